/*
 * Runs the acceptance screen for the offer at index 0 of ContainerActivity.selectedOffers. It
 * fills the device header, offer text, device protection, contact summary and share-line row, and
 * sends the accepted offer to the injected presenter. Contact, address and share-line values
 * arrive as intent extras and are kept in fields. openEditActivity hands them to the edit screens,
 * and readIntentExtras reads them back from the returned data. submitOffer copies the fields onto
 * the shared offer before presenter.acceptOffer, and the presenter answers through onOfferAccepted
 * or onAcceptOfferError. The presenter is attached in onCreate and detached in onDestroy, and most
 * user actions also log an analytics event keyed by the offer id.
 */
package com.selmezo.mymaxis.ui.so1.offeracceptance;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress;
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.DeviceProtection;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.LiveChatActivity;
import com.selmezo.mymaxis.ui.so1.SO1AddShareLineActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity;
import com.selmezo.mymaxis.ui.so1.SO1OfferStatusActivity;
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity;
import com.selmezo.mymaxis.ui.so1.deviceprotection.So1DeviceProtectionActivity;
import com.selmezo.mymaxis.util.DevicePriceHelper;
import app.ui.ErrorDialogs;
import app.ui.AppUiUtils;

import app.analytics.AnalyticsTracker;
import app.injection.ActivityInjector;


import java.util.HashMap;

/**
 * Implements OfferAcceptanceView so the presenter can switch the progress dialog on and off and
 * report the result of accepting the offer.
 */
public class SO1OfferAcceptanceActivity extends BaseActivity implements OfferAcceptanceView {

    /**
     * Attached to this view in onCreate and detached in onDestroy; acceptOffer is reached only
     * from submitOffer, after the network check in the accept button branch.
     */
    @Inject
    OfferAcceptancePresenter presenter;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Supplies the header layout variant flag, the live chat switch and the customer service
     * number dialled from the help section.
     */
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    //Toolbar
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //Offer List Header
    @BindView(R.id.ll_view_so1_header)
    LinearLayout llViewSO1Header;
    @BindView(R.id.tv_offer_short_desc)
    TextView tvOfferShortDesc;
    @BindView(R.id.tv_header_time_offer)
    TextView tvHeaderTimeOffer;

    //Offer Detail
    @BindView(R.id.sv_so1_offer_detail)
    ScrollView svSO1OfferDetail;
    @BindView(R.id.tv_offer_detail_title)
    TextView tvOfferDetailTitle;
    @BindView(R.id.tv_offer_detail_desc)
    TextView tvOfferDetailDesc;
    @BindView(R.id.rl_so1_terms_and_conditions)
    RelativeLayout rlSo1TermsAndConditions;
    @BindView(R.id.tv_show_terms_and_conditions)
    TextView tvShowTermsAndConditions;
    @BindView(R.id.cb_agree_to_so1_tnc)
    AppCompatCheckBox cbAgreeToSO1TnC;
    @BindView(R.id.btn_so1_accept_offer)
    Button btnAcceptOffer;
    @BindView(R.id.ll_so1_need_help)
    LinearLayout llSo1NeedHelp;
    @BindView(R.id.view_zerolution360_benefits)
    View viewZerolution360Benefits;
    @BindView(R.id.wv_zerolution360_benefits)
    WebView wvZerolution360Benefits;
    @BindView(R.id.view_so1_offer_header_a)
    View viewSo1OfferHeaderA;
    @BindView(R.id.view_so1_offer_header_b)
    View viewSo1OfferHeaderB;

    //Help
    @BindView(R.id.rl_so1_need_help)
    RelativeLayout rlSO1NeedHelp;
    @BindView(R.id.iv_show_need_help)
    ImageView ivShowNeedHelp;
    @BindView(R.id.iv_hide_need_help)
    ImageView ivHideNeedHelp;
    @BindView(R.id.rl_so1_livechat)
    LinearLayout rlSo1LiveChat;

    //Contact Details
    @BindView(R.id.ll_so1_contact_details_summary)
    LinearLayout llSO1ContactDetailsSummary;
    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_edit_contact_detail)
    TextView tvEditContactDetail;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_required_payment_message)
    TextView tvRequiredPaymentMessage;

    //Share Line
    @BindView(R.id.ll_add_a_share_line)
    LinearLayout llAddAShareLine;
    @BindView(R.id.tv_add_a_shareline_header)
    TextView tvAddASharelineHeader;
    @BindView(R.id.tv_add_a_shareline_number)
    TextView tvAddASharelineNumber;
    @BindView(R.id.tv_edit_add_a_share_line)
    TextView tvEditAddAShareline;

    //Device Header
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

    //Device Protection
    @BindView(R.id.tvDeviceProtectionTitle)
    TextView deviceProtectionTitle;
    @BindView(R.id.deviceProtectionLayout)
    LinearLayout deviceProtectionLayout;
    @BindView(R.id.tvChangeDeviceProtection)
    TextView changeDeviceProtection;
    @BindView(R.id.tvDeviceProtectionDetail)
    TextView deviceProtectionDetail;

    /**
     * Contact and address values are set only by readIntentExtras, passed to the edit screens by
     * openEditActivity, and turned into the DeliveryAddress and contact fields of the offer by
     * submitOffer.
     */
    String addressLine1;
    String addressLine2;
    String postcode;
    String city;
    String state;
    String userEmail;
    String contactNumber;
    /**
     * Share-line values are set in showShareLineNumber, which turns a missing or empty extra into
     * an empty string, so none is null once onCreate has run; the switch in submitOffer relies on
     * that.
     */
    String selectedTelco;
    String existingNumber;
    String newNumber;
    /**
     * Filled by onOfferAccepted and sent under key 3 in the analytics maps of the post-accept
     * dialog.
     */
    String orderId;
    String orderStatusTitle;
    /**
     * The same object held at index 0 of ContainerActivity.selectedOffers, taken by reference;
     * submitOffer and onOfferAccepted write onto it, so those changes also land on that list
     * entry.
     */
    OfferList offer;
    /**
     * Device protection chosen for the offer: null hides the protection section, and an empty
     * component id means none has been picked yet.
     */
    DeviceProtection safeDevice;
    /**
     * Each flag is set when its edit screen is opened and is never cleared in this class, so once
     * both are true onActivityResult stops resetting the scroll position for the rest of the
     * activity's life.
     */
    boolean contactEdited = false;
    boolean shareLineEdited = false;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_offer_acceptance;
    }

    @Override
    protected void injectActivity(ActivityInjector component) {
        component.injectSO1OfferAcceptanceActivity(this);
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupBackToolbar(this, getString(R.string.offer_acceptance), toolbar, true);
    }

    /**
     * Result code 10 reloads contact, address and share-line values from the returned data, and 31
     * rebinds device protection from the list entry. Any other result code, such as a plain back
     * from a child screen, leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == 10) {
            readIntentExtras(data);
            // keep the scroll position only when both contact details and share line were edited
            if (!contactEdited || !shareLineEdited) {
                svSO1OfferDetail.scrollTo(0,0);
            }
        } else if (resultCode == 31) {
            // Re-reads the offer from the static list rather than reusing the field, so a
            // protection choice stored on that list entry is picked up before rebinding.
            offer = (OfferList) ContainerActivity.selectedOffers.get(0);
            safeDevice = offer.getSelectedSafeDevice();
            bindDeviceProtection();
        }
    }

    /**
     * Back goes through the same exit confirmation as the toolbar home button instead of closing
     * straight away.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        // Assumes selectedOffers holds an OfferList at index 0; on an empty list get(0) throws and
        // the screen cannot start.
        offer = (OfferList) ContainerActivity.selectedOffers.get(0);
        safeDevice = offer.getSelectedSafeDevice();
        if (null == safeDevice) {
            deviceProtectionLayout.setVisibility(View.GONE);
        } else {
            deviceProtectionLayout.setVisibility(View.VISIBLE);
            bindDeviceProtection();
        }

        // Header B is used unless the contract is 1 or the stored UI type is "1". bindDeviceHeader
        // repoints the device view fields into header B, so it must run before the image, texts
        // and prices below are bound.
        if (offer.getSelectedContract() != 1 && !sharedPreferencesHelper.getZerolution360SO1UIType().equals("1")) {
            bindDeviceHeader();
        }


        // The screen view carries the offer id under key 2; every event in this class uses the
        // same key for it, and key 3 holds the order id once one exists.
        firebaseAnalytics.trackScreen("SO1 - Offer Acceptance", new HashMap<Integer, String>() {
            {
                put(2, offer.getOfferId());
            }
        });
        // The placeholder drawable stands in until Glide finishes loading into imgDevice, which by
        // now may point at the copy inside header B.
        Drawable errorDrawable = AppCompatResources.getDrawable(this, R.drawable.ic_image_placeholder);
        RequestBuilder<Drawable> glideRequest = Glide.with(this).load(offer.getDeviceImageUrl());
        glideRequest.placeholder(errorDrawable);
        glideRequest.into(imgDevice);
        tvDeviceName.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceModel()));
        tvDeviceSpec.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceSpecification()));
        tvOfferShortDesc.setText(AppUiUtils.toHtmlSpanned(offer.getOfferDesc()));
        tvOfferDetailTitle.setText(AppUiUtils.toHtmlSpanned(offer.getOfferDetailsTitle()));
        // This overwrites any description bindDeviceProtection set above; only the contract 3
        // block below puts the device detail and protection price back.
        tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offer.getOfferDetails()));

        // Contract 3 shows the benefits web view and starts the description with the device
        // detail.
        if (offer.getSelectedContract() == 3) {
            wvZerolution360Benefits.setBackgroundColor(Color.TRANSPARENT);
            viewZerolution360Benefits.setVisibility(View.VISIBLE);
            // The benefits HTML from the offer is wrapped in a grey paragraph and loaded as inline
            // data with no base URL.
            String summary = "<font color='#505050'>"
                    + "<p style=\"font-size:14px;\" "

                    + "\"font-family: sans-serif;\">" + offer.getBenefits()
                    + "</p></font>";

            wvZerolution360Benefits.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);

            // Builds the same text as bindDeviceProtection. When a component id is set, a price of
            // 10 gives a bold "RM10" plus the per-month string, placed between the device detail
            // and the offer details.
            if (safeDevice != null && !safeDevice.getComponentId().equals("")) {
                tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceDetail() + "\n " + getString(R.string.maxis_safedevice) + ": <b>RM" + safeDevice.getSafeDevicePrice() + getString(R.string.per_month) + "</b> \n" + offer.getOfferDetails()));
            } else {
                tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceDetail() + "\n" + offer.getOfferDetails()));
            }

        }

        // Runs after bindDeviceHeader so the prices go to whichever header's views the fields now
        // reference.
        DevicePriceHelper.bindDevicePrices(this, offer, tvDeviceRrp, tvDeviceOfferPrice, appConfig, formatUtil);
        // The launching intent carries the first contact, address and share-line extras. Reading
        // them also reveals the summary section and sets the accept button state.
        readIntentExtras(getIntent());
        updateLiveChatVisibility();

        //OfferAcceptance
        Spannable spannableText = new SpannableString(getString(R.string.offer_accept_tnc));
        // Offsets 16 to 34 are fixed (18 characters, end exclusive), so the underline, bold and
        // link cover the intended words only while offer_accept_tnc keeps that layout in every
        // locale. A string shorter than 34 characters makes setSpan throw.
        spannableText.setSpan(new UnderlineSpan(), 16, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new StyleSpan(Typeface.BOLD), 16, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the terms link logs both an event and a screen view, then opens the
                // terms screen with the offer's terms URL and id.
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Read TnC", "Terms and Conditions",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                firebaseAnalytics.trackScreen("Terms and Conditions - SO1",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                Intent intent = new Intent(SO1OfferAcceptanceActivity.this, SO1TermsAndConditionsActivity.class);
                intent.putExtra("url", offer.getTnC().getUrl());
                intent.putExtra("offerid", offer.getOfferId());
                startActivity(intent);
            }
        };

        spannableText.setSpan(clickableSpan, 16, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span
        // would not respond.
        tvShowTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        tvShowTermsAndConditions.setLinkTextColor((androidx.core.content.ContextCompat.getColor(this, R.color.maxisblue)));
        tvShowTermsAndConditions.setText(spannableText);
        cbAgreeToSO1TnC.setButtonDrawable(AppCompatResources.getDrawable(this, R.drawable.checkbox_selector));
        // The checkbox drives the accept button, and updateSummaryViews applies the same rule
        // again whenever the summary is rebound.
        cbAgreeToSO1TnC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Accept TnC", "Terms and Conditions",
                            new HashMap<Integer, String>() {
                                {
                                    put(2, offer.getOfferId());
                                }
                            });
                    enableAcceptButton();
                } else {
                    disableAcceptButton();
                }
            }
        });

        // Fires on every scroll change of the view tree. The bottom counts as reached when the
        // child's bottom is at most height plus scrollY: a 2000 px child in a 1500 px view reaches
        // it at scrollY 500. The event is logged again on each later scroll change while still at
        // the bottom.
        svSO1OfferDetail.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            public void onScrollChanged() {
                View view = (View) svSO1OfferDetail.getChildAt(0);
                if (view.getBottom() <= (svSO1OfferDetail.getHeight() + svSO1OfferDetail.getScrollY())) {
                    firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Scroll To Bottom", "Read Offer Acceptance",
                            new HashMap<Integer, String>() {
                                {
                                    put(2, offer.getOfferId());
                                }
                            });
                }
            }
        });

        // Applied for every contract, not only inside the contract 3 block.
        wvZerolution360Benefits.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate.
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The toolbar home arrow shows the exit prompt rather than navigating up directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                confirmExit();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // region Click Listener
    @OnClick({R.id.btn_so1_accept_offer, R.id.tv_edit_contact_detail, R.id.tv_edit_add_a_share_line,
            R.id.rl_so1_callnow, R.id.rl_so1_faq, R.id.rl_so1_need_help, R.id.rl_so1_livechat, R.id.tvChangeDeviceProtection})
    void onViewClicks(final View view) {
        // One handler serves every bound click, and each branch logs its analytics event before
        // acting.
        switch (view.getId()) {
            case R.id.btn_so1_accept_offer:
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Accept Offer", "Accept Offer",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                // The connection is checked before submitOffer, so no request starts while
                // offline, and the failure is logged as its own event.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    Toast.makeText(this, getString(R.string.error_msg_no_internet), Toast.LENGTH_SHORT).show();
                    firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Failure", "No network connection",
                            new HashMap<Integer, String>() {
                                {
                                    put(2, offer.getOfferId());
                                }
                            });
                } else {
                    submitOffer();
                }
                break;
            case R.id.rl_so1_callnow:
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Help", "Call Now",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                AppUiUtils.dialNumber(SO1OfferAcceptanceActivity.this, sharedPreferencesHelper.getSo1CallCustomerService());
                break;
            case R.id.rl_so1_faq:
                // FAQ opens only when the offer has a FAQ with a non-empty URL. Otherwise the tap
                // does nothing and, unlike need help, logs nothing.
                if (offer.getFaq() != null && !offer.getFaq().getUrl().isEmpty()) {
                    firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Help", "FAQ",
                            new HashMap<Integer, String>() {
                                {
                                    put(2, offer.getOfferId());
                                }
                            });
                    String url = offer.getFaq().getUrl();
                    Intent intent = new Intent(SO1OfferAcceptanceActivity.this, SO1FaqActivity.class);
                    intent.putExtra("offerid", offer.getOfferId());
                    intent.putExtra("faq_url", url);
                    startActivity(intent);
                }
                break;
            case R.id.rl_so1_livechat:
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Help", "Live Chat",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                Intent intent = new Intent(SO1OfferAcceptanceActivity.this, LiveChatActivity.class);
                intent.putExtra("isComingFromSO1", true);
                intent.putExtra("offerid", offer.getOfferId());
                startActivity(intent);
                break;
            case R.id.rl_so1_need_help:
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Help", "Need Help",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                // The need help event is logged before the FAQ check. intent reuses the local
                // declared in the live chat case because all cases share one switch scope.
                if (offer.getFaq() != null && !offer.getFaq().getUrl().isEmpty()) {
                    String url = offer.getFaq().getUrl();
                    intent = new Intent(SO1OfferAcceptanceActivity.this, SO1FaqActivity.class);
                    intent.putExtra("offerid", offer.getOfferId());
                    intent.putExtra("faq_url", url);
                    startActivity(intent);
                }
                break;
            case R.id.tv_edit_contact_detail:
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Change", "Contact Details",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                // The flag is set before the screen opens so the returning result can decide
                // whether to keep the scroll position.
                contactEdited = true;
                openEditActivity(SO1ContactDetailsActivity.class);
                break;
            case R.id.tv_edit_add_a_share_line:
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Change", "Share Line",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                shareLineEdited = true;
                openEditActivity(SO1AddShareLineActivity.class);
                break;
            case R.id.tvChangeDeviceProtection:
                firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Change", "Device Protection",
                        new HashMap<Integer, String>() {
                            {
                                put(2, offer.getOfferId());
                            }
                        });
                // Opened with request code 31; onActivityResult rebinds protection when the result
                // code is 31.
                Intent safeDeviceChange = new Intent(SO1OfferAcceptanceActivity.this, So1DeviceProtectionActivity.class);
                safeDeviceChange.putExtra("safeDevice", true);
                startActivityForResult(safeDeviceChange, 31);
            default:
                break;
        }
    }
    // endregion

    private void disableAcceptButton() {
        // Clears both clickable and enabled and applies the grey background, so the button neither
        // reacts to taps nor looks active.
        btnAcceptOffer.setClickable(false);
        btnAcceptOffer.setEnabled(false);
        btnAcceptOffer.setBackgroundResource(R.drawable.grey_button_round_corner);
    }

    /**
     * Reverses disableAcceptButton and restores the green background.
     */
    private void enableAcceptButton() {
        btnAcceptOffer.setClickable(true);
        btnAcceptOffer.setEnabled(true);
        btnAcceptOffer.setBackgroundResource(R.drawable.green_round_border_mobileinternet);
    }

    /**
     * Reads the seven contact and address extras by fixed keys, then rebinds the summary and the
     * share-line row. A missing key leaves null in its field.
     */
    private void readIntentExtras(Intent data) {
        addressLine1 = data.getStringExtra("address1");
        addressLine2 = data.getStringExtra("address2");
        postcode = data.getStringExtra("postcode");
        city = data.getStringExtra("city");
        state = data.getStringExtra("state");
        userEmail = data.getStringExtra("useremail");
        contactNumber = data.getStringExtra("usercontactno");
        updateSummaryViews();
        showShareLineNumber(data);
    }

    /**
     * The extra keys match those read by readIntentExtras and showShareLineNumber, so an intent
     * returned with the same keys is read by the same code. isOfferAcceptance is added on top, and
     * the screen starts with request code 10.
     */
    private void openEditActivity(Class destCls) {
        Intent intent = new Intent(SO1OfferAcceptanceActivity.this, destCls);
        intent.putExtra("address1", addressLine1)
                .putExtra("isOfferAcceptance", true)
                .putExtra("address2", addressLine2)
                .putExtra("postcode", postcode)
                .putExtra("city", city)
                .putExtra("state", state)
                .putExtra("useremail", userEmail)
                .putExtra("usercontactno", contactNumber)
                .putExtra("selectedTelco", selectedTelco)
                .putExtra("existingNumber", existingNumber)
                .putExtra("newNumber", newNumber);
        startActivityForResult(intent, 10);
    }

    /**
     * Hides header A, shows header B and repoints the five device fields to the views inside B,
     * replacing their ButterKnife bindings for the rest of the activity.
     */
    private void bindDeviceHeader() {
        viewSo1OfferHeaderA.setVisibility(View.GONE);
        viewSo1OfferHeaderB.setVisibility(View.VISIBLE);
        imgDevice = viewSo1OfferHeaderB.findViewById(R.id.img_device);
        tvDeviceName = viewSo1OfferHeaderB.findViewById(R.id.tv_device_name);
        tvDeviceSpec = viewSo1OfferHeaderB.findViewById(R.id.tv_device_spec);
        tvDeviceRrp = viewSo1OfferHeaderB.findViewById(R.id.tv_device_rrp);
        tvDeviceOfferPrice = viewSo1OfferHeaderB.findViewById(R.id.tv_device_offer_price);
    }

    private void submitOffer() {
        // The third address line is always sent empty.
        DeliveryAddress deliveryAddress = new DeliveryAddress(addressLine1, addressLine2, "", postcode, city, state);
        offer.setEmail(userEmail);
        // Spaces are stripped from the contact number, so "012 345 6789" becomes "0123456789".
        offer.setContactNumber(contactNumber.replace(" ", ""));
        offer.setDeliveryAddress(deliveryAddress);
        // Category 0 stays when the offer has no share line. Otherwise the telco decides: Maxis
        // gives 4 and Hotlink 1, each with the existing number, and Other operator gives 3.
        // Anything else, including an empty telco, gives 2 and replaces the existing number with
        // the new one.
        offer.setShareLineCategory(0);
        if (offer.isShareLineFlag()) {
            offer.setShareLineNewNumber(existingNumber);
            switch (selectedTelco) {
                case "Maxis":
                    offer.setShareLineCategory(4);
                    break;
                case "Hotlink":
                    offer.setShareLineCategory(1);
                    break;
                case "Other operator":
                    offer.setShareLineCategory(3);
                    break;
                default:
                    offer.setShareLineCategory(2);
                    offer.setShareLineNewNumber(newNumber);
            }
        }
        presenter.acceptOffer(offer);
    }

    /**
     * Type 1 prompt: confirm leaves for the container screen, and cancel only closes the dialog.
     */
    private void confirmExit() {
        showPromptDialog(1,
                getString(R.string.exit_offer_title),
                getString(R.string.exit_offer_message),
                getString(R.string.exit),
                getString(R.string.cancel));

    }

    /**
     * Finishes this screen and starts ContainerActivity with no extras or flags.
     */
    private void returnToHome() {
        finish();
        Intent intent = new Intent(SO1OfferAcceptanceActivity.this, ContainerActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a non-cancelable dialog from the edit prompt layout with its email field hidden. The
     * type decides what the two buttons do: confirmExit passes 1 and onOfferAccepted passes 2.
     */
    private void showPromptDialog(int type, String dialogTitle, String dialogSubMessage, String confirmBtnTxt, String cancelBtnTxt) {
        final Dialog dialog = new Dialog(SO1OfferAcceptanceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_edit_prompt);
        TextView toolbarTile = dialog.findViewById(R.id.dialogTitle);
        TextView dialogSubMessageText = dialog.findViewById(R.id.dialogSubMessage);
        Button saveButton = dialog.findViewById(R.id.btn_save);
        Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        EditText editTextEmail = dialog.findViewById(R.id.et_edit_email);
        editTextEmail.setVisibility(View.GONE);
        final int dialogType = type;
        toolbarTile.setText(dialogTitle);
        dialogSubMessageText.setText(dialogSubMessage);
        cancelButton.setText(cancelBtnTxt);
        saveButton.setText(confirmBtnTxt);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel on type 2 logs the dismissal and returns home, while type 1 only closes
                // the dialog.
                switch (dialogType) {
                    case 1:
                        dialog.cancel();
                        break;
                    case 2:
                        firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Dismiss", "Thank You",
                                new HashMap<Integer, String>() {
                                    {
                                        put(2, offer.getOfferId());
                                        put(3, orderId);
                                    }
                                });
                        dialog.dismiss();
                        returnToHome();
                    case 3:
                        break;
                    default:
                        break;
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before acting so no dialog window stays attached when type 1 finishes
                // the activity.
                dialog.dismiss();
                switch (dialogType) {
                    case 1:
                        finish();
                        returnToHome();
                        break;
                    // Types 2 and 3 open the order status screen and keep this activity alive
                    // underneath.
                    case 2:
                    case 3:
                        firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Check Status", "View Order Status",
                                new HashMap<Integer, String>() {
                                    {
                                        put(2, offer.getOfferId());
                                        put(3, orderId);
                                    }
                                });
                        Intent intent = new Intent(SO1OfferAcceptanceActivity.this, SO1OfferStatusActivity.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Runs on every readIntentExtras, so each time it hides the offer header and shows the
     * summary, terms and accept button. The button state is taken from the checkbox again, so
     * returning from an edit keeps an earlier agreement.
     */
    private void updateSummaryViews() {
        llViewSO1Header.setVisibility(View.GONE);
        llSO1ContactDetailsSummary.setVisibility(View.VISIBLE);
        rlSo1TermsAndConditions.setVisibility(View.VISIBLE);
        tvContactEmail.setText(userEmail);
        tvContactNumber.setText(contactNumber);
        showDeliveryAddress();
        tvRequiredPaymentMessage.setVisibility(View.GONE);
        // The upfront payment notice is hidden first and shown only for offers that require it.
        if (offer.isRequireUpfrontPayment()) {
            tvRequiredPaymentMessage.setVisibility(View.VISIBLE);
        }
        btnAcceptOffer.setVisibility(View.VISIBLE);
        if (cbAgreeToSO1TnC.isChecked()) {
            enableAcceptButton();
        } else {
            disableAcceptButton();
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void onOfferAccepted(AcceptOfferReponse offerReponse) {
        // An order is logged as confirmed only when the offer needs neither upfront payment nor a
        // share line; every other success is logged as unconfirmed.
        orderId = offerReponse.getResponsedata().getOrderId();
        if (!offer.isRequireUpfrontPayment() && !offer.isShareLineFlag()) {
            firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Success", "Confirmed order",
                    new HashMap<Integer, String>() {
                        {
                            put(2, offer.getOfferId());
                            put(3, orderId);
                        }
                    });
        } else {
            firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Success", "Unconfirmed order",
                    new HashMap<Integer, String>() {
                        {
                            put(2, offer.getOfferId());
                            put(3, orderId);
                        }
                    });
        }
        // Status title, fulfilment status and order id are written onto the shared offer before
        // the type 2 dialog offers the status screen.
        orderStatusTitle = offerReponse.getResponsedata().getOrderStatusTitle();
        offer.setOrderStatusTitle(orderStatusTitle);
        offer.setFullfillmentStatus(offerReponse.getResponsedata().getFullfillmentStatus());
        offer.setOrderId(offerReponse.getResponsedata().getOrderId());
        showPromptDialog(2,
                getString(R.string.offer_processed),
                offerReponse.getResponsedata().getMessage(),
                getString(R.string.check_status),
                getString(R.string.btn_dismiss));

    }

    @Override
    public void onAcceptOfferError(ErrorObject errorObject) {
        // Code 101 keeps the user on this screen and shows the need help section beside a plain
        // error dialog.
        if (errorObject.getErrorCode().equals("101")){
            firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Failure", "Line barred/suspended",
                    new HashMap<Integer, String>() {
                        {
                            put(2, offer.getOfferId());
                        }
                    });
            llSo1NeedHelp.setVisibility(View.VISIBLE);
            ErrorDialogs.showErrorDialog(
                    SO1OfferAcceptanceActivity.this,
                    "Oops...",
                    errorObject.getErrorUiMessage(),
                    "OK",
                    null,
                    null,
                    null);
        } else if (errorObject.getErrorCode().equals("102")) {
            firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1",  "Failure", "Offer expired/accepted elsewhere",
                    new HashMap<Integer, String>() {
                        {
                            put(2, offer.getOfferId());
                        }
                    });
            // Codes 102 and -999 both use the image dialog, whose OK action returns home. For -999
            // the server message becomes the title and the try-later string the body.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.error_name);

            ErrorDialogs.createErrorDialog(
                    SO1OfferAcceptanceActivity.this,
                    bmp,
                    getString(R.string.so1_error_not_available),
                    errorObject.getErrorUiMessage(),
                    "OK",
                    null,
                    new Runnable() {
                        @Override
                        public void run() {
                            returnToHome();
                        }
                    },
                    null
            ).show();
        } else if (errorObject.getErrorCode().equals("-999")) {
            firebaseAnalytics.trackEvent("SO1 - Offer Acceptance", "SO1", "Failure", "Unknown error",
                    new HashMap<Integer, String>() {
                        {
                            put(2, offer.getOfferId());
                        }
                    });
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.error_name);

            ErrorDialogs.createErrorDialog(
                    SO1OfferAcceptanceActivity.this,
                    bmp,
                    errorObject.getErrorUiMessage(),
                    getString(R.string.so1_error_try_later),
                    "OK",
                    null,
                    new Runnable() {
                        @Override
                        public void run() {
                            returnToHome();
                        }
                    },
                    null
            ).show();
        } else {
            // Any other code shows only the server message and leaves the screen as it is.
            ErrorDialogs.showErrorMessage(
                    SO1OfferAcceptanceActivity.this,
                    errorObject.getErrorUiMessage(),
                    null);
        }
    }

    private void showDeliveryAddress() {
        // Lines are joined with newlines, with postcode and city sharing one line. An empty second
        // line is dropped, so "A", "", "P", "C", "S" gives "A", "P C" and "S" on three lines.
        String address = addressLine1 + "\n" + addressLine2 + "\n" + postcode + " " + city + "\n" + state;
        String fullAddress = address;
        if (addressLine2.length() == 0) {
            address = addressLine1 + "\n" + postcode + " " + city + "\n" + state;
            fullAddress = address;
        }
        tvDeliveryAddress.setText(fullAddress);
    }

    private void bindDeviceProtection() {
        // An empty component id means no protection is chosen: the change button reads as add, and
        // the description carries no price line.
        if (safeDevice.getComponentId().equals("")) {
            changeDeviceProtection.setText(getString(R.string.addProtection_title));
            tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceDetail() + "\n" + offer.getOfferDetails()));
            deviceProtectionTitle.setText(safeDevice.getSafeDeviceName());
            deviceProtectionDetail.setText(getString(R.string.add_deviceprotection_message));
        } else {
            changeDeviceProtection.setText(getString(R.string.generic_change));
            tvOfferDetailDesc.setText(AppUiUtils.toHtmlSpanned(offer.getDeviceDetail() + "\n " + getString(R.string.maxis_safedevice) + ": <b>RM" + safeDevice.getSafeDevicePrice() + getString(R.string.per_month) + "</b> \n" + offer.getOfferDetails()));
            deviceProtectionTitle.setText(safeDevice.getSafeDeviceName());
            // Every occurrence of one fixed HTML fragment is removed from the benefits before
            // HtmlCompat renders them; any other markup passes through unchanged.
            deviceProtectionDetail.setText(HtmlCompat.fromHtml(safeDevice.getSafeDeviceBenefits().replace("<font color='#388e3c'>&#10003;</font>&emsp;", ""), 0));
        }
    }

    private void updateLiveChatVisibility() {
        // The live chat row follows the stored flag, and this runs only from onCreate.
        if (sharedPreferencesHelper.isShowSO1LiveChat()) {
            rlSo1LiveChat.setVisibility(View.VISIBLE);
        } else {
            rlSo1LiveChat.setVisibility(View.GONE);
        }
    }

    private void showShareLineNumber(Intent data) {

        // Null and empty extras both become an empty string.
        selectedTelco = TextUtils.isEmpty(data.getStringExtra("selectedTelco")) ?
                "" : data.getStringExtra("selectedTelco");

        existingNumber = TextUtils.isEmpty(data.getStringExtra("existingNumber")) ?
                "" : data.getStringExtra("existingNumber");

        newNumber = TextUtils.isEmpty(data.getStringExtra("newNumber")) ?
                "" : data.getStringExtra("newNumber");

        String formatNumber = "";
        try {
            // A number not starting with 6 gets a 6 in front, so "0123456789" becomes
            // "60123456789". The field keeps that prefix, and it is what submitOffer later sends.
            existingNumber = (existingNumber.charAt(0) != '6') ?
                    "6" + existingNumber : existingNumber;
            formatNumber = mFormatUtil.formatMSISDNNumberWitoutPlus(existingNumber);
        } catch (Exception err) {
            // an empty or unformattable number is shown without formatting
        }

        // The raw extra is checked again. A telco marks an existing number; otherwise a non-empty
        // new number is shown. With neither, the row keeps whatever visibility it had.
        if (!TextUtils.isEmpty(data.getStringExtra("selectedTelco"))) {
            llAddAShareLine.setVisibility(View.VISIBLE);
            tvAddASharelineHeader.setText(getString(R.string.existing_number));
            tvAddASharelineNumber.setText(formatNumber + " (" + selectedTelco + ")");
        } else if (!TextUtils.isEmpty(data.getStringExtra("newNumber"))) {
            llAddAShareLine.setVisibility(View.VISIBLE);
            tvAddASharelineHeader.setText(getString(R.string.new_number));
            // A new number is shown after a fixed masked prefix rather than through mFormatUtil.
            tvAddASharelineNumber.setText("60 1X - XXXX " + newNumber);
        }
    }
}
