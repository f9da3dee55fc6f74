/*
 * Runs a prepaid top-up flow inside a bottom sheet: the user picks a payment method, then either
 * picks an amount or types a ticket number, and the request goes to PrepaidTopUpPresenter, whose
 * results come back through the PrepaidTopUpMvpView callbacks further down. The order is fixed:
 * newInstance stores the arguments, onCreate reads them, onCreateDialog injects dependencies and
 * attaches the presenter, and onViewCreated builds the method list and collects the subscriptions
 * that can receive a charge-to-bill top-up. All screens are panels in one layout that are shown or
 * hidden by visibility. A hidden mainLayout marks a sub-step, and the back key uses that to return
 * to the method list. Success, error and payment-URL callbacks usually open another screen or
 * dialog and then dismiss the sheet.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity
import app.analytics.AnalyticsTracker
import app.binding.FormBinding3
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import javax.inject.Inject

class PrepaidTopUpBottomSheetFragment : BottomSheetDialogFragment(), PrepaidTopUpMvpView {

    companion object {
        private const val EXTRA_CREDIT_BALANCE = "creditBalance"
        private const val EXTRA_TOP_UP_BALANCE = "topUpBalance"
        private const val EXTRA_MSISDN = "msisdn"
        private const val EXTRA_ACCOUNT_NO = "accountNo"

        /**
         * Puts all four values into the fragment arguments so they survive when the system
         * re-creates the fragment; onCreate reads them back with the same keys.
         */
        fun newInstance(
            creditBalance: CreditBalance,
            topUpBalance: String,
            msisdn: String,
            accountNo: String
        ): PrepaidTopUpBottomSheetFragment {
            val args = Bundle()
            args.apply {
                putParcelable(EXTRA_CREDIT_BALANCE, creditBalance)
                putString(EXTRA_TOP_UP_BALANCE, topUpBalance)
                putString(EXTRA_MSISDN, msisdn)
                putString(EXTRA_ACCOUNT_NO, accountNo)
            }

            val fragment = PrepaidTopUpBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These injected fields are only filled in onCreateDialog, so reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsApp: AnalyticsTracker

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var mNetworkUtil: NetworkUtil

    @Inject
    lateinit var presenter: PrepaidTopUpPresenter

    @Inject
    lateinit var accountSyncManager: AccountSyncManager

    /**
     * Set in onCreateView; every panel switch below goes through this binding, so it must not be
     * touched before the view exists.
     */
    private lateinit var binding: FormBinding3
    private var creditBalance: CreditBalance? = null
    private var accountNo: String? = null
    private var msisdn: String? = null
    private var topUpBalance: String? = null

    private lateinit var topUpMethodAdapter: PrepaidTopUpMethodAdapter
    /**
     * Filled in init with every GSM or mobile subscription across all stored accounts, and offered
     * in showTopUpAid as the numbers that can receive a charge-to-bill top-up.
     */
    private var mmaSubscriptions = ArrayList<TokenAccountSubscription>()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogDraggableTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was built without
        // arguments, so newInstance is the expected way to create it.
        creditBalance = requireArguments().getParcelable(EXTRA_CREDIT_BALANCE)
        topUpBalance = requireArguments().getString(EXTRA_TOP_UP_BALANCE)
        msisdn = requireArguments().getString(EXTRA_MSISDN)
        accountNo = requireArguments().getString(EXTRA_ACCOUNT_NO)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection happens here, before onCreateView and onViewCreated, so the presenter and
        // helpers are ready when init runs.
        AppApplication.obtainComponent(requireContext()).inject(this)
        presenter.attachView(this)
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topup_bottom_sheet, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with attachView in onCreateDialog, which runs again when the view is made again.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Waits for the first layout pass so the view height is known, then uses that height as
        // the peek height so the sheet opens at its full content height. The listener removes
        // itself, so this runs only once.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // BottomSheetBehavior.from throws IllegalArgumentException unless this parent's
                // layout params carry a BottomSheetBehavior.
                val parentView = view!!.parent as View
                val behavior = BottomSheetBehavior.from(parentView)
                behavior.setPeekHeight(view!!.height)

                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode shifts the window when the keyboard opens instead of resizing it, so the ticket
        // input stays in view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        init()
    }

    private fun init() {
        initView()
        // Needs the view to exist, which is why init is called from onViewCreated and not earlier.
        setupBackPressListener()

        // check subscription serviceType
        val accounts = sharedPreferencesHelper.accountManager.accounts
        if (accounts.isNotEmpty()) {
            for (account in sharedPreferencesHelper.accountManager.accounts) {
                account.subscriptions.forEach {
                    // The "GSM" check is case-sensitive, while "MOBILE" ignores case. For example,
                    // "Mobile Prepaid" matches but "gsm" does not. A null serviceType throws
                    // because of the !! operator.
                    if (it.serviceType!!.contains("GSM") ||
                        it.serviceType!!.contains("MOBILE", true)
                    ) {
                        mmaSubscriptions.add(it)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.balanceText.text = topUpBalance
        initTopUpMethods()
    }

    private fun initTopUpMethods() {
        topUpMethodAdapter = PrepaidTopUpMethodAdapter(requireContext())
        // A grid with one column lays the methods out as a plain vertical list.
        binding.methodsRecycler.layoutManager = GridLayoutManager(requireContext(), 1)
        topUpMethodAdapter.setOnItemClickListener(object :
            PrepaidTopUpMethodAdapter.OnTopUpMethodSelectListener {
            override fun onClickItem(v: View, id: Int) {
                // The adapter's item id picks the method. Ids outside 0..4 leave eventName null,
                // so nothing opens and no analytics event is sent.
                var eventName: String? = null
                when (id) {
                    0 -> {
                        eventName = "Charge to bill"
                        showTopUpAmounts(TopUpData.AmountType.ChargeToBill)
                    }
                    1 -> {
                        eventName = "Credit/Debit Card"
                        showTopUpAmounts(TopUpData.AmountType.Card)
                    }
                    2 -> {
                        eventName = "Topup Ticket"
                        showTopUpViaTicket()
                    }
                    3 -> {
                        eventName = "e-wallet"
                        showTopUpAmounts(TopUpData.AmountType.EWallet)
                    }
                    4 -> {
                        eventName = "Online Banking"
                        showTopUpAmounts(TopUpData.AmountType.OnlineBanking)
                    }
                }

                eventName?.let {
                    firebaseAnalyticsApp.trackChannelEvent(
                        "payment_type",
                        "Topup",
                        "Topup Payment Method",
                        it,
                        channel = "hra"
                    )
                }
            }

        })
        binding.methodsRecycler.adapter = topUpMethodAdapter
    }

    private fun setupBackPressListener() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // When a sub-panel is showing (mainLayout GONE), back is consumed and returns to the
        // method list. On the main list it returns false, so the dialog handles back as usual.
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.mainLayout.visibility == View.GONE) {
                    backToTopUpMethods()
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            false
        }
    }

    private fun showTopUpViaTicket() {
        binding.methodsLayout.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.GONE
        binding.ticketLayout.visibility = View.VISIBLE
        binding.amountsLayout.visibility = View.GONE
        binding.aidLayout.visibility = View.GONE
        // Stays disabled until the watcher below sees a valid length.
        binding.tertiaryButton.isEnabled = false

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // The length includes the spaces added by grouping, and digits n give n plus
                    // ceil(n/4)-1 characters. For example, 14 digits give 17 characters and 16
                    // give 19, so only 14 to 16 digits enable the button; 13 digits give 16 and 17
                    // give 21.
                    binding.tertiaryButton.isEnabled = s.length in 17..20
                    val grouped = s.toString().replace(" ", "")
                        .chunked(4)
                        .joinToString(" ")
                    // Setting the text calls this watcher again. On that second pass the text is
                    // already grouped, so this check stops the loop. The cursor is then moved to
                    // the end.
                    if (grouped != s.toString()) {
                        binding.inputField.text = SpannableStringBuilder(grouped)
                        binding.inputField.setSelection(binding.inputField.text.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.tertiaryButton.setOnClickListener {
            confirmTopUpGA("Topup Ticket", null)

            showProgress()
            // Asks for focus on the root view again, because the input field held focus. The
            // root's key listener only gets keys while it is focused.
            setupBackPressListener()
            binding.ticketLayout.visibility = View.GONE
            msisdn?.let {
                // Spaces from the grouping are removed, so the presenter receives only the typed
                // characters.
                presenter.postTopUpViaTicket(it, binding.inputField.text.toString().replace(" ", ""))
            }
        }
    }

    private fun showTopUpAmounts(amountType: TopUpData.AmountType) {
        // The spinner stays until onTopUpAmounts hides it or an error callback dismisses the
        // sheet.
        showProgress()
        binding.mainLayout.visibility = View.GONE
        msisdn?.let {
            presenter.getTopUpAmounts(it, amountType)
        }

        // Any other AmountType leaves the title unchanged.
        when (amountType) {
            TopUpData.AmountType.ChargeToBill -> binding.titleText.text = getString(R.string.hotlink_charge_to_bill)
            TopUpData.AmountType.Card -> binding.titleText.text = getString(R.string.hotlink_credit_debit_card)
            TopUpData.AmountType.EWallet -> binding.titleText.text = getString(R.string.hotlink_ewallet)
            TopUpData.AmountType.OnlineBanking -> binding.titleText.text = getString(R.string.hotlink_online_banking)
            else -> { }
        }
    }

    private fun showTopUpAid(topUpAmount: TopUpData.TopUpAmount) {
        // With no eligible subscription this returns before changing panels, so the amounts screen
        // stays visible.
        if (mmaSubscriptions.isEmpty()) return
        binding.methodsLayout.visibility = View.GONE
        binding.mainLayout.visibility = View.GONE
        binding.ticketLayout.visibility = View.GONE
        binding.amountsLayout.visibility = View.GONE
        binding.aidLayout.visibility = View.VISIBLE
        // Defaults to the first subscription so confirming works without a tap. The closures below
        // read this var, so the dialog uses the latest selection.
        var selectedMsisdn = mmaSubscriptions[0]
        val adapter = PrepaidTopUpAidAdapter(requireContext(), mmaSubscriptions)
        adapter.setOnItemClickListener(object : PrepaidTopUpAidAdapter.OnTopUpMethodSelectListener {
            override fun onClickItem(v: View, position: Int, item: TokenAccountSubscription) {
                selectedMsisdn = item
            }
        })
        binding.aidRecycler.adapter = adapter
        binding.primaryButton.setOnClickListener {
            // The analytics event is sent when the button is pressed, before the user answers the
            // confirm dialog.
            confirmTopUpGA("Charge to bill", topUpAmount.description)

            // confirm dialog
            ErrorDialogs.createTwoButtonAlertDialog(requireContext(),
                getString(R.string.charge_to_bill_confirm_title),
                getString(R.string.charge_to_bill_confirm_message,
                    topUpAmount.description,
                    msisdn,
                    selectedMsisdn.msisdn),
                getString(R.string.generic_yes),
                getString(R.string.generic_no),
                { di, _ ->
                    showProgress()
                    binding.aidLayout.visibility = View.GONE
                    // Arguments in order: the chosen recipient number, the amount, and this
                    // sheet's own msisdn.
                    presenter.postPrepaidTopUpAid(
                        selectedMsisdn.msisdn!!,
                        topUpAmount.amount,
                        msisdn!!
                    )
                    di.dismiss()
                },
                { di, _ ->
                    di.dismiss()
                }).show()
        }
    }

    /**
     * Restores the first screen: the method list is visible and every sub-panel is hidden. The
     * back key calls this.
     */
    private fun backToTopUpMethods() {
        hideProgress()
        binding.methodsLayout.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.VISIBLE
        binding.ticketLayout.visibility = View.GONE
        binding.amountsLayout.visibility = View.GONE
        binding.aidLayout.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressLayout.visibility = View.GONE
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject?) {
        // Shows the server message and closes the sheet. A null errorObject throws because of the
        // !! operator.
        ErrorDialogs.showErrorMessage(activity, errorObject!!.errorUiMessage, null)
        dismiss()
    }

    override fun showDefaultErrorMessage() {
        // Any exception from the network check or the dialog falls back to the generic message.
        // Every path ends by dismissing the sheet.
        try {
            if (!mNetworkUtil.hasNetworkConnection(activity)) {
                ErrorDialogs.showNetworkErrorDialog(activity)
            } else {
                ErrorDialogs.showErrorMessage(
                    activity,
                    getString(R.string.error_msg_opps_something_not_working),
                    null
                )
            }
            dismiss()
        } catch (e: Exception) {
            ErrorDialogs.showErrorMessage(
                activity,
                getString(R.string.error_msg_opps_something_not_working),
                null
            )
            dismiss()
        }
    }

    override fun showScheduleDowntime() {
        AppUiUtils.openScheduleDowntime(activity)
        dismiss()
    }

    /**
     * A true error flag goes to the generic error handling. Otherwise the payment page opens in
     * the web view, marked as coming from prepaid top-up, and the sheet closes.
     */
    override fun onTopUpPaymentUrl(redirectionUrl: String, error: Boolean) {
        hideProgress()
        if (error) {
            showDefaultErrorMessage()
        } else {
            startActivity(
                MaxisPayWebviewActivity.newIntent(requireContext(),
                    accountNo!!,
                    msisdn,
                    redirectionUrl,
                    MaxisPayWebviewActivity.From.PREPAID_TOP_UP)
            )

            dismiss()
        }
    }

    override fun onTopUpAidSuccess(message: String) {
        hideProgress()
        // Both success callbacks open the same prepaid thank-you screen and close the sheet.
        binding.mainLayout.visibility = View.VISIBLE
        startActivity(
            ThankYouActivity.newIntentPrepaid(
                requireContext(),
                null,
                Constants.PaymentFrom.PREPAID_TOP_UP_ACTIVITY
            )
        )

        dismiss()
    }

    override fun onTopUpViaTicketSuccess(message: String) {
        hideProgress()
        binding.mainLayout.visibility = View.VISIBLE
        startActivity(
            ThankYouActivity.newIntentPrepaid(
                requireContext(),
                null,
                Constants.PaymentFrom.PREPAID_TOP_UP_ACTIVITY
            )
        )

        dismiss()
    }

    /**
     * A ticket failure keeps the sheet open. It shows the ticket panel again and clears the input,
     * which through the watcher disables the button again. It then shows the message from the
     * first violation.
     */
    override fun onTopViaTicketError(response: TopUpData.TopUpTicketResponse) {
        hideProgress()
        binding.ticketLayout.visibility = View.VISIBLE
        binding.inputField.setText("")
        ErrorDialogs.showErrorMessageWithDetail(
            requireActivity(),
            (response.violations[0] as TopUpData.TopUpTicketViolation).message, null, ""
        ).show()
    }

    /**
     * Expects a non-empty list, because topUpAmounts[0] throws on an empty one. The first amount
     * is selected by default, and taps in the adapter replace it.
     */
    override fun onTopUpAmounts(topUpAmounts: List<TopUpData.TopUpAmount>, paymentMethod: String) {
        hideProgress()

        // init amount list
        var selectedAmount = topUpAmounts[0]
        val adapter = PrepaidTopUpAmountAdapter(requireContext(), topUpAmounts)
        // Four columns, so the amounts show as a grid of tiles.
        binding.amountsRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter.setOnItemClickListener(object: PrepaidTopUpAmountAdapter.OnTopUpMethodSelectListener {
            override fun onClickItem(v: View, position: Int, item: TopUpData.TopUpAmount) {
                selectedAmount = item
            }
        })
        binding.amountsRecycler.adapter = adapter

        binding.methodsLayout.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.GONE
        binding.ticketLayout.visibility = View.GONE
        binding.amountsLayout.visibility = View.VISIBLE
        binding.aidLayout.visibility = View.GONE

        // "patu" takes the charge-to-bill path: the footer names this msisdn and confirming opens
        // the recipient picker. Other methods show the card notice. Both branches use the same
        // icon.
        if (paymentMethod == "patu") {
            binding.footerText.text = getString(R.string.charge_to_bill_footer, msisdn)
            binding.iconImage.setImageResource(R.drawable.ic_alert_grey)
        } else {
            binding.footerText.text = getString(R.string.hotlink_ensure_card_enabled)
            binding.iconImage.setImageResource(R.drawable.ic_alert_grey)
        }

        // The listener is replaced each time amounts arrive, so confirming always uses the latest
        // list and method.
        binding.secondaryButton.setOnClickListener {
            if (paymentMethod == "patu") {
                showTopUpAid(selectedAmount)
            } else {
                // GA [S]
                var paymentTypeGA: String? = null
                // A method string not in this mapping sends no analytics event but still requests
                // the payment URL.
                when (paymentMethod) {
                    "onlinebanking" -> paymentTypeGA = "Online Banking"
                    "card" -> paymentTypeGA = "Credit/Debit Card"
                    "ewallet" -> paymentTypeGA = "e-wallet"
                }

                paymentTypeGA?.let {
                    confirmTopUpGA(it, selectedAmount.description)
                }
                //GA [E]

                showProgress()
                binding.amountsLayout.visibility = View.GONE
                // Sends the device UUID together with the account, number, amount and method. The
                // presenter answers through onTopUpPaymentUrl.
                presenter.postPrepaidPaymentUrl(
                    accountSyncManager.deviceUUID(),
                    accountNo!!,
                    msisdn!!,
                    selectedAmount.amount,
                    paymentMethod
                )
            }
        }
    }

    /**
     * Sends the confirm_topup event. A null amount is sent as an empty string, and service_name is
     * added only when a creditBalance was passed in. The anonymous HashMap subclass fills its
     * entries in its init block as it is built.
     */
    private fun confirmTopUpGA(
        paymentTypeGA: String,
        amount: String?
    ) {
        firebaseAnalyticsApp.trackChannelEvent(
            event = "confirm_topup",
            category = "Topup",
            action = "Confirm Topup $paymentTypeGA",
            label = "Confirm",
            extraParam = object : HashMap<String, String>() {
                init {
                    put("topup_method", paymentTypeGA)
                    if (amount != null)
                        put("topup_amount", amount)
                    else
                        put("topup_amount", "")

                    creditBalance?.let {
                        put("service_name", it.accountInfo.ratePlanName)
                    }
                }
            },
            channel = "hra"
        )
    }
}
