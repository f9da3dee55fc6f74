/*
 * Shows the current bill for one account: due date, charges, credit limit, amount due and a row
 * per subscription line. Arguments built by newInstance are read in onCreate. onCreateView
 * inflates the binding, injects and attaches the presenter, acts on pending deep links and wires
 * click handlers. onActivityCreated then fills in the bill figures. The presenter performs the
 * remote lookups and calls back through the QuadBillingDetailMvpView overrides, which open web
 * pages, show dialogs or update the eBill and direct debit status text. Most presenter calls run
 * only when billMsisdn is set.
 */
package com.selmezo.mymaxis.ui.billing

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.Bill.CreditLimitRemoteConfig
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.Chargesdetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.UnbilledLineChargesResponseData
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.getAccount
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity

import rx.subscriptions.CompositeSubscription

import app.binding.PlanDetailBaseBinding

import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog

import app.analytics.AnalyticsTracker

import java.text.ParseException

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Acts as the presenter's view and as the shared click listener for every action row bound in
 * initializeViews.
 */
class QuadCurrentBillFragment : BaseFragment(), QuadBillingDetailMvpView, View.OnClickListener {

    /**
     * Parsed bill figures from the arguments, and the source of the line charge rows. Null when
     * the caller passed no details, which switches the UI to "-" and zero placeholders.
     */
    private var billingDetails: BillingDetails? = null
    /**
     * MSISDN passed in by the caller. When it is null, the presenter calls guarded by
     * billMsisdn?.run are skipped.
     */
    private var billMsisdn : String ?= null
    /**
     * Hotlink brand flag. It hides HFA-only rows and the charges breakdown, picks the second
     * credit limit config entry and tags analytics with the "hfa" channel.
     */
    private var isBrandHotlink: Boolean = false
    private var isDeeplinkDigitalSpendLimit: Boolean = false
    /**
     * Must be present in the arguments. If onCreate cannot set it, the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingInfo: BillingInfoAdapterObject
    private var mSubscription: CompositeSubscription? = null
    private var mAccountSyncManager: AccountSyncManager? = null
    private lateinit var binding: PlanDetailBaseBinding
    /**
     * Injected in onCreateView by activityComponent. It cannot be used before that call.
     */
    lateinit var presenter: QuadBillingDetailPresenter
    private var root: View? = null
    /**
     * Latest eBill state reported by showBillMethodQuad. It is stored here together with the two
     * flags below.
     */
    private var isEbillEnabled = false
    private var isEbillPending = false
    private var isEmailVerified = false

    /**
     * Runs after onCreateView, so binding and billingInfo are both set before populateCurrentUI
     * reads them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        populateCurrentUI()
    }

    /**
     * Each tappable row logs an analytics event, tagged with the "hfa" channel for the hotlink
     * brand, before starting its action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_direct_debit -> {
                firebaseAnalytics.trackChannelEvent("go_to_page",
                    "Bills",
                    "Go To Manage Direct Debit",
                    "Manage Direct Debit",
                    channel = if (isBrandHotlink) "hfa" else null
                )
                directDebitAction()
            }
            R.id.v_e_invoice -> showEInvoice()
            R.id.v_payment_arrangement -> {
                firebaseAnalytics.trackChannelEvent("payment_arrangement",
                    "Bills",
                    "Click Payment Arrangement",
                    "Payment Arrangement",
                    channel = if (isBrandHotlink) "hfa" else null
                )
                showPromiseToPay()
            }
            R.id.v_credit_limit -> {
                    showCreditLimit()
            }

            R.id.v_digital_spend_limit -> {
                firebaseAnalytics.trackChannelEvent("go_to_page",
                    "Bills",
                    "Go To Digital Spend Limit",
                    "Digital Spend Limit", channel = if (isBrandHotlink) "hfa" else null
                )
                showDigitalSpendLimit()
            }

            R.id.v_annual_statement -> {
                firebaseAnalytics.trackChannelEvent("go_to_page",
                    "Bills",
                    "Go To Annual Summary of Invoices",
                    "Annual Summary of Invoices",
                    channel = if (isBrandHotlink) "hfa" else null
                )
                // Opens the DigitalIDCUIActivity in annual statement mode instead of asking the
                // presenter for a URL.
                openDigitalIDCuiWebview("AnnualStatement")
            }
            R.id.v_ebill -> {
                firebaseAnalytics.trackChannelEvent("go_to_page",
                    "Bills",
                    "Go To eBill",
                    "eBill",
                    channel = if (isBrandHotlink) "hfa" else null
                )
            }

            R.id.v_check_pdf_bill -> {
                firebaseAnalytics.trackChannelEvent("go_to_page",
                    "Bills",
                    "Go To Check PDF Bill",
                    "Check PDF Bill",
                    channel = if (isBrandHotlink) "hfa" else null
                )
            }

        }
    }

    /**
     * Reads the arguments written by newInstance. A null bundle leaves billingInfo uninitialised
     * and every flag false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAccountSyncManager = AccountSyncManager(activity)
        mSubscription = CompositeSubscription()
        val bundle = arguments
        if (bundle != null) {
            val billingInfo = bundle.getParcelable<BillingInfoAdapterObject>(BILLING_INFO)
            if (billingInfo != null) {
                this.billingInfo = billingInfo
            }

            val billingDetails = bundle.getParcelable<BillingDetails>(LATESTLINECHARGES)
            if (billingDetails != null) {
                this.billingDetails = billingDetails
            }

            isDeeplinkDigitalSpendLimit = bundle.getBoolean(ISDEEPLINKDIGITALSPENDLIMIT)
            // requireArguments returns the same bundle checked above, so it cannot throw here.
            billMsisdn = requireArguments().getString(MSISDN)
            isBrandHotlink = requireArguments().getBoolean(IS_BRAND_HOTLINK)

        }
    }

    /**
     * Order matters here. The presenter must be injected and attached before the deep link actions
     * below call it. initializeViews must also run after inflation, because it touches binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_billing_detail_current, container, false)
        activityComponent.injectQuadCurrentBillFragment(this@QuadCurrentBillFragment)

        presenter.attachView(this@QuadCurrentBillFragment)
        // A deep link can ask for the digital spend limit page. The presenter is asked for its URL
        // straight away.
        if (isDeeplinkDigitalSpendLimit) {
            showDigitalSpendLimit()
        }

        val data = sharedPreferencesHelper.deepLinkGoToDirectDebit
        // The pending direct debit deep link is cleared from preferences before it is handled, so
        // it fires only once even if the view is recreated.
        if (data != null) {
            sharedPreferencesHelper.setDeeplinkGoToDirectDebit(null)
            firebaseAnalytics.trackEvent("go_to_page",
                "Bills",
                "Go To Manage Direct Debit",
                "Manage Direct Debit"
            )
            directDebitAction()
        }

        val data2 = sharedPreferencesHelper.deepLinkGoToEBill
        // The eBill deep link is consumed the same way, by clearing the preference before the
        // analytics event is logged.
        if (data2 != null) {
            sharedPreferencesHelper.setDeeplinkGoToEBill(null)
            firebaseAnalytics.trackEvent("go_to_page",
                "Bills",
                "Go To eBill",
                "eBill"
            )
        }

        initializeViews()

        return binding.root
    }

    /**
     * Status is refreshed on each resume, so direct debit and eBill changes made in other screens
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        getDirectDebitStatus()
        billMsisdn?.run {
            presenter.getBillingMethod(
                true,
                billingInfo.accountNo,
                false,
                this,
                isBrandHotlink = isBrandHotlink
            )
        }
    }

    /**
     * Opens the e-invoice URL returned by the presenter, titled with the e-invoice string.
     */
    override fun openEInvoice(urlResponseData: BaseUrlResponse.UrlResponseData) {
        AppUiUtils.openWebPage(requireContext(), urlResponseData.url, getString(R.string.e_invoice))
    }

    /**
     * The presenter calls this with the payment arrangement URL, which opens in the app's own web
     * view.
     */
    override fun openPTP(url: String) {
        startActivity(
            DefaultWebViewActivity.newIntent(
                requireContext(),
                getString(R.string.payment_arrangement),
                url
            )
        )
    }

    override fun openWebCreditLimit(url: String) {
        startActivity(
            DefaultWebViewActivity.newIntent(
                requireContext(),
                getString(R.string.lbl_billing_detail_current_credit_limit),
                url
            )
        )
    }


    override fun openWebDigitalSpendLimit(url: String) {
        startActivity(
            DefaultWebViewActivity.newIntent(
                requireContext(),
                getString(R.string.digital_spend_title),
                url
            )
        )
    }

    override fun populateLast3Payments(paymentList: List<PaymentList>) {

    }

    override fun populateLast3PdfFiles(billsStatementsList: List<BillsStatementList>) {

    }

    override fun populateLatestLineCharges(billingDetails: BillingDetails?) {

    }

    /**
     * Delegates to the interface's default implementation.
     */
    override fun populateUnbilledCharges(data: UnbilledLineChargesResponseData) {
        super<QuadBillingDetailMvpView>.populateUnbilledCharges(data)
    }

    override fun showAnnualBillAppliedMessage(message: String) {
        ErrorDialogs.createAlertDialog(activity, getString(R.string.lbl_annual_statement_request), message, getString(R.string.btn_ok), null)
            .show()
    }

    /**
     * The confirmation text shows only the email. The year is passed through to
     * processAnnualBillSummary when the positive button is tapped.
     */
    override fun showAnnualBillApplyConfirmationMessage(
        year: String,
        email: String,
        msisdn: String
    ) {
        ErrorDialogs.createTwoButtonAlertDialog(activity,
            getString(R.string.lbl_annual_statement_request),
            getString(R.string.lbl_annual_statement_request_apply_confirmation_message,
                email
            ),
            getString(R.string.lbl_annual_statement_apply),
            getString(R.string.btn_cancel),
            { dialog, id ->

                billMsisdn?.run {
                    presenter.processAnnualBillSummary(
                        year,
                        email,
                        accountNo = billingInfo.accountNo,
                        msisdn = this, isBrandHotlink = isBrandHotlink
                    )
                }
            }, null)
            .show()
    }

    override fun showAnnualBillApplyRequestedMessage(email: String) {
        ErrorDialogs.createAlertDialog(activity, getString(R.string.thank_you), getString(
            R.string.lbl_annual_statement_request_apply_thank_you_message,
            email
        ), getString(R.string.btn_ok), null)
            .show()
    }

    /**
     * The text starts as disabled and is overwritten. Enabled needs both isEnable and
     * isEmailVerified; otherwise a pending request shows pending verification. Example:
     * enable=true, verified=false, pending=true shows pending. Enable=true, verified=false,
     * pending=false stays disabled.
     */
    override fun showBillMethodQuad(
        isEnable: Boolean,
        isPending: Boolean,
        isEmailVerified: Boolean
    ) {
        isEbillEnabled = isEnable
        isEbillPending = isPending
        this.isEmailVerified = isEmailVerified

        binding.tvEbillStatus.text = resources.getString(R.string.lbl_disabled_ebill)
        if (isEnable && isEmailVerified) {
            binding.tvEbillStatus.text = resources.getString(R.string.lbl_enabled_ebill)
        }
        else if (isPending){
            binding.tvEbillStatus.text = resources.getString(R.string.lbl_pending_verification_ebill)
        }

    }

    /**
     * Pairs with stopLoading. Both use the shared full-screen progress dialog.
     */
    override fun showLoading() {
        FullScreenProgressDialog.showProgress(context)
    }

    /**
     * Reuses the eBill enabled/disabled strings for the direct debit status label.
     */
    override fun showManageDirectDebitStatus(isEnabled: Boolean){
        binding.tvDirectDebitStatus.text = resources.getString(R.string.lbl_disabled_ebill)
        if (isEnabled)
            binding.tvDirectDebitStatus.text = resources.getString(R.string.lbl_enabled_ebill)
    }

    override fun showPendingEbillMessage() {
        ErrorDialogs.createAlertDialog(activity,
            getString(R.string.lbl_annual_statement_ebill_pending),
            getString(R.string.lbl_annual_statement_ebill_pending_message),
            getString(R.string.btn_ok),
            null)
            .show()
    }

    override fun showTurnOnEbillMessage() {
        ErrorDialogs.createTwoButtonAlertDialog(activity,
            getString(R.string.lbl_annual_statement),
            getString(R.string.lbl_annual_statement_ebill_turn_on_message),
            getString(R.string.lbl_annual_statement_ebill_turn_on),
            getString(R.string.btn_cancel),
            { dialog, id ->
                billMsisdn?.run {
                }

            }, null)
            .show()
    }

    override fun stopLoading() {
        FullScreenProgressDialog.hideProgress()
    }

    /**
     * Cut-off date comes from billDueDateText when billing details exist, otherwise "-". It is
     * bundled into a MiniBillingDetail with the amount due and account number.
     */
    private fun directDebitAction() {
        val availableBalance: MiniBillingDetail

        var cutOffDate: String? = ""
        if(billingDetails != null){

            cutOffDate = this.billingDetails!!.billDueDateText
        }else{
            cutOffDate = "-"
        }

        availableBalance = MiniBillingDetail(
            billingInfo.amountDue.toDouble(),
            1,
            cutOffDate,
            billingInfo.accountNo
        )
    }

    /**
     * While preferences mark this account's direct debit as processing, the label shows that state
     * and no remote status request is made. Otherwise the presenter is asked and the label is made
     * visible, since an earlier error may have hidden it.
     */
    private fun getDirectDebitStatus() {
        if(sharedPreferencesHelper.isDirectDebitProcessing(billingInfo.accountNo)){
            binding.tvDirectDebitStatus.text = getString(R.string.direct_debit_processing)
        }else{
            billMsisdn?.run {
                presenter.getManageDirectDebitStatus(billingInfo.accountNo, this, isBrandHotlink)
                binding.tvDirectDebitStatus.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Looks the account up in the stored account list and returns the MSISDN of its first
     * subscription. Returns null if the account is missing or has no subscriptions.
     */
    private fun getMsisdn(accountNumber: String): String? {
        sharedPreferencesHelper.accountManager.accounts.getAccount(accountNumber)?.let {
            return it.subscriptions.firstOrNull()?.msisdn
        }
        return null
    }

    /**
     * Plan name for a line, taken from the stored subscription details. A null result makes
     * populateCurrentUI hide the plan label.
     */
    private fun getRatePlanName(msisdn: String?): String? {
        val account = sharedPreferencesHelper.accountManager.getSubscriptionDetails(msisdn)
        return account?.planName
    }

    /**
     * HFA builds and the hotlink brand hide the annual statement and payment arrangement rows with
     * their separators. They read entry 1 of the credit limit config, while other builds read
     * entry 0. The credit limit row is hidden when the chosen entry is not visible.
     */
    private fun initializeViews() {
        if (MaxisConfig.CHANNEL_NAME == "hfa" || isBrandHotlink) {
            binding.vAnnualStatement.visibility = View.GONE
            binding.annualStatementSeparator.root.visibility = View.GONE
            binding.vPaymentArrangement.visibility = View.GONE
            binding.paymentArrangementSeparator.root.visibility = View.GONE
            if (!CreditLimitRemoteConfig.creditLimit(sharedPreferencesHelper)[1].visible) {
                binding.creditLimitSeparator.root.visibility = View.GONE
                binding.vCreditLimit.visibility = View.GONE
            }
        } else {
            if (!CreditLimitRemoteConfig.creditLimit(sharedPreferencesHelper)[0].visible) {
                binding.creditLimitSeparator.root.visibility = View.GONE
                binding.vCreditLimit.visibility = View.GONE
            }
        }

        binding.vEbill.setOnClickListener(this)
        binding.vDirectDebit.setOnClickListener(this)
        binding.vCreditLimit.setOnClickListener(this)
        binding.vDigitalSpendLimit.setOnClickListener(this)
        binding.vPaymentArrangement.setOnClickListener(this)
        binding.vCheckPdfBill.setOnClickListener(this)
        binding.vAnnualStatement.setOnClickListener(this)
        binding.vEInvoice.setOnClickListener(this)
    }

    /**
     * MSISDN for the web flow is the first charged line's, falling back to the account manager's
     * current MSISDN when there are no charge details or the list is empty.
     */
    private fun openDigitalIDCuiWebview(actionType: String) {
        var msisdn: String? = ""
        msisdn = if (billingDetails?.chargesdetails != null) {
            if (billingDetails?.chargesdetails!!.isEmpty()) {
                mSharePreferencesHelper.accountManager.currentMsisdn
            } else {
                billingDetails?.chargesdetails!![0].msisdn
            }
        } else {
            mSharePreferencesHelper.accountManager.currentMsisdn
        }

        val intent = Intent(activity, DigitalIDCUIActivity::class.java)
        intent.putExtra("ACTIONTYPE", actionType)
        intent.putExtra("ACCOUNTNO", billingInfo.accountNo)
        intent.putExtra("MSISDN", msisdn)
        startActivity(intent)
    }

    /**
     * Fills the summary from billingDetails when present, otherwise with placeholders. It then
     * styles the amount due by bill type and builds one row per charged line.
     */
    @SuppressLint("SetTextI18n")
    private fun populateCurrentUI() {
        if (billingDetails != null) {
            binding.tvDueDate.text =
                requireContext().getString(R.string.lbl_due) + " " + billingInfo.dueDate
            // For the hotlink brand the whole charges breakdown is hidden, so current, overdue and
            // credit limit amounts are left unset.
            if (isBrandHotlink) {
                binding.vChargesBreakdown.visibility = View.GONE
            } else {
                binding.tvCurrentCharges.text = mFormatUtil.formatMoney(
                    billingDetails!!.billCurrentCharges,
                    "'RM'###,##0.00",
                    false
                )
                binding.tvOverdueCharges.text = mFormatUtil.formatMoney(
                    billingDetails!!.billOverdueCharge,
                    "'RM'###,##0.00",
                    false
                )
                binding.tvCreditLimit.text = mFormatUtil.formatMoney(
                    billingInfo.billCreditLimit,
                    "'RM'###,##0.00",
                    false
                )
            }
            // The bill date is converted from an ISO UTC timestamp to a short form. For example,
            // "2020-03-05T00:00:00Z" becomes "5 Mar 2020" in the chosen time zone handling.
            binding.tvBillDate.text = mFormatUtil.formatDATE4FormatWithGMT(
                billingInfo.billDate, "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "d MMM yyyy"
            )
        } else {
            // Without billing details the amounts are formatted from "0.0", so they still show the
            // RM layout.
            binding.tvDueDate.text = "Due by -"
            binding.tvCurrentCharges.text = mFormatUtil.formatMoney("0.0", "'RM'###,##0.00", false)
            binding.tvOverdueCharges.text = mFormatUtil.formatMoney("0.0", "'RM'###,##0.00", false)
            binding.tvCreditLimit.text = mFormatUtil.formatMoney("0.0", "'RM'###,##0.00", false)
            binding.tvBillDate.text = mFormatUtil.formatDATE4FormatWithGMT(
                "-", "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "d MMM yyyy"
            )
        }

        // billingInfoType must be set. The !! throws a NullPointerException otherwise, and other
        // types leave the amount fields untouched.
        when (billingInfo.billingInfoType!!) {
            BillingInfoType.DUE_BILL, BillingInfoType.UNBILLED ->{
                binding.tvAmountDue.text = "RM" + mFormatUtil.formatMoney(
                    billingInfo.amountDue,
                    "###,##0.00",
                    false
                )
                val amount: Double = mFormatUtil.stringToDouble(billingInfo.amountDue, 0.0)
                binding.tvAmountDueLabel.text = resources.getString(R.string.lbl_amount_due)

                // The amount is parsed with a 0.0 default, so an unparseable or non-positive value
                // is shown in grey and only a positive balance in black.
                if (amount > 0) {
                    binding.tvAmountDue.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                } else {
                    binding.tvAmountDue.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_text_2
                        )
                    )
                }

            }
            // An overdue bill relabels the due date and the amount label. It colours both the
            // amount and the overdue charges with the danger colour regardless of the value.
            BillingInfoType.OVER_DUE_BILL ->{
                if (billingDetails != null) {
                    binding.tvDueDate.text =
                        requireContext().getString(R.string.lbl_overdue) + " " + billingInfo.dueDate
                }else{
                    binding.tvDueDate.text =
                        requireContext().getString(R.string.lbl_overdue) + " " + "-"
                }
                binding.tvAmountDue.text = "RM" + mFormatUtil.formatMoney(
                    billingInfo.amountDue,
                    "###,##0.00",
                    false
                )
                val amount: Double = mFormatUtil.stringToDouble(billingInfo.amountDue, 0.0)
                binding.tvAmountDueLabel.text = resources.getString(R.string.lbl_amount_overdue)

                binding.tvAmountDue.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger))
                binding.tvOverdueCharges.setTextColor(ContextCompat.getColor(requireContext(), R.color.danger))

            }
            else -> {}
        }

        // Line rows appear only when billingDetails has a non-empty charges list. A null
        // billingDetails or an empty list hides the section; a null list leaves it as it is.
        if(billingDetails != null){
            if(billingDetails!!.chargesdetails != null){
                var line_charge: List<Chargesdetail>
                if(billingDetails!!.chargesdetails != null && billingDetails!!.chargesdetails!!.isNotEmpty()){
                    line_charge = billingDetails!!.chargesdetails!! as MutableList<Chargesdetail>
                    // Each charge inflates its own row into llLineCharges. Rows are appended, so
                    // existing children are kept.
                    line_charge.forEachIndexed { index, chargesdetail ->
                        val line_View =
                            requireActivity().layoutInflater.inflate(
                                R.layout.view_line_charges,
                                binding.llLineCharges,
                                false
                            )
                        chargesdetail.msisdn?.run {
                            // Local numbers starting with "01" or "03" get a "6" prefix before
                            // formatting, so "0123456789" is formatted as "60123456789". Other
                            // numbers are formatted unchanged, and a null MSISDN leaves the text
                            // empty.
                            if (this.startsWith("01") || this.startsWith("03")) {
                                line_View.findViewById<TextView>(R.id.tv_msisdn).text =
                                    mFormatUtil.formatMsisdnNumber("6" + chargesdetail.msisdn)
                            } else {
                                line_View.findViewById<TextView>(R.id.tv_msisdn).text =
                                    mFormatUtil.formatMsisdnNumber(chargesdetail.msisdn)
                            }
                        }

                        val planName = getRatePlanName(chargesdetail.msisdn)
                        if (planName != null) {
                            line_View.findViewById<TextView>(R.id.tv_plan_name).text = planName
                        } else {
                            line_View.findViewById<TextView>(R.id.tv_plan_name).visibility =
                                View.GONE
                        }

                        line_View.findViewById<TextView>(R.id.tv_charges).text =
                            mFormatUtil.formatMoneyWithRm(
                                chargesdetail.totalamount.toString(),
                                "###,##0.00",
                                false
                            )
                        // The divider is hidden only under the last row. With three charges, index
                        // 2 matches size − 1 and loses its divider.
                        line_View.findViewById<View>(R.id.v_divider)
                            .setVisibility(if (line_charge.size - 1 == index) View.GONE else View.VISIBLE)
                        binding.llLineCharges.addView(line_View)
                    }
                }else{
                    binding.vLineCharges.visibility = View.GONE
                }
            }
        }else{
            binding.vLineCharges.visibility = View.GONE
        }
    }

    /**
     * Returns "-" for a null or "-" input, and also when parsing with formatFrom fails. Otherwise
     * it returns the date as "d MMM yyyy".
     */
    private fun setDate(date: String?, formatFrom: String): String {
        return if (date == null || date == "-") "-" else {
            try {
                mFormatUtil.formatDate(
                    date,
                    formatFrom,
                    "d MMM yyyy"
                )
            } catch (e: ParseException) {
                "-"
            }
        }
    }

    /**
     * Asks the presenter for the credit limit URL. The result comes back through
     * openWebCreditLimit.
     */
    private fun showCreditLimit() {
        billMsisdn?.run {
            presenter.getManageCreditLimitUrl(billingInfo.accountNo, this, isBrandHotlink = isBrandHotlink)
        }
    }

    /**
     * The presenter answers through openWebDigitalSpendLimit. This is used both by the row click
     * and by the deep link in onCreateView.
     */
    private fun showDigitalSpendLimit() {
        billMsisdn?.run {
            presenter.getManageDigitalSpendLimitUrl(
                billingInfo.accountNo,
                this,
                isBrandHotlink = isBrandHotlink
            )
        }
    }

    /**
     * For the hotlink brand the local accountNo holds the first subscription's MSISDN from
     * billingInfo, and the request is sent with the brand flag true. Other builds resolve the
     * MSISDN from the stored accounts. In both paths nothing is requested when no MSISDN is found.
     */
    private fun showEInvoice() {
        firebaseAnalytics.trackEvent("go_to_page",
            "Bills",
            "Go To eInvoice",
            "eInvoice"
        )
        if (isBrandHotlink) {
            billingInfo.subscriptions?.run {
                val accountNo = this.firstOrNull()?.msisdn
                accountNo?.run {
                    presenter.getEInvoiceRedirection(billingInfo.accountNo, this, true)
                }
            }
        } else {
            getMsisdn(billingInfo.accountNo)?.let {
                presenter.getEInvoiceRedirection(billingInfo.accountNo, it)
            }
        }
    }

    /**
     * The MSISDN comes from the stored accounts, not from billMsisdn. The URL comes back through
     * openPTP.
     */
    private fun showPromiseToPay() {
        getMsisdn(billingInfo.accountNo)?.let {
            presenter.getPTPUrl(billingInfo.accountNo, it)
        }
    }

    /**
     * On a lookup error the status label is hidden. getDirectDebitStatus makes only the direct
     * debit label visible again.
     */
    override fun hideBillMethodForError() {
        binding.tvEbillStatus.visibility = View.GONE
    }


    override fun hideManageDirectDebitStatusForError() {
        binding.tvDirectDebitStatus.visibility = View.GONE
    }

    /**
     * Argument keys shared by newInstance and onCreate must stay identical on both sides.
     */
    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(QuadCurrentBillFragment::class.java)
        private const val MSISDN = "MSISDN"
        private val IS_BRAND_HOTLINK = "IS_BRAND_HOTLINK"
        private val ISMIGRATED = "IS_MIGRATED"
        private val BILLING_INFO = "billingInfo"
        private val ISDEEPLINKDIGITALSPENDLIMIT = "isDeeplinkDigitalSpendLimit"
        private val LATESTLINECHARGES = "LATEST_LINE_CHARGES"


        /**
         * Packs every argument into the fragment's bundle. billingDetails and msisdn may be null,
         * which onCreate turns into placeholder UI and skipped presenter calls. isMigrated is
         * stored under its own key.
         */
        fun newInstance(
            billingInfo: BillingInfoAdapterObject,
            billingDetails: BillingDetails?,
            isMigrated: Boolean,
            isDeeplinkDigitalSpendLimit: Boolean = false,
            msisdn: String ?,
            isBrandHotlink: Boolean = false
        ): QuadCurrentBillFragment {
            val billDetailCurrentFragment = QuadCurrentBillFragment()
            val args = Bundle()
            args.putParcelable(BILLING_INFO, billingInfo)
            args.putParcelable(LATESTLINECHARGES, billingDetails)
            args.putBoolean(ISMIGRATED, isMigrated)
            args.putBoolean(ISDEEPLINKDIGITALSPENDLIMIT, isDeeplinkDigitalSpendLimit)
            args.putString(MSISDN, msisdn)
            args.putBoolean(IS_BRAND_HOTLINK, isBrandHotlink)
            billDetailCurrentFragment.arguments = args
            return billDetailCurrentFragment
        }
    }
}
