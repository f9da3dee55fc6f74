/*
 * Shows a confirmation dialog for a selected pass and submits the order through
 * RoamingPassPresenter, acting as its view. newInstance sets the arguments, and onCreate copies
 * them into fields. onCreateView injects dependencies, attaches the presenter, fills in the
 * confirmation text and records a product view, and onDestroy detaches the presenter. Most
 * presenter callbacks go to PaymentViewHelper or PassViewHelper, while thank-you and payment
 * redirects dismiss the dialog and start the next activity. Two timing events span screens: one
 * starts in onCreate and ends in updatePurchaseTracking for normal purchases, and one starts on OK
 * and ends at the thank-you redirect.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts;
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;

import payment.PaymentViewHelper;

import passpurchase.PassViewHelper;
import passpurchase.RoamingPassPresenter;
import passpurchase.RoamingPassView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import analytics.AnalyticsHelper;

import tracking.PurchaseTracker;

import util.ActionBarHelper;
import util.AnalyticsTracker2;
import util.DialogUtils;
import util.LoadingDialogUtils;

public class PurchaseDataPassDialogFragment extends AppCompatDialogFragment implements RoamingPassView {
    private static final Logger LOG = LoggerFactory.getLogger(PurchaseDataPassDialogFragment.class);
    private AccountDetailRevamp accountDetail;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_ok_success)
    Button btnOkSuccess;
    private String componentDescription;
    private String componentId;
    private String componentName;
    private String componentSubTypeDesc;
    private String countryCode;
    private String countryName;
    private String errorRequestId = null;
    PurchaseTracker purchaseTracker;
    private String eventTitle;
    private String screenName;
    private String msisdn;
    private Constants.PaymentFrom paymentFrom;
    private String productType;
    private String priceIncent;
    private String planType;
    private String packageName;
    private String packageType;
    private String profile;
    private String subClass;
    private String transactionType;
    /**
     * Set by onErrorPopupRequestId and used up by onResume, which resets it before logging.
     */
    private Boolean showErrorPopup = Boolean.FALSE;
    AnalyticsTracker2 analyticsTracker;
    AnalyticsHelper analyticsHelper;
    FormatUtil formatUtil;
    RoamingPassPresenter presenter;
    private SubCategoryProducts selectedProduct;
    SharedPreferencesHelper sharedPreferencesHelper;
    @BindView(R.id.tv_confirmation_message)
    TextView tvConfirmationMessage;
    @BindView(R.id.tv_purchase_title)
    TextView tvPurchaseTitle;

    public static PurchaseDataPassDialogFragment newInstance(Bundle arguments) {
        PurchaseDataPassDialogFragment f = new PurchaseDataPassDialogFragment();
        f.setArguments(arguments);
        // Style 1 is DialogFragment.STYLE_NO_TITLE and theme 0 keeps the default, and with
        // setCancelable(false) a tap outside does not close the dialog.
        f.setStyle(1, 0);
        f.setCancelable(false);
        return f;
    }

    /**
     * Picks the event title by paymentFrom. Normal pass purchases use Internet, or Broadband for
     * WBB plans, and end the list-to-confirmation timing event. Roaming uses Roaming Pass
     * Purchase. Other sources record nothing and leave eventTitle null. The price sent is
     * priceIncent run through formatNoDecimal and then parsed as an int.
     */
    private void updatePurchaseTracking() {
        switch (this.paymentFrom) {
            case NORMAL_MI_ACTIVITY:
                this.eventTitle = "Internet Pass Purchase";
                if (this.sharedPreferencesHelper.getIsWBBPlan()) {
                    this.eventTitle = "Broadband Pass Purchase";
                }
                this.purchaseTracker.trackProductView(this.screenName, this.eventTitle, "Select " + this.componentSubTypeDesc, this.componentId, this.componentSubTypeDesc, this.componentDescription, Integer.parseInt(FormatUtil.formatNoDecimal(this.priceIncent)), "detail");
                this.analyticsTracker.endEvent("MiPassListToConfirmationScreen", true);
                return;
            case ROAMING_ACTIVITY:
                this.eventTitle = "Roaming Pass Purchase";
                this.purchaseTracker.trackProductView(this.screenName, "Roaming Pass Purchase", "Select " + this.componentSubTypeDesc, this.componentId, this.componentSubTypeDesc, this.componentDescription, Integer.parseInt(FormatUtil.formatNoDecimal(this.priceIncent)), "detail");
                return;
            default:
                return;
        }
    }

    @Override
    public void onSessionExpired() {
        // Session expiry, like retry below, is handled on the host activity through
        // ActionBarHelper.
        ActionBarHelper.showSessionExpired(getActivity());
    }

    @Override
    public void onPaymentError(String error) {
        // Payment callbacks go to PaymentViewHelper with this fragment as the view.
        PaymentViewHelper.onPaymentError(this, error);
    }

    @Override
    public void onThankYouRedirect() {
        this.analyticsTracker.endEvent("ConScreenToTYScreen", true);
        // The dialog is closed first, so it is not left over the activity when the user returns
        // from the thank-you screen.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        startActivity(ThankYouActivity.Companion.newIntent(getContext(), this.paymentFrom, null, null, null, null, null));
    }

    @Override
    public Dialog onCreateDialog(Bundle instance) {
        // back press dismisses the dialog although it is not cancelable
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                PurchaseDataPassDialogFragment.this.getDialog().dismiss();
            }
        };
    }

    @Override
    public void onError(ErrorObject errorResponse) {
        // The error dialog is shown on the host activity, so it stays visible after this dialog
        // closes.
        DialogUtils.showErrorDialogWithRequestId(getActivity(), errorResponse.getErrorUiMessage(), null, errorResponse.getRequestId());
        getDialog().dismiss();
    }

    public void submitPurchase() {
        // Submits only when the channel name equals mmb, ignoring case; on other channels OK has
        // no effect beyond the analytics already logged in onClick.
        if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
            showLoading();
            // Example: packageType "5" gives U, and any other value, such as "3", gives A.
            String daysType = this.packageType.equals("5") ? "U" : "A";
            // priceIncent is parsed as a float, e.g. "12.50" becomes 12.5. An empty countryName,
            // its default from arguments, is sent as null, while countryCode is sent as is,
            // possibly empty.
            this.presenter.purchasePass(this.msisdn, this.packageType, this.planType, this.productType, this.componentId, this.componentDescription, Float.parseFloat(this.priceIncent), daysType, this.countryName.isEmpty() ? null : this.countryName, this.countryCode);
        }
    }

    @Override
    public void onResponse(String currentTransactionId, BaseMXLResponseObject baseMXLResponse) {
        PaymentViewHelper.onResponse(this, currentTransactionId, baseMXLResponse);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.hide();
    }

    public void showLoading() {
        LoadingDialogUtils.show(getContext());
    }

    @Override
    public void onErrorPopupRequestId(String requestId) {
        // Sets the flag and calls onResume directly, so the error event is logged right away with
        // this request id rather than at the next real resume.
        this.showErrorPopup = Boolean.TRUE;
        this.errorRequestId = requestId;
        onResume();
    }

    @Override
    public void onRetryRequested() {
        ActionBarHelper.handleRetry(getActivity());
    }

    @Override
    public void onUnknownError(String requestId) {
        // Unlike onError, the message is a fixed resource string, and only the request id comes
        // from the caller.
        DialogUtils.showErrorDialogWithRequestId(getActivity(), getActivity().getResources().getString(R.string.error_msg_opps_something_not_working), null, requestId);
        getDialog().dismiss();
    }

    @Override
    public void onPaymentResult(String status, String message) {
        PaymentViewHelper.onPaymentResult(this, status, message);
    }

    @OnClick
    public void onClick(View view) {
        // The buttons are told apart by view id, and any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_cancel:
                // A price that cannot be parsed only skips the cancel event; the dialog still
                // closes.
                try {
                    this.purchaseTracker.trackAction(this.screenName, this.eventTitle, "Cancel", this.componentDescription, Integer.parseInt(FormatUtil.formatNoDecimal(this.priceIncent)));
                } catch (NumberFormatException e) {
                    LOG.error("error parseInt: " + e);
                }
                getDialog().dismiss();
                return;
            case R.id.btn_ok:
                // The product name is logged only when present; the timing event and the
                // submission run either way.
                if (this.selectedProduct.getName() != null) {
                    this.analyticsHelper.logEvent("confirm_mi_pass", "MI Pass", "MI Pass Purchase Confirmation", "", new HashMap<String, String>() {
                        {
                            put("selected_mi_pass", PurchaseDataPassDialogFragment.this.selectedProduct.getName());
                        }
                    }, null);
                }
                // Started before submitting and ended in onThankYouRedirect, so it measures
                // confirmation to thank-you.
                this.analyticsTracker.startEvent("ConScreenToTYScreen", new AnalyticsTracker2.AnalyticsEvent(TimeUnit.MILLISECONDS, "Internet Pass Purchase", "Confirmation screen to Thank you screen", ""));
                submitPurchase();
                return;
            case R.id.btn_ok_success:
                getDialog().dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.analyticsTracker = new AnalyticsTracker2(getActivity());
        this.analyticsTracker.startEvent("MiPassListToConfirmationScreen", new AnalyticsTracker2.AnalyticsEvent(TimeUnit.MILLISECONDS, "Internet Pass Purchase", "Purchase MI to Confirmation screen", ""));
        // Without arguments every field stays null, yet later steps read them, e.g. packageType
        // and priceIncent when submitting.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            this.selectedProduct = (SubCategoryProducts) arguments.getParcelable("datapass");
            this.msisdn = arguments.getString("msisdn");
            this.componentId = arguments.getString("componentId");
            this.componentName = arguments.getString("componentName");
            this.packageName = arguments.getString("packageName");
            this.packageType = arguments.getString("packageType");
            this.componentDescription = arguments.getString("componentDescription");
            this.planType = arguments.getString("planType");
            this.priceIncent = arguments.getString("priceIncent");
            this.productType = arguments.getString("productType");
            this.profile = arguments.getString("profile");
            this.subClass = arguments.getString("subClass");
            this.componentSubTypeDesc = arguments.getString("componentSubTypeDesc");
            this.paymentFrom = (Constants.PaymentFrom) arguments.getSerializable("PurchasePassFrom");
            this.transactionType = arguments.getString("transactiontype");
            this.screenName = arguments.getString("screenName");
            // Country fields default to the empty string, which submitPurchase treats as no
            // country name.
            this.countryName = arguments.getString("countryName", "");
            this.countryCode = arguments.getString("countryCode", "");
            // AccountDetail arrives as a JSON string parsed with Gson; it supplies the rate plan
            // name and line of business for the error popup event.
            this.accountDetail = new GsonBuilder().create().fromJson(arguments.getString("AccountDetail"), AccountDetailRevamp.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_purchase_data_pass_dialog, container, false);
        ButterKnife.b(this, v);
        // The presenter, helpers and preferences are first used only after this call.
        AppApplication.getComponent(getActivity()).inject(this);
        this.presenter.attachView(this);
        // The mmb message takes a third argument, the pass tax percentage from preferences; other
        // channels format only description and price.
        if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
            this.tvConfirmationMessage.setText(String.format(getString(R.string.confirm_purchase_data_pass_with_tax), this.componentDescription, ActionBarHelper.formatPrice(this.priceIncent), this.sharedPreferencesHelper.getPassTaxPercentage()));
        } else {
            this.tvConfirmationMessage.setText(String.format(getString(R.string.confirm_purchase_data_pass), this.componentDescription, ActionBarHelper.formatPrice(this.priceIncent)));
        }
        updatePurchaseTracking();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreateView.
        this.presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the error popup event once per flag set, adding the request id only when one was
        // given.
        if (this.showErrorPopup.booleanValue()) {
            this.showErrorPopup = Boolean.FALSE;
            this.analyticsHelper.logCustomEvent("Error Popup - Click Buy Now Button", new HashMap<String, String>() {
                {
                    put("item_name", PurchaseDataPassDialogFragment.this.accountDetail.getRatePlanName());
                    put("item_brand", "Maxis");
                    put("item_category", PurchaseDataPassDialogFragment.this.accountDetail.getLob());
                    put("error_code", ActionBarHelper.getErrorCode(PurchaseDataPassDialogFragment.this.requireContext()));
                    if (PurchaseDataPassDialogFragment.this.errorRequestId != null) {
                        put("x_amzn_RequestId", PurchaseDataPassDialogFragment.this.errorRequestId);
                    }
                }
            }, null);
        }
    }

    @Override
    public void onOrderBatchPending(String status, OrderDataPassBatch.OrderDataPassBatchResponse data, List selectedProduct) {
        // Order batch callbacks hand status, batch response and selected products straight to
        // PassViewHelper with this fragment.
        PassViewHelper.onOrderBatchPending(this, status, data, selectedProduct);
    }

    @Override
    public void onVerificationRequired() {
        PassViewHelper.onVerificationRequired(this);
    }

    @Override
    public void onOrderSuccess(String message, ArrayList products) {
        PassViewHelper.onOrderSuccess(this, message, products);
    }

    @Override
    public void onOrderBatchFailed(String status, OrderDataPassBatch.OrderDataPassBatchResponse data, List selectedProduct) {
        PassViewHelper.onOrderBatchFailed(this, status, data, selectedProduct);
    }

    @Override
    public void onPaymentStart() {
        PaymentViewHelper.onPaymentStart(this);
    }

    @Override
    public void onOrderBatchCompleted(String status, OrderDataPassBatch.OrderDataPassBatchResponse data, List selectedProduct) {
        PassViewHelper.onOrderBatchCompleted(this, status, data, selectedProduct);
    }

    @Override
    public void onPaymentRedirect(String url) {
        // Closes the dialog if it still exists, then opens the payment web view with the URL,
        // payment source and selected product so the purchase continues there.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        startActivity(MiPassMaxisPayWebViewActivity.Companion.newIntent(getContext(), url, this.paymentFrom, this.selectedProduct));
    }

    @Override
    public void onTimeout() {
        PaymentViewHelper.onTimeout(this);
    }
}
