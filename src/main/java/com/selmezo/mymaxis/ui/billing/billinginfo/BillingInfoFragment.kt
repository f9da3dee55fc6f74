/*
 * Shows the user's bills in a list and routes taps on a bill row, its pay-now button and its
 * direct-debit button through a check of the account's service status. After the activity is
 * created, the fragment picks an account number and msisdn and asks the presenter for account
 * details. It then saves the returned service status and asks for all bills, which come back
 * through populateAllBillingInfo. When the status is "B", a tap either reuses a PTP expiry
 * timestamp stored in shared preferences or opens a dialog that can ask the presenter for PTP
 * eligibility and then a PTP request. A successful request stores the expiry and switches the
 * container to its home fragment, and the isClickingPayNow and isClickingDirectDebit flags carry
 * which button started the flow into the later dialog callbacks.
 */
package com.selmezo.mymaxis.ui.billing.billinginfo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListScreenBinding2
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.billing.BillingInfoMvpView
import com.selmezo.mymaxis.ui.billing.adapter.BillingInfoAdapter
import com.selmezo.mymaxis.ui.container.ContainerActivity
import rx.subscriptions.CompositeSubscription
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.slf4j.LoggerFactory

/**
 * Implements BillingInfoMvpView so the presenter delivers results through the override callbacks
 * below; the presenter is attached in onCreateView and detached in onDestroy.
 */
class BillingInfoFragment : BaseFragment(), BillingInfoMvpView {

  @Inject
  lateinit var presenter: BillingInfoPresenter

  /**
   * Rebuilt on every populateAllBillingInfo call, and every listener and dialog callback that uses
   * it assumes at least one populate has already run, since it is lateinit.
   */
  private lateinit var billingInfoAdapter: BillingInfoAdapter
  private var mSubscription: CompositeSubscription? = null
  private lateinit var binding: ListScreenBinding2
  private lateinit var containerActivity: ContainerActivity
  /**
   * Set when pay now opens the PTP prompt, and read and cleared by the continue action in
   * promptPTPWifiOnly, which has no other way to know which button led there.
   */
  private var isClickingPayNow = false
  /**
   * Same role as isClickingPayNow, for the direct-debit button.
   */
  private var isClickingDirectDebit = false

  @Inject
  lateinit var sharedPreferencesHelper: SharedPreferencesHelper

  /**
   * Account detail is fetched before bills because bills are only requested once
   * onAccountDetailSuccessful has saved the service status that isBarred reads.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.progressBar!!.visibility = View.VISIBLE
    getAccountDetail()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Assumes the host is ContainerActivity; the reference is needed later for isStandardView and
    // switchToHomeFragment.
    containerActivity = activity as ContainerActivity
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_info, container, false)

    // Injection fills presenter and sharedPreferencesHelper, so it must run before attachView and
    // before init or any callback uses them.
    activityComponent.inject(this)
    presenter.attachView(this)

    mSubscription = CompositeSubscription()

    init()
    // With no connection the spinner is hidden and the error is reported to both presenter and a
    // dialog; onActivityCreated, which runs after this method, still shows the spinner again and
    // requests account details.
    val hasInternet = mNetworkUtil.hasNetworkConnection(context)
    if (!hasInternet) {
      if (binding.progressBar != null) {
        binding.progressBar!!.visibility = View.GONE
      }
      presenter.showNetworkError()
      ErrorDialogs.showNetworkErrorDialog(activity)
    }

    if (containerActivity.isStandardView()) {
      activity?.window?.let {
        AppUiUtils.setLightStatusBar(it)
      }
    }
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detachView()
  }

  override fun onNetworkDisconnected() {
    super.onNetworkDisconnected()

    // Only a visible fragment reacts, and its view changes are posted through runOnUiThread.
    if (!isVisible) {
      return
    }

    if (this.activity != null) {
      requireActivity().runOnUiThread {
        binding.progressBar!!.visibility = View.GONE
        presenter.showNetworkError()
        ErrorDialogs.showNetworkErrorDialog(activity)
      }
    }
  }

  override fun onPause() {
    super.onPause()
    mSubscription!!.unsubscribe()
  }

  override fun onStart() {
    super.onStart()
    firebaseAnalytics.trackScreenView("Bills", null, null)
  }

  /**
   * Called by the presenter with the bill rows. A new adapter is built each time, so the three
   * listeners are reattached here, and deep links stored in preferences are passed on once the
   * adapter exists.
   */
  override fun populateAllBillingInfo(billingInfoAdapterObjectList: MutableList<BillingInfoAdapterObject>) {
    hideNetworkError()
    binding.progressBar!!.visibility = View.GONE
    srlStopRefresh()

    billingInfoAdapter = BillingInfoAdapter(requireContext(), billingInfoAdapterObjectList,
            childFragmentManager, mFormatUtil, firebaseAnalytics, sharedPreferencesHelper)

    val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    binding.recyclerView!!.layoutManager = linearLayoutManager
    binding.recyclerView!!.adapter = billingInfoAdapter

    // The spend-limit link is cleared after it is passed on, so it opens only once.
    if (sharedPreferencesHelper.deepLinkDigitalSpendLimit != null) {
      val openSpendLimit = sharedPreferencesHelper.deepLinkDigitalSpendLimit
      billingInfoAdapter.deeplinkOpenBillingDetailActivity(openSpendLimit)
      sharedPreferencesHelper.setDeeplinkDigitalSpendLimit(null)
    }

    // The direct-debit and e-bill links go to the same adapter method as the spend-limit link.
    if (sharedPreferencesHelper.deepLinkGoToDirectDebit != null) {
      val goDirectDebit = sharedPreferencesHelper.deepLinkGoToDirectDebit
      billingInfoAdapter.deeplinkOpenBillingDetailActivity(goDirectDebit)
    }

    if (sharedPreferencesHelper.deepLinkGoToEBill != null) {
      val goToEBill = sharedPreferencesHelper.deepLinkGoToEBill
      billingInfoAdapter.deeplinkOpenBillingDetailActivity(goToEBill)
    }

    // All three listeners share one decision tree. Not barred: run the normal action. Barred with
    // a stored expiry that has passed: clear it and reload bills. Barred with a stored expiry
    // still ahead: show the submitted dialog, whose continue only goes home. Barred with nothing
    // stored: show the PTP prompt if the account has a GSM or mobile line, else run the normal
    // action.
    billingInfoAdapter.setOnItemClickListener(object : BillingInfoAdapter.OnItemClickListener {
      override fun onItemClickListener(msisdn: String, billingInfo: BillingInfoAdapterObject,
                                       miniBillingDetail: MiniBillingDetail) {

        if (isBarred()) {
          if (isPTPCacheStored()) {
            if (isPTPActivationExpired()) {
              // expired
              sharedPreferencesHelper.setBarredPTPExpiry(null)
              executeRefresh()
            } else {
              promptPTPWifiOnly(
                accountNo = null,
                miniBillingDetail = miniBillingDetail,
                billingInfo = billingInfo,
                isSubmitted = true
              )
            }
          } else {
            if (sharedPreferencesHelper.accountManager.accountHasGsmOrMobile()) {
              promptPTP(
                miniBillingDetail = miniBillingDetail,
                billingInfo = billingInfo
              )
            } else {
              billingInfoAdapter.openBillingDetailActivity(billingInfo)
            }
          }
        } else {
          billingInfoAdapter.openBillingDetailActivity(billingInfo)
        }
      }
    })

    billingInfoAdapter.setOnPayNowClickListener(object : BillingInfoAdapter.OnPayNowClickListener {
      override fun onPayNowClickListener(miniBillingDetail: MiniBillingDetail,
                                         billingInfo: BillingInfoAdapterObject, msisdn: String, accountNo: String?) {

        if (isBarred()) {
          if (isPTPCacheStored()) {
            if (isPTPActivationExpired()) {
              // expired
              sharedPreferencesHelper.setBarredPTPExpiry(null)
              executeRefresh()
            } else {
              promptPTPWifiOnly(
                accountNo = null,
                miniBillingDetail = miniBillingDetail,
                billingInfo = billingInfo,
                isSubmitted = true
              )
            }
          } else {
            // The flag is set before the prompt, so that if eligibility later falls back to
            // promptPTPWifiOnly, its continue action calls onPayNow instead of opening bill
            // detail.
            isClickingPayNow = true
            if (sharedPreferencesHelper.accountManager.accountHasGsmOrMobile()) {
              promptPTP(
                miniBillingDetail = miniBillingDetail,
                billingInfo = billingInfo,
                isClickPayNow = true
              )
            } else {
              billingInfoAdapter.onPayNow(miniBillingDetail, billingInfo)
            }
          }
        } else {
          billingInfoAdapter.onPayNow(miniBillingDetail, billingInfo)
        }
      }
    })

    billingInfoAdapter.setOnDirectDebitClickListener(object : BillingInfoAdapter.OnDirectDebitClickListener {
      override fun onDirectDebitClick(msisdn: String, billingInfo: BillingInfoAdapterObject, miniBillingDetail: MiniBillingDetail) {
        if (isBarred()) {
          if (isPTPCacheStored()) {
            if (isPTPActivationExpired()) {
              // expired
              sharedPreferencesHelper.setBarredPTPExpiry(null)
              executeRefresh()
            } else {
              // Null details are enough here because with isSubmitted true the continue action
              // only switches to home.
              promptPTPWifiOnly(
                accountNo = null,
                miniBillingDetail = null,
                billingInfo = null,
                isSubmitted = true
              )
            }
          } else {
            isClickingDirectDebit = true
            if (sharedPreferencesHelper.accountManager.accountHasGsmOrMobile()) {
              promptPTP(
                miniBillingDetail = miniBillingDetail,
                billingInfo = billingInfo,
                isClickPayNow = false,
                isClickDirectDebit = true
              )
            } else {
              billingInfoAdapter.onDirectDebit(billingInfo)
            }
          }
        } else {
          billingInfoAdapter.onDirectDebit(billingInfo)
        }
      }
    })
  }

  override fun setProgressDialogVisibility(show: Boolean) {
    if (show) {
      binding.progressBar!!.visibility = View.VISIBLE
    } else {
      binding.progressBar!!.visibility = View.GONE
    }
  }

  override fun showDefaultErrorMessage() {
    super.showDefaultErrorMessage()
    binding.progressBar!!.visibility = View.GONE
  }

  /**
   * Both server-error paths stop pull-to-refresh, show a dialog, and replace the list with the
   * container holding the message text and the app tag.
   */
  override fun showErrorMessageDialog(errorObject: ErrorObject) {
    srlStopRefresh()
    ErrorDialogs.showErrorMessage(activity, errorObject.errorUiMessage, null)

    binding.container.visibility = View.VISIBLE
    binding.recyclerView.visibility = View.GONE
    binding.messageText.text = errorObject.errorUiMessage
    binding.subtitleText.text = AppUiUtils.buildAppTag(context)
    binding.progressBar.visibility = View.GONE
  }

  override fun showErrorMessageServer(errorMessage: String) {
    srlStopRefresh()
    ErrorDialogs.showErrorMessage(activity, errorMessage, null)

    binding.container.visibility = View.VISIBLE
    binding.recyclerView.visibility = View.GONE
    binding.messageText.text = errorMessage
    binding.subtitleText.text = AppUiUtils.buildAppTag(context)
    binding.progressBar.visibility = View.GONE
  }

  override fun showLoading() {
    showProgressDialog()
  }

  override fun hideLoading() {
    hideProgressDialog()
  }

  override fun showNetworkErrorPopup() {
    showNetworkError()
  }

  /**
   * The status must be stored before any tap, since isBarred reads it from preferences rather than
   * from this object.
   */
  override fun onAccountDetailSuccessful(accountDetailRevamp: AccountDetailRevamp) {
    sharedPreferencesHelper.setCurrentServiceStatus(accountDetailRevamp.serviceStatus)
    getBillingInfo()
  }

  override fun onAccountDetailFailed() {
    showDefaultErrorMessage()
  }

  /**
   * A non-success status falls back to the Wi-Fi-only dialog in error mode. Missing response data,
   * indicator or expiry, or no GSM or mobile msisdn, end without any dialog. Indicator "Y" sends
   * the PTP request carrying the expiry from this response, and any other indicator shows the
   * Wi-Fi-only dialog without the error flag.
   */
  override fun onPTPEligibility(
    response: PTPResponse,
    accountNo: String,
    miniBillingDetail: MiniBillingDetail?,
    billingInfo: BillingInfoAdapterObject?
  ) {
    if (response.status != "success") {
      // fallback to default behaviour
      promptPTPWifiOnly(
        accountNo = accountNo,
        miniBillingDetail = miniBillingDetail,
        billingInfo = billingInfo,
        isError = true
      )
      return
    }

    val data = response.responseData ?: return

    val eligInd = data.ptpEligInd ?: return
    if (eligInd == "Y") {
      // eligible
      // so we call PTP API
      val expiry = data.ptpExpiryDate ?: return
      val accountMsisdn = sharedPreferencesHelper.accountManager.accountFirstGsmOrMobileMsisdn
        ?: return
      presenter.requestPTP(accountMsisdn, accountNo, expiry, miniBillingDetail, billingInfo)

    } else {
      promptPTPWifiOnly(
        accountNo = accountNo,
        miniBillingDetail = miniBillingDetail,
        billingInfo = billingInfo
      )
    }
  }

  override fun onPTPEligibilityError(
    message: String?,
    accountNo: String,
    miniBillingDetail: MiniBillingDetail?,
    billingInfo: BillingInfoAdapterObject?
  ) {
    // The lambda passed with the message opens the Wi-Fi-only dialog in error mode, so the user
    // can still reach the original action.
    activity?.let { context ->
      ErrorDialogs.showErrorMessageWithDetail(
        context,
        message,
        {
          promptPTPWifiOnly(
            accountNo = accountNo,
            miniBillingDetail = miniBillingDetail,
            billingInfo = billingInfo,
            isError = true
          )
        },
        null
      ).show()
    }
  }

  /**
   * On success the expiry is stored as epoch milliseconds text, which isPTPCacheStored and
   * isPTPActivationExpired read on later taps, and the container goes home; a non-success status
   * returns with no feedback.
   */
  override fun onPTPRequest(
    response: PTPResponse,
    ptpExpiry: String,
    accountNo: String,
    miniBillingDetail: MiniBillingDetail,
    billingInfo: BillingInfoAdapterObject
  ) {
    if (response.status != "success") {
      return
    }

    // Expects a 14-digit year-to-seconds string, parsed in the device's default time zone;
    // Locale.ENGLISH keeps parsing independent of the device language.
    val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
    val expiryTimestamp = dateFormat.parse(ptpExpiry)?.time

    sharedPreferencesHelper.setBarredPTPExpiry(expiryTimestamp.toString())

    containerActivity.switchToHomeFragment()
  }

  override fun onPTPRequestError(
    message: String?,
    accountNo: String,
    miniBillingDetail: MiniBillingDetail?,
    billingInfo: BillingInfoAdapterObject
  ) {
    // Two dialogs are chained here: the error detail, then the PTP dialog in error mode, whose
    // continue lambda opens the Wi-Fi-only dialog in error mode.
    activity?.let { context ->
      ErrorDialogs.showErrorMessageWithDetail(
        context,
        message,
        {
          ErrorDialogs.showPtpNeedInternetDialog(
            context,
            sharedPreferencesHelper,
            false,
            false,
            true,
            {
              promptPTPWifiOnly(
                accountNo = accountNo,
                miniBillingDetail = miniBillingDetail,
                billingInfo = billingInfo,
                isError = true
              )
            }, null,
            null
          ).show()
        },
        null
      ).show()
    }
  }

  /**
   * True only when a non-empty expiry string is stored; any exception while reading counts as
   * nothing stored.
   */
  fun isPTPCacheStored(): Boolean {
    return try {
      sharedPreferencesHelper.barredPTPExpiry?.isNotEmpty() == true
    } catch (e: Exception) {
      false
    }
  }

  private fun init() {
    binding.toolbar.setTitle(R.string.actionbar_title_billing_information)
    binding.toolbar.setBackgroundResource(R.color.whitePrimary)

    // Pull-to-refresh reloads bills only, so the service status stays as it was saved by the first
    // account-detail load.
    binding.refreshLayout.setOnRefreshListener {
      executeRefresh()
    }

    if (!mNetworkUtil.hasNetworkConnection(context)) {
      showNetworkError()
    }
  }

  /**
   * Callers check isPTPCacheStored first, so the string is non-empty here. The value is epoch
   * milliseconds, so a stored 1000 is below any current clock and counts as expired.
   */
  private fun isPTPActivationExpired(): Boolean {
    val expiry = sharedPreferencesHelper.barredPTPExpiry.toLong()
    return expiry < System.currentTimeMillis()
  }

  /**
   * Reloads bills only when online and otherwise reports the network error through the presenter;
   * any exception in this block is logged, not rethrown.
   */
  private fun executeRefresh() {
    try {
      if (mNetworkUtil.hasNetworkConnection(requireContext())) {
        srlStartRefresh()
        binding.refreshLayout.setColorSchemeColors(
          ContextCompat.getColor(
            requireContext(),
            R.color.primary
          ), Color.WHITE,
          ContextCompat.getColor(requireContext(), R.color.primary),
          Color.WHITE
        )
        binding.refreshLayout.isEnabled = true
        getBillingInfo()
      } else {
        presenter.showNetworkError()
      }
    } catch (e: Exception) {
      LOG.error("srl_billing_info=[" + binding.refreshLayout + "]," + e)
    }
  }

  /**
   * Prefers the current msisdn together with its account number. Failing that, the outer loop
   * keeps going after each inner break, so the last account holding a main-line subscription wins,
   * and its first main-line subscription supplies the msisdn. If no account qualifies, no request
   * is made.
   */
  private fun getAccountDetail() {
    val selectedAccountMsisdn = sharedPreferencesHelper.accountManager.currentMsisdn
    if (selectedAccountMsisdn != null) {
      val selectedAccountNo = sharedPreferencesHelper.accountManager
        .getAccountNoByMsisdn(selectedAccountMsisdn)
      if (selectedAccountNo != null) {
        presenter.getAccountDetails(selectedAccountMsisdn, selectedAccountNo)
        return
      }
    }
    val accounts = sharedPreferencesHelper.accountManager.getAccounts()
    var defaultAccount: TokenAccount? = null
    for (account in accounts) { // get the account have main line
      if (account.subscriptions == null || account.subscriptions.isEmpty()) {
        continue
      }
      for (subscription in account.subscriptions) {
        if (subscription.isMainLine!!) {
          defaultAccount = account
          break
        }
      }
    }
    if (defaultAccount != null) {
      var targetSubscription: TokenAccountSubscription? = null
      for (subscription in defaultAccount.subscriptions) {
        if (subscription.isMainLine!!) {
          targetSubscription = subscription
          break
        }
      }
      val accountNo = defaultAccount.accountNo
      val msisdn = targetSubscription!!.msisdn
      if (msisdn != null) {
        presenter.getAccountDetails(msisdn, accountNo)
      }
    }
  }

  /**
   * Stops the refresh spinner at once, then swaps the list for the container with the app tag on
   * the UI thread; the message text is left unchanged.
   */
  private fun showNetworkError() {
    binding.refreshLayout.isRefreshing = false
    requireActivity().runOnUiThread {
      binding.container.visibility = View.VISIBLE
      binding.recyclerView.visibility = View.GONE
      binding.subtitleText.text = AppUiUtils.buildAppTag(context)
    }
  }

  /**
   * Reverses showNetworkError and runs on every successful populate.
   */
  private fun hideNetworkError() {
    binding.container.visibility = View.GONE
    binding.recyclerView.visibility = View.VISIBLE
  }

  private fun srlStartRefresh() {
    if (binding.refreshLayout != null) {
      if (!binding.refreshLayout.isRefreshing) {
        binding.refreshLayout.isRefreshing = true
      }
    }
  }

  private fun srlStopRefresh() {
    if (binding.refreshLayout != null) {
      if (binding.refreshLayout.isRefreshing) {
        binding.refreshLayout.isRefreshing = false
      }
    }
  }

  private fun getBillingInfo() {
    presenter.getAllBills()
  }

  /**
   * Compares the status saved by onAccountDetailSuccessful with "B"; a failed read counts as not
   * barred, so taps take the normal path.
   */
  private fun isBarred(): Boolean {
    return try {
      sharedPreferencesHelper.currentServiceStatus.equals("B")
    } catch (e: Exception) {
      false
    }
  }

  private fun promptPTP(
    miniBillingDetail: MiniBillingDetail?,
    billingInfo: BillingInfoAdapterObject?,
    isClickPayNow: Boolean = false,
    isClickDirectDebit: Boolean = false
  ) {
    // Opens the dialog in its first mode. The first lambda continues with the original action
    // chosen by the flags, and the second asks the presenter for eligibility with the first GSM or
    // mobile msisdn and the current account number.
    activity?.let { context ->
      ErrorDialogs.showPtpNeedInternetDialog(
        context,
        sharedPreferencesHelper,
        true,
        false,
        false,
        {
          // on continue
          if (isClickPayNow) {
            if (billingInfo != null) {
              billingInfoAdapter.onPayNow(miniBillingDetail, billingInfo)
            }
          } else if (!isClickDirectDebit) {
            // With neither flag set, the tap came from the bill row itself.
            billingInfoAdapter.openBillingDetailActivity(billingInfo)
          } else {
            if (billingInfo != null) {
              billingInfoAdapter.onDirectDebit(billingInfo)
            }
          }
        }
        ,
        { // request PTP
          val accountMsisdn = sharedPreferencesHelper.accountManager
            .accountFirstGsmOrMobileMsisdn ?: return@showPtpNeedInternetDialog

          // Without a msisdn or a billing row the request step returns and no eligibility call is
          // made.
          if (billingInfo == null) return@showPtpNeedInternetDialog
          val selectedAccountNo = sharedPreferencesHelper.accountManager.currentAccountNo
          presenter.getPTPEligibility(
            accountMsisdn, selectedAccountNo, miniBillingDetail,
            billingInfo
          )
        },
        null
      ).show()
    }
  }

  /**
   * @param accountNo only empty when barred
   * @param miniBillingDetail nullable. if isDirectDebit, pass null
   * @param billingInfo nullable. if isDirectDebit, pass null
   */
  private fun promptPTPWifiOnly(
    accountNo: String?,
    miniBillingDetail: MiniBillingDetail?,
    billingInfo: BillingInfoAdapterObject?,
    isSubmitted: Boolean = false,
    isError: Boolean = false
  ) {
    // The continue action checks, in order: submitted goes home; the pay-now flag is cleared and
    // pays, which needs both details non-null or the !! throws; the direct-debit flag is cleared
    // and opens direct debit; otherwise bill detail opens. Clearing the flags makes the next tap
    // start fresh.
    activity?.let { context ->
      ErrorDialogs.showPtpNeedInternetDialog(
        context,
        sharedPreferencesHelper,
        false,
        isSubmitted,
        isError,
        {
          if (isSubmitted) {
            containerActivity.switchToHomeFragment()
          } else if (isClickingPayNow) {
            isClickingPayNow = false
            miniBillingDetail!!
            billingInfo!!
            billingInfoAdapter.onPayNow(miniBillingDetail, billingInfo)
          } else if (isClickingDirectDebit) {
            isClickingDirectDebit = false
            if (billingInfo != null) {
              billingInfoAdapter.onDirectDebit(billingInfo)
            }
          } else {
            billingInfoAdapter.openBillingDetailActivity(billingInfo)
          }
        },
        null,
        null
      ).show()
    }
  }

  companion object {
    /**
     * Used by executeRefresh to log caught exceptions.
     */
    private val LOG = LoggerFactory.getLogger(BillingInfoFragment::class.java)


    /**
     * Takes no arguments because all dependencies arrive through injection in onCreateView.
     */
    fun newInstance(): BillingInfoFragment {
      return BillingInfoFragment()
    }
  }
}
