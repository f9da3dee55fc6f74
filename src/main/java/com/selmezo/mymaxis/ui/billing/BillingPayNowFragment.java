/*
 * Shows a dimmed, full-window pay-now dialog for one bill, prefilled with the amount due, and
 * turns the amount the user confirms into a request for an online payment page. onCreateDialog
 * binds the views, injects dependencies, attaches the presenter and reads the fragment arguments.
 * Then one of two bind methods fills the views and wires the listeners, depending on whether a
 * full or a mini billing detail was passed. Both paths share the status field for labels and
 * analytics, and the accountNo and migrated fields that decide which presenter call a submit
 * makes. The presenter answers through the view callbacks, which open the payment web view, show
 * errors or end the session, and the presenter is detached in onDestroy.
 */
package com.selmezo.mymaxis.ui.billing;

import app.analytics.AnalyticsTracker;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.injection.application.AppApplication;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import di.AppComponent;

import app.ui.CrashLogger;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;
import app.ui.FullScreenProgressDialog;
import helper.SessionHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class BillingPayNowFragment extends DialogFragment implements BillingPayNowMvpView {
    private static final Logger LOG = LoggerFactory.getLogger(BillingPayNowFragment.class);
    /**
     * View references filled by ButterKnife.bind in onCreateDialog; they are null until that call
     * has run.
     */
    @BindView(2131363471)
    TextView tvAccountNumber;

    @BindView(2131363585)
    TextView tvDueDate;

    @BindView(2131363583)
    TextView tvDueAmount;

    @BindView(2131362347)
    EditText etPaymentAmount;

    @BindView(2131363749)
    TextView tvCancel;

    @BindView(2131363753)
    TextView tvOk;

    /**
     * Read from the arguments in onCreateDialog; status picks the labels, the source of the
     * prefilled amount and the analytics events.
     */
    private BillingDetail billingDetail;
    private BillStatus status;
    private MiniBillingDetail miniBillingDetail;

    @Inject
    BillingPayNowPresenter presenter;

    @Inject
    FormatUtil formatUtil;

    @Inject
    ValidateUtil validateUtil;

    @Inject
    DateUtil dateUtil;

    /**
     * Account number of the bill being paid, set by whichever bind method ran; it is sent with the
     * non-migrated payment request and passed to the web view as the "accountno" extra.
     */
    String accountNo;
    /**
     * Unbilled total as a decimal string, "0.0" when the argument is absent; only the UNBILLED
     * case of bindMiniBillingDetail reads it.
     */
    private String totalUnbilledAmount;
    /**
     * Chooses the payment request: false calls getOnlinePaymentUrl with accountNo, and true calls
     * getOnlinePaymentQuadUrl with the mini detail's account number.
     */
    private boolean migrated;

    @Inject
    AccountSyncManager accountSyncManager;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;
    @Inject
    AnalyticsTracker analytics;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        View outerView = getActivity().getLayoutInflater().inflate(2131558595, null);
        // Views must be bound before bindDetails writes to them further down.
        ButterKnife.bind(this, outerView);

        // Injection comes before attachView because presenter is an injected field, and before
        // bindDetails, which uses formatUtil and dateUtil.
        getAppComponent().inject(this);
        presenter.attachView(this);

        dialog = setupDialogWindow(dialog, outerView);

        // Without arguments the views stay empty and no click or text listeners are set, so Cancel
        // and OK do nothing.
        Bundle extra = getArguments();
        if (extra != null) {
            billingDetail = extra.getParcelable("billingdetail");
            // status has to be set before bindDetails runs, because every switch in the bind
            // methods reads it.
            status = (BillStatus) extra.get("paynowstate");
            miniBillingDetail = extra.getParcelable("MINI_BILLING_DETAIL");
            totalUnbilledAmount = extra.getString("TOTAL_UNBILLED_AMOUNT", "0.0");
            migrated = extra.getBoolean("isMigrated");
            bindDetails(billingDetail, miniBillingDetail, dialog);
        }

        return dialog;
    }

    public AppComponent getAppComponent() {
        return AppApplication.getComponent(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOG.trace("dagger, mValidateUtil=[{}],",
                validateUtil);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the attachView call in onCreateDialog.
        presenter.detachView();
    }

    /**
     * Binds only when exactly one detail is present: a full BillingDetail alone or a
     * MiniBillingDetail alone. If both are set, or neither, nothing is shown and no listeners are
     * attached.
     */
    private void bindDetails(BillingDetail billingDetail, MiniBillingDetail miniBillingDetail, Dialog dialog) {
        if (billingDetail != null && miniBillingDetail == null) {
            bindBillingDetail(billingDetail, dialog);
        } else if (billingDetail == null && miniBillingDetail != null) {
            bindMiniBillingDetail(miniBillingDetail, dialog);
        }
    }

    private void bindMiniBillingDetail(MiniBillingDetail miniBillingDetail, Dialog dialog) {
        String accountNumber = miniBillingDetail.getmAccountNumber();
        tvAccountNumber.setText(String.format("%s %s", getActivity().getString(2132018327), accountNumber));

        // For UNBILLED both the prefill and the due amount come from totalUnbilledAmount; for
        // other states they come from the bill amount. Only amounts above 5.00 are prefilled, and
        // anything at or below falls back to a string resource, in line with the minimum of 5
        // checked on submit.
        if (status == BillStatus.UNBILLED) {
            // Double.parseDouble throws NumberFormatException on non-numeric text; the "0.0"
            // default parses to zero and takes the fallback branch.
            if (Double.parseDouble(totalUnbilledAmount) > 5.00) {
                etPaymentAmount.setText(String.valueOf(totalUnbilledAmount));
            } else {
                etPaymentAmount.setText(getString(2132017855));
            }
            // The pattern ###,##0.00 groups thousands and keeps two decimals, so 1234.5 is
            // formatted as 1,234.50.
            tvDueAmount.setText(formatUtil.formatMoneyWithRm(totalUnbilledAmount, "###,##0.00", false));
        } else {
            if (miniBillingDetail.getmBillAmount() > 5.00) {
                etPaymentAmount.setText(String.valueOf(miniBillingDetail.getmBillAmount()));
            } else {
                etPaymentAmount.setText(getString(2132017855));
            }
            tvDueAmount.setText(formatUtil.formatMoneyWithRm(String.valueOf(miniBillingDetail.getmBillAmount()), "###,##0.00", false));
        }

        accountNo = accountNumber;
        String billDate = miniBillingDetail.getmBillDateString();
        // Each status pairs its own label with the bill date string as given, or with "-" when the
        // date is null, blank, the text "null" or "N/A". NEXT_BILL has no case here, so the due
        // date stays empty for it.
        switch (status) {
            case DUE:
                if (billDate == null || billDate.trim().equals("null") || billDate.trim().length() == 0 || billDate.equalsIgnoreCase("N/A")) {
                    tvDueDate.setText(String.format("%s -", getString(2132018158)));
                } else {
                    tvDueDate.setText(String.format("%s %s", getString(2132018158), miniBillingDetail.getmBillDateString()));
                }
                break;
            case OVERDUE:
                if (billDate == null || billDate.trim().equals("null") || billDate.trim().length() == 0 || billDate.equalsIgnoreCase("N/A")) {
                    tvDueDate.setText(String.format("%s -", getString(2132018192)));
                } else {
                    tvDueDate.setText(String.format("%s %s", getString(2132018192), miniBillingDetail.getmBillDateString()));
                }
                break;
            case UNBILLED:
                if (billDate == null || billDate.trim().equals("null") || billDate.trim().length() == 0 || billDate.equalsIgnoreCase("N/A")) {
                    tvDueDate.setText(String.format("%s -", getString(2132018220)));
                } else {
                    tvDueDate.setText(String.format("%s %s", getString(2132018220), miniBillingDetail.getmBillDateString()));
                }
                break;
        }


        // Cancel logs the analytics cancel event before dismissing, and OK submits using the mini
        // detail captured by this lambda.
        tvCancel.setOnClickListener(v -> onCancelClick(dialog, v));
        tvOk.setOnClickListener(v -> submitMiniPayment(miniBillingDetail, v));

        // Tapping the field replaces both its text and its hint with a string resource and puts
        // the cursor at index 4, so that text must be at least four characters long.
        etPaymentAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPaymentAmount.setHint(getString(2132018959));
                etPaymentAmount.setText(getString(2132018959));
                etPaymentAmount.setSelection(4);
            }
        });

        // Reformats every edit so that the digits typed are read as cents.
        etPaymentAmount.addTextChangedListener(new TextWatcher() {
            // The last text this watcher wrote; it is used to recognise the watcher's own writes
            // and to undo rejected edits.
            String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipping text equal to lastText, and removing the watcher around setText, keep
                // the watcher's own writes from triggering it again.
                if (!s.toString().equals(lastText)) {
                    etPaymentAmount.removeTextChangedListener(this);

                    // An edit that leaves exactly nine characters is undone by restoring lastText,
                    // with the cursor at its end.
                    if (s.length() == 9 || s == "") {
                        etPaymentAmount.setText(lastText);
                        etPaymentAmount.setSelection(lastText.length());
                    } else {
                        // Strip currency symbols/grouping separators from the string
                        String amtStr = s.toString().replaceAll("[$,.]", "");

                        // Parse as double and format as a currency	amount
                        double amt = 5.0;
                        // Only digits remain after stripping, so the string parses as a whole
                        // number of cents. Text that still fails to parse leaves amt at 5.0, which
                        // becomes 0.05 after the division.
                        try {
                            amt = Double.parseDouble(amtStr);
                        } catch (NumberFormatException e) {
                        }
                        // A currency format whose symbol is set to empty, with ',' as the grouping
                        // separator, yields a plain grouped number.
                        NumberFormat fmt = NumberFormat.getCurrencyInstance(Locale.ENGLISH);
                        DecimalFormat decFmt = (DecimalFormat) fmt;
                        DecimalFormatSymbols symbols = decFmt.getDecimalFormatSymbols();
                        symbols.setCurrencySymbol("");
                        char grpSep = ",".charAt(0);
                        symbols.setGroupingSeparator(grpSep);
                        decFmt.setDecimalFormatSymbols(symbols);

                        // Example: with "5.00" shown, typing 1 gives "5.001", which strips to
                        // "5001", so amt / 100 is 50.01. Deleting the last digit of "5.00" gives
                        // "5.0", which strips to "50", so the value becomes 0.5.
                        lastText = fmt.format(amt / 100);
                        etPaymentAmount.setText(lastText);
                        etPaymentAmount.setSelection(lastText.length());
                    }
                    // Re-added after the rewrite so that the next user edit is handled.
                    etPaymentAmount.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onCancelClick(Dialog dialog, View v) {
        trackCancel();
        dialog.dismiss();
    }

    /**
     * Fills the views from a full billing detail. The prefill, the due amount and the date source
     * vary by status, and only DUE, OVERDUE and NEXT_BILL have cases.
     */
    private void bindBillingDetail(BillingDetail billingDetail, Dialog dialog) {
        if (billingDetail != null) {
            accountNo = billingDetail.getAccountNo();
            tvAccountNumber.setText(String.format("%s %s", getActivity().getString(2132018327), billingDetail.getAccountNo()));

            switch (status) {
                case DUE:
                    // A null total skips the prefill and leaves the field empty; amounts at or
                    // below 5.00 prefill "5.00", the minimum accepted on submit.
                    if (billingDetail.getTotalAmountDue() != null) {
                        if (Double.parseDouble(billingDetail.getTotalAmountDue()) > 5.00) {
                            etPaymentAmount.setText(billingDetail.getTotalAmountDue());
                        } else {
                            etPaymentAmount.setText("5.00");
                        }
                    }

                    tvDueAmount.setText(formatUtil.formatMoneyWithRm(billingDetail.getTotalAmountDue(), "###,##0.00", false));
                    // DUE reads the due-date field in yyyyMMdd, while OVERDUE below reads the bill
                    // date in ddMMyyyy; both are printed as d MMM yyyy.
                    if (billingDetail.getBillDueDate() == null || billingDetail.getBillDueDate().trim().equals("null") || billingDetail.getBillDueDate().trim().length() == 0) {
                        tvDueDate.setText(String.format("%s -", getString(2132018158)));
                    } else {
                        tvDueDate.setText(String.format("%s %s", getString(2132018158), formatUtil.formatDate(billingDetail.getBillDueDate(), "yyyyMMdd", "d MMM yyyy")));
                    }
                    break;
                case OVERDUE:
                    if (billingDetail.getTotalAmountDue() != null) {
                        if (Double.parseDouble(billingDetail.getTotalAmountDue()) > 5.00) {
                            etPaymentAmount.setText(billingDetail.getTotalAmountDue());
                        } else {
                            etPaymentAmount.setText("5.00");
                        }
                    }
                    tvDueAmount.setText(formatUtil.formatMoneyWithRm(billingDetail.getTotalAmountDue(), "###,##0.00", false));
                    if (billingDetail.getBillDate() == null || billingDetail.getBillDate().trim().equals("null") || billingDetail.getBillDate().trim().length() == 0) {
                        tvDueDate.setText(String.format("%s -", getString(2132018192)));
                    } else {
                        tvDueDate.setText(String.format("%s %s", getString(2132018192), formatUtil.formatDate(billingDetail.getBillDate(), "ddMMyyyy", "d MMM yyyy")));
                    }
                    break;
                case NEXT_BILL:
                    // The unbilled amount is parsed with no null check, so it must be a numeric
                    // string here.
                    if (Double.parseDouble(billingDetail.getAccountUnbilledAmount()) > 5.00) {
                        etPaymentAmount.setText(billingDetail.getAccountUnbilledAmount());
                    } else {
                        etPaymentAmount.setText("5.00");
                    }

                    tvDueAmount.setText(formatUtil.formatMoneyWithRm(billingDetail.getAccountUnbilledAmount(), "###,##0.00", false));
                    if (billingDetail.getBillDate() == null || billingDetail.getBillDate().trim().equals("null") || billingDetail.getBillDate().trim().length() == 0) {
                        tvDueDate.setText(String.format("%s -", getString(2132018220)));
                    } else {
                        // The date shown is the bill date moved forward one month by dateUtil,
                        // read in the ddMMyyyy format.
                        tvDueDate.setText(String.format("%s %s", getString(2132018220), dateUtil.AddOneMonthToDate(billingDetail.getBillDate(), "ddMMyyyy")));
                    }
                    break;
            }
        }

        // OK goes through submitPayment, which reads the miniBillingDetail field only when
        // migrated is true.
        tvCancel.setOnClickListener(v -> onCancelDialogClick(dialog, v));
        tvOk.setOnClickListener(this::submitPayment);

        etPaymentAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPaymentAmount.setHint(getString(2132018959));
                etPaymentAmount.setText(getString(2132018959));
                etPaymentAmount.setSelection(4);
            }
        });

        // Same cents-style reformatting as the watcher in bindMiniBillingDetail; see that watcher
        // for a worked example.
        etPaymentAmount.addTextChangedListener(new TextWatcher() {
            String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(lastText)) {
                    etPaymentAmount.removeTextChangedListener(this);

                    if (s.length() == 9 || s == "") {
                        etPaymentAmount.setText(lastText);
                        etPaymentAmount.setSelection(lastText.length());
                    } else {
                        // Strip currency symbols/grouping separators from the string
                        String amtStr = s.toString().replaceAll("[$,.]", "");

                        // Parse as double and format as a currency	amount
                        double amt = 5.0;
                        try {
                            amt = Double.parseDouble(amtStr);
                        } catch (NumberFormatException e) {
                        }
                        NumberFormat fmt = NumberFormat.getCurrencyInstance(Locale.ENGLISH);
                        DecimalFormat decFmt = (DecimalFormat) fmt;
                        DecimalFormatSymbols symbols = decFmt.getDecimalFormatSymbols();
                        symbols.setCurrencySymbol("");
                        char grpSep = ",".charAt(0);
                        symbols.setGroupingSeparator(grpSep);
                        decFmt.setDecimalFormatSymbols(symbols);

                        lastText = fmt.format(amt / 100);
                        etPaymentAmount.setText(lastText);
                        etPaymentAmount.setSelection(lastText.length());
                    }
                    etPaymentAmount.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submitMiniPayment(MiniBillingDetail miniBillingDetail, View v) {
        // length holds the parsed amount, not a text length. Commas are removed, and text that
        // cannot be parsed reads as the default 0, so an empty field fails the minimum check.
        double length = formatUtil.stringToDouble(String.valueOf(etPaymentAmount.getText()).replaceAll(",", ""), 0);

        // Amounts below 5 only show a toast and send nothing.
        if (length >= 5) {
            // Amount is sent in cents
            double amount = Double.valueOf(new DecimalFormat("#.##").format(length * 100));

            // The progress overlay shown here is hidden in the view callback that receives the
            // payment URL.
            FullScreenProgressDialog.showProgress(getActivity());
            if (!migrated) {
                // Formatting with "#.##" rounds length * 100 to two decimals before the int cast
                // truncates. A product such as 5000.9999 from 50.01 therefore becomes 5001 cents,
                // not 5000.
                presenter.getOnlinePaymentUrl(String.valueOf((int) amount), accountNo);
            } else {
                // If the account number is null in the migrated path, an error dialog is shown and
                // a throwable is recorded with the current MSISDN as a custom key, instead of
                // requesting a URL.
                if (miniBillingDetail.getmAccountNumber() != null) {
                    presenter.getOnlinePaymentQuadUrl(String.valueOf((int) amount), miniBillingDetail.getmAccountNumber(), "", false);
                } else {
                    ErrorDialogs.showErrorMessage(getActivity(), getString(2132017729), null);
                    final CrashLogger crashReporter = CrashLogger.INSTANCE;
                    crashReporter.setCustomKey("MSISDN", sharedPreferencesHelper.getAccountManager().getCurrentMsisdn());
                    crashReporter.recordThrowable(new Throwable("Account no is null"));
                }
            }
            // The pay event is logged with the entered text whenever the amount passes the minimum
            // check.
            trackPayClick();
        } else {
            Toast.makeText(getActivity(), getString(2132017331), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dims the window with black at alpha 180 of 255, places the inflated layout in it and lets a
     * touch outside cancel it; it returns the same dialog it was given.
     */
    private Dialog setupDialogWindow(Dialog dialog, View outerView) {
        ColorDrawable drawable = new ColorDrawable(Color.BLACK);
        drawable.setAlpha(180);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.getWindow().setContentView(outerView);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Same as onCancelClick; the full-detail path uses it.
     */
    private void onCancelDialogClick(Dialog dialog, View v) {
        trackCancel();
        dialog.dismiss();
    }

    /**
     * Same validation, cents conversion and branching as submitMiniPayment, except that the
     * migrated branch reads the miniBillingDetail field instead of a parameter.
     */
    private void submitPayment(View v) {
        double length = formatUtil.stringToDouble(String.valueOf(etPaymentAmount.getText()).replaceAll(",", ""), 0);

        if (length >= 5) {
            // Amount is sent in cents
            double amount = Double.valueOf(new DecimalFormat("#.##").format(length * 100));

            FullScreenProgressDialog.showProgress(getActivity());
            if (!migrated) {
                presenter.getOnlinePaymentUrl(String.valueOf((int) amount), accountNo);
            } else {
                if (miniBillingDetail.getmAccountNumber() != null) {
                    presenter.getOnlinePaymentQuadUrl(String.valueOf((int) amount), miniBillingDetail.getmAccountNumber(), "", false);
                } else {
                    ErrorDialogs.showErrorMessage(getActivity(), getString(2132017729), null);
                    final CrashLogger crashReporter = CrashLogger.INSTANCE;
                    crashReporter.setCustomKey("MSISDN", sharedPreferencesHelper.getAccountManager().getCurrentMsisdn());
                    crashReporter.recordThrowable(new Throwable("Account no is null"));
                }
            }
            trackPayClick();
        } else {
            Toast.makeText(getActivity(), getString(2132017331), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs one cancel event per status; UNBILLED has no case and logs nothing.
     */
    private void trackCancel() {
        switch (status) {
            case NEXT_BILL:
                analytics.trackEvent("Bill Payment", "Pay Bill - Unbilled Cancel");
                break;
            case DUE:
                analytics.trackEvent("Bill Payment", "Pay Bill - Current Cancel");
                break;
            case OVERDUE:
                analytics.trackEvent("Bill Payment", "Pay Bill - Overdue Cancel");
                break;
        }
    }

    /**
     * Logs the pay event for the status, with the entered amount text as the value; as in
     * trackCancel, UNBILLED logs nothing.
     */
    private void trackPayClick() {
        switch (status) {
            case NEXT_BILL:
                analytics.trackEvent("Bill Payment", "Pay Bill - Unbilled", null, etPaymentAmount.getText().toString());
                break;
            case DUE:
                analytics.trackEvent("Bill Payment", "Pay Bill - Current", null, etPaymentAmount.getText().toString());
                break;
            case OVERDUE:
                analytics.trackEvent("Bill Payment", "Pay Bill - Overdue", null, etPaymentAmount.getText().toString());
                break;
        }
    }

    /**
     * Receives the payment URL. It schedules this dialog's dismissal, hides the progress overlay,
     * then opens the web view activity with the URL and accountNo.
     */
    @Override
    public void sendToMaxisPayWebview(String url) {
        runDelayedUpdate();
        FullScreenProgressDialog.hideProgress();
        Intent intent = new Intent(getActivity(), MaxisPayWebviewActivity.class);
        intent.putExtra("accountno", accountNo);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void showDefaultErrorMessage() {
        ErrorDialogs.showErrorMessage(getActivity(), getString(2132017748), null);
    }

    /**
     * Dismisses after 500 ms through a Handler created on the calling thread; any exception thrown
     * by dismiss is swallowed.
     */
    private void runDelayedUpdate() {
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                },
                500);
    }

    /**
     * Both tokens are ignored, and all handling is passed to SessionHelper.
     */
    @Override
    public void kickOutUser(String access, String refresh) {
        SessionHelper.handleSessionExpired(getActivity());
    }

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        ErrorDialogs.showErrorMessage(getActivity(), errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void showScheduleDowntime() {
        AppUiUtils.openScheduleDowntime(getActivity());
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw. An IllegalStateException from the transaction is dropped, and the
     * dialog is then not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
        }
    }


    /** The dialog for a bill from the bills list, in the given state; read back in onCreateDialog. */
    public static BillingPayNowFragment newInstance(MiniBillingDetail miniBillingDetail, BillStatus status, boolean isMigrated) {
        // Uses the keys that onCreateDialog reads back. billingdetail and TOTAL_UNBILLED_AMOUNT
        // are not put here, so onCreateDialog sees a null full detail and the "0.0" default.
        Bundle args = new Bundle();
        args.putParcelable("MINI_BILLING_DETAIL", miniBillingDetail);
        args.putSerializable("paynowstate", status);
        args.putBoolean("isMigrated", isMigrated);
        BillingPayNowFragment fragment = new BillingPayNowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * bindBillingDetail and both analytics methods handle NEXT_BILL, DUE and OVERDUE, while
     * bindMiniBillingDetail handles DUE, OVERDUE and UNBILLED.
     */
    public enum BillStatus {
        NEXT_BILL, DUE, OVERDUE, UNBILLED
    }
}
