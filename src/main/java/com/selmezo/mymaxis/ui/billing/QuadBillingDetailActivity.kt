/*
 * Shows the billing details of one account as a three-tab pager with a pay button underneath.
 * onCreate reads a BillingInfoAdapterObject from the intent, resolves an msisdn and fires four
 * presenter requests. Each populate callback, or a matching error, sets its own loaded flag and
 * calls refreshTabs, which builds the pager only when all four flags are true. Switching tabs
 * reconfigures the shared pay button, and its clicks open PayNowBottomSheetFragment with a
 * MiniBillingDetail built from billingInfo and whatever bill details arrived.
 */
package com.selmezo.mymaxis.ui.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailMvpView
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailPresenter
import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.UnbilledLineChargesResponseData
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.firstSubscriptionByAccountNo
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.pelteno.insider.Insider
import app.injection.ActivityInjector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.slf4j.LoggerFactory
import pager.BillDetailsSectionsPagerAdapter
import rx.subscriptions.CompositeSubscription
import app.ui.AppUiUtils
import com.selmezo.mymaxis.lib.util.ViewUtil
import app.ui.CrashLogger

class QuadBillingDetailActivity : BaseActivity(), QuadBillingDetailMvpView {
    private var analyticsLabel: String? = null
    /**
     * Each *Loaded flag pairs with the data field below it. A flag is set on success and also on a
     * reported error, so a flag can be true while its data field is still null.
     */
    private var paymentListLoaded = false
    private var payments: List<PaymentList>? = null
    private var statementsLoaded = false
    private var statements: List<BillsStatementList>? = null
    private var billDetailsLoaded = false
    private var billDetails: BillingDetails? = null
    private var unbilledLoaded = false
    private var unbilledCharges: UnbilledLineChargesResponseData? = null
    /**
     * Read from the gotoDigitalSpendLimit extra and handed unchanged to the pager adapter.
     */
    private var openDigitalSpendLimit = false
    @Inject
    lateinit var quadBillingDetailPresenter: QuadBillingDetailPresenter

    /**
     * Replaced with a fresh instance on every onResume and unsubscribed in onDestroy.
     */
    lateinit var mSubscription: CompositeSubscription

    /**
     * Assigned in onCreate only when the billingInfo extra is present; without it onCreate returns
     * early, and no method that reads this field is reached from there.
     */
    private lateinit var billingInfo: BillingInfoAdapterObject
    private var isMigrated = false
    private var accountNumber: String? = null
    /**
     * newIntent never puts the billType or credit extras, so intents built through it yield the
     * defaults 1 and 0.
     */
    private var billType: Int? = null
    private var credit = 0

    /**
     * For a brand accepted by isHotlinkBrand the msisdn comes from the first subscription in
     * billingInfo, and the accountNumber argument is ignored. Otherwise it is looked up among the
     * stored accounts by account number. A null subscriptions list gives null in the first branch.
     */
    private fun resolveMsisdn(accountNumber: String): String? {
        return if (isHotlinkBrand(billingInfo.brand)) {
            billingInfo.subscriptions?.get(0)?.msisdn
        } else {
            sharedPreferencesHelper.accountManager.getAccounts().firstSubscriptionByAccountNo(accountNumber)?.msisdn
        }
    }

    /**
     * Compares case-insensitively, so "HFA" and "HotLink" both give true; a null brand gives
     * false.
     */
    private fun isHotlinkBrand(brand: String?): Boolean {
        return brand?.let {
            it.equals("hfa", true) || it.equals("hotlink", true)
        } ?: false
    }

    /**
     * A null detail shows nothing. Amount types 1, 2 and 3 open the same sheet. Any other value
     * shows no sheet and is recorded as a throwable instead. The callers in this class pass only 1
     * or 3.
     */
    private fun showBillDetailDialog(miniBillingDetail: MiniBillingDetail?) {
        miniBillingDetail ?: return
        when (miniBillingDetail.getmAmountType()) {
            1, 2 -> PayNowBottomSheetFragment.newInstance(miniBillingDetail, PayNowBottomSheetFragment.FROM.BILL_DETAILS.name, resolveMsisdn(billingInfo.accountNo)!!, isHotlinkBrand(billingInfo.brand)).show(supportFragmentManager, null)
            3 -> PayNowBottomSheetFragment.newInstance(miniBillingDetail, PayNowBottomSheetFragment.FROM.BILL_DETAILS.name, resolveMsisdn(billingInfo.accountNo)!!, isHotlinkBrand(billingInfo.brand)).show(supportFragmentManager, null)
            else -> CrashLogger.recordThrowable(Throwable("Mini Billing Detail object got wrong value for bill type, not due nor overdue"))
        }
    }

    /**
     * When the unbilled request failed or never returned, the sheet gets the literal total "0.0".
     * Otherwise totalUnbilledAmount must be non-null.
     */
    private fun showUnbilledDialog(miniBillingDetail: MiniBillingDetail, unbilledCharges: UnbilledLineChargesResponseData?) {
        val totalUnbilledAmount = if (unbilledCharges == null) "0.0" else unbilledCharges.totalUnbilledAmount!!
        PayNowBottomSheetFragment.newInstance(miniBillingDetail, totalUnbilledAmount, PayNowBottomSheetFragment.FROM.BILL_DETAILS.name, resolveMsisdn(billingInfo.accountNo)!!, isHotlinkBrand(billingInfo.brand)).show(supportFragmentManager, null)
    }

    // The tabs are built only once every request has either returned or failed.
    private fun refreshTabs() {
        // Progress stays visible until the fourth flag flips, whichever request finishes last.
        if (billDetailsLoaded && statementsLoaded && paymentListLoaded && unbilledLoaded) {
            showProgress(false)
            // If the layout lacks either view, the progress bar is still hidden but no pager is
            // built.
            if (findViewById<View>(R.id.bill_details_tab) != null && findViewById<View>(R.id.bill_details_root_view_pager) != null) {
                // Data from failed requests reaches the adapter as null, because the error path
                // sets only the flag.
                val mBillDetailsSectionsPagerAdapter = BillDetailsSectionsPagerAdapter(supportFragmentManager, this, billingInfo, billDetails, payments, statements, accountNumber, unbilledCharges, isMigrated, openDigitalSpendLimit, resolveMsisdn(billingInfo.accountNo)!!, isHotlinkBrand(billingInfo.brand))
                findViewById<ViewPager>(R.id.bill_details_root_view_pager).adapter = mBillDetailsSectionsPagerAdapter
                findViewById<TabLayout>(R.id.bill_details_tab).setupWithViewPager(findViewById(R.id.bill_details_root_view_pager))
                // The pager starts on tab 0, so the button gets the pay-now setup before any page
                // change fires.
                setupPayNowButton()
                // Positions 0, 1 and 2 log Current, Unbilled and Past. Tabs 0 and 1 re-run their
                // button setup, because each setup overwrites the other's label and click handler.
                // Only Past hides the button and raises the pager elevation to 4dp.
                findViewById<ViewPager>(R.id.bill_details_root_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> {
                                firebaseAnalytics.trackChannelEvent("top_menu", "Menu", "Click Bill Details Top Menu", "Current", channel = analyticsLabel)
                                setupPayNowButton()
                                findViewById<ViewPager>(R.id.bill_details_root_view_pager).elevation = ViewUtil.dpToPx(0).toFloat()
                            }
                            1 -> {
                                firebaseAnalytics.trackChannelEvent("top_menu", "Menu", "Click Bill Details Top Menu", "Unbilled", channel = analyticsLabel)
                                setupPayAdvanceButton()
                                findViewById<ViewPager>(R.id.bill_details_root_view_pager).elevation = ViewUtil.dpToPx(0).toFloat()
                            }
                            2 -> {
                                firebaseAnalytics.trackChannelEvent("top_menu", "Menu", "Click Bill Details Top Menu", "Past", channel = analyticsLabel)
                                findViewById<Button>(R.id.pay_bill_button).visibility = View.GONE
                                findViewById<ViewPager>(R.id.bill_details_root_view_pager).elevation = ViewUtil.dpToPx(4).toFloat()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The title shows the account number. The toolbar icon is made visible only for brands
     * accepted by isHotlinkBrand, and the cross button goes through onBackPressed.
     */
    private fun setupToolbar() {
        AppUiUtils.setLightStatusBar(window)
        findViewById<TextView>(R.id.toolbar_title).text = accountNumber
        if (isHotlinkBrand(billingInfo.brand)) {
            findViewById<ImageView>(R.id.toolbar_icon).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.toolbar_cross).setOnClickListener { onBackPressed() }
    }

    /**
     * The label is reset to pay-now on every call because setupPayAdvanceButton changes it. For
     * amount types 1 or 2, a billAmountDue that parses to zero or less switches the label to
     * pay-advance. An unparseable value counts as 0.0, so "abc" and "0.00" both give pay-advance,
     * while "12.50" keeps pay-now.
     */
    private fun setupPayNowButton() {
        findViewById<Button>(R.id.pay_bill_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.pay_bill_button).text = resources.getString(R.string.lbl_billing_pay_now)
        if (billDetails != null) {
            when (billDetails!!.billAmountType) {
                1, 2 -> {
                    findViewById<Button>(R.id.pay_bill_button).setBackgroundResource(R.drawable.btn_background_selector)
                    if (mFormatUtil.stringToDouble(billDetails!!.billAmountDue, 0.0) <= 0.0) {
                        findViewById<Button>(R.id.pay_bill_button).text = resources.getString(R.string.lbl_billing_pay_advance)
                    }
                }
                else -> { }
            }
        }
        // The handler reads billingInfo and billDetails when clicked, not when set up.
        findViewById<Button>(R.id.pay_bill_button).setOnClickListener {
            firebaseAnalytics.trackChannelEvent("pay_bill", "Bills", "Bill Details Pay Bill", findViewById<Button>(R.id.pay_bill_button).text.toString().replace(" ", " "), null, channel = analyticsLabel)
            // A local copy lets the null checks below smart-cast a mutable property.
            val localBillDetails = billDetails
            when (billingInfo.billingInfoType) {
                // Due and unbilled bills open the sheet with amount type 1. Migrated accounts and
                // matched brands pass the due-date text as it stands. Other accounts have it
                // parsed as yyyyMMdd and reformatted as day, short English month and four-digit
                // year. Missing bill details give "-".
                BillingInfoType.DUE_BILL, BillingInfoType.UNBILLED -> if (isMigrated || isHotlinkBrand(billingInfo.brand)) {
                    showBillDetailDialog(MiniBillingDetail(billingInfo.amountDue.toDouble(), 1, if (localBillDetails != null) localBillDetails.billDueDateText else "-", billingInfo.accountNo))
                } else {
                    showBillDetailDialog(MiniBillingDetail(billingInfo.amountDue.toDouble(), 1, localBillDetails?.let { SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(mFormatUtil.formatToDate(it.billDueDateText, "yyyyMMdd")) } ?: "-", billingInfo.accountNo))
                }
                // Overdue bills use amount type 3 and the payment-due date text. Any other
                // billingInfoType makes the click do nothing beyond the analytics event.
                BillingInfoType.OVER_DUE_BILL -> showBillDetailDialog(MiniBillingDetail(billingInfo.amountDue.toDouble(), 3, if (localBillDetails != null) localBillDetails.billPaymentDueDateText else "-", billingInfo.accountNo))
                else -> { }
            }
        }
    }

    /**
     * Used for the Unbilled tab. The button always gets the pay-advance label and background,
     * whatever the bill amount is.
     */
    private fun setupPayAdvanceButton() {
        findViewById<Button>(R.id.pay_bill_button).visibility = View.VISIBLE
        findViewById<Button>(R.id.pay_bill_button).text = resources.getString(R.string.lbl_billing_pay_advance)
        findViewById<Button>(R.id.pay_bill_button).setBackgroundResource(R.drawable.btn_background_selector)
        findViewById<Button>(R.id.pay_bill_button).setOnClickListener {
            firebaseAnalytics.trackChannelEvent("pay_bill", "Bills", "Bill Details Pay Bill", findViewById<Button>(R.id.pay_bill_button).text.toString().replace(" ", " "), null, channel = analyticsLabel)

            // "-" means there is no bill date, and then "-" is passed as the due date. Otherwise
            // billDate must match the pattern chosen by isMigrated. The quoted 'Z' is a literal,
            // so the time is read in the device's default time zone.
            if (billingInfo.billDate != "-") {
                val cal = Calendar.getInstance()
                cal.time = if(isMigrated) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).parse(billingInfo.billDate) else SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(billingInfo.billDate)
                // Adding a month clamps the day to the end of the target month, so day 31 followed
                // by a 30-day month becomes day 30.
                cal.add(Calendar.MONTH, 1)
                showUnbilledDialog(MiniBillingDetail(billingInfo.amountDue.toDouble(), 3, SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(cal.time), billingInfo.accountNo), unbilledCharges)
            } else {
                showUnbilledDialog(MiniBillingDetail(billingInfo.amountDue.toDouble(), 3, "-", billingInfo.accountNo), unbilledCharges)
            }
        }
    }

    private fun showProgress(isEnable: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = if (isEnable) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmOverloads
        fun newIntent(context: Context, billingInfo: BillingInfoAdapterObject, from: EntryPoint? = null, isDeeplinkDigitalSpendLimit: Boolean = false): Intent {
            val intent = Intent(context, QuadBillingDetailActivity::class.java)

            intent.putExtra("billingInfo", billingInfo)
            if (from != null) {
                intent.putExtra("from", from.name)
            }
            intent.putExtra("gotoDigitalSpendLimit", isDeeplinkDigitalSpendLimit)

            return intent
        }

        private val logger = LoggerFactory.getLogger(QuadBillingDetailActivity::class.java)
    }

    /**
     * populateUnbilledCharges, populateLatestLineCharges, populateLast3Payments and
     * populateLast3PdfFiles each store their data, set their flag and call refreshTabs, so the
     * order in which responses arrive does not matter.
     */
    override fun populateUnbilledCharges(unbilledLineChargesResponseData: UnbilledLineChargesResponseData) {
        unbilledLoaded = true
        unbilledCharges = unbilledLineChargesResponseData
        refreshTabs()
    }

    override fun populateLatestLineCharges(details: BillingDetails?) {
        billDetailsLoaded = true
        billDetails = details
        refreshTabs()
    }

    override fun showManageDirectDebitStatus(isEnabled: Boolean) {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_billing_detail
    }

    /**
     * The error's methodName selects which flag to set, so a failed request still lets the tabs
     * build; its data field keeps its previous value. An unrecognised name sets no flag but still
     * calls refreshTabs. errorObject must be non-null.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject?) {
        when (errorObject!!.methodName) {
            "getLatestLineCharges" -> {
                billDetailsLoaded = true
            }

            "getLast3PaymentList" -> {
                paymentListLoaded = true
            }

            "getUnbilledLineCharges" -> {
                unbilledLoaded = true
            }

            "getLast3PdfFiles" -> {
                statementsLoaded = true
            }
        }

        refreshTabs()
    }

    override fun hideManageDirectDebitStatusForError() {

    }

    override fun injectActivity(activityComponent: ActivityInjector) {
        activityComponent.injectQuadBillingDetailActivity(this)
    }

    override fun populateLast3Payments(paymentList: List<PaymentList>) {
        paymentListLoaded = true
        payments = paymentList
        refreshTabs()
    }

    override fun showAnnualBillApplyRequestedMessage(text: String) {

    }

    override fun setToolBar() {

    }

    override fun hideBillMethodForError() {
    }

    override fun populateLast3PdfFiles(billsStatementsList: List<BillsStatementList>) {
        statementsLoaded = true
        statements = billsStatementsList
        refreshTabs()
    }

    /**
     * Moves the pager to the Past tab, index 2 in the onPageSelected mapping.
     */
    fun selectPastTab() {
        findViewById<ViewPager>(R.id.bill_details_root_view_pager).currentItem = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before any request is made below.
        quadBillingDetailPresenter.attachView(this)

        // This progress bar is hidden again only by refreshTabs once all four loads have settled.
        showProgress(true)
        if (intent != null) {
            // The extra has to be read as a parcelable because newIntent puts the object in
            // directly.
            val ip = intent.getParcelableExtra<BillingInfoAdapterObject>("billingInfo")
            if (ip != null)
                billingInfo = ip

            val bundle = intent.extras

            if (bundle != null) {
                val from = bundle.getString("from")

                if (from != null)
                    // valueOf throws IllegalArgumentException for a name that is not an EntryPoint
                    // constant.
                    entryPoint = EntryPoint.valueOf(from)
            }

            openDigitalSpendLimit = intent.getBooleanExtra("gotoDigitalSpendLimit", false)

            // Without billingInfo the crash log gets the current msisdn and a throwable, and
            // onCreate returns. No request is made, the progress bar stays visible and the viewed
            // event below is skipped.
            if (!::billingInfo.isInitialized) {
                CrashLogger.setCustomKey("msisdn", sharedPreferencesHelper.accountManager.currentMsisdn)
                CrashLogger.recordThrowable(Throwable("Billing info is not initialized"))
                return
            }

            isMigrated = billingInfo.isMigrated
            billType = intent.getIntExtra("billType", 1)
            credit = intent.getIntExtra("credit", 0)
            accountNumber = billingInfo.accountNo
            // Passed as the channel of every analytics call in this class; it is null for other
            // brands.
            analyticsLabel = if (isHotlinkBrand(billingInfo.brand)) "hfa" else null
            setupToolbar()
            AppUiUtils.setupBackActionBar(this, accountNumber, false)

            // Matched brands force the migration argument to true and pass an explicit true as the
            // last argument; other accounts pass isMigrated.
            if (isHotlinkBrand(billingInfo.brand)) {
                quadBillingDetailPresenter.getLatestLineCharges(true, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!, true)
                quadBillingDetailPresenter.getLast3Payments(true, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!, true)
                quadBillingDetailPresenter.getUnbilledCharges(true, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!, true)
                quadBillingDetailPresenter.getLast3PdfFiles(true, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!, true)
            } else {
                // The last argument keeps the presenter's default.
                quadBillingDetailPresenter.getLatestLineCharges(isMigrated, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!)
                quadBillingDetailPresenter.getLast3Payments(isMigrated, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!)
                quadBillingDetailPresenter.getUnbilledCharges(isMigrated, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!)
                quadBillingDetailPresenter.getLast3PdfFiles(isMigrated, billingInfo.accountNo, resolveMsisdn(billingInfo.accountNo)!!)
            }
        }

        // Runs only when accountNumber was set, which needs both an intent and a billingInfo
        // extra.
        accountNumber?.let {
            Insider.Instance.tagEvent("viewed_bill_detail")
                .addParameterWithString("account_number", it)
                .build()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached first, then the subscription created by the latest onResume is
        // unsubscribed.
        quadBillingDetailPresenter.detachView()
        mSubscription.unsubscribe()
    }

    /**
     * The constant names are the strings carried in the from extra.
     */
    enum class EntryPoint {
        HOME, SERVICE_DETAILS, BILL_LIST
    }

    /**
     * Stays null when no from extra was supplied, and then onResume tracks no screen view.
     */
    private var entryPoint: EntryPoint? = null

    override fun onResume() {
        super.onResume()
        mSubscription = CompositeSubscription()

        // A screen view is tracked on every resume, not only the first one.
        when (entryPoint) {
            EntryPoint.HOME -> firebaseAnalytics.trackChannelScreenView("Home | Bill Details", channel = analyticsLabel)
            EntryPoint.SERVICE_DETAILS -> firebaseAnalytics.trackChannelScreenView("Service Details | Bill Details", channel = analyticsLabel)
            EntryPoint.BILL_LIST -> firebaseAnalytics.trackChannelScreenView("Bills | Bill Details", channel = analyticsLabel)
            else -> { }
        }
    }

    override fun showAnnualBillAppliedMessage(text: String) {
        TODO("Not yet implemented")
    }

    override fun showAnnualBillApplyConfirmationMessage(year: String, email: String, msisdn: String) {
    }

    override fun showBillMethodQuad(connected: Boolean, ebillPending: Boolean, isEmailVerified: Boolean) {

    }

    override fun showTurnOnEbillMessage() {
    }

    override fun showPendingEbillMessage() {
    }
}
