/*
 * A screen where the user answers yes or no to a premium membership upgrade on a selected offer,
 * then submits that offer with delivery, contact and share-line details. onCreate attaches the
 * view to the presenter, takes the offer from ContainerActivity's shared list, wires the two radio
 * buttons and reads the details from the launching intent. Continue checks connectivity, copies
 * those values into the offer and passes it to presenter.acceptOffer. onOfferAccepted and
 * onOfferError handle the result with dialogs. Each step and outcome is logged as an analytics
 * event that carries the offer id under key 2 and, once known, the order id under key 3.
 */
package com.selmezo.mymaxis.ui.so1;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress;
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.OfferList;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import app.ui.ErrorDialogs;
import app.ui.AppUiUtils;

import app.injection.ActivityInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements OfferUpsellView, so the presenter drives the loading, success and error callbacks
 * below.
 */
public class SO1Zerolution360PremiumMembershipActivity extends BaseActivity implements OfferUpsellView {
    @BindView(R.id.ll_continue) LinearLayout llContinue;
    @BindView(R.id.radiobtn_yes)
    RadioButton radiobtn_yes;
    @BindView(R.id.radiobtn_no)
    RadioButton radiobtn_no;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wvZerolutionPremiumBenefits)
    WebView wvZerolutionPremiumBenefits;

    @BindView(R.id.tvNoPremiumPrice) TextView tvNoPremiumPrice;
    @BindView(R.id.tvYesPremiumPrice) TextView tvYesPremiumPrice;

    /**
     * Delivery address parts taken as-is from intent extras; a missing extra stays null and goes
     * into the DeliveryAddress unchanged.
     */
    String address1, address2, postcode, city, state;
    String orderStatusTitle;
    OfferList offer;
    /**
     * contactNumber must be present in the intent, because Continue calls replace on it.
     */
    String email, contactNumber;
    /**
     * Only changes the label of the Continue analytics event; the offer is submitted the same way
     * for either answer.
     */
    boolean isYesSelected=false;
    /**
     * The three share-line values are normalised to "" by readIntentExtras. orderId stays null
     * until onOfferAccepted sets it, and the dialog buttons log it from there.
     */
    String selectedTelco, newNumber,existingNumber, orderId;


    @Inject
    SO1Zerolution360PremiumMembershipPresenter presenter;

    @Override
    public void showLoading() {
        super.showProgressDialog();
    }

    @Override
    public void hideLoading() {
        super.hideProgressDialog();
    }

    @Override
    public void onOfferAccepted(AcceptOfferReponse acceptOfferReponse) {
        // Stored first so the analytics maps built here and in the result dialog can include the
        // order id.
        orderId = acceptOfferReponse.getResponsedata().getOrderId();
        // Offers that need upfront payment or are share-line offers are logged as "Unconfirmed
        // order", all others as "Confirmed order". The branches differ only in that label.
        if(offer.isRequireUpfrontPayment() || offer.isShareLineFlag()) {
            // Each map is an anonymous HashMap subclass filled in its initializer; the integer
            // keys are passed straight to trackEvent.
            HashMap<Integer, String> mapOrderStatusParams = new HashMap<Integer, String>(){
                {
                    put(2, offer.getOfferId());
                    put(3, orderId);
                }
            };
            firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Success", "Unconfirmed order", mapOrderStatusParams);
        }else{
            HashMap<Integer, String> mapOrderStatusParams = new HashMap<Integer, String>(){
                {
                    put(2, offer.getOfferId());
                    put(3, orderId);
                }
            };
            firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Success", "Confirmed order", mapOrderStatusParams);
        }
        // offer is the same object held in ContainerActivity.selectedOffers, so these status
        // fields become visible through that list as well.
        orderStatusTitle = acceptOfferReponse.getResponsedata().getOrderStatusTitle();
        offer.setOrderStatusTitle(orderStatusTitle);
        offer.setFullfillmentStatus(acceptOfferReponse.getResponsedata().getFullfillmentStatus());
        offer.setOrderId(acceptOfferReponse.getResponsedata().getOrderId());

        // The left button opens the order status screen and the right one dismisses and returns to
        // the container.
        showOfferProcessedDialog(getString(R.string.offer_processed), acceptOfferReponse.getResponsedata().getMessage(), getString(R.string.check_status), getString(R.string.btn_dismiss));
    }

    @Override
    public void onOfferError(ErrorObject errorObject) {
        // Error codes are matched as strings. For "101" the user stays on this screen. "102" and
        // "-999" both return to the container once OK is tapped. Any other code only shows the
        // message.
        if(errorObject.getErrorCode().equals("101")) {
            HashMap<Integer, String> mapLineBarredParams = new HashMap<Integer, String>(){
                {
                    put(2, offer.getOfferId());
                }
            };
            firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Failure", "Line barred/suspended", mapLineBarredParams);
            ErrorDialogs.showErrorDialog(this , "Oops...", errorObject.getErrorUiMessage(), "OK", null, null, null);
        }else if(errorObject.getErrorCode().equals("102")) {
            HashMap<Integer, String> mapExpiredParams = new HashMap<Integer, String>(){
                {
                    put(2, offer.getOfferId());
                }
            };
            firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Failure", "Offer expired/accepted elsewhere", mapExpiredParams);
            // For "102" the fixed not-available text is the title and the server message is the
            // body. The "-999" branch below swaps these, using the server message as the title and
            // the try-later text as the body.
            ErrorDialogs.createErrorDialog(this, BitmapFactory.decodeResource(this.getResources(), R.drawable.error_name), getString(R.string.so1_error_not_available), errorObject.getErrorUiMessage(),
                    "OK", null, new Runnable() {
                        public void run() {
                            returnToContainer();
                        }
                    }, null).show();
        }else if(errorObject.getErrorCode().equals("-999")){
            HashMap<Integer, String> mapUnknownParams = new HashMap<Integer, String>(){
                {
                    put(2, offer.getOfferId());
                }
            };
            firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Failure", "Unknown error", mapUnknownParams);
            ErrorDialogs.createErrorDialog(this, BitmapFactory.decodeResource(this.getResources(), R.drawable.error_name), errorObject.getErrorUiMessage(),
                    getString(R.string.so1_error_try_later), "OK", null, new Runnable() {
                        public void run() {
                            returnToContainer();
                        }
                    }, null).show();
        }else {
            ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
        }
    }

    @Override
    protected void injectActivity(ActivityInjector activityComponent) {
        activityComponent.injectSO1Zerolution360PremiumMembershipActivity(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_so1_zerolution360_premium_membership;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before any user action, so presenter callbacks reach this activity.
        presenter.attachView(this);

        // The offer always comes from the first entry of ContainerActivity.selectedOffers, so that list
        // must be filled before this screen opens; an empty list throws here.
        offer = (OfferList)ContainerActivity.selectedOffers.get(0);

        // Loads a fixed placeholder string as HTML with no base URL.
        wvZerolutionPremiumBenefits.loadDataWithBaseURL(null, "Dummy Empty Description", "text/html", "utf-8", null);

        // Each listener unchecks the other button by hand. That fires the other listener with
        // isChecked false, which its guard ignores, so the two never loop.
        radiobtn_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    HashMap<Integer, String> mapYesParams = new HashMap<Integer, String>(){
                        {
                            put(2, offer.getOfferId());
                        }
                    };
                    firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Select Upgrade", "Yes", mapYesParams);
                    isYesSelected=true;
                    radiobtn_no.setChecked(false);
                    enableContinueButton();
                }
            }
        });

        radiobtn_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    HashMap<Integer, String> mapNoParams = new HashMap<Integer, String>(){
                        {
                            put(2, offer.getOfferId());
                        }
                    };
                    firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Select Upgrade", "No", mapNoParams);
                    isYesSelected=false;
                    radiobtn_yes.setChecked(false);
                    enableContinueButton();
                }
            }
        });

        // Continue starts unclickable; enableContinueButton makes it clickable once either option
        // is checked.
        llContinue.setClickable(false);
        readIntentExtras(getIntent());
        // A transparent WebView background lets the layout behind the benefits text show through.
        wvZerolutionPremiumBenefits.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(toolbar);
        AppUiUtils.setupBackToolbar(
                this,
                getString(R.string.so1_premium_membership),
                toolbar,
                true);
        // The up arrow is hidden after setup, so the toolbar offers no way back either; leaving
        // happens through the dialogs.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Finishes this screen, then starts a new ContainerActivity instead of returning to an earlier
     * instance.
     */
    private void returnToContainer() {
        this.finish();
        startActivity(new Intent(this, ContainerActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning here from another activity logs the screen again.
        firebaseAnalytics.trackScreen("SO1 - Zerolution360 Upsell");
    }

    @OnClick(R.id.ll_continue)
    void onViewClicks(View view) {
        switch (view.getId()) {
            case R.id.ll_continue:
                // When offline, a dialog and a failure event are shown and nothing is submitted.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    String message = getString(R.string.error_msg_no_internet);
                    AppUiUtils.showOneButtonDialog(this, message, R.drawable.error_name);
                    HashMap<Integer, String> mapNetworkParams = new HashMap<Integer, String>(){
                        {
                            put(2, offer.getOfferId());
                        }
                    };
                    firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Failure", "No network connection", mapNetworkParams);
                }else {
                    DeliveryAddress deliveryAddress = new DeliveryAddress();
                    deliveryAddress.setAddress1(address1);
                    deliveryAddress.setAddress2(address2);
                    deliveryAddress.setCity(city);
                    deliveryAddress.setPostcode(postcode);
                    deliveryAddress.setState(state);
                    offer.setEmail(email);
                    // Spaces are stripped, e.g. "012 345 6789" becomes "0123456789".
                    offer.setContactNumber(contactNumber.replace(" ", ""));
                    offer.setDeliveryAddress(deliveryAddress);
                    // Reset to 0 first, so an offer without the share-line flag is always
                    // submitted with category 0.
                    offer.setShareLineCategory(0);
                    // A share-line offer defaults to existingNumber. Only an unrecognised telco
                    // switches to category 2 with newNumber. For example, a missing selectedTelco
                    // extra becomes "", falls to default and sends category 2 with newNumber.
                    if(offer.isShareLineFlag()) {
                        offer.setShareLineNewNumber(existingNumber);
                        // Map the selected telco to its share-line category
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
                                break;
                        }
                    }
                    HashMap<Integer, String> mapContinueParams = new HashMap<Integer, String>(){
                        {
                            put(2, offer.getOfferId());
                        }
                    };
                    // The label ends in the chosen answer, e.g. "Confirm Zerolution360 Upgrade -
                    // Yes".
                    firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Continue", "Confirm Zerolution360 Upgrade - " + (isYesSelected?"Yes":"No"), mapContinueParams);
                    presenter.acceptOffer(offer);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Reuses the edit-prompt layout and hides its email field. Because the dialog cannot be
     * cancelled, the user must pick one of the two buttons.
     */
    private void showOfferProcessedDialog(String title, String subMessage, final String leftButton, String rightButton){
        final Dialog infoDialog = new Dialog(this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setCancelable(false);
        infoDialog.setContentView(R.layout.dialog_edit_prompt);
        final TextView dialogTitle = (TextView) infoDialog.findViewById(R.id.dialogTitle);
        final TextView dialogSubMessage = (TextView) infoDialog.findViewById(R.id.dialogSubMessage);
        final Button btnLeft = (Button) infoDialog.findViewById(R.id.btn_save);
        final Button btnRight = (Button) infoDialog.findViewById(R.id.btn_cancel);
        final EditText etEmail = (EditText) infoDialog.findViewById(R.id.et_edit_email);
        etEmail.setVisibility(View.GONE);
        dialogTitle.setText(title);
        dialogSubMessage.setText(subMessage);
        btnRight.setText(rightButton);
        btnLeft.setText(leftButton);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderId is set by onOfferAccepted before this dialog is shown, so both button
                // events carry it.
                HashMap<Integer, String> mapDismissParams = new HashMap<Integer, String>(){
                    {
                        put(2, offer.getOfferId());
                        put(3, orderId);
                    }
                };
                firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Dismiss", "Thank You", mapDismissParams);
                infoDialog.dismiss();
                returnToContainer();
            }
        });
        // Opens the status screen without finishing this activity, which stays on the back stack
        // beneath it.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
                HashMap<Integer, String> mapCheckStatusParams = new HashMap<Integer, String>(){
                    {
                        put(2, offer.getOfferId());
                        put(3, orderId);
                    }
                };
                firebaseAnalytics.trackEvent("SO1 - Zerolution360 Upsell", "SO1", "Check Status", "View Order Status", mapCheckStatusParams);
                Intent ContainerIntent = new Intent(SO1Zerolution360PremiumMembershipActivity.this, SO1OfferStatusActivity.class);
                startActivity(ContainerIntent);
            }
        });
        infoDialog.show();
    }

    /**
     * Besides making Continue clickable, switches its background to the secondary colour as a
     * visual cue.
     */
    private void enableContinueButton(){
        llContinue.setClickable(true);
        llContinue.setBackgroundColor(getResources().getColor(R.color.secondary));
    }

    /**
     * Address, email and contact extras are stored as returned and may be null. The three
     * share-line extras are turned to "" when missing or empty, so the switch on selectedTelco in
     * onViewClicks never gets null.
     */
    private void readIntentExtras(Intent intent){
        address1 = intent.getStringExtra("address1");
        address2 = intent.getStringExtra("address2");
        postcode = intent.getStringExtra("postcode");
        city = intent.getStringExtra("city");
        state = intent.getStringExtra("state");
        email = intent.getStringExtra("useremail");
        contactNumber = intent.getStringExtra("usercontactno");

        selectedTelco = TextUtils.isEmpty(intent.getStringExtra("selectedTelco"))?"":intent.getStringExtra("selectedTelco");
        existingNumber = TextUtils.isEmpty(intent.getStringExtra("existingNumber"))?"":intent.getStringExtra("existingNumber");
        newNumber = TextUtils.isEmpty(intent.getStringExtra("newNumber"))?"":intent.getStringExtra("newNumber");
    }

}
