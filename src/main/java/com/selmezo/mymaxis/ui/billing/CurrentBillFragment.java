/*
 * Renders the current bill summary from a BillingDetail and an optional statement summary passed
 * as arguments. It shows formatted bill and due dates, the credit, the total due coloured by its
 * due or overdue state, the overdue charges and one row per line charge sorted by MSISDN. l3 reads
 * both objects back under the keys set in newInstance, and onCreateView binds views, injects
 * dependencies and attaches the presenter. f3 calls populateViews, which needs the argument
 * objects, the bound views and the injected billingManager already in place. Taps lead to eBill
 * options, the PDF bill or direct debit, and of the BillingView callbacks only showError and
 * showEbillStatus act.
 */
package com.selmezo.mymaxis.ui.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillingInfo;
import com.selmezo.mymaxis.lib.data.model.api.ChargesDetail;
import com.selmezo.mymaxis.lib.data.model.api.GetLastPaidPaymentListModel;
import com.selmezo.mymaxis.lib.data.model.api.GetLatestEBillStatementSummaryModel;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.data.model.api.StatementSummaryDetail;
import com.selmezo.mymaxis.lib.data.model.api.ValidateEbillSubscriptionDetail;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.BillingManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.util.DialogUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import r.t.a;

public class CurrentBillFragment extends BaseFragment implements BillingView {

    private static final Logger logger = LoggerFactory.getLogger(CurrentBillFragment.class);

    @BindView(R.id.tv_billing_current_due_amount)
    TextView tvTotalAmountDue;

    @BindView(R.id.lbl_billing_current_rm)
    TextView tvTotalAmountDueCurrencySign;

    @BindView(R.id.tv_billing_current_bill_date)
    TextView tvBillDate;

    @BindView(R.id.tv_billing_current_payment_due_date)
    TextView tvAmountDueDate;

    @BindView(R.id.tv_billing_current_credit_limit)
    TextView tvCreditLimit;

    @BindView(R.id.tv_billing_current_overdue_charges)
    TextView tvOverDueCharges;

    @BindView(R.id.tv_billing_current_no_line_charges)
    TextView tvNoLineCharges;

    @BindView(R.id.lbl_billing_current_overdue)
    TextView lblTotalDue;

    @BindView(R.id.ll_current_billing_line_charges_holder)
    LinearLayout llLineChargesHolder;

    @BindView(R.id.ll_billing_current_line_charges_title)
    LinearLayout llLineChargesTitle;

    @BindView(R.id.rl_current_due_background)
    RelativeLayout rlCurrentDueBackground;

    @BindView(R.id.tv_ebill_status)
    TextView tvEbillStatus;

    @BindView(R.id.rl_ebill_status)
    RelativeLayout rlEbillStatus;

    @BindView(R.id.lbl_billing_current_bill_date_secondary)
    TextView tvBillDateSecondary;

    @BindView(R.id.linearlayout_check_pdf_bill)
    LinearLayout llCheckPdfBill;

    @BindView(R.id.tv_managedirectdebit_status)
    TextView tvManageDirectStatus;

    /**
     * Both injected fields are null until getActivityComponent().inject(this) runs in
     * onCreateView.
     */
    @Inject
    BillingManager billingManager;

    @Inject
    BillingPresenter billingPresenter;

    /**
     * Read from the arguments in l3; populateViews and the click handlers dereference it without a
     * null check, so the "billingdetail" argument must be present.
     */
    private BillingDetail billingDetail;

    /**
     * May be null; populateViews then hides the line-charge title and shows RM0.00 as overdue
     * charges.
     */
    private GetLatestEBillStatementSummaryModel statementSummary;

    /**
     * Created in l3; q3 calls j() on it only when billingPresenter is non-null.
     */
    private a disposables;

    private void populateViews() {
        tvBillDate.setText(formatBillDate());

        tvAmountDueDate.setText(formatDueDate());

        // The secondary label is the upper-cased bill month, a space and the PDF bill string, or
        // "-" followed by that string when the bill date is blank.
        String formatMonthBill = formatBillMonth();
        String billText = formatMonthBill + " " + P2(R.string.lbl_pdf_bill);
        // Unlike the total due below, this pattern carries the quoted RM prefix itself, since the
        // total due has a separate currency-sign view.
        tvCreditLimit.setText(formatUtil.formatMoney(billingDetail.getCredit(), "'RM'###,##0.00", false));
        tvBillDateSecondary.setText(billText);

        // Only DUE and OVERDUE set the label and colours; any other condition leaves them as the
        // layout defines them.
        switch (billingManager.checkBillingDueCondition(billingDetail)) {
            case DUE:
                tvTotalAmountDue.setText(formatUtil.formatMoney(billingDetail.getTotalAmountDue(), "###,##0.00", false));
                // Parsed only to choose a colour: "12.50" gives 12.5 and black, while "0.00" gives
                // 0.0 and grey3.
                Double doubleAmt1 = formatUtil.stringToDouble(billingDetail.getTotalAmountDue(), 0.0);
                lblTotalDue.setText(J2().getString(R.string.lbl_amount_due));
                if (doubleAmt1 > 0.0d) {
                    tvTotalAmountDueCurrencySign.setTextColor(J2().getColor(R.color.black));
                    tvTotalAmountDue.setTextColor(J2().getColor(R.color.black));
                } else {
                    tvTotalAmountDueCurrencySign.setTextColor(J2().getColor(R.color.grey3));
                    tvTotalAmountDue.setTextColor(J2().getColor(R.color.grey3));
                }
                break;
            case OVERDUE:
                tvTotalAmountDue.setText(formatUtil.formatMoney(billingDetail.getTotalAmountDue(), "###,##0.00", false));
                Double doubleAmt = formatUtil.stringToDouble(billingDetail.getTotalAmountDue(), 0.0);
                lblTotalDue.setText(J2().getString(R.string.lbl_amount_overdue));
                // A positive overdue amount is shown in the danger colour and zero or less in
                // black; the background is set to white in both branches.
                if (doubleAmt > 0.0d) {
                    tvTotalAmountDueCurrencySign.setTextColor(J2().getColor(R.color.danger));
                    tvTotalAmountDue.setTextColor(J2().getColor(R.color.danger));
                    rlCurrentDueBackground.setBackgroundColor(J2().getColor(R.color.white));
                } else {
                    tvTotalAmountDueCurrencySign.setTextColor(J2().getColor(R.color.black));
                    tvTotalAmountDue.setTextColor(J2().getColor(R.color.black));
                    rlCurrentDueBackground.setBackgroundColor(J2().getColor(R.color.white));
                }
                break;
        }

        // A missing summary and a summary without detail take the same path, the else branch
        // below.
        StatementSummaryDetail statementSummaryDetail = (statementSummary != null) ? statementSummary.getStatementSummaryDetail() : null;

        if (statementSummaryDetail != null) {

            // An empty overdue value leaves the view's existing text instead of writing RM0.00.
            if (!validateUtil.isNullOrEmptyString(statementSummaryDetail.getOverDue())) {
                tvOverDueCharges.setText(formatUtil.formatMoneyWithRm(String.valueOf(statementSummaryDetail.getOverDue()), "###,##0.00", false));
            }

            if (statementSummaryDetail.getChargesDetails() != null) {
                List<ChargesDetail> chargesDetailsList = statementSummaryDetail.getChargesDetails();

                // Sorts the list returned by getChargesDetails in place, ascending by MSISDN, so
                // rows are added in that order.
                Collections.sort(chargesDetailsList, new ChargesComparator());
                if (chargesDetailsList != null) {
                    for (int i = 0; i < chargesDetailsList.size(); i++) {
                        ChargesDetail charges = chargesDetailsList.get(i);

                        View mv;

                        // A non-empty SIM number selects the multi-SIM row with a SIM label; a
                        // null or empty one selects the plain row. Both layouts must contain
                        // tv_msisdn and tv_charges.
                        if (charges != null && charges.getSimNumber() != null && !charges.getSimNumber().equalsIgnoreCase("")) {
                            // Passing the holder as root with attachToRoot false gives the row the
                            // holder's layout params; addView below attaches it.
                            mv = o2().getLayoutInflater().inflate(R.layout.view_line_charges_multisim, llLineChargesHolder, false);

                            TextView tvMultisim = (TextView) mv.findViewById(R.id.tv_multisim);
                            tvMultisim.setText(Q2(R.string.lbl_sim, charges.getSimNumber()));
                        } else {
                            mv = o2().getLayoutInflater().inflate(R.layout.view_line_charges, llLineChargesHolder, false);
                        }

                        TextView tvMsisdn = (TextView) mv.findViewById(R.id.tv_msisdn);
                        TextView tvCharges = (TextView) mv.findViewById(R.id.tv_charges);

                        tvMsisdn.setText(charges.getMsisdn());
                        tvCharges.setText(formatUtil.formatMoneyWithRm(String.valueOf(charges.getTotalAmount()), "###,##0.00", false));

                        // The holder is not cleared first, so each call appends a full set of rows
                        // to whatever it already holds.
                        llLineChargesHolder.addView(mv);
                    }
                }
            }
        } else {
            llLineChargesTitle.setVisibility(View.GONE);
            tvOverDueCharges.setText("RM0.00");
        }
    }

    /**
     * Returns "-" when the due date is null, empty after trimming or the literal text "null";
     * otherwise it reparses the date from yyyyMMdd to d MMM yyyy. The bill date below is read as
     * ddMMyyyy instead, so the two fields arrive in different layouts.
     */
    private String formatDueDate() {
        return (billingDetail.getBillDueDate() == null ||
                billingDetail.getBillDueDate().trim().equals("null") ||
                billingDetail.getBillDueDate().trim().length() == 0) ?
                "-" : formatUtil.formatDate(billingDetail.getBillDueDate(), "yyyyMMdd", "d MMM yyyy");
    }

    private String formatBillDate() {
        return (billingDetail.getBillDate() == null ||
                billingDetail.getBillDate().trim().equals("null") ||
                billingDetail.getBillDate().trim().length() == 0) ?
                "-" : formatUtil.formatDate(billingDetail.getBillDate(), "ddMMyyyy", "d MMM yyyy");
    }

    /**
     * Applies the same blank checks as formatBillDate but keeps only month and year, upper-cased,
     * so a month printed as "Mar" becomes "MAR".
     */
    private String formatBillMonth() {
        return (billingDetail.getBillDate() == null ||
                billingDetail.getBillDate().trim().equals("null") ||
                billingDetail.getBillDate().trim().length() == 0) ?
                "-" : formatUtil.formatDate(billingDetail.getBillDate(), "ddMMyyyy", "MMM yyyy").toString().toUpperCase();
    }

    @Override
    public void B3() {
        super.B3();
    }

    /**
     * The two argument keys must match the ones l3 reads with getParcelable, or those fields end
     * up null.
     */
    public static CurrentBillFragment newInstance(BillingDetail billingDetail, GetLatestEBillStatementSummaryModel statementSummary) {
        CurrentBillFragment currentBillFragment = new CurrentBillFragment();
        Bundle args = new Bundle();
        args.putParcelable("billingdetail", billingDetail);
        args.putParcelable("GetLatestEBillStatementSummary", statementSummary);
        currentBillFragment.r4(args);
        return currentBillFragment;
    }

    @OnClick(R.id.rl_ebill_status)
    public void onClickEbillStatus() {
        AnalyticsHelper.trackEvent("E-Bill", "Manage eBill");
        B4(BillingOptionActivity.newIntent(v2(), billingDetail.getAccountNo(), false));
    }

    /**
     * The object returned by o2() must be a BillingDetailActivity, otherwise this cast throws
     * ClassCastException.
     */
    @OnClick(R.id.linearlayout_check_pdf_bill)
    public void onClickCheckPdfBill() {
        ((BillingDetailActivity) o2()).openPdfBill();
    }

    @OnClick(R.id.rl_manage_direct_debit_status)
    public void onClickManageDirectDebitStatus() {
        // The presenter receives the account number read directly from the accountNo field.
        AnalyticsHelper.trackEventWithLabel("Bills - Current", "Direct Debit", "Manage Direct Debit", "Open in webview");
        billingPresenter.manageDirectDebit(billingDetail.accountNo);
    }

    @Override
    public void G3() {
        super.G3();

        // Only when H4() is true: asks the presenter to validate the eBill subscription for this
        // account and hides the direct-debit status text each time.
        if (H4()) {
            billingPresenter.validateEbillSubscription(billingDetail.getAccountNo());

            tvManageDirectStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The steps must stay in this order: views are bound before anything reads them, and
        // injection must come before attachView, because billingPresenter is null until then.
        View view = LayoutInflater.from(o2()).inflate(R.layout.view_billing_detail_current, container, false);
        ButterKnife.bind(this, view);
        getActivityComponent().inject(this);
        billingPresenter.attachView(this);
        logger.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}]", validateUtil, formatUtil);

        s4(true);
        return view;
    }

    @Override
    public void I3() {
        super.I3();
        AnalyticsHelper.trackScreen("Bill Summary");
    }

    @Override
    public void q3() {
        super.q3();

        // The guard skips both the detach and the disposables call when injection never happened.
        if (billingPresenter != null) {
            billingPresenter.detachView();
            disposables.j();
        }
    }

    @Override
    public void f3(Bundle savedInstanceState) {
        super.f3(savedInstanceState);

        // Fills every view from billingDetail and statementSummary; these must already be set by
        // l3 and the views bound.
        populateViews();
    }

    @Override
    public void l3(Bundle savedInstanceState) {
        super.l3(savedInstanceState);
        new SharedPreferencesHelper(o2());
        accountSyncManager = new AccountSyncManager(o2());

        disposables = new a();

        // Reads back the objects stored by newInstance under the same keys; statementSummary may
        // come back null.
        billingDetail = t2().getParcelable("billingdetail");
        statementSummary = t2().getParcelable("GetLatestEBillStatementSummary");
    }

    /**
     * Compare MSISDN in ASC order to organise the bill details.
     */
    private class ChargesComparator implements Comparator<ChargesDetail> {

        /**
         * Plain String comparison, so both MSISDNs must be non-null and the order is
         * lexicographic, not numeric: "10" sorts before "9", and "6012" before "60120".
         */
        @Override
        public int compare(ChargesDetail chargesDetail, ChargesDetail t1) {
            return chargesDetail.getMsisdn().compareTo(t1.getMsisdn());
        }
    }

    @Override
    public void showError(ErrorObject errorObject) {
        // Shows the error's UI message in a dialog passing null as its last argument.
        DialogUtil.showMessageDialog(o2(), errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void showEbillStatus(ValidateEbillSubscriptionDetail ebillSubscriptionDetail) {
        // "A", "N" and "P" map to the enabled, disabled and not-verified texts; any other code
        // leaves the text unchanged, and a null status makes the String switch throw
        // NullPointerException.
        switch (ebillSubscriptionDetail.getEbillSubscriptionStatus()) {
            case "A":
                tvEbillStatus.setText(J2().getString(R.string.lbl_enabled_ebill));
                break;
            case "N":
                tvEbillStatus.setText(J2().getString(R.string.lbl_disabled_ebill));
                break;
            case "P":
                tvEbillStatus.setText(J2().getString(R.string.ebill_not_verified));
                break;
        }
    }

    /**
     * This and the next three BillingView callbacks do nothing in this view.
     */
    @Override
    public void onBillingInfoLoaded(BillingInfo billingInfo) {

    }

    @Override
    public void onEbillSummaryLoaded(GetLatestEBillStatementSummaryModel summaryModel) {

    }

    @Override
    public void onMsisdnsLoaded(List<MSISDNDetails> msisdnDetails) {

    }

    @Override
    public void onLastPaymentLoaded(GetLastPaidPaymentListModel paymentListModel) {

    }
}
