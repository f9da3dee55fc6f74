/*
 * Shows an account's bill details in a tabbed pager, but only after four presenter loads have
 * finished. onCreate reads the billing info from the intent, resolves an msisdn and starts four
 * presenter requests. Each populate callback, or the matching error callback, sets its own done
 * flag and calls setUpViewPager, which builds the adapter only once all four flags are true.
 * Switching pages changes the bottom button between pay now, pay in advance for unbilled charges,
 * and hidden. A button click wraps the amount, type and due date in a MiniBillingDetail and opens
 * a pay bottom sheet. Most methods read billingInfo, so it must be set from the intent first.
 */
package com.selmezo.mymaxis.ui.billing

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.analytics.AnalyticsTracker
import app.binding.TabsBinding3
import pager.BillDetailsSectionsPagerAdapter
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.StringFormatter
import com.selmezo.mymaxis.lib.util.ViewUtil.pxToDp
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.UnbilledLineChargesResponseData
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.firstSubscriptionByAccountNo
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment
import com.pelteno.insider.Insider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@Deprecated(
    "billing activity removed to be replace by quad"
)
class BillingDetailActivity : BaseActivityV2<TabsBinding3>(),
    QuadBillingDetailMvpView {
        /**
         * Intent extra keys, so callers must send the same strings. The bill type and credit
         * extras are read with literal keys in onCreate, not with these constants.
         */
        companion object {
            private const val EXTRA_BILLING_INFO = "billingInfo"
            private const val EXTRA_FROM = "from"
            private const val EXTRA_GO_TO_DIGITAL_SPEND_LIMIT = "gotoDigitalSpendLimit"
        }
    /**
     * A new instance is made in every onResume. onDestroy unsubscribes it only if onResume ever
     * ran.
     */
    internal lateinit var mSubscription: rx.subscriptions.CompositeSubscription


    /**
     * Injected through injectActivity. It is attached to this view in onCreate and detached in
     * onDestroy.
     */
    @Inject
    lateinit var quadBillingDetailPresenter: QuadBillingDetailPresenter

    override fun injectActivity(component: ActivityInjector) {
        component.injectBillingDetailActivity(this)
    }

    private var billType: Int? = null
    private var billCreditLimit: Int = 0
    /**
     * Set only when the intent carries the parcelable extra. If it is read before that, Kotlin
     * throws UninitializedPropertyAccessException, so onCreate checks isInitialized before any
     * loading.
     */
    private lateinit var billingInfo: BillingInfoAdapterObject
    var accountNo: String? = null
    private var channel: String? = null
    private var isMigrated: Boolean = false
    /**
     * The four flags gate setUpViewPager. A flag becomes true on a successful populate call, on
     * the matching showErrorMessageDialog call, or through showNothing, which sets all four at
     * once.
     */
    private var isGetLatestLineChargesDone: Boolean = false
    private var isGetLast3PdfFilesDone: Boolean = false
    private var isGetLast3PaymentsDone: Boolean = false
    private var isGetUnBillChargesDone: Boolean = false
    /**
     * Empty lists by default, so the adapter still gets a non-null list when the payments or
     * statements load fails.
     */
    private var paymentList: List<PaymentList> = ArrayList<PaymentList>()
    private var billsStatementsList: List<BillsStatementList> = ArrayList<BillsStatementList>()
    /**
     * Parsed from the "from" extra. It picks the screen name logged in onResume; when null, no
     * screen is logged.
     */
    private var from: From? = null
    private var isDeeplinkDigitalSpendLimit: Boolean = false
    var billingDetails: BillingDetails? = null
    @JvmField var toolbar: Toolbar? = null
    @JvmField var tabLayout: TabLayout? = null
    @JvmField var viewPager: ViewPager? = null
    @JvmField var llPayNow: Button? = null
    @JvmField var progressBar: ProgressBar? = null
    /**
     * Stays null if the unbilled load fails. onClickPayUnbilled then falls back to the amount
     * "0.0".
     */
    private var unbilledLineCharges: UnbilledLineChargesResponseData? = null

    /**
     * The "from" extra must spell one of these names exactly, because Enum.valueOf throws
     * IllegalArgumentException for any other string.
     */
    enum class From {
        HOME, SERVICE_DETAILS, BILL_LIST
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_billing_detail

    /**
     * For brands that pass isBrandHotlink, this returns the msisdn of the first subscription in
     * billingInfo and ignores accountNumber. For other brands it searches the logged-in user's
     * accounts by account number. It returns null when the list is empty, the first entry is null,
     * or nothing matches; callers then show no bottom sheet, or call showNothing.
     */
    private fun getMsisdn(accountNumber: String): String? {
        if (isBrandHotlink(billingInfo.brand)) {
            val subscriptions = billingInfo.subscriptions
            if (!subscriptions.isNullOrEmpty()) {
                val sub = subscriptions[0]
                return sub?.msisdn
            }
        } else {
            val user = sharedPreferencesHelper.accountManager
            return user.accounts.firstSubscriptionByAccountNo(accountNumber)?.msisdn
        }

        return null
    }

    /**
     * A case-insensitive substring test. A brand such as "XHotlinkY" or "hfa-plan" returns true,
     * and a null brand returns false. The result decides the channel, the toolbar icon, the msisdn
     * source and which presenter overloads are called.
     */
    private fun isBrandHotlink(brand: String?): Boolean {
        return brand != null && (brand.contains("hfa", ignoreCase = true) || brand.contains(
            "hotlink",
            ignoreCase = true
        ))
    }

    /**
     * Amount types 1 and 2 and type 3 open the same bottom sheet with the source tag
     * "BILL_DETAILS". Any other type is recorded as a non-fatal throwable and nothing is shown. A
     * null detail, or a null msisdn, also shows nothing.
     */
    private  fun onClickPayNow(miniBillingDetail: MiniBillingDetail?) {
        if (miniBillingDetail != null) {
            when (miniBillingDetail.getmAmountType()) {
                1,
                2 -> {
                    val msisdn = getMsisdn(billingInfo.accountNo)
                    if (msisdn != null) {
                        val dialogFragment: DialogFragment =
                            PayNowBottomSheetFragment.newInstance(
                                miniBillingDetail,
                                "BILL_DETAILS",
                                msisdn,
                                isBrandHotlink(billingInfo.brand)
                            )
                        // The fragment is shown with a null tag, so it cannot be looked up later
                        // by tag.
                        dialogFragment.show(supportFragmentManager, null)
                    }
                }
                3 -> {
                    val msisdn = getMsisdn(billingInfo.accountNo)
                    if (msisdn != null) {
                        val dialogFragment: DialogFragment =
                            PayNowBottomSheetFragment.newInstance(
                                miniBillingDetail,
                                "BILL_DETAILS",
                                msisdn,
                                isBrandHotlink(billingInfo.brand)
                            )
                        dialogFragment.show(supportFragmentManager, null)
                    }
                }
                else -> CrashLogger.recordThrowable(

                    Throwable("Mini Billing Detail object got wrong value for bill type, not due nor overdue")
                )
            }
        }
    }

    /**
     * Unlike onClickPayNow, this passes an explicit amount string to the sheet. It uses "0.0" when
     * the unbilled charges never arrived, and otherwise the response's totalUnbilledAmount.
     */
    private fun onClickPayUnbilled(
        miniBillingDetail: MiniBillingDetail,
        unbilledLineCharges: UnbilledLineChargesResponseData?
    ) {
        val amount = if (unbilledLineCharges == null) "0.0" else unbilledLineCharges.totalUnbilledAmount!!
        val msisdn = getMsisdn(billingInfo.accountNo)
        if (msisdn != null) {
            val dialogFragment: DialogFragment = PayNowBottomSheetFragment.newInstance(
                miniBillingDetail,
                amount,
                "BILL_DETAILS",
                msisdn,
                isBrandHotlink(billingInfo.brand)
            )
            dialogFragment.show(supportFragmentManager, null)
        }
    }

    /**
     * GONE, not INVISIBLE, so a hidden spinner takes up no layout space.
     */
    private fun setProgressBar(_bool: Boolean) {
        if (_bool) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Called after each of the four loads ends, in any order. It does nothing until all four flags
     * are true, then builds the pager from whatever data arrived. A failed load leaves its
     * default: an empty list, or null details.
     */
    private fun setUpViewPager() {
        if (isGetLatestLineChargesDone &&
            isGetLast3PdfFilesDone &&
            isGetLast3PaymentsDone &&
            isGetUnBillChargesDone
        ) {

            setProgressBar(false)
            if (binding.tabLayout != null && binding.viewPager != null) {
                val msisdn = getMsisdn(billingInfo.accountNo)
                val isHotlink = isBrandHotlink(billingInfo.brand)
                // The msisdn and the brand test are evaluated again here, so the adapter sees the
                // same values that the pay buttons later use.
                val adapter = BillDetailsSectionsPagerAdapter(
                    supportFragmentManager,
                    this,
                    billingInfo,
                    billingDetails,
                    paymentList,
                    billsStatementsList,
                    accountNo,
                    unbilledLineCharges,
                    isMigrated,
                    isDeeplinkDigitalSpendLimit,
                    msisdn,
                    isHotlink
                )
                binding.viewPager.setAdapter(adapter)
                // setupWithViewPager creates the tabs from the adapter's page titles. The button
                // is set up by hand next, because onPageSelected does not fire for the first page
                // shown.
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                updatePayNowButtonAccordingToStatus()
                // Page indexes are fixed: 0 is current, 1 is unbilled and 2 is past. Each
                // selection logs a top-menu event labelled with that name and the brand channel,
                // then sets up the bottom button and the pager elevation.
                binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(page: Int) {
                        when (page) {
                            0 -> {
                                firebaseAnalytics.trackChannelEvent("top_menu",
                                    "Menu",
                                    "Click Bill Details Top Menu",
                                    "Current",
                                    null,
                                    null,
                                    channel,
                                    null
                                )
                                updatePayNowButtonAccordingToStatus()
                                binding.viewPager.setElevation(pxToDp(0f))
                            }
                            1 -> {
                                firebaseAnalytics.trackChannelEvent("top_menu",
                                    "Menu",
                                    "Click Bill Details Top Menu",
                                    "Unbilled",
                                    null,
                                    null,
                                    channel,
                                    null
                                )
                                updatePayNowButtonForUnbilled()
                                binding.viewPager.setElevation(pxToDp(0f))
                            }
                            2 -> {
                                firebaseAnalytics.trackChannelEvent("top_menu",
                                    "Menu",
                                    "Click Bill Details Top Menu",
                                    "Past",
                                    null,
                                    null,
                                    channel,
                                    null
                                )
                                // The past page has no pay action, so the button is hidden and the
                                // pager's elevation is raised to 4, passed through pxToDp.
                                binding.button.visibility = View.GONE
                                binding.viewPager.setElevation(pxToDp(4f))
                            }
                        }
                    }

                    override fun onPageScrolled(
                        page: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before any request starts, so results coming back can reach this view.
        quadBillingDetailPresenter!!.attachView(this)
        // The spinner stays visible until setUpViewPager sees all four loads done. If billingInfo
        // is missing, no request is sent and the spinner is never hidden.
        setProgressBar(true)

        if (intent != null) {
            val mBillingInfo =
                intent.getParcelableExtra(EXTRA_BILLING_INFO) as BillingInfoAdapterObject?
            if (mBillingInfo != null) {
                billingInfo = mBillingInfo
            }

            if (intent != null && intent.extras != null) {
                // An unknown value here throws from valueOf. A missing extra leaves from null.
                intent.extras!!.getString(EXTRA_FROM)?.let {
                    from = From.valueOf(it)
                }
            }

            // Defaults to false and is only passed on to the pager adapter.
            isDeeplinkDigitalSpendLimit = intent.getBooleanExtra(EXTRA_GO_TO_DIGITAL_SPEND_LIMIT, false)

            // With no billing info, the current msisdn is added as a crash-log key and a non-fatal
            // throwable is recorded. Nothing else is loaded and accountNo stays null.
            if(!(::billingInfo.isInitialized)) {
                CrashLogger.setCustomKey(
                    "msisdn",
                    sharedPreferencesHelper.accountManager.currentMsisdn
                );
                CrashLogger.recordThrowable(
                    Throwable("Billing info is not initialized")
                );
            } else {
                isMigrated = billingInfo.isMigrated
                // The bill type defaults to 1 and the credit to 0 when the extras are absent.
                billType = intent.getIntExtra("billType", 1)
                billCreditLimit = intent.getIntExtra("credit", 0)
                accountNo = billingInfo.accountNo
                // Matching brands get the channel "hfa" and all others get null. Every analytics
                // call in this class passes this value on.
                channel = if (isBrandHotlink(billingInfo.brand)) "hfa" else null
                setupToolBar()
                AppUiUtils.setupBackActionBarPlain(this, accountNo, false)
                val brand = billingInfo.brand
                // For matching brands, each request passes true as the first argument whatever
                // isMigrated is, and uses the four-argument overload with a trailing true. Other
                // brands, and a null brand below, pass isMigrated and use the three-argument
                // overload.
                if (brand != null) {
                    val msisdn = getMsisdn(billingInfo.accountNo)
                    if (msisdn != null) {
                        if (isBrandHotlink(brand)) {
                            quadBillingDetailPresenter!!.getLast3Payments(
                                true,
                                billingInfo.accountNo,
                                msisdn,
                                true
                            )
                            quadBillingDetailPresenter!!.getLast3PdfFiles(
                                true,
                                billingInfo.accountNo,
                                msisdn,
                                true
                            )
                            quadBillingDetailPresenter!!.getLatestLineCharges(
                                true,
                                billingInfo.accountNo,
                                msisdn,
                                true
                            )
                            quadBillingDetailPresenter!!.getUnbilledCharges(
                                true,
                                billingInfo.accountNo,
                                msisdn,
                                true
                            )
                        } else {
                            quadBillingDetailPresenter!!.getLast3Payments(
                                isMigrated,
                                billingInfo.accountNo,
                                msisdn
                            )
                            quadBillingDetailPresenter!!.getLast3PdfFiles(
                                isMigrated,
                                billingInfo.accountNo,
                                msisdn
                            )
                            quadBillingDetailPresenter!!.getLatestLineCharges(
                                isMigrated,
                                billingInfo.accountNo,
                                msisdn
                            )
                            quadBillingDetailPresenter!!.getUnbilledCharges(
                                isMigrated,
                                billingInfo.accountNo,
                                msisdn
                            )
                        }
                    } else {
                        // With no msisdn nothing can load, so showNothing marks every load as
                        // done. The pager then builds with empty defaults and no pay button.
                        showNothing()
                    }
                } else {
                    val msisdn = getMsisdn(billingInfo.accountNo)
                    if (msisdn != null) {
                        quadBillingDetailPresenter!!.getLast3Payments(
                            isMigrated,
                            billingInfo.accountNo,
                            msisdn
                        )
                        quadBillingDetailPresenter!!.getLast3PdfFiles(
                            isMigrated,
                            billingInfo.accountNo,
                            msisdn
                        )
                        quadBillingDetailPresenter!!.getLatestLineCharges(
                            isMigrated,
                            billingInfo.accountNo,
                            msisdn
                        )
                        quadBillingDetailPresenter!!.getUnbilledCharges(
                            isMigrated,
                            billingInfo.accountNo,
                            msisdn
                        )
                    } else {
                        showNothing()
                    }
                }
            }
            // accountNo is set only on the branch where billingInfo exists, so the view event is
            // tagged only for a screen that actually has an account number.
            if (accountNo != null) {
                accountNo?.let {
                    Insider.Instance.tagEvent("viewed_bill_detail").addParameterWithString(
                        "account_number",
                        it
                    ).build()
                }
            }
        }
    }

    /**
     * The view is detached so that late presenter results do not touch destroyed views. The
     * isInitialized check covers a destroy that happens before any onResume.
     */
    public override fun onDestroy() {
        super.onDestroy()
        quadBillingDetailPresenter.detachView()
        if(::mSubscription.isInitialized) mSubscription!!.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // A fresh composite is created on every resume, replacing the field's earlier value.
        mSubscription = rx.subscriptions.CompositeSubscription()
        // The screen name depends on the entry point. With a null from, the else branch logs
        // nothing.
        when (from) {
            From.HOME -> AnalyticsTracker.trackScreen(
                firebaseAnalytics,
                "Home | Bill Details",
                null,
                null,
                channel
            )
            From.SERVICE_DETAILS -> AnalyticsTracker.trackScreen(
                firebaseAnalytics,
                "Service Details | Bill Details",
                null,
                null,
                channel
            )
            From.BILL_LIST -> AnalyticsTracker.trackScreen(
                firebaseAnalytics,
                "Bills | Bill Details",
                null,
                null,
                channel
            )
            else -> {}
        }
    }

    /**
     * The toolbar title is the account number. The brand icon is shown only for brands that pass
     * isBrandHotlink and is otherwise left as the layout defines it.
     */
    private fun setupToolBar() {
        AppUiUtils.setLightStatusBar(window)
        binding.pagerInclude.tvToolbarTitle.text = accountNo
        if (isBrandHotlink(billingInfo.brand)) {
            binding.pagerInclude.ivHotlink.visibility = View.VISIBLE
        }

        binding.pagerInclude.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Index 2 is the past page, the same index that onPageSelected uses.
     */
    fun navigateToPastBillingTab() {
        binding.viewPager.currentItem = 2
    }

    /**
     * Each populate callback stores its result, sets its flag and calls setUpViewPager again. Only
     * the callback that completes the set actually builds the pager.
     */
    override fun populateLast3Payments(paymentList: List<PaymentList>) {
        isGetLast3PaymentsDone = true
        this.paymentList = paymentList
        setUpViewPager()
    }

    override fun populateLast3PdfFiles(billsStatementsList: List<BillsStatementList>) {
        isGetLast3PdfFilesDone = true
        this.billsStatementsList = billsStatementsList
        setUpViewPager()
    }

    override fun populateLatestLineCharges(getBillStatementResponseData: BillingDetails?) {
        isGetLatestLineChargesDone = true
        billingDetails = getBillStatementResponseData
        setUpViewPager()
    }

    override fun populateUnbilledCharges(unbilledLineChargesResponseData: UnbilledLineChargesResponseData) {
        isGetUnBillChargesDone = true
        this.unbilledLineCharges = unbilledLineChargesResponseData
        setUpViewPager()
    }

    /**
     * Marks every load as done so that setUpViewPager runs its build path and hides the spinner.
     * The button is hidden afterwards because setUpViewPager makes it visible again through
     * updatePayNowButtonAccordingToStatus.
     */
    private fun showNothing() {
        isGetLatestLineChargesDone = true
        isGetLast3PdfFilesDone = true
        isGetLast3PaymentsDone = true
        isGetUnBillChargesDone = true
        setUpViewPager()
        binding.button.visibility = View.GONE
    }

    /**
     * Shows the pay button for the current page. The label starts as pay now. When billAmountType
     * is 1 or 2 and billAmountDue, parsed with 0.0 passed as the default, is zero or less, the
     * label becomes pay in advance; for example, an amount due of "-5.00" gives -5.0.
     */
    private fun updatePayNowButtonAccordingToStatus() {
        binding.button.visibility = View.VISIBLE
        binding.button.text = resources.getString(R.string.lbl_billing_pay_now)
        // data from billing details
        billingDetails?.let {
            val billAmountType = it.billAmountType
            // paid amount is greater than due
            if (billAmountType == 1 || billAmountType == 2) {
                if (formatUtil.stringToDouble(it.billAmountDue, 0.0) <= 0.0) {
                    binding.button.text = resources.getString(R.string.lbl_billing_pay_advance)
                }
            }
        }
        // The click logs the button's current label, with each space-separated part capitalised,
        // as the analytics label. It then builds a MiniBillingDetail according to billingInfoType;
        // any other type only logs.
        binding.button.setOnClickListener { _ ->
            firebaseAnalytics.trackChannelEvent("pay_bill",
                "Bills",
                "Bill Details Pay Bill",
                StringFormatter.capitalizeEachPart(binding.button.text.toString(), " ", " "),
                null,
                null,
                channel,
                null
            )

            when (billingInfo.billingInfoType) {
                BillingInfoType.DUE_BILL, BillingInfoType.UNBILLED -> {
                    // The due date stays "-" when billingDetails never loaded.
                    var dueDate: String? = "-"
                    // For migrated accounts and matching brands, the due date text is shown as
                    // received. Otherwise it is parsed as yyyyMMdd and rewritten as day, short
                    // English month and four-digit year.
                    if (isMigrated || isBrandHotlink(billingInfo.brand)) {
                        billingDetails?.let {
                            dueDate = it.billDueDateText
                        }

                    } else {
                        billingDetails?.let {
                            val newDate =
                                formatUtil.formatToDate(it.billDueDateText, "yyyyMMdd")
                            dueDate = SimpleDateFormat(
                                "d MMM yyyy",
                                Locale.ENGLISH
                            ).format(newDate)
                        }
                    }
                    onClickPayNow(
                        MiniBillingDetail(
                            billingInfo.amountDue.toDouble(), 1,
                            dueDate, billingInfo.accountNo)
                    )
                }
                // An overdue bill uses amount type 3 and the payment due date text, unformatted,
                // or "-" when no details were loaded.
                BillingInfoType.OVER_DUE_BILL -> {
                    val amountDue = billingInfo.amountDue.toDouble()
                    val dueDate = if (billingDetails != null) billingDetails!!.billPaymentDueDateText else "-"
                    onClickPayNow(
                        MiniBillingDetail(
                            amountDue, 3,
                            dueDate,
                            billingInfo.accountNo
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * On the unbilled page the label is always pay in advance, and the amount comes from the
     * unbilled charges, not from billingInfo.amountDue.
     */
    private fun updatePayNowButtonForUnbilled() {
        binding.button.visibility = View.VISIBLE
        binding.button.text = resources.getString(R.string.lbl_billing_pay_advance)
        binding.button.setOnClickListener { _ ->
            firebaseAnalytics.trackChannelEvent("pay_bill",
                "Bills",
                "Bill Details Pay Bill",
                StringFormatter.capitalizeEachPart(binding.button.text.toString(), " ", " "),
                null,
                null,
                channel,
                null
            )
            var billDate: Date?
            if (billingInfo.billDate != "-") {
                val calendar = Calendar.getInstance()
                // Migrated accounts use the pattern yyyy-MM-dd'T'HH:mm:ss'Z', with Z as a literal
                // letter; others use yyyyMMdd. parse throws ParseException when the text does not
                // match.
                if (isMigrated) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                    billDate = dateFormat.parse(billingInfo.billDate)
                } else {
                    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                    billDate = dateFormat.parse(billingInfo.billDate)
                }

                calendar.time = billDate

                // The due date shown is the bill date plus one calendar month. Calendar clamps the
                // day, so a bill on the 31st followed by a 30-day month gives the 30th.
                calendar.add(Calendar.MONTH, 1)

                val newDateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
                onClickPayUnbilled(
                    MiniBillingDetail(
                        billingInfo.amountDue.toDouble(),
                        3, newDateFormat.format(calendar.time),
                        billingInfo.accountNo
                    ), unbilledLineCharges
                )
            } else {
                onClickPayUnbilled(
                    MiniBillingDetail(
                        billingInfo.amountDue.toDouble(),
                        3, "-",
                        billingInfo.accountNo
                    ), unbilledLineCharges
                )
            }
        }
    }

    /**
     * This override and the empty ones below leave presenter calls about bill method, annual
     * bills, e-bills, direct debit and network popups with no effect on this screen.
     */
    override fun showBillMethodQuad(
        isEnable: Boolean,
        isPending: Boolean,
        isEmailVerified: Boolean
    ) {
    }

    override fun hideBillMethodForError() {
    }

    override fun showAnnualBillApplyConfirmationMessage(
        year: String,
        email: String,
        msisdn: String
    ) {
    }

    /**
     * These overrides only delegate to BaseActivityV2, so opening these URLs behaves exactly as
     * the base class defines.
     */
    override fun openEInvoice(eInvoiceUrl: BaseUrlResponse.UrlResponseData) {
        super.openEInvoice(eInvoiceUrl)
    }

    override fun showAnnualBillAppliedMessage(message: String) {
    }

    override fun showAnnualBillApplyRequestedMessage(email: String) {
    }

    override fun showPendingEbillMessage() {
    }

    override fun showTurnOnEbillMessage() {
    }

    override fun openPTP(ptpUrl: String) {
        super.openPTP(ptpUrl)
    }

    override fun openWebCreditLimit(creditLimitUrl: String) {
        super.openWebCreditLimit(creditLimitUrl)
    }

    override fun openWebDigitalSpendLimit(digitalSpendLimitUrl: String) {
        super.openWebDigitalSpendLimit(digitalSpendLimitUrl)
    }

    override fun hideNetworkErrorPopup() {
    }

    override fun hideManageDirectDebitStatusForError() {
    }

    override fun showManageDirectDebitStatus(isEnabled: Boolean) {
    }

    override fun showNetworkErrorPopup() {
    }

    /**
     * The failing presenter method's name is mapped to its done flag, so a failed load still lets
     * the pager build; for example, "getLast3PaymentList" sets the payments flag. No dialog is
     * shown. Unknown names change no flag, and setUpViewPager is still called.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        when (errorObject.methodName) {
            "getLatestLineCharges" -> isGetLatestLineChargesDone = true
            "getLast3PdfFiles" -> isGetLast3PdfFilesDone = true
            "getLast3PaymentList" -> isGetLast3PaymentsDone = true
            "getUnbilledLineCharges" -> isGetUnBillChargesDone = true
            else -> {

            }
        }
        setUpViewPager()
    }

    /**
     * Loading and stopping only delegate to the base class. They are separate from the progress
     * bar that setProgressBar toggles.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun stopLoading() {
        super.stopLoading()
    }
}
