package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopData;

import java.util.Locale;

/**
 * @noinspection ALL
 */
@Deprecated
public class ErrorDialogs {

    /**
     * Creates an error dialog to be shown, using the layout defined in {@literal dialog_generic_error.xml }.
     * @param activity              Parent activity
     * @param errorImage            The error image (not bound to the layout)
     * @param title                 Title of the dialog; the title is hidden when null
     * @param bodyText              Description of the error; a generic message is used when null or empty
     * @param buttonText            Text for the only button that will appear
     * @param stackTraceString      Not used by this dialog
     * @param positiveBtnCallback   The callback when the button is tapped
     * @param cancelBtnCallback     Not used by this dialog
     * @return                      The dialog to be shown, or null if the activity is finishing
     */
    public static AlertDialog createErrorDialog(Activity activity, Bitmap errorImage, String title, String bodyText, String buttonText, String stackTraceString, Runnable positiveBtnCallback, Runnable cancelBtnCallback) {
        // Returns null instead of throwing when there is no live activity. Callers that don't
        // pre-check must handle null before calling show().
        if (activity == null || activity.isFinishing()) return null;

        //Inflate view.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with a null root means the root layout params in dialog_generic_error.xml are
        // not applied. Size and margins must come from inner views.
        View toView = inflater.inflate(R.layout.dialog_generic_error, null);

        builder.setView(toView);
        AlertDialog alertDialog = builder.create();
        // A transparent window background lets the layout's own background define the visible
        // card. Without it, the default dialog frame shows around the layout.
        ColorDrawable backgroundColorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(backgroundColorDrawable, 0);
        alertDialog.getWindow().setBackgroundDrawable(insetDrawable);

        ImageView errorImageView = (ImageView) toView.findViewById(R.id.iv_error);
        TextView dialogTitle = (TextView) toView.findViewById(R.id.tv_title);
        TextView dialogDesc = (TextView) toView.findViewById(R.id.tv_description);
        TextView tvOkBtn = (TextView) toView.findViewById(R.id.tv_btn_positive);
        // The views are looked up on the inflated view, not on the dialog. This works before the
        // dialog is shown.
        TextView tvErrorCode = (TextView) toView.findViewById(R.id.tv_error_code);

        //Bind UI Elements:
        if(title!=null) dialogTitle.setText(title);
        else {dialogTitle.setVisibility(View.GONE);}

        if(bodyText!=null) {
            dialogDesc.setText(bodyText);
            // An empty body is treated like null. The text set just above is replaced with the
            // generic message, so the description is never blank.
            if (bodyText.equals("")) {
                dialogDesc.setText(activity.getResources().getString(R.string.error_msg_opps_something_not_working));
            }
        } else { dialogDesc.setText(activity.getResources().getString(R.string.error_msg_opps_something_not_working));}

        // Show the app tag as the error code
        tvErrorCode.setText(AppUiUtils.buildAppTag(activity));
        // The button has no default text. The caller must pass buttonText.
        tvOkBtn.setText(buttonText);
        tvOkBtn.setOnClickListener(v -> {
            // Dismiss first, then clear any shared full-screen progress overlay, so it is not left
            // covering the screen behind the callback.
            alertDialog.dismiss();
            FullScreenProgressDialog.hideProgress();

            // The callback is posted to this thread's looper rather than called inline. It runs
            // after the click handling and dismissal have returned.
            new Handler().post(positiveBtnCallback);
        });
        // Not shown here. The caller must call show(), or use one of the show* methods.
        return alertDialog;
    }


    /**
     * Creates an error dialog to be shown, using the layout defined in {@literal dialog_generic_error.xml }.
     * @param activity              Parent activity
     * @param title                 Title of the dialog; the title is hidden when null
     * @param bodyText              Description of the error; a generic message is used when null or empty
     * @param buttonText            Text for the only button that will appear
     * @param positiveBtnCallback   The callback when the button is tapped
     * @param stackTraceString      Optional detail shown below the app tag
     * @return                      The dialog to be shown, or null if the activity is finishing
     * @see ErrorDialogs#createErrorDialog(Activity, Bitmap, String, String, String, String, Runnable, Runnable)
     */
    public static AlertDialog createErrorDialogWithDetail(Activity activity, String title, String bodyText, String buttonText, Runnable positiveBtnCallback,  String stackTraceString) {
        // Same null contract as createErrorDialog: null when the activity is missing or finishing.
        if (activity == null || activity.isFinishing()) return null;

        //Inflate view.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View toView = inflater.inflate(R.layout.dialog_generic_error, null);

        builder.setView(toView);
        AlertDialog alertDialog = builder.create();
        ColorDrawable backgroundColorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(backgroundColorDrawable, 0);
        alertDialog.getWindow().setBackgroundDrawable(insetDrawable);

        ImageView errorImageView = (ImageView) toView.findViewById(R.id.iv_error);
        TextView dialogTitle = (TextView) toView.findViewById(R.id.tv_title);
        TextView dialogDesc = (TextView) toView.findViewById(R.id.tv_description);
        TextView tvOkBtn = (TextView) toView.findViewById(R.id.tv_btn_positive);
        TextView tvErrorCode = (TextView) toView.findViewById(R.id.tv_error_code);

        //Bind UI Elements:
        if(title!=null) dialogTitle.setText(title);
        else {dialogTitle.setVisibility(View.GONE);}

        // Same fallback as createErrorDialog: a null or empty body shows the generic message.
        if(bodyText!=null) {
            dialogDesc.setText(bodyText);
            if (bodyText.equals("")) {
                dialogDesc.setText(activity.getResources().getString(R.string.error_msg_opps_something_not_working));
            }
        } else { dialogDesc.setText(activity.getResources().getString(R.string.error_msg_opps_something_not_working));}

        // Show the app tag as the error code, followed by the detail if present
        if (!AppExtensionsKt.isNullOrEmpty(stackTraceString)) {
            tvErrorCode.setText(AppUiUtils.buildAppTag(activity) + "\n" + stackTraceString);
        } else {
            tvErrorCode.setText(AppUiUtils.buildAppTag(activity));
        }
        tvOkBtn.setText(buttonText);
        tvOkBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            FullScreenProgressDialog.hideProgress();

            // Posted, not called inline, so the callback runs after this click returns.
            new Handler().post(positiveBtnCallback);
        });
        return alertDialog;
    }

    /**
     * Common non-cancelable alert dialog with one button.
     * @param context           The context
     * @param alertTitle        Title of the dialog
     * @param msg               Message of the dialog
     * @param btplabel          Text of the button
     * @param posbtnListener    Listener of the button
     */
    public static AlertDialog createAlertDialog(Context context, String alertTitle, String msg, String btplabel, final DialogInterface.OnClickListener posbtnListener) {
        // The only button uses posbtnListener, which the builder call receives directly. The
        // dialog is not shown here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setPositiveButton(btplabel, posbtnListener);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(alertTitle);
        alertDialog.setMessage(msg);
        return alertDialog;
    }

    /**
     * Common alert dialog with two button - positive and negative
     * @param context           The context
     * @param alertTitle        Title of the dialog
     * @param msg               Message of the dialog
     * @param btptext           Text of the positive button
     * @param btntext           Text of the negative button
     * @param posbtnListener    Listener of the positive button
     * @param negbtnListener    Listener of the negative button
     */
    public static AlertDialog createTwoButtonAlertDialog(Context context, String alertTitle, String msg, String btptext, String btntext, final DialogInterface.OnClickListener posbtnListener, final DialogInterface.OnClickListener negbtnListener) {
        // Title and message are set on the built dialog rather than on the builder. The dialog is
        // returned unshown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setPositiveButton(btptext, posbtnListener);
        builder.setNegativeButton(btntext, negbtnListener);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(alertTitle);
        alertDialog.setMessage(msg);
        return alertDialog;
    }

    /**
     * Shows dialog that represents error with one button.
     * @param activity              The parent activity
     * @param title                 Title of the dialog
     * @param bodyText              Description of the error
     * @param buttonText            Text for the only button that will appear
     * @param cb                    The callback when the button is tapped
     * @param stackTraceString      Optional detail shown below the app tag
     * @see ErrorDialogs#createErrorDialogWithDetail(Activity, String, String, String, Runnable, String)
     */
    public static AlertDialog showErrorDialogWithDetail(Activity activity, String title, String bodyText, String buttonText, Runnable cb, String stackTraceString) {
        // This check repeats the one in createErrorDialogWithDetail. After it passes, the created
        // dialog is non-null, so show() on the next lines is reached only with a dialog.
        if (activity == null || activity.isFinishing()) return null;
        AlertDialog dialog = ErrorDialogs.createErrorDialogWithDetail(activity, title, bodyText, buttonText, cb, stackTraceString);
        dialog.show();
        return dialog;
    }

    /**
     * Shows dialog that represents error with one button.
     * @param activity              The parent activity
     * @param title                 Title of the dialog
     * @param bodyText              Description of the error
     * @param buttonText            Text for the only button that will appear
     * @param stackTraceString      Not used by this dialog
     * @param positiveBtnCallback   The callback when the button is tapped
     * @param cancelBtnCallback     Not used by this dialog
     * @see ErrorDialogs#createErrorDialog(Activity, Bitmap, String, String, String, String, Runnable, Runnable)
     */
    public static AlertDialog showErrorDialog(Activity activity, String title, String bodyText, String buttonText, String stackTraceString, Runnable positiveBtnCallback, Runnable cancelBtnCallback) {
        // This mirrors the check in createErrorDialog, so the dialog below is non-null.
        // stackTraceString and cancelBtnCallback are not forwarded; null is passed in their place.
        if (activity == null || activity.isFinishing()) return null;
        AlertDialog dialog = ErrorDialogs.createErrorDialog(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.error_name), title, bodyText, buttonText, null, positiveBtnCallback, null);
        dialog.show();
        return dialog;
    }

    /**
     * activity must be non-null here, because its strings are read before the null check in
     * showErrorDialog runs.
     */
    public static AlertDialog showErrorMessage(Activity activity, String bodyText, Runnable cb) {
        return ErrorDialogs.showErrorDialog(activity, activity.getString(R.string.lbl_error), bodyText, activity.getString(R.string.btn_ok), null, cb, null);
    }

    /**
     * activity must be non-null here, because the title and button strings are read before the
     * null check downstream.
     */
    public static AlertDialog showErrorMessageWithDetail(Activity activity, String bodyText, Runnable cb, String stackTraceString) {
        return ErrorDialogs.showErrorDialogWithDetail(activity, activity.getString(R.string.lbl_error), bodyText, activity.getString(R.string.btn_ok), cb, stackTraceString);
    }


    /**
     * activity must be non-null here, because it supplies the button text before any check.
     */
    public static AlertDialog showErrorWithTitle(Activity activity, String title, String bodyText, Runnable cb) {
        return ErrorDialogs.showErrorDialog(activity, title, bodyText, activity.getString(R.string.btn_ok), null, cb, null);
    }

    /**
     * Displays the "No internet" dialog - with a button that dismisses the dialog.
     * @param activity      Parent activity
     * @return              The shown dialog, or null if the activity is finishing
     */
    public static AlertDialog showNetworkErrorDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) return null;

        //Inflate view.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View toView = inflater.inflate(R.layout.dialog_network_error, null);

        builder.setView(toView);
        AlertDialog alertDialog = builder.create();
        // The inflated layout is also set as the window content. The lookups below run on that
        // same view instance.
        alertDialog.getWindow().setContentView(toView);

        ColorDrawable backgroundColorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(backgroundColorDrawable, 0);
        alertDialog.getWindow().setBackgroundDrawable(insetDrawable);

        TextView tvErrorCode = (TextView) toView.findViewById(R.id.tv_error_code);
        // This button only dismisses the dialog and the shared progress overlay. No retry action
        // is attached.
        TextView tvRetryBtn = (TextView) toView.findViewById(R.id.tv_btn_negative);

        tvErrorCode.setText(AppUiUtils.buildAppTag(activity));
        tvRetryBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
            FullScreenProgressDialog.hideProgress();
        });

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        return alertDialog;
    }

    /**
     * Displays the bottom sheet dialog that requests the user to switch to WiFi or mobile data
     * to continue.
     * @param activity      Parent activity.
     * @param helper        The shared preference data store - refer to {@link SharedPreferencesHelper} for params
     * @param wifiPayCb     The wifi button behavior
     * @param mobilePayCb   The mobile button behavior
     * @param dismiss       What follows the sheet's dismissal
     * @return              The bottom-sheet dialog to be shown
     */
    public static BottomSheetDialog showPtpNeedInternetDialog(final Activity activity, SharedPreferencesHelper helper, Boolean isEligible, Boolean hasSubmitPtpSuccess, Boolean hasErrorSubmittingPtp, final Runnable wifiPayCb, final Runnable mobilePayCb, final Runnable dismiss) {
        // The Boolean flags are unboxed in the checks below, so passing null for isEligible,
        // hasSubmitPtpSuccess or hasErrorSubmittingPtp throws NullPointerException.
        if (activity == null || activity.isFinishing()) return null;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogDraggableTheme);
        // The content must be set before the findViewById calls below, or they return null.
        bottomSheetDialog.setContentView(R.layout.dialog_ptp_need_internet);
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);


        Button wifiPayNow = bottomSheetDialog.findViewById(R.id.btn_wifi_pay_now);
        Button requestPtp = bottomSheetDialog.findViewById(R.id.btn_request_ptp);
        TextView tvWifiTitle = bottomSheetDialog.findViewById(R.id.tv_wifi_title);
        TextView tvWifiMsg = bottomSheetDialog.findViewById(R.id.tv_wifi_message);
        TextView tvOr = bottomSheetDialog.findViewById(R.id.tv_or);
        TextView tvNeedPtpDesc = bottomSheetDialog.findViewById(R.id.tv_need_ptp_desc);

        // Render general localized Strings
        String lang = Locale.getDefault().getLanguage();
        tvWifiTitle.setText(ShopData.INSTANCE.localizableString(helper, lang).getPtpPopupTitle());
        tvWifiMsg.setText(ShopData.INSTANCE.localizableString(helper, lang).getPtpPopupWifiMessage());
        tvNeedPtpDesc.setText(ShopData.INSTANCE.localizableString(helper, lang).getPtpPopupDataMessage());


        // show the following depending on the "eligibility":
        if (!isEligible) {
            tvOr.setVisibility(View.GONE);
            tvNeedPtpDesc.setVisibility(View.GONE);
            requestPtp.setVisibility(View.GONE);
            tvWifiMsg.setText(ShopData.INSTANCE.localizableString(helper, lang).getPtpPopupWifiNotEligibleMessage());
        }

        if (hasErrorSubmittingPtp) {
            tvWifiMsg.setText(ShopData.INSTANCE.localizableString(helper, lang).getPtpPopupWifiErrorMessage());
        }

        // show the following if submission was successful
        if (hasSubmitPtpSuccess) {
            // After a successful submit, the same controls are hidden as in the not-eligible case,
            // so either flag alone is enough to hide the request option.
            tvOr.setVisibility(View.GONE);
            tvNeedPtpDesc.setVisibility(View.GONE);
            requestPtp.setVisibility(View.GONE);
            tvWifiTitle.setText(R.string.ptp_popup_submitted_title);
            tvWifiMsg.setText(R.string.ptp_popup_submitted_msg);
            // Only the label changes. The button still dismisses and posts wifiPayCb.
            wifiPayNow.setText(R.string.back_to_home);
        }

        wifiPayNow.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();

            // Posted after dismiss so the callback runs once the sheet is closing.
            new Handler().post(wifiPayCb);
        });

        requestPtp.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();

            // requestPtp runs mobilePayCb, not a separate request callback.
            new Handler().post(mobilePayCb);
        });
        // Posted on any dismissal: either button, or the sheet swiped away.
        bottomSheetDialog.setOnDismissListener(d -> new Handler().post(dismiss));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
        return bottomSheetDialog;

    }
}
