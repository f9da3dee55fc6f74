/*
 * Lists inbox campaigns and routes a tapped one to an offer-detail screen, a deep-link landing
 * screen or a web page. onCreate attaches the activity to the presenter, shows the spinner and
 * asks for the list. The presenter replies through populateInboxList or showErrorMessageDialog, or
 * through openWhatsHotToken once a tokenised URL is fetched. List taps reach onClickCampaignItem,
 * which logs an analytics event and then calls openOfferDetail.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ActivityInjector;
import app.ui.AppExtensionsKt;
import app.ui.AppUiUtils;
import app.ui.LineDividerDecoration;

import butterknife.BindView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class InboxActivity extends BaseActivity implements InboxMvpView, InboxListAdapter.OnInboxListInteractionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_inbox_list)
    RecyclerView rvInboxList;

    @BindView(R.id.pb_inbox)
    ProgressBar progressBar;

    @BindView(R.id.tv_inbox_no_message)
    TextView tvEmptyInbox;

    @Inject
    InboxPresenter mPresenter;

    @Inject
    SharedPreferencesHelper preferencesHelper;


    @Override
    protected void injectActivity(ActivityInjector injector) {
        // Fills mPresenter and preferencesHelper, which onCreate uses right after super.onCreate.
        injector.injectInboxActivity(this);
    }

    @Override
    public void onBackPressed() {
        // With more than one back-stack entry only the top fragment is popped; with one or none
        // the whole activity closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before the load request so the presenter has a view to call back with the
        // result.
        mPresenter.attachView(this);

        setProgressBar(true);
        mPresenter.getPNotificationAndCampaignAndPromotionList();

        preferencesHelper.clearStackedCampaignMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        mGoogleAnalyticsApp.sendScreen("Inbox");
    }

    @Override
    public void hideProgressDialogMvp() {
        setProgressBar(false);
    }

    @Override
    public void openWhatsHotToken(Campaign campaign, String tokenUrl) {
        handleCampaignAction(campaign, tokenUrl);
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        // An error shows no dialog; the spinner is hidden and the presenter is asked to populate
        // the list instead.
        hideProgressDialogMvp();
        mPresenter.populateInboxList();
    }

    @Override
    public void showProgressDialogMvp() {
        setProgressBar(true);
    }

    @Override
    public void populateInboxList(List<Campaign> listNotification) {
        hideProgressDialogMvp();

        // An empty list hides the RecyclerView and shows the no-message text instead.
        if (listNotification.size() > 0) {
            InboxListAdapter adapter = new InboxListAdapter(listNotification, mFormatUtil, mValidateUtil, InboxActivity.this, this);
            rvInboxList.addItemDecoration(new LineDividerDecoration(this, LinearLayoutManager.VERTICAL));
            rvInboxList.setAdapter(adapter);
        } else {
            rvInboxList.setVisibility(View.GONE);
            tvEmptyInbox.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_inbox;
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupCloseToolbar(this, getString(R.string.lbl_empty_campaign_whatshot), toolbar, true);
    }

    private void setProgressBar(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * A non-empty long name opens OfferDetailActivity with _objectType, _index and the campaign as
     * extras. Otherwise a deep link restarts at the landing screen. A token-required campaign asks
     * the presenter for a URL that returns through openWhatsHotToken, and any other campaign opens
     * its own URL.
     */
    private void openOfferDetail(int _objectType, int _index, Parcelable _parcelable) {
        Bundle bundle = new Bundle();
        Campaign campaign = (Campaign) _parcelable;
        // getLongName must be non-null, since isEmpty is called on it directly.
        if (campaign.getLongName().isEmpty()) {
            if (campaign.isDeepLink()) {
                finish();
                Intent intent = new Intent(InboxActivity.this, DigitalIDLandingScreenActivity.class);
                intent.putExtra("branch", Uri.parse(campaign.getCampaignUrl()));
                intent.putExtra("branch_force_new_session", true);
                // NEW_TASK with CLEAR_TASK wipes the current task, so the landing screen starts a
                // fresh one with the campaign URL as a Uri under "branch".
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                if (campaign.isTokenRequired()) {
                    mPresenter.getWhatsHotUrlWithToken(campaign);
                } else {
                    handleCampaignAction(campaign, null);
                }
            }
        } else {
            //set offerdetailactivity
            bundle.putInt("OBJECT_TYPE", _objectType);
            bundle.putInt("OBJECT_INDEX", _index);
            bundle.putParcelable("OBJECT", campaign);
            //init intent
            Intent intent = new Intent(InboxActivity.this, OfferDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void handleCampaignAction(Campaign campaign, String newUrl) {
        // A null or empty newUrl falls back to getCampaignUrl, so a call with null uses the
        // campaign's URL. If that is also null, nothing opens.
        String url = AppExtensionsKt.isNullOrEmpty(newUrl) ? campaign.getCampaignUrl() : newUrl;
        String type = campaign.getBannerLinkType();
        if (url == null) {
            return;
        }
        url = AppUiUtils.replacePlaceholders(this, url);
        // Type "internal", in any case, stays in-app: sub type "custom" uses openWebPage and any
        // other sub type uses a custom tab. Every other type goes to openUrlOrFallback. Both
        // getters must be non-null for equalsIgnoreCase.
        if (type.equalsIgnoreCase("internal")) {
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
    public void onClickCampaignItem(final Campaign campaign, final int index) {
        // Logged before navigating. banner_slot is the list index as text, e.g. index 3 gives "3".
        firebaseAnalytics.trackEvent(
                "select_promotion_list",
                "Promotion",
                "Select Promotion Whats Hot List",
                campaign.getDisplayName(),
                new HashMap<String, String>() {{
                    put("banner_name", campaign.getBannerName());
                    put("banner_slot", String.valueOf(index));
                    put("banner_category", campaign.getBannerCategory());
                    put("banner_sub_category", campaign.getBannerSubCategory());
                    put("banner_segment_id", campaign.getSegmentId());
                    put("banner_id", campaign.getCampaignCode());
                }},
                null);
        openOfferDetail(0, index, campaign);
    }
}
