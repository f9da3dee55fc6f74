/*
 * Shows the service details screen for one account line: a header with the line's status and data
 * quota, an optional bill card, and a list of service rows that appear or hide depending on the
 * line's lob, the build's CHANNEL_NAME and the channel extra it was launched with. onCreate
 * resolves the account, then fills the rows, the header and the bill card, and finally wires the
 * tap handlers in initClicks. Network work goes through SubscriptionAccountDetailsPresenter, and
 * results come back through the MvpView overrides further down. Pay Now and bill taps on a line
 * with status "B" first pass through a PTP eligibility and request flow whose expiry is kept in
 * shared preferences.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.Account5GEligibility
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.showPUK
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoType
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.GetQuotaSharingReponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.Subscription
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.SubscriptionGroup
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.SubscriptionQuota
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogActivity
import com.selmezo.mymaxis.ui.common.countryList.CountriesActivity
import com.selmezo.mymaxis.ui.device.DevicesActivity
import com.selmezo.mymaxis.ui.home.SSPActivity
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity
import com.selmezo.mymaxis.ui.setting.esim.ESimUtil
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import app.binding.DashboardBinding
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.FullScreenProgressDialog
import app.ui.NumberFormatUtils
import app.ui.ErrorDialogs.createAlertDialog
import app.ui.dpToPx
import app.ui.formatMalaysianPhoneNumber
import app.ui.hasUnlimitedQuota
import app.ui.setMargins
import app.ui.ErrorDialogs.showErrorMessageWithDetail
import app.ui.ErrorDialogs.showPtpNeedInternetDialog
import esim.ESimPreferences
import app.injection.ActivityInjector
import rx.subscriptions.CompositeSubscription
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Implements SubscriptionAccountDetailsMvpView so the presenter can push bills, quota sharing, 5G
 * status, SIM info, URLs and PTP outcomes back into this screen; the presenter gets this view in
 * onCreate through attachView.
 */
@Deprecated("")
class SubscriptionAccountDetailsActivity: BaseActivityV2<DashboardBinding>(),
    SubscriptionAccountDetailsMvpView,
    View.OnClickListener {

    /**
     * Filled through injectActivity by the injector component; onCreate and most tap handlers
     * dereference it with !!, so injection has to be complete before onCreate calls attachView.
     */
    @JvmField
    @Inject
    var subscriptionAccountDetailsPresenter: SubscriptionAccountDetailsPresenter? = null
    /**
     * The account line the whole screen describes, taken from EXTRA_ACCOUNT_DETAILS or else from
     * the stored current home account. Almost every binding step reads it with !!, and they rely
     * on onCreate finishing the activity when both sources are null.
     */
    var accountDetailRevamp: AccountDetailRevamp? = null
    /**
     * Quota plan from EXTRA_SERVICE_PLAN. When it is null, data lines with status "A" get the
     * simplified header instead of the quota rings, and isPrime stays false.
     */
    var servicePlan: ServicePlan? = null
    /**
     * When true, onCreate requests the value added services page straight away, but only on the
     * mma build and for lobs other than FIBER and FIXED VOICE.
     */
    var isDeeplinkVAS = false
    /**
     * Any non-null value makes showShareLineCount open the data pool screen directly once the
     * share line count is known, or show a not-supported alert when that count is 0.
     */
    var deeplinkManageDataPool: String? = null
    var isPrime = false
    /**
     * Toolbar title: the nickname stored for prefferedMsisdn, or the formatted msisdn when no
     * nickname is stored.
     */
    var nickname: String? = null
    /**
     * msisdn of the shown line; used to look up stored subscription details and as the key sent
     * with a new nickname.
     */
    var prefferedMsisdn: String? = null
    /**
     * Recreated in every onResume and unsubscribed in every onPause, so it never outlives one
     * resumed period.
     */
    private var mSubscription: CompositeSubscription? = null
    /**
     * Only read in onCreate; while it is null there, bills are requested from the presenter
     * instead of being drawn at once.
     */
    var billingDetailsList: List<BillingDetails>? = null
    /**
     * The bill whose accountNo matches this line, picked in setBillCardForAccount. The bill card's
     * tap handler does nothing while it is null.
     */
    var billingDetail: BillingDetails? = null
    var subscriptionsList: List<Subscription>? = null
    /**
     * Copied from the matched bill and carried with the MiniBillingDetail through the Pay Now and
     * PTP callbacks.
     */
    var isMigrated = false
    /**
     * billAmount, billdate, billType and accountNumber copy the matched bill so the Pay Now button
     * can build a MiniBillingDetail; before any bill arrives they hold 0.0, null, 0 and null, and
     * a type of 0 makes proceedPayNow open nothing.
     */
    var billAmount = 0.0
    var billdate: String? = null
    var billType = 0
    var accountNumber: String? = null
    /**
     * Channel extra from the launching intent, null for a plain launch. It is compared in
     * different ways across the file: exactly "hfa" or "HFA" in several checks, case-insensitively
     * in others, and exactly "mma" for home add-ons, so the same value can pass one check and fail
     * another.
     */
    var channel: String? = null
    /**
     * Supplementary line count from the quota sharing response; stays 0 until showShareLineCount
     * sets it and is passed to the tutorial only when that response is shown.
     */
    var sharelineCount = 0
    /**
     * Expiry message from the quota sharing response, handed to ManageDataPoolActivity as
     * "subscriptiondaysleft"; it is null until that response has been handled.
     */
    var basePlanExpiryMessage: String? = null
    /**
     * Text entered in the nickname dialog, kept so setNickName can show and store it once the
     * presenter reports the outcome.
     */
    var editedNickName: String? = null
    /**
     * This field and the next are only written while the tutorial dialog is being built, to label
     * and fill its phone or modem row.
     */
    var phoneNoModemIDTitle: String? = null
    var msisdnModemID: String? = null
    /**
     * Marks that a PTP eligibility check began from Pay Now. The continue actions of the later PTP
     * dialogs open the payment sheet only while it is true, and each of them resets it to false.
     */
    private var isClickingPayNow = false
    /**
     * Last SIM info whose msisdn matched this line; the eSIM row's tap does nothing while it is
     * null.
     */
    private var simInfo: SimInfo? = null
    /**
     * Passed to ESimUtil.simInfoAction; a cancellation raised from there is forwarded to the
     * presenter, and onDeleteESimCache reuses the same object to clear the local cache for a
     * number.
     */
    private val deleteCacheCallback = object : ESimUtil.OnDeleteCache {
        override fun callCancellation() {
            subscriptionAccountDetailsPresenter?.cancelESimRequest(this@SubscriptionAccountDetailsActivity)
        }
    }

    /**
     * Order matters here: attachView comes first so presenter answers have a view, the nickname is
     * resolved before setupToolBar shows it, and initServiceDetails runs before
     * setupSubscriptionDetails. initClicks runs last on every path, even after finish(), and its
     * titleThree and titleFour handlers replace any listeners the header methods set on those
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionAccountDetailsPresenter!!.attachView(this)
        val intent = intent
        if (intent != null) {
            accountDetailRevamp =
                intent.getParcelableExtra(EXTRA_ACCOUNT_DETAILS)
            servicePlan =
                intent.getParcelableExtra(EXTRA_SERVICE_PLAN)
            isDeeplinkVAS = intent.getBooleanExtra(EXTRA_GO_TO_VAS, false)
            deeplinkManageDataPool = intent.getStringExtra(EXTRA_GO_TO_MANAGE_DATAPOOL)
            channel = intent.getStringExtra(EXTRA_CHANNEL)
            // A missing extra falls back to the stored home account; if that is also null the else
            // branch below finishes the activity without binding anything.
            if (accountDetailRevamp == null) {
                accountDetailRevamp =
                    sharedPreferencesHelper.accountManager.currentHomeAccountDetail
            }
            if (accountDetailRevamp != null) {
                // Deep link to value added services: tracked and requested before the rest of the
                // screen is built. The lob rule matches the one that shows the value added
                // services row in initServiceDetails.
                if (isDeeplinkVAS && MaxisConfig.CHANNEL_NAME == "mma") {
                    if (accountDetailRevamp != null && !accountDetailRevamp!!.lob.equals(
                            "FIBER",
                            ignoreCase = true
                        ) && !accountDetailRevamp!!.lob.equals(
                            "FIXED VOICE",
                            ignoreCase = true
                        )
                    ) {
                        firebaseAnalytics.trackEvent(
                            "go_to_page",
                            "Service Details",
                            "Go To Value Added Services",
                            "Value Added Services"
                        )
                        subscriptionAccountDetailsPresenter!!.getValueAddedServicesUrlV2(
                            accountDetailRevamp,
                            channel
                        )
                    }
                }
                prefferedMsisdn = accountDetailRevamp!!.msisdn
                val subscriptionDetails =
                    sharedPreferencesHelper.accountManager.getSubscriptionDetails(
                        prefferedMsisdn
                    )
                // Example: with no stored details, or stored details without a nickname, the title
                // becomes formatUtil.formatMsisdnNumber of the msisdn; otherwise the stored
                // nickname is used as it is.
                nickname =
                    if (subscriptionDetails == null || subscriptionDetails.nickname == null) formatUtil.formatMsisdnNumber(
                        prefferedMsisdn
                    ) else subscriptionDetails.nickname
                setupToolBar()
                // hasUnlimitedQuota on the plan decides isPrime; a missing plan gives false.
                isPrime = if (servicePlan != null) servicePlan!!.hasUnlimitedQuota() else false
                // The mmb build (any casing) hides the bill banner and never asks for bills. Other
                // builds draw a list already held or ask the presenter for all bills;
                // populateBillCard draws a returned list and showBillCardError shows the retry
                // text.
                if (MaxisConfig.CHANNEL_NAME.equals(
                        "mmb",
                        ignoreCase = true
                    )
                ) {
                    binding.bannerWidget
                        .root.visibility = View.GONE
                } else {
                    if (billingDetailsList == null) {
                        subscriptionAccountDetailsPresenter!!.getAllBills(channel)
                    } else {
                        setBillCardForAccount(billingDetailsList!!)
                    }
                }
                initServiceDetails()
                // Both branches pass servicePlan as it stands, so a null plan reaches
                // setupSubscriptionDetails as null and leads data lines to the simplified header.
                if (accountDetailRevamp != null) {
                    if (servicePlan != null) {
                        setupSubscriptionDetails(servicePlan)
                    } else {
                        setupSubscriptionDetails(null)
                    }
                }
                // For channel HFA in any casing, the fourth layout is shown and its button opens a
                // fixed web page through ACTION_VIEW; every other channel, including null, hides
                // the layout.
                if (channel.equals("HFA", ignoreCase = true)) {
                    binding.fourthLayout.visibility = View.VISIBLE
                    binding.actionButton.setOnClickListener(View.OnClickListener {
                        val url = "https://links.example/Home"
                        val paymentPortal = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        startActivity(paymentPortal)
                    })
                } else {
                    binding.fourthLayout.visibility = View.GONE
                }
            } else {
                finish()
            }
        }
        initClicks()
    }

    /**
     * Wires the tap handlers for the header, the bill card and every service row. Several handlers
     * read accountDetailRevamp with !!; they are only reachable when onCreate kept the screen open
     * with an account.
     */
    private fun initClicks() {
        // The 5G row's tap asks the presenter for a redirection URL built from the line's msisdn,
        // rate plan billing offer id and account number.
        binding.listWidget.row5gStatus.root.setOnClickListener {
            subscriptionAccountDetailsPresenter!!.get5GRedirectionUrl(
                accountDetailRevamp!!.msisdn,
                accountDetailRevamp!!.ratePlanBillingOfferId,
                accountDetailRevamp!!.accountNo
            )
        }

        binding.listWidget.rowManageDataPool.root
            .setOnClickListener {
                firebaseAnalytics.trackChannelEvent(
                    "manage_datapool",
                    "Manage Services",
                    "Manage Datapool",
                    "Manage Datapool",
                    channel = channel
                )
                // Crash log keys record the screen and the account that led into the data pool
                // screen, or that the account was null and nothing was opened.
                CrashLogger.setCustomKey(
                    "class",
                    "SubscriptionAccountDetailsActivity"
                )
                if (accountDetailRevamp != null) {
                    CrashLogger.setCustomKey(
                        "onClick",
                        accountDetailRevamp.toString()
                    )
                    val manageDataPoolsIntent = Intent(
                        this,
                        ManageDataPoolActivity::class.java
                    )
                    manageDataPoolsIntent.putExtra("accountDetail", accountDetailRevamp)
                    // basePlanExpiryMessage stays null until showShareLineCount has handled the
                    // quota sharing response, so a tap before that passes null.
                    manageDataPoolsIntent.putExtra(
                        "subscriptiondaysleft",
                        basePlanExpiryMessage
                    )
                    startActivity(manageDataPoolsIntent)
                } else {
                    CrashLogger.setCustomKey(
                        "onClick",
                        "accountdetail is null"
                    )
                }
            }
        binding.listWidget.rowManageConnectPlan
            .root.setOnClickListener {
                subscriptionAccountDetailsPresenter!!.getManageConnectPlanUrl(accountDetailRevamp)
            }
        binding.listWidget.rowContract
            .root.setOnClickListener {
                subscriptionAccountDetailsPresenter!!.getContractDetailsUrl(accountDetailRevamp)
            }
        binding.listWidget.rowValueAddedServices
            .root.setOnClickListener {
                firebaseAnalytics.trackChannelEvent(
                    "go_to_page",
                    "Service Details",
                    "Go To Value Added Services",
                    "Value Added Services",
                    channel = channel
                )
                subscriptionAccountDetailsPresenter!!.getValueAddedServicesUrlV2(
                    accountDetailRevamp,
                    channel
                )
            }
        binding.listWidget.rowHomeAddOns
            .root.setOnClickListener {
                firebaseAnalytics.trackEvent(
                    "go_to_page",
                    "Service Details",
                    "Go To Home Add-Ons",
                    "Home Add-Ons"
                )
                subscriptionAccountDetailsPresenter!!.getHomeAddOnsUrl(accountDetailRevamp)
            }
        binding.listWidget.rowWatch
            .root.setOnClickListener {
                firebaseAnalytics.trackChannelEvent(
                    "select_watch",
                    "Manage Services",
                    "Manage Watch",
                    "Watch",
                    channel = channel
                )
                // initServiceDetails makes the watch row visible only when watchDetail is
                // non-null, and the !! on watchDetail below relies on that.
                val shareNumberDetailsIntent = Intent(
                    this@SubscriptionAccountDetailsActivity,
                    ShareNumberDetailWebView::class.java
                )
                shareNumberDetailsIntent.putExtra(
                    "ShareNumberUrl", accountDetailRevamp!!.watchDetail!!.watchUrl
                )
                shareNumberDetailsIntent.putExtra(
                    "ShareNumberTitle",
                    getString(R.string.maxis_connect_title)
                )
                startActivity(shareNumberDetailsIntent)
            }
        binding.listWidget.rowRoaming
            .root.setOnClickListener {
                firebaseAnalytics.trackChannelEvent(
                    "roaming_rates",
                    "Manage Services",
                    "Select Roaming Rates",
                    "Roaming Rates",
                    channel = channel
                )
                // Roaming rates open with this account and the channel extra, so the country list
                // can apply the same channel rules.
                startActivity(
                    RoamingCountryListActivity.newIntent(
                        this@SubscriptionAccountDetailsActivity,
                        accountDetailRevamp,
                        channel
                    )
                )
            }
        binding.listWidget.rowDevices
            .root.setOnClickListener {
                startActivity(
                    DevicesActivity.newIntent(this)
                )
            }
        // Both header buttons share onClickGetMoreData, which branches on service status. Because
        // these listeners are set after setupSubscriptionDetails, they replace the dial listeners
        // set by showNoSubscriptionUI, showNoRingGroups and setupSimplifiedHeader.
        binding.titleThree.setOnClickListener {
            onClickGetMoreData()
        }
        binding.titleFour.setOnClickListener {
            onClickGetMoreData()
        }
        binding.mapWidget
            .root.setOnClickListener {
                // Bill card taps do nothing for supplementary logins or before a matching bill has
                // been found; otherwise they are tracked and passed through the barred-line checks
                // in checkStatusBeforeBillingDetail.
                if (accountSyncManager.getUserDataAsLoginType(
                        "session_loginType"
                    ) != AccountSyncManager.LoginType.SUPPLEMENTARY
                ) {
                    if (billingDetail != null) {
                        firebaseAnalytics.trackChannelEvent(
                            "click_bill_details",
                            "Service Details",
                            "Click Service Details Bill Details",
                            "Bill Details",
                            channel = channel
                        )
                        CrashLogger.setCustomKey(
                            "clickEvents",
                            billingDetail.toString()
                        )
                        checkStatusBeforeBillingDetail()
                    }
                }
            }
        binding.mapWidget.btnPayNow.setOnClickListener {
            firebaseAnalytics.trackChannelEvent(
                "pay_bill",
                "Service Details",
                "Service Details Pay Bill",
                "Bill",
                channel = channel
            )
            // Built from the fields copied in setBillCardForAccount. proceedPayNow accepts bill
            // types 1, 2 and 3 only, so a tap before bills have loaded (type 0) opens no sheet and
            // records a throwable instead.
            val _miniBillingDetail = MiniBillingDetail(
                billAmount,
                billType,
                billdate,
                accountNumber
            )
            onClickPayNow(_miniBillingDetail, isMigrated)
        }
        // Retry swaps the error chart for the loading banner before requesting bills again,
        // matching the state onCreate starts in.
        binding.chartWidget
            .tvRetry.setOnClickListener {
                binding.chartWidget.root.visibility = View.GONE
                binding.bannerWidget
                    .root.visibility = View.VISIBLE
                subscriptionAccountDetailsPresenter!!.getAllBills(channel)
            }

        binding.listWidget.viewESim.setOnClickListener {
            simInfo?.let {
                ESimUtil.simInfoAction(this, it, deleteCacheCallback)
            }
        }
    }

    /**
     * Decides which service rows appear and binds their text, keyed on CHANNEL_NAME, the channel
     * extra and the lob. Some rows trigger presenter requests for SIM info, quota sharing and 5G
     * status, whose answers later change the same list. Because it reads accountDetailRevamp with
     * !! throughout, it must only run after onCreate has an account.
     */
    private fun initServiceDetails() {
        // The data pool row starts hidden and only showShareLineCount can reveal it, so the
        // divider check in the value added services block below never sees it visible.
        binding.listWidget
            .viewManageDataPool.visibility = View.GONE
        // Home add-ons need the mma build, a null or exactly "mma" channel, and lob FIBER or FWBB
        // in any casing; every other combination hides the row.
        if (MaxisConfig.CHANNEL_NAME == "mma") {
            if (channel == null || channel == "mma") {
                if (accountDetailRevamp!!.lob.equals("FIBER", ignoreCase = true)
                    || accountDetailRevamp!!.lob.equals("FWBB", ignoreCase = true)
                ) {
                    AppUiUtils.bindHeaderDetailItem(
                        binding.listWidget.viewHomeAddOns,
                        getString(R.string.home_add_ons),
                        null,
                        this,
                        true
                    )
                    hideServiceDetailRowDivider(binding.listWidget.dividerHomeAddOns)
                } else {
                    binding.listWidget.viewHomeAddOns.visibility = View.GONE
                }
            } else {
                binding.listWidget.viewHomeAddOns.visibility = View.GONE
            }
        } else {
            binding.listWidget.viewHomeAddOns.visibility = View.GONE
        }

        // Value added services need the mma build and any lob other than FIBER and FIXED VOICE.
        // With ?. a null lob equals neither string, so the row is shown for it.
        if (MaxisConfig.CHANNEL_NAME == "mma" && !accountDetailRevamp?.lob.equals(
                "FIBER",
                ignoreCase = true
            ) && !accountDetailRevamp?.lob.equals("FIXED VOICE", ignoreCase = true)
        ) {
            AppUiUtils.bindHeaderDetailItem(
                binding.listWidget.viewValueAddedServices,
                getString(R.string.value_added_services),
                "",
                this,
                true
            )
            if (binding.listWidget.viewManageDataPool.visibility == View.VISIBLE) {
                binding.listWidget.dividerManageDataPool.visibility = View.VISIBLE
            }
        } else {
            binding.listWidget.viewValueAddedServices.visibility = View.GONE
        }

        // The connect plan row needs the MMA build, lob POSTGSM or MOBILE, a channel other than
        // hfa in any casing, and the showManageConnectPlan preference; otherwise its layout keeps
        // the default visibility from the layout file.
        if (MaxisConfig.isMMA()) {
            if (accountDetailRevamp!!.lob.equals("POSTGSM", ignoreCase = true)
                || accountDetailRevamp!!.lob.equals("MOBILE", ignoreCase = true)
            ) {
                if (channel.equals("hfa", ignoreCase = true).not() && sharedPreferencesHelper.showManageConnectPlan) {
                    binding.listWidget.layoutManageConnectPlan.visibility = View.VISIBLE
                    AppUiUtils.bindHeaderDetailItem(
                        binding.listWidget.rowManageConnectPlan
                            .root,
                        getString(R.string.manage_connect_plan),
                        "",
                        this,
                        true
                    )
                }
            }
        }
        // The eSIM row is hidden here and only bound below; onSimInfoSuccess decides later whether
        // it becomes visible.
        binding.listWidget.viewESim.visibility = View.GONE

        if (ESimPreferences(this).isShowEnabled() && MaxisConfig.CHANNEL_NAME == "mma" && (accountDetailRevamp!!.lob.equals(
                "POSTGSM",
                ignoreCase = true
            ) || accountDetailRevamp!!.lob.equals(
                "MOBILE",
                ignoreCase = true
            ))
        ) {
            if (accountDetailRevamp?.accountNo != null && accountDetailRevamp?.msisdn != null) {
                AppUiUtils.bindHeaderDetailItem(
                    binding.listWidget.viewESim,
                    getString(R.string.esim),
                    null,
                    this,
                    true
                )
                // When sharelines are allowed, SIM info is requested for every POSTGSM or MOBILE
                // line with an account number and msisdn; otherwise only for the principal line.
                if (ESimPreferences(this).allowsShareline()) {
                    subscriptionAccountDetailsPresenter?.getSimInfo(
                        this, accountDetailRevamp?.accountNo, accountDetailRevamp?.msisdn
                    )
                } else if (isPrinciple()) {
                    subscriptionAccountDetailsPresenter?.getSimInfo(
                        this, accountDetailRevamp?.accountNo, accountDetailRevamp?.msisdn
                    )
                }
            }
        }

        // Principal POSTGSM or MOBILE lines on the mma build ask for quota sharing, and
        // showShareLineCount then shows the tutorial with the real count. Non-principal lines and
        // other lobs show the tutorial now with a count of 0. A principal line on any other build
        // does neither.
        if (accountDetailRevamp!!.lob.equals("POSTGSM", ignoreCase = true)
            || accountDetailRevamp!!.lob.equals("MOBILE", ignoreCase = true)
        ) {
            if (isPrinciple()) {
                if (MaxisConfig.CHANNEL_NAME == "mma") {
                    subscriptionAccountDetailsPresenter!!.getQuotaSharingDetails(
                        accountDetailRevamp!!.isMigrated,
                        accountDetailRevamp!!.msisdn
                    )
                }
            } else {
                showServiceDetailTutorial(0)
            }
        } else {
            showServiceDetailTutorial(0)
        }

        // The contract row needs a non-empty list whose first entry has type, start date, end date
        // and duration all non-empty; one missing value hides the row. Later entries are never
        // checked.
        if (accountDetailRevamp?.contractDetails.isNullOrEmpty()) {
            binding.listWidget.rowContract
                .root.visibility = View.GONE
        } else {
            if (accountDetailRevamp?.contractDetails?.get(0)?.type.isNullOrEmpty() || accountDetailRevamp?.contractDetails?.get(
                    0
                )?.startDate.isNullOrEmpty() || accountDetailRevamp?.contractDetails?.get(
                    0
                )?.endDate.isNullOrEmpty() || accountDetailRevamp?.contractDetails?.get(0)?.duration.isNullOrEmpty()
            ) {
                binding.listWidget.rowContract
                    .root.visibility = View.GONE
            } else {
                AppUiUtils.bindHeaderDetailItem(
                    binding.listWidget.viewContract,
                    getString(R.string.contract),
                    null,
                    this,
                    true
                )
            }
        }
        // The devices row shows the list size as text, for example two devices give "2"; a null or
        // empty list hides the whole layout.
        if (accountDetailRevamp!!.devices == null || accountDetailRevamp!!.devices!!
                .size <= 0
        ) {
            binding.listWidget.layoutDevices.visibility = View.GONE
        } else {
            AppUiUtils.bindHeaderDetailItem(
                binding.listWidget.rowDevices
                    .root, getString(R.string.devices_title), "" + accountDetailRevamp!!.devices!!
                    .size, this, true
            )
        }
        binding.footerWidget
            .root.visibility = View.GONE
        // MMB builds (any casing) show the plan name with no button. Other builds add an
        // uppercased upgrade button only for non-supplementary logins; its tap shows a progress
        // dialog, tracks the plan name and asks the presenter for the 5G upgrade URL for this
        // account and msisdn.
        if (MaxisConfig.CHANNEL_NAME.equals(
                "MMB",
                ignoreCase = true
            )
        ) {
            AppUiUtils.bindHeaderDetailButtonItem(
                binding.listWidget.rowRatePlan
                    .root, getString(R.string.lbl_acc_info_detail_plan),
                accountDetailRevamp!!.ratePlanName,
                null,
                null,
                null
            )
        } else {
            AppUiUtils.bindHeaderDetailButtonItem(
                binding.listWidget.rowRatePlan
                    .root, getString(R.string.lbl_acc_info_detail_plan),
                accountDetailRevamp!!.ratePlanName,
                null,
                if (isShowingUpgradePlanButton()) getString(R.string.upgrade_plan)
                    .uppercase(
                        Locale.ROOT
                    ) else null
            ) {
                showProgressDialog()
                val accountDetails = accountDetailRevamp
                if (accountDetails != null) {
                    firebaseAnalytics.trackChannelEvent(
                        "upgrade_plan",
                        "Service Details",
                        "Upgrade Plan",
                        accountDetails.ratePlanName,
                        channel = channel
                    )
                    subscriptionAccountDetailsPresenter?.get5GUpgradeUrl(
                        accountDetails.accountNo,
                        accountDetails.msisdn,
                        channel
                    )
                }
            }
        }
        // Roaming is only switched on here; when canAccessRoaming is false the layout keeps its
        // default visibility. The watch layout is set either way.
        if (accountDetailRevamp!!.canAccessRoaming) {
            binding.listWidget.layoutRoaming
                .visibility = View.VISIBLE
            AppUiUtils.bindHeaderDetailItem(
                binding.listWidget.rowRoaming
                    .root, getString(R.string.roaming_list_title), "", this, true
            )
        }
        if (accountDetailRevamp!!.watchDetail != null) {
            binding.listWidget.layoutWatch
                .visibility = View.VISIBLE
            AppUiUtils.bindNoDeviceItem(
                binding.listWidget.rowWatch
                    .root,
                accountDetailRevamp!!.watchDetail!!.watchStatus, this
            )
        } else {
            binding.listWidget.layoutWatch
                .visibility = View.GONE
        }
        // The account row shows the account number unless the channel is exactly "hfa" or "HFA".
        // For those two it shows the PUK code when showPUK holds, or hides both the row and its
        // divider.
        if ((channel != "hfa") && (channel != "HFA")) {
            AppUiUtils.bindHeaderDetailItem(
                binding.listWidget.rowAccountNo
                    .root, getString(R.string.lbl_account),
                accountDetailRevamp!!.accountNo,
                null,
                false
            )
        } else {
            if (accountDetailRevamp.showPUK) {
                AppUiUtils.bindHeaderDetailItem(
                    binding.listWidget.rowAccountNo
                        .root, getString(R.string.lbl_acc_info_detail_puk),
                    accountDetailRevamp!!.pukCode,
                    null,
                    false
                )
            } else {
                binding.listWidget.rowAccountNo
                    .root.visibility = View.GONE
                binding.listWidget.dividerAccountNo.visibility = View.GONE
            }
        }
        val msisdn = accountDetailRevamp!!.msisdn
        // FIBER, FTTH and ADSL label this row as the modem id and show modemNo; every other lob
        // shows the msisdn as the phone number. lob is read with !!, so a null lob throws here.
        val accountDetailsHeaderTitle: String
        val accountDetailsHeaderDetail: String?
        when (accountDetailRevamp!!.lob!!.uppercase(
            Locale.getDefault()
        )) {
            "FIBER", "FTTH", "ADSL" -> {
                accountDetailsHeaderTitle = getString(R.string.service_modem_id)
                accountDetailsHeaderDetail = accountDetailRevamp!!.modemNo
            }

            else -> {
                accountDetailsHeaderTitle = getString(R.string.service_phone_no)
                accountDetailsHeaderDetail = accountDetailRevamp!!.msisdn
            }
        }
        AppUiUtils.bindHeaderDetailItem(
            binding.listWidget.rowPhoneModemId
                .root, accountDetailsHeaderTitle, accountDetailsHeaderDetail, null, false
        )
        AppUiUtils.bindHeaderDetailItem(
            binding.listWidget.rowContactNo
                .root, getString(R.string.service_contact_no),
            accountDetailRevamp!!.contactNo,
            null,
            false
        )
        hideServiceDetailRowDivider(binding.listWidget.dividerPhoneModemId)
        binding.listWidget.layoutContractEnd
            .visibility = View.GONE
        binding.listWidget.dividerContractEnd.visibility =
            View.GONE
        // Contact number is shown only for HSDPA and FWBB and hidden for other data lobs;
        // fixed-line lobs hide the data pool row again and leave the contact row at its layout
        // default.
        when (accountDetailRevamp!!.lob!!.uppercase(Locale.getDefault())) {
            "FIXED VOICE", "ADSL", "FTTH", "VOIP", "FIBER" ->
                binding.listWidget.viewManageDataPool
                    .visibility = View.GONE

            else -> if (accountDetailRevamp!!.lob!!
                    .uppercase(
                        Locale.getDefault()
                    ).equals("HSDPA", ignoreCase = true) || accountDetailRevamp!!.lob!!
                    .uppercase(
                        Locale.getDefault()
                    ).equals("FWBB", ignoreCase = true)
            ) {
                binding.listWidget.layoutContactNo
                    .visibility = View.VISIBLE
            } else {
                binding.listWidget.layoutContactNo
                    .visibility = View.GONE
            }
        }
        // These divider rules read the visibility chosen above, so they have to stay after the lob
        // switches that set it.
        if (binding.listWidget.layoutContactNo.visibility == View.VISIBLE && binding.listWidget.viewHomeAddOns.visibility == View.GONE) {
            hideServiceDetailRowDivider(binding.listWidget.dividerContactNo)
        }
        if (binding.listWidget.layoutPhoneModemId.visibility == View.VISIBLE && binding.listWidget.layoutContactNo.visibility == View.GONE) {
            hideServiceDetailRowDivider(binding.listWidget.dividerPhoneModemId)
        } else if (binding.listWidget.layoutPhoneModemId.visibility == View.VISIBLE && binding.listWidget.layoutContactNo.visibility == View.VISIBLE) {
            binding.listWidget.dividerPhoneModemId.visibility =
                View.VISIBLE
        }


        // The 5G eligibility list is cached in preferences as JSON, and Gson returns null for a
        // null string, which hides the row. The lookup key is the user's ratePlanBillingOfferId
        // from accountSyncManager, not the one on this account.
        val cachedAccount5GList =
            GsonBuilder().create()
                .fromJson(
                    sharedPreferencesHelper.account5GEligibilityList,
                    Account5GEligibility::class.java
                )
        if (cachedAccount5GList != null) {
            if (cachedAccount5GList.mma.contains(
                    accountSyncManager.getUserDataAsString(
                        "ratePlanBillingOfferId"
                    )
                )
            ) {
                // The row starts as "Inactive"; update5GFulfillmentStatus rewrites the detail text
                // once the fulfilment status is known.
                AppUiUtils.bindHeaderDetailItem(
                    binding.listWidget.row5gStatus
                        .root, getString(R.string.service_5g), "Inactive", this, true
                )
                subscriptionAccountDetailsPresenter!!.get5GFulfillmentStatus(
                    accountDetailRevamp
                )
            } else {
                binding.listWidget.layout5gStatus
                    .visibility = View.GONE
            }
        } else {
            binding.listWidget.layout5gStatus
                .visibility = View.GONE
        }
    }

    /**
     * Hides a row divider; the !! throws if it is handed a null view.
     */
    private fun hideServiceDetailRowDivider(v: View?) {
        v!!.visibility = View.GONE
    }

    /**
     * Shows the status image used by the barred, suspended and no-subscription headers; callers
     * set the drawable afterwards.
     */
    private fun showDifferentAccountStatusBG() {
        binding.firstImage
            .visibility = View.VISIBLE
    }

    /**
     * Header for a line with no subscription: white message, no sub-message, a subscribe label on
     * titleThree with a listener that dials a fixed number, and the no-subscription icon. When
     * reached from onCreate, initClicks later replaces that listener with onClickGetMoreData.
     */
    private fun showNoSubscriptionUI() {
        binding.titleSix.text =
            applicationContext.resources
                .getString(
                    R.string.account_line_nosubscription
                )
        binding.titleSix
            .setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.white
                )
            )
        binding.titleFive
            .visibility = View.GONE
        binding.titleThree.text =
            applicationContext.resources
                .getString(R.string.btn_error_subscribe_now)
        binding.titleThree
            .setOnClickListener { v: View? ->
                AppUiUtils.dialNumber(
                    this@SubscriptionAccountDetailsActivity,
                    "123"
                )
            }
        showDifferentAccountStatusBG()
        binding.firstImage
            .setImageResource(R.drawable.ic_nosubscription_white)
    }

    /**
     * Header for a data line whose plan has no ring groups: error icon and message, a call-now
     * label, and an empty green ring set to 0 with a zero-length animation.
     */
    private fun showNoRingGroups() {
        binding.secondImage
            .setImageResource(R.drawable.ic_service_error_white)
        binding.titleSix.text =
            getString(R.string.quota_config_error_message)
        binding.titleFive
            .visibility = View.GONE
        binding.titleThree.text =
            getString(R.string.button_help_call_now)
        binding.titleThree
            .setOnClickListener { v: View? ->
                AppUiUtils.dialNumber(
                    this@SubscriptionAccountDetailsActivity,
                    "123"
                )
            }
        binding.secondProgress
            .backgroundProgressBarColor = ContextCompat.getColor(this, R.color.maxisGreen)
        binding.secondProgress.setProgressWithAnimation(0F, 0L)
    }

    /**
     * Header for fixed-line lobs: the rate plan name as title and the test home wifi button only
     * when the account allows it, the fibre diagnose preference is on and the channel is not
     * exactly "hfa" or "HFA". Voice lobs then hide the button whatever was decided above, and the
     * hfa build tints the icon black.
     */
    private fun showNonDataWheelInHeaderView() {
        binding.titleSix.text =
            accountDetailRevamp!!.ratePlanName
        binding.secondProgress
            .setBackgroundColor(ContextCompat.getColor(this, R.color.maxisGreen))
        binding.secondImage
            .visibility = View.VISIBLE
        binding.titleFive
            .visibility = View.GONE
        if (accountDetailRevamp!!.canTestMyHomeWifi && sharedPreferencesHelper.isEnableFibreDiagnose) {
            if ((channel != "hfa") && (channel != "HFA")) {
                binding.titleThree
                    .visibility = View.VISIBLE
                binding.titleThree.text =
                    applicationContext.resources
                        .getString(R.string.btn_test_my_home_wifi)
            } else {
                binding.titleThree
                    .visibility = View.GONE
            }
        } else {
            binding.titleThree
                .visibility = View.GONE
        }

        when (accountDetailRevamp!!.lob!!.uppercase(
            Locale.getDefault()
        )) {
            "FIXED VOICE", "VOIP" -> {
                binding.secondImage
                    .setImageResource(R.drawable.ic_voip_white)
                binding.titleThree
                    .visibility = View.GONE
                if (MaxisConfig.CHANNEL_NAME == "hfa") {
                    binding.secondImage
                        .setColorFilter(
                            Color.parseColor("#000000"),
                            PorterDuff.Mode.SRC_IN
                        )
                }
            }

            "ADSL", "FTTH", "FIBER" -> {
                binding.secondImage
                    .setImageResource(R.drawable.ic_ftth_white)
                if (MaxisConfig.CHANNEL_NAME == "hfa") {
                    binding.secondImage
                        .setColorFilter(
                            Color.parseColor("#000000"),
                            PorterDuff.Mode.SRC_IN
                        )
                }
            }
        }
    }

    /**
     * Fills the detailed header from serviceStatus, lob and the plan. The body sits in a try, so a
     * null status or lob (both read with !!) or an empty quota list in the PPU view is recorded to
     * CrashLogger and the header stays as far as it got.
     */
    private fun setupSubscriptionDetails(servicePlan: ServicePlan?) {
        binding.firstProgress
            .visibility = View.GONE
        binding.firstCardView
            .visibility = View.GONE
        try {
            // Status "A" builds the quota header; "B" and "S" show their own strings and colours;
            // "D" and any other code show the no-subscription header.
            when (accountDetailRevamp!!.serviceStatus!!.uppercase(
                Locale.getDefault()
            )) {
                "A" -> {
                    when (accountDetailRevamp!!.lob!!.uppercase(
                        Locale.getDefault()
                    )) {
                        "FIXED VOICE", "ADSL", "FTTH", "VOIP", "FIBER" ->
                            showNonDataWheelInHeaderView()

                        else -> if (servicePlan != null) {
                            val ringGroups = servicePlan.getRingGroups()
                            if (accountDetailRevamp!!.isGprs) {
                                // Without ring groups the error header is shown, but the
                                // subscription list below the header is still built from the plan.
                                if (ringGroups == null || ringGroups.isEmpty()) {
                                    showNoRingGroups()
                                    setupSubscriptionGroupListing(servicePlan)
                                } else {
                                    val ringGroup = ringGroups[0]
                                    val subscription_list =
                                        ringGroup.subscriptions
                                    // A first ring group without subscriptions returns early: both
                                    // cards stay hidden, the listing is not built and titleThree
                                    // is left untouched.
                                    if (subscription_list == null || subscription_list.isEmpty()) {
                                        return
                                    }
                                    // Only the first subscription's first quota is read, and only
                                    // the PPU view uses it. It is read lazily, so an empty quota
                                    // list throws only in the PPU view, and the catch below just
                                    // records it.
                                    val subscriptionQuota by lazy {
                                        subscription_list[0].subscriptionQuotas
                                            .get(0)
                                    }
                                    binding.secondCardView
                                        .visibility = View.GONE
                                    binding.firstProgress
                                        .visibility = View.GONE
                                    // These sizes apply to the DUAL view; SINGLE and PPU enlarge
                                    // them to 24 and 16 and UNLIMITED hides both texts.
                                    binding.titleOne.textSize = 22f
                                    binding.titleTwo.textSize = 14f
                                    val serviceViewType = servicePlan.getViewType()
                                    // SINGLE hides the icon and draws the pools; DUAL also shows
                                    // the inner ring; PPU shows the second card with the first
                                    // quota's name and usage; UNLIMITED loads the unlimited icon
                                    // centred through Glide and draws the pools; any other view
                                    // type shows the no-ring-groups header.
                                    when (serviceViewType) {
                                        ServicePlan.ServiceViewType.SINGLE -> {
                                            binding.secondImage
                                                .visibility = View.GONE
                                            setDataPools(servicePlan)
                                            binding.titleOne.textSize =
                                                24f
                                            binding.titleTwo.textSize =
                                                16f
                                        }

                                        ServicePlan.ServiceViewType.DUAL -> {
                                            binding.firstProgress
                                                .visibility = View.VISIBLE
                                            setDataPools(servicePlan)
                                        }

                                        ServicePlan.ServiceViewType.PPU -> {
                                            binding.secondImage
                                                .visibility = View.GONE
                                            binding.secondCardView
                                                .visibility = View.VISIBLE
                                            binding.titleSix.text =
                                                subscriptionQuota.name
                                            setPPUQuotaBalance(subscriptionQuota)
                                            binding.titleOne.textSize =
                                                24f
                                            binding.titleTwo.textSize =
                                                16f
                                        }

                                        ServicePlan.ServiceViewType.UNLIMITED -> {
                                            binding.titleOne.visibility =
                                                View.GONE
                                            binding.titleTwo.visibility =
                                                View.GONE
                                            Glide.with(this)
                                                .load(R.drawable.ic_unlimited_white)
                                                .apply(com.bumptech.glide.request.RequestOptions().centerInside()).into(binding.secondImage)
                                            setDataPools(servicePlan)
                                        }

                                        else -> showNoRingGroups()
                                    }
                                    // The listing runs for every view type here; for PPU plans it
                                    // also prunes the groups before showing them.
                                    setupSubscriptionGroupListing(servicePlan)
                                    // The action button prefers buying internet passes with a plus
                                    // icon; failing that, the test home wifi action when allowed
                                    // and the channel is not exactly "hfa" or "HFA"; otherwise it
                                    // is hidden. The icon is cleared whenever the text is not the
                                    // passes one.
                                    if (accountDetailRevamp != null) {
                                        if (accountDetailRevamp!!.canGetMoreData) {
                                            binding.titleThree
                                                .visibility = View.VISIBLE
                                            binding.titleThree.text =
                                                getString(R.string.actionbar_title_internet_passes)
                                            binding.titleThree
                                                .setCompoundDrawablesWithIntrinsicBounds(
                                                    R.drawable.ic_plus,
                                                    0,
                                                    0,
                                                    0
                                                )
                                        } else if (accountDetailRevamp!!.canTestMyHomeWifi
                                            && sharedPreferencesHelper
                                                .isEnableFibreDiagnose
                                        ) {
                                            if ((channel != "hfa") && (channel != "HFA")) {
                                                binding.titleThree
                                                    .visibility =
                                                    View.VISIBLE
                                                binding.titleThree.text =
                                                    getString(R.string.btn_test_my_home_wifi)
                                                binding.titleThree
                                                    .setCompoundDrawablesWithIntrinsicBounds(
                                                        0,
                                                        0,
                                                        0,
                                                        0
                                                    )
                                            } else {
                                                binding.titleThree
                                                    .visibility =
                                                    View.GONE
                                            }
                                        } else {
                                            binding.titleThree
                                                .visibility = View.GONE
                                            binding.titleThree
                                                .setCompoundDrawablesWithIntrinsicBounds(
                                                    0,
                                                    0,
                                                    0,
                                                    0
                                                )
                                        }
                                    }
                                }
                            } else {
                                showNoSubscriptionUI()
                            }
                        } else {
                            setupSimplifiedHeader()
                        }
                    }
                }

                "B" -> {
                    // Status "B": warning-coloured strings and ring, the action button hidden, and
                    // the barred icon.
                    binding.titleSix.text =
                        applicationContext.resources
                            .getString(R.string.account_line_barred)
                    binding.titleFive.text =
                        applicationContext.resources
                            .getString(R.string.account_line_submsg_barred)
                    binding.titleSix
                        .setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.warning
                            )
                        )
                    binding.titleThree
                        .visibility = View.GONE
                    binding.secondProgress.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.warning
                        )
                    )
                    showDifferentAccountStatusBG()
                    binding.firstImage
                        .setImageResource(R.drawable.ic_barred_white)
                }

                "D" -> showNoSubscriptionUI()
                "S" -> {
                    // Status "S": unlike "B", the action button stays visible with an uppercase
                    // call-now label, and onClickGetMoreData dials a fixed number for this status.
                    binding.titleSix.text =
                        applicationContext.resources
                            .getString(R.string.account_line_suspended)
                    binding.titleFive.text =
                        applicationContext.resources
                            .getString(R.string.account_line_submsg_suspended)
                    binding.titleSix
                        .setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.danger
                            )
                        )
                    binding.secondProgress.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.danger
                        )
                    )
                    binding.titleThree.text =
                        applicationContext.resources
                            .getString(R.string.button_help_call_now)
                            .uppercase(Locale.getDefault())
                    showDifferentAccountStatusBG()
                    binding.firstImage.setImageResource(
                        R.drawable
                            .ic_suspended_white
                    )
                }

                else -> showNoSubscriptionUI()
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
        }
    }

    /**
     * Shows the whole plan's remaining data as text and draws one ring per ring group, colouring
     * the outer ring by how much is left.
     */
    private fun setDataPools(servicePlan: ServicePlan) {
        binding.firstCardView
            .visibility = View.VISIBLE
        // Below 1024 MB the value is shown whole with the MB label, for example 512.4 gives "512".
        // From 1024 MB up it is divided by 1024 and passed with one decimal, so 2560 MB becomes
        // 2.5 with the GB label.
        if (servicePlan.totalSumRemainingInMB.toDouble() < 1024) {
            binding.titleOne.text =
                String.format(
                    "%.0f",
                    servicePlan.totalSumRemainingInMB
                )
            binding.titleTwo.text =
                getString(R.string.home_servicecard_dataleft_mb_label)
        } else {
            binding.titleOne.text =
                NumberFormatUtils.truncateAndFormatDecimal(
                    servicePlan.totalSumRemainingInMB / 1024,
                    1
                )
            binding.titleTwo.text =
                getString(R.string.home_servicecard_dataleft_gb_label)
        }
        val ringGroups = servicePlan.getRingGroups()
        if (ringGroups != null) {
            // The legend list below the rings gets the same ring groups before any ring is drawn.
            val adapter =
                LegendAdapter(
                    this,
                    servicePlan
                )
            binding.firstList.adapter = adapter
            adapter.addGroups(ringGroups)
            var i = 0
            val ringGroupsIt = ringGroups.iterator()
            while (ringGroupsIt.hasNext()) {
                val ringGroup = ringGroupsIt.next()
                // The first group drives the outer secondProgress; every later group draws on the
                // same firstProgress, so with three or more groups only the last one's colour and
                // progress remain there.
                val isLegend = i > 0
                val progressBar =
                    if (isLegend) binding.firstProgress else binding.secondProgress
                progressBar.visibility = View.VISIBLE
                var percentage = 100f
                // Percentage left, e.g. 300 MB of 1000 gives 30. A group with both remaining and
                // limit at 0 counts as 100. Unlimited plans keep 100 and hide the inner ring.
                if (servicePlan.isUnlimited().not()) {
                    if (ringGroup.totalGroupRemainingInMB == 0.0
                        && ringGroup.totalGroupLimitInMB == 0.0
                    ) {
                        percentage = 100f
                    } else {
                        percentage =
                            (ringGroup.totalGroupRemainingInMB / ringGroup.totalGroupLimitInMB).toFloat() * 100
                    }
                } else if (progressBar === binding.firstProgress) {
                    progressBar.visibility = View.GONE
                }
                val progressColor: Int
                if (isLegend) {
                    progressColor = ContextCompat.getColor(this, R.color.inner_indicator)
                } else {
                    // Outer ring colour: 20 or less is danger, above 20 up to 40 is warning, above
                    // 40 is green, so the 30 from the example is warning. Inner rings always use
                    // inner_indicator.
                    progressColor = if (percentage <= 20) {
                        ContextCompat.getColor(this, R.color.danger)
                    } else if (percentage <= 40) {
                        ContextCompat.getColor(this, R.color.warning)
                    } else {
                        ContextCompat.getColor(this, R.color.maxisGreen)
                    }
                }
                progressBar.backgroundProgressBarColor = progressColor
                // The ring animates to the used share, 100 minus the percentage left, so 30 left
                // draws 70 and a full or unlimited group draws 0.
                progressBar.setProgressWithAnimation(
                    100 - percentage,
                    CIRCULAR_PROGRESS_ANIMATION_DURATION
                )
                i++
            }
        }
    }

    /**
     * Shows a pay-per-use quota: the amount used as text and the remaining share on the outer
     * ring.
     */
    private fun setPPUQuotaBalance(quota: SubscriptionQuota) {
        binding.titleOne.visibility =
            View.VISIBLE
        binding.titleTwo.visibility =
            View.VISIBLE
        // Same MB and GB rule as setDataPools but on usage: 800 MB shows "800" with the used-MB
        // label, and 3072 MB is passed as 3.0 with the used-GB label.
        if (quota.currentUsageInMB.toDouble() < 1024) {
            binding.titleOne.text =
                String.format(
                    "%.0f",
                    quota.currentUsageInMB
                )
            binding.titleTwo.text =
                getString(R.string.home_servicecard_dataused_mb_label)
        } else {
            binding.titleOne.text =
                NumberFormatUtils.truncateAndFormatDecimal(
                    quota.currentUsageInMB / 1024,
                    1
                )
            binding.titleTwo.text =
                getString(R.string.home_servicecard_dataused_gb_label)
        }
        // The ring is first set to full with a grey bar colour, then animated to the remaining
        // share below.
        binding.secondProgress
            .progress = 100F
        binding.secondProgress.progressBarColor =
            ContextCompat.getColor(
                this,
                R.color.grey2
            )
        // Remaining over limit as a fraction, e.g. 250 left of 1000 gives 0.25, which the
        // animation below turns into 25.
        val percentage = (quota.remainingInMB / quota.limitInMB).toFloat()
        binding.secondProgress.setProgressWithAnimation(
            percentage * 100,
            CIRCULAR_PROGRESS_ANIMATION_DURATION
        )
        binding.secondProgress.backgroundProgressBarColor =
            ContextCompat.getColor(this, R.color.maxisGreen)
    }

    /**
     * Used when there is no plan: swaps the detailed header for the simplified one and only
     * decides titleFour's text. Wherever no action applies, frameContainer is hidden and
     * llMainContent gets a 17 dp top margin in its place. Exceptions from the !! reads are
     * recorded, not thrown.
     */
    private fun setupSimplifiedHeader() {
        binding.detailedHeader
            .visibility = View.GONE
        binding.simplifiedHeader
            .visibility = View.VISIBLE
        try {
            when (accountDetailRevamp!!.serviceStatus!!.uppercase(
                Locale.getDefault()
            )) {
                "A" -> {
                    // Fixed-line lobs show the test home wifi text when the account allows it, the
                    // preference is on and the channel is not exactly "hfa" or "HFA"; in every
                    // other case the button area is removed.
                    when (accountDetailRevamp!!.lob!!.uppercase(
                        Locale.getDefault()
                    )) {
                        "FIXED VOICE", "ADSL", "FTTH", "VOIP", "FIBER" -> if (accountDetailRevamp!!.canTestMyHomeWifi && sharedPreferencesHelper
                                .isEnableFibreDiagnose
                        ) {
                            if ((channel != "hfa") && (channel != "HFA")) {
                                binding.titleFour.text =
                                    applicationContext.resources
                                        .getString(R.string.btn_test_my_home_wifi)
                            } else {
                                binding.frameContainer
                                    .visibility = View.GONE
                                binding.llMainContent.setMargins(0,
                                    dpToPx(17),
                                    0,
                                    0
                                )
                            }
                        } else {
                            binding.frameContainer
                                .visibility = View.GONE
                            binding.llMainContent.setMargins(0,
                                dpToPx(17),
                                0,
                                0
                            )
                        }

                        else -> if (accountDetailRevamp!!.isGprs) {
                            // Data lines with GPRS: passes text prefixed with "+ ", else test home
                            // wifi when allowed, else the button area is removed. Data lines
                            // without GPRS leave titleFour as the layout had it.
                            if (accountDetailRevamp != null) {
                                if (accountDetailRevamp!!.canGetMoreData) {
                                    binding.titleFour.text =
                                        StringBuilder(
                                            "+ " + getString(
                                                R.string.actionbar_title_internet_passes
                                            )
                                        )
                                } else if (accountDetailRevamp!!.canTestMyHomeWifi
                                    && sharedPreferencesHelper.isEnableFibreDiagnose
                                ) {
                                    if ((channel != "hfa") && (channel != "HFA")) {
                                        binding.titleFour.text =
                                            getString(R.string.btn_test_my_home_wifi)
                                        binding.titleFour
                                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                    } else {
                                        binding.frameContainer
                                            .visibility = View.GONE
                                        binding.llMainContent.setMargins(0,
                                            dpToPx(17),
                                            0,
                                            0
                                        )
                                    }
                                } else {
                                    binding.frameContainer
                                        .visibility = View.GONE
                                    binding.llMainContent.setMargins(0,
                                        dpToPx(17),
                                        0,
                                        0
                                    )
                                }
                            }
                        }
                    }
                }

                "B" -> {
                    binding.frameContainer
                        .visibility = View.GONE
                    binding.llMainContent.setMargins(0, dpToPx(17), 0, 0)
                }

                "D" -> {
                    // The dial listener set here on titleFour is replaced by onClickGetMoreData
                    // when onCreate calls initClicks afterwards.
                    binding.titleFour.text =
                        applicationContext.resources
                            .getString(R.string.btn_error_subscribe_now)
                    binding.titleFour
                        .setOnClickListener { v: View? ->
                            AppUiUtils.dialNumber(
                                this@SubscriptionAccountDetailsActivity,
                                "123"
                            )
                        }
                }

                "S" -> binding.titleFour.text =
                    applicationContext.resources
                        .getString(
                            R.string.button_help_call_now
                        ).uppercase(Locale.getDefault())

                else -> {
                    // The subscribe text goes on titleFour, while the dial listener is attached to
                    // titleThree.
                    binding.titleFour.text =
                        applicationContext.resources
                            .getString(R.string.btn_error_subscribe_now)
                    binding.titleThree
                        .setOnClickListener { v: View? ->
                            AppUiUtils.dialNumber(
                                this@SubscriptionAccountDetailsActivity,
                                "123"
                            )
                        }
                }
            }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
        }
    }

    /**
     * Fills the second card with subscription groups, pruning them first for PPU plans, and hides
     * the card when nothing is left. Example: a group holding [PPU item, add-on] keeps only the
     * add-on, and a legend group holding one subscription ends empty and is dropped. The pruning
     * edits the list returned by servicePlan.subscriptionGroups.
     */
    private fun setupSubscriptionGroupListing(servicePlan: ServicePlan) {
        val subscriptionGroups = servicePlan.subscriptionGroups
        if (servicePlan.getViewType() === ServicePlan.ServiceViewType.PPU && subscriptionGroups != null && !subscriptionGroups.isEmpty()) {
            // Drop the first subscription of legend groups and of groups led by a PPU subscription
            for (subscriptionGroup in subscriptionGroups) {
                if (subscriptionGroup.subscriptions != null && !subscriptionGroup.subscriptions!!
                        .isEmpty()
                ) {
                    val isPpu = subscriptionGroup.subscriptions!!.first().isPpu
                    if (subscriptionGroup.isLegend || isPpu) {
                        subscriptionGroup.subscriptions!!
                            .removeAt(0)
                    }
                }
            }


            // Drop groups left without subscriptions
            val subscriptionGroupsIt =
                subscriptionGroups.iterator()
            // Empty groups are gathered first and removed after the loop, so the list is not
            // changed while its iterator is in use.
            val toRemove: MutableCollection<SubscriptionGroup> =
                ArrayList()
            while (subscriptionGroupsIt.hasNext()) {
                val subscriptionGroup = subscriptionGroupsIt.next()
                if (subscriptionGroup.subscriptions == null || subscriptionGroup.subscriptions!!
                        .isEmpty()
                ) {
                    toRemove.add(subscriptionGroup)
                }
            }
            subscriptionGroups.removeAll(toRemove)
        }
        if (subscriptionGroups == null || subscriptionGroups.isEmpty()) {
            binding.secondCardView
                .visibility = View.GONE
            return
        }
        binding.secondCardView
            .visibility = View.VISIBLE
        val adapter =
            SubscriptionGroupAdapter(
                this,
                servicePlan,
                channel,
                object : SubscriptionAdapter.OnClickSubscription {
                    override fun onClickSubscription(subscription: Subscription) {
                        // Only subscriptions that have a non-empty roaming id respond to a tap.
                        // The first quota's name is used as the title for the country list, or
                        // the subscription's name when it has no quotas.
                        if (subscription.productQuotaRoamingId?.isNotEmpty() == true){
                            val quota = subscription.subscriptionQuotas.firstOrNull()

                            subscriptionAccountDetailsPresenter?.getProductQuotaRoamingCountries(
                                quota?.name ?: subscription.name,
                                subscription.productQuotaRoamingId
                            )

                            firebaseAnalytics.trackEvent(
                                "click_prepurchased_roaming_service",
                                "Pre Purchased Roaming Passes",
                                "Open Eligible Country Screen",
                                subscription.name,
                                null,
                                accountDetailRevamp
                            )

                        }
                    }
                }
            )
        binding.secondList.adapter = adapter
        adapter.addSubscriptionGroups(subscriptionGroups)
    }

    /**
     * Handler for both header buttons, keyed on serviceStatus: "D" and "B" do nothing, "S" dials a
     * fixed number, and "A" goes to buying passes, to the home wifi test, or dials. A null status
     * throws through the !!.
     */
    private fun onClickGetMoreData() {
        when (accountDetailRevamp!!.serviceStatus!!.uppercase(
            Locale.getDefault()
        )) {
            "D" -> {

            }

            "B" -> {}
            "S" ->
                AppUiUtils.dialNumber(this@SubscriptionAccountDetailsActivity, "123")

            "A" ->
                if (accountDetailRevamp!!.canGetMoreData
                    && accountDetailRevamp!!.isGprs
                ) {
                    accountDetailRevamp?.let { accountDetails ->
                        firebaseAnalytics.trackChannelEvent(
                            "select_buy_passes",
                            "Manage Services",
                            "Buy Passes Service Details",
                            "Buy Passes",
                            channel = channel
                        )
                        // Assigning intent replaces the activity's own intent through setIntent,
                        // not a local. Channel exactly "hfa" opens the product catalog with the
                        // channel; any other value opens the domestic pass purchase screen.
                        intent =
                            if (channel == "hfa") {
                                ProductCatalogActivity.newIntent(
                                    this@SubscriptionAccountDetailsActivity,
                                    accountDetails, channel
                                )
                            } else {
                                QuadPurchaseDomesticPassActivity
                                    .newIntent(
                                        this@SubscriptionAccountDetailsActivity, accountDetails
                                    )
                            }
                        startActivity(intent)
                        // The new screen slides up while this one stays in place.
                        overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                    }
                } else if (accountDetailRevamp!!.canTestMyHomeWifi) {
                    // The home wifi test gets the account number, msisdn, customer name, modem
                    // number and contact number, with the remaining two arguments fixed.
                    accountDetailRevamp?.let { _accountDetail ->
                        intent =
                            SSPActivity
                                .newIntent(
                                    applicationContext,
                                    _accountDetail.accountNo,
                                    _accountDetail.msisdn,
                                    _accountDetail.customerName,
                                    _accountDetail.modemNo,
                                    _accountDetail.contactNo,
                                    null,
                                    ""
                                )
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                    }
                } else {
                    AppUiUtils.dialNumber(
                        this@SubscriptionAccountDetailsActivity, "123"
                    )
                }
        }
    }

    /**
     * Sets a light status bar and the nickname as title. The edit button appears when there is no
     * channel extra, or on the MMA build when the extra is mma in any casing; any other channel
     * shows the channel icon and leaves the edit button at its layout default.
     */
    private fun setupToolBar() {
        AppUiUtils.setLightStatusBar(window)
        binding.includedStatus.toolbarTitle.text = nickname
        val type = intent.getStringExtra(EXTRA_CHANNEL)
        if (type != null) {
            if (MaxisConfig.isMMA() && type.equals("mma", ignoreCase = true)) {
                binding.includedStatus.editButton.visibility = View.VISIBLE
                binding.includedStatus
                    .editButton.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_edit_contact_detail
                )
            } else {
                binding.includedStatus.channelIcon.visibility = View.VISIBLE
            }
        } else {
            binding.includedStatus.editButton.visibility = View.VISIBLE
            binding.includedStatus
                .editButton.background = ContextCompat.getDrawable(
                this,
                R.drawable.ic_edit_contact_detail
            )
        }
        binding.includedStatus.backButton.setOnClickListener { onBackPressed() }
        binding.includedStatus.editButton.setOnClickListener { promptDialog() }
    }

    /**
     * Asks for a new nickname in a non-cancelable dialog and sends a one-entry list of msisdn and
     * nickname to the presenter's setSubscriptionNickname.
     */
    private fun promptDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_edit_subscription_nickname)
        val dialogTitle = dialog
            .findViewById<View>(
                R.id.dialogTitle
            ) as TextView
        val dialogSubMessage = dialog
            .findViewById<View>(
                R.id.dialogSubMessage
            ) as TextView
        val saveButton = dialog
            .findViewById<View>(
                R.id.btn_save
            ) as Button
        val cancelButton = dialog
            .findViewById<View>(
                R.id.btn_cancel
            ) as Button
        val editMsisdnView = dialog
            .findViewById<View>(
                R.id.et_edit_email
            ) as EditText
        editMsisdnView.maxLines = 1
        editMsisdnView.setSingleLine()
        dialogTitle.text = getString(R.string.nickname_edit_title)
        dialogSubMessage.text = getString(R.string.nickname_edit_message)
        editMsisdnView.inputType = InputType.TYPE_CLASS_TEXT
        editMsisdnView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Save is enabled only while the field holds text; its state before the first edit
            // comes from the layout file.
            override fun afterTextChanged(s: Editable?) {
                saveButton.isEnabled = !s.isNullOrEmpty()
            }
        })
        cancelButton.setOnClickListener { v: View? ->
            dialog.cancel()
        }
        saveButton.setOnClickListener {
            // The dialog closes before the request is sent, so nothing waits on the result here.
            dialog.dismiss()
            val editNickNameDetails =
                ArrayList<EditNickNameDetails>()
            val msisdn = prefferedMsisdn
            editedNickName = editMsisdnView.text.toString()
            // An empty entry falls back to the line's number formatted with
            // formatMalaysianPhoneNumber.
            if (TextUtils.isEmpty(editedNickName)) {
                editedNickName = prefferedMsisdn.formatMalaysianPhoneNumber()
            }
            editNickNameDetails.add(EditNickNameDetails(msisdn, editedNickName))
            subscriptionAccountDetailsPresenter!!
                .setSubscriptionNickname(
                    editNickNameDetails, prefferedMsisdn
                )
        }
        dialog.show()
    }

    /**
     * Posting defers the scroll until the scroll view has been laid out, then sets scrollY to the
     * view's bottom coordinate.
     */
    private fun scrollToBottom() {
        binding.scrollView.post {
            binding.scrollView.scrollY = binding.scrollView.bottom
        }
    }

    /**
     * While the tutorial-seen flag in preferences is false, shows a full-screen, non-cancelable
     * walkthrough of the service rows. It rebuilds the rows in its own layout with rules close to
     * initServiceDetails, but uses fixed values where data may still be loading: eligible 5G shows
     * "Active", devices and contract are hidden, and sharelines use the count passed in. Any
     * exception while building is recorded and the dialog is not shown.
     */
    private fun showServiceDetailTutorial(shareLinesCount: Int) {
        if (!sharedPreferencesHelper.isTutorialServiceDetailSeen) {
            // Scrolls the screen behind to its lower rows before the tutorial covers it.
            scrollToBottom()
            try {
                val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_service_detail_tutorial)
                dialog.setCancelable(false)
                val gotItButton = dialog.findViewById<Button>(R.id.btn_got_it)
                val contactNoLayout = dialog.findViewById<LinearLayout>(R.id.ll_contact_no)
                val phoneModemIdLayout = dialog.findViewById<LinearLayout>(R.id.ll_phone_modemid)
                val fiveGStatusLayout = dialog.findViewById<LinearLayout>(R.id.ll_5G_status)
                val sharelinesLayout = dialog.findViewById<LinearLayout>(R.id.ll_sharelines)
                val devicesLayout = dialog.findViewById<LinearLayout>(R.id.ll_devices)
                val contractLayout = dialog.findViewById<LinearLayout>(R.id.ll_contract)
                val contractEndLayout = dialog.findViewById<LinearLayout>(R.id.ll_contract_end)
                val roamingLayout = dialog.findViewById<LinearLayout>(R.id.ll_roaming)
                val accountNoLayout = dialog.findViewById<LinearLayout>(R.id.ll_account_no)
                val valueAddedServicesLayout = dialog.findViewById<LinearLayout>(R.id.ll_value_added_services)
                val homeAddOnsLayout = dialog.findViewById<LinearLayout>(R.id.ll_home_add_ons)
                val roamingView = dialog.findViewById<View>(R.id.view_roaming)
                val fiveGStatusView = dialog.findViewById<View>(R.id.view_5G_status)
                val shareNumberView = dialog.findViewById<View>(R.id.view_share_number)
                val ratePlanNameView = dialog.findViewById<View>(R.id.view_rate_plan_name)
                val accountNoView = dialog.findViewById<View>(R.id.view_account_no)
                val phoneModemNoView = dialog.findViewById<View>(R.id.view_phone_modem_no)
                val sharelinesView = dialog.findViewById<View>(R.id.view_sharelines)
                val valueAddedServicesView = dialog.findViewById<View>(R.id.view_value_added_services)
                val homeAddOnsView = dialog.findViewById<View>(R.id.view_home_add_ons)
                val contactNoView = dialog.findViewById<View>(R.id.view_contact_no)
                val contactNoDivider = dialog.findViewById<View>(R.id.divider_contactno)
                val homeAddOnsDivider = dialog.findViewById<View>(R.id.divider_home_add_ons)
                val phoneModemIdDivider = dialog.findViewById<View>(R.id.divider_phone_modemid)
                val sharelineDivider = dialog.findViewById<View>(R.id.divider_shareline)
                // Unlike the real row, the upgrade label here is not uppercased.
                AppUiUtils.bindHeaderDetailButtonItem(
                    ratePlanNameView,
                    getString(R.string.lbl_acc_info_detail_plan),
                    accountDetailRevamp!!.ratePlanName,
                    null,
                    if (isShowingUpgradePlanButton()) getString(R.string.upgrade_plan) else null,
                    null
                )
                if (accountDetailRevamp!!.canAccessRoaming) {
                    roamingLayout.visibility = View.VISIBLE
                    AppUiUtils.bindHeaderDetailItem(
                        roamingView, getString(R.string.roaming_list_title), "", null, true
                    )
                }
                if (accountDetailRevamp!!.watchDetail != null) {
                    accountNoLayout.visibility = View.VISIBLE
                    AppUiUtils.bindNoDeviceItem(
                        shareNumberView,
                        accountDetailRevamp!!.watchDetail!!.watchStatus,
                        null
                    )
                }
                val cachedAccount5GList =
                    GsonBuilder().create()
                        .fromJson(
                            sharedPreferencesHelper.account5GEligibilityList,
                            Account5GEligibility::class.java
                        )
                if (cachedAccount5GList != null) {
                    if (cachedAccount5GList.mma.contains(
                            accountSyncManager.getUserDataAsString("ratePlanBillingOfferId")
                        )
                    ) {
                        AppUiUtils.bindHeaderDetailItem(
                            fiveGStatusView, getString(R.string.service_5g), "Active", null, true
                        )
                    } else {
                        fiveGStatusLayout.visibility = View.GONE
                    }
                } else {
                    fiveGStatusLayout.visibility = View.GONE
                }
                devicesLayout.visibility = View.GONE
                AppUiUtils.bindHeaderDetailItem(
                    accountNoView,
                    getString(R.string.me_account_title),
                    accountDetailRevamp!!.accountNo,
                    null,
                    false
                )
                when (accountDetailRevamp!!.lob!!.uppercase(Locale.getDefault())) {
                    "FIBER", "FTTH", "ADSL" -> {
                        phoneNoModemIDTitle = getString(R.string.service_modem_id)
                        msisdnModemID = accountDetailRevamp!!.modemNo
                    }

                    else -> {
                        phoneNoModemIDTitle = getString(R.string.service_phone_no)
                        msisdnModemID = accountDetailRevamp!!.msisdn
                    }
                }
                AppUiUtils.bindHeaderDetailItem(
                    phoneModemNoView, phoneNoModemIDTitle, msisdnModemID, null, false
                )
                AppUiUtils.bindHeaderDetailItem(
                    contactNoView,
                    getString(R.string.service_contact_no),
                    accountDetailRevamp!!.contactNo,
                    null,
                    false
                )
                contractLayout.visibility = View.GONE
                contractEndLayout.visibility = View.GONE
                binding.listWidget.dividerContractEnd.visibility = View.GONE
                when (accountDetailRevamp!!.lob!!.uppercase(Locale.getDefault())) {
                    "FIXED VOICE", "ADSL", "FTTH", "VOIP", "FIBER" ->
                        sharelinesLayout.visibility = View.GONE

                    else -> if (accountDetailRevamp!!.lob!!
                            .uppercase(
                                Locale.getDefault()
                            ).equals("HSDPA", ignoreCase = true) || accountDetailRevamp!!.lob!!
                            .uppercase(
                                Locale.getDefault()
                            ).equals("FWBB", ignoreCase = true)
                    ) {
                        contactNoLayout.visibility = View.VISIBLE
                    } else {
                        contactNoLayout.visibility = View.GONE
                    }
                }
                gotItButton.setOnClickListener { dialog.dismiss() }
                // A count of 3 shows "3" on the sharelines row; 0 or less hides it.
                if (shareLinesCount > 0) {
                    sharelinesLayout.visibility = View.VISIBLE
                    AppUiUtils.bindHeaderDetailItem(
                        sharelinesView, getString(R.string.lbl_share_lines), "" + shareLinesCount, null, true
                    )
                    hideServiceDetailRowDivider(sharelineDivider)
                } else {
                    sharelinesLayout.visibility = View.GONE
                }
                // The value added services row is filled by hand here: header text set, detail
                // hidden, arrow shown.
                if (MaxisConfig.CHANNEL_NAME == "mma"
                    && !accountDetailRevamp!!.lob.equals("FIXED VOICE", ignoreCase = true)
                    && !accountDetailRevamp!!.lob.equals("FIBER", ignoreCase = true)
                ) {
                    if (sharelinesLayout.visibility == View.VISIBLE) {
                        sharelineDivider.visibility = View.VISIBLE
                    }
                    val itemHeader = valueAddedServicesView.findViewById<View>(R.id.tv_item_header) as TextView
                    val itemDetail = valueAddedServicesView.findViewById<View>(R.id.tv_item_detail) as TextView
                    val itemArrow = valueAddedServicesView.findViewById<View>(R.id.iv_arrow) as ImageView
                    itemHeader.text = getString(R.string.value_added_services)
                    itemDetail.visibility = View.GONE
                    itemArrow.visibility = View.VISIBLE
                } else {
                    valueAddedServicesLayout.visibility = View.GONE
                }
                if (contactNoLayout.visibility == View.VISIBLE) {
                    hideServiceDetailRowDivider(contactNoDivider)
                }
                if (MaxisConfig.CHANNEL_NAME == "mma"
                    && (accountDetailRevamp!!.lob.equals("FIBER", ignoreCase = true)
                        || accountDetailRevamp!!.lob.equals("FWBB", ignoreCase = true))
                ) {
                    contactNoDivider.visibility = View.VISIBLE
                    homeAddOnsDivider.visibility = View.GONE
                    AppUiUtils.bindHeaderDetailItem(
                        homeAddOnsView, getString(R.string.home_add_ons), null, null, true
                    )
                } else {
                    homeAddOnsLayout.visibility = View.GONE
                }
                if (phoneModemIdLayout.visibility == View.VISIBLE && contactNoLayout.visibility == View.GONE) {
                    hideServiceDetailRowDivider(phoneModemIdDivider)
                } else if (phoneModemIdLayout.visibility == View.VISIBLE && contactNoLayout.visibility == View.VISIBLE) {
                    phoneModemIdDivider.visibility = View.VISIBLE
                }
                // The window fills the screen with a transparent background and no dimming, so the
                // screen behind shows through the tutorial layout.
                val dialogWindow = dialog.window!!
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            } catch (e: Exception) {
                CrashLogger.recordException(e)
            }
        }
    }

    private fun setBillingInfoCardRevamp(billingDetail: BillingDetails): BillingInfoAdapterObject {
        val billingInfo = BillingInfoAdapterObject()
        when (billingDetail.billAmountType) {
            1, 2 -> {
                billingInfo.billingInfoType = BillingInfoType.DUE_BILL
                billingInfo.accountNo = billingDetail.accountNo
                billingInfo.amountDue = billingDetail.billAmountDue
                billingInfo.dueDate = billingDetail.billDueDateText
                billingInfo.billDate = billingDetail.currentBillDate
                billingInfo.isMigrated = billingDetail.isMigrated
                billingInfo.billCreditLimit = billingDetail.billCreditLimit
                billingInfo.brand = intent.getStringExtra(EXTRA_CHANNEL)
                billingInfo.subscriptions = billingDetail.subscriptions
                billingInfo.accountNo = billingDetail.accountNo
            }

            3 -> {
                billingInfo.billingInfoType = BillingInfoType.OVER_DUE_BILL
                billingInfo.accountNo = billingDetail.accountNo
                billingInfo.amountDue = billingDetail.billAmountDue
                billingInfo.dueDate = billingDetail.billDueDateText
                billingInfo.billDate = billingDetail.currentBillDate
                billingInfo.isMigrated = billingDetail.isMigrated
                billingInfo.billCreditLimit = billingDetail.billCreditLimit
                billingInfo.brand = intent.getStringExtra(EXTRA_CHANNEL)
                billingInfo.subscriptions = billingDetail.subscriptions
                billingInfo.accountNo = billingDetail.accountNo
            }
        }
        return billingInfo
    }

    /**
     * Finds this account's bill in the list and draws the bill card from it.
     */
    @SuppressLint("SetTextI18n")
    private fun setBillCardForAccount(billingDetailsList: List<BillingDetails>) {
        var i = 0
        // Matching is case-insensitive on accountNo, and when several bills match, the last one
        // wins. A list without a match leaves billingDetail as it was, so the card keeps its
        // earlier state.
        while (i < billingDetailsList.size) {
            if (billingDetailsList[i]
                    .accountNo
                    .equals(accountDetailRevamp!!.accountNo, ignoreCase = true)
            ) {
                billingDetail = billingDetailsList[i]
            }
            i++
        }
        if (billingDetail != null) {
            try {
                isMigrated = billingDetail!!.isMigrated
                // billAmountDue is parsed with 0.00 as the fallback and cached together with date,
                // account and type for Pay Now.
                billAmount = formatUtil.stringToDouble(
                    billingDetail!!.billAmountDue, 0.00
                ).toDouble()
                billdate = billingDetail!!.billDueDateText
                accountNumber = billingDetail!!.accountNo
                billType = billingDetail!!.billAmountType
                binding.bannerWidget
                    .root.visibility = View.GONE
                binding.mapWidget
                    .root.visibility = View.VISIBLE
                binding.mapWidget
                    .tvBillAmount.text = formatUtil
                    .formatMoneyWithRm(billingDetail!!.billAmountDue, "###,##0.00", false)

                // Types 1 and 2 show the due label with black text, turning grey3 when the parsed
                // amount is 0 or less, e.g. "0.00". Type 3 shows the overdue label in the danger
                // colour. Any other type shows the amount but leaves the due date text unchanged.
                if (billType == 1 || billType == 2) {
                    val amount = formatUtil.stringToDouble(
                        billingDetail!!.billAmountDue,
                        0.00
                    )
                    binding.mapWidget
                        .tvBillAmount.setTextColor(
                            applicationContext.resources
                                .getColor(R.color.black)
                        )
                    binding.mapWidget
                        .tvBillAmount.setTextColor(Color.BLACK)
                    if (amount <= 0.0) {
                        binding.mapWidget
                            .tvBillAmount.setTextColor(
                                applicationContext.resources
                                    .getColor(R.color.grey3)
                            )
                    }

                    binding.mapWidget
                        .tvBillDueDate.text =
                        getString(R.string.lbl_due) + " " + billingDetail!!.billDueDateText
                } else if (billType == 3) {
                    binding.mapWidget
                        .tvBillAmount.setTextColor(
                            applicationContext.resources
                                .getColor(R.color.danger)
                        )
                    binding.mapWidget
                        .tvBillDueDate.text =
                        getString(R.string.lbl_overdue) + " " + billingDetail!!.billDueDateText
                }
            } catch (ex: Exception) {
                // Fields copied before an exception keep their values.
                CrashLogger.recordException(ex)
            }
        }
    }

    /**
     * True for every login type except SUPPLEMENTARY; it decides the upgrade button on the real
     * row and its label in the tutorial.
     */
    private fun isShowingUpgradePlanButton(): Boolean {
        return accountSyncManager.getUserDataAsLoginType(
            "session_loginType"
        ) !== AccountSyncManager.LoginType.SUPPLEMENTARY
    }

    /**
     * On success, updates the action bar title, shows a snackbar and stores the new name as
     * session_nickname; on failure, only shows the failure snackbar.
     */
    override fun setNickName(status: Boolean) {
        if (status) {
            AppUiUtils.setupBackActionBarPlain(this, editedNickName, false)
            val snack = Snackbar.make(
                binding.coordinatorLayout, "Save Successful", Snackbar.LENGTH_LONG
            )
            snack.show()
            accountSyncManager.setUserDataAsString(
                "session_nickname",
                editedNickName
            )
            val message = getString(R.string.nickname_save_success)
        } else {
            val snack = Snackbar
                .make(
                    binding.coordinatorLayout,
                    getString(R.string.nickname_save_failed),
                    Snackbar.LENGTH_LONG
                )
            snack.show()
        }
    }

    /**
     * Gate before bill details. Channel HFA in any casing goes straight on. A barred line with a
     * stored PTP expiry either clears an expired one and closes the screen, or shows a PTP dialog
     * whose action closes the screen. Without a stored expiry, accounts holding a GSM or mobile
     * line get a dialog offering to continue or to check PTP eligibility. Lines that are not
     * barred go straight on.
     */
    private fun checkStatusBeforeBillingDetail() {
        if (channel.equals("HFA", ignoreCase = true)) {
            goToBillingDetail()
        } else {
            if (isBarred) {
                if (isPTPCacheStored) {
                    if (isPTPActivationExpired) {
                        sharedPreferencesHelper.setBarredPTPExpiry(null)
                        finish()
                    } else {
                        showPtpNeedInternetDialog(
                            this,
                            sharedPreferencesHelper,
                            false,
                            true,
                            false,
                            { finish() },
                            null,
                            null
                        ).show()
                    }
                } else if (sharedPreferencesHelper.accountManager.accountHasGsmOrMobile()) {
                    showPtpNeedInternetDialog(
                        this,
                        sharedPreferencesHelper,
                        true,
                        false,
                        false,
                        { goToBillingDetail() },
                        {
                            // isClickingPayNow stays false on this path, so the continue actions
                            // in the later eligibility dialogs do nothing here.
                            val msisdn =
                                sharedPreferencesHelper.accountManager.accountFirstGsmOrMobileMsisdn

                            msisdn?.let {
                                subscriptionAccountDetailsPresenter!!
                                    .getPTPEligibility(
                                        msisdn,
                                        accountDetailRevamp!!.accountNo,
                                        null,
                                        false
                                    )
                            }
                        },
                        null
                    ).show()
                } else {
                    goToBillingDetail()
                }
            } else {
                goToBillingDetail()
            }
        }
    }

    override fun populateBillCard(billingDetails: List<BillingDetails>) {
        setBillCardForAccount(billingDetails)
    }

    /**
     * Hides the loading banner and shows the chart widget with an underlined, blue retry text;
     * tapping it runs the retry handler set in initClicks.
     */
    override fun showBillCardError() {
        binding.bannerWidget
            .root.visibility = View.GONE
        // Html.fromHtml turns the u and font tags into spans, hence BufferType.SPANNABLE on the
        // next call.
        val underlineText = "<u><font color='#0288D1'>" +
            resources.getString(R.string.error_tap_refresh_retry) + "</font></u>"
        binding.chartWidget
            .tvRetry.setText(
                Html.fromHtml(underlineText),
                TextView.BufferType.SPANNABLE
            )
        binding.chartWidget
            .root.visibility = View.VISIBLE
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject) {}
    override fun onClick(v: View?) {}
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_subscription_service_detail_layout
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectSubscriptionAccountDetailsActivity(this)
    }

    /**
     * Rewrites only the detail text of the 5G row bound in initServiceDetails: true gives
     * "Active", false "Inactive".
     */
    override fun update5GFulfillmentStatus(status: Boolean) {
        val detailView = binding
            .listWidget.row5gStatus.root
            .findViewById<View>(R.id.tv_item_detail) as TextView
        if (status) {
            detailView.text = "Active"
        } else {
            detailView.text = "Inactive"
        }
    }

    /**
     * Result of the quota sharing request: reveals the data pool row when there are supplementary
     * lines, handles the data pool deep link, then shows the tutorial. supplementaryLinesCount is
     * read with !!, so a null count throws before the tutorial is reached.
     */
    override fun showShareLineCount(
        show: Boolean, getQuotaSharingReponse: GetQuotaSharingReponse?
    ) {
        binding.listWidget
            .viewManageDataPool.visibility = View.GONE
        if (show) {
            if (getQuotaSharingReponse != null) {
                val responseData =
                    getQuotaSharingReponse.responseData
                if (responseData != null) {
                    // Example: 2 supplementary lines show the data pool row with "2" as its
                    // detail.
                    sharelineCount =
                        responseData.supplementaryLinesCount!!
                    basePlanExpiryMessage = responseData.expiryMessage.message
                    if (sharelineCount > 0) {
                        binding.listWidget
                            .viewManageDataPool.visibility = View.VISIBLE
                        AppUiUtils.bindHeaderDetailItem(
                            binding.listWidget.viewManageDataPool, getString(R.string.home_servicedetail_managedatapool_label),
                            "" + responseData.supplementaryLinesCount, this, true
                        )
                        // The divider is hidden when no devices row follows it, but shown again
                        // when the value added services row is visible.
                        if (binding.listWidget.layoutDevices.visibility == View.GONE) {
                            hideServiceDetailRowDivider(binding.listWidget.dividerManageDataPool)
                        }

                        if (binding.listWidget.viewValueAddedServices.visibility == View.VISIBLE) {
                            binding.listWidget.dividerManageDataPool.visibility = View.VISIBLE
                        }
                    }
                    // Deep link: a count above 0 opens the data pool screen directly with the
                    // expiry message; 0 shows the not-supported alert on the UI thread.
                    if (deeplinkManageDataPool != null) {
                        if (sharelineCount > 0) {

                            CrashLogger.setCustomKey("class", "SubscriptionAccountDetailsActivity")
                            if (accountDetailRevamp != null) {
                                CrashLogger.setCustomKey("onClick", accountDetailRevamp.toString())
                                val manageDataPoolsIntent = Intent(this, ManageDataPoolActivity::class.java)
                                manageDataPoolsIntent.putExtra("accountDetail", accountDetailRevamp)
                                manageDataPoolsIntent.putExtra("subscriptiondaysleft", basePlanExpiryMessage);
                                startActivity(manageDataPoolsIntent)
                            } else {
                                CrashLogger.setCustomKey("onClick", "accountdetail is null")
                            }
                        } else {
                            runOnUiThread {
                                val alertDialog = createAlertDialog(
                                    this,
                                    getString(R.string.alert_title_feature_not_supported),
                                    getString(R.string.alert_msg_feature_not_supported),
                                    getString(R.string.btn_ok)
                                ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                alertDialog.show()
                            }
                        }
                    }
                }
            }
        }
        // The tutorial is offered after every response, with the real count only when show is
        // true.
        showServiceDetailTutorial(if (show) sharelineCount else 0)
    }

    /**
     * Opens the country list only when there is at least one country; a null or empty list does
     * nothing.
     */
    override fun showCountryList(quotaName: String, countries: ArrayList<String>?) {
        if (countries != null && countries.isNotEmpty())
            startActivity(CountriesActivity.newIntent(this, quotaName, countries))
    }
    /**
     * On error, shows the default error message; otherwise replaces the placeholders in the URL
     * and opens it, untitled, in the default web view.
     */
    override fun redirectManageConnectPlan(url: String?, error: Boolean) {
        if (error) {
            showDefaultErrorMessage()
        } else {
            val affectedUrl = AppUiUtils.replacePlaceholders(this, url)
            startActivity(
                DefaultWebViewActivity.newIntent(this, null, affectedUrl, null, false)
            )
        }
    }

    /**
     * Same handling as the connect plan redirect, for the contract URL.
     */
    override fun redirectContractDetails(url: String?, error: Boolean) {
        if (error) {
            showDefaultErrorMessage()
        } else {
            val affectedUrl = AppUiUtils.replacePlaceholders(this, url)
            startActivity(
                DefaultWebViewActivity.newIntent(this, null, affectedUrl, null, false)
            )
        }
    }

    /**
     * Same handling as the connect plan redirect, for the home add-ons URL.
     */
    override fun redirectHomeAddOns(url: String, error: Boolean) {
        if (error) {
            showDefaultErrorMessage()
        } else {
            val affectedUrl = AppUiUtils.replacePlaceholders(this, url)
            startActivity(
                DefaultWebViewActivity.newIntent(this, null, affectedUrl, null, false)
            )
        }
    }

    /**
     * Same as the other redirects, but the web view gets the value added services title.
     */
    override fun redirectValueAddedServices(url: String, error: Boolean) {
        if (error) {
            showDefaultErrorMessage()
        } else {
            val title = getString(R.string.value_added_services)
            val affectedUrl = AppUiUtils.replacePlaceholders(this, url)
            startActivity(
                DefaultWebViewActivity.newIntent(this, title, affectedUrl, null, false)
            )
        }
    }

    /**
     * Hides the progress dialog, then opens responseData.url after placeholder replacement:
     * inAppType "custom" opens an in-app web page, anything else, null included, opens a custom
     * tab, both titled by the title resource.
     */
    override fun urlRedirection(baseUrlResponse: BaseUrlResponse, title: Int, error: Boolean) {
        hideProgressDialog()
        if (error) {
            showDefaultErrorMessage()
        } else {
            if (baseUrlResponse.responseData!!.inAppType != null && baseUrlResponse.responseData!!.inAppType == "custom") {
                AppUiUtils.openWebPage(
                    this,
                    AppUiUtils.replacePlaceholders(this, baseUrlResponse.responseData!!.url),
                    getString(title)
                )
            } else {
                AppUiUtils.openCustomTab(
                    this,
                    AppUiUtils.replacePlaceholders(this, baseUrlResponse.responseData!!.url),
                    getString(title)
                )
            }
        }
    }

    /**
     * Runs on every return to the screen: a fresh subscription container, a screen-view event, and
     * closing the screen once the roaming purchase flag in preferences is set.
     */
    override fun onResume() {
        super.onResume()
        mSubscription = CompositeSubscription()
        firebaseAnalytics.trackChannelScreenView("Manage Services - Service Details", channel = channel)
        if (sharedPreferencesHelper.isRoamingPurchaseComplete) {
            finish()
        }
    }

    /**
     * onResume always runs before onPause, so the container exists when it is unsubscribed.
     */
    override fun onPause() {
        super.onPause()
        mSubscription!!.unsubscribe()
    }

    override fun startProgressDialog() {
        FullScreenProgressDialog.showProgress(this)
    }

    override fun stopProgressDialog() {
        FullScreenProgressDialog.hideProgress()
    }

    /**
     * Keeps the info only when its msisdn matches this line, but decides the row's visibility
     * either way: status "HIDE" or null hides it, anything else shows it. A mismatched msisdn can
     * show the row while simInfo is still null, and then a tap does nothing.
     */
    override fun onSimInfoSuccess(simInfo: SimInfo?) {
        if (simInfo?.msisdn == accountDetailRevamp?.msisdn) {
            this.simInfo = simInfo
        }
        if (simInfo?.status != "HIDE" && simInfo?.status != null) {
            binding.listWidget.viewESim.visibility = View.VISIBLE
        }else{
            binding.listWidget.viewESim.visibility = View.GONE
        }
    }

    /**
     * Clears the local eSIM cache for the given number through the same callback object passed to
     * ESimUtil.
     */
    override fun onDeleteESimCache(msisdn: String){
        deleteCacheCallback.deleteLocalCache(this, msisdn)
    }

    /**
     * Reads the stored subscription details for this line's msisdn; no stored entry counts as not
     * principal.
     */
    private fun isPrinciple():Boolean{
        val subscriptionDetail = sharedPreferencesHelper.accountManager.getSubscriptionDetails(accountDetailRevamp!!.msisdn)

        subscriptionDetail?.let {
            return it.isPrinciple
        } ?: run {
            return false
        }
    }

    /**
     * Pay Now gate with the same barred and PTP branching as checkStatusBeforeBillingDetail, but
     * each continue path ends in proceedPayNow. Nothing happens while there is no account.
     */
    fun onClickPayNow(miniBillingDetail: MiniBillingDetail?, isMigrated: Boolean) {
        accountDetailRevamp?.let { accountDetail ->
            if (isBarred) {
                if (isPTPCacheStored) {
                    if (isPTPActivationExpired) {
                        sharedPreferencesHelper.setBarredPTPExpiry(null)
                        finish()
                    } else {
                        showPtpNeedInternetDialog(
                            this,
                            sharedPreferencesHelper,
                            false,
                            true,
                            false,
                            { finish() },
                            null,
                            null
                        ).show()

                    }
                } else if (sharedPreferencesHelper.accountManager.accountHasGsmOrMobile()) {
                    showPtpNeedInternetDialog(
                        this, sharedPreferencesHelper, true,
                        false, false,
                        { proceedPayNow(miniBillingDetail, isMigrated) },
                        {
                            // Check PTP eligibility
                            isClickingPayNow = true
                            // Eligibility uses the account's first GSM or mobile msisdn, not this
                            // line's; with none, nothing is requested and isClickingPayNow stays
                            // true.
                            val msisdn =
                                sharedPreferencesHelper.accountManager.accountFirstGsmOrMobileMsisdn
                            msisdn?.let {
                                subscriptionAccountDetailsPresenter!!.getPTPEligibility(
                                    msisdn, accountDetail.accountNo, miniBillingDetail, isMigrated
                                )
                            }
                        }, null
                    ).show()
                } else {
                    proceedPayNow(miniBillingDetail, isMigrated)
                }
            } else {
                proceedPayNow(miniBillingDetail, isMigrated)
            }
        }
    }

    override fun onPTPEligibility(
        response: PTPResponse?,
        accountNo: String?,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean?
    ) {
        onPTPEligibilityResult(response!!, accountNo!!, miniBillingDetail, isMigrated!!)
    }

    /**
     * Success with ptpEligInd "Y" and an expiry date requests PTP for the current msisdn. "Y"
     * without a date, or null response data or indicator, does nothing. Any other indicator, or a
     * status other than success, shows a PTP dialog whose continue opens Pay Now only when the
     * check began there; the two dialogs differ only in the fifth argument.
     */
    fun onPTPEligibilityResult(
        response: PTPResponse,
        accountNo: String,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean
    ) {
        if (response.status == "success") {
            val ptpResponseData = response.responseData
            ptpResponseData?.let {
                val ptpEligInd = it.ptpEligInd
                ptpEligInd?.let {
                    if (it == "Y") {
                        val ptpExpiryDate = ptpResponseData.ptpExpiryDate
                        ptpExpiryDate?.let {
                            subscriptionAccountDetailsPresenter!!
                                .requestPTP(
                                    sharedPreferencesHelper.accountManager.currentMsisdn,
                                    accountNo,
                                    ptpExpiryDate,
                                    miniBillingDetail,
                                    isMigrated
                                )
                        }
                    } else {
                        showPtpNeedInternetDialog(
                            this, sharedPreferencesHelper, false,
                            false, false,
                            {
                                if (isClickingPayNow) {
                                    isClickingPayNow = false
                                    miniBillingDetail?.let { proceedPayNow(it, isMigrated) }
                                }
                            },
                            null,
                            null
                        ).show()
                    }
                }
            }
        } else {
            showPtpNeedInternetDialog(
                this,
                sharedPreferencesHelper,
                false,
                false,
                true,
                {
                    if (isClickingPayNow) {
                        isClickingPayNow = false
                        miniBillingDetail?.let { proceedPayNow(it, isMigrated) }
                    }
                },
                null,
                null
            ).show()
        }
    }

    override fun onPTPEligibilityError(
        message: String?,
        accountNo: String?,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean?
    ) {
        onPTPEligibilityFailed(message!!, accountNo!!, miniBillingDetail, isMigrated!!)
    }

    /**
     * Shows the error detail; its action opens the PTP dialog with the same continue behaviour as
     * the eligibility result.
     */
    fun onPTPEligibilityFailed(
        message: String,
        accountNo: String,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean
    ) {

        showErrorMessageWithDetail(
            this@SubscriptionAccountDetailsActivity,
            message,
            {
                showPtpNeedInternetDialog(
                    this@SubscriptionAccountDetailsActivity,
                    sharedPreferencesHelper,
                    false,
                    false,
                    true,
                    {
                        if (isClickingPayNow) {
                            isClickingPayNow = false
                            miniBillingDetail?.let { proceedPayNow(it, isMigrated) }
                        }
                    },
                    null,
                    null
                ).show()
            }, null
        )
            .show()
    }

    override fun onPTPRequest(
        response: PTPResponse?,
        ptpExpiry: String?,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean?
    ) {
        onPTPRequestResult(response!!, ptpExpiry!!, miniBillingDetail, isMigrated!!)
    }

    /**
     * On success, the expiry in yyyyMMddHHmmss form, parsed with an English locale in the device's
     * default time zone, is stored in preferences as epoch milliseconds in a string, which
     * isPTPActivationExpired later compares with the clock; the screen then closes. Any other
     * status does nothing.
     */
    fun onPTPRequestResult(
        response: PTPResponse,
        ptpExpiry: String,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean
    ) {
        if (response.status == "success") {
            val ptpActivation = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).parse(ptpExpiry)
            val ptpActivationLong = ptpActivation?.time
            sharedPreferencesHelper.setBarredPTPExpiry(ptpActivationLong.toString())
            finish()
        }
    }

    override fun onPTPRequestError(
        message: String?,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean?
    ) {
        onPTPRequestFailed(message!!, miniBillingDetail, isMigrated!!)
    }

    /**
     * Shows the error detail; its action opens the PTP dialog, whose continue opens Pay Now only
     * when the flow began from the Pay Now button.
     */
    fun onPTPRequestFailed(
        message: String,
        miniBillingDetail: MiniBillingDetail?,
        isMigrated: Boolean
    ) {

        showErrorMessageWithDetail(
            this@SubscriptionAccountDetailsActivity,
            message,
            {
                showPtpNeedInternetDialog(
                    this@SubscriptionAccountDetailsActivity,
                    sharedPreferencesHelper,
                    false,
                    false,
                    true,
                    {
                        if (isClickingPayNow) {
                            isClickingPayNow = false
                            miniBillingDetail?.let { proceedPayNow(it, isMigrated) }
                        }
                    },
                    null,
                    null
                ).show()
            }, null
        )
            .show()
    }

    /**
     * Opens the pay-now bottom sheet for bill types 1, 2 and 3 with source SERVICE_DETAILS and the
     * line's msisdn; isHFA is true for channel hfa in any casing. Any other type is recorded as a
     * throwable. Nothing happens without a bill detail or an msisdn.
     */
    private fun proceedPayNow(miniBillingDetail: MiniBillingDetail?, isMigrated: Boolean) {
        if (miniBillingDetail != null && accountDetailRevamp!!.msisdn != null) {
            val isHFA = channel.equals("hfa", ignoreCase = true)
            when (miniBillingDetail.getmAmountType()) {
                1, 2 -> PayNowBottomSheetFragment.newInstance(
                    miniBillingDetail,
                    "SERVICE_DETAILS",
                    accountDetailRevamp!!.msisdn!!,
                    isHFA
                )
                    .show(supportFragmentManager, null)

                3 -> PayNowBottomSheetFragment.newInstance(
                    miniBillingDetail,
                    "SERVICE_DETAILS",
                    accountDetailRevamp!!.msisdn!!,
                    isHFA
                )
                    .show(supportFragmentManager, null)

                else -> CrashLogger.recordThrowable(Throwable("Mini Billing Detail object got wrong value for bill type, not due nor overdue"))
            }
        }
    }

    /**
     * Reads the stored current service status; "B" is the same code setupSubscriptionDetails shows
     * with the barred strings. Any exception counts as not barred.
     */
    private val isBarred: Boolean
        get() = try {
            sharedPreferencesHelper.currentServiceStatus.equals("B")
        } catch (_ex: Exception) {
            false
        }

    /**
     * True only for a non-null, non-empty stored PTP expiry.
     */
    private val isPTPCacheStored: Boolean
        get() = try {
            sharedPreferencesHelper.barredPTPExpiry != null && sharedPreferencesHelper.barredPTPExpiry.length > 0
        } catch (_ex: Exception) {
            false
        }

    /**
     * Parses the stored expiry as epoch milliseconds and compares it with now; callers check
     * isPTPCacheStored first, because a null or non-numeric value throws here.
     */
    private val isPTPActivationExpired: Boolean
        get() {
            val ptPExpiry = sharedPreferencesHelper.barredPTPExpiry
            return ptPExpiry!!.toLong() < System.currentTimeMillis()
        }

    private fun goToBillingDetail() {
    }

    /**
     * Keys for the extras read in onCreate, and the ring animation length in milliseconds used by
     * setDataPools and setPPUQuotaBalance.
     */
    companion object {
        private const val CIRCULAR_PROGRESS_ANIMATION_DURATION: Long = 500
        private const val EXTRA_ACCOUNT_DETAILS = "EXTRA_ACCOUNT_DETAILS"
        private const val EXTRA_SERVICE_PLAN = "EXTRA_SERVICE_PLAN"
        private const val EXTRA_CHANNEL = "channel"

        private const val EXTRA_GO_TO_VAS = "gotovas"
        private const val EXTRA_GO_TO_MANAGE_DATAPOOL = "gotomanagedatapool"
    }
}
