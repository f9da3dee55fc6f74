/*
 * Shows the status of one placed order. onCreate takes the first offer from the static
 * ContainerActivity.selectedOffers list, logs a screen view and an event with the offer and order
 * ids, and then fills the status, contact, delivery-address, share-line, device-protection and
 * offer-detail views from that OfferList. The offerList field set there is the state that every
 * later helper and click handler reads, so those only have data after onCreate finds a non-empty
 * list. The help rows open live chat, an FAQ screen or the dialer. Back navigation either pops
 * normally or restarts ContainerActivity, depending on the FROMSCREEN extra.
 */
package com.selmezo.mymaxis.ui.so1;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress;
import com.selmezo.mymaxis.lib.data.model.api.so1.DeviceProtection;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.LiveChatActivity;
import app.ui.CrashLogger;
import app.ui.ErrorDialogs;
import app.ui.AppUiUtils;
import app.analytics.AnalyticsTracker;
import app.injection.ActivityInjector;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SO1OfferStatusActivity extends BaseActivity {
  @BindView(R.id.so1_offer_sb) ScrollView scrollView;
  @BindView(R.id.rl_so1_need_help) RelativeLayout rlSO1NeedHelp;
  @BindView(R.id.ll_so1_needhelp) LinearLayout llSo1NeedHelp;
  @BindView(R.id.rl_so1_livechat) LinearLayout rlSo1LiveChat;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.tv_call_now) TextView tvCallNow;
  @BindView(R.id.tv_faq) TextView tvFaq;
  @BindView(R.id.tv_contact_delivery_address) TextView tvDeliveryAddress;
  @BindView(R.id.tv_edit_contact_detail) TextView tvEditContactDetail;
  @BindView(R.id.tv_contact_email) TextView tvContactEmail;
  @BindView(R.id.tv_contact_number) TextView tvContactNumber;
  @BindView(R.id.tv_offer_detail_title) TextView tvOfferDetailTitle;
  @BindView(R.id.tv_offer_detail_desc) TextView tvOfferDetailDesc;
  @BindView(R.id.view_contact_details_summary) LinearLayout llSO1ContactDetailsSummary;
  @BindView(R.id.view_add_a_share_line) LinearLayout llAddAShareLine;
  @BindView(R.id.iv_show_need_help) ImageView ivShowNeedHelp;
  @BindView(R.id.iv_hide_need_help) ImageView ivHideNeedHelp;
  @BindView(R.id.tvChangeDeviceProtection) TextView changeDeviceProtection;
  @BindView(R.id.tvDeviceProtectionTitle) TextView deviceProtectionTitle;
  @BindView(R.id.tvDeviceProtectionDetail) TextView deviceProtectionDetail;
  @BindView(R.id.deviceProtectionLayout) LinearLayout deviceProtectionLayout;
  @BindView(R.id.tv_add_a_share_line_header) TextView tvAddASharelineHeader;
  @BindView(R.id.tv_edit_add_a_share_line) TextView tvEditAddAShareline;
  @BindView(R.id.tv_add_a_share_line_number) TextView tvAddASharelineNumber;
  @BindView(R.id.tv_livechat) TextView tvLiveChat;
  @BindView(R.id.tv_status) TextView tvStatus;

  AnalyticsTracker analyticsTracker;
  SharedPreferencesHelper preferencesHelper;



    /**
     * Set once in onCreate from the first entry of ContainerActivity.selectedOffers. It stays null
     * when that list is null or empty, and in that case an error dialog finishes the activity.
     */
    OfferList offerList;


    /**
     * Holds the FROMSCREEN intent extra. Only the value ORDERLIST, compared ignoring case, lets
     * back navigation pop normally. It stays empty when the intent has no extras.
     */
    String fromScreen="";
    /**
     * Builds a multi-line address: line one, line two, postcode and city together, then state.
     * Null or empty parts become empty strings. For example, address1 "No 1", postcode "50000",
     * city "KL" and state "WP" give "No 1\n50000 KL\nWP", because an empty address2 drops its line
     * instead of leaving a blank one.
     */
    private void showDeliveryAddress() {
        try {
            DeliveryAddress deliveryAddress = offerList.getDeliveryAddress();
            String address1 = TextUtils.isEmpty(deliveryAddress.getAddress1()) ? "" : deliveryAddress.getAddress1();

            String address2 = TextUtils.isEmpty(deliveryAddress.getAddress2()) ? "" : deliveryAddress.getAddress2();
            String postcode = TextUtils.isEmpty(deliveryAddress.getPostcode()) ? "" : deliveryAddress.getPostcode();
            String city = TextUtils.isEmpty(deliveryAddress.getCity()) ? "" : deliveryAddress.getCity();
            String state = TextUtils.isEmpty(deliveryAddress.getState()) ? "" : deliveryAddress.getState();

            String address = address1 + "\n" + address2 + "\n" + postcode + " " + city + "\n" + state;
            if(address2.length()==0){
                address = address1 + "\n" + postcode + " " + city + "\n" + state;
            }
            tvDeliveryAddress.setText(address);
        }catch (Exception e){
            tvDeliveryAddress.setText("");
        }

    }
    /**
     * Row visibility follows a flag stored in preferences. GONE also removes the row's space from
     * the layout.
     */
    private void updateLiveChatVisibility() {
        if (sharedPreferencesHelper.isShowSO1LiveChat()) {

            rlSo1LiveChat.setVisibility(View.VISIBLE);
        } else {
            rlSo1LiveChat.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the share-line row only when the offer's share-line flag is set. Otherwise the row
     * keeps the visibility the layout gave it. The edit link is hidden whenever the flag is set.
     */
    private void showShareLineInfo() {

        // isExisting starts as true, so a null category is handled as an existing number with an
        // empty label.
        boolean isExisting = true;
        String existingMobileLabel = "";
        if (offerList.isShareLineFlag()) {
            llAddAShareLine.setVisibility(View.VISIBLE);
            tvEditAddAShareline.setVisibility(View.GONE);
            Integer shareLineCategory = offerList.getShareLineCategory();

           // Categories 1, 3 and 4 are existing numbers; any other category is a new number
           if(shareLineCategory!=null) {
               switch (offerList.getShareLineCategory()) {
                   case 1:
                       existingMobileLabel = "Hotlink";
                       break;
                   case 3:
                       existingMobileLabel = "Other Operator";
                       break;
                   case 4:
                       existingMobileLabel = "Maxis";
                       break;
                   default:
                       isExisting = false;
               }
           }

            if (offerList.getShareLineNewNumber() != null) {
                String shareLineNumber;
                // The number is shown as stored when PhoneNumberUtils rejects it as global, when
                // it has 9 or fewer characters, or when it contains no digit. Otherwise it gets a
                // leading 6 if it lacks one and goes through formatMSISDNNumberWitoutPlus. For
                // example, "0123456789" (10 characters) becomes "60123456789" before formatting,
                // while a short tail like "5678" stays raw.
                if (!PhoneNumberUtils.isGlobalPhoneNumber(offerList.getShareLineNewNumber()) || offerList.getShareLineNewNumber().length() <= 9 || !offerList.getShareLineNewNumber().matches(".*\\d+.*")) {
                    shareLineNumber = offerList.getShareLineNewNumber();
                } else {
                    String phoneNumber = offerList.getShareLineNewNumber().charAt(0) == '6' ? offerList.getShareLineNewNumber() : "6" + offerList.getShareLineNewNumber();
                    shareLineNumber = mFormatUtil.formatMSISDNNumberWitoutPlus(phoneNumber);
                }

                // Set here first, so the number still shows when neither branch below overrides
                // it, as for a new number whose text is not four characters long.
                tvAddASharelineNumber.setText(shareLineNumber);

                String shareLineText;
                if (isExisting) {
                    tvAddASharelineHeader.setText(getString(R.string.existing_number));
                    // Existing numbers get the category label in brackets after the number, for
                    // example "<number> (<label>)".
                    shareLineText = shareLineNumber + " (" + existingMobileLabel + ")";
                    tvAddASharelineNumber.setText(shareLineText);
                } else {
                    tvAddASharelineHeader.setText(getString(R.string.new_number));
                    shareLineText = shareLineNumber;
                    // A four-character new number is placed after a fixed masked prefix, so "5678"
                    // shows as "60 1X - XXXX 5678".
                    if(shareLineText.length() == 4) {
                        tvAddASharelineNumber.setText("60 1X - XXXX " + shareLineText);
                    }
                }

            } else {
                // The flag is set but no number came back, so the row that was just made visible
                // is hidden again.
                llAddAShareLine.setVisibility(View.GONE);
            }
        }
    }
    /**
     * finishAffinity closes this activity and the ones below it that share its affinity. Back from
     * ContainerActivity therefore cannot return into this order flow.
     */
    private void goToContainer() {
        startActivity(new Intent(SO1OfferStatusActivity.this, ContainerActivity.class));
        finishAffinity();
    }
    @Override protected void injectActivity(ActivityInjector activityComponent) {
      activityComponent.injectSO1OfferStatusActivity(this);
  }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_offer_status;
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        // Back-arrow toolbar titled with the order-status string. Its home item is handled in
        // onOptionsItemSelected.
        AppUiUtils.setupBackToolbar(this, getString(R.string.so1_order_status), toolbar, true);
    }
    @Override
    public void onBackPressed() {
        // Only an opening from the order list pops back to the previous activity. Any other or
        // missing FROMSCREEN value resets to ContainerActivity.
        if("ORDERLIST".equalsIgnoreCase(fromScreen))
        super.onBackPressed();
        else
        {
            goToContainer();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The offer arrives through a static list rather than the intent. A null list and an empty
        // list each record a throwable and show an error dialog.
        if (ContainerActivity.selectedOffers != null) {
            if (ContainerActivity.selectedOffers.size() > 0) {
                this.offerList = ContainerActivity.selectedOffers.get(0);
                try {
                    // Objects.requireNonNull throws when the intent has no extras, and the catch
                    // then falls back to an empty string. If extras exist without the key,
                    // getString yields null, which "ORDERLIST".equalsIgnoreCase treats as no
                    // match.
                    fromScreen=Objects.requireNonNull(getIntent().getExtras()).getString("FROMSCREEN");
                } catch (Exception e) {
                    fromScreen = "";
                }



                // Integer keys 2 and 3 carry the offer id and order id. Every event tracked in
                // this class rebuilds the same pair.
                HashMap<Integer, String> pageParams = new HashMap<Integer, String>() {{
                    put(2, offerList.getOfferId());
                    put(3, offerList.getOrderId());
                }};
                firebaseAnalytics.trackScreen("SO1 - Order Status", pageParams);

                HashMap<Integer, String> eventParams = new HashMap<Integer, String>() {{
                    put(2, offerList.getOfferId());
                    put(3, offerList.getOrderId());
                }};

                // The offer's fulfillment status is passed as the fourth tracking argument, after
                // the category strings.
                firebaseAnalytics.trackEvent("SO1 - Order Status", "SO1", "Order Status",offerList.getFullfillmentStatus(), eventParams);

                // The status title is HTML rendered through AppUiUtils.toHtmlSpanned. An empty or
                // null title shows nothing.
                tvStatus.setText(TextUtils.isEmpty(offerList.getOrderStatusTitle()) ? "" : AppUiUtils.toHtmlSpanned(offerList.getOrderStatusTitle()));
                tvContactEmail.setText(TextUtils.isEmpty(offerList.getEmail()) ? "" : offerList.getEmail());
                String contactNumber = TextUtils.isEmpty(offerList.getContactNumber()) ? "" : offerList.getContactNumber();
                try{
                   // Prefixes 6 when the number does not start with it, so "0123456789" becomes
                   // "60123456789" before formatting. If formatting throws, the original number is
                   // kept.
                   String phoneNumberPrefix = contactNumber.charAt(0) != '6'? "6" + contactNumber : contactNumber;
                    contactNumber = mFormatUtil.formatMSISDNNumberWitoutPlus(phoneNumberPrefix);
                }catch (Exception e) {
                    // an empty number keeps its unformatted value
                }
                tvContactNumber.setText(contactNumber);
                // Contact details appear only as a summary, with the edit link hidden.
                tvEditContactDetail.setVisibility(View.GONE);
                llSO1ContactDetailsSummary.setVisibility(View.VISIBLE);

                // These helpers read offerList, so they must run after it has been assigned above.
                showDeliveryAddress();

                tvOfferDetailTitle.setText(AppUiUtils.toHtmlSpanned(offerList.getOfferDetailsTitle()));
                updateLiveChatVisibility();
                showShareLineInfo();

                // The device-protection block is shown only when a device was selected. Otherwise
                // the layout's default visibility stays.
                DeviceProtection safeDevice = offerList.getSelectedSafeDevice();
                if (safeDevice != null){
                    deviceProtectionLayout.setVisibility(View.VISIBLE);
                    changeDeviceProtection.setVisibility(View.GONE);
                    deviceProtectionTitle.setText(safeDevice.getSafeDeviceName());
                    // A fixed HTML prefix is stripped from the benefits text before HtmlCompat
                    // parses it. Flag 0 is the legacy parsing mode.
                    deviceProtectionDetail.setText(HtmlCompat.fromHtml(safeDevice.getSafeDeviceBenefits().replace("<font color='#388e3c'>&#10003;</font>&emsp;", ""), 0));
                }

                // Default description is the offer details. Contract 3 replaces it below.
                tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offerList.getOfferDetails()));

                // For selected contract 3 the description is rebuilt with the device detail first.
                // When the safe device has a non-empty component id, a bold "RM<price><per month>"
                // line sits between the device detail and the offer details.
                if(offerList.getSelectedContract()==3)
                {
                   String htmlString = ("<font color='#505050'><p style=\"font-size:14px;\" \"font-family: sans-serif;\">" + offerList.getBenefits() + "</p></font>");
                    if (safeDevice != null && !safeDevice.getComponentId().equals("") ) {
                        tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offerList.getDeviceDetail() + "\n " + getString(R.string.maxis_safedevice) + ": <b>" + "RM" + safeDevice.getSafeDevicePrice() + getString(R.string.per_month) + "</b> \n" + offerList.getOfferDetails()));
                    } else {
                        tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offerList.getDeviceDetail() + "\n" + offerList.getOfferDetails()));
                    }
                }
            } else {
                // Records the throwable before showing the dialog. finish runs only when OK is
                // pressed, so the views stay unfilled until then.
                CrashLogger.INSTANCE.recordThrowable(new Throwable("Offer list is empty"));
                ErrorDialogs.createAlertDialog(this, getString(R.string.error_has_occurred), getString(R.string.error_msg_opps_something_not_working), getString(R.string.btn_ok), (dialogInterface, i) -> {
                    finish();
                }).show();

            }
        } else {

            CrashLogger.INSTANCE.recordThrowable(new Throwable("Offer list is null"));
            ErrorDialogs.createAlertDialog(this, getString(R.string.error_has_occurred), getString(R.string.error_msg_opps_something_not_working), getString(R.string.btn_ok), (dialogInterface, i) -> {
                finish();
            }).show();
        }
    }





  /**
   * The toolbar home button routes through onBackPressed, so it follows the same FROMSCREEN rule
   * as the system back button.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

    /**
     * One handler serves four help rows. Each row tracks an event under "Help" with a row-specific
     * label and the offer and order ids before acting.
     */
    @OnClick({R.id.rl_so1_livechat, R.id.rl_so1_need_help, R.id.rl_so1_callnow, R.id.rl_so1_faq})
    void onViewClicks(View view) {
        HashMap<Integer, String> eventParams;
        switch (view.getId()) {
            case R.id.rl_so1_livechat: {
                eventParams = new HashMap<Integer, String>() {{
                    put(2, offerList.getOfferId());
                    put(3, offerList.getOrderId());
                }};
                firebaseAnalytics.trackEvent("SO1 - Order Status", "SO1", "Help","Live Chat", eventParams);

                // Live chat receives a from-SO1 flag plus the order and offer ids as extras.
                Intent liveChatIntent = new Intent(this, LiveChatActivity.class);
                liveChatIntent.putExtra("isComingFromSO1", true);
                liveChatIntent.putExtra("orderid", offerList.getOrderId());
                liveChatIntent.putExtra("offerid", offerList.getOfferId());
                startActivity(liveChatIntent);
                break;
            }
            case R.id.rl_so1_need_help:
                // Need Help does nothing, not even tracking, when the offer has no FAQ or its URL
                // is empty. Otherwise it opens SO1FaqActivity with the URL, order id and offer id.
                if (offerList.getFaq() == null || offerList.getFaq().getUrl().isEmpty()) {
                    break;
                }
                eventParams = new HashMap<Integer, String>() {{
                    put(2, offerList.getOfferId());
                    put(3, offerList.getOrderId());
                }};
                firebaseAnalytics.trackEvent("SO1 - Order Status", "SO1", "Help","Need Help", eventParams);

                String url = offerList.getFaq().getUrl();
                Intent intent = new Intent(this, SO1FaqActivity.class);
                intent.putExtra("faq_url", url);
                intent.putExtra("orderid", offerList.getOrderId());
                intent.putExtra("offerid", offerList.getOfferId());
                startActivity(intent);
                break;
            case R.id.rl_so1_callnow:
                eventParams = new HashMap<Integer, String>() {{
                    put(2, offerList.getOfferId());
                    put(3, offerList.getOrderId());
                }};
                firebaseAnalytics.trackEvent("SO1 - Order Status", "SO1", "Help","Call Now", eventParams);
                // Dials the customer-service number read from preferences.
                AppUiUtils.dialNumber(SO1OfferStatusActivity.this, sharedPreferencesHelper.getSo1CallCustomerService());
                break;
            case R.id.rl_so1_faq:
                // Same guard and the same SO1FaqActivity launch as the Need Help row. Only the
                // tracked label differs.
                if (offerList.getFaq() == null || offerList.getFaq().getUrl().isEmpty()) {
                    break;
                }

                eventParams = new HashMap<Integer, String>() {{
                    put(2, offerList.getOfferId());
                    put(3, offerList.getOrderId());
                }};
                firebaseAnalytics.trackEvent("SO1 - Order Status", "SO1", "Help","FAQ", eventParams);

                String faqUrl = offerList.getFaq().getUrl();
                Intent intentFaq = new Intent(this, SO1FaqActivity.class);
                intentFaq.putExtra("faq_url", faqUrl);
                intentFaq.putExtra("orderid", offerList.getOrderId());
                intentFaq.putExtra("offerid", offerList.getOfferId());
                startActivity(intentFaq);
                break;
        }
    }

  /**
   * Empty override, so error objects passed to this screen show no dialog.
   */
  @Override public void showErrorMessageDialog(ErrorObject errorObject) {
  }

}
