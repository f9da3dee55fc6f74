/*
 * Shows and changes the direct-debit status of one billing account, chosen from the accounts
 * passed in through newIntent. onCreate reads the extras, and initView wires the account dropdown,
 * the switch and the pay button, then calls checkDirectDebitStatus. That method either shows a
 * processing state based on shared preferences or asks the presenter for the status. The presenter
 * answers through manageDirectDebitStatus or deleteDirectDebitSubscriptionComplete.
 * currentBillAccountNo, initialDirectDebitStatus, lastDigitsHolder and savedCardsBottomSheet are
 * shared by these steps and reset whenever another account is picked; web-view results come back
 * through onActivityResult.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import app.alert.AlertBottomSheetFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData
import com.selmezo.mymaxis.lib.util.firstSubscriptionByAccountNo
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment
import com.selmezo.mymaxis.ui.dropdown.AccountDropdownAdapter
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity
import com.selmezo.mymaxis.util.TextSwitch
import com.pelteno.insider.Insider
import app.binding.IncludeRefreshLayoutBinding
import org.koin.android.ext.android.inject

class DirectDebitActivity : BaseActivity2<IncludeRefreshLayoutBinding, DirectDebitMvpView>(),
    DirectDebitMvpView {

    /**
     * The activity itself implements the view callbacks that the presenter calls.
     */
    override val mvpView: DirectDebitMvpView
        get() = this

    override val presenter: DirectDebitPresenter by inject()

    /**
     * The account whose status is on screen; many methods assert it non-null with !!, so it must
     * be set before initView runs.
     */
    private var currentBillAccountNo: String? = null
    private var billAccounts: List<BillingDetail> = emptyList()
    private var isAccountDropDownOpen: Boolean = false
    private lateinit var billAccountAdapter: AccountDropdownAdapter
    /**
     * Last status reported by the server; it decides whether switching off asks for confirmation
     * or only clears the card display locally.
     */
    private var initialDirectDebitStatus:Boolean = false
    /**
     * Card text from the last enabled status, or empty when none is known; promptConfirmationAlert
     * uses emptiness to choose between deleting and just hiding the card.
     */
    private var lastDigitsHolder = ""
    /**
     * Rebuilt for each selected account; it stays null if the current account is not in
     * billAccounts, and then turning the switch on shows nothing.
     */
    private var savedCardsBottomSheet: DirectDebitSavedCardBottomSheet? = null
    private var channel: String? = null

    override fun getLayoutResourceId(): Int = R.layout.activity_manage_direct_debit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Without extras, initView never runs, so no listeners are set and no status is loaded.
        intent.extras?.run {
            this@DirectDebitActivity.currentBillAccountNo =  getString(EXTRA_CURRENT_BILLING_ACCOUNT_NO).toString()
            this@DirectDebitActivity.billAccounts =
                getParcelableArrayList<BillingDetail>(EXTRA_BILLING_ACCOUNTS) as List<BillingDetail>
            // Computed once from the account selected at launch and not recomputed when the
            // dropdown changes the account.
            this@DirectDebitActivity.channel = if (isHotlink()) "hfa" else "mma"
            initView()
        }

    }

    private fun initView() {
        initToolbar()
        initDropdown()
        setSwitchTrigger()
        billAccounts.find { it.accountNo == currentBillAccountNo }?.let {
            setDirectDebitSavedCardBottomSheet(it)
        }

        binding.btnPayNow.setOnClickListener {
            // currentBillingInfo asserts the account exists, so the click is ignored when the
            // current account is not in the list.
            if (billAccounts.none { it.accountNo == currentBillAccountNo }) return@setOnClickListener
            // At or above the minimum payment, the pay-now sheet opens; below it (for example, an
            // amount due of zero) the web view opens in mode "1" instead.
            if (currentBillingInfo().billAmountDue >= PayNowBottomSheetFragment.MINIMUM_PAYMENT) {
                val bill = MiniBillingDetail(
                    currentBillingInfo().billAmountDue,
                    1,
                    currentBillingInfo().billPaymentDueDateText,
                    currentBillAccountNo
                )
                PayNowBottomSheetFragment.newInstance(
                    miniBillingDetail = bill,
                    screen = "Bills - Current",
                    payState = PayNowBottomSheetFragment.PayState.DIRECT_DEBIT,
                    msisdn = getMsisdn(currentBillAccountNo!!)!!,
                    isBrandHotlink = isHotlink()
                ).show(supportFragmentManager,null)
            } else {
                startActivityForResult(
                    ManageDirectDebitWebViewActivity.newIntent(
                        this,
                        "1",
                        currentBillAccountNo!!,
                        getMsisdn(currentBillAccountNo!!)!!,
                        isHotlink()
                    ), REQUEST_REDIRECT_TO_MAXIS_PAY)
            }

        }

        binding.tvTerms.setOnClickListener {
            startActivity(Intent(applicationContext, SO1TermsAndConditionsActivity::class.java)
                .apply {
                    putExtra(
                        "url",
                        sharedPreferencesHelper.directDebitTnCUrl
                    )
                })
        }
        binding.tsDirectDebit.setLabels(getString(R.string.roaming_on), getString(R.string.roaming_off))
        // Pull-to-refresh stays off until the status is processing or a deletion completes; only
        // then can the user pull to recheck.
        binding.srlDirectDebit.isEnabled = false
        binding.srlDirectDebit.setOnRefreshListener {
            checkDirectDebitStatus()
        }
        checkDirectDebitStatus()
    }

    /**
     * Rechecks the status on return from another activity, such as the terms screen or the web
     * view.
     */
    override fun onRestart() {
        super.onRestart()
        checkDirectDebitStatus()
    }

    override fun onResume() {
        super.onResume()
        if (isHotlink()) {
            firebaseAnalytics.trackChannelScreenView("Direct Debit", channel = "hfa")
        } else firebaseAnalytics.trackScreenView("Direct Debit")
    }

    private fun initToolbar() {
        binding.toolbar.btnBack.setOnClickListener { finish() }
        binding.toolbar.tvToolbarTitle.text = getString(R.string.auto_debit_header)
    }

    private fun initDropdown() {
        binding.directDebitAccountSelector.tvAccountNumber.text =
            "${getString(R.string.lbl_account)} $currentBillAccountNo"
        // The account label is shown only for HOTLINK accounts.
        binding.directDebitAccountSelector.tvAccountLabel.isVisible = isHotlink()

        if (billAccounts.isNotEmpty()) {
            binding.directDebitAccountSelector.constraintLayoutAccountSelector.setOnClickListener {
                isAccountDropDownOpen = !isAccountDropDownOpen
                toggleDropdownAccount()
            }

            billAccountAdapter = AccountDropdownAdapter(this).apply {
                submitData(billAccounts)
            }

            currentBillAccountNo?.let { billAccountAdapter.setCurrentAccountNo(currentAccountNo = it) }
            binding.directDebitAccountSelector.elvAccountDropdown.adapter = billAccountAdapter
            billAccountAdapter.setOnClickListener(object :
                AccountDropdownAdapter.OnClickListener {
                // The order matters: the adapter and the dropdown are updated first, then the
                // account number. The label and text are read after that because isHotlink depends
                // on the new account. The content is hidden until manageDirectDebitStatus shows it
                // again, and the saved-card sheet is rebuilt for the new account.
                override fun onItemClick(billInfo: BillingDetail) {
                    billAccountAdapter.setCurrentAccountNo(billInfo.accountNo)
                    isAccountDropDownOpen = false
                    toggleDropdownAccount()
                    currentBillAccountNo = billInfo.accountNo
                    binding.directDebitAccountSelector.tvAccountLabel.isVisible = isHotlink()
                    binding.directDebitAccountSelector.tvAccountNumber.text =
                        "${getString(R.string.lbl_account)} $currentBillAccountNo"


                    binding.clDirectDebit.visibility = View.GONE
                    checkDirectDebitStatus()

                    billAccounts.find { it.accountNo == currentBillAccountNo }?.let {
                        setDirectDebitSavedCardBottomSheet(it)
                    }
                }
            })
        } else {
            // With no accounts, no click listener or adapter is set, so billAccountAdapter stays
            // uninitialised and only the arrow is hidden.
            binding.directDebitAccountSelector.ivArrow.visibility = View.GONE
        }
    }

    private fun setSwitchTrigger() {
        binding.tsDirectDebit.setOnToggleListener(object : TextSwitch.OnCheckChangedListener {
            override fun onCheckChanged(view: TextSwitch, isChecked: Boolean) {
                // Turning the switch on only tags events and shows the saved-card sheet; the
                // status on the server changes later, through the web view.
                if (isChecked) {
                    Insider.Instance.tagEvent("turned_on_direct_debit")
                        .addParameterWithString(
                            "account_number",
                            currentBillAccountNo
                        ).build()
                    firebaseAnalytics.trackChannelEvent(
                        "enable_direct_debit",
                        "Direct Debit",
                        "Enable Direct Debit",
                        "Direct Debit On",
                        channel = channel
                    )
                    // Whenever this sheet reports dismissal, the switch is set back to off
                    // silently, until a status refresh sets it again.
                    savedCardsBottomSheet?.show(supportFragmentManager,null)
                } else {
                    firebaseAnalytics.trackChannelEvent(
                        "disable_direct_debit",
                        "Direct Debit",
                        "Disable Direct Debit",
                        "Direct Debit Off",
                        channel = channel
                    )
                    // If the server reported direct debit as enabled, the user must confirm;
                    // otherwise no server call is made and the card area just returns to its
                    // "register" text.
                    if (initialDirectDebitStatus) {
                        promptConfirmationAlert()
                    } else {
                        lastDigitsHolder = ""
                        binding.clCardInfo.visibility = View.GONE
                        binding.tvCardNo.setTextColor(
                            ContextCompat.getColor(this@DirectDebitActivity, R.color.purple_grey)
                        )
                        binding.tvCardNo.text = resources.getString(R.string.lbl_register_direct_debit)
                    }
                }
            }
        })
    }

    /**
     * Throws NullPointerException when currentBillAccountNo matches no entry in billAccounts;
     * getMsisdn relies on this for HOTLINK accounts.
     */
    private fun currentBillingInfo() = billAccounts.find {
        it.accountNo == currentBillAccountNo
    }!!

    private fun toggleDropdownAccount() {
        binding.directDebitAccountSelector.ivArrow.apply {
            setImageResource(
                if (isAccountDropDownOpen)
                    R.drawable.ic_arrow_up else
                    R.drawable.ic_arrow_down
            )
        }
        binding.layoutAccountDropdown.setBackgroundColor(
            if (isAccountDropDownOpen)
                ContextCompat.getColor(this, R.color.bg_amount_any_color) else
                ContextCompat.getColor(this, R.color.white)
        )

        // The direct-debit content and the dropdown list are shown alternately, never both.
        binding.clDirectDebit.isVisible = !isAccountDropDownOpen

        binding.directDebitAccountSelector.elvAccountDropdown.isVisible = isAccountDropDownOpen
    }

    /**
     * Called by the presenter with the server status; it makes the content visible again after an
     * account switch had hidden it.
     */
    override fun manageDirectDebitStatus(response: GetManageDirectDebitStatusResponseData) {
        binding.clDirectDebit.visibility = View.VISIBLE

        this.initialDirectDebitStatus = response.isEnabled
        if (initialDirectDebitStatus) {
            enableDirectButtonSwitch()

            // When enabled, lastDigits and paymentMethodType are asserted non-null, so a response
            // that is enabled but lacks either one throws here.
            showCardDetails(
                response.lastDigits!!,
                initialDirectDebitStatus,
                response.paymentMethodType!!
            )
        } else {
            binding.tsDirectDebit.visibility = View.VISIBLE
            programmaticallyChangeSwitch(false)
            binding.imgLoading.visibility = View.GONE
            binding.clCardInfo.visibility = View.GONE
        }
        // Stops the spinner started by a pull-to-refresh.
        binding.srlDirectDebit.isRefreshing = false
    }

    private fun enableDirectButtonSwitch() {
        programmaticallyChangeSwitch(true)
    }

    /**
     * With enable false, only the card area is made visible and the old text stays; the only
     * caller passes true.
     */
    private fun showCardDetails(lastdigits:String, enable:Boolean,paymentMethodType:String) {
        binding.clCardInfo.visibility = View.VISIBLE
        if (enable) {
            lastDigitsHolder = lastdigits
            binding.tvCardNo.setTextColor(
                    ContextCompat.getColor(this, R.color.black)
                )
            // For example, "XXXX-XXXX-XXXX-1234" becomes "**** **** **** 1234" after both
            // replacements.
            val assetCardNo = lastDigitsHolder.replace("X", "*")
            val tvCardNoText = assetCardNo.replace("-", " ")
            binding.tvCardNo.text = tvCardNoText
            // Any type other than exactly "Visa" or "Master", including an unknown one, gets the
            // Amex icon.
            binding.imgCardType.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                when (paymentMethodType) {
                        "Visa" -> R.drawable.ic_card_merchant_visa
                        "Master" -> R.drawable.ic_card_merchant_master
                        else -> R.drawable.ic_card_merchant_amex
                }))
        }
    }

    /**
     * The switch is already off when this opens; both negative and dismiss turn it back on
     * silently, so the screen keeps showing enabled unless deletion is confirmed.
     */
    private fun promptConfirmationAlert() {
        AlertBottomSheetFragment(
            title = getString(R.string.directdebit_canceldirectdebit_popup_title),
            message = getString(R.string.directdebit_canceldirectdebit_popup_message),
            positiveTitle = getString(R.string.directdebit_canceldirectdebit_popup_positive),
            negativeTitle = getString(R.string.directdebit_canceldirectdebit_popup_negative),
            onPositiveClick = {
                if (lastDigitsHolder.isNotEmpty()){
                    // The result arrives asynchronously in deleteDirectDebitSubscriptionComplete.
                    presenter.deleteDirectDebitSubscription(isHotlink(), currentBillAccountNo!!, getMsisdn(currentBillAccountNo!!)!!)
                }else{
                    binding.clCardInfo.visibility = View.GONE
                }

            },
            onDismiss = {
                enableDirectButtonSwitch()
            },
            onNegativeClick = {
                enableDirectButtonSwitch()
            }
        ).show(supportFragmentManager, null)
    }

    /**
     * It shows a loading state and enables pull-to-refresh, then rechecks. If preferences do not
     * mark the account as processing, checkDirectDebitStatus hides the loading image again and
     * disables refresh.
     */
    override fun deleteDirectDebitSubscriptionComplete(response: GetManageDirectDebitStatusResponseData) {
        binding.tsDirectDebit.visibility = View.GONE
        binding.imgLoading.visibility = View.VISIBLE
        binding.clCardInfo.visibility = View.GONE
        binding.srlDirectDebit.isEnabled = true
        binding.srlDirectDebit.isRefreshing = false
        checkDirectDebitStatus()
    }

    private fun checkDirectDebitStatus() {

        // The processing flag is kept per account in preferences. While it is set, no request is
        // made and the terms link text is replaced with a pull-to-refresh hint.
        if (sharedPreferencesHelper.isDirectDebitProcessing(currentBillAccountNo)) {
            binding.clDirectDebit.visibility = View.VISIBLE
            binding.imgLoading.visibility = View.VISIBLE
            binding.tsDirectDebit.visibility = View.GONE
            binding.clCardInfo.visibility = View.GONE
            binding.srlDirectDebit.isEnabled = true
            binding.srlDirectDebit.isRefreshing = false
            binding.tvTerms.text = getString(R.string.pull_refresh_view_latest)
        } else {
            // The request is asynchronous; the view changes below take effect first, and the
            // response arrives in manageDirectDebitStatus.
            presenter.getManageDirectDebitStatus(isHotlink(), currentBillAccountNo!!, getMsisdn(currentBillAccountNo!!)!!)
            binding.imgLoading.visibility = View.GONE
            binding.tsDirectDebit.visibility = View.VISIBLE
            binding.srlDirectDebit.isEnabled = false
            // Html.FROM_HTML_MODE_LEGACY needs API level 24 or higher.
            binding.tvTerms.text = Html.fromHtml(getString(R.string.direct_debit_tnc), Html.FROM_HTML_MODE_LEGACY)
        }

    }

    /**
     * Both callbacks open the web view in mode "0"; only onClickContinue passes the saved card's
     * payment token.
     */
    private fun setDirectDebitSavedCardBottomSheet(billingDetail: BillingDetail) {
        savedCardsBottomSheet = DirectDebitSavedCardBottomSheet(billingDetail, object : DirectDebitSavedCardBottomSheet.OnClickListener {
            override fun onClickContinue(billingAccount: BillingDetail, paymentToken: String?) {
                firebaseAnalytics.trackEvent(
                    "add_payment_card",
                    "Direct Debit",
                    "Add New Card",
                    "Payment Card"
                )
                startActivityForResult(
                    ManageDirectDebitWebViewActivity.newIntent(
                        this@DirectDebitActivity,
                        mode = "0",
                        accountNo = billingAccount.accountNo,
                        msisdn = getMsisdn(billingAccount.accountNo)!!,
                        isHotlink = billingAccount.isHotlink,
                        paymentToken = paymentToken
                    ),
                    REQUEST_REDIRECT_TO_MAXIS_PAY
                )
            }

            override fun onClickNewCard(billingAccount: BillingDetail) {
                firebaseAnalytics.trackEvent(
                    "add_payment_card",
                    "Direct Debit",
                    "Add New Card",
                    "Payment Card"
                )
                startActivityForResult(
                    ManageDirectDebitWebViewActivity.newIntent(
                        this@DirectDebitActivity,
                        mode = "0",
                        accountNo = billingAccount.accountNo,
                        msisdn = getMsisdn(billingAccount.accountNo)!!,
                        isHotlink = billingAccount.isHotlink
                    ),
                    REQUEST_REDIRECT_TO_MAXIS_PAY
                )
            }
        }, onDismiss = {
            programmaticallyChangeSwitch(false)
        })
    }

    /**
     * Only successful results from the web view with extras are handled. The status is rechecked
     * and a process sheet shows the returned account, card and type, any of which may be null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_REDIRECT_TO_MAXIS_PAY && resultCode == RESULT_OK) {
            if (data != null && data.extras != null) {
                val intentBundle = data.extras
                val accountNo = intentBundle?.getString("accountNo")
                val cardNo = intentBundle?.getString("cardNo")
                val type = intentBundle?.getString("type")

                checkDirectDebitStatus()
                DirectDebitProcessBottomSheet.newInstance(accountNo, cardNo, type)
                        .show(supportFragmentManager,null)
            }
        }
    }

    /**
     * For HOTLINK accounts the accountNo argument is ignored and the first subscription of the
     * current account is used. Other accounts are looked up through the account manager. The
     * result is null when no subscription is found.
     */
    private fun getMsisdn(accountNo: String): String? {
        if (isHotlink()) {
            if (currentBillingInfo().subscriptions.isNullOrEmpty()) {
                return null
            } else {
                return currentBillingInfo().subscriptions?.get(0)?.msisdn
            }
        }
        val subscriptionsByPos = sharedPreferencesHelper.accountManager.accounts.firstSubscriptionByAccountNo(
            accountNo
        )
        return subscriptionsByPos?.msisdn
    }

    /**
     * True only when the current account is found and its brand is exactly "HOTLINK"; an empty
     * list or a missing account gives false.
     */
    private fun isHotlink() = if (billAccounts.isNotEmpty())
        billAccounts.find { it.accountNo == currentBillAccountNo }?.brand == "HOTLINK" else
        false

    /**
     * Sets the switch without firing the toggle listener, then registers the listener again, so
     * these changes do not trigger analytics, sheets or confirmation.
     */
    private fun programmaticallyChangeSwitch(isChecked: Boolean) {
        binding.tsDirectDebit.setCheckedSilently(isChecked)
        setSwitchTrigger()
    }

    companion object {
        private const val EXTRA_CURRENT_BILLING_ACCOUNT_NO = "currentBillingAccountNo"
        private const val EXTRA_BILLING_ACCOUNTS = "billingAccounts"

        /**
         * onActivityResult matches this code to tell web-view results apart from other activity
         * results.
         */
        private const val REQUEST_REDIRECT_TO_MAXIS_PAY = 1234

        fun newIntent(
            context: Context,
            currentBillingAccountNo: String,
            billAccounts: List<BillingDetail>
        ): Intent {
            // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one;
            // onCreate reads it back under the same key.
            return Intent(context, DirectDebitActivity::class.java)
                .putExtra(EXTRA_CURRENT_BILLING_ACCOUNT_NO, currentBillingAccountNo)
                .putParcelableArrayListExtra(EXTRA_BILLING_ACCOUNTS, ArrayList(billAccounts))
        }
    }
}
