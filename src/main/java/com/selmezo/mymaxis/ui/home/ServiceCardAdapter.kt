/*
 * Renders the home screen's horizontally scrolling service cards, one per subscription, in a
 * RecyclerView. addServices injects dependencies and builds one ServiceCardData per subscription
 * in the NOT_LOADED state. The hosting screen then moves each position through LOADING, SUCCESS or
 * FAILED with the update methods, and each of those calls asks RecyclerView to rebind that
 * position. onBindViewHolder chooses a layout from the stored state and the account's service
 * status. The helpers showA, showB, setDataPools, setPPUQuotaBalance and setCardActionButton fill
 * in rings, labels and the action button, whose clicks go to the optional OnClickActionButton
 * listener.
 */
package com.selmezo.mymaxis.ui.home

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.SubscriptionQuota
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity
import app.binding.ServiceCardBinding
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.bumptech.glide.request.RequestOptions
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.InsiderTracker
import app.ui.NumberFormatUtils
import app.ui.dpToPx
import app.ui.setMargins
import java.util.Locale
import javax.inject.Inject

/**
 * screenWidth is a pixel width used to size every card, and onClickActionButton may be null, in
 * which case the action buttons still show but their clicks do nothing, because each listener
 * calls it with a safe call.
 */
class ServiceCardAdapter(val context: Context,
                         private val screenWidth: Int,
                         private val onClickActionButton: OnClickActionButton? = null) : RecyclerView.Adapter<ServiceCardAdapter.ServiceCardViewHolder>() {
    companion object {
        /**
         * Duration in milliseconds of the animated ring fills in setDataPools and
         * setPPUQuotaBalance.
         */
        private const val CIRCULAR_PROGRESS_ANIMATION_DURATION = 500L
        private val LOG: Logger = LoggerFactory.getLogger(HomeFragment::class.java)
    }

    /**
     * The four injected fields stay uninitialised until addServices runs the component injection,
     * so calling any method that touches them before the first addServices throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    @Inject
    lateinit var googleAnalyticsApp: GoogleAnalyticsHelper

    @Inject
    lateinit var accountSyncManager: AccountSyncManager

    /**
     * Any of the listed codes gets its own banner file name, and every other code, including null,
     * falls through to the Default name. Both forms append the banner version read from
     * preferences, so a version change yields new URLs and Glide fetches fresh images rather than
     * reusing cached ones.
     */
    private fun getRoamingImageUrl(countryCode: String?): String {
        when (countryCode) {
            "ARE", "AUS", "BRN", "CHE", "CHN", "FRA", "GBR", "HKG", "IDN", "IND", "JPN", "KOR", "PHL", "SAU", "SGP", "THA", "TUR", "TWN", "USA", "VNM" ->
                return "https://images.example/d/roamingbanner/${countryCode}${sharedPreferencesHelper.getRoamingBannerVersion()}.jpg"
        }

        return "https://images.example/d/roamingbanner/Default${sharedPreferencesHelper.getRoamingBannerVersion()}.jpg"
    }
    /**
     * The backing list for the adapter: one entry per card, in the same order as the subscriptions
     * passed to addServices, and indexed directly by adapter position.
     */
    private val services = ArrayList<ServiceCardData>()

    /**
     * Replaces every card with fresh NOT_LOADED entries, dropping any loaded details, plans and
     * states. The parameter shadows the field, so the field is always reached through
     * this.services.
     */
    fun addServices(services: List<TokenAccountSubscription>) {
        // Injection must come first, because the ServiceCardData init block reads
        // sharedPreferencesHelper while each entry is being built.
        AppApplication.appComponentFrom(context).inject(this)
        this.services.clear()
        for (account in services) {
            // Prefers the stored subscription details for the msisdn. When none are stored, an
            // empty TokenAccountSubscription is used so the card count still matches the input
            // list.
            val accountDetail = sharedPreferencesHelper.getAccountManager().getSubscriptionDetails(account.msisdn)
            if (accountDetail != null) {
                this.services.add(ServiceCardData(accountDetail, childFragment = HomeChildFragment.newInstance()))
            } else {
                this.services.add(ServiceCardData(TokenAccountSubscription(), childFragment = HomeChildFragment.newInstance()))
            }
        }
        // A full refresh is used because the list may have changed size and order completely.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return services.size
    }


    /**
     * Returns null for an empty list and also for any position that makes the list access throw,
     * such as -1 or a value past the end, so callers can probe positions without a range check.
     */
    fun getService(position: Int): ServiceCardData? = if (services.isEmpty()) null else try { services[position] } catch (e: Exception) { null }

    /**
     * Clears the stored backend-caching tracker and flags every current card for a cache reset.
     * updateService clears the flag again for each card that later loads successfully.
     */
    fun resetAllServicesCache() {
        sharedPreferencesHelper.getAccountManager().clearBackendCachingTracker()
        services.forEach {
            it.resetCache = true
        }
    }

    /**
     * Stores a successful load for one card and marks it SUCCESS. position must be a valid index,
     * since nothing here checks the range. With updateSharedPreferences left true, the card also
     * becomes the current home account in preferences.
     */
    fun updateService(accountDetail: AccountDetailRevamp,
                             servicePlan: ServicePlan?,
                             roamingBookings: List<RoamingBookingData.RoamingBooking>?,
                             position: Int,
                            updateSharedPreferences: Boolean = true,
                            isHideRings: Boolean = false) {

        services[position].state = State.SUCCESS
        services[position].accountDetail = accountDetail
        services[position].servicePlan = servicePlan
        services[position].roamingBookings = roamingBookings
        services[position].resetCache = false
        services[position].isHideRings = isHideRings
        // Records in the account manager that this msisdn's backend caching no longer needs a
        // reset, matching the resetCache = false set just above.
        sharedPreferencesHelper.getAccountManager().addUpdateTrackBackendCaching(services[position].msisdnDetails.msisdn, false)
        // Callers pass false when refreshing a card that should not become the current home
        // selection.
        if (updateSharedPreferences) {
            sharedPreferencesHelper.getAccountManager().setCurrentHomeAccountDetail(accountDetail)
            sharedPreferencesHelper.setCurrentHomePosition(services[position].msisdnDetails.msisdn)
            // With no service plan, the account is recorded as not unlimited rather than left with
            // an earlier value.
            if (servicePlan != null) {
                accountSyncManager.setUserDataAsBoolean("isUnlimited", servicePlan.isUnlimited())
            } else {
                accountSyncManager.setUserDataAsBoolean("isUnlimited", false)
            }
        }

        // Rebinds only this card. onBindViewHolder picks the SUCCESS layout from the state set
        // above.
        notifyItemChanged(position)
    }

    /**
     * Returns early only for an empty list; a non-empty list with an out-of-range position still
     * throws.
     */
    fun updateServiceFailed(position: Int) {
        if (services.isEmpty()) return
        services[position].state = State.FAILED
        // The rebind is posted to the main looper, so this method can be called from a background
        // thread, and the redraw happens on a later main-thread pass.
        Handler(Looper.getMainLooper()).post { notifyItemChanged(position) }
    }

    /**
     * Marks the card FAILED and replaces its account detail, clearing it when none is passed.
     * Unlike updateServiceFailed, this notifies immediately on the calling thread.
     */
    fun updateServiceFailure(position: Int, accountDetail: AccountDetailRevamp? = null) {
        services[position].state = State.FAILED
        services[position].accountDetail = accountDetail
        // A failed load that still returned account details makes that account the current home
        // selection, the same way a successful updateService does by default.
        if (accountDetail != null) {
            sharedPreferencesHelper.getAccountManager().setCurrentHomeAccountDetail(accountDetail)
            sharedPreferencesHelper.setCurrentHomePosition(services[position].msisdnDetails.msisdn)
        }
        notifyItemChanged(position)
    }

    /**
     * Works like updateServiceFailed but sets LOADING, which binds the placeholder layout.
     */
    fun updateServiceLoading(position: Int) {
        if (services.isEmpty()) return
        services[position].state = State.LOADING
        Handler(Looper.getMainLooper()).post { notifyItemChanged(position) }
    }

    /**
     * Every card is screenWidth minus the horizontal margin dimension. For example, a 1080 px
     * screen with a 168 px margin gives 912 px cards, so the next card peeks in from the side.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCardViewHolder {
        val binding = ServiceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val cardWidth = screenWidth - context.resources.getDimensionPixelSize(R.dimen.service_card_horizontal_margin)
        binding.root.layoutParams.width = cardWidth

        LOG.error("Screen width ------>")
        LOG.error(screenWidth.toString())
        LOG.error("Screen width - 56dp")
        LOG.error(cardWidth.toString())
        return ServiceCardViewHolder(binding, viewType)
    }

    /**
     * Each branch sets the visibility of the views it relies on, because a recycled holder keeps
     * whatever a previous binding left behind.
     */
    override fun onBindViewHolder(holder: ServiceCardViewHolder, position: Int) {
        val binding = holder.binding
        val itemViewType = holder.itemViewType

        // The captured entry is used inside the click lambdas below, so a later click acts on the
        // data bound here.
        val service = services[position]
        when (service.state) {
            // Error card: hides the placeholder and footer binding, shows a grey error badge and a
            // message asking for pull-to-refresh, and hides the action button.
            State.FAILED -> {
                binding.includedBinding.root.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.footerBinding.root.visibility = View.GONE
                binding.badgeIcon.visibility = View.VISIBLE
                binding.primaryProgress.progress = 0f
                binding.primaryProgress.backgroundProgressBarColor = ContextCompat.getColor(context, R.color.grey2)
                binding.badgeIcon.setImageResource(R.drawable.ic_service_error_grey)
                binding.containerLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
                binding.statusText.text = context.getString(R.string.error_retrieving_subscription)
                binding.dueText.visibility = View.VISIBLE
                binding.dueText.text = context.getString(R.string.error_please_pull_down_to_refresh)
                binding.priceText.visibility = View.VISIBLE
                binding.priceText.text = AppUiUtils.buildAppTag(context)
                binding.secondaryGroup.visibility = View.GONE
                binding.detailsGroup.visibility = View.GONE
                binding.descriptionText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // Both waiting states show only the included placeholder layout and hide the content
            // and footer areas.
            State.LOADING, State.NOT_LOADED -> {
                binding.detailsGroup.visibility = View.VISIBLE
                binding.includedBinding.root.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
                binding.footerBinding.root.visibility = View.GONE
            }
            // The card layout depends on the upper-cased serviceStatus: S shows a suspended card
            // with a call button, B shows a barred card, A shows the full plan view, and any other
            // value shows a no-subscription card. When the status is null, none of these run, and
            // only the click listener and header visibility are set.
            State.SUCCESS -> {
                binding.includedBinding.root.visibility = View.GONE
                val serviceStatus = services[position].accountDetail?.serviceStatus
                if (serviceStatus != null) {
                    // INVISIBLE, rather than GONE, keeps the secondary group's space for lines
                    // that are not the main line, so their layout lines up with main-line cards.
                    if (services[position].msisdnDetails.isMainLine == true) binding.secondaryGroup.visibility = View.VISIBLE
                    else binding.secondaryGroup.visibility = View.INVISIBLE

                    // The status is upper-cased with the device locale before matching, so a
                    // lowercase "s" also selects the suspended layout.
                    when (serviceStatus.uppercase(Locale.getDefault())) {
                        "S" -> {
                            binding.bottomLayout.visibility = View.VISIBLE
                            binding.primaryProgress.progress = 0f
                            binding.primaryProgress.backgroundProgressBarColor =
                                ContextCompat.getColor(context, R.color.danger)
                            binding.badgeIcon.setImageResource(R.drawable.ic_suspended_grey)
                            binding.containerLayout.visibility = View.GONE
                            binding.footerLayout.visibility = View.VISIBLE
                            binding.statusText.text = context.getString(R.string.account_line_suspended_full, context.getString(R.string.maxis_customer_care_number))
                            binding.dueText.visibility = View.GONE
                            binding.priceText.visibility = View.GONE
                            binding.descriptionText.visibility = View.GONE
                            binding.actionButton.visibility = View.VISIBLE
                            binding.actionButton.text = context.getString(R.string.button_help_call_now)
                            binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.actionButton.setOnClickListener {
                                onClickActionButton?.callNow(service.accountDetail)
                            }
                        }
                        "B" -> {
                            showB(binding)
                        }
                        "A" -> {
                            showA(binding, service)
                        }
                        else -> {
                            // Fallback for unrecognised statuses: grey no-subscription badge and
                            // message, plus a subscribe button that passes the account detail to
                            // the listener.
                            binding.bottomLayout.visibility = View.VISIBLE
                            binding.primaryProgress.progress = 0f
                            binding.primaryProgress.backgroundProgressBarColor =
                                ContextCompat.getColor(context, R.color.grey2)
                            binding.badgeIcon.setImageResource(R.drawable.ic_nosubscription_grey)
                            binding.containerLayout.visibility = View.GONE
                            binding.footerLayout.visibility = View.VISIBLE
                            binding.statusText.text = context.getString(R.string.account_line_nosubscription) + "."
                            binding.dueText.visibility = View.GONE
                            binding.priceText.visibility = View.GONE
                            binding.descriptionText.visibility = View.GONE
                            binding.actionButton.visibility = View.VISIBLE
                            binding.actionButton.text = context.getString(R.string.btn_error_subscribe_now)
                            binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                            binding.actionButton.setOnClickListener {
                                onClickActionButton?.subscribeNow(service.accountDetail)
                            }
                        }
                    }
                }

                // Tapping anywhere on a loaded card only records analytics. The listener is set
                // whenever the state is SUCCESS, even when the status is null.
                binding.root.setOnClickListener {
                    // Failures while building or sending the tracking events are passed to
                    // CrashLogger rather than allowed to escape the click handler.
                    try {
                        firebaseAnalytics.trackEvent("service_details",
                                "Manage Services",
                                "Home Service Details",
                                "Service Details",
                                object : HashMap<String, String?>() {
                                    init {
                                        put("item_name", service.accountDetail?.ratePlanName)
                                        put("item_brand", "Acme")
                                        put("item_category", service.accountDetail?.lob)
                                    }
                                })


                        InsiderTracker.trackEvent("clicked_data_pool_card")
                    } catch (ex: Exception) {
                        CrashLogger.recordException(ex)
                    }

                }

                // isHideRings comes from updateService. It hides the whole header area, which
                // holds the progress rings.
                if (services[position].isHideRings) {
                    binding.headerLayout.visibility = View.GONE
                } else {
                    binding.headerLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds an active card. With a service plan, the ring layout is shown when the plan is
     * roaming, when roaming bookings exist, or when no current country is known; otherwise a
     * roaming banner for the current country takes the card's place. Without a plan, only a badge
     * chosen by line of business is shown. Both paths then set the action button, asking for a
     * call button when the plan's quota setup could not be shown.
     */
    private fun showA(binding: ServiceCardBinding, service: ServiceCardData) {
        var isNoSubscription = false
        binding.containerLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.GONE
        binding.dateText.text = service.accountDetail?.ratePlanName
        binding.amountText.text = service.msisdnDetails.nickname
        binding.badgeIcon.visibility = View.VISIBLE
        // servicePlan is a var, so it is re-read with !! in each branch instead of being
        // smart-cast.
        if (service.servicePlan != null) {
            // An empty or null currentCountry keeps the normal ring layout. For example, a plan
            // that is not roaming, with no bookings and currentCountry "SGP", goes to the banner
            // branch instead.
            if (service.servicePlan!!.isRoaming() || (service.roamingBookings?.isNotEmpty() == true) || service.accountDetail?.currentCountry.isNullOrEmpty()) {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.footerBinding.containerLayout.visibility = View.GONE
                // Only the first ring group's first subscription's first quota is read here, and
                // only the PPU layout uses it.
                val ringGroups = service.servicePlan!!.getRingGroups()
                if (!ringGroups.isNullOrEmpty()) {
                    val subscriptions = ringGroups[0].subscriptions
                    if (!subscriptions.isNullOrEmpty()) {
                        // firstOrNull leaves quota null when the list is empty, and the PPU branch
                        // then skips setting the balance.
                        val quota = subscriptions[0].subscriptionQuotas.firstOrNull()
                        binding.descriptionText.visibility = View.GONE
                        binding.secondaryProgress.visibility = View.GONE
                        binding.titleText.textSize = 16f
                        binding.subtitleText.textSize = 10f
                        // The card view is shown only for plans that are roaming, not for cards
                        // reaching this branch through bookings or a missing country.
                        if (service.servicePlan!!.isRoaming()) {
                            binding.cardView.visibility = View.VISIBLE
                        } else {
                            binding.cardView.visibility = View.GONE
                        }
                        // UNLIMITED shows an icon instead of numbers, PPU shows data used, DUAL
                        // shows both rings, and SINGLE shows one ring with larger text. Any other
                        // view type shows a quota configuration error.
                        when (service.servicePlan!!.getViewType()) {
                            ServicePlan.ServiceViewType.UNLIMITED -> {
                                binding.titleText.visibility = View.GONE
                                binding.subtitleText.visibility = View.GONE
                                Glide.with(context)
                                    .load(R.drawable.ic_unlimited_grey)
                                    .apply(RequestOptions().centerInside())
                                    .into(binding.badgeIcon)
                                setDataPools(binding, service.servicePlan!!)
                            }
                            // PPU overrides the 16/10 text sizes set above with 20/12, and
                            // setPPUQuotaBalance makes the title and subtitle visible only when a
                            // quota exists.
                            ServicePlan.ServiceViewType.PPU -> {
                                binding.badgeIcon.visibility = View.GONE
                                binding.descriptionText.visibility = View.VISIBLE
                                binding.descriptionText.text = quota?.name
                                quota?.let { setPPUQuotaBalance(binding, it) }
                                binding.titleText.textSize = 20f
                                binding.subtitleText.textSize = 12f
                            }
                            ServicePlan.ServiceViewType.DUAL -> {
                                binding.titleText.visibility = View.VISIBLE
                                binding.subtitleText.visibility = View.VISIBLE
                                binding.secondaryProgress.visibility = View.VISIBLE
                                setDataPools(binding, service.servicePlan!!)
                            }
                            ServicePlan.ServiceViewType.SINGLE -> {
                                binding.titleText.visibility = View.VISIBLE
                                binding.subtitleText.visibility = View.VISIBLE
                                binding.badgeIcon.visibility = View.GONE
                                setDataPools(binding, service.servicePlan!!)
                                binding.titleText.textSize = 20f
                                binding.subtitleText.textSize = 12f
                            }
                            else -> {
                                // Configuration error layout: a full grey ring and an error
                                // message. isNoSubscription makes setCardActionButton offer a call
                                // button for lines that are not fixed-line.
                                binding.primaryProgress.progressBarColor = ContextCompat.getColor(context, R.color.grey2)
                                binding.primaryProgress.setProgressWithAnimation(100f, 0L)
                                binding.badgeIcon.setImageResource(R.drawable.ic_service_error_grey)
                                binding.containerLayout.visibility = View.GONE
                                binding.footerLayout.visibility = View.VISIBLE
                                binding.statusText.text = context.getString(R.string.quota_config_error_message)
                                binding.dueText.visibility = View.GONE
                                binding.priceText.visibility = View.GONE
                                binding.descriptionText.visibility = View.GONE
                                isNoSubscription = true
                            }
                        }
                    }
                } else {
                    // Same configuration error layout as the unknown view type, used when the plan
                    // has no ring groups. When ring groups exist but their first subscription list
                    // is empty, neither branch runs and the ring area keeps whatever it last
                    // showed.
                    binding.primaryProgress.progressBarColor = ContextCompat.getColor(context, R.color.grey2)
                    binding.primaryProgress.setProgressWithAnimation(100f, 0L)
                    binding.badgeIcon.setImageResource(R.drawable.ic_service_error_grey)
                    binding.containerLayout.visibility = View.GONE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.statusText.text = context.getString(R.string.quota_config_error_message)
                    binding.dueText.visibility = View.GONE
                    binding.priceText.visibility = View.GONE
                    binding.descriptionText.visibility = View.GONE
                    isNoSubscription = true
                }
            } else {
                // Banner mode hides the ring area and shows the footer binding's roaming
                // container.
                binding.bottomLayout.visibility = View.GONE
                binding.footerBinding.containerLayout.visibility = View.VISIBLE

                // The timeout is 1000 × 60 × 5 = 300000 ms, or five minutes, and the placeholder
                // stays in place until the banner loads or the load fails.
                Glide.with(context)
                    .load(getRoamingImageUrl(service.accountDetail?.currentCountry))
                    .apply(RequestOptions().centerInside())
                    .dontAnimate()
                    .timeout(1000 * 60 * 5)
                    .placeholder(R.drawable.ic_roaming_default_banner)
                    .override(1035, 423)
                    .into(binding.footerBinding.ivRoaming)
                binding.footerBinding.tvRoamingMsisdn.text = service.msisdnDetails.nickname
                // The Roaming Pass button opens the country-specific screen when the code is found
                // in RoamingCountryCache, and the country list screen otherwise. The title falls
                // back to the raw code when the country is unknown.
                val countryCode = service.accountDetail?.currentCountry
                if (countryCode != null) {
                    val country: Country? = RoamingCountryCache.getCountryByCode(countryCode)
                    // The lookup result is captured by the click lambda, so the screen opened on a
                    // later click uses the country found at bind time.
                    if (country != null) {
                        binding.footerBinding.tvRoamingTitle.text = context.getString(R.string.start_roaming_in_country, country.displayName)
                        binding.footerBinding.btnRoamingPass.setOnClickListener { v: View ->
                            service.accountDetail?.let {
                                context.startActivity(RoamingSpecificCountryActivity.newIntent(context, it, country))
                            }
                        }
                    } else {
                        // Here the raw country code is shown in place of a display name.
                        binding.footerBinding.tvRoamingTitle.text = context.getString(R.string.start_roaming_in_country, service.accountDetail?.currentCountry)
                        binding.footerBinding.btnRoamingPass.setOnClickListener { v: View ->
                            context.startActivity(RoamingCountryListActivity.newIntent(context, service.accountDetail))
                        }
                    }
                } else {
                    binding.footerBinding.tvRoamingTitle.text = context.getString(R.string.start_roaming_in_country, service.accountDetail?.currentCountry)
                    binding.footerBinding.btnRoamingPass.setOnClickListener { v: View ->
                        context.startActivity(RoamingCountryListActivity.newIntent(context, service.accountDetail))
                    }
                }
            }
        } else {
            // Without a plan, the ring is left empty on a green background. The badge is set only
            // for the listed lines of business, and any other value keeps the badge from an
            // earlier binding.
            binding.primaryProgress.progress = 0f
            binding.primaryProgress.backgroundProgressBarColor = ContextCompat.getColor(context, R.color.maxisGreen)
            binding.bottomLayout.visibility = View.VISIBLE
            binding.cardView.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE

            // The match uses uppercase() with no locale argument, unlike the other status and
            // line-of-business matches in this class.
            when (service.accountDetail?.lob?.uppercase()) {
                "FTTH" -> binding.badgeIcon.setImageResource(R.drawable.ic_ftth_grey)
                "ADSL" -> binding.badgeIcon.setImageResource(R.drawable.ic_ftth_grey)
                "VOIP" -> binding.badgeIcon.setImageResource(R.drawable.ic_voip_grey)
                "FIXED VOICE" -> binding.badgeIcon.setImageResource(R.drawable.ic_voip_grey)
                "FIBER" -> binding.badgeIcon.setImageResource(R.drawable.ic_ftth_grey)
            }
        }
        // isNoSubscription is true only when one of the two configuration-error layouts above was
        // shown.
        setCardActionButton(binding, service, isNoSubscription)
    }

    /**
     * Fixed-line types (FTTH, ADSL, VOIP, FIXED VOICE, FIBER) get only the home Wi-Fi test button,
     * and only when the account allows it and fibre diagnosis is enabled in preferences. For any
     * other type, the order is: call button when setCallNowButton is true, then the internet
     * passes button when more data can be bought, then the Wi-Fi test, and otherwise no button.
     */
    private fun setCardActionButton(binding: ServiceCardBinding, service: ServiceCardData, setCallNowButton: Boolean = false) {
        // A card with no account detail never shows an action button.
        if (service.accountDetail != null) {
            when (service.accountDetail?.lob?.uppercase(Locale.getDefault())) {
                "FTTH" -> {
                    // Both conditions must hold. For example, canTestMyHomeWifi true with fibre
                    // diagnosis disabled hides the button.
                    if (service.accountDetail?.canTestMyHomeWifi == true && sharedPreferencesHelper.getIsEnableFibreDiagnose()) {
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = context.getString(R.string.btn_test_my_home_wifi)
                        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.actionButton.setOnClickListener {
                            onClickActionButton?.manageHomeWife(service.accountDetail)
                        }
                    } else {
                        hideButton(binding)
                    }
                }
                "ADSL" -> {
                    if (service.accountDetail?.canTestMyHomeWifi == true && sharedPreferencesHelper.getIsEnableFibreDiagnose()) {
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = context.getString(R.string.btn_test_my_home_wifi)
                        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.actionButton.setOnClickListener {
                            onClickActionButton?.manageHomeWife(service.accountDetail)
                        }
                    } else {
                        hideButton(binding)
                    }
                }
                "VOIP" -> {
                    if (service.accountDetail?.canTestMyHomeWifi == true && sharedPreferencesHelper.getIsEnableFibreDiagnose()) {
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = context.getString(R.string.btn_test_my_home_wifi)
                        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.actionButton.setOnClickListener {
                            onClickActionButton?.manageHomeWife(service.accountDetail)
                        }
                    } else {
                        hideButton(binding)
                    }
                }
                "FIXED VOICE" -> {
                    if (service.accountDetail?.canTestMyHomeWifi == true && sharedPreferencesHelper.getIsEnableFibreDiagnose()) {
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = context.getString(R.string.btn_test_my_home_wifi)
                        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.actionButton.setOnClickListener {
                            onClickActionButton?.manageHomeWife(service.accountDetail)
                        }
                    } else {
                        hideButton(binding)
                    }
                }
                "FIBER" -> {
                    if (service.accountDetail?.canTestMyHomeWifi == true && sharedPreferencesHelper.getIsEnableFibreDiagnose()) {
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = context.getString(R.string.btn_test_my_home_wifi)
                        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.actionButton.setOnClickListener {
                            onClickActionButton?.manageHomeWife(service.accountDetail)
                        }
                    } else {
                        hideButton(binding)
                    }
                }
                else ->
                    if (setCallNowButton) {
                        // A configuration error takes priority over buying passes, so a broken
                        // quota setup always offers the call button instead.
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = context.getString(R.string.button_help_call_now)
                        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.actionButton.setOnClickListener {
                            onClickActionButton?.callNow(service.accountDetail)
                        }
                    } else if (service.accountDetail?.canGetMoreData == true) {
                        // This is the only button given a leading plus icon. The other branches
                        // clear the compound drawables so a recycled button does not keep it.
                        binding.actionButton.visibility = View.VISIBLE
                        binding.actionButton.text = context.getString(R.string.actionbar_title_internet_passes)
                        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
                        binding.actionButton.setOnClickListener {
                            onClickActionButton?.purchasePass(service.accountDetail)
                        }
                    } else {
                        // Lines of other types can still get the Wi-Fi test button when neither
                        // earlier condition applies.
                        if (service.accountDetail?.canTestMyHomeWifi == true && sharedPreferencesHelper.getIsEnableFibreDiagnose()) {
                            binding.actionButton.visibility = View.VISIBLE
                            binding.actionButton.text = context.getString(R.string.btn_test_my_home_wifi)
                            binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.actionButton.setOnClickListener {
                                onClickActionButton?.manageHomeWife(service.accountDetail)
                            }
                        } else {
                            hideButton(binding)
                        }
                }
            }
        } else {
            // The button is hidden and its drawables cleared, but the old click listener stays
            // attached to the now-hidden button.
            hideButton(binding)
        }
    }

    /**
     * Clearing the drawables along with hiding the button means a later branch that shows the
     * button without setting an icon starts from none.
     */
    private fun hideButton(binding: ServiceCardBinding) {
        binding.actionButton.visibility = View.GONE
        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Shows the plan's total remaining data and draws one ring and one legend entry per ring
     * group. Values under 1024 MB are shown as whole MB, for example 512.4 shows as "512"; larger
     * values are divided by 1024, so 2560 MB is passed on as 2.5 for GB formatting.
     */
    private fun setDataPools(binding: ServiceCardBinding, service: ServicePlan) {
        if (service.totalSumRemainingInMB < 1024.0) {
            binding.titleText.text = String.format("%.0f", service.totalSumRemainingInMB)
            binding.subtitleText.text = context.getString(R.string.home_servicecard_dataleft_mb_label)
        } else {
            binding.titleText.text = NumberFormatUtils.truncateAndFormatDecimal(service.totalSumRemainingInMB / 1024, 1)
            binding.subtitleText.text = context.getString(R.string.home_servicecard_dataleft_gb_label)
        }
        // The legend is cleared before rebuilding, so repeated binds of a recycled card do not
        // stack entries.
        binding.secondaryLayout.removeAllViews()
        // Group 0 drives the primary ring, and every later group drives the same secondary ring
        // view. With three or more groups, the last group's values end up on that view, while each
        // group still gets its own legend entry.
        service.getRingGroups()?.forEachIndexed { ringIndex, ringGroup ->
            val isSecondary = ringIndex > 0
            val circularProgressBar =
                if (!isSecondary) binding.primaryProgress else binding.secondaryProgress
            circularProgressBar.visibility = View.VISIBLE
            // value is the remaining percentage, and it stays at 100 for unlimited plans or for a
            // group whose remaining and limit are both 0. For example, 300 MB remaining of 1000 MB
            // gives 30.
            var value = 100f
            if (service.isUnlimited().not()) {
                // Unlimited plans keep value at 100 and hide the secondary ring.
                if (ringGroup.totalGroupRemainingInMB != 0.0 || ringGroup.totalGroupLimitInMB != 0.0) {
                    value =
                        100f * (ringGroup.totalGroupRemainingInMB / ringGroup.totalGroupLimitInMB).toFloat()
                }
            } else if (circularProgressBar == binding.secondaryProgress) {
                circularProgressBar.visibility = View.GONE
            }

            // Only the primary ring's colour reflects the level: at or below 20 uses the danger
            // colour, at or below 40 the warning colour, and anything above that green. The 30
            // from the example above uses the warning colour.
            val ringColorInt: Int = if (!isSecondary) {
                when {
                    value <= 20.0 -> ContextCompat.getColor(context, R.color.danger)
                    value <= 40.0 -> ContextCompat.getColor(context, R.color.warning)
                    else -> ContextCompat.getColor(context, R.color.maxisGreen)
                }
            } else {
                ContextCompat.getColor(context, R.color.inner_indicator)
            }
            circularProgressBar.backgroundProgressBarColor = ringColorInt
            // The ring animates to the used share over a background painted in the level colour.
            // For example, 30 percent remaining animates the progress to 70.
            circularProgressBar.setProgressWithAnimation(
                100 - value,
                CIRCULAR_PROGRESS_ANIMATION_DURATION
            )
            // Each legend entry is a 6 dp round dot (3 dp corner radius on a 6 dp square) in the
            // ring's colour, followed by the group name. Secondary dots get an extra 8 dp start
            // margin to separate them from the previous label.
            val ring = CardView(context)
            val llParamsCv = LinearLayout.LayoutParams(dpToPx(6), dpToPx(6))
            ring.layoutParams = llParamsCv
            if (isSecondary) {
                ring.setMargins(
                    dpToPx(8),
                    0,
                    dpToPx(4),
                    0
                )
            } else ring.setMargins(0, 0, dpToPx(4), 0)

            ring.setCardBackgroundColor(ringColorInt)
            ring.cardElevation = 0f
            ring.radius = dpToPx(3).toFloat()
            binding.secondaryLayout.addView(ring)

            // The label text comes from the ring group's name as given.
            val tv = TextView(context)
            tv.textSize = 10f
            tv.setTextColor(ContextCompat.getColor(context, R.color.light_grey1))
            tv.typeface = ResourcesCompat.getFont(context, R.font.maxis_semibold)
            tv.text = ringGroup.name
            binding.secondaryLayout.addView(tv)
        }
    }

    /**
     * For pay-per-use plans, the title shows data used rather than data left, and the ring shows
     * the remaining share on a green background.
     */
    private fun setPPUQuotaBalance(binding: ServiceCardBinding, quota: SubscriptionQuota) {
        binding.titleText.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE

        // Uses the same 1024 MB threshold as setDataPools, but formats with truncateAndFormat
        // instead of truncateAndFormatDecimal.
        if (quota.currentUsageInMB < 1024.00) {
            binding.titleText.text = String.format("%.0f", quota.currentUsageInMB)
            binding.subtitleText.text = context.getString(R.string.home_servicecard_dataused_mb_label)
        } else {
            binding.titleText.text = NumberFormatUtils.truncateAndFormat(quota.currentUsageInMB / 1024, 1)
            binding.subtitleText.text = context.getString(R.string.home_servicecard_dataused_gb_label)
        }
        // The ring is set to full before animating, so each bind animates from 100 down to the new
        // value.
        binding.primaryProgress.progress = 100f
        binding.primaryProgress.progressBarColor = ContextCompat.getColor(context, R.color.grey2)
        // value is a fraction, scaled to a percentage below. For example, 250 MB remaining of 1000
        // MB animates the ring to 25.
        val value = (quota.remainingInMB / quota.limitInMB).toFloat()
        binding.primaryProgress.setProgressWithAnimation(100 * value, CIRCULAR_PROGRESS_ANIMATION_DURATION)
        binding.primaryProgress.backgroundProgressBarColor = ContextCompat.getColor(context, R.color.maxisGreen)
    }

    /**
     * Barred layout: an empty ring on a warning-coloured background, a barred badge and message,
     * and no action button.
     */
    private fun showB(binding: ServiceCardBinding) {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.primaryProgress.progress = 0f
        binding.primaryProgress.backgroundProgressBarColor = ContextCompat.getColor(context, R.color.warning)
        binding.badgeIcon.setImageResource(R.drawable.ic_barred_grey)
        binding.containerLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        binding.statusText.text = context.getString(R.string.account_line_barred_full)
        binding.dueText.visibility = View.GONE
        binding.priceText.visibility = View.GONE
        binding.descriptionText.visibility = View.GONE

        binding.actionButton.visibility = View.GONE
        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Holds the generated binding for one card. The viewType argument is accepted but not stored.
     */
    class ServiceCardViewHolder(
        val binding: ServiceCardBinding, viewType: Int) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Alpha is floored at 0.3, so a value of 0.1 still leaves the card partly visible, while
         * 0.5 is applied as given.
         */
        fun setAlpha(alpha: Float) {
            if (alpha < 0.3) {
                itemView.alpha = 0.3f
            } else {
                itemView.alpha = alpha
            }
        }
    }

    /**
     * Mutable per-card state, changed by the update methods and read in onBindViewHolder. It is an
     * inner class so that its init block can reach the adapter's injected preferences.
     */
    inner class ServiceCardData(
            val msisdnDetails: TokenAccountSubscription,
            var accountDetail: AccountDetailRevamp? = null,
            var servicePlan: ServicePlan? = null,
            var roamingBookings : List<RoamingBookingData.RoamingBooking>? = null,
            var childFragment: HomeChildFragment,
            var state: State = State.NOT_LOADED,
            var resetCache : Boolean = false,
            var isHideRings : Boolean = false
    ) {
        /**
         * For a non-empty msisdn, resetCache starts from the account manager's stored flag,
         * overriding the constructor value. Cards with no msisdn keep the passed value, which is
         * false unless given.
         */
        init {
           if (msisdnDetails.msisdn.isNullOrEmpty().not()) {
               resetCache = sharedPreferencesHelper.getAccountManager().isResetCache(msisdnDetails.msisdn)
           }
        }
    }
    /**
     * Every card starts as NOT_LOADED, which binds the same placeholder as LOADING.
     */
    enum class State { NOT_LOADED, LOADING, SUCCESS, FAILED }

    /**
     * Callbacks for the card action buttons. Each receives the account detail the card was bound
     * with, which may be null.
     */
    interface OnClickActionButton {
        fun manageHomeWife(accountDetail: AccountDetailRevamp?)
        fun callNow(accountDetail: AccountDetailRevamp?)
        fun subscribeNow(accountDetail: AccountDetailRevamp?)
        fun purchasePass(accountDetail: AccountDetailRevamp?)
    }
}
