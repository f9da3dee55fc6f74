/*
 * Shows a bottom sheet where the user picks a bill amount to pay: the amount due, an overdue
 * charge or a typed amount. That choice becomes a request for an online payment URL. onCreate
 * reads the arguments written by the newInstance factories, onCreateDialog injects dependencies
 * and attaches the presenter, and init then lays out the sheet according to PayState. For amount
 * type 3 the presenter fetches line charges and calls back populateLatestLineCharges. A pay tap
 * goes through onClick, which checks the RM5 minimum, converts the amount to cents and asks the
 * presenter for the URL; the presenter answers through sendToMaxisPayWebview or one of its error
 * callbacks.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.binding.PayNowBottomSheetBinding
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import app.ui.FullScreenProgressDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import com.selmezo.mymaxis.ui.billing.BillingPayNowMvpView
import com.selmezo.mymaxis.ui.billing.BillingPayNowPresenter
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity
import listener.PayNowClickListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the presenter's view contract; the four pay buttons reach onClick through
 * PayNowClickListener wrappers, while the close button calls dismiss directly.
 */
@Deprecated("")
class PayNowBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener,
    BillingPayNowMvpView {

    /**
     * Assigned in onCreateView, and every view access in this class goes through it, so none of
     * that code may run before the view is inflated.
     */
    private lateinit var binding: PayNowBottomSheetBinding

    /**
     * Read from arguments in onCreate and never reassigned; supplies the bill amount, amount type
     * and account number used across the sheet.
     */
    private lateinit var miniBillingDetail: MiniBillingDetail
    private var screen: String? = null
    private lateinit var payState: PayState
    /**
     * Stays null until populateLatestLineCharges stores the overdue charge; the overdue row is
     * made visible only in that same step.
     */
    private var totalOverdueAmount: String? = null
    /**
     * Only the UNBILLED factory can make this non-null; the other factories store null under its
     * key.
     */
    private var totalUnbilledAmount: String? = null

    /**
     * Set by trackGetOnlinePaymentQuadUrlError and cleared by onResume once the error screen view
     * has been logged.
     */
    private var isGetOnlinePaymentUrlError: Boolean = false

    @Inject
    lateinit var presenter: BillingPayNowPresenter

    @Inject
    lateinit var mFormatUtil: FormatUtil

    @Inject
    lateinit var mAccountSyncManager: AccountSyncManager

    @Inject
    lateinit var mGoogleAnalyticsApp: GoogleAnalyticsHelper

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    private var billMsisdn: String? = null
    private var isBrandHotlink = false

    companion object {
        /**
         * Argument keys shared by the factories and onCreate; renaming one side without the other
         * breaks the lookup in onCreate.
         */
        private const val EXTRA_MINI_BILLING_DETAILS = "miniBillingDetails"
        private const val EXTRA_SCREEN = "screen"
        private const val EXTRA_PAY_STATE = "payState"
        private const val EXTRA_UNBILLED_AMOUNT = "unbilledAmount"

        private const val MSISDN = "MSISDN"
        private const val IS_BRAND_HOTLINK = "IS_BRAND_HOTLINK"

        /**
         * Minimum amount in ringgit. onClick and afterTextChanged check against it, and the text
         * watcher falls back to it when the typed digits cannot be parsed.
         */
        val MINIMUM_PAYMENT = 5 //5RM
        /**
         * Length of the whole field text, including the RM prefix and separators, at which an edit
         * is rejected. For example, "RM1,234.56" has 10 characters; one more digit makes 11, and
         * the previous value is restored.
         */
        private const val MAX_PAYMENT_DIGIT = 11

        /**
         * General factory. It writes null for the unbilled amount and writes the screen only when
         * it is non-null, so a null screen reads back as null and leads to no analytics event and
         * a web view launch without a From value.
         */
        fun newInstance(
            miniBillingDetail: MiniBillingDetail,
            screen: String?,
            payState: PayState = PayState.STANDARD,
            msisdn: String,
            isBrandHotlink: Boolean = false
        ): PayNowBottomSheetFragment {

            val args = Bundle().apply {
                putParcelable(EXTRA_MINI_BILLING_DETAILS, miniBillingDetail)
                putSerializable(EXTRA_PAY_STATE, payState)
                putString(EXTRA_UNBILLED_AMOUNT, null)
                screen?.run { putString(EXTRA_SCREEN, this) }
                putString(MSISDN, msisdn)
                putBoolean(IS_BRAND_HOTLINK, isBrandHotlink)
            }

            return PayNowBottomSheetFragment().apply {
                arguments = args
            }
        }

        /**
         * Convenience overload that forwards to the general factory with PayState.STANDARD.
         */
        fun newInstance(
            miniBillingDetail: MiniBillingDetail,
            screen: String?,
            msisdn: String,
            isBrandHotlink: Boolean = false,
        ): PayNowBottomSheetFragment {
            return newInstance(
                miniBillingDetail = miniBillingDetail,
                screen = screen,
                payState = PayState.STANDARD,
                msisdn = msisdn,
                isBrandHotlink = isBrandHotlink,
            )
        }

        /**
         * Factory for the unbilled case: it always stores PayState.UNBILLED together with the
         * given unbilled amount string.
         */
        fun newInstance(
            miniBillingDetail: MiniBillingDetail,
            totalUnbilledAmount: String? = null,
            screen: String?,
            msisdn: String,
            isBrandHotlink: Boolean = false,
        ): PayNowBottomSheetFragment {

            val args = Bundle().apply {
                putParcelable(EXTRA_MINI_BILLING_DETAILS, miniBillingDetail)
                putSerializable(EXTRA_PAY_STATE, PayState.UNBILLED)
                putString(EXTRA_UNBILLED_AMOUNT, totalUnbilledAmount)
                screen?.run { putString(EXTRA_SCREEN, this) }
                putString(MSISDN, msisdn)
                putBoolean(IS_BRAND_HOTLINK, isBrandHotlink)
            }
            return PayNowBottomSheetFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Picks the layout built in init and decides which amount the amount-due button sends in
     * onClick.
     */
    enum class PayState {
        STANDARD, UNBILLED, DIRECT_DEBIT
    }

    /**
     * The screen argument is compared with these names as strings in triggerGA and
     * sendToMaxisPayWebview, so it must match a name exactly to get analytics and a specific From
     * value.
     */
    enum class FROM {
        SERVICE_DETAILS, BILL_LIST, BILL_DETAILS
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Injection happens here because a fragment builds its dialog before onCreateView, so
     * presenter and mFormatUtil are ready by the time init runs from onViewCreated. The behaviour
     * is set to expanded so the sheet opens at full height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppApplication.get(requireContext()).inject(this)

        presenter.attachView(this)

        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PayNowBottomSheetBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Arguments are read before the dialog or view exist. The parcelable and the PayState cast
     * require those keys, and every factory writes them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        miniBillingDetail = requireArguments().getParcelable<MiniBillingDetail>(EXTRA_MINI_BILLING_DETAILS)!!
        payState = requireArguments().getSerializable(EXTRA_PAY_STATE) as PayState
        totalUnbilledAmount = requireArguments().getString(EXTRA_UNBILLED_AMOUNT)
        screen = requireArguments().getString(EXTRA_SCREEN)
        billMsisdn = requireArguments().getString(MSISDN)
        isBrandHotlink = requireArguments().getBoolean(IS_BRAND_HOTLINK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Builds the sheet once per view. Listeners come first, then the visible rows for the current
     * PayState, and finally the overdue row is hidden for isBrandHotlink whichever state applied.
     */
    private fun init() {
        initDefaultView()

        when (payState) {
            PayState.STANDARD -> {
                // Types 1 and 2 use the amount already in miniBillingDetail. Type 3 waits for line
                // charges from the presenter. Any other type leaves the views as the layout and
                // initDefaultView left them.
                when (miniBillingDetail.getmAmountType()) {
                    1, 2 -> {
                        binding.vProgress.setVisibility(View.GONE)
                        binding.vMainNormal.setVisibility(View.VISIBLE)
                        binding.vOverdueAmount.setVisibility(View.GONE)

                        // The amount-due row is kept only when the bill amount is strictly above
                        // 5. For a bill of 4.50, or exactly 5, the row is hidden and only the
                        // overdue and typed-amount rows remain.
                        if (miniBillingDetail.getmBillAmount() > MINIMUM_PAYMENT) {
                            binding.tvAmountDue.setText(
                                mFormatUtil.formatMoneyWithRm(
                                    miniBillingDetail.getmBillAmount().toString(),
                                    "###,##0.00",
                                    false
                                )
                            )
                        } else {
                            binding.vAmountDue.setVisibility(View.GONE)
                        }
                    }
                    3 -> {
                        // The progress and main views are switched later by
                        // populateLatestLineCharges when the presenter delivers the charges.
                        presenter.getLatestLineCharges(miniBillingDetail.getmAccountNumber(), billMsisdn, isBrandHotlink)
                    }
                }
            }
            PayState.UNBILLED -> {
                binding.vProgress.setVisibility(View.GONE)
                binding.vMainNormal.setVisibility(View.VISIBLE)
                binding.vOverdueAmount.setVisibility(View.GONE)

                // The unbilled amount string is parsed as a float and shown under the unbilled
                // title only when positive; otherwise the amount-due row is hidden.
                if (totalUnbilledAmount?.toFloat() ?: null ?: 0F > 0) {
                    binding.tvAmountDueTitle.setText(
                        requireContext().getString(
                            R.string.total_amount_unbilled_title
                        )
                    )
                    binding.tvAmountDue.setText(
                        mFormatUtil.formatMoneyWithRm(
                            totalUnbilledAmount,
                            "###,##0.00",
                            false
                        )
                    )
                } else {
                    binding.vAmountDue.setVisibility(View.GONE)
                }
            }

            // Direct debit has its own amount-due row and hides the normal, overdue and
            // typed-amount rows, so the direct debit pay button is the only payment path.
            PayState.DIRECT_DEBIT -> {
                binding.vProgress.setVisibility(View.GONE)
                binding.vMainNormal.setVisibility(View.VISIBLE)
                binding.vDdAmountDue.setVisibility(View.VISIBLE)
                binding.vAmountDue.setVisibility(View.GONE)
                binding.vOverdueAmount.setVisibility(View.GONE)
                binding.vAnyAmount.setVisibility(View.GONE)

                binding.tvDdAmountDue.setText(
                    mFormatUtil.formatMoneyWithRm(
                        miniBillingDetail.getmBillAmount().toString(),
                        "###,##0.00",
                        false
                    )
                )
            }
        }

        if (isBrandHotlink) {
            binding.vOverdueAmount.setVisibility(View.GONE)

        }
    }

    /**
     * Pay-any-amount starts disabled; only afterTextChanged enables it, once the typed amount
     * reaches MINIMUM_PAYMENT.
     */
    private fun initDefaultView() { //don't allow 0rm, < 0rm, < rm5

        binding.btnPayAnyAmount.setEnabled(false)

        binding.btnClose.setOnClickListener(View.OnClickListener { v: View? -> dismiss() })

        binding.btnPayAmountDue.setOnClickListener(PayNowClickListener(this))
        binding.btnPayOverdueAmount.setOnClickListener(PayNowClickListener(this))
        binding.btnPayAnyAmount.setOnClickListener(PayNowClickListener(this))
        binding.btnDdPayAmountDue.setOnClickListener(PayNowClickListener(this))

        // Treats every digit the user types as cents shifting in from the right. Typing 5, 0, 0
        // into an empty field gives "RM0.05", then "RM0.50", then "RM5.00".
        binding.etAnyAmount.addTextChangedListener(object : TextWatcher {
            // Last formatted amount without the RM prefix; it is restored when an edit is
            // rejected.
            var current: String = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != current) {
                    // The listener is detached while the field is rewritten so that setText does
                    // not re-enter onTextChanged; it is re-attached at the end.
                    binding.etAnyAmount.removeTextChangedListener(this)
                    var cleanString: String?
                    if (s.length != MAX_PAYMENT_DIGIT && s.toString() != "") {
                        cleanString = if (s.toString().contains("RM")) {
                            // Strips the first two characters as the RM prefix, so the prefix is
                            // expected at the start of the text.
                            s.toString().removeRange(0, 2)
                        } else {
                            s.toString()
                        }

                        // Removes dollar signs, commas and dots so only digits remain, all read as
                        // cents.
                        cleanString = cleanString.replace("[$,.]".toRegex(), "")


                        // Unparseable digits become MINIMUM_PAYMENT, which after the division by
                        // 100 shows as 0.05.
                        val parsed: Double = try {
                            cleanString.toDouble()
                        } catch (e: NumberFormatException) {
                            MINIMUM_PAYMENT.toDouble()
                        }

                        // The currency formatter supplies two fraction digits and grouping; its
                        // symbol is blanked so that the only prefix shown is the literal RM added
                        // below.
                        val formatter: DecimalFormat =
                            (NumberFormat.getCurrencyInstance(Locale.ENGLISH) as DecimalFormat)
                        val symbols: DecimalFormatSymbols = formatter.decimalFormatSymbols
                        symbols.currencySymbol = ""
                        symbols.groupingSeparator = ','
                        formatter.decimalFormatSymbols = symbols
                        // Divides cents back into ringgit. For example, digits "123456" become
                        // 123456.0, then 1234.56, formatted as "1,234.56".
                        val formatted = formatter.format(parsed / 100)


                        current = formatted
                        binding.etAnyAmount.setText("RM$formatted")
                        binding.etAnyAmount.setSelection(formatted.length)
                    } else {
                        binding.etAnyAmount.setText("RM$current")
                        binding.etAnyAmount.setSelection(current.length)
                    }
                    // Moves the caret to the end of the rewritten text in both branches, so
                    // further digits are always appended.
                    binding.etAnyAmount.setSelection(binding.etAnyAmount.text.length)
                    binding.etAnyAmount.addTextChangedListener(this)
                }
            }

            // Reads the field rather than s, removes commas and the RM prefix, and enables the
            // button at 5.00 or more. For example, "RM4.99" stays disabled and "RM5.00" enables
            // it.
            override fun afterTextChanged(s: Editable) {
                var input = binding.etAnyAmount.text.toString().replace(",", "")
                if (input.contains("RM")) input = input.removeRange(0, 2)
                val inputDouble = if (input.isEmpty()) 0.0 else input.toDouble()
                binding.btnPayAnyAmount.setEnabled(if (inputDouble >= MINIMUM_PAYMENT) true else false)
            }
        })
    }

    /**
     * Shared handler for every pay button. It logs analytics, picks the amount string for the
     * tapped button, normalises it and, if it meets the minimum, requests the payment URL.
     */
    override fun onClick(view: View) {
        triggerGA(view)

        var amount: String? = null
        when (view.id) {
            // Both amount-due buttons send the bill amount in STANDARD and DIRECT_DEBIT states,
            // and the stored unbilled amount in UNBILLED.
            R.id.btn_pay_amount_due, R.id.btn_dd_pay_amount_due -> {
                if (payState == PayState.STANDARD || payState == PayState.DIRECT_DEBIT) {
                    amount = miniBillingDetail.getmBillAmount().toString()
                } else {
                    amount = totalUnbilledAmount
                }
            }
            R.id.btn_pay_overdue_amount -> {
                amount = totalOverdueAmount
            }
            else -> {
                // Reached by the pay-any-amount button, the only other button wired to this
                // handler, and sends the formatted field text.
                amount = binding.etAnyAmount.text.toString()
            }
        }

        // Normalises every source the same way. For example, "RM1,234.50" becomes "1234.50" before
        // parsing, with 0.0 passed as the fallback argument.
        if (amount!!.contains("RM")) amount = amount.removeRange(0, 2)
        amount = amount.replace(",".toRegex(), "")
        val amountDouble: Double = mFormatUtil.stringToDouble(amount, 0.0)

        if (amountDouble >= MINIMUM_PAYMENT) {
            // Converts ringgit to cents; 1234.50 becomes 123450.0. The local helper then trims
            // binary rounding noise to at most two decimals before the value is sent as a string
            // such as "123450.0".
            val data = amountDouble * 100
            fun roundOffDecimal(number: Double): Double {
                val df = DecimalFormat("#.##")
                return df.format(number).toDouble()
            }

            amount = roundOffDecimal(data).toString() + ""
            // The progress dialog shown here is hidden by sendToMaxisPayWebview or by the
            // null-account branch below.
            FullScreenProgressDialog.showProgress(activity)

            if (miniBillingDetail.getmAccountNumber() != null) {
                // billMsisdn is force-unwrapped, so the MSISDN argument must be present for this
                // request.
                presenter.getOnlinePaymentQuadUrl(
                    amount,
                    miniBillingDetail.getmAccountNumber(),
                    billMsisdn!!,
                    isBrandHotlink
                )
            } else {
                FullScreenProgressDialog.hideProgress()
                ErrorDialogs.showErrorMessage(
                    activity,
                    getString(R.string.error_has_occurred),
                    null
                )
                // Records the null account number with the current MSISDN as a custom key, so the
                // failure can be traced in crash reports.
                CrashLogger.apply {
                    setCustomKey("MSISDN", sharedPreferencesHelper.accountManager.currentMsisdn)
                    recordThrowable(Throwable("Account no is null"))
                }
            }
        } else {
            // Amounts below MINIMUM_PAYMENT, including those that parse to the 0.0 fallback, only
            // get a toast, and no request is made.
            Toast.makeText(
                activity,
                getString(R.string.alert_minimum_payment_is_rm5),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Maps the tapped button to an event label. The direct debit button has no label, so it logs
     * nothing, and a screen value outside FROM also logs nothing. The channel argument is set only
     * for isBrandHotlink.
     */
    private fun triggerGA(v: View) {
        val sendEvent = when {
            v.id == R.id.btn_pay_amount_due -> "Total Amount"
            v.id == R.id.btn_pay_overdue_amount -> "Overdue Amount"
            v.id == R.id.btn_pay_any_amount -> "Any Amount"
            else -> null
        }
        sendEvent?.run {

            when (screen) {
                FROM.SERVICE_DETAILS.name -> {
                    firebaseAnalytics.trackChannelEvent(
                        "submit_amount",
                        "Service Details",
                        "Service Details Submit Amount",
                        this,
                        channel = if (isBrandHotlink) "hfa" else null
                    )
                }
                FROM.BILL_LIST.name -> {
                    firebaseAnalytics.trackChannelEvent(
                        "submit_amount",
                        "Bills",
                        "Bills Submit Amount",
                        this,
                        channel = if (isBrandHotlink) "hfa" else null
                    )
                }
                FROM.BILL_DETAILS.name -> {
                    firebaseAnalytics.trackChannelEvent(
                        "submit_amount",
                        "Bills",
                        "Bill Details Submit Amount",
                        this,
                        channel = if (isBrandHotlink) "hfa" else null
                    )
                }
            }
        }
    }

    /**
     * Pairs with attachView in onCreateDialog, so presenter callbacks stop reaching this fragment
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Presenter callback for amount type 3. It always switches to the main view and writes the
     * amount-due text from miniBillingDetail; the overdue row and amount depend on the fetched
     * details.
     */
    override fun populateLatestLineCharges(billingDetails: BillingDetails?) {
        binding.vProgress.setVisibility(View.GONE)
        binding.vMainNormal.setVisibility(View.VISIBLE)
        binding.vOverdueAmount.setVisibility(View.GONE)

        if (billingDetails != null) {
            // The overdue row is shown only when details arrived and isBrandHotlink is false,
            // matching the hiding rule at the end of init.
            if (isBrandHotlink) {
                binding.vOverdueAmount.setVisibility(View.GONE)
            } else {
                binding.vOverdueAmount.setVisibility(View.VISIBLE)
            }
            // Stored so the overdue pay button sends the same charge that is displayed.
            totalOverdueAmount = billingDetails.billOverdueCharge
            binding.tvOverdueAmount.setText(
                mFormatUtil.formatMoneyWithRm(
                    billingDetails.billOverdueCharge,
                    "###,##0.00",
                    false
                )
            )
        }
        binding.tvAmountDue.setText(
            mFormatUtil.formatMoneyWithRm(miniBillingDetail.getmBillAmount().toString(), "###,##0.00", false)
        )
    }

    /**
     * Dismisses first, then shows the error on the host activity. Any exception is swallowed, for
     * example getString failing once the fragment is no longer attached.
     */
    override fun showDefaultErrorMessage() {
        try {
            dismiss()
            ErrorDialogs.showErrorMessage(
                activity,
                getString(R.string.error_msg_opps_something_not_working),
                null
            )
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Success callback: it closes the sheet, hides the progress shown in onClick and opens the
     * payment web view. The From value is chosen from the screen name and isBrandHotlink.
     */
    override fun sendToMaxisPayWebview(url: String?) {
        dismiss()
        FullScreenProgressDialog.hideProgress()

        when (screen) {
            FROM.SERVICE_DETAILS.name -> {
                startActivity(
                    MaxisPayWebviewActivity.newIntent(
                        requireContext(),
                        miniBillingDetail.getmAccountNumber(),
                        billMsisdn,
                        url,
                        if (isBrandHotlink) MaxisPayWebviewActivity.From.SERVICE_DETAILS_HFA else MaxisPayWebviewActivity.From.SERVICE_DETAILS
                    )
                )
            }
            FROM.BILL_LIST.name -> {
                startActivity(
                    MaxisPayWebviewActivity.newIntent(
                        requireContext(),
                        miniBillingDetail.getmAccountNumber(),
                        billMsisdn,
                        url,
                        if (isBrandHotlink) MaxisPayWebviewActivity.From.BILL_LIST_HFA else MaxisPayWebviewActivity.From.BILL_LIST
                    )
                )
            }
            FROM.BILL_DETAILS.name -> {
                startActivity(
                    MaxisPayWebviewActivity.newIntent(
                        requireContext(),
                        miniBillingDetail.getmAccountNumber(),
                        billMsisdn,
                        url,
                        if (isBrandHotlink) MaxisPayWebviewActivity.From.BILL_DETAILS_HFA else MaxisPayWebviewActivity.From.BILL_DETAILS
                    )
                )
            }
            else -> {
                // A screen value that matches no FROM name opens the web view without a From
                // value.
                startActivity(
                    MaxisPayWebviewActivity.newIntent(
                        requireContext(),
                        miniBillingDetail.getmAccountNumber(),
                        billMsisdn,
                        url
                    )
                )
            }
        }
    }

    /**
     * Calls onResume directly so the error screen view is logged immediately. onResume clears the
     * flag, so a later lifecycle resume does not log it again.
     */
    override fun trackGetOnlinePaymentQuadUrlError() {
        isGetOnlinePaymentUrlError = true
        onResume()
    }

    /**
     * errorObject is force-unwrapped, so callers must pass a non-null error.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject?) {
        dismiss()
        ErrorDialogs.showErrorMessage(activity, errorObject!!.errorUiMessage, null)
    }

    /**
     * Closes the sheet before opening the scheduled downtime screen from the host activity.
     */
    override fun showScheduleDowntime() {
        dismiss()
        AppUiUtils.openScheduleDowntime(activity)
    }

    override fun onResume() {
        super.onResume()


        if (isGetOnlinePaymentUrlError) {  // reset so the error is tracked only once
            isGetOnlinePaymentUrlError = false
            firebaseAnalytics.trackScreenView(
                screenName = "Error Popup - Bill Payment",
                extraParam = object : HashMap<String, String>() {
                    init {
                        put("error_code", AppUiUtils.buildAppTag(requireContext()))
                    }
                }
            )
        }
    }
}
