/*
 * Shows the bills screen for the user's billing accounts: it asks the presenter for the accounts,
 * picks one, then fills the top card, quick-link grid, past payments and tutorial showcase from
 * the presenter's view callbacks. Requests go out through presenter calls, and results come back
 * through the BillsMvpView methods, which update the binding. Most actions read the shared fields
 * selectedBillingAccount, billingAccounts and currentLineCharges, and do nothing while these are
 * unset. One-shot deeplink values kept on sphV2 are acted on once the accounts arrive and are then
 * cleared. Sticky EventBus events, received between onResume and onStop, reposition and finish the
 * tutorial.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import app.alert.AlertBottomSheetFragment
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import api.model.BaseResponse2
import com.selmezo.base.ui.BaseMvpFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.Bill.CreditLimitRemoteConfig
import com.selmezo.mymaxis.lib.util.firstSubscriptionByAccountNo
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.LineChargesUnbilledResponse
import com.selmezo.mymaxis.model.bill.PastPayment
import com.selmezo.mymaxis.model.ptp.PTPResponse
import com.selmezo.mymaxis.model.quicklink.QuickLink
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.ui.billing.revamp.directdebit.DirectDebitActivity
import com.selmezo.mymaxis.ui.billing.revamp.preferences.BillPreferencesActivity
import com.selmezo.mymaxis.ui.billing.revamp.statement.BillStatementActivity
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkBottomSheetFragment
import com.selmezo.mymaxis.ui.quicklink.QuickLinkV2Adapter
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout
import com.selmezo.mymaxis.util.showcase.ShowcaseLauncher
import com.pelteno.insider.Insider
import app.binding.HomeContentBinding
import app.event.ShowcaseRepositionEvent
import app.event.TutorialCompleteEvent
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import showcase.ShowcaseItem
import showcase.ShowcasePosition
import app.ui.FullScreenProgressDialog
import app.ui.dp
import app.ui.ErrorDialogs
import app.ui.underline
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Serves as the MVP view for BillsPresenter and as the showcase builder's ready callback. It also
 * serves as the quick-link listener that is handed to the View All bottom sheet.
 */
class BillsFragment : BaseMvpFragment<HomeContentBinding, BillsMvpView>(),
    BillsMvpView,
    ShowcaseLauncher.Builder.ReadyCallback,
    QuickLinkLayout.QuickLinkClickListener {


    companion object {
        /**
         * Takes no arguments and sets no bundle; all data comes from the presenter and from sphV2
         * once the view exists.
         */
        fun newInstance() = BillsFragment()
    }

    /**
     * Koin resolves the presenter lazily with LazyThreadSafetyMode.NONE, which has no
     * synchronisation, so it must be first touched from a single thread; here that is the main
     * thread.
     */
    override val presenter: BillsPresenter by inject(mode = LazyThreadSafetyMode.NONE)
    override val mvpView: BillsMvpView
        get() = this

    /**
     * Set in onCreate by casting the host activity, so the fragment may only be hosted by a
     * ContainerActivity. It is used to hide or show the navigation bar and to switch to the home
     * fragment.
     */
    private lateinit var containerActivity: ContainerActivity
    /**
     * Built in onViewCreated. Its callback is attached only while the fragment is resumed, so
     * readyToShowcase cannot fire while the fragment is paused.
     */
    private var showcaseBuilder: ShowcaseLauncher.Builder? = null

    /**
     * The View Line Charges click replaces this with a new map. unbilledLineChargesComplete then
     * adds the keys "unbilledLineCharges" and "currentLineCharges" and hands the map to
     * LineChargesBottomSheet.
     */
    private var lineCharges = mutableMapOf<String, Any?>()
    /**
     * The account whose data is on screen. It stays null until billAccountsComplete runs and is
     * changed by the account list and by deeplinks. Click handlers guard it with ?.let, so they do
     * nothing until it is set.
     */
    private var selectedBillingAccount: BillingDetail? = null
    /**
     * The full list from the last successful load. While it is empty, isHotlink is false and the
     * bill statement and bill options links do nothing.
     */
    private var billingAccounts: List<BillingDetail> = listOf()
    /**
     * The latest result of getCurrentLineCharges. Pay Now and the line-charges sheet read it, so
     * both reflect whichever account was loaded last.
     */
    private var currentLineCharges: BillingDetail? = null
    /**
     * Tracks whether the amount due is shown or masked. The eye icon listener in
     * updateBillingAccount flips it.
     */
    private var showAmountDue = true
    /**
     * Holds the full, unclipped quick-link list recorded by the quickLinks getter. The grid passes
     * it on so View All can list every entry, including those cut from the grid.
     */
    private var completeQuickLinks: List<QuickLink> = listOf()

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_bills
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerActivity = activity as ContainerActivity
    }

    /**
     * Detaching the callback keeps the builder from calling readyToShowcase while the fragment is
     * not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        showcaseBuilder?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        showcaseBuilder?.setCallback(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters in onStop rather than onPause. This keeps the subscription alive across a pause
     * that does not stop the fragment, and it matches the guarded register in onResume.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Called back from the View All sheet and passed to the shared dispatcher without a
     * viewAllList. A View All entry clicked from here therefore does nothing.
     */
    override fun onQuickLinkItemClickListener(link: QuickLink) {
        manageQuickLinkClick(link)
    }

    /**
     * Removing the sticky event first stops it from being delivered again on the next
     * registration. The 250 ms delay gives smoothScrollTo time to move before the showcase step is
     * drawn at adjust.position.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun adjustTutorialView(adjust: ShowcaseRepositionEvent) {
        EventBus.getDefault().removeStickyEvent(adjust)
        binding.scrollContainer.smoothScrollTo(0, adjust.offset)
        Handler().postDelayed({
            showcaseBuilder?.showAt(adjust.position, true)
        }, 250)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument is 3 for postpaid sessions and 2 otherwise. The builder is cleared
        // straight after it is made, and the fragment is its ready callback.
        showcaseBuilder = ShowcaseLauncher.Builder(
            requireActivity(),
            (if (sphV2.sessionManager.isPostpaid) 3 else 2), this
        )
        showcaseBuilder?.clear()
        binding.relativeContainer.layoutTransition.setDuration(300)
        // View bounds read as zero until the first layout pass, so the dropdown animation and the
        // click handlers are set up here once sizes are known. The listener removes itself at the
        // end, so the setup runs only once.
        binding.relativeContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.btnLineCharges.text = getString(R.string.view_line_charges).underline()
                // Moves the dropdown panel's top edge from half the container height up to the
                // carousel's bottom over 200 ms. For example, with a container bottom of 1600 and
                // a carousel bottom of 400, the panel slides from 800 to 400; reverse() slides it
                // back from 400 to 800.
                val animation = ValueAnimator.ofInt(
                    binding.relativeContainer.bottom / 2,
                    binding.carouselView.root.bottom
                )
                animation.interpolator = LinearInterpolator()
                animation.duration = 200
                animation.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Int
                    binding.quickLinksView.dropdownPanel.top = animatedValue
                }
                // Places the panel at its closed position before any click, so the first start()
                // animates from where the panel already sits.
                binding.quickLinksView.dropdownPanel.top =
                    binding.relativeContainer.bottom / 2
                binding.btnAccountsOpen.setOnClickListener {
                    firebaseAnalytics.trackEvent(
                        "click_dropdown",
                        "Bills",
                        "Click Switch Account Dropdown",
                        "Switch Account"
                    )
                    binding.quickLinksView.dropdownContainer.setVisibility(View.VISIBLE)
                    containerActivity.hideNavigationBar()
                    // end() snaps a running animation to its final value before start() runs
                    // again, so a quick second tap does not leave the panel part-way.
                    if (animation.isRunning) animation.end()
                    animation.start()
                    // Scrolls to the top because the panel's position is based on the carousel's
                    // top-of-page layout.
                    binding.scrollContainer.smoothScrollTo(0, 0)
                }
                binding.actionButton.setOnClickListener {
                    firebaseAnalytics.trackEvent(
                        "click_cta_paynow",
                        "Bills",
                        "Click 'Pay Now'",
                        "Pay Now"
                    )
                    showPayBottomSheet()
                }
                binding.refreshLayout.setOnRefreshListener {
                    refresh()
                }
                // Replaces the map instead of clearing it, so a sheet already showing keeps its
                // own data. Nothing happens until an account is selected, and the result arrives
                // in unbilledLineChargesComplete.
                binding.btnLineCharges.setOnClickListener {
                    firebaseAnalytics.trackEvent(
                        "click_quicklink",
                        "Bills",
                        "Click Quick Link View Line Charges",
                        "View Line Charges"
                    )
                    lineCharges = mutableMapOf()
                    selectedBillingAccount?.let { presenter.getUnbilledLineCharges(it) }
                }
                // Closes the dropdown. The account list and the billing-account deeplink also call
                // performClick on this button, so all three paths share the close step.
                binding.quickLinksView.switchAccountButton.setOnClickListener {
                    binding.quickLinksView.dropdownContainer.visibility =
                        View.GONE
                    containerActivity.showNavigationBar()
                    if (animation.isRunning) animation.end()
                    animation.reverse()
                }
                // Fades the spacer in as the page scrolls, with alpha equal to scrollY divided by
                // the footer's bottom. For example, scrollY 300 with a footer bottom of 1200 gives
                // an alpha of 0.25.
                binding.scrollContainer.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val currentOpacity =
                        scrollY.toFloat() / binding.footerLayout.bottom
                    binding.spacerView.alpha = currentOpacity
                })
                binding.relativeContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Starts the account load right away, before the global layout listener above has run.
        presenter.getBillAccounts()

        firebaseAnalytics.trackScreenView("Bills")
    }

    /**
     * Returns the phone number used by the URL-based quick links and deeplinks, or null. Each
     * caller treats null as a reason to skip its action. For hotlink accounts the argument is not
     * used; the number comes from the first subscription of selectedBillingAccount. Other accounts
     * are looked up in the session's subscriptions by account number.
     */
    private fun getMsisdn(accountNo: String?): String? {
        if (isHotlink) {
            if (
                selectedBillingAccount?.subscriptions?.isNotEmpty() == true &&
                selectedBillingAccount?.subscriptions?.get(0)?.msisdn != null
            ) {
                return selectedBillingAccount?.subscriptions?.get(0)?.msisdn
            }
            return null
        } else {
            return sphV2.sessionManager.subscriptions.firstSubscriptionByAccountNo(accountNo)?.msisdn
        }
    }

    /**
     * Returns true only when billingAccounts has an entry with the selected account's number whose
     * brand is exactly "HOTLINK". It is false before any load and when nothing is selected.
     */
    private val isHotlink: Boolean
        get() {
            if (billingAccounts.isEmpty()) return false
            return (billingAccounts.firstOrNull { it.accountNo == selectedBillingAccount?.accountNo })?.brand == "HOTLINK"
        }

    /**
     * Builds the links in a fixed order. Postpaid-only entries are skipped for prepaid sessions,
     * and billing address and payment arrangement are also skipped for hotlink accounts. Credit
     * limit depends on remote config. For example, a postpaid, non-hotlink account with credit
     * limit visible gets 11 links; a prepaid, non-hotlink account gets only payment methods,
     * direct debit and bill options. Each read also overwrites completeQuickLinks.
     */
    private val quickLinks: MutableList<QuickLink>
        get() {
            val quickLinks = mutableListOf<QuickLink>()

            if (sphV2.sessionManager.isPostpaid) quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.BILL_STATEMENT.toString(),
                    title = getString(R.string.lbl_billing_detail_past_last_3_pdf),
                    iconDrawable = R.drawable.ic_bill_statement
                )
            )

            if (sphV2.sessionManager.isPostpaid) quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.E_BILL.toString(),
                    title = getString(R.string.lbl_ebill),
                    iconDrawable = R.drawable.ic_ebill
                )
            )
            if (sphV2.sessionManager.isPostpaid) quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.E_INVOICE.toString(),
                    title = getString(R.string.e_invoices),
                    iconDrawable = R.drawable.ic_e_invoice
                )
            )
            if (sphV2.sessionManager.isPostpaid) quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.ANNUAL_SUMMARY.toString(),
                    title = getString(R.string.annual_summary),
                    iconDrawable = R.drawable.ic_annual_invoice
                )
            )
            quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.PAYMENT_METHODS.toString(),
                    title = getString(R.string.payment_method),
                    iconDrawable = R.drawable.ic_payment_method_v2
                )
            )
            quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.DIRECT_DEBIT.toString(),
                    title = getString(R.string.auto_debit_header),
                    iconDrawable = R.drawable.ic_direct_debit
                )
            )
            if (sphV2.sessionManager.isPostpaid) quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.DIGITAL_SPEND_LIMIT.toString(),
                    title = getString(R.string.digital_spend_title),
                    iconDrawable = R.drawable.ic_digital_spend
                )
            )
            quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.BILL_OPTIONS.toString(),
                    title = getString(R.string.lbl_bill_options),
                    iconDrawable = R.drawable.ic_bill_option
                )
            )
            if (!isHotlink && sphV2.sessionManager.isPostpaid) quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.BILLING_ADDRESS.toString(),
                    title = getString(R.string.billing_address),
                    iconDrawable = R.drawable.ic_billing_address
                )
            )
            if (!isHotlink && sphV2.sessionManager.isPostpaid) quickLinks.add(
                QuickLink(
                    code = QuickLink.Bill.PAYMENT_ARRANGEMENT.toString(),
                    title = getString(R.string.payment_arrangement).replace(" ", "\n"),
                    iconDrawable = R.drawable.ic_payment_arrangement
                )
            )
            // Hotlink accounts read the second remote-config entry and others read the first.
            // Non-hotlink accounts also need a postpaid session, while hotlink accounts do not.
            if (isHotlink) {
                if (CreditLimitRemoteConfig.creditLimit(sharedPreferencesHelper)[1].visible)
                    quickLinks.add(
                        QuickLink(
                            code = QuickLink.Bill.CREDIT_LIMIT.toString(),
                            title = getString(R.string.lbl_billing_detail_current_credit_limit),
                            iconDrawable = R.drawable.ic_credit_limit
                        )
                    )
            } else {
                if (CreditLimitRemoteConfig.creditLimit(sharedPreferencesHelper)[0].visible
                    && sphV2.sessionManager.isPostpaid
                )
                    quickLinks.add(
                        QuickLink(
                            code = QuickLink.Bill.CREDIT_LIMIT.toString(),
                            title = getString(R.string.lbl_billing_detail_current_credit_limit),
                            iconDrawable = R.drawable.ic_credit_limit
                        )
                    )
            }
            completeQuickLinks = quickLinks
            // More than 7 links: show the first 7 plus a "View all" entry
            return if (quickLinks.size > 7) ArrayList(quickLinks).apply {
                // The copy keeps completeQuickLinks unchanged. "View all" goes in at index 7 and
                // subList(0, 8) drops the rest; for example, 11 links become a 12-item copy, of
                // which the first 8 are returned.
                add(
                    7, QuickLink(
                        code = QuickLink.Bill.ALL.toString(),
                        title = getString(R.string.lbl_view_all),
                        iconDrawable = R.drawable.ic_quick_link_more
                    )
                )
            }.subList(0, 8)
            else quickLinks
        }

    /**
     * Matches a link by its code string and logs the click to analytics, then acts. Most actions
     * need selectedBillingAccount, and the URL-based ones also need getMsisdn to return a number;
     * otherwise they do nothing. The presenter's URL results come back through the *Url view
     * methods below. viewAllList is read only by the View All branch.
     */
    private fun manageQuickLinkClick(item: QuickLink, viewAllList: List<QuickLink>? = null) {
        when {
            item.code == QuickLink.Bill.BILL_STATEMENT.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Bill Statement",
                    screenName = "Bills"
                )
                // Opens the statement screen for the selected account, along with the whole
                // account list.
                if (billingAccounts.isNotEmpty()) selectedBillingAccount?.let {
                    startActivity(
                        BillStatementActivity.newIntent(requireContext(), it.accountNo, billingAccounts)
                    )
                }
            }

            item.code == QuickLink.Bill.E_BILL.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "eBill",
                    screenName = "Bills"
                )
                if (billingAccounts.isNotEmpty()) selectedBillingAccount?.let {
                    startActivity(
                        BillPreferencesActivity.newIntent(requireContext(), it.accountNo, billingAccounts)
                    )
                }
            }

            item.code == QuickLink.Bill.E_INVOICE.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "eInvoice",
                    screenName = "Bills"
                )
                // Sends the account number, phone number and hotlink flag; the URL comes back in
                // billEInvoiceUrl.
                selectedBillingAccount?.accountNo?.let {
                    getMsisdn(it)?.let { no ->
                        presenter.getBillEInvoiceRedirection(
                            it,
                            no, isHotlink
                        )
                    }
                }
            }

            item.code == QuickLink.Bill.ANNUAL_SUMMARY.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Annual Summary",
                    screenName = "Bills"
                )
                // Only the phone number is sent; the URL comes back in billAnnualStatementUrl.
                selectedBillingAccount?.accountNo?.let {
                    getMsisdn(it)?.let { no ->
                        presenter.getBillAnnualStatementUrl(
                            no
                        )
                    }
                }
            }

            item.code == QuickLink.Bill.PAYMENT_METHODS.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "click_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Payment Method",
                    screenName = "Bills"
                )
                selectedBillingAccount?.accountNo?.let {
                    getMsisdn(it)?.let { no ->
                        presenter.getPaymentMethodUrl(
                            no
                        )
                    }
                }
            }

            item.code == QuickLink.Bill.DIRECT_DEBIT.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Direct Debit",
                    screenName = "Bills"
                )
                // The phone number lookup only gates the launch; its value is not passed on.
                selectedBillingAccount?.let {
                    getMsisdn(it.accountNo)?.let { _ ->
                        startActivity(
                            DirectDebitActivity.newIntent(
                                requireContext(), it.accountNo, billingAccounts
                            )
                        )
                    }
                }
            }

            item.code == QuickLink.Bill.DIGITAL_SPEND_LIMIT.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Digital Spend Limit",
                    screenName = "Bills"
                )
                selectedBillingAccount?.accountNo?.let {
                    getMsisdn(it)?.let { no -> presenter.getDigitalSpendLimitUrl(it, no, isHotlink) }
                }
            }

            // Opens the same BillPreferencesActivity as the eBill link, with the same arguments.
            item.code == QuickLink.Bill.BILL_OPTIONS.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Bill Options",
                    screenName = "Bills"
                )
                if (billingAccounts.isNotEmpty()) {
                    selectedBillingAccount?.let {
                        startActivity(
                            BillPreferencesActivity.newIntent(
                                requireContext(),
                                it.accountNo, billingAccounts
                            )
                        )
                    }
                }
            }

            item.code == QuickLink.Bill.CREDIT_LIMIT.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Credit Limit",
                    screenName = "Bills"
                )
                selectedBillingAccount?.accountNo?.let {
                    getMsisdn(it)?.let { no -> presenter.getCreditLimitUrl(it, no, isHotlink) }
                }
            }

            item.code == QuickLink.Bill.BILLING_ADDRESS.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Billing Address",
                    screenName = "Bills"
                )
                // Unlike the other URL links, this one does not read the selected account or a
                // phone number here.
                presenter.getBillingAddressUrl(requireContext())
            }

            item.code == QuickLink.Bill.PAYMENT_ARRANGEMENT.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "Payment Arrangement",
                    screenName = "Bills"
                )
                selectedBillingAccount?.accountNo?.let {
                    getMsisdn(it)?.let { no ->
                        presenter.getPaymentArrangementUrl(
                            it,
                            no,
                            isHotlink
                        )
                    }
                }
            }

            item.code == QuickLink.Bill.ALL.toString() -> {
                firebaseAnalytics.trackScreenView("Bills")
                firebaseAnalytics.trackChannelEvent(
                    "bills_quicklink",
                    "Bills",
                    "Click bills Quicklink",
                    "View All",
                    screenName = "Bills"
                )
                // The grid passes completeQuickLinks here, so the sheet lists every link. Passing
                // this makes the sheet's clicks return through onQuickLinkItemClickListener.
                viewAllList?.let {
                    QuickLinkBottomSheetFragment
                        .newInstanceBill(ArrayList(it), this).show(parentFragmentManager, null)
                }
            }
        }
    }

    /**
     * Clears the builder and drops the callback so this runs once per attachment. Items are added
     * 100 ms later, after the views have had time to lay out. They are added in order: account
     * switcher, then line charges (postpaid only), then quick links. Any exception while building
     * them is swallowed, so the tutorial is simply not set up.
     */
    override fun readyToShowcase() {
        showcaseBuilder?.clear()
        showcaseBuilder?.setCallback(null)

        Handler().postDelayed({
            try {
                showcaseBuilder?.addItem(
                    ShowcaseItem(
                        binding.btnAccountsOpen,
                        getString(R.string.tutorial_bills_switch_account),
                        position = ShowcasePosition.BOTTOM,
                        padding = binding.btnAccountsOpen.height.dp()
                            .toFloat() / 2, tag = "Bills"
                    )
                )
                if (sphV2.sessionManager.isPostpaid) showcaseBuilder?.addItem(
                    ShowcaseItem(
                        binding.btnLineCharges,
                        getString(R.string.tutorial_bills_line_charges),
                        position = ShowcasePosition.BOTTOM, padding = 0f, tag = "Bills"
                    )
                )
                showcaseBuilder?.addItem(
                    ShowcaseItem(
                        binding.secondaryList,
                        getString(R.string.tutorial_bills_quicklink),
                        position = ShowcasePosition.TOP, tag = "Bills"
                    )
                )
                // markExtraCheckingDone is called only when sphV2.isTutorialBills is false.
                if (!sphV2.isTutorialBills) showcaseBuilder?.markExtraCheckingDone()
            } catch (_: Exception) {
            }
        }, 100)
    }

    /**
     * Records that the bills tutorial was seen and removes the sticky event so it is not delivered
     * again. It then scrolls back to the top, turns on in-app messages and tags the tab view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun tutorialFinished(tutorialCompleteEvent: TutorialCompleteEvent) {
        sphV2.setTutorialBillsSeen(true)
        EventBus.getDefault().removeStickyEvent(tutorialCompleteEvent)
        binding.scrollContainer.smoothScrollTo(0, 0)
        val insider = Insider.Instance
        insider.enableInAppMessages()
        insider.tagEvent("viewed_bills_tab").build()
    }

    /**
     * Does nothing until both the account and its current line charges have loaded. The !! calls
     * are covered by the null checks in the condition.
     */
    private fun showPayBottomSheet() {
        if (selectedBillingAccount != null && currentLineCharges != null) {
            val sheet = PayNowBottomSheet.newInstance(
                selectedBillingAccount!!,
                currentLineCharges!!
            )
            sheet.show(childFragmentManager, sheet.tag)
        }
    }

    /**
     * Restores the content area hidden by billAccountsFails and reloads. The pull-to-refresh
     * spinner is stopped later by updateBillingAccount or billAccountsFails.
     */
    private fun refresh() {
        binding.scrollContainer.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        presenter.getBillAccounts()
    }

    /**
     * Swaps the loading shimmers for real content, undoing billAccountsLoading, then hides the
     * line-charges button, error layout and banner for prepaid sessions. It expects
     * selectedBillingAccount to be set, because the amount-due lines dereference it with !!.
     */
    private fun updateBillingAccount() {
        binding.refreshLayout.isRefreshing = false
        binding.scrollContainer.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.carouselView.root.visibility = View.INVISIBLE
        binding.btnAccountsOpen.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.loadingShimmer.visibility = View.GONE
        binding.topCard.visibility = View.VISIBLE
        binding.loadingShimmerMiddle.visibility = View.GONE
        binding.secondaryList.visibility = View.VISIBLE
        binding.bannerView.root.visibility = View.GONE
        binding.roundedBanner.visibility = View.VISIBLE
        binding.loadingShimmerBottom.visibility = View.GONE

        if (!sphV2.sessionManager.isPostpaid) {
            binding.btnLineCharges.visibility = View.GONE
            binding.errorLayout.visibility = View.GONE
            binding.roundedBanner.visibility = View.GONE
        }

        binding.greetingText.text = if (selectedBillingAccount != null) selectedBillingAccount!!.getDisplayAccountNumber(
            requireContext()
        ) else null
        // Shows the close icon only when the selected account's own isHotlink flag is set; with no
        // selection the icon is left unchanged.
        selectedBillingAccount?.let { if (it.isHotlink) binding.closeIcon.visibility = View.VISIBLE else binding.closeIcon.visibility = View.GONE }
        binding.offerNameText.text = if (selectedBillingAccount != null) selectedBillingAccount!!.getDisplayDueDate(
            requireContext()
        ) else null
        binding.amountDueText.text = selectedBillingAccount!!.amoutDue
        binding.amountDueText.setTextColor(selectedBillingAccount!!.getAmountDueColor(requireContext()))

        // Fills the current and overdue charges and the credit limit, and sets up the eye icon.
        // Nothing here happens while currentLineCharges is null.
        currentLineCharges?.let { responseData ->
            binding.offerPriceText.text = responseData.currentCharges
            binding.descriptionText.text = responseData.overdueCharges
            binding.descriptionText.setTextColor(responseData.getAmountDueColor(requireContext()))
            binding.priceText.text = selectedBillingAccount?.creditLimit
            // The listener is set again on every call and captures responseData at that moment.
            // Masking shows a fixed "RM****" text, and unmasking restores amoutDue from that
            // captured object.
            binding.iconImage.setOnClickListener {
                if (showAmountDue) {
                    showAmountDue = false
                    binding.amountDueText.setText("RM****")
                    binding.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_eye_off
                        )
                    )
                    return@setOnClickListener
                }
                showAmountDue = true
                binding.amountDueText.text = responseData.amoutDue
                binding.iconImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_eye_on
                    )
                )
            }
        }

        // A new adapter is built on every call. The grid uses 3 columns for up to 6 links and 4
        // otherwise; for example, 3 prepaid links give 3 columns and a clipped list of 8 gives 4.
        val adapter = QuickLinkV2Adapter()
        val quickLinks = if (selectedBillingAccount == null) listOf() else this.quickLinks
        adapter.addQuickLinks(quickLinks)
        if (context != null) binding.secondaryList.setLayoutManager(
            GridLayoutManager(
                requireContext(),
                if (quickLinks.size <= 6) 3 else 4
            )
        )
        binding.secondaryList.adapter = adapter
        // Grid clicks pass completeQuickLinks so that the View All entry can open the full list.
        adapter.addClickListener(object : QuickLinkV2Adapter.OnQuickLinkClickListener {
            override fun onClick(quickLink: QuickLink) {
                manageQuickLinkClick(quickLink, completeQuickLinks)
            }
        })

        // Registers the same three targets as readyToShowcase, here with literal texts.
        // readyToShowcase clears the builder before adding its own items.
        showcaseBuilder?.addItem(
            ShowcaseItem(
                binding.btnAccountsOpen,
                "Quickly switch between your billing accounts using this dropdown.",
                position = ShowcasePosition.BOTTOM,
                padding = binding.btnAccountsOpen.height.dp().toFloat() / 2,
                tag = "Bills"
            )
        )
        if (sphV2.sessionManager.isPostpaid) showcaseBuilder?.addItem(
            ShowcaseItem(
                binding.btnLineCharges,
                "Breakdown of your bill charges by individual line for clearer tracking and management.",
                position = ShowcasePosition.BOTTOM, padding = 0f, tag = "Bills"
            )
        )
        showcaseBuilder?.addItem(
            ShowcaseItem(
                binding.secondaryList,
                "Use these shortcuts to quickly manage the billing account you're currently viewing.",
                position = ShowcasePosition.TOP, tag = "Bills"
            )
        )
    }

    /**
     * Stores the charges, then decides whether to show the account or block it behind the PTP
     * dialog. Only the session's own account is checked, and only when the service is barred. If a
     * PTP expiry is stored and not yet expired, the dialog and empty state are shown. If it has
     * expired, it is cleared and the account is shown. With no expiry but a barred account, the
     * dialog and empty state are shown. Every other case shows the account.
     */
    override fun currentLineChargesComplete(currentLineCharges: BillingDetail?) {
        this.currentLineCharges = currentLineCharges
        if (sphV2.sessionManager.accountDetail?.accountNo ==
            selectedBillingAccount?.accountNo
        ) {
            if (this.sphV2.isSessionServiceStatusBarred) {
                if (this.sphV2.hasBarredPtpExpiry(selectedBillingAccount?.accountNo)) {
                    if (!this.sphV2.isBarredPtpExpired(selectedBillingAccount?.accountNo)) {
                        showPTPDialog(
                            isPTPRequestable = true,
                            isNonHomeSubmitted = true
                        )
                        billAccountsFails()
                        return
                    }
                    sphV2.setBarredPtpExpiry(null)
                    // context?.let skips the redraw when the fragment has already been detached by
                    // the time the result arrives.
                    context?.let {
                        updateBillingAccount()
                    }
                    return
                } else if (sphV2.sessionManager.hasBarredAccount) {
                    showPTPDialog(isPTPRequestable = true)
                    billAccountsFails()
                    return
                } else {
                    context?.let {
                        updateBillingAccount()
                    }
                    return
                }
            } else {
                context?.let {
                    updateBillingAccount()
                }
                return
            }
        } else context?.let { updateBillingAccount() }
    }

    /**
     * Shows the PTP dialog with two callbacks. The first asks the presenter to check PTP
     * eligibility for the selected account. The second goes home when isNonHomeSubmitted is true
     * and otherwise redraws the account. Exceptions from building or showing the dialog are
     * swallowed.
     */
    private fun showPTPDialog(
        isPTPRequestable: Boolean = true,
        isNonHomeSubmitted: Boolean = false
    ) {
        activity?.let {
            try {
                ErrorDialogs.showPtpNeedInternetDialog(
                    it,
                    sharedPreferencesHelper,
                    isPTPRequestable,
                    isNonHomeSubmitted,
                    false,
                    null,
                    Runnable {
                        selectedBillingAccount?.let {
                            presenter.checkPTPEligibility(it)
                        }
                    },
                    Runnable {
                        if (isNonHomeSubmitted)
                            containerActivity.switchToHomeFragment()
                        else
                            context?.let { updateBillingAccount() }
                    }
                ).show()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Chooses the account to show. It first takes the one matching the session's account detail,
     * then the account found from currentAccountKey, then the first in the list. When the session
     * has no account detail, the previous selection is kept. The list must not be empty, because
     * the later !! needs a selection.
     */
    override fun billAccountsComplete(billingAccounts: List<BillingDetail>) {
        if (sphV2.sessionManager.accountDetail != null)
            selectedBillingAccount = billingAccounts.firstOrNull {
                it.accountNo == sphV2.sessionManager.accountDetail!!.accountNo
            }
        if (selectedBillingAccount == null) {
            sphV2.sessionManager.findAccountNo(sphV2.sessionManager.currentAccountKey)?.let { no ->
                selectedBillingAccount = billingAccounts.firstOrNull { it.accountNo == no }
            }
        }
        if (selectedBillingAccount == null) {
            selectedBillingAccount = billingAccounts.firstOrNull()
        }
        this.billingAccounts = billingAccounts

        // A fresh adapter for the dropdown's account list is attached each time accounts load.
        val adapter = BillAccountAdapter(requireContext())
        adapter.addBillingAccounts(billingAccounts)
        binding.quickLinksView.accountList.adapter = adapter
        adapter.addOnClickListener(object : BillAccountAdapter.OnClickListener {
            override fun onClick(billingAccount: BillingDetail) {
                firebaseAnalytics.trackEvent(
                    "toggle_to_another_account",
                    "Switch Account",
                    "Toggle To Another Account",
                    billingAccount.accountNo
                )
                // Closes the dropdown first, through the same button handler, so it closes even
                // when the same account is tapped. Only a different account triggers a reload of
                // its line charges, plus past payments for postpaid sessions.
                binding.quickLinksView.switchAccountButton.performClick()
                if (selectedBillingAccount!!.accountNo == billingAccount.accountNo) return
                selectedBillingAccount = billingAccount
                presenter.getCurrentLineCharges(selectedBillingAccount!!)
                if (sphV2.sessionManager.isPostpaid) presenter.getPastPayments(selectedBillingAccount!!)
            }
        })

        // The screen is redrawn only when this result reaches currentLineChargesComplete, which
        // may block it behind the PTP dialog.
        presenter.getCurrentLineCharges(selectedBillingAccount!!)

        if (sphV2.sessionManager.isPostpaid) presenter.getPastPayments(selectedBillingAccount!!)

        // Runs after the default selection so that a deeplinked account can replace it.
        checkTriggerDeeplink()
    }

    /**
     * Acts on one-shot deeplink values stored on sphV2 and sets each to null once handled, so it
     * fires only once. A billing-account deeplink closes the dropdown and, if the account is in
     * the list, switches to it and runs its nested direct debit, eBill and digital spend
     * deeplinks. If the account is not in the list, the value stays set. The later deeplinks carry
     * their own account number and are checked against billingAccounts.
     */
    fun checkTriggerDeeplink() {
        //Deeplink bill account
        sphV2.deeplinkGoToBillingAccount?.let {
            binding.quickLinksView.switchAccountButton.performClick()
            if (billingAccounts.map { it.accountNo }.contains(sphV2.deeplinkGoToBillingAccount)) {
                selectedBillingAccount =
                    billingAccounts.firstOrNull { it.accountNo == sphV2.deeplinkGoToBillingAccount }
                sphV2.setDeeplinkGoToBillingAccount(null)
                // Reloads charges for the new selection, which redraws the screen through
                // currentLineChargesComplete.
                presenter.getCurrentLineCharges(selectedBillingAccount!!)
                if (sphV2.sessionManager.isPostpaid) presenter.getPastPayments(selectedBillingAccount!!)

                // Deeplink direct debit
                sphV2.deeplinkGoToDirectDebit?.let {
                    selectedBillingAccount?.let {
                        getMsisdn(it.accountNo)?.let { _ ->
                            startActivity(
                                DirectDebitActivity.newIntent(
                                    requireContext(), it.accountNo, billingAccounts
                                )
                            )
                        }
                    }
                    sphV2.setDeeplinkGoToDirectDebit(null)
                }

                // Deeplink ebill
                sphV2.deeplinkGoToEBill?.let {
                    selectedBillingAccount?.let {
                        startActivity(
                            BillPreferencesActivity.newIntent(
                                requireContext(),
                                it.accountNo, billingAccounts
                            )
                        )
                    }
                    sphV2.setDeeplinkGoToEBill(null)
                }

                // Deeplink digital spend limit
                sphV2.deeplinkDigitalSpendLimit?.let {
                    selectedBillingAccount?.accountNo?.let {
                        getMsisdn(it)?.let { no ->
                            presenter.getDigitalSpendLimitUrl(
                                it,
                                no,
                                isHotlink
                            )
                        }
                    }
                    // Clearing the value here stops the standalone digital spend block below from
                    // sending the same request a second time.
                    sphV2.setDeeplinkDigitalSpendLimit(null)
                }
            }
        }


        // Deeplink digital spend limit
        sphV2.deeplinkDigitalSpendLimit?.let { accountNo ->
            if (billingAccounts.any { it.accountNo == accountNo }) {
                getMsisdn(accountNo)?.let { no ->
                    presenter.getDigitalSpendLimitUrl(
                        accountNo,
                        no,
                        isHotlink
                    )
                }
                // The value is cleared whether or not the account was found, so an unknown account
                // is dropped without a message.
                sphV2.setDeeplinkDigitalSpendLimit(null)
            } else {
                sphV2.setDeeplinkDigitalSpendLimit(null)
            }
        }

        // Deeplink Annual Bill Statement
        sphV2.deeplinkGoToAnnualSummary?.let { accountNo ->
            if (billingAccounts.any { it.accountNo == accountNo }) {
                // Annual summary is only offered to postpaid sessions; prepaid sessions, like
                // unknown accounts, get the not-supported alert instead.
                if (sphV2.sessionManager.isPostpaid) {
                    getMsisdn(accountNo)?.let { no ->
                        presenter.getBillAnnualStatementUrl(
                            no,
                            isHotlink
                        )
                    }
                } else {
                    AlertBottomSheetFragment(
                        title = getString(R.string.alert_title_feature_not_supported),
                        message = getString(R.string.alert_msg_feature_not_supported),
                        positiveTitle = getString(R.string.btn_ok)
                    ).show(childFragmentManager, null)
                }
            } else {
                AlertBottomSheetFragment(
                    title = getString(R.string.alert_title_feature_not_supported),
                    message = getString(R.string.alert_msg_feature_not_supported),
                    positiveTitle = getString(R.string.btn_ok)
                ).show(childFragmentManager, null)
            }
            // Cleared in every branch, so each annual summary deeplink is handled at most once.
            sphV2.setDeeplinkGoToAnnualSummary(null)
        }

        // Deeplink Past Bill Statement
        sphV2.deeplinkGoToBillStatement?.let { accountNo ->
            if (billingAccounts.any { it.accountNo == accountNo }) {
                // The phone number lookup only gates the launch; the statement screen gets the
                // deeplinked account number.
                getMsisdn(accountNo)?.let {
                    startActivity(
                        BillStatementActivity.newIntent(
                            requireContext(), accountNo, billingAccounts
                        )
                    )
                }
            }
            sphV2.setDeeplinkGoToBillStatement(null)
        }

        // Deeplink EInvoice
        sphV2.deeplinkGoToEInvoice?.let { accountNo ->
            if (billingAccounts.any { it.accountNo == accountNo }) {
                getMsisdn(accountNo)?.let { presenter.getBillEInvoiceRedirection(accountNo, it, isHotlink) }
            }
            sphV2.setDeeplinkGoToEInvoice(null)
        }

        // Deeplink PTP
        sphV2.deeplinkGoToPtp?.let { accountNo ->
            if (billingAccounts.any { it.accountNo == accountNo }) {
                getMsisdn(accountNo)?.let { presenter.getPaymentArrangementUrl(accountNo, it, isHotlink) }
            }
            sphV2.setDeeplinkGoToPtp(null)
        }

    }

    /**
     * Shows the loading shimmers and hides the account content, which is the reverse of the first
     * block of updateBillingAccount.
     */
    override fun billAccountsLoading() {
        binding.carouselView.root.visibility = View.VISIBLE
        binding.btnAccountsOpen.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.loadingShimmer.visibility = View.VISIBLE
        binding.topCard.visibility = View.GONE
        binding.loadingShimmerMiddle.visibility = View.VISIBLE
        binding.secondaryList.visibility = View.GONE
        binding.bannerView.root.visibility = View.VISIBLE
        binding.roundedBanner.visibility = View.GONE
        binding.loadingShimmerBottom.visibility = View.VISIBLE
    }

    /**
     * Replaces the page with the empty layout and stops the refresh spinner.
     * currentLineChargesComplete also calls it to hide the account behind the PTP dialog;
     * refresh() undoes it.
     */
    override fun billAccountsFails() {
        binding.scrollContainer.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Puts the unbilled charges next to the current charges from the last getCurrentLineCharges
     * result and shows both in one sheet. The map passed to the sheet is the one made by the last
     * View Line Charges click.
     */
    override fun unbilledLineChargesComplete(responseData: LineChargesUnbilledResponse?) {
        lineCharges["unbilledLineCharges"] = responseData

        lineCharges["currentLineCharges"] = currentLineCharges
        val fragment =
            LineChargesBottomSheet.newInstance(lineCharges)
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Like the other URL callbacks below, this hands the presenter's response to handleRedirection
     * together with a screen title from resources.
     */
    override fun billAnnualStatementUrl(response: UrlResponseData) {
        response.handleRedirection(requireContext(), getString(R.string.lbl_annual_statement))
    }

    override fun creditLimitUrl(response: UrlResponseData) {
        response.handleRedirection(
            requireContext(),
            getString(R.string.lbl_billing_detail_current_credit_limit)
        )
    }

    override fun digitalSpendLimitUrl(response: UrlResponseData) {
        response.handleRedirection(requireContext(), getString(R.string.digital_spend_title))
    }

    override fun paymentMethodUrl(response: UrlResponseData) {
        response.handleRedirection(requireContext(), getString(R.string.payment_method))
    }

    override fun paymentArrangementUrl(response: UrlResponseData) {
        response.handleRedirection(requireContext(), getString(R.string.payment_arrangement))
    }

    override fun billEInvoiceUrl(response: UrlResponseData) {
        response.handleRedirection(requireContext(), getString(R.string.e_invoice))
    }

    /** The presenter has shown the error; the e-invoice request is over. */
    override fun billEInvoiceError() {
        hideProgressDialog()
    }

    /**
     * A new adapter replaces the list each time, so an account switch shows only the new account's
     * payments.
     */
    override fun pastPaymentComplete(pastPayments: List<PastPayment>) {
        val adapter = PastPaymentAdapter()
        adapter.addPastPayments(pastPayments)
        binding.primaryList.adapter = adapter
    }

    /**
     * The progress dialog goes through a static helper and is closed by hideProgressDialog, which
     * billEInvoiceError also calls.
     */
    override fun showProgressDialog() {
        FullScreenProgressDialog.showProgress(requireContext())
    }

    override fun hideProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    /**
     * For "Y", it asks the presenter to enable PTP only when the response has an expiry, the
     * session has a user id and an account is selected. For "N", it shows the dialog without the
     * request option. Any other value, including null, does nothing.
     */
    override fun ptpEligibilityComplete(ptpResponse: PTPResponse) {
        val eligible = ptpResponse.ptpEligInd
        when (eligible) {
            "Y" -> {
                val expiry = ptpResponse.ptpExpiryDate
                if (expiry != null && sphV2.sessionManager.userId != null && selectedBillingAccount != null)
                    sphV2.sessionManager.userId?.let {
                        presenter.enablePTP(
                            selectedBillingAccount!!.accountNo,
                            it, expiry
                        )
                    }
            }
            "N" -> {
                showPTPDialog(isPTPRequestable = false)
            }
        }
    }

    /**
     * Only a statusText of exactly "success" is acted on. The expiry, formatted as yyyyMMddHHmmss,
     * is parsed in the device's time zone and stored as epoch milliseconds in a decimal string,
     * and the user is then sent to home. SimpleDateFormat.parse throws on text it cannot read, and
     * a null from parse would be stored as the text "null".
     */
    override fun ptpEnableRequestComplete(response: BaseResponse2<PTPResponse>, ptpExpiry: String) {
        if (response.statusText == "success") {
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
            val date = sdf.parse(ptpExpiry)
            sphV2.setBarredPtpExpiry(date?.time.toString())
            containerActivity.switchToHomeFragment()
        }
    }
}
