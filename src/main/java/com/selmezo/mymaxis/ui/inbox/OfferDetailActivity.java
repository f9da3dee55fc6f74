/*
 * Shows one inbox campaign in detail and routes the tap on its call-to-action button. On create,
 * the activity attaches itself to the presenter and passes it the type and Parcelable extras from
 * the intent. The presenter answers through populateCampaignInfo, which stores the campaign and
 * its URL in fields that onClickBtnEnter reads later. A tap sends two analytics events and then
 * takes one of three routes: open the container screen for a deep link, ask the presenter for a
 * token URL (returned through openWhatsHotToken), or open the campaign URL. The presenter is
 * detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;
import app.ui.InsiderTracker;

public class OfferDetailActivity extends BaseActivity implements OfferDetailMvpView {

    /**
     * Intent extra keys under which callers put the object type, the campaign's list position and
     * the Parcelable campaign.
     */
    public static final String OBJECT_TYPE = "OBJECT_TYPE";
    public static final String OBJECT_INDEX = "OBJECT_INDEX";
    public static final String OBJECT = "OBJECT";

    /**
     * onCreate does not check the type; it forwards the received value, or -1 when the extra is
     * missing, to the presenter.
     */
    public static final int TYPE_CAMPAIGN = 0;

    private static final Logger LOG = LoggerFactory.getLogger(OfferDetailActivity.class);
    private int objType;
    /**
     * Both campaign and url stay null until the presenter calls populateCampaignInfo, and the
     * click handlers read them.
     */
    private Campaign campaign;
    private String url;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_offer_image)
    ImageView ivOfferImage;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * List position from the intent, or -1 when absent; it is sent as-is in dimension 13 and plus
     * one as banner_slot.
     */
    private int objIndex;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.layout_time_left)
    LinearLayout layoutTimeLeft;

    @BindView(R.id.iv_time_left)
    ImageView ivTimeLeft;

    @BindView(R.id.tv_time_left)
    TextView tvTimeLeft;

    @BindView(R.id.btn_enter)
    Button btnEnter;

    @BindString(R.string.btn_redeem)
    String strBtnRedeem;

    @BindString(R.string.btn_find_out_more)
    String strBtnFindOutMore;

    /**
     * onCreate calls attachView right after super.onCreate, so injectActivity must have filled
     * this field by then.
     */
    OfferDetailPresenter mPresenter;

    AccountSyncManager mAccountSyncManager;
    ValidateUtil mValidateUtil;
    DateUtil mDateUtil;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_offer_detail;
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        // Hands this activity to the injector, which sets the base fields and the four fields
        // declared here.
        activityInjector.injectOfferDetailActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from a page opened by the button logs the screen
        // again.
        mGoogleAnalyticsApp.sendScreen("Inbox Message");
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        // The title starts empty; setTitle replaces it once a campaign with a display name
        // arrives.
        AppUiUtils.setupCloseToolbar(this, "", toolbar, true);
    }

    /**
     * Handle back button click event
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's close/home icon goes through onBackPressed, so it behaves exactly like the
        // system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaching before getData means the presenter already has a view to call back with the
        // campaign.
        mPresenter.attachView(this);

        Intent intent = getIntent();
        objType = intent.getIntExtra(OBJECT_TYPE, -1);
        objIndex = intent.getIntExtra(OBJECT_INDEX, -1);

        Parcelable parcelable = intent.getParcelableExtra(OBJECT);
        // The presenter turns the Parcelable into a Campaign and reports back through
        // populateCampaignInfo or one of the error callbacks.
        mPresenter.getData(objType, parcelable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops any later presenter callbacks from reaching this destroyed screen.
        mPresenter.detachView();
    }

    @OnClick(R.id.btn_enter)
    public void onClickBtnEnter() {
        LOG.debug("onClickBtnEnter url: [{}]", url);

        InsiderTracker.BannerTracker.INSTANCE.trackBannerClick("clicked_banner_detail_cta",
                campaign.getCampaignCode(),
                campaign.getBannerName());

        String channelGATracking;

        // The comparison ignores case, and any channel name other than "mmb" counts as consumer
        // for dimension 10.
        if (MaxisConfig.CHANNEL_NAME.equalsIgnoreCase("mmb")) {
            channelGATracking = "carrierpostpaidbusiness";
        } else {
            channelGATracking = "carrierpostpaidconsumer";
        }

        // Custom dimensions keyed by their analytics index
        HashMap<Integer, String> customDimensions = new HashMap<>();
        customDimensions.put(9, "Campaign Details");
        customDimensions.put(10, channelGATracking);
        customDimensions.put(13, String.valueOf(objIndex));
        customDimensions.put(14, campaign.getBannerCategory());
        customDimensions.put(15, campaign.getBannerSubCategory());
        customDimensions.put(16, campaign.getSegmentId());
        customDimensions.put(17, campaign.getCampaignCode());
        mGoogleAnalyticsApp.sendEventWithDimensions(null, "Inbox", "CTA - " + campaign.getCtaButtonName(), campaign.getBannerName(), customDimensions);

        // The anonymous HashMap subclass fills its entries in an instance initializer. banner_slot
        // is one-based, so objIndex 2 is sent as "3".
        firebaseAnalytics.trackEvent("select_promotion", "Promotion", "Promotion CTA Click | Whats Hot", campaign.getDisplayName(), new HashMap<String, String>() {{
            put("banner_name", OfferDetailActivity.this.campaign.getBannerName());
            put("banner_slot", String.valueOf(OfferDetailActivity.this.objIndex + 1));
            put("banner_category", OfferDetailActivity.this.campaign.getBannerCategory());
            put("banner_sub_category", OfferDetailActivity.this.campaign.getBannerSubCategory());
            put("banner_segment_id", OfferDetailActivity.this.campaign.getSegmentId());
            put("banner_id", OfferDetailActivity.this.campaign.getCampaignCode());
        }}, null);

        // Navigation starts only after both analytics events have been handed off.
        enterCampaignObject();
    }

    /**
     * Checks run in order, so a campaign that is both a deep link and token-based takes the
     * deep-link route. That route sends the stored url as a Uri under "urlscheme" and the campaign
     * id under "campaignCode".
     */
    private void enterCampaignObject() {
        if (campaign.isDeepLink()) {
            Intent intent = new Intent(this, ContainerActivity.class);
            intent.putExtra("urlscheme", Uri.parse(url));
            intent.putExtra("campaignCode", campaign.getId());
            startActivity(intent);
            return;
        }

        if (campaign.isTokenRequired()) {
            // The result arrives asynchronously: the presenter calls openWhatsHotToken, which
            // forwards the URL to handleCampaignAction.
            mPresenter.getWhatsHotUrlWithToken(campaign);
            return;
        }

        handleCampaignAction(campaign, campaign.getCampaignUrl());
    }

    /**
     * A null URL does nothing. Otherwise placeholders are filled in and the link type chooses the
     * opener: "internal" with sub-type "custom" opens the in-app web page, any other "internal"
     * opens a custom tab, and any other type goes to openUrlOrFallback with 0.
     */
    private void handleCampaignAction(Campaign campaign, String url) {
        String bannerLinkType = campaign.getBannerLinkType();

        if (url == null) {
            return;
        }

        url = AppUiUtils.replacePlaceholders(this, url);

        if (bannerLinkType.equalsIgnoreCase("internal")) {
            if (campaign.getBannerLinkSubType().equalsIgnoreCase("custom")) {
                AppUiUtils.openWebPage(this, AppUiUtils.replacePlaceholders(this, url), campaign.getDisplayName());
            } else {
                AppUiUtils.openCustomTab(this, AppUiUtils.replacePlaceholders(this, url), campaign.getDisplayName());
            }
        } else {
            AppUiUtils.openUrlOrFallback(this, AppUiUtils.replacePlaceholders(this, url), 0);
        }
    }

    @Override
    public void showProgressBar() {
        showProgressDialog();
    }

    @Override
    public void hideProgressBar() {
        hideProgressDialog();
    }

    @Override
    public void populateCampaignInfo(Campaign campaign) {
        this.campaign = campaign;

        // Title and body are set only when non-empty; otherwise the layout's own text stays.
        if (!mValidateUtil.isEmpty(campaign.getDisplayName())) {
            setTitle(campaign.getDisplayName());
            tvTitle.setText(campaign.getDisplayName());
        }

        if (!mValidateUtil.isEmpty(campaign.getLongName())) {
            tvContent.setText(campaign.getLongName());
        }

        // The expiry row is shown only when the end date is present, non-empty and parses with the
        // 14-digit pattern yyyyMMddHHmmss. It is then shown as day, short month, year and 12-hour
        // time; a null from formatDate hides the row.
        if (campaign.getCampaignEndDate() != null) {
            if (!mValidateUtil.isEmpty(campaign.getCampaignEndDate())) {
                layoutTimeLeft.setVisibility(View.VISIBLE);

                String endDate = mDateUtil.formatDate(campaign.getCampaignEndDate(), "yyyyMMddHHmmss", "d MMM yyyy h:mm a");
                if (endDate != null) {
                    tvTimeLeft.setText(getString(R.string.banner_expiry, endDate));
                } else {
                    layoutTimeLeft.setVisibility(View.GONE);
                }
            } else {
                layoutTimeLeft.setVisibility(View.GONE);
            }
        } else {
            layoutTimeLeft.setVisibility(View.GONE);
        }

        // Visibility follows the campaign flag on its own, while the label is replaced only by a
        // non-empty button name.
        btnEnter.setVisibility(campaign.isCTAButtonShow() ? View.VISIBLE : View.GONE);
        if (!mValidateUtil.isEmpty(campaign.getCtaButtonName())) {
            btnEnter.setText(campaign.getCtaButtonName());
        }

        // An empty image URL hides the image view. Otherwise the image loads with a placeholder
        // and a cross-fade.
        if (mValidateUtil.isEmpty(campaign.getCampaignImageUrl())) {
            ivOfferImage.setVisibility(View.GONE);
        } else {
            Drawable placeholder = ContextCompat.getDrawable(this, R.drawable.ic_banner_placeholder);
            Glide.with(this)
                    .load(campaign.getCampaignImageUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .placeholder(placeholder)
                    .into(ivOfferImage);
        }

        // Kept for the deep-link route and the click log, which read it instead of the campaign.
        url = campaign.getCampaignUrl();
    }

    @Override
    public void openCampaignRedeemDialogFragment() {
        DialogFragment dialogFragment = new InboxCampaignRedeemDialogFragment();
        // Back and outside touches cannot dismiss the redeem dialog.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getFragmentManager(), null);
    }

    @Override
    public void openWhatsHotToken(Campaign campaign, String url) {
        // Goes through the same link-type routing as campaigns that need no token.
        handleCampaignAction(campaign, url);
    }

    @Override
    public void showOpsSomethingNotWorking() {
        ErrorDialogs.showErrorMessage(this, getResources().getString(R.string.error_msg_opps_something_not_working), null);
    }

    @Override
    public void showErrorMessageDialog(ErrorObject error) {
        // Shows the error's own UI message instead of the generic text used by
        // showOpsSomethingNotWorking.
        ErrorDialogs.showErrorMessage(this, error.getErrorUiMessage(), null);
    }

    private void setTitle(String title) {
        // A fixed default title is used for an empty title; populateCampaignInfo calls this only
        // with a non-empty name, so that fallback does not come from there.
        AppUiUtils.setupCloseToolbar(this, TextUtils.isEmpty(title) ? "ONE Rewards" : title, toolbar, true);
    }
}
