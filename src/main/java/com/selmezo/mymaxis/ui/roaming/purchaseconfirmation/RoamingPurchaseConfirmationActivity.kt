/*
 * Shows the result screen after a roaming pass purchase, lets the user recheck each line's roaming
 * status, and then resumes the purchase. Callers build the launch Intent with one of the two
 * newIntent builders. onCreate reads those extras into fields, sets the first layout from the
 * PaymentFrom value and, when the screen is reopened from the pending list, asks the presenter for
 * roaming status. Every presenter callback that carries a batch response goes into
 * processRoamingPassPurchaseResult, which picks the icon, texts, line rows and buttons from the
 * per-line results. The fields isRefreshing, backFromVAS and isProceedingPurchase move the screen
 * between the status-check, proceed and final-success steps. A 30 second refresh timer, a cancel
 * prompt that saves or deletes pending purchases in shared preferences, and an optional AIA banner
 * bottom sheet all work from that same state.
 */
package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation

import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker.Companion.trackEventDetailed
import app.analytics.AnalyticsTracker.Companion.trackScreen
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.model.roaming.AiaBanner
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import app.binding.ProductDetailBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import app.ui.dpToPx
import app.ui.putParcelableExtra
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the presenter's MVP view. The presenter is attached in onCreate and detached in
 * onDestroy, and its results come back through the override callbacks below. Fields set after
 * launch, such as isRefreshing, backFromVAS or principleShareLines, are not written to any Bundle
 * here, so onCreate builds the screen only from the launch Intent.
 */
class RoamingPurchaseConfirmationActivity : BaseActivityV2<ProductDetailBinding>(), RoamingPurchaseConfirmationMvpView {

    /**
     * These keys are shared by both newIntent builders and onCreate. If a key is renamed on one
     * side only, onCreate silently reads its default instead.
     */
    companion object {
        private const val EXTRA_FROM = "PurchasePassFrom"
        private const val EXTRA_ICON = "icon"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_PASS_NAME = "passName"
        private const val EXTRA_IS_SCHEDULE = "isSchedule"
        private const val EXTRA_FROM_PENDING_LIST = "isFromPendingList"
        private const val EXTRA_PASS_PURCHASE_BATCH_RESULT = "passPurchaseBatchResult"
        /**
         * onCreate reads this key twice, into principleMsisdn and into
         * passPurchaseBatchMsisdnPrinciple. The two fields can then drift apart when results
         * overwrite principleMsisdn.
         */
        private const val EXTRA_PASS_PURCHASE_BATCH_MSISDN_PRINCIPLE = "passPurchaseBatchResultPrinciple"
        private const val EXTRA_ACCOUNT_DETAIL = "accountDetail"
        private const val EXTRA_CURRENT_ROAMING = "currentRoamingPass"
        private const val EXTRA_IS_BOOSTER = "isBooster"
        private const val EXTRA_CURRENT_ROAMING_PASS_PRICE = "currentRoamingPassPrice"
        private const val EXTRA_PRODUCT = "product"
        private const val EXTRA_COUNTRY_NAME = "countryName"
        private const val EXTRA_SHARE_LINES = "shareLines"
        private const val EXTRA_SCHEDULE_DATE_TIME = "activationDateTime"
        /**
         * Holds the pending item's id, which later keys deleteRoamingPendingItem when a reopened
         * pending purchase is deleted or completed.
         */
        private const val EXTRA_PENDING_TIMESTAMP = "pendingTimestamp"
        private const val EXTRA_CHANNEL = "channel"
        private const val EXTRA_ALLOW_PENDING = "allowPending"
        private const val EXTRA_IS_IR_TURN_OFF_ERROR = "isIRTurnOffError"

        /**
         * Builds the launch Intent for a fresh purchase result. Scalars and nullable strings are
         * put unconditionally, so a null title or message arrives as a missing string and onCreate
         * then fills in its defaults. Nullable parcelables, the pass name and the schedule values
         * are put only when present. shareLines defaults to an empty list, so its extra is present
         * unless a caller passes null explicitly. from must be non-null, because onCreate casts it
         * without a null check.
         */
        @Suppress("DEPRECATION", "LongParameterList")
        fun newIntent(
            context: Context,
            from: Constants.PaymentFrom?,
            icon: Int? = null,
            title: String? = null,
            message: String? = null,
            passName: String? = null,
            isSchedule: Boolean = false,
            passPurchaseBatchMsisdnPrinciple: String? = null,
            passPurchaseBatchResult: OrderDataPassBatch.OrderDataPassBatchResponse? = null,
            accountDetail: AccountDetailRevamp? = null,
            product: SubCategoryProducts? = null,
            country: String? = null,
            shareLines: ArrayList<String>? = ArrayList(),
            activationDateTime: String? = null,
            pendingItemTimestamp: String? = null,
            isFromPendingList: Boolean = false,
            channel: String? = null,
            allowPending: Boolean = true,
            isBooster: Boolean = false,
            currentRoamingPass: String? = null,
            currentRoamingPassPrice: String? = null,
            isIRTurnOffError: Boolean = false
        ): Intent {
            val intent = Intent(context, RoamingPurchaseConfirmationActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_ICON, icon)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_MESSAGE, message)
            intent.putExtra(EXTRA_IS_SCHEDULE, isSchedule)
            intent.putExtra(EXTRA_FROM_PENDING_LIST, isFromPendingList)
            intent.putExtra(EXTRA_COUNTRY_NAME, country)
            intent.putExtra(EXTRA_CHANNEL, channel)
            intent.putExtra(EXTRA_ALLOW_PENDING, allowPending)
            intent.putExtra(EXTRA_IS_BOOSTER, isBooster)
            intent.putExtra(EXTRA_CURRENT_ROAMING, currentRoamingPass)
            intent.putExtra(EXTRA_CURRENT_ROAMING_PASS_PRICE, currentRoamingPassPrice)
            intent.putExtra(EXTRA_IS_IR_TURN_OFF_ERROR, isIRTurnOffError)

            // Putting the pass name only when it is non-null matters because a non-empty name is
            // what makes onCreate switch to the custom toolbar.
            if (passName != null) {
                intent.putExtra(EXTRA_PASS_NAME, passName)
            }

            if (passPurchaseBatchMsisdnPrinciple != null) {
                intent.putExtra(EXTRA_PASS_PURCHASE_BATCH_MSISDN_PRINCIPLE, passPurchaseBatchMsisdnPrinciple)
            }

            if (passPurchaseBatchResult != null) {
                intent.putParcelableExtra(EXTRA_PASS_PURCHASE_BATCH_RESULT, passPurchaseBatchResult)
            }

            accountDetail?.let { intent.putParcelableExtra(EXTRA_ACCOUNT_DETAIL, it) }
            product?.let { intent.putParcelableExtra(EXTRA_PRODUCT, it) }
            shareLines?.let { intent.putStringArrayListExtra(EXTRA_SHARE_LINES, it) }
            activationDateTime?.let { intent.putExtra(EXTRA_SCHEDULE_DATE_TIME, it) }
            pendingItemTimestamp?.let { intent.putExtra(EXTRA_PENDING_TIMESTAMP, it) }
            intent.putExtra(EXTRA_IS_BOOSTER, isBooster)

            currentRoamingPass?.let { intent.putExtra(EXTRA_CURRENT_ROAMING, it) }

            currentRoamingPassPrice?.let { intent.putExtra(EXTRA_CURRENT_ROAMING_PASS_PRICE, it) }

            intent.putExtra(EXTRA_IS_IR_TURN_OFF_ERROR, isIRTurnOffError)

            return intent
        }

        /**
         * Rebuilds the same extras from a saved RoamingPendingItem so that a stored pending
         * purchase can be reopened. The item's id goes in as the pending timestamp, and the
         * product name becomes the pass name. Booster, current-pass and IR-turn-off extras are not
         * put, so onCreate reads them as false or null. With isIRTurnOffError false, the result
         * screens use the partial-failure wording instead of the turn-on-roaming wording.
         */
        @Suppress("DEPRECATION", "LongParameterList")
        fun newIntent(
            context: Context,
            from: Constants.PaymentFrom?,
            roamingPending: RoamingBookingData.RoamingPendingItem,
            icon: Int? = null,
            title: String? = null,
            message: String? = null,
            isSchedule: Boolean = false,
            accountDetail: AccountDetailRevamp? = null,
            isFromPendingList: Boolean = false,
            channel: String? = null,
            allowPending: Boolean = true
        ): Intent {
            val intent = Intent(context, RoamingPurchaseConfirmationActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_ICON, icon)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_MESSAGE, message)
            intent.putExtra(EXTRA_IS_SCHEDULE, isSchedule)
            intent.putExtra(EXTRA_FROM_PENDING_LIST, isFromPendingList)
            intent.putExtra(EXTRA_COUNTRY_NAME, roamingPending.countryName)
            intent.putExtra(EXTRA_CHANNEL, channel)
            intent.putExtra(EXTRA_ALLOW_PENDING, allowPending)

            roamingPending.product?.name?.let { intent.putExtra(EXTRA_PASS_NAME, it) }
            roamingPending.msisdn?.let { intent.putExtra(EXTRA_PASS_PURCHASE_BATCH_MSISDN_PRINCIPLE, it) }
            roamingPending.passPurchaseResult?.let { intent.putParcelableExtra(EXTRA_PASS_PURCHASE_BATCH_RESULT, it) }
            accountDetail?.let { intent.putParcelableExtra(EXTRA_ACCOUNT_DETAIL, it) }
            roamingPending.product?.let { intent.putParcelableExtra(EXTRA_PRODUCT, it) }
            // The list is copied into a new ArrayList because putStringArrayListExtra accepts only
            // an ArrayList, whatever list type the item holds.
            roamingPending.shareLines?.let { intent.putStringArrayListExtra(EXTRA_SHARE_LINES, ArrayList(it)) }
            roamingPending.activationDateTime?.let { intent.putExtra(EXTRA_SCHEDULE_DATE_TIME, it) }
            roamingPending.id?.let { intent.putExtra(EXTRA_PENDING_TIMESTAMP, it) }

            return intent
        }
    }

    /**
     * Read once in onCreate. It chooses the first layout, and it keeps enterprise purchases out of
     * refresh mode in onCreate and onRestart.
     */
    private var from: Constants.PaymentFrom? = null
    /**
     * Holds the MSISDNs of the non-principle lines from the last multi-line result shown. Each
     * refresh tap sends them to roamingStatus. The list stays empty until populateShareLineRow
     * runs with isPrinciple true.
     */
    private var principleShareLines = ArrayList<String>()
    /**
     * Assigned only inside populateShareLineRow, and only when some result matches the principle
     * MSISDN.
     */
    private lateinit var roamingPassesBatchResultAdapter: RoamingPassesBatchResultShareLineAdapter
    /**
     * Bottom sheet around layoutBackground. onCreate starts it hidden and not draggable, and only
     * showAiaBanner expands it.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Created late in onCreate, after the pending-list status request, which is why onDestroy
     * checks isInitialized before cancelling it.
     */
    private lateinit var refreshBlockTimer: CountDownTimer
    /**
     * lateinit and filled by injectActivity, so it must be set before onCreate calls attachView.
     */
    lateinit var presenter: RoamingPurchaseConfirmationPresenter
    private var accountDetail: AccountDetailRevamp? = null
    private var activationDateTime: String? = null
    /**
     * Set to true when the user taps a failed line to fetch its account details. onRestart arms
     * the refresh button only while this is true, and the proceed tap sets it back to false.
     */
    private var backFromVAS: Boolean = false
    private var channel: String? = null
    private var countryName: String? = null
    private var icon: Int? = null
    /**
     * One-shot flag: showAiaBanner sets it and onResume clears it, so the banner screen is tracked
     * once for each showing.
     */
    private var isAiaBannerShown = false
    private var isBooster: Boolean = false
    private var isFromPendingList: Boolean = false
    /**
     * Set by the proceed tap. The next all-success response then shows the final success texts and
     * deletes the pending item, instead of the proceed step.
     */
    private var isProceedingPurchase: Boolean = false
    /**
     * True while the screen is checking roaming status. Back presses then prompt instead of
     * leaving, and an all-success response clears it and turns the screen into the proceed step.
     */
    private var isRefreshing: Boolean = false
    private var isSchedule: Boolean = false
    private var message: String? = null
    private var passName: String? = null
    private var passPurchaseBatchMsisdnPrinciple: String? = null
    private var passPurchaseBatchResult: OrderDataPassBatch.OrderDataPassBatchResponse? = null
    private var pendingTimestamp: String? = null
    /**
     * Starts from the principle-MSISDN extra and is overwritten by single results and by
     * populatePrincipleRow. It is the line that refresh, resumePurchase and the pending save act
     * on.
     */
    private var principleMsisdn: String? = null
    private var roamingOrderId: String? = null
    private var title: String? = null
    private var shareLines: ArrayList<String>? = ArrayList()
    private var currentRoamingPass: String? = null
    private var currentRoamingPassPrice: String? = null
    private var product: SubCategoryProducts? = null
    /**
     * Stays true when the extra is missing. Together with isIRTurnOffError it decides whether
     * cancelling a scheduled purchase offers to keep it as pending.
     */
    private var allowPending = true
    /**
     * onCreate overwrites this from the Intent, where a missing extra reads as false.
     */
    private var isIRTurnOffError: Boolean = true

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_roaming_purchase_confirmation
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectRoamingPurchaseConfirmationActivity(this)
    }

    /**
     * Outside refresh mode the callback disables itself and dispatches back again, so the next
     * handler (normally the default finish) runs instead of this callback recursing. In refresh
     * mode it shows the cancel prompt instead.
     */
    private fun configureBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isRefreshing) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    promptCancelPassPurchase()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Order matters in onCreate: the extras are read first, then the entry-point layout is set. A
     * batch result is rendered as soon as its extra is read, and the title and message defaults
     * are filled only after that. The pending-list status request and the refresh timer come next,
     * and the back handler is registered last.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        // The sheet stays hidden until showAiaBanner decides an eligible order exists.
        behavior = BottomSheetBehavior.from(binding.layoutBackground)
        behavior.isDraggable = false
        behavior.skipCollapsed = false
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)

        // The banner config is stored as a JSON string and parsed into AiaBanner with Gson.
        // Malformed JSON makes fromJson throw here. When the preference is null or empty, two
        // fixed English texts are shown and no icon is loaded.
        val aiaBanner = sharedPreferencesHelper.aiaBannerConfig
        if (aiaBanner.isNotNullOrEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<AiaBanner>() {}.type
            val banner = gson.fromJson<AiaBanner>(aiaBanner!!, type)
            Glide.with(this)
                .load(banner.iconUrl)
                .into(binding.ivBannerIcon)
            binding.tvSubtitle.text = banner.title
            binding.tvBannerSubtitle.text = banner.subtitle
        } else {
            binding.tvSubtitle.text = "Don't leave yet!"
            binding.tvBannerSubtitle.text = "Get complimentary travel insurance from us."
        }

        // The non-null cast throws when EXTRA_FROM is absent or was put as null, so every caller
        // must pass a PaymentFrom.
        from = intent.getSerializableExtra(EXTRA_FROM) as Constants.PaymentFrom
        // With no icon extra the success icon is used, so a caller that passes no icon shows
        // success.
        icon = intent.getIntExtra(EXTRA_ICON, R.drawable.ic_status_purchase_success)
        title = intent.getStringExtra(EXTRA_TITLE)
        message = intent.getStringExtra(EXTRA_MESSAGE)
        countryName = intent.getStringExtra(EXTRA_COUNTRY_NAME)
        channel = intent.getStringExtra(EXTRA_CHANNEL)
        principleMsisdn = intent.getStringExtra(EXTRA_PASS_PURCHASE_BATCH_MSISDN_PRINCIPLE)
        isBooster = intent.getBooleanExtra(EXTRA_IS_BOOSTER, false)
        isIRTurnOffError = intent.getBooleanExtra(EXTRA_IS_IR_TURN_OFF_ERROR, false)

        intent.extras?.getString(EXTRA_CURRENT_ROAMING)?.let { currentRoamingPass = it }

        intent.extras?.getString(EXTRA_CURRENT_ROAMING_PASS_PRICE)?.let { currentRoamingPassPrice = it }

        // The branches below run before the title and message defaults are applied, so they show
        // the raw extras, and a missing title shows as empty text. ROAMING_ACTIVITY_BATCH leaves
        // the buttons as the layout defines them. Every branch except ROAMING_ACTIVITY shows Done
        // and hides Back.
        when (from) {
            Constants.PaymentFrom.ROAMING_ACTIVITY -> {
                binding.includeSummary.btnDone.visibility = INVISIBLE
                binding.includeSummary.btnBack.visibility = VISIBLE
                binding.layoutDetailFour.visibility = VISIBLE
                icon?.let { binding.ivIconTwo.setImageResource(it) }
                binding.tvTitle.text = title
                binding.tvValidity.text = message
                sph.savePurchaseChannel(channel)
            }
            Constants.PaymentFrom.ROAMING_ACTIVITY_BOOSTER -> {
                binding.includeSummary.btnDone.visibility = VISIBLE
                binding.includeSummary.btnDone.text = getString(R.string.btn_done)
                binding.includeSummary.btnDone.setOnClickListener {
                    startActivity(Intent(this, ContainerActivity::class.java))
                }
                binding.includeSummary.btnBack.visibility = INVISIBLE
                binding.layoutDetailFour.visibility = VISIBLE
                icon?.let { binding.ivIconTwo.setImageResource(it) }
                binding.tvTitle.text = title
                binding.tvValidity.text = message
            }
            Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH -> {
                binding.layoutDetailFour.visibility = VISIBLE
                icon?.let { binding.ivIconTwo.setImageResource(it) }
                binding.tvTitle.text = title
                binding.tvValidity.text = message
            }
            Constants.PaymentFrom.ROAMING_BOOKING_DETAIL_ACTIVITY -> {
                binding.includeSummary.btnDone.visibility = VISIBLE
                binding.includeSummary.btnDone.text = getString(R.string.btn_done)
                binding.includeSummary.btnDone.setOnClickListener {
                    startActivity(Intent(this, ContainerActivity::class.java))
                }
                binding.includeSummary.btnBack.visibility = INVISIBLE
                binding.layoutDetailFour.visibility = VISIBLE
                icon?.let { binding.ivIconTwo.setImageResource(it) }
                binding.tvTitle.text = title
                binding.tvValidity.text = message
            }
            Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY -> {
                binding.includeSummary.btnDone.visibility = VISIBLE
                binding.includeSummary.btnDone.text = getString(R.string.btn_done)
                binding.includeSummary.btnDone.setOnClickListener {
                    startActivity(Intent(this, ContainerActivity::class.java))
                    finish()
                }
                binding.includeSummary.btnBack.visibility = INVISIBLE
                binding.layoutDetailFour.visibility = VISIBLE
                icon?.let {
                    binding.ivIconTwo.setImageResource(it)
                    // For enterprise purchases, the failed icon turns the message black and does
                    // not record the purchase channel. Any other icon saves the channel.
                    if (it == R.drawable.ic_status_failed) {
                        binding.tvValidity.setTextColor(ContextCompat.getColor(this, R.color.black))
                    } else {
                        sph.savePurchaseChannel(channel)
                    }
                }
                binding.tvTitle.text = title
                binding.tvValidity.text = message
            }
            else -> {}
        }

        isSchedule = intent.getBooleanExtra(EXTRA_IS_SCHEDULE, false)

        intent.getStringExtra(EXTRA_PASS_NAME)?.let {
            passName = it
        }

        intent.getStringExtra(EXTRA_PASS_PURCHASE_BATCH_MSISDN_PRINCIPLE)?.let {
            passPurchaseBatchMsisdnPrinciple = it
        }

        // The batch result is rendered here, before accountDetail, product, shareLines and
        // pendingTimestamp are read and before refreshBlockTimer exists. isRefreshing and
        // isProceedingPurchase are still false, so the paths that use the timer or
        // pendingTimestamp are not reached. showAiaBanner reads the product straight from the
        // Intent rather than from the product field.
        intent.getParcelableExtra<OrderDataPassBatch.OrderDataPassBatchResponse>(EXTRA_PASS_PURCHASE_BATCH_RESULT)?.let {
            passPurchaseBatchResult = it
            processRoamingPassPurchaseResult(it)
        }

        intent.getParcelableExtra<AccountDetailRevamp>(EXTRA_ACCOUNT_DETAIL)?.let {
            accountDetail = it
        }

        intent.getParcelableExtra<SubCategoryProducts>(EXTRA_PRODUCT)?.let {
            product = it
        }

        // A missing extra leaves shareLines null, and the pending-list request below then sends an
        // empty list in its place.
        shareLines = intent.getStringArrayListExtra(EXTRA_SHARE_LINES)

        intent.getStringArrayListExtra(EXTRA_SHARE_LINES)?.let {
            shareLines = it
        }

        intent.getStringExtra(EXTRA_SCHEDULE_DATE_TIME)?.let {
            activationDateTime = it
        }

        intent.getStringExtra(EXTRA_PENDING_TIMESTAMP)?.let {
            pendingTimestamp = it
        }

        channel = intent.extras?.getString(EXTRA_CHANNEL)

        // Defaults to true both when the key is missing and when there are no extras at all.
        allowPending = intent.extras?.getBoolean(EXTRA_ALLOW_PENDING, true) ?: true

        // These defaults are what the final success step shows after a resumed purchase succeeds.
        if (title.isNullOrEmpty()) {
            title = getString(R.string.thank_you)
        }

        if (!passName.isNullOrEmpty()) {
            setupCustomActionBar()
        }

        if (message.isNullOrEmpty()) {
            message = getString(R.string.notify_purchase_data_pass)
        }

        isFromPendingList = intent.getBooleanExtra(EXTRA_FROM_PENDING_LIST, false)
        // A pending item reopened from the list, for any non-enterprise entry point, enters
        // refresh mode: the button shows REFRESH and status is requested right away for the
        // principle line and its saved share lines. Without a principle MSISDN nothing is
        // requested, and isRefreshing stays false.
        if (isFromPendingList && from != Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY) {
            passPurchaseBatchMsisdnPrinciple?.let {
                isRefreshing = true
                binding.btnAction.isEnabled = true
                binding.btnAction.text = getString(R.string.refresh).uppercase(Locale.ROOT)
                binding.btnAction.visibility = VISIBLE
                shareLines?.let { lines ->
                    presenter.roamingStatus(it, lines, channel)
                } ?: run {
                    presenter.roamingStatus(it, ArrayList(), channel)
                }
            }
            // Runs the onRestart check once now. backFromVAS is still false at this point, so only
            // the super call has an effect and the refresh button gets no click handler yet.
            onRestart()
        }

        // Keeps the refresh button blocked for 30 seconds and shows the countdown on it
        refreshBlockTimer = object : CountDownTimer(30_000, 1_000) {
            // Re-enables the button with the plain refresh text, not the upper-case text that
            // onTick uses.
            override fun onFinish() {
                binding.btnAction.isEnabled = true
                binding.btnAction.text = getString(R.string.refresh)
            }

            // Shows the whole seconds left, rounded down. For example, 29_987 ms gives 29 and the
            // plural label, 1_500 ms gives 1 and the singular label, and a tick under 1_000 ms
            // gives 0, which re-enables the button before onFinish runs.
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1_000
                if (1L == seconds) {
                    binding.btnAction.text =
                        getString(R.string.refresh).uppercase(Locale.ROOT) +
                            " ($seconds ${getString(R.string.second)})"
                } else if (0L == seconds) {
                    binding.btnAction.isEnabled = true
                    binding.btnAction.text = getString(R.string.refresh)
                } else {
                    binding.btnAction.text =
                        getString(R.string.refresh).uppercase(Locale.ROOT) +
                            " ($seconds ${getString(R.string.seconds)})"
                }
            }
        }

        // The channel badge is shown only for these two exact lower-case values. Other code
        // compares "hfa" without regard to case.
        if (channel == "hfa" || channel == "hra") {
            binding.includeSummary.layoutChannelBadge.visibility = VISIBLE
        }

        configureBackPress()
    }

    /**
     * Cancelling stops ticks from writing to the binding after the screen is destroyed. The
     * isInitialized guard covers an onCreate that ended before the timer was created.
     */
    override fun onDestroy() {
        if (::refreshBlockTimer.isInitialized) {
            refreshBlockTimer.cancel()
        }
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Arms the refresh button when the user comes back after tapping a failed line, but only for
     * non-enterprise purchases and only while the button is enabled. Each tap re-queries status
     * for principleMsisdn and principleShareLines, disables the button and starts the 30 second
     * block, and onFinish re-enables it. Without a principleMsisdn the tap does nothing.
     */
    override fun onRestart() {
        super.onRestart()
        if (from != Constants.PaymentFrom.ROAMING_ENTERPRISE_ACTIVITY &&
            binding.btnAction.isEnabled &&
            backFromVAS
        ) {
            isRefreshing = true
            binding.btnAction.visibility = VISIBLE
            binding.btnAction.setOnClickListener {
                principleMsisdn?.let {
                    presenter.roamingStatus(it, principleShareLines, channel)
                    binding.btnAction.isEnabled = false
                    refreshBlockTimer.start()
                }
            }
        }
    }

    /**
     * Hides the system action bar and uses the toolbar inside includeSummary, titled with the pass
     * name. Back is hidden but still finishes if it is made visible. Close always goes through the
     * cancel prompt.
     */
    private fun setupCustomActionBar() {
        supportActionBar?.hide()
        AppUiUtils.setLightStatusBar(window)
        binding.includeSummary.tvToolbarTitle.text = passName
        binding.includeSummary.btnBack.visibility = INVISIBLE
        binding.includeSummary.btnBack.setOnClickListener { finish() }
        // bringToFront raises the close button above its siblings in the same parent, so it draws
        // over them and receives their taps.
        binding.includeSummary.btnClose.apply {
            bringToFront()
            setOnClickListener {
                promptCancelPassPurchase()
            }
        }
    }

    /**
     * Chooses a cancel prompt from isSchedule and the entry path. For a scheduled purchase
     * reopened from the pending list, "keep it" just leaves, and "yes" deletes the stored item by
     * pendingTimestamp and principle MSISDN. For a fresh scheduled purchase, a prompt appears only
     * when both allowPending and isIRTurnOffError are true, otherwise the screen closes at once.
     * For an instant purchase there is a single confirmation, and accepting it closes the screen.
     */
    private fun promptCancelPassPurchase() {
        if (isSchedule) {
            if (isFromPendingList) {
                AlertBottomSheetFragment(
                    title = getString(R.string.ir_delete_purchase_journey_title),
                    message = "",
                    positiveTitle = getString(R.string.ir_keep_it),
                    negativeTitle = getString(R.string.generic_yes),
                    onPositiveClick = {
                        finish()
                    },
                    onNegativeClick = {
                        sharedPreferencesHelper.deleteRoamingPendingItem(pendingTimestamp, passPurchaseBatchMsisdnPrinciple)
                        finish()
                    }
                ).show(supportFragmentManager, null)
            } else {
                if (allowPending && isIRTurnOffError) {
                    // "Keep it" stores a new pending entry keyed by the current epoch time in
                    // seconds (1_234_567 ms becomes "1234") and holding the product, lines,
                    // schedule, country and last batch result. principleMsisdn is force-unwrapped,
                    // so it must be set by then, either from the extra or from a result.
                    AlertBottomSheetFragment(
                        title = getString(R.string.ir_delete_purchase_journey_title),
                        message = "",
                        positiveTitle = getString(R.string.ir_keep_it),
                        negativeTitle = getString(R.string.generic_yes),
                        onPositiveClick = {
                            val itemTimestamp = System.currentTimeMillis().div(1_000).toString()
                            val pendingItem = RoamingBookingData.RoamingPendingItem(
                                itemTimestamp,
                                product,
                                principleMsisdn,
                                shareLines,
                                activationDateTime,
                                countryName,
                                passPurchaseBatchResult
                            )
                            val pendingItems = arrayListOf(pendingItem)
                            val pending = RoamingBookingData.RoamingPendingMsisdn(
                                principleMsisdn!!,
                                pendingItems
                            )
                            sharedPreferencesHelper.addRoamingPending(pending)
                            finish()
                        },
                        onNegativeClick = {
                            finish()
                        }
                    ).show(supportFragmentManager, null)
                } else {
                    finish()
                }
            }
        } else {
            AlertBottomSheetFragment(
                title = getString(R.string.ir_delete_purchase_journey_title),
                positiveTitle = getString(R.string.generic_yes),
                onPositiveClick = {
                    finish()
                }
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * Both purchase callbacks flag completion in shared preferences before rendering. The flag is
     * therefore set even when the response lists failed lines.
     */
    @SuppressLint("SetTextI18n", "UnsafeLongCast")
    override fun onRoamingPassInstantPurchaseSuccess(msisdn: String?, response: OrderDataPassBatch.OrderDataPassBatchResponse) {
        sharedPreferencesHelper.setIsRoamingPurchaseComplete(true)
        processRoamingPassPurchaseResult(response)
    }

    override fun onRoamingPassSchedulePurchaseSuccess(msisdn: String?, response: OrderDataPassBatch.OrderDataPassBatchResponse) {
        sharedPreferencesHelper.setIsRoamingPurchaseComplete(true)
        processRoamingPassPurchaseResult(response)
    }

    /**
     * A status check renders the same way as a purchase but leaves the completion flag untouched.
     */
    @SuppressLint("SetTextI18n")
    override fun onRoamingStatus(msisdn: String?, response: OrderDataPassBatch.OrderDataPassBatchResponse) {
        processRoamingPassPurchaseResult(response)
    }

    /**
     * Opens the AIA page with placeholders filled in and finishes this screen, so returning from
     * the browser does not show the confirmation again.
     */
    override fun onRoamingAiaUrl(url: String) {
        AppUiUtils.openWebPageWithFlag(this, AppUiUtils.replacePlaceholders(this, url), getString(R.string.maxis_travel_care), false)
        finish()
    }

    /**
     * On success this screen stays underneath the web view, so coming back from it runs onRestart,
     * where a set backFromVAS arms the refresh button.
     */
    override fun redirectValueAddedServices(url: String?, error: Boolean) {
        if (error) {
            showDefaultErrorMessage()
        } else {
            val finalUrl = AppUiUtils.replacePlaceholders(this, url)
            startActivity(DefaultWebViewActivity.newIntent(this, null, finalUrl, null, false))
        }
    }

    /**
     * Turns a batch response into screen state. A null response, null responseData or an empty
     * list changes nothing. When any entry needs attention, the texts depend on the line count,
     * whether any line succeeded, isIRTurnOffError and whether the line is a principle. Otherwise
     * the all-success path shows Done, in refresh mode turns the screen into the proceed step, and
     * after a resumed purchase shows the final success. Whenever the list is non-empty, the first
     * entry's roamingOrderId is kept.
     */
    @SuppressLint("SetTextI18n")
    private fun processRoamingPassPurchaseResult(response: OrderDataPassBatch.OrderDataPassBatchResponse?) {

        response ?: return

        response.responseData?.let { resultList ->
            if (resultList.isNotEmpty()) {
                // A result that failed or carries a message needs attention
                val status = resultList.any { !(it.isSuccess && it.message == null) }
                // For example, [{success, no message}, {success, message "x"}] gives true, because
                // the second entry carries a message. Only a list where every entry succeeded with
                // a null message takes the all-success path.
                if (status) {
                    binding.layoutDetailThree.visibility = VISIBLE
                    // With several lines, at least one success gives the alert texts and none
                    // gives the failed texts. Both cases then list the lines, with the principle
                    // line in its own card.
                    if (resultList.size > 1) {
                        if (resultList.any { it.isSuccess }) {
                            // isIRTurnOffError picks the turn-on-roaming wording. Otherwise the
                            // partial-failure wording is used, Done just finishes, and the AIA
                            // banner may appear.
                            if (isIRTurnOffError) {
                                binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_alert)
                                binding.tvTitle.text = getString(R.string.ir_turn_on_title)
                                binding.tvValidity.text = getString(R.string.ir_turn_on_message)
                            } else {
                                binding.includeSummary.btnDone.text = getString(R.string.btn_done)
                                binding.includeSummary.btnDone.setOnClickListener {
                                    finish()
                                }
                                binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_alert)
                                binding.tvTitle.text = getString(R.string.pass_activation_multiple_fail_title)
                                binding.tvValidity.text = getString(R.string.pass_activation_multiple_fail_message)
                                showAiaBanner(resultList)
                            }
                        } else {
                            binding.ivIconTwo.setImageResource(R.drawable.ic_status_failed)
                            binding.tvTitle.text = getString(R.string.roaming_pass_activation_failed)
                            binding.tvValidity.text = getString(R.string.roaming_pass_activation_failed_message)
                        }
                        populateShareLineRow(resultList, true)
                    } else {
                        // The single line becomes principleMsisdn, the target for refresh and
                        // resumePurchase. If this line succeeded and only carries a message, no
                        // texts change in this branch.
                        val result = resultList[0]
                        principleMsisdn = result.msisdn
                        if (!result.isSuccess) {
                            // A failed principle line is shown in the primary card. A failed
                            // non-principle line is shown as a share line only if the account's
                            // main line is a principle; otherwise the purchase cannot proceed.
                            if (sharedPreferencesHelper.accountManager.getSubscriptionDetails(result.msisdn)?.isPrinciple == true) {
                                if (isIRTurnOffError) {
                                    binding.tvLabelTwo.visibility = VISIBLE
                                    binding.cardPrimary.visibility = VISIBLE
                                    binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_alert)
                                    binding.tvTitle.text = getString(R.string.ir_turn_on_title)
                                    binding.tvValidity.text = getString(R.string.ir_turn_on_message)
                                    populatePrincipleRow(result)
                                } else {
                                    binding.includeSummary.btnDone.text = getString(R.string.btn_done)
                                    binding.includeSummary.btnDone.setOnClickListener {
                                        finish()
                                    }
                                    binding.tvLabelTwo.visibility = VISIBLE
                                    binding.cardPrimary.visibility = VISIBLE
                                    binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_alert)
                                    binding.tvTitle.text = getString(R.string.pass_activation_multiple_fail_title)
                                    binding.tvValidity.text = getString(R.string.pass_activation_multiple_fail_message)
                                    populatePrincipleRow(result)
                                    showAiaBanner(resultList)
                                }
                            } else {
                                // populateShareLineRow with one result shows a row only when this
                                // line's MSISDN equals passPurchaseBatchMsisdnPrinciple. With any
                                // other MSISDN, the secondary card appears without a new adapter.
                                if (sharedPreferencesHelper.accountManager.getSubscriptionDetails(sharedPreferencesHelper.accountMainLine)?.isPrinciple == true) {
                                    if (isIRTurnOffError) {
                                        binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_alert)
                                        binding.tvTitle.text = getString(R.string.ir_turn_on_title)
                                        binding.tvValidity.text = getString(R.string.ir_turn_on_message)
                                        val results = arrayListOf(result)
                                        populateShareLineRow(results, false)
                                    } else {
                                        binding.includeSummary.btnDone.text = getString(R.string.btn_done)
                                        binding.includeSummary.btnDone.setOnClickListener {
                                            finish()
                                        }
                                        binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_alert)
                                        binding.tvTitle.text = getString(R.string.pass_activation_multiple_fail_title)
                                        binding.tvValidity.text = getString(R.string.pass_activation_multiple_fail_message)
                                        val results = arrayListOf(result)
                                        populateShareLineRow(results, false)
                                        showAiaBanner(resultList)
                                    }
                                } else {
                                    binding.ivIconTwo.setImageResource(R.drawable.ic_status_failed)
                                    binding.tvTitle.text = getString(R.string.ir_unable_proceed_purchase_title)
                                    binding.tvValidity.text = getString(R.string.ir_unable_proceed_purchase_msg)
                                }
                            }
                        }
                    }
                } else {
                    // All lines succeeded without messages. By default Done finishes and the
                    // status rows are hidden; the refresh and proceed branches below override
                    // this.
                    binding.includeSummary.btnDone.visibility = VISIBLE
                    binding.includeSummary.btnDone.text = getString(R.string.btn_done)
                    binding.includeSummary.btnDone.setOnClickListener {
                        finish()
                    }
                    binding.layoutDetailThree.visibility = INVISIBLE
                    // In refresh mode every line now reports success, so the timer is stopped, the
                    // refresh button becomes proceed, and Done becomes Cancel, which opens the
                    // cancel prompt. The line rows are redrawn in the same shape as on the failure
                    // path.
                    if (isRefreshing) {
                        binding.includeSummary.btnDone.text = getString(R.string.btn_cancel)
                        binding.includeSummary.btnDone.setOnClickListener {
                            promptCancelPassPurchase()
                        }
                        isRefreshing = false
                        binding.layoutDetailThree.visibility = VISIBLE
                        refreshBlockTimer.cancel()
                        binding.btnAction.text = getString(R.string.ir_proceed_purchase)
                        binding.btnAction.isEnabled = true
                        binding.layoutDetailFour.visibility = VISIBLE
                        binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_success)
                        binding.tvTitle.text = getString(R.string.ir_may_proceed_title)
                        binding.tvValidity.text = getString(R.string.ir_may_proceed_msg)
                        if (resultList.size > 1) {
                            populateShareLineRow(resultList, true)
                        } else {
                            val result = resultList[0]
                            val msisdn = sharedPreferencesHelper.accountManager.getSubscriptionDetails(result.msisdn)
                            if (msisdn?.isPrinciple == true) {
                                binding.tvLabelTwo.visibility = VISIBLE
                                binding.cardPrimary.visibility = VISIBLE
                                populatePrincipleRow(result)
                            } else {
                                populateShareLineRow(resultList, false)
                            }
                        }
                        // The proceed tap clears backFromVAS so that a later onRestart does not
                        // re-arm refresh, and marks isProceedingPurchase. The purchase result
                        // comes back through a purchase callback into the all-success branch
                        // below.
                        binding.btnAction.setOnClickListener {
                            backFromVAS = false
                            isProceedingPurchase = true
                            resumePurchase()
                        }
                    }
                    // Final step after a resumed purchase: the stored title and message are shown,
                    // and a reopened pending item is deleted using pendingTimestamp and
                    // principleMsisdn.
                    if (isProceedingPurchase) {
                        binding.layoutDetailTwo.visibility = GONE
                        binding.layoutDetailFour.visibility = VISIBLE
                        binding.ivIconTwo.setImageResource(R.drawable.ic_status_purchase_success)
                        binding.tvTitle.text = title
                        binding.tvValidity.text = message
                        pendingTimestamp?.let {
                            sharedPreferencesHelper.deleteRoamingPendingItem(it, principleMsisdn)
                        }
                    }
                    // In the all-success path the banner check runs after the texts are set and
                    // before the channel is saved.
                    showAiaBanner(resultList)
                    sph.savePurchaseChannel(channel)
                }

                // Taken from the first entry whatever its status, and only when it is non-null, so
                // an earlier order id survives a response without one.
                resultList[0].roamingOrderId?.let { roamingOrderId = it }
            }
        }
    }

    /**
     * Uses the schedule endpoint with activationDateTime or the instant endpoint with channel.
     * accountDetail is force-unwrapped, so the screen must have been launched with an account
     * detail extra.
     */
    @Suppress("DEPRECATION")
    private fun resumePurchase() {
        if (isSchedule) {
            presenter.purchaseRoamingPassSchedule(
                accountDetail!!.accountNo,
                principleMsisdn,
                accountDetail!!.ratePlanBillingOfferId,
                countryName,
                product?.boid,
                shareLines,
                activationDateTime
            )
        } else {
            presenter.purchaseRoamingPassInstant(
                accountDetail!!.accountNo,
                principleMsisdn,
                accountDetail!!.ratePlanBillingOfferId,
                countryName,
                product?.boid,
                shareLines,
                channel
            )
        }
    }

    /**
     * Replaces this screen with a fresh ROAMING_ACTIVITY instance that shows the failed icon and
     * the not-active texts. The new Intent carries only the pass name and the schedule flag, so
     * the lines, product and account are not passed on.
     */
    @Suppress("DEPRECATION")
    override fun showRoamingNotActiveDialog() {
        startActivity(
            newIntent(
                this,
                Constants.PaymentFrom.ROAMING_ACTIVITY,
                R.drawable.ic_status_failed,
                getString(R.string.ir_not_active_title),
                getString(R.string.ir_not_active_message),
                passName,
                isSchedule
            )
        )
        finish()
    }

    /**
     * Fills the primary card and records its MSISDN as principleMsisdn. With isIRTurnOffError set,
     * a failed line gets a turn-on prompt and a tappable card. Without it, the card only shows
     * successful or unsuccessful, with no tap action.
     */
    private fun populatePrincipleRow(principle: OrderDataPassBatch.OrderDataPassBatchResponseData) {
        binding.tvLabelTwo.visibility = VISIBLE
        binding.cardPrimary.visibility = VISIBLE
        binding.tvTerms.text = principle.msisdn
        principleMsisdn = principle.msisdn
        if (isIRTurnOffError) {
            if (principle.isSuccess) {
                binding.tvStatus.text = getString(R.string.ir_status_roaming_on)
                binding.ivIconOne.visibility = INVISIBLE
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.maxisGreen))
            } else {
                binding.tvStatus.text = getString(R.string.ir_status_turn_on_roaming)
                binding.ivIconOne.visibility = VISIBLE
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red_background))
                binding.cardPrimary.setOnClickListener {
                    backFromVAS = true
                    // If no account number is known for this MSISDN the tap does nothing, but
                    // backFromVAS stays true.
                    sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(principle.msisdn)?.let {
                        presenter.getAccountDetails(principle.msisdn, it, channel)
                    }
                }
            }
        } else {
            if (principle.isSuccess) {
                binding.tvStatus.text = getString(R.string.lbl_successful)
                binding.ivIconOne.visibility = INVISIBLE
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.maxisGreen))
            } else {
                binding.tvStatus.text = getString(R.string.lbl_unsuccessful)
                binding.ivIconOne.visibility = INVISIBLE
                binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.red_background))
            }
        }
    }

    /**
     * Fills the secondary list. With isPrinciple true, the principle result goes to the primary
     * card and every other result goes to the list. For example, results [A, B, C] with principle
     * B give primary B, list [A, C] and principleShareLines [A, C]. With isPrinciple false, the
     * list holds only the principle-matching entry. If no entry matches, the card is shown but its
     * adapter is left as it was.
     */
    @Suppress("DEPRECATION")
    private fun populateShareLineRow(
        resultList: List<OrderDataPassBatch.OrderDataPassBatchResponseData>,
        isPrinciple: Boolean = false
    ) {
        binding.tvLabelThree.visibility = VISIBLE
        binding.cardSecondary.visibility = VISIBLE

        // Matches against passPurchaseBatchMsisdnPrinciple from the Intent, not against
        // principleMsisdn, which results may have changed.
        val principle = resultList.firstOrNull { it.msisdn == passPurchaseBatchMsisdnPrinciple }
        if (principle != null) {
            val shareLines = ArrayList<OrderDataPassBatch.OrderDataPassBatchResponseData>()

            if (isPrinciple) {
                populatePrincipleRow(principle)
                resultList.forEach { if (it != principle) shareLines.add(it) }
                principleShareLines.clear()
                principleShareLines.addAll(shareLines.map { it.msisdn })
            } else {
                shareLines.add(principle)
            }

            // A new adapter is built on each call, so its click listener always reflects the
            // current channel and accountDetail.
            roamingPassesBatchResultAdapter = RoamingPassesBatchResultShareLineAdapter(this, shareLines, isIRTurnOffError)
                .apply {
                    setOnItemClickListener(
                        object : RoamingPassesBatchResultShareLineAdapter.OnClickListener {
                            @SuppressLint("SetTextI18n")
                            override fun onClickRoamingOrderResultItem(v: View, orderResultItem: OrderDataPassBatch.OrderDataPassBatchResponseData) {
                                backFromVAS = true
                                val msisdn = orderResultItem.msisdn
                                val accountNo = sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(msisdn)
                                // Prefers the tapped line's own account. When no account is known
                                // and the channel is "hfa" in any case, it falls back to the
                                // MSISDN and account number of the passed account detail, if both
                                // are set.
                                if (accountNo != null) {
                                    presenter.getAccountDetails(msisdn, accountNo, channel)
                                } else {
                                    if (channel.equals("hfa", true)) {
                                        accountDetail?.let {
                                            if (it.msisdn != null && it.accountNo != null) {
                                                presenter.getAccountDetails(it.msisdn!!, it.accountNo!!, channel)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            binding.recyclerView.adapter = roamingPassesBatchResultAdapter
        }
    }

    /**
     * Shows the banner only when the product extra is AIA-eligible and the first result has an
     * order id. onResume is called directly so that it tracks the banner screen at once and clears
     * the flag; for booster purchases this also sends the booster screen view again.
     */
    private fun showAiaBanner(resultList: List<OrderDataPassBatch.OrderDataPassBatchResponseData>) {
        val product = intent.getParcelableExtra<SubCategoryProducts>(EXTRA_PRODUCT)
        if (product != null) {
            product.isAIAEligible?.let { isEligible ->
                if (isEligible) {
                    resultList[0].roamingOrderId?.let { startOrderId ->
                        isAiaBannerShown = true
                        onResume()
                        binding.layoutBackground.visibility = VISIBLE
                        // The no-argument Handler uses the calling thread's looper, here the main
                        // thread. The sheet expands to a 220 dp peek height 300 ms after the
                        // layout becomes visible.
                        Handler().postDelayed({
                            behavior.setPeekHeight(220.dpToPx(), true)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }, 300)
                        binding.layoutHeader.setOnClickListener {
                            // Redeeming needs an account number. The presenter's URL result then
                            // arrives in onRoamingAiaUrl together with this first order id.
                            accountDetail?.accountNo?.let { startOrderAccountNo ->
                                accountDetail?.let {
                                    trackEventDetailed(firebaseAnalytics, "redeem_offer", "Roaming Passes Drawer Click", "Accept Offer", "redeem now", accountDetail = it, channel = channel)
                                    presenter.roamingAiaUrl(startOrderAccountNo, startOrderId)
                                }
                            }
                        }
                        // The close tap tracks and finishes only when accountDetail is present;
                        // without it, the tap does nothing.
                        binding.layoutFooter.setOnClickListener {
                            accountDetail?.let {
                                trackEventDetailed(firebaseAnalytics, "close_offer", "Roaming Passes Drawer Click", "Close drawer", "no thanks", accountDetail = it, channel = channel)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Built as an anonymous HashMap subclass whose init block adds the single category entry.
     */
    fun analyticsAiaBannerParams(): HashMap<String, String?> {
        return object : HashMap<String, String?>() {
            init {
                put("event_category", "Roaming Passes Drawer")
            }
        }
    }

    fun analyticsBoosterParams(): HashMap<String, String?> {
        return object : HashMap<String, String?>() {
            init {
                put("event_action", "Successful Booster Purchase Pass")
                put("current_pass", currentRoamingPass)
                // getString with a default returns "" only when the extras exist but have no
                // price. With no extras at all, the value is null.
                put("pass_price", intent.extras?.getString(EXTRA_CURRENT_ROAMING_PASS_PRICE, ""))
            }
        }
    }

    /**
     * Booster purchases send a screen view on every resume, and the AIA banner view is sent once
     * per showing. The non-null cast here has the same precondition on EXTRA_FROM as onCreate.
     */
    override fun onResume() {
        super.onResume()

        if (intent.getSerializableExtra(EXTRA_FROM) as Constants.PaymentFrom == Constants.PaymentFrom.ROAMING_ACTIVITY_BOOSTER) {
            firebaseAnalytics.trackChannelScreenView("Booster", analyticsBoosterParams(), accountDetail, channel)
        }

        if (isAiaBannerShown) {
            isAiaBannerShown = false
            trackScreen(firebaseAnalytics, "Roaming Passes Confirmation", analyticsAiaBannerParams())
        }
    }

    /**
     * The presenter's progress calls are passed to the base activity's dialog helpers.
     */
    override fun startProgressDialog() {
        showProgressDialog()
    }

    override fun stopProgressDialog() {
        hideProgressDialog()
    }
}
