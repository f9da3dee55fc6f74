/*
 * Shows the details of the first offer in ContainerActivity's shared static selection and sends
 * the user on to the next signup screen. onCreate picks one of two header layouts, fills the
 * device and offer views, and registers analytics, with each event carrying the offer id under key
 * 2. Tapping the interest button shows a progress bar and asks the presenter for device protection
 * options. The presenter answers through onDeviceProtectionLoaded or onError, and that answer
 * chooses the protection list, share line or contact details screen. The presenter is attached in
 * onCreate and detached in onDestroy, and a null or empty selection only logs the problem and
 * shows a dialog that closes the screen.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.DeviceProtection;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.LiveChatActivity;
import com.selmezo.mymaxis.ui.so1.SO1AddShareLineActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity;
import com.selmezo.mymaxis.ui.so1.deviceprotection.So1DeviceProtectionActivity;
import com.selmezo.mymaxis.util.DevicePriceHelper;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;
import app.ui.CrashLogger;
import app.analytics.AnalyticsTracker;
import app.injection.ActivityInjector;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements OfferInfoView so the presenter can call back with the protection result, errors and
 * progress changes.
 */
public class SO1OfferInfoActivity extends BaseActivity implements
        OfferInfoView {

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    OfferInfoPresenter presenter;
    @Inject
    AnalyticsTracker analytics;

    @BindView(R.id.tv_offer_detail_title)
    TextView tvOfferDetailTitle;
    @BindView(R.id.tv_offer_detail_desc)
    TextView tvOfferDetailDesc;

    @BindView(R.id.tv_header_time_offer)
    TextView tvHeaderTimeOffer;

    @BindView(R.id.tv_offer_short_desc)
    TextView tvOfferShortDesc;

    @BindView(R.id.btn_so1_interested)
    Button btnIAmInterested;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.ll_so1_need_help)
    LinearLayout llSo1NeedHelp;

    @BindView(R.id.rl_so1_livechat)
    LinearLayout rlSo1LiveChat;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.iv_show_need_help)
    ImageView ivShowNeedHelp;
    @BindView(R.id.iv_hide_need_help)
    ImageView ivHideNeedHelp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_view_so1_header)
    LinearLayout llViewSO1Header;
    @BindView(R.id.view_so1_offer_header_a)
    View viewSo1OfferHeaderA;
    @BindView(R.id.view_so1_offer_header_b)
    View viewSo1OfferHeaderB;

    @BindView(R.id.img_zerolution360_logo)
    ImageView ivZerolution360Logo;
    @BindView(R.id.img_device)
    ImageView imgDevice;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_spec)
    TextView tvDeviceSpec;
    @BindView(R.id.tv_device_rrp)
    TextView tvDeviceRrp;
    @BindView(R.id.tv_device_offer_price)
    TextView tvDeviceOfferPrice;
    @BindView(R.id.view_zerolution360_benefits)
    View viewZerolution360Benefits;
    @BindView(R.id.wv_zerolution360_benefits)
    WebView wvZerolution360Benefits;

    /**
     * Set once in onCreate from index 0 of the selection and left null when the selection is
     * missing or empty; every click handler reads it, so they depend on onCreate having found an
     * offer.
     */
    OfferList offer;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_offer_info;
    }

    @Override
    protected void injectActivity(ActivityInjector appComponent) {
        appComponent.injectSO1OfferInfoActivity(this);
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupBackToolbar(this, getString(R.string.exclusive_offer), toolbar, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        if (ContainerActivity.selectedOffers != null) {

            if (ContainerActivity.selectedOffers.size() > 0) {
                // Init Data
                offer = (OfferList) ContainerActivity.selectedOffers.get(0);


                // Header B is chosen only when the contract is not 1 and the UI-type preference is
                // not "1". For example, contract 3 with type "2" uses B, while contract 1 uses A
                // whatever the preference says. The lookups below point the device fields at the
                // views inside header B, so the later text, image and price calls fill the header
                // that is visible.
                if (offer.getSelectedContract() != 1 && !sharedPreferencesHelper.getZerolution360SO1UIType().equals("1")) {

                    viewSo1OfferHeaderA.setVisibility(View.GONE);
                    viewSo1OfferHeaderB.setVisibility(View.VISIBLE);
                    ivZerolution360Logo = (ImageView) viewSo1OfferHeaderB.findViewById(R.id.img_zerolution360_logo);
                    // Device view
                    imgDevice = (ImageView) viewSo1OfferHeaderB.findViewById(R.id.img_device);
                    tvDeviceName = (TextView) viewSo1OfferHeaderB.findViewById(R.id.tv_device_name);
                    tvDeviceSpec = (TextView) viewSo1OfferHeaderB.findViewById(R.id.tv_device_spec);
                    tvDeviceRrp = (TextView) viewSo1OfferHeaderB.findViewById(R.id.tv_device_rrp);
                    tvDeviceOfferPrice = (TextView) viewSo1OfferHeaderB.findViewById(R.id.tv_device_offer_price);
                }

                // The local HashMap subclass fills itself in an instance initializer with the
                // offer id under key 2. Each tracked event below repeats this pattern with its own
                // class.
                class OfferDetailsParams extends HashMap<Integer, String> {
                    {
                        put(2, offer.getOfferId());
                    }
                }
                analytics.trackScreen("SO1 - Offer Details", new OfferDetailsParams());

                // This placeholder appears while Glide loads the device image and is reused for
                // the logo request further down.
                Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_image_placeholder);
                RequestBuilder<Drawable> deviceImageRequest = Glide.with(this).load(offer.getDeviceImageUrl());
                deviceImageRequest.placeholder(drawable);
                deviceImageRequest.into(imgDevice);
                // Every offer text field is passed through the HTML helper before display, so
                // markup in the offer data is rendered rather than shown as raw tags.
                tvDeviceName.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceModel()));
                tvDeviceSpec.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceSpecification()));
                tvOfferShortDesc.setText(AppUiUtils.toHtmlSpanned(offer.getOfferDesc()));
                tvOfferDetailTitle.setText(AppUiUtils.toHtmlSpanned(offer.getOfferDetailsTitle()));
                tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offer.getOfferDetails()));

                // Only contract 3 shows the logo and the benefits WebView. It also overwrites the
                // description set just above with the device detail, a newline and the offer
                // details.
                if (offer.getSelectedContract() == 3) {
                    // A transparent background lets the layout behind show through the benefits
                    // content.
                    wvZerolution360Benefits.setBackgroundColor(Color.TRANSPARENT);
                    ivZerolution360Logo.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> logoImageRequest = Glide.with(this).load(offer.getZerolution360LogoUrl());
                    logoImageRequest.placeholder(drawable);
                    logoImageRequest.into(ivZerolution360Logo);
                    viewZerolution360Benefits.setVisibility(View.VISIBLE);

                    String mimeType = "text/html";
                    String encoding = "utf-8";
                    // Wraps the benefits markup in a grey font and a 14px paragraph before the
                    // WebView loads it.
                    String text = "<font color='#505050'><p style=\"font-size:14px;\" \"font-family: sans-serif;\">" + offer.getBenefits() + "</p></font>";
                    // Passes null as both the base URL and the history URL, so the content is
                    // loaded from the string alone.
                    wvZerolution360Benefits.loadDataWithBaseURL(null, text, mimeType, encoding, null);
                    tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceDetail() + "\n" + offer.getOfferDetails()));
                }
                // Fills the RRP and offer price views that are current at this point, which are
                // the header B copies when that header was chosen.
                DevicePriceHelper.setDevicePrices(this, offer, tvDeviceRrp, tvDeviceOfferPrice, appConfig, priceFormatter);
                updateLiveChatVisibility();

                // Track when the user scrolls to the bottom of the offer details
                scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // Fires when the bottom of the scroll content is within the visible area.
                        // For example, content 2000 tall, a view 800 tall and scrollY 1200 gives
                        // 2000 <= 2000, so the event is tracked. The listener stays registered, so
                        // any scroll change that meets the condition tracks again.
                        if (scrollView.getChildAt(0).getBottom() <= (scrollView.getHeight() + scrollView.getScrollY())) {

                            class ScrollBottomParams extends HashMap<Integer, String> {
                                {
                                    put(2, offer.getOfferId());
                                }
                            }

                            analytics.trackEvent("SO1 - Offer Details", "SO1", "Scroll To Bottom", "Read Offer Details", new ScrollBottomParams());
                        }
                    }
                });

            } else {
                // An empty selection is recorded and the dialog's OK button closes the screen, so
                // no view is filled.
                CrashLogger.INSTANCE.recordThrowable(new Throwable("Offer list is empty"));
                ErrorDialogs.createAlertDialog(this, getString(R.string.error_has_occurred), getString(R.string.error_msg_opps_something_not_working), getString(R.string.btn_ok), (dialog, i) -> {
                    finish();
                }).show();
            }
        } else {
            // Same handling as the empty case, with a message that tells the two apart in the
            // crash log.
            CrashLogger.INSTANCE.recordThrowable(new Throwable("Offer list is null"));

            ErrorDialogs.createAlertDialog(this, getString(R.string.error_has_occurred), getString(R.string.error_msg_opps_something_not_working), getString(R.string.btn_ok), (dialog, i) -> {
                finish();
            }).show();
        }
    }

    /**
     * Shows or removes the live chat row according to a stored preference. GONE also frees the
     * space the row would take up.
     */
    private void updateLiveChatVisibility() {

        if (sharedPreferencesHelper.isShowSO1LiveChat()) {

            rlSo1LiveChat.setVisibility(View.VISIBLE);
        } else {
            rlSo1LiveChat.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Detaching lets the presenter stop calling back into this screen once it is destroyed.
        presenter.detachView();
    }

    private void showProgress() {

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress bar before the presenter request starts. onDeviceProtectionLoaded hides
     * it again when the result arrives.
     */
    private void loadOffer() {

        showProgress();
        presenter.fetchDeviceProtection(offer);
    }

    @OnClick({
            R.id.btn_so1_interested,
            R.id.rl_so1_faq,
            R.id.rl_so1_callnow,
            R.id.rl_so1_livechat,
            R.id.rl_so1_need_help
    })
    void onViewClicks(View view) {

        // The view id picks the action. Every branch except Call Now, Live Chat and the
        // unconditional interest button depends on the offer having an FAQ.
        switch (view.getId()) {
            case R.id.btn_so1_interested:
                class ContinueParams extends HashMap<Integer, String> {
                    {
                        put(2, offer.getOfferId());
                    }
                }

                analytics.trackEvent("SO1 - Offer Details", "SO1", "I'm Interested", "Continue", new ContinueParams());
                loadOffer();
                break;
            case R.id.rl_so1_faq:
                // The FAQ opens only when the offer has an FAQ object with a non-empty URL.
                // Otherwise the tap does nothing and tracks no event.
                if (offer.getFaq() != null && !offer.getFaq().getUrl().isEmpty()) {

                    class FaqParams extends HashMap<Integer, String> {
                        {
                            put(2, offer.getOfferId());
                        }
                    }

                    analytics.trackEvent("SO1 - Offer Details", "SO1", "Help", "FAQ", new FaqParams());

                    String faqUrl = offer.getFaq().getUrl();
                    Intent intent = new Intent(this, SO1FaqActivity.class);
                    intent.putExtra("faq_url", faqUrl);
                    intent.putExtra("offerid", offer.getOfferId());
                    startActivity(intent);
                }

                break;
            case R.id.rl_so1_callnow:

                class CallNowParams extends HashMap<Integer, String> {
                    {
                        put(2, offer.getOfferId());
                    }
                }

                analytics.trackEvent("SO1 - Offer Details", "SO1", "Help", "Call Now", new CallNowParams());
                // The number to dial comes from stored preferences, not from the offer.
                AppUiUtils.dialNumber(this, sharedPreferencesHelper.getSo1CallCustomerService());
                break;
            case R.id.rl_so1_livechat:

                class LiveChatParams extends HashMap<Integer, String> {
                    {
                        put(2, offer.getOfferId());
                    }
                }

                analytics.trackEvent("SO1 - Offer Details", "SO1", "Help", "Live Chat", new LiveChatParams());
                Intent intent = new Intent(this, LiveChatActivity.class);
                // Marks the chat as started from this flow and passes the offer id along.
                intent.putExtra("isComingFromSO1", true);
                intent.putExtra("offerid", offer.getOfferId());
                startActivity(intent);
                break;
            case R.id.rl_so1_need_help:

                // Follows the same FAQ rule and opens the same FAQ screen as the FAQ row, with
                // only the event label differing.
                if (offer.getFaq() != null && !offer.getFaq().getUrl().isEmpty()) {

                    class NeedHelpParams extends HashMap<Integer, String> {
                        {
                            put(2, offer.getOfferId());
                        }
                    }

                    analytics.trackEvent("SO1 - Offer Details", "SO1", "Help", "Need Help", new NeedHelpParams());

                    String faqUrl = offer.getFaq().getUrl();
                    Intent faqIntent = new Intent(this, SO1FaqActivity.class);
                    faqIntent.putExtra("faq_url", faqUrl);
                    faqIntent.putExtra("offerid", offer.getOfferId());
                    startActivity(faqIntent);
                }
                break;
        }
    }

    @Override
    public void onDeviceProtectionLoaded(BaseApiResponse<List<DeviceProtection>> response) {

        // Hides the progress bar before routing, so it does not stay on screen behind the next
        // screen.
        hideProgress();
        handleDeviceProtection(response);
    }

    @Override
    public void onError(ErrorObject errorObj) {

        ErrorDialogs.showErrorMessage(this, errorObj.getErrorUiMessage(), null);
    }


    @Override
    public void hideProgress() {

        progressBar.setVisibility(View.GONE);
    }

    /**
     * A successful response with a non-null, non-empty list opens the device protection screen.
     * Anything else, including a failed response, goes straight on based on the offer's share line
     * flag. For example, an empty list with the flag true opens the add share line screen.
     */
    private void handleDeviceProtection(BaseApiResponse<List<DeviceProtection>> responseData) {

        if (responseData.isSuccessful() && responseData.getResponseData() != null
                && !responseData.getResponseData().isEmpty()) {

            Intent intent = new Intent(this, So1DeviceProtectionActivity.class);
            // The list is handed over through a static field instead of the intent, so it must be
            // set before startActivity for the next screen to find it.
            ContainerActivity.deviceProtections = responseData.getResponseData();
            intent.putExtra("safeDevice", false);
            startActivity(intent);
        } else {

            if (offer.isShareLineFlag()) {
                openAddShareLine();
            } else {
                openContactDetails();
            }
        }
    }

    /**
     * Only the offer id is passed, while openContactDetails below starts its screen with no
     * extras.
     */
    private void openAddShareLine() {
        Intent shareLineIntent = new Intent(this, SO1AddShareLineActivity.class);
        shareLineIntent.putExtra("offerid", offer.getOfferId());
        startActivity(shareLineIntent);
    }

    private void openContactDetails() {

        Intent intent = new Intent(this, SO1ContactDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * Back simply closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The toolbar's home arrow closes the screen like back, and every other item is left to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
