/*
 * Shows one line at a time. hotlinkServicesComplete picks the line, and loadService clears what
 * was kept for the previous line, then asks the presenter for prepaid credit or for the service
 * detail. Each later presenter callback fills one part of the screen and returns early once the
 * fragment is no longer added. The current* fields hold what has arrived for the shown line, and
 * the click handlers do nothing until their data is in. EventBus brings tutorial repositioning in
 * and sends deeplinks out, while deeplink flags in shared preferences are consumed once the line's
 * details have loaded.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DashboardBinding3
import app.deeplink.DeeplinkManager
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import com.selmezo.mymaxis.lib.util.MaxisConfig
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.base.ui.BaseMvpFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData.RoamingBooking
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.util.DateUtil
import app.ui.NumberFormatUtils
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.model.offer.SO1Offer
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesActivity
import com.selmezo.mymaxis.ui.home.revamp.offers.RowOneOfferAdapter
import com.selmezo.mymaxis.ui.home.revamp.offers.RowThreeOfferAdapter
import com.selmezo.mymaxis.ui.home.revamp.offers.RowTwoOfferAdapter
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity
import java.lang.reflect.Type
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer as LibSO1Offer
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout
import com.selmezo.mymaxis.util.showcase.ShowcaseLauncher
import esim.ESimPreferences
import showcase.ShowcaseItem
import showcase.ShowcasePosition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.os.Handler
import android.os.Looper
import app.event.ShowcaseRepositionEvent
import com.google.gson.Gson
import app.event.DeepLinkEvent
import org.koin.android.ext.android.inject

/**
 * The home tab of ContainerActivity (layout fragment_home_revamp): the dashboard of the selected
 * line (number, plan, data balance, amount due or prepaid credit), its service selector and
 * more-details panels, quick links, the notification centre and the three offer rows, all fed by
 * HomeRevampPresenter. ContainerActivity closes the service selector and the more-details panel on
 * back, asks for a refresh and hands over pending deeplinks.
 */
class HomeRevampFragment : BaseMvpFragment<DashboardBinding3, HomeRevampMvpView>(), HomeRevampMvpView,
    ServiceAdapter.OnClickListener, ServicePrepaidAdapter.OnClickListener,
    QuickLinkLayout.OnQuickLinkItemClickListener, NotificationCentreAdapter.NotificationCentreCallback,
    EditNickNameBottomSheet.EditNickNameChanged {

    override val mvpView: HomeRevampMvpView
        get() = this

    /**
     * The lazy delegate uses no locking, which holds as long as the presenter is only read on the
     * main thread; it is first read when setupViews hands it to the offer adapters.
     */
    override val presenter: HomeRevampPresenter by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Built on first use, which is the expiry formatting in prepaidCreditDataCompleted, and it
     * takes no lock, as with the presenter.
     */
    private val dateUtil: DateUtil by lazy(LazyThreadSafetyMode.NONE, DateUtilInjector(this, null, null))

    private lateinit var accountAdapter: AccountAdapter
    private lateinit var prepaidAdapter: ServicePrepaidAdapter
    private lateinit var notificationCentreAdapter: NotificationCentreAdapter
    private lateinit var rowOneAdapter: RowOneOfferAdapter
    private lateinit var rowTwoAdapter: RowTwoOfferAdapter
    private lateinit var rowThreeAdapter: RowThreeOfferAdapter

    /**
     * The shown line's account and subscription, which loadService sets together before any
     * request goes out. The four fields below belong to the same line: loadService resets them to
     * null, and the presenter callbacks fill them as each answer arrives.
     */
    private var currentAccount: TokenAccount? = null
    private var currentService: TokenAccountSubscription? = null
    private var currentDetail: AccountDetailRevamp? = null
    private var currentPlan: ServicePlan? = null
    private var currentCredit: CreditBalance? = null
    private var currentDataBalance: DataBalance? = null
    /**
     * True once the line shows as barred or suspended, set by showStatus or by suspended prepaid
     * credit. Quick links and billing notifications read it at the moment they arrive, and
     * loadService sets it back to false.
     */
    private var isBarred = false
    /** The tutorial's steps, kept to show a step again once the home has scrolled to it. */
    private var showcaseBuilder: ShowcaseLauncher.Builder? = null

    override fun getLayoutResourceId(): Int = R.layout.fragment_home_revamp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are set up before the presenter is attached, so its first answers
        // find the lateinit adapters ready.
        setupViews()
        // Attached here as well as on resume: the cached services answer at once.
        presenter.attachView(this)
        presenter.getHotlinkServices()
    }

    /**
     * Back on the home, a completed roaming purchase has closed the screens it went through; the
     * flag is reset so that they open again.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreferencesHelper.getIsRoamingPurchaseComplete()) {
            sharedPreferencesHelper.setIsRoamingPurchaseComplete(false)
        }
        // Registering the same subscriber twice makes EventBus throw, hence the check; registering
        // here also delivers a pending sticky ShowcaseRepositionEvent as soon as the home resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onResume: from onStop to the next onResume no events reach this fragment, and
        // sticky ones wait for the next registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The tutorial's next step lies too low on the screen: the home scrolls it up and shows that
     * step again, as the bills tab does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun adjustTutorialView(adjust: ShowcaseRepositionEvent) {
        // Removed first so the same sticky event is not delivered again when onResume registers
        // next time.
        EventBus.getDefault().removeStickyEvent(adjust)
        binding.scrollView.smoothScrollTo(0, adjust.offset)
        // The step is shown 250 ms after the smooth scroll starts, not at once. showcaseBuilder
        // stays null until showTutorial has run, and then nothing is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            showcaseBuilder?.showAt(adjust.position, true)
        }, 250)
    }

    private fun setupViews() {
        // Both adapters get this fragment as their click listener, so a tap on a line ends in
        // onServiceClickListener or onPrepaidServiceClickListener.
        accountAdapter = AccountAdapter(sphV2, this)
        prepaidAdapter = ServicePrepaidAdapter(sphV2, this)
        binding.footerBinding.rvPrimary.adapter = accountAdapter
        binding.footerBinding.rvSecondary.adapter = prepaidAdapter
        binding.footerBinding.tvTitle.setOnClickListener { closeServiceSelect() }
        binding.footerBinding.btnAction.setOnClickListener {
            startActivity(Intent(requireContext(), ManageServicesActivity::class.java))
        }

        // The adapter gets this fragment as its NotificationCentreCallback;
        // notificationItemUpdated shows or hides its section by item count.
        notificationCentreAdapter = NotificationCentreAdapter(
            requireActivity(), childFragmentManager, firebaseAnalytics, sharedPreferencesHelper, this
        )
        binding.offerRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.offerRecyclerView.adapter = notificationCentreAdapter

        // The offer adapters get the presenter itself, not this fragment. The offerRow*Complete
        // callbacks fill them and loadService empties them.
        rowOneAdapter = RowOneOfferAdapter(requireContext(), presenter)
        rowTwoAdapter = RowTwoOfferAdapter(requireContext(), presenter)
        rowThreeAdapter = RowThreeOfferAdapter(requireContext(), presenter)
        binding.offerPager.adapter = rowOneAdapter
        binding.quickLinkScroller.adapter = rowTwoAdapter
        binding.quickLinkRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.quickLinkRecyclerView.adapter = rowThreeAdapter

        binding.quickLinkLayout.setFragmentManager(childFragmentManager)
        binding.quickLinkLayout.setOnClickListener(this as QuickLinkLayout.OnQuickLinkItemClickListener)

        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once; refreshHome then reloads the services with
            // their cache reset.
            binding.refreshLayout.isRefreshing = false
            refreshHome()
        }
        binding.roundedRootLayout.setOnClickListener { openServiceSelect() }
        binding.bannerImageTwo.setOnClickListener { editNickname() }
        binding.titleText.setOnClickListener { openMoreDetails() }
        binding.rightLayout.setOnClickListener { openServiceDetail() }
        binding.bannerImageOne.setOnClickListener { buyPass() }
        binding.topLayout.setOnClickListener {
            // With currentService still null, isPrepaid != true holds, so the tap goes to the
            // billing tab; only a prepaid line opens its service detail.
            if (currentService?.isPrepaid != true) {
                (activity as? ContainerActivity)?.switchToBillingInfoFragment()
            } else {
                openServiceDetail()
            }
        }
        binding.roundedLinearLayout.setOnClickListener { openRoamingBookings() }
        binding.shortcutLayout.setOnClickListener { view ->
            (activity as? ContainerActivity)?.showNotifications(view)
        }
        // These look up the more-details panel inside this fragment's view; if it is not found, no
        // listener is set.
        moreDetailsView()?.findViewById<View>(R.id.btn_hide)?.setOnClickListener { closeMoreDetails() }
        moreDetailsView()?.findViewById<View>(R.id.btn_edit_nickname)?.setOnClickListener { editNickname() }
        moreDetailsView()?.findViewById<View>(R.id.btn_upgrade_plan)?.setOnClickListener {
            // The tap needs the account, the service and the stored detail of the shown line, and
            // does nothing until serviceDetailComplete or showStatus has stored that detail.
            val account = currentAccount ?: return@setOnClickListener
            val service = currentService ?: return@setOnClickListener
            currentDetail?.let { presenter.getUpgradePlanUrl(requireContext(), account, service, it) }
        }
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    // The base fragment's dialogs answer these, not HomeRevampMvpView's empty defaults.
    override fun showDefaultErrorMessage(isExitActivity: Boolean) {
        super<BaseMvpFragment>.showDefaultErrorMessage(isExitActivity)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject?, isExitActivity: Boolean) {
        super<BaseMvpFragment>.showErrorMessageDialog(errorObject, isExitActivity)
    }

    override fun showScheduleDowntime() {
        super<BaseMvpFragment>.showScheduleDowntime()
    }

    override fun kickOutUser(accessToken: String?, refreshToken: String?) {
        super<BaseMvpFragment>.kickOutUser(accessToken, refreshToken)
    }

    /**
     * The line the session selected (or the first one) loads its dashboard: prepaid lines their
     * credit and data balance, other lines their service detail and what follows from it.
     */
    override fun hotlinkServicesComplete(accounts: ArrayList<TokenAccount>, refreshHome: Boolean) {
        // Answers that arrive after the fragment has been detached are dropped, here and in the
        // callbacks below.
        if (!isAdded) return
        // Non-hotlink accounts go to the primary list; hotlink accounts go to the secondary list
        // only when they have at least one subscription.
        accountAdapter.addServices(accounts.filter { !it.isHotlink })
        prepaidAdapter.addServices(accounts.filter { it.isHotlink && it.subscriptions.isNotEmpty() })
        // Read before loadService replaces it, so a reload keeps the line that was shown. For
        // example, line A is shown and nothing is selected in accountAdapter: after the reload,
        // the account whose subscriptions contain A's msisdn is picked, and within it A's
        // subscription, rather than the first account's first line.
        val lastMsisdn = currentService?.msisdn
        val account = accountAdapter.selectedAccount
            ?: accounts.firstOrNull { a -> lastMsisdn != null && a.subscriptions.any { it.msisdn == lastMsisdn } }
            ?: accounts.firstOrNull()
        val service = accountAdapter.selectedService
            ?: account?.subscriptions?.firstOrNull { lastMsisdn != null && it.msisdn == lastMsisdn }
            ?: account?.subscriptions?.firstOrNull()
        // This happens with an empty list, or when the picked account has no subscriptions: the
        // error section shows and the previous line's state is left as it was.
        if (account == null || service == null) {
            showError()
            return
        }
        // Set even for a postpaid line. The caller's refreshHome flag becomes loadService's cache
        // reset.
        prepaidAdapter.selectedService = service
        loadService(account, service, refreshHome)
    }

    private fun loadService(account: TokenAccount, service: TokenAccountSubscription, isResetCache: Boolean = false) {
        // currentAccount must be set before showLine, which reads it for the hotlink icon. The
        // other fields are cleared so that clicks and deeplinks cannot act on the previous line's
        // data while the new one loads.
        currentAccount = account
        currentService = service
        currentDetail = null
        currentPlan = null
        currentCredit = null
        currentDataBalance = null
        isBarred = false
        // The choice is stored in the session manager before any request goes out.
        sphV2.sessionManager.setSelectedService(account, service)
        showLine(service.nickname, service.msisdn, service.planName)
        binding.sectionTwoLayout.visibility = View.GONE
        binding.roundedSectionTwo.visibility = View.GONE
        binding.footerLayoutOne.visibility = View.GONE
        binding.footerLayoutTwo.visibility = View.GONE
        binding.senaryText.visibility = View.VISIBLE
        // Placeholders until the callbacks fill them: tertiary and quaternary hold the data left
        // and its unit, primary and secondary the amount due or credit and its date.
        binding.tertiaryText.text = "-"
        binding.quaternaryText.text = ""
        binding.primaryText.text = "-"
        binding.secondaryText.text = ""
        // Quick links, notifications and the offer rows are emptied here and filled again by their
        // own callbacks for the new line.
        binding.quickLinkLayout.reset(true)
        notificationCentreAdapter.clear()
        binding.sectionThreeLayout.visibility = View.GONE
        rowOneAdapter.clearData()
        rowTwoAdapter.clearData()
        rowThreeAdapter.clearData()
        // Prepaid lines ask for their credit; every other line asks for its service detail, with
        // the cache reset only when the caller asked for it.
        if (service.isPrepaid) {
            presenter.getPrepaidCreditBalance(account, service)
        } else {
            presenter.getServiceDetail(account, service, isResetCache)
        }
    }

    private fun showLine(nickname: String?, msisdn: String?, planName: String?) {
        // A nickname that is not empty wins, trimmed; otherwise the msisdn is shown formatted as a
        // Malaysian number.
        binding.senaryText.text = if (!nickname.isNullOrEmpty()) nickname.trim() else msisdn.formatMalaysianPhoneNumber().trim()
        binding.septenaryText.text = planName?.trim()
        binding.iconImageOne.visibility = if (currentAccount?.isHotlink == true) View.VISIBLE else View.GONE
        // Shows the line card and ends the loading shimmer, so the first call for a line ends the
        // shimmer even before any balance is known.
        binding.bottomLayout.visibility = View.VISIBLE
        binding.shimmerLayout.visibility = View.GONE
    }

    override fun serviceDetailComplete(
        account: TokenAccount,
        service: TokenAccountSubscription,
        serviceDetail: AccountDetailRevamp,
        isResetCache: Boolean
    ) {
        if (!isAdded) return
        currentDetail = serviceDetail
        // The detail's msisdn and plan name take precedence; the subscription's values only fill
        // in where the detail has null.
        showLine(service.nickname, serviceDetail.msisdn ?: service.msisdn, serviceDetail.ratePlanName ?: service.planName)
        // showLine must run first, because showMoreDetails copies the title that showLine just
        // wrote into the panel.
        showMoreDetails(service, serviceDetail)
        notificationCentreAdapter.setAccountDetail(serviceDetail)
        // loadService emptied the adapter, so the current country is added only if the adapter is
        // still empty after setAccountDetail and any items that came in earlier.
        if (notificationCentreAdapter.itemCount == 0) {
            notificationCentreAdapter.addCurrentCountry()
        }
        // The buy-pass banner follows canGetMoreData for each loaded line.
        binding.bannerImageOne.visibility = if (serviceDetail.canGetMoreData) View.VISIBLE else View.GONE
        presenter.checkAutoLinkEligibility(serviceDetail)
        // Called after currentDetail is stored, so a pending deeplink that needs the detail can
        // now open.
        openDeeplinkScreen()
    }

    override fun fiberComplete(service: TokenAccountSubscription, serviceDetail: AccountDetailRevamp) {
        // A fibre line gets no data panel: the right layout and its divider stay hidden.
        binding.rightLayout.visibility = View.GONE
        binding.dividerOne.visibility = View.GONE
    }

    override fun showBarred(
        account: TokenAccount,
        service: TokenAccountSubscription,
        serviceDetail: AccountDetailRevamp,
        isResetCache: Boolean
    ) {
        showStatus(service, serviceDetail, getString(R.string.account_line_barred), getString(R.string.account_line_submsg_barred))
    }

    override fun showSuspended(
        account: TokenAccount,
        service: TokenAccountSubscription,
        serviceDetail: AccountDetailRevamp,
        isResetCache: Boolean
    ) {
        // HOTLINE fills the format argument of the suspended message.
        showStatus(service, serviceDetail, getString(R.string.account_line_suspended), getString(R.string.account_line_submsg_suspended, HOTLINE))
    }

    /**
     * A barred or suspended line shows its state in place of the data balance; its bills still
     * load, so the amount due stays.
     */
    private fun showStatus(
        service: TokenAccountSubscription,
        serviceDetail: AccountDetailRevamp,
        title: String,
        description: String
    ) {
        if (!isAdded) return
        // Set before the notices and quick links that may still arrive read it.
        isBarred = true
        currentDetail = serviceDetail
        showLine(service.nickname, serviceDetail.msisdn ?: service.msisdn, serviceDetail.ratePlanName ?: service.planName)
        showMoreDetails(service, serviceDetail)
        binding.footerLayoutOne.visibility = View.VISIBLE
        binding.octonaryText.text = title
        binding.nonaryText.text = description
        binding.actionButton.text = getString(R.string.lbl_billing_pay_now)
        // The action button leads to the billing tab, where the line can be paid.
        binding.actionButton.setOnClickListener {
            (activity as? ContainerActivity)?.switchToBillingInfoFragment()
        }
        // The data panel is hidden; the amount due in primaryText is left to billAccounts.
        binding.rightLayout.visibility = View.GONE
        binding.dividerOne.visibility = View.GONE
        binding.footerLayoutTwo.visibility = View.VISIBLE
    }

    override fun dataBalanceComplete(
        account: TokenAccount,
        service: TokenAccountSubscription,
        serviceDetail: AccountDetailRevamp,
        dataBalance: ServicePlan?,
        isResetCache: Boolean
    ) {
        if (!isAdded) return
        // Kept for the subscription details screen, null included, which that screen then receives
        // as is.
        currentPlan = dataBalance
        binding.rightLayout.visibility = View.VISIBLE
        binding.dividerOne.visibility = View.VISIBLE
        // With no plan answer, the data panel still shows a dash with the GB unit.
        if (dataBalance == null) {
            binding.tertiaryText.text = "-"
            binding.quaternaryText.text = getString(R.string.home_servicecard_dataleft_gb_label)
            binding.iconImageTwo.visibility = View.GONE
            return
        }
        if (dataBalance.isUnlimited()) {
            binding.iconImageTwo.visibility = View.VISIBLE
            binding.tertiaryText.text = getString(R.string.lbl_unlimited_data)
            binding.quaternaryText.text = ""
        } else {
            binding.iconImageTwo.visibility = View.GONE
            showDataLeft(dataBalance.totalSumRemainingInMB)
        }
        // A roaming plan shows the roaming bookings entry; otherwise the entry is hidden.
        binding.roundedLinearLayout.visibility = if (dataBalance.isRoaming()) View.VISIBLE else View.GONE
    }

    private fun showDataLeft(remainingInMB: Double) {
        // Below 1024 MB the value shows in whole MB, otherwise in GB. For example, 512.4 shows
        // "512" MB, while 1536.0 becomes 1536 / 1024 = 1.5, formatted by NumberFormatUtils to one
        // decimal, in GB.
        if (remainingInMB < 1024.0) {
            binding.tertiaryText.text = String.format("%.0f", remainingInMB)
            binding.quaternaryText.text = getString(R.string.home_servicecard_dataleft_mb_label)
        } else {
            binding.tertiaryText.text = NumberFormatUtils.truncateAndFormatDecimal(remainingInMB / 1024, 1)
            binding.quaternaryText.text = getString(R.string.home_servicecard_dataleft_gb_label)
        }
    }

    /**
     * The prepaid line shows its credit and its expiry where a postpaid line shows the amount due.
     */
    override fun prepaidCreditDataCompleted(
        account: TokenAccount,
        service: TokenAccountSubscription,
        creditBalance: CreditBalance,
        dataBalance: DataBalance?
    ) {
        if (!isAdded) return
        currentCredit = creditBalance
        currentDataBalance = dataBalance
        showLine(service.nickname, service.msisdn, service.planName)
        binding.rightLayout.visibility = View.VISIBLE
        binding.dividerOne.visibility = View.VISIBLE
        // The credit shows with the RM prefix, two decimals and grouped thousands.
        binding.primaryText.text = formatUtil.formatMoneyWithRm(creditBalance.getAmountInRinggit(), "###,##0.00", false)
        // The expiry is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as dd MMM yyyy,
        // without a time-zone shift.
        binding.secondaryText.text = getString(R.string.home_prepaid_credit_valid_until,
            dateUtil.formatDateIgnoreTimezone(creditBalance.expiry, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"))
        binding.iconImageTwo.visibility = View.GONE
        if (dataBalance != null) {
            // as on the line's details: a balance text means unlimited, none a metered balance
            if (dataBalance.balanceText.isNullOrEmpty()) {
                showDataLeft(dataBalance.balance.toDouble())
            } else {
                binding.tertiaryText.text = dataBalance.balanceText
                binding.quaternaryText.text = ""
            }
        } else {
            binding.tertiaryText.text = "-"
        }
        // A suspended prepaid line gets the same notice as a suspended postpaid line, but its
        // button opens the prepaid service detail for a top-up instead of the billing tab.
        if (creditBalance.suspended()) {
            isBarred = true
            binding.footerLayoutOne.visibility = View.VISIBLE
            binding.octonaryText.text = getString(R.string.account_line_suspended)
            binding.nonaryText.text = getString(R.string.account_line_submsg_suspended, HOTLINE)
            binding.actionButton.text = getString(R.string.hotlink_top_up)
            binding.actionButton.setOnClickListener { openServiceDetail() }
        }
        // Runs after currentCredit is stored, which is what the service detail deeplink waits for
        // on a prepaid line.
        openDeeplinkScreen()
    }

    /**
     * The bill of the line's own account gives the amount due and its due date; bills with
     * something to pay also go to the notification centre.
     */
    override fun billAccounts(billAccounts: List<BillingDetail>, serviceDetail: AccountDetailRevamp?) {
        if (!isAdded) return
        // Picks the bill whose account number matches the detail, or else the first bill. With no
        // serviceDetail, the match compares against null, so a bill without an account number is
        // taken first.
        val bill = billAccounts.firstOrNull { it.accountNo == serviceDetail?.accountNo } ?: billAccounts.firstOrNull()
        if (bill != null) {
            binding.primaryText.text = bill.amoutDue
            binding.secondaryText.text = bill.getDisplayDueByDate(requireContext())
        } else {
            binding.primaryText.text = "-"
            binding.secondaryText.text = ""
        }
        // Only bills with a positive amount due become notifications, marked with isBarred as it
        // stands at that moment.
        val dueBills = billAccounts.filter { it.billAmountDue > 0 }
        if (dueBills.isNotEmpty()) {
            notificationCentreAdapter.addBillingDetails(dueBills, isBarred)
        }
    }

    override fun showError() {
        if (!isAdded) return
        // Shows the error section and ends the shimmer; nothing else is reset.
        binding.roundedSectionTwo.visibility = View.VISIBLE
        binding.shimmerLayout.visibility = View.GONE
    }

    override fun quickLinkComplete(
        quickLinkCategories: List<QuickLinkResponse.QuickLinkCategory>,
        serviceDetail: AccountDetailRevamp?
    ) {
        if (!isAdded) return
        binding.quickLinkLayout.visibility = View.VISIBLE
        // A copy of the list is handed over, together with the barred flag as it stands when the
        // links arrive.
        binding.quickLinkLayout.populate(ArrayList(quickLinkCategories), isBarred)
        binding.quickLinkLayout.showContent()
        // The tutorial waits for the quick links so that its second step can point at them.
        showTutorial()
    }

    /**
     * The home's tutorial, on the first view of the home or again after the tutorial-home key
     * reset it: the service selector, then the quick links when there are some. Not while an eSIM
     * activation is saved.
     */
    private fun showTutorial() {
        val activity = activity ?: return
        // Skipped while an eSIM acquisition number is stored, or once the service card tutorial
        // counts as seen.
        if (ESimPreferences(activity).getAcquisitionMsisdn() != null
            || sharedPreferencesHelper.isTutorialHomeServiceCardSeen(true)) return
        // Posted so that the steps are built after the quick links have been laid out and have a
        // size and position.
        binding.quickLinkLayout.post {
            if (!isAdded) return@post
            // The highlight's corner radius is converted from dp to pixels; at a density of 3.0 it
            // is 26 * 3.0 = 78 px, and the quick link step uses 16 dp.
            val radius = 26 * resources.displayMetrics.density
            val builder = ShowcaseLauncher.Builder(activity)
            // Kept so that adjustTutorialView can show a step again after scrolling.
            showcaseBuilder = builder
            builder.addItem(ShowcaseItem(binding.roundedRootLayout, getString(R.string.tutorial_account_message), radius, ShowcasePosition.BOTTOM, tag = "Home"))
            // The quick link step is added only when at least one link was populated, so the
            // tutorial can have a single step.
            if (binding.quickLinkLayout.getQuickLinkSize() != 0) {
                builder.addItem(ShowcaseItem(binding.quickLinkLayout, getString(R.string.tutorial_additional_services), 16 * resources.displayMetrics.density, ShowcasePosition.BOTTOM, tag = "Home"))
            }
            builder.showSorted()
            firebaseAnalytics.trackEventDetailed("home_tutorial", "Tutorial", "View Home Tutorial", "View Tutorial")
        }
    }

    override fun quickLinkError() {
        if (!isAdded) return
        binding.quickLinkLayout.visibility = View.GONE
    }

    /**
     * Links that need a token get their address from the presenter first; the data pool, value
     * added services and home add-ons open through the presenter's own steps.
     */
    override fun onQuickLinkItemClickListener(link: QuickLinkResponse.QuickLink) {
        // Tracked before the context check, so the click is counted even if the fragment has just
        // been detached.
        firebaseAnalytics.trackEventDetailed("quick_menu", "Menu", "Click Home Quick Menu", link.title)
        val context = context ?: return
        // Three codes have their own presenter routes. Any other link first goes to the SSO
        // address when it requires a token, and otherwise straight to its action. A null title is
        // passed as an empty string.
        when (link.code) {
            "MANAGEDATAPOOL" -> presenter.navigateToDataPool(context, childFragmentManager)
            "VAS" -> presenter.navigateToVas(context)
            "HOMEVAS" -> presenter.navigateToHomeVas(context, link.title ?: "")
            else -> if (link.requiredToken) {
                presenter.provideSsoUrl(context, link)
            } else {
                presenter.handleQuickLinkAction(context, link)
            }
        }
    }

    override fun handleDeepLink(actionUrl: String, title: String?) {
        // Posted sticky, so a subscriber to DeepLinkEvent still gets it if it registers after this
        // call; the title is not carried.
        EventBus.getDefault().postSticky(DeepLinkEvent(Uri.parse(actionUrl), actionUrl))
    }

    override fun openUrlInApp(link: QuickLinkResponse.QuickLink, actionUrl: String) {
        // Only the custom subtype opens in a custom tab; any other value opens the in-app web
        // page. In both cases placeholders in the address are replaced first.
        if (link.linkSubType == "custom") {
            AppUiUtils.openCustomTab(requireContext(), AppUiUtils.replacePlaceholders(context, actionUrl), link.title)
        } else {
            AppUiUtils.openWebPage(requireContext(), AppUiUtils.replacePlaceholders(context, actionUrl), link.title)
        }
    }

    override fun openUrl(actionUrl: String) {
        AppUiUtils.openUrlOrFallback(requireContext(), AppUiUtils.replacePlaceholders(context, actionUrl), 0)
    }

    override fun setRoamingBookings(roamingBookings: List<RoamingBooking>) {
        if (!isAdded) return
        if (roamingBookings.isNotEmpty()) {
            notificationCentreAdapter.addRoamingBooking(roamingBookings)
        }
    }

    override fun showAutoLink() {
        if (!isAdded) return
        notificationCentreAdapter.addAutoLink()
    }

    /**
     * The auto-link notice is removed, and the services reload with the cache reset so that the
     * newly linked line can appear.
     */
    override fun completeServiceLink() {
        if (!isAdded) return
        notificationCentreAdapter.removeAutoLink()
        refreshHome()
    }

    override fun notificationCentreComplete() {
        if (!isAdded) return
        notificationItemUpdated()
    }

    override fun notificationItemUpdated() {
        if (!isAdded) return
        // The notification section is visible only while the adapter holds at least one item.
        binding.sectionThreeLayout.visibility =
            if (notificationCentreAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    override fun linkService() {
        presenter.linkService()
    }

    override fun navigateRoamingBooster(
        boosterPass: SubCategoryProducts,
        roamingPassName: String,
        roamingPassPrice: String
    ) {
        // The booster pass, its name and its price are not passed on. The shown line's roaming
        // bookings open, and only once its detail has arrived.
        openRoamingBookings()
    }

    override fun payNow(billingAccount: BillingDetail) {
        (activity as? ContainerActivity)?.switchToBillingInfoFragment()
    }

    override fun showPTPDialog(billingAccount: BillingDetail) {
        // The msisdn is null when no line has been loaded yet.
        presenter.requestPTP(billingAccount, currentService?.msisdn)
    }

    override fun showPTPNotEligible(billingAccount: BillingDetail) {
        showDefaultErrorMessage(false)
    }

    override fun ptpError(billingAccount: BillingDetail, message: String) {
        showDefaultErrorMessage(false)
    }

    override fun ptpActivated() {
        refreshHome()
    }

    override fun offerRowOneComplete(offers: List<Any>) {
        if (!isAdded) return
        // Each row's answer first hides both the content and grid roots, then shows or hides that
        // row's own section depending on whether its list is empty.
        showOffersLoaded()
        rowOneAdapter.submitData(offers)
        binding.bottomSectionLayout.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun offerRowTwoComplete(offers: List<Any>) {
        if (!isAdded) return
        showOffersLoaded()
        rowTwoAdapter.submitData(offers)
        binding.sectionEightLayout.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun offerRowThreeComplete(offers: List<Campaign>) {
        if (!isAdded) return
        showOffersLoaded()
        rowThreeAdapter.submitData(offers)
        binding.sectionSevenLayout.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun offerEmpty() {
        if (!isAdded) return
        showOffersLoaded()
        binding.bottomSectionLayout.visibility = View.GONE
        binding.sectionEightLayout.visibility = View.GONE
        binding.sectionSevenLayout.visibility = View.GONE
        // An empty answer hides all three sections and shows the grid root again after
        // showOffersLoaded hid it.
        binding.gridBinding?.root?.visibility = View.VISIBLE
    }

    private fun showOffersLoaded() {
        binding.contentBinding?.root?.visibility = View.GONE
        binding.gridBinding?.root?.visibility = View.GONE
    }

    /** The first offer pops up over the home, through the container's SO1 popup. */
    override fun showOfferPopup(offer: SO1Offer) {
        val container = activity as? ContainerActivity ?: return
        // The converted offer is stored in ContainerActivity's shared offerList, which the popup
        // is given. The presenter is told afterwards that the personalised popup has been handled.
        ContainerActivity.offerList = arrayListOf(toSO1Offer(offer, SO1OfferJsonType().type, SO1OfferObjectType().type))
        container.showSO1PopupDialog(ContainerActivity.offerList)
        presenter.isPersonalizePopUpComplete()
    }

    /** A PEGA offer has its click recorded first; the others open as the container routes them. */
    override fun navigateSO1(offer: SO1Offer, position: String, isCarousel: Boolean) {
        // The comparison is exact, so only the upper-case PEGA target goes through the presenter,
        // whose success answer arrives in onPegaInteractionSuccess.
        if (offer.targetSys == "PEGA") {
            presenter.offerClickPega(offer, position, isCarousel)
        } else {
            (activity as? ContainerActivity)?.navigateToSO1Offer(
                toSO1Offer(offer, NavigateSo1JsonType().type, NavigateSo1ObjectType().type)
            )
        }
    }

    /** A PEGA offer opens by its payload's category, as the home's SO1 banner opens it. */
    override fun onPegaInteractionSuccess(offer: SO1Offer, position: String, isCarousel: Boolean) {
        val so1Offer = toSO1Offer(offer, PegaJsonType().type, PegaObjectType().type)
        // The payload's offer info takes precedence over the offer's own; with neither, nothing
        // opens.
        val info = so1Offer.so1Payload?.offerInfo ?: so1Offer.offerInfo ?: return
        val context = context ?: return
        // Only offers whose status is "new", in any letter case, open a screen.
        if (!info.offerStatus.equals("new", ignoreCase = true)) return
        // The eleven listed categories open SO1FiberOfferInfoActivity, and CRP and SHARELINE open
        // SO1LineInfoActivity; any other category, null included, opens SO1OfferInfoActivity.
        startActivity(
            when (info.offerCategory) {
                "HUF_MOBILE", "HUF_ROUTER", "HF_RATE_PLAN_CONTRACT", "FIBRE_HD", "FWBB", "FIBRE", "FWBB_HD",
                "HF_MOBILE", "HUF_FIBRE", "HUF_CRP", "HF_CRP" -> SO1FiberOfferInfoActivity.newIntent(context, so1Offer, null, false)
                "CRP", "SHARELINE" -> SO1LineInfoActivity.newIntent(context, so1Offer)
                else -> SO1OfferInfoActivity.newIntent(context, so1Offer)
            }
        )
    }

    /** The offer as the SO1 screens read it (the gateway's model carried over field by field). */
    private fun toSO1Offer(offer: SO1Offer, jsonType: Type, objectType: Type): LibSO1Offer =
        Gson().fromJson(Gson().toJson(offer, jsonType), objectType)

    override fun showSO1OfferNotAvailable() {
        (activity as? ContainerActivity)?.showSO1NotAvailable()
    }

    /**
     * A campaign that needs a token gets its address from the presenter first; the others open
     * their own address.
     */
    override fun onClickWhatsHotItem(campaign: Campaign, position: String, isRowOne: Boolean) {
        val context = context ?: return
        // A null isTokenRequired counts as false, so the campaign's own campaignUrl opens
        // directly.
        if (campaign.isTokenRequired == true) {
            presenter.getWhatsHotUrlWithToken(context, campaign, position)
        } else {
            handleCampaignAction(campaign, campaign.campaignUrl)
        }
    }

    override fun onHandleCampaignAction(campaign: Campaign, url: String) {
        handleCampaignAction(campaign, url)
    }

    private fun handleCampaignAction(campaign: Campaign, url: String?) {
        // A null or empty address opens nothing.
        if (url.isNullOrEmpty()) return
        val resolvedUrl = AppUiUtils.replacePlaceholders(context, url)
        // The comparisons are exact and case-sensitive. An internal link with the custom subtype
        // opens a custom tab, any other internal link opens the in-app web page, and every other
        // link type goes to openUrlOrFallback.
        if (campaign.bannerLinkType == "internal") {
            if (campaign.bannerLinkSubType == "custom") {
                AppUiUtils.openCustomTab(activity, resolvedUrl, campaign.displayName)
            } else {
                AppUiUtils.openWebPage(activity, resolvedUrl, campaign.displayName)
            }
        } else {
            AppUiUtils.openUrlOrFallback(activity, resolvedUrl, 0)
        }
    }

    /**
     * The more-details panel: the line's plan, account, number, contact, status and PUK.
     */
    private fun showMoreDetails(service: TokenAccountSubscription, detail: AccountDetailRevamp) {
        val panel = moreDetailsView() ?: return
        // Copies the card's title, so the panel shows the nickname or formatted number exactly as
        // showLine last wrote it.
        panel.findViewById<TextView>(R.id.tv_msisdn)?.text = binding.senaryText.text
        panel.findViewById<TextView>(R.id.tv_plan_name)?.text = detail.ratePlanName
        panel.findViewById<TextView>(R.id.tv_account_no)?.text = detail.accountNo
        panel.findViewById<TextView>(R.id.tv_phone_number)?.text = detail.msisdn.formatMalaysianPhoneNumber()
        panel.findViewById<TextView>(R.id.tv_contact_no)?.text = detail.contactNo
        panel.findViewById<TextView>(R.id.tv_status)?.text = detail.serviceStatus
        panel.findViewById<TextView>(R.id.tv_puk)?.text = detail.pukCode
        // Only the first contract's device name is shown; with no contracts the text is set to
        // null, which a TextView shows as empty.
        panel.findViewById<TextView>(R.id.tv_device_name)?.text = detail.contractDetails?.firstOrNull()?.deviceName
    }

    private fun openServiceSelect() {
        serviceSelectView()?.visibility = View.VISIBLE
    }

    private fun openMoreDetails() {
        moreDetailsView()?.visibility = View.VISIBLE
    }

    /**
     * The selected line's service details: the prepaid screen with its credit and data balance,
     * the subscription screen with the account detail and data balance otherwise.
     */
    private fun openServiceDetail() {
        val context = context ?: return
        val account = currentAccount ?: return
        val service = currentService ?: return
        // Each branch needs its own data, the credit for a prepaid line and the service detail for
        // any other; until that data arrives the tap does nothing.
        if (service.isPrepaid) {
            val credit = currentCredit ?: return
            val intent = Intent(context, PrepaidServiceDetailActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("subscription", service)
            intent.putExtra("creditBalance", credit)
            // currentDataBalance may be null and is passed on as null.
            intent.putExtra("dataBalance", currentDataBalance)
            startActivity(intent)
        } else {
            val detail = currentDetail ?: return
            startActivity(subscriptionDetailsIntent(context, account, detail))
        }
    }

    /** The subscription screen of the line's account detail and data balance. */
    private fun subscriptionDetailsIntent(context: Context, account: TokenAccount?, detail: AccountDetailRevamp): Intent {
        val intent = Intent(context, SubscriptionAccountDetailsActivity::class.java)
        intent.putExtra("EXTRA_ACCOUNT_DETAILS", detail)
        // currentPlan is whatever dataBalanceComplete last stored: null before it runs, or when no
        // plan came back.
        intent.putExtra("EXTRA_SERVICE_PLAN", currentPlan)
        // Hotlink accounts are sent as the hfa channel, others by their brand, which may be null.
        intent.putExtra("channel", if (account?.isHotlink == true) "hfa" else account?.brand)
        return intent
    }

    private fun buyPass() {
        // Without the service detail, neither the analytics event nor the passes screen happens.
        val detail = currentDetail ?: return
        firebaseAnalytics.trackEvent("select_buy_passes", "Home", "Buy Passes Service Details", "Buy Passes")
        startActivity(QuadPurchaseDomesticPassActivity.newIntent(requireContext(), detail))
    }

    private fun openRoamingBookings() {
        val detail = currentDetail ?: return
        startActivity(RoamingBookingsActivity.newIntent(requireContext(), accountDetail = detail))
    }

    private fun editNickname() {
        val service = currentService ?: return
        // This fragment is the sheet's EditNickNameChanged listener, so a saved nickname ends in
        // onNickNameUpdated.
        EditNickNameBottomSheet.newInstance(service, this).show(childFragmentManager, null)
    }

    /**
     * The new nickname is read back with the services, which then reload the line.
     */
    override fun onNickNameUpdated() {
        presenter.getHotlinkServices(isRefresh = true)
    }

    override fun onServiceClickListener(account: TokenAccount, service: TokenAccountSubscription) {
        // Clearing the prepaid selection leaves only the tapped list with a selected line;
        // loadService runs without a cache reset.
        prepaidAdapter.clearSelectedService()
        closeServiceSelect()
        loadService(account, service)
    }

    override fun onPrepaidServiceClickListener(account: TokenAccount) {
        // The prepaid line is the account's first subscription; an account without any
        // subscription does nothing.
        val service = account.subscriptions.firstOrNull() ?: return
        // The postpaid selection is cleared because hotlinkServicesComplete prefers
        // accountAdapter's selection on every reload; with it gone, the prepaid line is found
        // again by its msisdn.
        accountAdapter.selectedAccount = null
        accountAdapter.selectedService = null
        accountAdapter.notifyDataSetChanged()
        closeServiceSelect()
        loadService(account, service)
    }

    /**
     * Looked up on every call. It returns null before the view exists or after it is destroyed,
     * and callers then skip the change or report it as hidden.
     */
    private fun serviceSelectView(): View? = view?.findViewById(R.id.v_service_select)

    private fun moreDetailsView(): View? = view?.findViewById(R.id.v_service_more_details)

    fun isServiceSelectVisible(): Boolean = serviceSelectView()?.isVisible == true

    fun closeServiceSelect() {
        serviceSelectView()?.visibility = View.GONE
    }

    fun isMoreDetailsVisible(): Boolean = moreDetailsView()?.isVisible == true

    fun closeMoreDetails() {
        moreDetailsView()?.visibility = View.GONE
    }

    /**
     * Reloads the services, resetting the cached ones.
     */
    override fun refreshHome() {
        presenter.getHotlinkServices(isRefresh = true)
    }

    /**
     * Runs a deeplink saved while the app was starting, once the home is showing, and opens the
     * screen (or the tutorial) a deep link key asked the home for.
     */
    fun checkTriggerDeeplink() {
        // The saved deeplink runs first, then the home's own flags, then the tutorial, which does
        // nothing if it is already marked seen.
        activity?.let { DeeplinkManager.executeSavedBranchDeeplink(it) }
        openDeeplinkScreen()
        showTutorial()
    }

    /**
     * The keys servicedetail, mobileinternet/passeslist, vas and managedatapool leave a flag for
     * the home; once the selected line's details are in, it opens what its service card opens:
     * the service details (which go on to the value-added services or the data pool) or the
     * passes (which read and clear their flag themselves).
     */
    private fun openDeeplinkScreen() {
        val context = context ?: return
        // Consumed only once the line's detail or prepaid credit has loaded; until then the flag
        // stays set for the next callback that calls this.
        if (sharedPreferencesHelper.deeplinkGoToServiceDetail && (currentDetail != null || currentCredit != null)) {
            sharedPreferencesHelper.deeplinkGoToServiceDetail = false
            openServiceDetail()
        }
        // Without a service detail, as on a line that has only loaded its credit, the passes,
        // value-added and data pool flags stay set.
        val detail = currentDetail ?: return
        if (sharedPreferencesHelper.deepLinkGoToPassesList != null) {
            buyPass()
        }
        val goToVas = sharedPreferencesHelper.deepLinkGoToVAS
        val goToDataPool = sharedPreferencesHelper.deepLinkGoToManageDataPool
        // Both flags are cleared before the check, so an unsupported request shows its alert only
        // once.
        if (goToVas || goToDataPool != null) {
            sharedPreferencesHelper.setDeeplinkGoToVAS(false)
            sharedPreferencesHelper.setDeeplinkGoToManageDataPool(null)
            // the data pool is for the principal mobile line, the value-added services for any
            // but fibre and fixed voice lines; both on this app's channel only
            val lob = detail.lob ?: ""
            // For example, with goToDataPool set, channel mma, lob "Mobile" and a principal
            // subscription, the request is supported; the same on a non-principal line, or goToVas
            // on a "FIBER" line, gives the alert. When both flags are set, the data pool test
            // decides.
            val supported = MaxisConfig.CHANNEL_NAME == "mma" && if (goToDataPool != null) {
                (lob.equals("POSTGSM", true) || lob.equals("MOBILE", true))
                        && sharedPreferencesHelper.accountManager.getSubscriptionDetails(detail.msisdn)?.isPrinciple == true
            } else {
                !lob.equals("FIBER", true) && !lob.equals("FIXED VOICE", true)
            }
            if (!supported) {
                ErrorDialogs.createAlertDialog(
                    context, getString(R.string.alert_title_feature_not_supported),
                    getString(R.string.alert_msg_feature_not_supported), getString(R.string.btn_ok)
                ) { dialog, _ -> dialog.dismiss() }.show()
                return
            }
            // goToDataPool is passed exactly as read, null when only the value-added flag was set.
            val intent = subscriptionDetailsIntent(context, currentAccount, detail)
            intent.putExtra("gotovas", goToVas)
            intent.putExtra("gotomanagedatapool", goToDataPool)
            startActivity(intent)
        }
    }

    /**
     * The name of the first roaming subscription of the plan, or null when none is roaming.
     */
    fun getCurrentActiveRoamingPass(plan: ServicePlan): String? =
        plan.subscriptionGroups
            ?.flatMap { it.subscriptions ?: arrayListOf() }
            ?.firstOrNull { it.isRoaming == true }
            ?.name

    companion object {
        /** The carrier's customer service number the suspended notice names. */
        private const val HOTLINE = "123"
    }
}
