/*
 * Shows the service details screen for a prepaid subscription, built from an account, subscription
 * and credit balance passed as intent extras, plus an optional data balance. onCreate reads those
 * extras and finishes the activity when any required one is absent. It then calls initUI, which
 * fills the balance card, data list and service rows and branches into an active, grace or
 * suspended layout based on the credit balance. When the activity is relaunched with the update
 * flag, a delayed runnable asks the presenter for fresh balances, and the
 * prepaidCreditDataCompleted callback stores them and reruns initUI. onDestroy removes the pending
 * runnable and detaches the presenter.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.binding.DashboardBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.NumberFormatUtils
import app.ui.formatPrice
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidMvp
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassesActivity
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

/**
 * Implements BaseHotlinkPrepaidMvp so the injected presenter can hand refreshed balances back
 * through prepaidCreditDataCompleted and drive showLoading and stopLoading.
 */
@Deprecated("")
class PrepaidServiceDetailActivity : BaseActivityV2<DashboardBinding>(), BaseHotlinkPrepaidMvp {

    /**
     * Injected through injectActivity, attached to this view in onCreate and detached again in
     * onDestroy.
     */
    @Inject
    lateinit var presenter: BaseHotlinkPrepaidPresenter

    /**
     * onCreate assigns these three from the extras before initUI runs, or finishes the activity
     * first, so later reads assume they are set.
     */
    private lateinit var account: TokenAccount
    private lateinit var subscription: TokenAccountSubscription
    private lateinit var creditBalance: CreditBalance
    /**
     * Optional: null makes initUI hide the data list and makes initActive fall back to the
     * simplified header.
     */
    private var dataBalance: DataBalance? = null
    /**
     * Assigned only after initUI has run; the top-up click listener and updateRunnable read it
     * later, at click or run time.
     */
    private lateinit var msisdn: String

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity; here
     * it only delays updateRunnable.
     */
    private var updateHandler = Handler()
    // Reloads the prepaid balance; posted when the activity is re-launched with EXTRA_DO_UPDATE
    private var updateRunnable = Runnable { presenter.getPrepaidCreditBalance(subscription, msisdn) }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_subscription_service_detail_layout
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectPrepaidServiceDetailActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching before the extras are read keeps attach and detach paired, because onDestroy
        // detaches even when the activity finishes early.
        presenter.attachView(this)

        val extras = intent?.extras
        if (intent != null && extras != null) {
            // Parse Intent extras
            val account = extras.getParcelable<TokenAccount>(EXTRA_ACCOUNT)
            // The required extras are checked in this order, and the first missing one finishes
            // the activity and returns before any view is bound.
            if (account != null) {
                this.account = account
            } else {
                finish()
                return
            }

            val subscription = extras.getParcelable<TokenAccountSubscription>(EXTRA_SUBSCRIPTION)
            if (subscription != null) {
                this.subscription = subscription
            } else {
                finish()
                return
            }

            val creditBalance = extras.getParcelable<CreditBalance>(EXTRA_CREDIT_BALANCE)
            if (creditBalance != null) {
                this.creditBalance = creditBalance
            } else {
                finish()
                return
            }

            // No check here, because the data balance may legitimately be absent.
            this.dataBalance = extras.getParcelable(EXTRA_DATA_BALANCE)

            initUI()
        } else {
            finish()
        }

        // Reads the subscription extra again to fill msisdn and the header number; this happens
        // after initUI, so initUI must not read msisdn eagerly.
        intent?.extras?.let {
            it.getParcelable<TokenAccountSubscription>(EXTRA_SUBSCRIPTION)?.apply {
                this@PrepaidServiceDetailActivity.msisdn = this.msisdn.toString()
                binding.includedStatus.msisdnText.text = this.msisdn.formatMalaysianPhoneNumber()
            }
        }

        AppUiUtils.setLightStatusBar(window)
        binding.includedStatus.statusContainer.visibility = View.VISIBLE
        binding.includedStatus.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable keeps a delayed reload from reaching the presenter after
        // it has been detached.
        updateHandler.removeCallbacks(updateRunnable)
        presenter.detachView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only relaunches carrying EXTRA_DO_UPDATE trigger a reload, one second later; two such
        // relaunches within that second post the runnable twice.
        if (intent.getBooleanExtra(EXTRA_DO_UPDATE, false)) {
            updateHandler.postDelayed(updateRunnable, 1000L)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(
            firebaseAnalytics, "Manage Services - Service Details", brand = "hra"
        )
    }

    /**
     * Stores the new balances and rebuilds the whole screen with initUI, which resets visibilities
     * and rebinds every listener from the new values.
     */
    override fun prepaidCreditDataCompleted(subscription: TokenAccountSubscription, creditBalance: CreditBalance, dataBalance: DataBalance) {
        this.creditBalance = creditBalance
        this.dataBalance = dataBalance
        initUI()
    }

    private fun initUI() {
        binding.firstProgress.visibility = View.GONE
        binding.footerWidget.root.visibility = View.GONE

        // A null dataBalance and an empty details list both hide the second card and its list.
        if (dataBalance?.details.isNullOrEmpty()) {
            binding.secondCardView.visibility = View.GONE
            binding.secondList.visibility = View.GONE
        } else {
            binding.secondCardView.visibility = View.VISIBLE
            binding.secondList.visibility = View.VISIBLE

            // A fresh adapter is created on every initUI call, so a refresh replaces the group
            // list rather than appending to it.
            val adapter = PrepaidSubscriptionGroupAdapter(this@PrepaidServiceDetailActivity, dateUtil)
            binding.secondList.adapter = adapter
            adapter.addSubscriptions(dataBalance?.details)
        }

        binding.bannerWidget.root.visibility = View.GONE

        binding.mapWidget.apply {
            root.visibility =  View.VISIBLE
            iconView.setImageDrawable(ContextCompat.getDrawable(this@PrepaidServiceDetailActivity, R.drawable.ic_hotlink_prepaid_top_up))
            tvBillAmount.text = formatPrice(getString(R.string.currency_rm), creditBalance.balance.toString())
            // dateUtil reformats the credit expiry from the yyyy-MM-dd'T'HH:mm:ss pattern to dd
            // MMM yyyy while ignoring timezone.
            tvBillDueDate.text = getString(
                R.string.banner_expiry,
                dateUtil.formatDateIgnoreTimezone(
                    creditBalance.expiry,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy"))
            btnPayNow.text = getString(R.string.hotlink_top_up).uppercase()
            btnPayNow.setOnClickListener {

                firebaseAnalytics.trackChannelEvent("topup_balance",
                    "Service Details",
                    "Topup Service Details",
                    "Topup",
                    channel = "hra"
                )

                // The sheet receives the credit balance, its RM-formatted amount, msisdn and the
                // account number, all read when the button is tapped, so values refreshed by
                // initUI are used.
                PrepaidTopUpBottomSheetFragment.newInstance(
                    this@PrepaidServiceDetailActivity.creditBalance,
                    formatPrice(getString(R.string.currency_rm), creditBalance.balance.toString()).toString(),
                    msisdn,
                    account.accountNo
                ).show(supportFragmentManager, null)
            }
        }

        binding.listWidget.apply {
            // For prepaid the visible rows are roaming, rate plan, PUK and phone number; every
            // other row, and simManagement below, is hidden.
            rowRoaming.root.visibility = View.VISIBLE
            rowManageDataPool.root.visibility = View.GONE
            rowManageConnectPlan.root.visibility = View.GONE
            rowContract.root.visibility = View.GONE
            rowContactNo.root.visibility = View.GONE
            row5gStatus.root.visibility = View.GONE
            rowWatch.root.visibility = View.GONE
            rowHomeAddOns.root.visibility = View.GONE
            rowDevices.root.visibility = View.GONE
            rowValueAddedServices.root.visibility = View.GONE
            contractEnd.root.visibility = View.GONE

            AppUiUtils.bindHeaderDetailButtonItem(
                rowRatePlan.root,
                getString(R.string.lbl_acc_info_detail_plan),
                creditBalance.accountInfo.ratePlanName,
                null,
                null,
                null)

            AppUiUtils.bindHeaderDetailItem(rowRoaming.root, getString(R.string.roaming_list_title), "", {

                firebaseAnalytics.trackChannelEvent("roaming_rates",
                    "Manage Services",
                    "Select Roaming Rates",
                    "Roaming Rates",
                    null,
                    channel = "hra"
                )

                startActivity(
                    RoamingCountryListActivity.newPrepaidIntent(
                        this@PrepaidServiceDetailActivity,
                        account,
                        subscription,
                        creditBalance
                    )
                )
            }, true)

            AppUiUtils.bindHeaderDetailItem(contractEnd.root, "e-statement", "", {}, true)
            // The account-number row is reused to display the PUK from the credit balance, with no
            // click action.
            AppUiUtils.bindHeaderDetailItem(
                rowAccountNo.root,
                getString(R.string.lbl_acc_info_detail_puk),
                creditBalance.puk,
                null,
                false
            )
            AppUiUtils.bindHeaderDetailItem(
                rowPhoneModemId.root,
                getString(R.string.service_phone_no),
                subscription.msisdn.formatMalaysianPhoneNumber(),
                null,
                false
            )

            simManagement.root.visibility = View.GONE
        }

        binding.actionButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://links.example/Home"
            )))
        }

        // The checks run in this order, so an account that reports both active and grace gets the
        // active layout; if none matches, no status-specific layout is applied.
        if (creditBalance.isActive()) {
            initActive()
        } else if (creditBalance.inGracePeriod()) {
            initGrace()
        } else if (creditBalance.suspended()) {
            initSuspended()
        }
    }

    private fun initActive() {

        // With a data balance the detailed header is shown; an empty balanceText means a numeric
        // amount, and a non-empty one is treated as unlimited.
        dataBalance?.apply {
            binding.detailedHeader.visibility = View.VISIBLE
            binding.simplifiedHeader.visibility = View.GONE
            if(balanceText.isNullOrEmpty()) {
                // Below 1024 the balance prints as whole MB, for example 500 gives "500";
                // otherwise it is divided by 1024, so 2560 gives 2.5, and formatted to one decimal
                // place as GB.
                if (balance < 1024) {
                    // Show MB
                    binding.titleOne.text = String.format("%.0f", balance.toDouble())
                    binding.titleTwo.text = getString(R.string.home_servicecard_dataleft_mb_label)
                } else {
                    // Show GB
                    binding.titleOne.text = NumberFormatUtils.truncateAndFormatDecimal(balance.toDouble() / 1024, 1)
                    binding.titleTwo.text = getString(R.string.home_servicecard_dataleft_gb_label)
                }
            } else {
                // The unlimited case fills the progress ring green at 100 percent and swaps the
                // amount text for the unlimited icon.
                binding.secondProgress.progressBarColor = ContextCompat.getColor(this@PrepaidServiceDetailActivity, R.color.maxisGreen)
                binding.secondProgress.progress = 100f
                binding.firstImage.setImageDrawable(ContextCompat.getDrawable(this@PrepaidServiceDetailActivity, R.drawable.ic_unlimited_white))
                binding.firstImage.visibility = View.VISIBLE
                binding.titleOne.visibility = View.GONE
                binding.titleTwo.visibility = View.GONE
            }
        } ?: run {
            setupSimplifiedHeader()
        }

        // Built even when dataBalance is null, so the legend adapter receives the nullable value
        // as is.
        val adapter = PrepaidLegendAdapter(
            this@PrepaidServiceDetailActivity,
            dataBalance
        )
        binding.firstList.adapter = adapter

        // Show get more data button
        binding.titleThree.text = getString(R.string.actionbar_title_internet_passes)
        // Both the plain and the "+"-prefixed passes labels open the same passes screen through
        // onClickGetMoreData.
        binding.titleFour.text = StringBuilder("+ " + getString(R.string.actionbar_title_internet_passes))
        binding.titleThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
        binding.titleThree.setOnClickListener { onClickGetMoreData() }
        binding.titleFour.setOnClickListener { onClickGetMoreData() }

        // initUI can run again after a refresh, so top-up and roaming are re-shown here in case a
        // suspended render hid them.
        binding.mapWidget.btnPayNow.visibility = View.VISIBLE
        binding.listWidget.rowRoaming.root.visibility = View.VISIBLE
    }

    private fun initGrace() {
        binding.firstCardView.visibility = View.GONE

        binding.titleSix.text = getString(R.string.grace_account_title)
        // The offset is parsed and then dropped, so the day count uses the local clock time in
        // graceExpiry; a value without an offset throws here.
        val graceExpiryDateLocalTime = LocalDateTime.parse(creditBalance.graceExpiry, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Counts whole calendar days from today in the default roaming timezone to the grace
        // expiry date. An expiry on the next calendar day gives 1, whatever its time; a past
        // expiry gives a negative count.
        val diffDays = ChronoUnit.DAYS.between(LocalDate.now(RoamingConstants.DEFAULT_TIMEZONE_ID), graceExpiryDateLocalTime)
        // Only a count of exactly 1 uses the singular unit; 0, 2 and negative counts all take the
        // plural.
        val remainingDays = if (diffDays == 1L) {
            "$diffDays ${getString(R.string.day)}"
        } else {
            "$diffDays ${getString(R.string.days)}"
        }
        binding.titleFive.apply {
            // Unlimited lines and no ellipsis let the grace description show in full, including
            // the remaining days.
            maxLines = Int.MAX_VALUE
            ellipsize = null
            text = getString(R.string.grace_account_description,  remainingDays)
        }
        binding.titleSix.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.danger))
        binding.secondProgress.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.danger))
        binding.titleThree.visibility = View.GONE
        binding.firstImage.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_suspended_white)
        }

        binding.mapWidget.btnPayNow.visibility = View.VISIBLE
        binding.listWidget.rowRoaming.root.visibility = View.VISIBLE
    }

    private fun initSuspended() {
        binding.firstCardView.visibility = View.GONE

        binding.titleSix.text = getString(R.string.account_line_suspended)
        binding.titleSix.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.danger))
        binding.secondProgress.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.danger))
        // In the suspended state, titleThree becomes a call-now action instead of the passes
        // button.
        binding.titleThree.text = getApplicationContext().resources.getString(R.string.button_help_call_now).uppercase(Locale.getDefault())
        binding.titleThree.setOnClickListener { AppUiUtils.dialNumber(this, "123") }
        binding.firstImage.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_suspended_white)
        }

        // The customer care number shown in the message comes from a string resource, separate
        // from the number dialed above.
        binding.titleFive.text = getString(R.string.account_line_submsg_suspended, getString(R.string.maxis_customer_care_number))

        // A suspended line cannot top up or open roaming rates, so both entry points are hidden.
        binding.mapWidget.btnPayNow.visibility = View.GONE
        binding.listWidget.rowRoaming.root.visibility = View.GONE
    }

    private fun onClickGetMoreData() {
        firebaseAnalytics.trackChannelEvent("select_buy_passes",
            "Manage Services",
            "Buy Passes Service Details",
            "Buy Passes",
            channel = "hra")
        // Passes the same account, subscription and credit balance this screen holds to the passes
        // screen.
        startActivity(PrepaidMiPassesActivity.newIntent(this, account, subscription, creditBalance))
    }

    /**
     * Used when there is no data balance to show, replacing the detailed header with the
     * simplified one.
     */
    private fun setupSimplifiedHeader() {
        binding.detailedHeader.visibility = View.GONE
        binding.simplifiedHeader.visibility = View.VISIBLE
    }

    /**
     * Required by BaseHotlinkPrepaidMvp; both loading callbacks are empty, so a refresh shows no
     * loading state on this screen.
     */
    override fun showLoading() {
        // Do nothing
    }

    override fun stopLoading() {
        // Do nothing
    }

    companion object {
        /**
         * Keys for the intent extras read in onCreate and onNewIntent; only EXTRA_DATA_BALANCE may
         * be absent without finishing the activity.
         */
        private const val EXTRA_ACCOUNT = "account"
        private const val EXTRA_SUBSCRIPTION = "subscription"
        private const val EXTRA_CREDIT_BALANCE = "creditBalance"
        private const val EXTRA_DATA_BALANCE = "dataBalance"
        private const val EXTRA_DO_UPDATE = "doUpdate"
    }
}
