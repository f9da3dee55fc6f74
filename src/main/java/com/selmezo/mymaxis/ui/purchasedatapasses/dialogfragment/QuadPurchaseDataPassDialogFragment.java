/*
 * Runs the confirm-and-buy dialog for a data pass. onCreate reads the pass, phone number, country,
 * entry point and JSON account details from the arguments. onCreateView binds the views, injects
 * dependencies, attaches itself to the presenter and builds the confirmation text. OK sends the
 * purchase through the presenter and shows a loading dialog, and the presenter then reports back
 * through the RoamingPassView callbacks: success tracks the result and opens the thank-you screen,
 * API and other errors show an error dialog and close this one, and a purchase error logs an
 * analytics event. The presenter is attached in onCreateView and detached in onDestroy.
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
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;

import baseview.BaseViewDefaults;

import analytics.AnalyticsTracker;
import passpurchase.PassViewHelper;
import passpurchase.RoamingPassPresenter;
import passpurchase.RoamingPassView;

import tracking.EventTracker;

import util.ActionBarHelper;
import util.AnalyticsTracker2;
import util.DialogUtils;
import util.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuadPurchaseDataPassDialogFragment extends AppCompatDialogFragment implements RoamingPassView {

    private static final Logger logger = LoggerFactory.getLogger(QuadPurchaseDataPassDialogFragment.class);

    @Inject
    RoamingPassPresenter presenter;

    @Inject
    AnalyticsTracker purchaseTracker;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    FormatUtil formatUtil;

    @Inject
    EventTracker analyticsHelper;

    @BindView(R.id.tv_purchase_title)
    TextView tvPurchaseTitle;
    @BindView(R.id.tv_confirmation_message)
    TextView tvConfirmationMessage;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_ok_success)
    Button btnOkSuccess;

    SubCategoryProducts subCategoryProducts;
    String msisdn;
    String countryName;
    /**
     * Stays null unless the entry point is the normal or roaming pass list; it is passed as the
     * label to every purchaseTracker call.
     */
    String passPurchaseLabel = null;
    String screenName;
    private Constants.PaymentFrom paymentFrom;
    /**
     * The request ID is set together with showErrorPopup by onPurchaseError and is read by
     * onResume when it sends the error event.
     */
    private String errorRequestId = null;
    /**
     * Boxed Boolean; unboxed in onResume. It stays TRUE only between onPurchaseError and the
     * onResume call that reports the error.
     */
    private Boolean showErrorPopup = Boolean.FALSE;
    AnalyticsTracker2 eventTracker;
    private AccountDetailRevamp accountDetail;

    public static QuadPurchaseDataPassDialogFragment newInstance(Bundle arguments) {
        QuadPurchaseDataPassDialogFragment quadPurchaseDataPassDialogFragment = new QuadPurchaseDataPassDialogFragment();
        quadPurchaseDataPassDialogFragment.setArguments(arguments);
        // The dialog cannot be cancelled by the system, but onCreateDialog still lets the back
        // button dismiss it.
        quadPurchaseDataPassDialogFragment.setStyle(1, 0);
        quadPurchaseDataPassDialogFragment.setCancelable(false);
        return quadPurchaseDataPassDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventTracker = new AnalyticsTracker2(getActivity());
        if (getArguments() != null) {
            Bundle args = getArguments();
            subCategoryProducts = args.getParcelable("datapass");
            msisdn = args.getString("msisdn");
            countryName = args.getString("countryName");
            paymentFrom = (Constants.PaymentFrom) args.getSerializable("PurchasePassFrom");
            screenName = args.getString("screenName");
            String serializedAccountDetail = args.getString("AccountDetail");
            // The account is passed as a JSON string and rebuilt with Gson. It feeds only the
            // error event in onResume.
            accountDetail = new GsonBuilder().create().fromJson(serializedAccountDetail, AccountDetailRevamp.class);
            // For example, ROAMING_ACTIVITY gives the label "Roaming Pass Purchase", and purchase
            // later sends the type "roaming".
            if (paymentFrom == Constants.PaymentFrom.NORMAL_MI_ACTIVITY) {
                passPurchaseLabel = "Internet Pass Purchase";
            } else if (paymentFrom == Constants.PaymentFrom.ROAMING_ACTIVITY) {
                passPurchaseLabel = "Roaming Pass Purchase";
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showErrorPopup) {
            // Reset before tracking so a later onResume does not send the same error event again.
            showErrorPopup = Boolean.FALSE;
            // The anonymous HashMap fills itself in its initializer; the request ID key is added
            // only when onPurchaseError supplied a non-null ID.
            analyticsHelper.trackEvent("Error Popup - Click Buy Now Button", new HashMap<String, String>() {{
                put("item_name", accountDetail.getRatePlanName());
                put("item_brand", "Maxis");
                put("item_category", accountDetail.getLob());
                put("error_code", ActionBarHelper.getErrorCode(requireContext()));
                if (errorRequestId != null) {
                    put("x_amzn_RequestId", errorRequestId);
                }
            }}, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_purchase_data_pass_dialog, container, false);
        // Binding must come before the setText calls below, and injection must come before
        // presenter is used.
        ButterKnife.bind(this, v);
        AppApplication.getComponent(getActivity()).inject(this);
        presenter.attachView(this);


        // The channel check wins over the entry point, so on the "mmb" channel even roaming
        // purchases get the with-tax text, filled with the stored tax percentage.
        if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
            tvConfirmationMessage.setText(String.format(
                    getString(R.string.confirm_purchase_data_pass_with_tax),
                    subCategoryProducts.getName(),
                    ActionBarHelper.formatAmount(subCategoryProducts.getAmount()),
                    sharedPreferencesHelper.getPassTaxPercentage()));
        } else if (paymentFrom.equals(Constants.PaymentFrom.ROAMING_ACTIVITY)) {
            // Only the roaming text includes the phone number.
            tvConfirmationMessage.setText(String.format(
                    getString(R.string.confirm_purchase_roaming_data_pass),
                    subCategoryProducts.getName(),
                    ActionBarHelper.formatAmount(subCategoryProducts.getAmount()),
                    msisdn));
        } else {
            tvConfirmationMessage.setText(String.format(
                    getString(R.string.confirm_purchase_data_pass),
                    subCategoryProducts.getName(),
                    ActionBarHelper.formatAmount(subCategoryProducts.getAmount())));
        }
        // Runs after the text is set because it reads the same arguments loaded in onCreate.
        initPaymentTracking();
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed() {
                // Overrides the platform back handling so back closes the dialog even though
                // setCancelable(false) was set in newInstance.
                QuadPurchaseDataPassDialogFragment.this.getDialog().dismiss();
            }
        };
    }

    private void initPaymentTracking() {
        switch (paymentFrom) {
            case NORMAL_MI_ACTIVITY:
                // The label was already set in onCreate for this entry point, so the WBB check
                // sets the same value again.
                if (sharedPreferencesHelper.getIsWBBPlan()) {
                    passPurchaseLabel = "Internet Pass Purchase";
                }
                eventTracker.trackScreen("MiPassListToConfirmationScreen", true);
                break;
            case ROAMING_ACTIVITY:
                // The amount is turned into an int through formatNoDecimal and Integer.parseInt; a
                // string that does not parse throws NumberFormatException here, where nothing
                // catches it.
                purchaseTracker.trackPassDetail(screenName, passPurchaseLabel, "Select " + subCategoryProducts.getSubCategoryName(), subCategoryProducts.getBoid(),
                        subCategoryProducts.getPackageType(), subCategoryProducts.getName(), Integer.parseInt(FormatUtil.formatNoDecimal(subCategoryProducts.getAmount())), "detail");
                break;
            default:
                break;
        }
    }

    @Override
    public void onServiceResponse(String serviceName, BaseMXLResponseObject responseData) {
        // Generic responses go to BaseViewDefaults with this view, so this dialog gets the shared
        // behaviour.
        BaseViewDefaults.onServiceResponse(this, serviceName, responseData);
    }

    @Override
    public void onApiError(ErrorObject errorObject) {
        // The error dialog is raised on the host activity, so it stays on screen after this dialog
        // is dismissed.
        DialogUtils.showErrorDialog(getActivity(), errorObject.getErrorUiMessage(), null, errorObject.getRequestId());
        getDialog().dismiss();
    }

    @Override
    public void onGenericError(String requestId) {
        DialogUtils.showErrorDialog(getActivity(), getActivity().getResources().getString(R.string.error_msg_opps_something_not_working), null, requestId);
        getDialog().dismiss();
    }

    @Override
    public void onPurchaseError(String requestId) {
        // Both fields must be set before onResume runs, because onResume reads and clears them.
        showErrorPopup = Boolean.TRUE;
        errorRequestId = requestId;
        // onResume logs the error popup event
        onResume();
    }

    @Override
    public void onRedirect() {
        // The redirect is started from the activity before this dialog closes.
        ActionBarHelper.redirect(getActivity());


        getDialog().dismiss();
    }

    @Override
    public void onEmptyResponse() {
        BaseViewDefaults.onEmptyResponse(this);
    }

    @Override
    public void onRequestMessage(String requestType, String responseMessage) {
        BaseViewDefaults.onRequestMessage(this, requestType, responseMessage);
    }

    @Override
    public void onRequestError(String requestId) {
        BaseViewDefaults.onRequestError(this, requestId);
    }

    @Override
    public void onRequestFinished() {
        BaseViewDefaults.onRequestFinished(this);
    }

    @Override
    public void onRoamingNotActive() {
        DialogUtils.showMessageDialog(getActivity(), getString(R.string.ir_not_active_title), getString(R.string.ir_not_active_message), null);
        getDialog().dismiss();
    }

    @Override
    public void onPurchaseSuccess() {
        // Tracking runs before the dialog closes and the thank-you screen opens; the thank-you
        // intent gets the entry point and the pass name.
        purchaseTracker.trackPassAction(screenName, passPurchaseLabel, "Success", subCategoryProducts.getName(), Integer.parseInt(FormatUtil.formatNoDecimal(subCategoryProducts.getAmount())));
        // Guarded because getDialog can be null here, unlike in the error callbacks.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
        startActivity(ThankYouActivity.Companion.newIntent(getContext(),
                paymentFrom,
                subCategoryProducts.getName(),
                null));
    }

    @Override
    public void onRefreshRequired() {
        ActionBarHelper.refresh(getActivity());
    }

    @Override
    public void onBatchOrderResult(String requestType, OrderDataPassBatch.OrderDataPassBatchResponse orderDataPassBatchResponse, List passTemplateIds) {
        // The batch-order callbacks are all handed to PassViewHelper with this view; the dialog
        // adds no handling of its own.
        PassViewHelper.onBatchOrderResult(this, requestType, orderDataPassBatchResponse, passTemplateIds);
    }

    @Override
    public void onBatchOrderUpdate(String requestType, OrderDataPassBatch.OrderDataPassBatchResponse orderDataPassBatchResponse, List passTemplateIds) {
        PassViewHelper.onBatchOrderUpdate(this, requestType, orderDataPassBatchResponse, passTemplateIds);
    }

    @Override
    public void onBatchOrderTriggers(String requestId, ArrayList triggers) {
        PassViewHelper.onBatchOrderTriggers(this, requestId, triggers);
    }

    @Override
    public void onBatchOrderResponse(String requestType, OrderDataPassBatch.OrderDataPassBatchResponse orderDataPassBatchResponse, List passTemplateIds) {
        PassViewHelper.onBatchOrderResponse(this, requestType, orderDataPassBatchResponse, passTemplateIds);
    }

    @Override
    public void onBatchOrderStatus(String requestType) {
        PassViewHelper.onBatchOrderStatus(this, requestType);
    }

    public void showProgress() {
        // Called by purchase right after the request is issued; hideProgress, called through the
        // view interface, closes the same loading dialog.
        LoadingDialogUtils.show(getContext());
    }

    @Override
    public void hideProgress() {
        LoadingDialogUtils.dismiss();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.btn_ok_success})
    public void onClick(View v) {
        // Reached through the binding's debounced listeners for the three buttons listed in
        // @OnClick.
        switch (v.getId()) {
            case R.id.btn_ok:
                // The interaction event is skipped when the pass has no name, but the purchase
                // still proceeds.
                if (subCategoryProducts.getName() != null) {
                    analyticsHelper.trackInteraction("confirm_mi_pass", "MI Pass", "MI Pass Purchase Confirmation", "", new HashMap<String, String>() {{
                        put("selected_mi_pass", subCategoryProducts.getName());
                    }}, null);
                }
                purchase();
                break;
            case R.id.btn_cancel:
                // A failure to parse the amount is only logged, so Cancel always dismisses the
                // dialog.
                try {
                    purchaseTracker.trackPassAction(screenName, passPurchaseLabel, "Cancel", subCategoryProducts.getName(), Integer.parseInt(FormatUtil.formatNoDecimal(subCategoryProducts.getAmount())));
                } catch (NumberFormatException e) {
                    logger.error("error parseInt: " + e);
                }
                getDialog().dismiss();
                break;
            case R.id.btn_ok_success:
                // Only closes the dialog; no tracking is done.
                getDialog().dismiss();
                break;
            default:
                break;
        }
    }

    public void purchase() {
        // Any entry point other than NORMAL_MI_ACTIVITY is sent as "roaming". For example,
        // ROAMING_ACTIVITY with a pass whose BOID is known sends that BOID with "roaming".
        presenter.purchasePass(msisdn, countryName, subCategoryProducts.getBoid(),
                paymentFrom.equals(Constants.PaymentFrom.NORMAL_MI_ACTIVITY) ? "domestic" : "roaming", null);
        showProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here pairs with attachView in onCreateView, so the presenter stops calling
        // back into a destroyed fragment.
        presenter.detachView();
    }
}
