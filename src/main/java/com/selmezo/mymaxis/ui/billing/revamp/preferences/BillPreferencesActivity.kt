/*
 * Shows the billing preferences for one billing account picked from a list passed in the launch
 * intent. The user can switch accounts, tap a line to open bill options, and turn e-bill delivery
 * on or off. onCreate reads the account number and list from the extras, then initView wires the
 * toolbar, the account dropdown, the line list and the e-bill section, and ends by asking the
 * presenter for the bill method. The presenter answers through onBillMethod and
 * onBillMethodUpdated, which redraw the e-bill section and set isRebate and isEbillOff; those
 * flags are later forwarded to BillOptionsActivity. Whether the current account's brand is
 * "HOTLINK" decides whether lines come from the passed list or from the account manager's stored
 * accounts.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences

import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.lib.util.firstSubscriptionByAccountNo
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.SubmitOrderResponseData
import com.selmezo.mymaxis.ui.billing.revamp.preferences.adapter.BillOptionsMsisdnAdapter
import com.selmezo.mymaxis.ui.dropdown.AccountDropdownAdapter
import com.selmezo.mymaxis.util.TextSwitch
import com.pelteno.insider.Insider
import app.binding.ScreenMainBinding
import org.koin.android.ext.android.inject

/**
 * Acts as its own MVP view: mvpView returns this, so the injected presenter reports results back
 * to the callbacks in this class.
 */
class BillPreferencesActivity : BaseActivity2<ScreenMainBinding, BillPreferencesMvpView>(), BillPreferencesMvpView {
  override val mvpView: BillPreferencesMvpView
    get() = this

  /**
   * Every lookup reads this number: title, brand check, line list and each presenter call. Only
   * the dropdown changes it after onCreate, and presenter calls are skipped while it is null.
   */
  private var currentBillAccountNo: String? = null
  /**
   * Empty means the dropdown arrow is hidden, no account can be chosen and isHotlink() is always
   * false.
   */
  private var billAccounts: List<BillingDetail> = emptyList()
  private lateinit var billAccountAdapter: AccountDropdownAdapter
  private lateinit var billOptionsMsisdnAdapter: BillOptionsMsisdnAdapter

  /**
   * Flipped by a tap on the header, and forced back to false when an account is picked.
   */
  private var isAccountDropDownOpen: Boolean = false
  /**
   * Set to true just before the edit-email sheet opens because the stored emailOrMsisdn is not an
   * email.
   */
  var hasNoEmail: Boolean = false
  override val presenter: BillPreferencesPresenter by inject()

  /**
   * Both flags are set only by the bill-method callbacks and are passed to BillOptionsActivity
   * when a line is tapped. A verified email gives isRebate true and isEbillOff false; postal
   * delivery with no pending email gives false and true.
   */
  private var isRebate = false
  private var isEbillOff = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // initView runs only when extras exist, so an intent without extras leaves the screen unwired.
    with(intent.extras) {
      if (this != null) {
        currentBillAccountNo = getString(EXTRA_CURRENT_BILLING_ACCOUNT_NO).toString()
        // newIntent always puts this list, so the non-null assertion holds for intents built
        // there.
        billAccounts = getParcelableArrayList(EXTRA_BILLING_ACCOUNTS)!!

        initView()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the return from BillOptionsActivity.
    firebaseAnalytics.trackScreenView("Billing Preference")
  }

  /**
   * initEbill runs last because it ends by sending the first bill-method request, after the click
   * and refresh listeners are set.
   */
  private fun initView() {
    initToolbar()
    initDropdown()
    initOptions()
    initEbill()
  }

  private fun initToolbar() {
    binding.footerBinding.btnBack.setOnClickListener { finish() }
    binding.footerBinding.tvToolbarTitle.text = getString(R.string.billing_preferences)
  }

  private fun initOptions() {
    // This value only picks the branch. The click handlers call isHotlink() again when tapped and
    // read currentBillAccountNo then.
    val isHotlink = isHotlink()
    if (isHotlink) {
      val account = billAccounts.firstOrNull { it.accountNo == currentBillAccountNo }
      // Lines without an msisdn are dropped. A missing account or missing subscriptions gives
      // null, which the next check treats like an empty list.
      val msisdns: ArrayList<String>? = account?.subscriptions?.mapNotNullTo(ArrayList()) { it.msisdn }

      // With no lines, containerOne is hidden instead of showing an empty list.
      if (!msisdns.isNullOrEmpty()) {
        billOptionsMsisdnAdapter = BillOptionsMsisdnAdapter(formatUtil)
        binding.recyclerView.adapter = billOptionsMsisdnAdapter
        billOptionsMsisdnAdapter.submitData(msisdns)
        billOptionsMsisdnAdapter.setOnClickListener(object : BillOptionsMsisdnAdapter.OnClickListener {
          override fun onItemClick(msisdn: String) {
            firebaseAnalytics.trackEvent(event = "click_bill_option", category = "Bills", action = "Click Number Listed", label = "Bill Options")

            // The tapped msisdn is forwarded for the current account.
            currentBillAccountNo?.let { accountNo ->
              msisdn.let {
                // Request code 100 is the one onActivityResult checks to turn e-bill on after a
                // successful return.
                startActivityForResult(
                  BillOptionsActivity.newIntent(
                    this@BillPreferencesActivity,
                    accountNo,
                    it,
                    isHotlink(),
                    isRebate,
                    isEbillOff
                  ),
                  100
                )
              }
            }
          }
        })
      } else {
        binding.containerOne.visibility = View.GONE
      }
    } else {
      // Other brands read lines from the account manager's stored accounts, not from the list
      // passed in the intent.
      val account = sharedPreferencesHelper.accountManager.accounts.firstOrNull { it.accountNo == currentBillAccountNo }
      // FTTH and VoIP lines are dropped, and both "VoIP" and "VOIP" spellings are checked. For
      // example, subscriptions of types mobile, FTTH and VOIP leave only the mobile line's msisdn.
      val msisdns: ArrayList<String>? = account?.subscriptions
          ?.filterNot { it.serviceType == "FTTH" }
          ?.filterNot { it.serviceType == "VoIP" }
          ?.filterNot { it.serviceType == "VOIP" }
          ?.mapNotNullTo(ArrayList()) { it.msisdn }

      if(!msisdns.isNullOrEmpty()) {
        billOptionsMsisdnAdapter = BillOptionsMsisdnAdapter(formatUtil)
        binding.recyclerView.adapter = billOptionsMsisdnAdapter
        billOptionsMsisdnAdapter.submitData(msisdns)
        billOptionsMsisdnAdapter.setOnClickListener(object : BillOptionsMsisdnAdapter.OnClickListener {
          override fun onItemClick(msisdn: String) {
            currentBillAccountNo?.let { accountNo ->
              startActivityForResult(
                BillOptionsActivity.newIntent(
                  this@BillPreferencesActivity,
                  accountNo,
                  msisdn,
                  isHotlink(),
                  isRebate,
                  isEbillOff
                ),
                100
              )
            }
          }
        })
      } else {
        binding.containerOne.visibility = View.GONE
      }
    }
  }

  private fun initDropdown() {
    // The title shows the account number as it is stored in currentBillAccountNo.
    binding.toolbarBinding.tvTitle.text = "${getString(R.string.lbl_account)} $currentBillAccountNo"
    binding.toolbarBinding.ivHotlink.visibility = if (isHotlink()) View.VISIBLE else View.GONE
    // The header is only clickable, and the adapter only built, when there is at least one billing
    // account to choose from.
    if (billAccounts.isNotEmpty()) {
      binding.toolbarBinding.layoutHeader.setOnClickListener {
        isAccountDropDownOpen = !isAccountDropDownOpen
        toggleDropdownAccount()
      }

      billAccountAdapter = AccountDropdownAdapter(this)
      billAccountAdapter.submitData(billAccounts)
      // Marks the current account in the list so the selected row can be told apart.
      currentBillAccountNo?.let { billAccountAdapter.setCurrentAccountNo(it) }
      with(binding.toolbarBinding.accountsList) {
        adapter = billAccountAdapter
      }
      billAccountAdapter.setOnClickListener(object : AccountDropdownAdapter.OnClickListener {
        override fun onItemClick(billInfo: BillingDetail) {
          // currentBillAccountNo must be updated before the brand check, title, initOptions and
          // getBillMethod below, because all of them read it.
          billAccountAdapter.setCurrentAccountNo(billInfo.accountNo)
          isAccountDropDownOpen = false
          toggleDropdownAccount()
          currentBillAccountNo = billInfo.accountNo
          binding.toolbarBinding.ivHotlink.visibility = if (isHotlink()) View.VISIBLE else View.GONE
          binding.toolbarBinding.tvTitle.text = "${getString(R.string.lbl_account)} $currentBillAccountNo"
          // Hidden until getBillMethod shows it again, which it does only for principal users.
          binding.containerTwo.visibility = View.GONE
          initOptions()
          resetEbill()
          getBillMethod()
        }
      })
    } else {
      binding.toolbarBinding.ivArrowToggle.visibility = View.GONE
    }
  }

  /**
   * Open state: up arrow, tinted background, containerTwo hidden and account list shown. Closed
   * state reverses all four.
   */
  private fun toggleDropdownAccount() {
    binding.toolbarBinding.ivArrowToggle.setImageResource(
      if (isAccountDropDownOpen) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    )
    binding.scrollView.setBackgroundColor(
      if (isAccountDropDownOpen) {
        ContextCompat.getColor(this, R.color.bg_amount_any_color)
      } else {
        ContextCompat.getColor(
          this, R.color.white
        )
      }
    )
    binding.containerTwo.visibility = if (isAccountDropDownOpen) View.GONE else View.VISIBLE
    binding.toolbarBinding.accountsList.visibility = if (isAccountDropDownOpen) View.VISIBLE else View.GONE
  }

  private fun initEbill() {
    // Sets the two text labels shown on the e-bill switch.
    binding.textSwitch.setLabels(getString(R.string.roaming_on), getString(R.string.roaming_off))
    binding.imageOne.setOnClickListener { showEditEmail() }
    binding.imageTwo.setOnClickListener { showEditEmail() }
    binding.button.setOnClickListener { resendVerificationOrEditEmail(binding.textFour.text.toString()) }
    // Pull-to-refresh starts disabled and is enabled only in the pending-verification states. A
    // pull calls getBillMethod(true), so onBillMethod can treat a null email as pending.
    binding.refreshLayout.isEnabled = false
    binding.refreshLayout.setOnRefreshListener { getBillMethod(true) }

    getBillMethod()
  }

  private fun getBillMethod(isRefreshing: Boolean = false) {
    // Only principal users fetch the bill method. Others get containerThree hidden and no request,
    // so neither e-bill callback runs for them.
    if (sharedPreferencesHelper.accountManager.isPrincipal) {
      binding.containerTwo.visibility = View.VISIBLE
      // No request is sent when there is no account number or no msisdn can be found for it.
      currentBillAccountNo?.let { accountNo ->
        getMsisdn(accountNo)?.let { presenter.getBillMethod(isHotlink(), accountNo, it, isRefreshing) }
      }
    } else {
      binding.containerThree.visibility = View.GONE
    }
  }

  /**
   * Puts the e-bill section into its unchecked, hidden, default-text state after an account
   * switch, before the new account's response arrives.
   */
  private fun resetEbill() {
    binding.textSwitch.setCheckedSilently(false)
    hideEbill()
    binding.textSwitch.setSwitchColor(R.color.warning)
    binding.textSwitch.setStatusText("")
    binding.button.visibility = View.GONE
    binding.textThree.text = getString(R.string.ebill_applicable_all_lines)
    binding.imageOne.visibility = View.GONE
    binding.messageContainer.visibility = View.GONE
  }

  /**
   * Picks one of five layouts. A refresh with a null email shows pending with pendingEmail. For
   * "email", verified shows on, otherwise pending. For "postalAddress", an unverified pending
   * email shows pending, otherwise off. Any other method, including null, shows off.
   */
  override fun onBillMethod(
    method: String?,
    email: String?,
    isEmailVerified: Boolean,
    pendingEmail: String?,
    isRefreshing: Boolean
  ) {
    binding.messageContainer.visibility = View.VISIBLE
    binding.refreshLayout.isRefreshing = false
    // Checked before the method value, so a refreshed response with no email always shows the
    // pending layout, whatever the method is.
    if (isRefreshing && email == null) {
      showEbill()
      binding.textFour.text = pendingEmail
      binding.textTwo.text = getString(R.string.lbl_pending_verification_ebill)
      binding.textTwo.setTextColor(resources.getColor(R.color.primary))
      binding.textSwitch.setSwitchColor(R.color.warning)
      binding.button.visibility = View.VISIBLE
      binding.refreshLayout.isEnabled = true
      binding.textThree.text = getString(R.string.pull_refresh_view_latest)
      binding.imageOne.visibility = View.GONE
      binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning3))
      binding.textOne.text = getString(R.string.msg_ebill_when_pending)
      isRebate = false
      isEbillOff = false
      return
    } else if (method == "email") {
      if (isEmailVerified) {
        showEbill()
        binding.textSwitch.setCheckedSilently(true)
        binding.textSwitch.setSwitchColor(R.color.primary)
        binding.textFour.text = email
        binding.textTwo.text = ""
        binding.textTwo.setTextColor(resources.getColor(R.color.primary))
        binding.button.visibility = View.GONE
        binding.imageTwo.visibility = View.GONE
        binding.textThree.text = getString(R.string.ebill_applicable_all_lines)
        binding.refreshLayout.isEnabled = false
        binding.imageOne.visibility = View.VISIBLE
        binding.imageOne.setOnClickListener { showEditEmail() }
        binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_amount_due_color))
        binding.textOne.text = getString(R.string.msg_ebill_when_turned_on)
        isRebate = true
        isEbillOff = false
      } else {
        showEbill()
        binding.textFour.text = email
        binding.textSwitch.setCheckedSilently(true)
        binding.textSwitch.setSwitchColor(R.color.warning)
        binding.textTwo.text = getString(R.string.lbl_pending_verification_ebill)
        binding.textTwo.setTextColor(resources.getColor(R.color.primary))
        binding.imageOne.visibility = View.GONE
        binding.button.visibility = View.VISIBLE
        binding.textSwitch.reset()
        binding.refreshLayout.isEnabled = true
        binding.textThree.text = getString(R.string.pull_refresh_view_latest)
        // The alert's three callbacks are empty, so closing it only dismisses it.
        AlertBottomSheetFragment(
          null,
          getString(R.string.lbl_error),
          getString(R.string.ebill_verify_message),
          null,
          null,
          getString(R.string.btn_ok),
          null,
          {
          }, {
          }, {
          }).show(supportFragmentManager, null)
        binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning3))
        binding.textOne.text = getString(R.string.msg_ebill_when_pending)
        isRebate = false
        isEbillOff = false
      }
    } else if (method == "postalAddress") {
      // Postal delivery with an unverified pending email still shows the pending layout, with that
      // pending address in textFour.
      if (!isEmailVerified && pendingEmail != null) {
        showEbill()
        binding.textSwitch.reset()
        binding.textFour.text = pendingEmail
        binding.textTwo.text = resources.getString(R.string.lbl_pending_verification_ebill)
        binding.textTwo.setTextColor(resources.getColor(R.color.primary))
        binding.button.visibility = View.VISIBLE
        binding.imageTwo.visibility = View.VISIBLE
        binding.imageOne.visibility = View.GONE
        binding.refreshLayout.isEnabled = true
        binding.textThree.text = getString(R.string.pull_refresh_view_latest)
        AlertBottomSheetFragment(
          null,
          getString(R.string.lbl_error),
          getString(R.string.ebill_verify_message),
          null, null,
          getString(R.string.btn_ok), null,
          {

          }, {

          }, {

          }).show(supportFragmentManager, null)
        binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning3))
        binding.textOne.text = getString(R.string.msg_ebill_when_pending)
        isRebate = false
        isEbillOff = false
      } else {
        hideEbill()
        binding.textSwitch.setSwitchColor(R.color.warning)
        binding.textSwitch.setStatusText("")
        binding.button.visibility = View.GONE
        binding.textThree.text = getString(R.string.ebill_applicable_all_lines)
        binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning3))
        binding.textOne.text = getString(R.string.msg_ebill_when_turned_off)
        isRebate = false
        isEbillOff = true
      }
    } else {
      // Reached for any method other than "email" or "postalAddress", including null.
      binding.textSwitch.setCheckedSilently(false)
      hideEbill()
      binding.button.visibility = View.GONE
      binding.textThree.text = getString(R.string.ebill_applicable_all_lines)
      binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning3))
      binding.textOne.text = getString(R.string.msg_ebill_when_turned_off)
      isRebate = false
      isEbillOff = true
    }

    // The toggle listener is attached only here, after each response. Before the first response,
    // switch changes are not handled by this class.
    binding.textSwitch.setOnToggleListener(switchEBillToggleListener)
  }

  /**
   * Stops the refresh spinner and progress dialog on every result. Only "email" and
   * "postalAddress" change the screen further.
   */
  override fun onBillMethodUpdated(method: String?, email: String?, isEmailVerified: Boolean) {
    binding.refreshLayout.isRefreshing = false
    hideProgressDialog()
    if (method == "email") {
      // For a verified email, nothing beyond clearing the spinner and dialog happens here.
      if (!isEmailVerified) {
        AlertBottomSheetFragment(
          null,
          getString(R.string.ebill_verify_email),
          getString(R.string.ebill_pending_verification_msg),
          null,
          null,
          getString(R.string.btn_ok),
          null,
          {
            firebaseAnalytics.trackEvent(event = "ebill_verification",
              category = "eBill",
              action = "Verify Email",
              label = "Verify"
            )

          }, {

          }, {

          }
        ).show(supportFragmentManager, null)

        // The pending layout is drawn only when the returned email is not empty according to
        // validateUtil; the alert above shows either way.
        if (!validateUtil.isEmpty(email)) {
          showEbill()
          binding.textFour.text = email
          binding.textTwo.text = getString(R.string.lbl_pending_verification_ebill)
          binding.textTwo.setTextColor(resources.getColor(R.color.primary))
          binding.textSwitch.setSwitchColor(R.color.warning)
          binding.button.visibility = View.VISIBLE
          binding.imageTwo.visibility = View.VISIBLE
          binding.imageOne.visibility = View.GONE
          binding.refreshLayout.isEnabled = true
          binding.textThree.text = getString(R.string.pull_refresh_view_latest)
          binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning3))
          binding.textOne.text = getString(R.string.msg_ebill_when_pending)
          isRebate = false
          isEbillOff = false
        }
      }
    } else if (method == "postalAddress") {
      // After switching to postal delivery, refresh is turned off and a message confirms the
      // unsubscribe.
      hideEbill()
      binding.textThree.text = resources.getString(R.string.lbl_billing_option_ebill_disabled_message)
      binding.button.visibility = View.GONE
      binding.messageContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning3))
      binding.textOne.text = getString(R.string.msg_ebill_when_turned_off)
      binding.textSwitch.setSwitchColor(R.color.warning)
      binding.refreshLayout.isEnabled = false
      AlertBottomSheetFragment(
        null,
        getString(R.string.lbl_billing_option_ebill_unsubscribed),
        getString(R.string.lbl_billing_option_ebill_unsubscribed_message),
        null, null,
        getString(R.string.btn_ok), null,
        {

        }, {

        }, {

        }).show(supportFragmentManager, null)
      isRebate = false
      isEbillOff = true
    }
  }

  /**
   * Tracks every toggle. Turning on tags an Insider event with the account number, then subscribes
   * or first asks for an email. Turning off asks for confirmation.
   */
  private val switchEBillToggleListener = object : TextSwitch.OnCheckChangedListener {
    override fun onCheckChanged(view: TextSwitch, isChecked: Boolean) {
      firebaseAnalytics.trackEvent(event = "ebill_action",
        category = "Bills",
        action = if (isChecked) "On" else "Off",
        label = if (isChecked) "On" else "Off"
      )
      if (isChecked) {

        Insider.Instance.tagEvent("turned_on_ebill")
          .addParameterWithString("account_number", currentBillAccountNo)
          .build()

        // emailOrMsisdn may hold something other than an email. In that case the edit sheet
        // collects one, and its submit goes through resendVerificationOrEditEmail.
        if (!validateUtil.isEmail(sharedPreferencesHelper.accountManager.emailOrMsisdn)) {
          hasNoEmail = true
          showEditEmail()
        } else {
          subscribeEbill()
        }
      } else {
        // When no email is shown in textFour, turning the switch off opens no confirmation and
        // sends no request.
        if (binding.textFour.text.isNotEmpty()) {
          showDisableEBillConfirmation()
        }
      }
    }
  }

  private fun hideEbill() {
    binding.lastContainer.visibility = View.GONE
  }

  private fun showEbill() {
    binding.lastContainer.visibility = View.VISIBLE
  }

  /**
   * The sheet opens prefilled with the email currently shown. Its callback receives the entered
   * text and sends it through the same update path as the resend button.
   */
  private fun showEditEmail() {
    EbillEditEmailBottomSheet(binding.textFour.text.toString()) {
      firebaseAnalytics.trackEvent(event = "email_submission",
        category = "eBill",
        action = "Submit Email",
        label = "Submit"
      )
      resendVerificationOrEditEmail(it)
    }.show(supportFragmentManager, null)
  }

  /**
   * Turning on uses the stored emailOrMsisdn with a null last argument.
   * resendVerificationOrEditEmail passes an explicit email and true instead.
   */
  private fun subscribeEbill() {
    currentBillAccountNo?.let { accountNo ->
      getMsisdn(accountNo)?.let {
        presenter.updateBillMethod(
          true, isHotlink(), accountNo, it,
          sharedPreferencesHelper.accountManager.emailOrMsisdn, null
        )
      }
    }
  }

  /**
   * Used by the resend button and the edit-email sheet. It always requests e-bill on with the
   * given email and a last argument of true.
   */
  private fun resendVerificationOrEditEmail(email: String) {
    currentBillAccountNo?.let { accountNo ->
      getMsisdn(accountNo)?.let {
        presenter.updateBillMethod(
          true, isHotlink(), accountNo, it,
          email, true
        )
      }
    }
  }

  /**
   * Sends false with null email and null last argument. The outcome comes back through
   * onBillMethodUpdated.
   */
  private fun unsubscribeEbill() {
    currentBillAccountNo?.let { accountNo ->
      getMsisdn(accountNo)?.let {
        presenter.updateBillMethod(false, isHotlink(), accountNo, it, null, null)
      }
    }
  }

  /**
   * The positive action unsubscribes and hides the e-bill section at once. The other two callbacks
   * set the switch back to checked with the warning colour.
   */
  private fun showDisableEBillConfirmation() {
    AlertBottomSheetFragment(
      null,
      getString(R.string.turn_off_ebill_confirm_title),
      getString(R.string.turn_off_ebill_confirm_message),
      null,
      null,
      getString(R.string.directdebit_canceldirectdebit_popup_positive),
      getString(R.string.directdebit_canceldirectdebit_popup_negative),
      {
        unsubscribeEbill()
        hideEbill()
      }, {
        binding.textSwitch.setCheckedSilently(true)
        binding.textSwitch.setSwitchColor(R.color.warning)
      }, {
        binding.textSwitch.setCheckedSilently(true)
        binding.textSwitch.setSwitchColor(R.color.warning)
      }).show(supportFragmentManager, null)
  }

  /**
   * Only request code 100 from BillOptionsActivity is handled. Other codes fall through to the
   * base class only.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // request code used when opening BillOptionsActivity
      100 -> {
        // A RESULT_OK return follows the same turn-on path as the switch: it tags the Insider
        // event, then subscribes or asks for an email.
        if (resultCode == Activity.RESULT_OK) {
          binding.textSwitch.setCheckedSilently(true)
          binding.textSwitch.setSwitchColor(R.color.warning)

          Insider.Instance.tagEvent("turned_on_ebill")
            .addParameterWithString("account_number", currentBillAccountNo)
            .build()

          if (!validateUtil.isEmail(sharedPreferencesHelper.accountManager.emailOrMsisdn)) {

            hasNoEmail = true
            showEditEmail()
          } else {
            subscribeEbill()
          }
        }
      }
    }
  }

  /**
   * Returns false when the list is empty or no entry matches the current number, so an unknown
   * account counts as a non-HOTLINK account.
   */
  private fun isHotlink(): Boolean {
    if (billAccounts.isNotEmpty()){
      val account = billAccounts.firstOrNull { it.accountNo == currentBillAccountNo }
      return account?.brand == "HOTLINK"
    }

    return false
  }

  /**
   * For HOTLINK accounts the accountNo parameter is not used; the first subscription of the
   * current billing entry is returned. Other accounts use the first subscription found by account
   * number in the stored accounts.
   */
  private fun getMsisdn(accountNo: String): String? {
    if (isHotlink()) {
      // Returns null when the current entry has no subscriptions, which makes every caller skip
      // its presenter call.
      return if (currentBillingInfo().subscriptions.isNullOrEmpty()) {
        null
      } else {
        currentBillingInfo().subscriptions?.get(0)?.msisdn
      }
    } else {
      return sharedPreferencesHelper.accountManager.accounts.firstSubscriptionByAccountNo(accountNo)?.msisdn
    }
  }

  /**
   * The assertion holds when getMsisdn calls this, because isHotlink() can only be true after a
   * matching entry was found.
   */
  private fun currentBillingInfo(): BillingDetail {
    return billAccounts.firstOrNull { it.accountNo == currentBillAccountNo }!!
  }

  override fun getLayoutResourceId(): Int = R.layout.activity_bill_preferences

  companion object {
    /**
     * These keys are shared by newIntent and onCreate, so both sides must change together.
     */
    private const val EXTRA_CURRENT_BILLING_ACCOUNT_NO = "currentBillingAccountNo"
    private const val EXTRA_BILLING_ACCOUNTS = "billingAccounts"

    fun newIntent(
      context: Context,
      currentBillingAccountNo: String,
      billAccounts: List<BillingDetail>
    ): Intent {
      return Intent(context, BillPreferencesActivity::class.java).apply {
        putExtra(EXTRA_CURRENT_BILLING_ACCOUNT_NO, currentBillingAccountNo)
        // The list is wrapped in an ArrayList because putParcelableArrayListExtra only accepts
        // that type.
        putParcelableArrayListExtra(EXTRA_BILLING_ACCOUNTS, ArrayList(billAccounts))
      }
    }
  }

  /**
   * These three overrides only forward to the inherited implementations and add no behaviour here.
   */
  override fun onBillOptionsOrderSubmitted(data: SubmitOrderResponseData) {
    super.onBillOptionsOrderSubmitted(data)
  }

  override fun onBillOptionsOrderCreatedError() {
    super.onBillOptionsOrderCreatedError()
  }

  override fun accountInfo(data: AccountInfoResponseData) {
    super.accountInfo(data)
  }
}
