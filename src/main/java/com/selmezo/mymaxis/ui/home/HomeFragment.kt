/*
 * Drives the home screen, which has a snapping carousel of service cards, a dot indicator, and a
 * child fragment below the carousel for the selected service. onCreateView binds views, attaches
 * the presenter, shows one loading placeholder card and asks for favourites.
 * onFavouriteServicesComplete then rebuilds the carousel through initServiceCard. Selecting a card
 * swaps the child fragment and fetches that card's account details if it has not loaded yet.
 * Account details flow onward to balance, then roaming bookings, then roaming countries, and end
 * in updateServiceCard. Per-card state lives in the adapter and is read at rvService.currentItem,
 * while deep-link flags and the PTP expiry live in shared preferences.
 */
package com.selmezo.mymaxis.ui.home

import analytics.trackEvent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.notification.Campaign
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.singleton.PerformanceTraceHelper
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity
import com.selmezo.mymaxis.ui.setting.esim.ESimUtil
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout
import com.selmezo.mymaxis.util.showcase.ShowcaseLauncher
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import esim.ESimPreferences
import app.event.FavouriteServiceUpdateEvent
import app.event.TutorialCompleteEvent
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.ErrorDialogs
import app.ui.TypefaceSpan2
import app.ui.dpToPx
import app.ui.setMargins

/**
 * Many of the view callbacks below only forward to super. onPTPEligibilityError names HomeMvpView
 * explicitly because more than one supertype has that member.
 */
class HomeFragment : BaseFragment(), HomeMvpView {

    companion object {
        private val LOG = LoggerFactory.getLogger(HomeFragment::class.java)
    }

    /**
     * Injected in onCreateView, before attachView. Nothing may call it earlier.
     */
    @Inject
    lateinit var presenter: HomePresenter

    @BindView(R.id.v_rv_indicator)
    lateinit var vRvIndicator: LinearLayout

    /**
     * Nullable. Every use below goes through a safe call.
     */
    @BindView(R.id.v_special)
    @JvmField
    var vSpecial: ImageView? = null

    /**
     * Placeholder shown on failures when no child fragment can show the error. It holds
     * tv_error_code, which is filled with the app tag, and a quick-link shimmer that is stopped
     * one second later.
     */
    @BindView(R.id.fragment_home_child_dummy)
    lateinit var homeChildDummy: View

    @BindView(R.id.v_main_bg)
    lateinit var vMainBg: RelativeLayout

    /**
     * The carousel. Its currentItem is the index that every "current service" lookup in this class
     * passes to serviceCardAdapter.getService.
     */
    @BindView(R.id.rv_service)
    lateinit var rvService: DiscreteScrollView

    /**
     * Hosts the selected card's child fragment. showNetworkError hides it and hideNetworkError
     * shows it again in standard view.
     */
    @BindView(R.id.v_child_container)
    lateinit var vChildContainer: FrameLayout

    @BindView(R.id.v_main_scroll)
    lateinit var vMainScroll: NestedScrollView

    @BindView(R.id.v_refresh)
    lateinit var vRefresh: SwipeRefreshLayout

    @BindView(R.id.tv_greetings)
    lateinit var tvGreetings: TextView

    /**
     * Nullable, and only touched after a null check. It is visible only while the unread count is
     * above zero.
     */
    @BindView(R.id.tv_notification_count)
    @JvmField
    var tvNotificationCount: TextView? = null

    @BindView(R.id.v_all_services)
    lateinit var vAllServices: LinearLayout

    @BindView(R.id.v_all_services_root) lateinit var vAllServicesRoot: LinearLayout


    /**
     * Assigned in onCreateView. The isInitialized checks in the error handlers make calls that
     * arrive before that point do nothing.
     */
    private lateinit var root: View
    /**
     * Created inside posted runnables, in onCreateView, showNetworkError and initServiceCard, and
     * replaced each time. Because of that, readers check isInitialized first, and anything held
     * from an older adapter goes stale after a rebuild.
     */
    private lateinit var serviceCardAdapter: ServiceCardAdapter

    /**
     * Set when a card is selected and reset to null whenever initServiceCard rebuilds the
     * carousel. The network-error popups act on it only while it is non-null.
     */
    private var currentChildFragment: HomeChildFragment? = null // current service home fragment

    /**
     * refreshBillingList resets this to null while bills are refetched. onBillsAllCompleted fills
     * it again, so null means the bills are not loaded yet.
     */
    var billingList: ArrayList<BillingDetails>? = null // current service bills with an amount due
        private set
    var unfilteredBillingList = arrayListOf<BillingDetails>() // all bills of the current service
        private set

    /**
     * Built and cleared in onCreateView, and only when the fragment has an activity.
     */
    var showcaseBuilder: ShowcaseLauncher.Builder? = null
        private set
    var whatsHotCampaignsFold: List<Campaign>? = null // fold's campaigns

    /**
     * Updated on each card selection. It detects whether the selection really changed and decides
     * whether updateServiceCard lets the adapter write shared preferences.
     */
    private var currentService: ServiceCardAdapter.ServiceCardData? = null // Current service

    /**
     * Cast from the hosting activity in onCreateView. Its isStandardView choice picks the layout
     * and decides whether offers and What's Hot load or the fold view is updated instead.
     */
    private lateinit var containerActivity: ContainerActivity

    /**
     * Handlers for the buttons on a service card. Each logs a service_action event tagged with
     * rate_plan and lob, but only when the card has account details.
     */
    private val onClickServiceCardAction = object : ServiceCardAdapter.OnClickActionButton {
        // The analytics event depends on accountDetail, but the dial happens even when
        // accountDetail is null. callNow below follows the same pattern.
        override fun subscribeNow(accountDetail: AccountDetailRevamp?) {
            accountDetail?.let {
                firebaseAnalytics.trackEvent(
                    "service_action", "Manage Services", "Home Service Action", "Subscribe Now"
                ) { bundle ->
                    bundle.putString("rate_plan", accountDetail.ratePlanName)
                    bundle.putString("lob", accountDetail.lob)
                }
            }
            AppUiUtils.dialNumber(activity!!, "123")
        }

        override fun callNow(accountDetail: AccountDetailRevamp?) {
            accountDetail?.let {
                firebaseAnalytics.trackEvent(
                    "service_action", "Manage Services", "Home Service Action", "Call Now"
                ) { bundle ->
                    bundle.putString("rate_plan", accountDetail.ratePlanName)
                    bundle.putString("lob", accountDetail.lob)
                }
            }
            AppUiUtils.dialNumber(activity!!, "123")
        }

        // Opens SSPActivity with the account's number, msisdn, name, modem number and contact
        // number. It does nothing unless both an activity and account details exist.
        override fun manageHomeWife(accountDetail: AccountDetailRevamp?) {
            activity?.let { fragmentActivity ->
                accountDetail?.let {
                    firebaseAnalytics.trackEvent(
                        "service_action", "Manage Services", "Home Service Action", "Manage Home Wifi"
                    ) { bundle ->
                        bundle.putString("rate_plan", accountDetail.ratePlanName)
                        bundle.putString("lob", accountDetail.lob)
                    }
                    fragmentActivity.startActivity(
                        SSPActivity.newIntent(
                            fragmentActivity,
                            accountDetail.accountNo,
                            accountDetail.msisdn,
                            accountDetail.customerName,
                            accountDetail.modemNo,
                            accountDetail.contactNo, null, ""
                        )
                    )
                    fragmentActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                }
            }
        }

        // Logs two events, the service action and select_buy_passes, then opens the domestic pass
        // purchase screen for this account.
        override fun purchasePass(accountDetail: AccountDetailRevamp?) {
            activity?.let {
                accountDetail?.let {
                    firebaseAnalytics.trackEvent(
                        "service_action", "Manage Services", "Home Service Action", "Buy Passes"
                    ) { bundle ->
                        bundle.putString("rate_plan", accountDetail.ratePlanName)
                        bundle.putString("lob", accountDetail.lob)
                    }

                    firebaseAnalytics.trackEvent(
                        "select_buy_passes",
                        "Home",
                        "Buy Passes Service Details",
                        "Buy Passes")
                }

                // Here `it` is still the FragmentActivity from the outer let, because this lambda
                // names its own parameter accountDetailRevamp.
                accountDetail?.let { accountDetailRevamp ->
                    startActivity(QuadPurchaseDomesticPassActivity.newIntent(
                        it, accountDetailRevamp
                    ))
                    it.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                }
            }
        }
    }

    /**
     * Runs when the carousel settles on a card. It restores the card's opacity, swaps in that
     * card's child fragment, lazily loads its data, repaints the indicator and logs the change.
     */
    private val onServiceCardChanged = DiscreteScrollView.OnItemChangedListener<ServiceCardAdapter.ServiceCardViewHolder> { vHolder, adapterPosition ->
        vHolder?.setAlpha(1F)
        if (containerActivity.isStandardView()) {
            vMainScroll.scrollTo(0, 0) //Scroll to top when item swipe
        }
        // Does nothing when the adapter returns no service for the position.
        if (serviceCardAdapter.getService(adapterPosition) != null) {
            val oldService = currentService
            // Uses ==, so whether two selections count as the same service depends on how
            // ServiceCardData defines equality.
            val isSameService = oldService == serviceCardAdapter.getService(adapterPosition)

            currentService = serviceCardAdapter.getService(adapterPosition)!!

            // The transaction is built here but committed further down, after the replace and the
            // saved-state check.
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            transaction.remove(currentService!!.childFragment!!)

            currentService?.let {
                // Tells the presenter which service later requests refer to.
                presenter.switchCurrentService(it)

                // Only cards still in NOT_LOADED request account details. Cards that loaded or
                // failed keep what they have, so swiping back and forth causes no new request.
                // Each fetch also starts a performance trace keyed by the card position.
                if (it.state == ServiceCardAdapter.State.NOT_LOADED) {
                    serviceCardAdapter.updateServiceLoading(adapterPosition)
                    presenter.getAccountDetails(adapterPosition,
                        serviceCardAdapter.getService(adapterPosition)?.resetCache)
                    PerformanceTraceHelper.startHomeLoadTrace(adapterPosition)
                }

                // Highlight the indicator of the selected service
                vRvIndicator.post {
                    // Paints the selected dot white and every other dot in the unselected colour
                    // that initServiceCard uses. Each child is cast to CardView, so the indicator
                    // must contain only the dots.
                    for (i in 0 until vRvIndicator.childCount) {
                        if(i == adapterPosition ){
                            (vRvIndicator.getChildAt(i) as CardView).setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                        }else {
                            (vRvIndicator.getChildAt(i) as CardView).setCardBackgroundColor(Color.parseColor("#74A6A5"))
                        }
                    }

                }

                // A FAILED card gets no further data, so its shimmer is stopped here rather than
                // by a later callback.
                currentChildFragment = currentService?.childFragment
                currentChildFragment?.apply {
                    transaction.replace(R.id.v_child_container, this)
                    if (it.state == ServiceCardAdapter.State.FAILED)
                        stopShimmer()
                }

                // Committing after the state has been saved would throw IllegalStateException. In
                // that case the transaction is dropped and the visible child stays as it was.
                if (!childFragmentManager.isStateSaved) {
                    transaction.commit()
                }

                val ratePlanName = currentService?.accountDetail?.ratePlanName
                val lob = if (it.accountDetail != null) it.accountDetail!!.lob else it.accountDetail?.lob
                firebaseAnalytics.trackEvent(
                    "service_details_change", "Manage Services",
                    "Change Home Service Details", "Service Details"
                ) { bundle ->
                    bundle.putString("rate_plan", ratePlanName)
                    bundle.putString("lob", lob)
                }


                // The container is told about the change only when a different service was
                // selected, not when the same one is re-selected.
                if (!isSameService) containerActivity.onServiceChanged()
                // In the non-standard view, the current card's account details are handed to the
                // container for its fold view, but only when they exist.
                if (!containerActivity.isStandardView()) {
                    if (serviceCardAdapter.getService(rvService.currentItem)?.accountDetail != null)
                        containerActivity.accountDetailFoldTemp = serviceCardAdapter.getService(rvService.currentItem)?.accountDetail
                }
            }
        }
    }

    //This is service card OnScrollListener
    private val onServiceCardScroll = DiscreteScrollView.ScrollListener<ServiceCardAdapter.ServiceCardViewHolder> { scrollPosition, currentPosition, newPosition, currentHolder, newCurrent ->
        if (currentHolder != null && newCurrent != null) {
            // scrollPosition is the signed swipe progress, and its absolute value drives a
            // crossfade. For example, at -0.4 the current card gets alpha 0.6 and the incoming
            // card 0.4. At 0.8 the current card would get 0.2, but it is clamped to 0.3, so the
            // outgoing card never fades below 0.3.
            val positionDelta = abs(scrollPosition)
            // Fading out the currentView
            currentHolder.setAlpha(
                (1 - positionDelta).let { alphaValue -> if (alphaValue >= 0.3) alphaValue else 0.3F })

            // Fading in the newView
            newCurrent.setAlpha(positionDelta)
        }
    }

    /**
     * Passed to ESimUtil.simInfoAction. When that flow asks for cancellation, the presenter
     * cancels the eSIM request, provided a context is still attached.
     */
    private val deleteCacheCallback = object : ESimUtil.OnDeleteCache {
        override fun callCancellation() {
            context?.let { presenter.cancelESimRequest(it) }
        }
    }

    /**
     * Drops the stored PTP expiry and then runs a full refresh, so every card reloads without the
     * old PTP view.
     */
    private fun clearPTPExpirationCache() {
        sharedPreferencesHelper.barredPTPExpiry = null
        executeRefresh()
    }

    /**
     * Greetings
     */
    private fun setGreetings() {
        // Without a context nothing is shown and the greeting is hidden.
        if (context != null) {
            val greetings = AppUiUtils.getGreeting(context).toString()

            // The mmb channel shows only the greeting text. Other channels may append a stored
            // greetingName.
            if("mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)){
                tvGreetings.text = greetings
            }else{
                //Add stored greetingName
                val greetingName = sharedPreferencesHelper.getString("greetingName")

                // Builds "<greeting>, <name>" in two fonts. For example, with a 12-character
                // greeting and a 3-character name, characters 0 to 12 use the regular font and 12
                // to 17 (", " plus the name) use semibold.
                if (greetingName != null && greetingName.isNotEmpty()) {
                    context?.let { context ->
                        //Use 2 types of font
                        val customFontLight = ResourcesCompat.getFont(context, R.font.maxis_regular)
                        val customFont = ResourcesCompat.getFont(context, R.font.maxis_semibold)

                        // If the regular font fails to load, the text is not set and the view
                        // keeps its earlier greeting. If only the semibold font fails, the whole
                        // line stays regular.
                        customFontLight?.let { fontRegular ->
                            //Make superScriptSpan to create other style for other part of a text
                            val superScriptSpan = SpannableStringBuilder("$greetings, $greetingName")

                            superScriptSpan.setSpan(
                                TypefaceSpan2(fontRegular), 0, greetings.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )

                            customFont?.let {
                                superScriptSpan.setSpan(
                                    TypefaceSpan2(it), greetings.length, superScriptSpan.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                            }

                            tvGreetings.text = superScriptSpan
                        }
                    }
                } else {
                    tvGreetings.text = greetings
                }
            }
            tvGreetings.visibility = View.VISIBLE
        } else {
            tvGreetings.visibility = View.GONE
        }
    }

    /**
     * The width comes from root.measuredWidth inside posted runnables, so the root has been
     * measured. The default favourites come from the account manager when no list is passed.
     */
    private fun initServiceCard(
        favouriteServices: ArrayList<TokenAccountSubscription> =
            sharedPreferencesHelper.accountManager.getFavouriteServicesV2(),
        screenWidth: Int)
    {
        context?.let { context ->
            serviceCardAdapter = ServiceCardAdapter(context, screenWidth, onClickServiceCardAction)

            // Turning off change animations makes loading-to-loaded updates redraw in place
            // instead of cross-fading. The cast assumes the carousel uses a SimpleItemAnimator.
            val defaultItemAnimator = rvService.itemAnimator as SimpleItemAnimator
            defaultItemAnimator.supportsChangeAnimations = false

            rvService.apply {
                adapter = this@HomeFragment.serviceCardAdapter
                // The centred card is drawn at full size, and cards on either side shrink toward
                // 0.894 of that size.
                setItemTransformer(ScaleTransformer.Builder() // Scale effect
                    .setMaxScale(1.0F)
                    .setMinScale(0.894F)
                    .setPivotX(Pivot.X.CENTER)
                    .build())
            }

            // Removes every child fragment from the old carousel, each in its own commit.
            // Selecting a card later adds the new child back.
            currentChildFragment = null

            // Remove current child fragments
            childFragmentManager.fragments.forEach {
                childFragmentManager.beginTransaction().remove(it).commit()
            }

            serviceCardAdapter.addServices(favouriteServices)

            // Detach listeners while jumping to the initial position
            rvService.removeItemChangedListener(onServiceCardChanged)
            rvService.removeScrollListener(onServiceCardScroll)

            // With no saved position the carousel opens on the first main-line service. Otherwise
            // it opens on the service whose msisdn was saved. Either way it falls back to 0, so
            // for favourites [A, B(main), C] and nothing saved it opens on 1.
            if(sharedPreferencesHelper.currentHomePosition == null){
                rvService.scrollToPosition(favouriteServices.withIndex().find { it.value.isMainLine == true }?.index ?: 0)
            }else{
                rvService.scrollToPosition(favouriteServices.withIndex().find { it.value.msisdn == sharedPreferencesHelper.currentHomePosition }?.index ?: 0)
            }
            rvService.addOnItemChangedListener(onServiceCardChanged)
            rvService.addScrollListener(onServiceCardScroll)

            // Rebuilds one 24×3 dp dot per favourite, with an 8 dp gap after every dot except the
            // last. With a single service the row becomes INVISIBLE, which keeps its space in the
            // layout.
            vRvIndicator.post {
                vRvIndicator.removeAllViews() //Reset indicator before creating a new one
                for (i in 0 until favouriteServices.size) {
                    val dot = CardView(context)
                    val layoutParam = LinearLayout.LayoutParams(24.dpToPx(), 3.dpToPx())
                    dot.setLayoutParams(layoutParam)
                    dot.setCardBackgroundColor(Color.parseColor("#74A6A5"))
                    dot.cardElevation = 0f
                    dot.radius = 3f
                    if (favouriteServices.size - 1 != i) {
                        dot.setMargins(endMargin = 8.dpToPx())
                    }
                    vRvIndicator.addView(dot)
                }
                if (favouriteServices.size == 1) {
                    vRvIndicator.visibility = View.INVISIBLE
                }else{
                    vRvIndicator.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * In the non-standard view the container handles the error. In standard view the fragment
     * shows the dummy with the app tag, hides the child container, and replaces the carousel with
     * one failed placeholder card.
     */
    private fun showNetworkError() {
        if (this::root.isInitialized) {
            if (!containerActivity.isStandardView()) {
                containerActivity.showNetworkErrorTablet()
                return
            }
            if (homeChildDummy != null){
                homeChildDummy.visibility = View.VISIBLE
                homeChildDummy.findViewById<TextView>(R.id.tv_error_code)
                    .text = AppUiUtils.buildAppTag(context)

                Handler(Looper.getMainLooper()).postDelayed({
                    homeChildDummy.findViewById<QuickLinkLayout>(R.id.v_quick_links).getShimmer().stopShimmer()
                }, 1000)
            }
            vChildContainer.visibility = View.GONE

            // Posted so root.measuredWidth has been measured before the new adapter is sized with
            // it.
            root.post {
                // Show a single failed placeholder card
                context?.let {
                    serviceCardAdapter = ServiceCardAdapter(
                        it,
                        root.measuredWidth,
                        onClickServiceCardAction
                    )
                    rvService.adapter = serviceCardAdapter
                    serviceCardAdapter.addServices(listOf(TokenAccountSubscription()))
                    serviceCardAdapter.updateServiceFailed(rvService.currentItem)
                }
            }
        }
    }

    /**
     * Only restores the child area in standard view. The placeholder carousel stays until
     * favourites arrive again and initServiceCard rebuilds it.
     */
    private fun hideNetworkError() {
        if (this::root.isInitialized) {
            if (containerActivity.isStandardView()) {
                homeChildDummy.visibility = View.GONE
                vChildContainer.visibility = View.VISIBLE //Re-show the child container when dismiss the network error
            }
        }
    }

    private fun isPTPActivationExpired(): Boolean {
        // Expects the stored value to be epoch milliseconds as digits. It is only called after
        // isPTPCacheStored returns true.
        val ptpExpiry = sharedPreferencesHelper.barredPTPExpiry.toLong()
        return (ptpExpiry < System.currentTimeMillis())
    }

    private fun isPTPCacheStored(): Boolean {
        // Treats a missing or empty expiry as "nothing stored", and any exception while reading it
        // counts the same way.
        return try{
            return sharedPreferencesHelper.barredPTPExpiry != null && sharedPreferencesHelper.barredPTPExpiry.isNotEmpty()
        }catch (e : Exception) {
            false
        }
    }

    private fun isDataBalanceRetrievable(): Boolean {
        // No setting at all allows the balance request. Otherwise the entry for the current
        // channel, mma or mmb, must exist and be enabled, so a list without that channel blocks
        // the request.
        return if (sharedPreferencesHelper.showDataBalance == null) {
            true
        } else {
            val data = sharedPreferencesHelper.showDataBalance.find { it.channel == if(MaxisConfig.isMMA()) "mma" else "mmb" }
            return data != null && data.enable
        }
    }

    /**
     * The end point of each account-details chain. It stores the service status, has the child
     * load quick links, chooses the barred or active PTP view, loads offers and What's Hot when
     * appropriate, then pushes all data into the card.
     */
    private fun updateServiceCard(cardPosition: Int, accountDetail: AccountDetailRevamp, servicePlan: ServicePlan?=null, roamingBookings: List<RoamingBookingData.RoamingBooking>?=null, isHideRings : Boolean = false) {
        sharedPreferencesHelper.currentServiceStatus = accountDetail.serviceStatus
        val childFragment = serviceCardAdapter.getService(cardPosition)?.childFragment
        val resetCache = serviceCardAdapter.getService(cardPosition)?.resetCache

        childFragment?.getQuickLinks(accountDetail,resetCache, cardPosition)

        // Status "B" marks the parent as barred. Offers and What's Hot are then not requested at
        // all.
        if (sharedPreferencesHelper.currentServiceStatus.equals("B")) {
            childFragment?.updateIsParentBarred(true)
            // An expired PTP entry triggers clearPTPExpirationCache, which starts a full refresh.
            // An unexpired one shows the submitted view when barred, or the active view when not
            // barred.
            if (isPTPCacheStored()) {
                if (isPTPActivationExpired()) {
                    clearPTPExpirationCache()
                } else {
                    childFragment?.showPTPRequestSubmittedView()
                }
            }
        } else {
            if (isPTPCacheStored()) {
                if (isPTPActivationExpired()) {
                    clearPTPExpirationCache()
                } else {
                    childFragment?.showPTPActiveView()
                }
            }
            // Offers and What's Hot are requested only in standard view. Otherwise the child hides
            // both sections.
            if (containerActivity.isStandardView()){
                childFragment?.getSO1OffersOrRoaming(accountDetail,cardPosition)
                childFragment?.getWhatsHot(resetCache, cardPosition)
            }else{
                childFragment?.hideSO1()
                childFragment?.hideWhatsHot()
            }
        }

        // updateSharedPreferences is true only when this card's msisdn equals the selected service's msisdn.
        // Without a selected service the adapter's default applies.
        currentService?.let {
            serviceCardAdapter.updateService(accountDetail = accountDetail, servicePlan = servicePlan ,roamingBookings = roamingBookings, position = cardPosition, updateSharedPreferences = accountDetail.msisdn == it.msisdnDetails.msisdn, isHideRings = isHideRings)
            // In both branches a pending service-detail deep link is retried once the card has its
            // data.
            if (sharedPreferencesHelper.deeplinkGoToServiceDetail)
                goToServiceDetail()
        } ?: run {
            serviceCardAdapter.updateService(accountDetail = accountDetail, servicePlan = servicePlan ,roamingBookings = roamingBookings, position = cardPosition, isHideRings = isHideRings)
            if (sharedPreferencesHelper.deeplinkGoToServiceDetail)
                goToServiceDetail()
        }
        vSpecial?.setOnClickListener{
        }
        // Re-runs onResume, so the notification count, the greeting and any pending deep links are
        // processed again with this card's data.
        onResume()
    }

    /**
     * Pull-to-refresh and PTP expiry both end here. The spinner is stopped at once, and the reload
     * waits on the carousel's queue.
     */
    fun executeRefresh() {
        vRefresh.isRefreshing = false
        rvService.post {
            context ?. let {
                // When online, it clears every card's cache, refetches favourites, marks the
                // current card loading, resets its child and refreshes the unread count. When
                // offline, it only asks the presenter to show the network error.
                if (mNetworkUtil.hasNetworkConnection(it)) {
                    serviceCardAdapter.resetAllServicesCache()
                    presenter.getFavourites()
                    serviceCardAdapter.updateServiceLoading(rvService.currentItem)
                    serviceCardAdapter.getService(rvService.currentItem)?.childFragment?.reset()
                    presenter.getNotificationCount()
                    presenter.hideNetworkError()
                } else {
                    presenter.showNetworkError()
                }
            }
        }
    }

    private fun goToManageDataPool() {
        try {
            if (serviceCardAdapter.getService(rvService.currentItem) != null) {
                val service = serviceCardAdapter.getService(rvService.currentItem)
                val subscriptionDetails =
                    sharedPreferencesHelper.accountManager.getSubscriptionDetails(
                        service?.accountDetail?.msisdn)
                // The data pool link is supported only on the mma channel, for POSTGSM or MOBILE
                // lines where the subscription is the principal one. Every other case shows the
                // "feature not supported" dialog.
                if (MaxisConfig.CHANNEL_NAME == "mma") {
                    if (subscriptionDetails != null) {
                        if (("POSTGSM".equals(service?.accountDetail?.lob,
                                ignoreCase = true) || "MOBILE".equals(service?.accountDetail?.lob,
                                ignoreCase = true)) && subscriptionDetails.isPrinciple) {
                            sharedPreferencesHelper.getDeepLinkGoToManageDataPool()
                            // Every branch reached with a current service clears the deep-link
                            // flag, so the next onResume does not handle it again.
                            sharedPreferencesHelper.setDeeplinkGoToManageDataPool(null)

                            firebaseAnalytics.trackEvent(
                                "service_details",
                                "Manage Services",
                                "Home Service Details", "Service Details"
                            ) { bundle ->
                                bundle.putString("rate_plan", service?.accountDetail?.ratePlanName)
                                bundle.putString("lob", service?.accountDetail?.lob)
                            }

                            context
                        } else {
                            sharedPreferencesHelper.setDeeplinkGoToManageDataPool(null)
                            ErrorDialogs.createAlertDialog(
                                context,
                                getString(R.string.alert_title_feature_not_supported),
                                getString(R.string.alert_msg_feature_not_supported),
                                getString(R.string.btn_ok)
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                        }
                    } else {
                        sharedPreferencesHelper.setDeeplinkGoToManageDataPool(null)
                        ErrorDialogs.createAlertDialog(
                            context,
                            getString(R.string.alert_title_feature_not_supported),
                            getString(R.string.alert_msg_feature_not_supported),
                            getString(R.string.btn_ok)
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                    }
                } else {
                    sharedPreferencesHelper.setDeeplinkGoToManageDataPool(null)
                    ErrorDialogs.createAlertDialog(
                        context,
                        getString(R.string.alert_title_feature_not_supported),
                        getString(R.string.alert_msg_feature_not_supported),
                        getString(R.string.btn_ok)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
                }
            }
        } catch (e: Exception) {
            // Any failure is recorded instead of thrown. Note that the flag may stay set if the
            // exception happens before it is cleared.
            CrashLogger.recordException(e)
        }
    }

    /**
     * Clears the service-detail deep link only once the current card has both account details and
     * a service plan. Until then the flag stays set, and later updateServiceCard calls retry.
     */
    private fun goToServiceDetail() {
        activity?.let { _ ->
            if (this::serviceCardAdapter.isInitialized)
                serviceCardAdapter.getService(rvService.currentItem)?.let { s ->
                    s.accountDetail?.let {
                        s.servicePlan?.let {
                            sharedPreferencesHelper.deeplinkGoToServiceDetail = false
                        }
                    }
                }
        }
    }

    /**
     * Supported on the mma channel for any lob except FIBER and FIXED VOICE. Every branch with a
     * current service clears the VAS deep-link flag, so onResume won't repeat it.
     */
    fun goToValueAddedServices() {
        try {
            if (serviceCardAdapter.getService(rvService.currentItem) != null) {
                val serviceCardData = serviceCardAdapter.getService(rvService.currentItem)
                if (MaxisConfig.CHANNEL_NAME == "mma") {
                    if (!"FIBER".equals(serviceCardData?.accountDetail?.lob, ignoreCase = true) && !"FIXED VOICE".equals(serviceCardData?.accountDetail?.lob, ignoreCase = true)) {
                        sharedPreferencesHelper.setDeeplinkGoToVAS(false)
                        firebaseAnalytics.trackEvent("service_details", "Manage Services", "Home Service Details", "Service Details") { bundle ->
                            bundle.putString("rate_plan", serviceCardData?.accountDetail?.ratePlanName)
                            bundle.putString("lob", serviceCardData?.accountDetail?.lob)
                        }
                        context
                    } else {
                        sharedPreferencesHelper.setDeeplinkGoToVAS(false)
                        ErrorDialogs.createAlertDialog(context, getString(R.string.alert_title_feature_not_supported), getString(R.string.alert_msg_feature_not_supported),
                            getString(R.string.btn_ok)) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                    }
                } else {
                    sharedPreferencesHelper.setDeeplinkGoToVAS(false)
                    ErrorDialogs.createAlertDialog(context, getString(R.string.alert_title_feature_not_supported), getString(R.string.alert_msg_feature_not_supported),
                        getString(R.string.btn_ok)) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
                }
            }

        } catch (e: Exception) {
            CrashLogger.recordException(e)
        }
    }

    /**
     * Returns null before the adapter exists or when no service sits at the current position.
     */
    fun getCurrentCardState(): ServiceCardAdapter.State? {
        if (this::serviceCardAdapter.isInitialized) {
            val service = serviceCardAdapter.getService(rvService.currentItem)
            service?.let {
                return service.state
            }
        }
        return null
    }

    fun getAccountDetails(): AccountDetailRevamp? {
        if (this::serviceCardAdapter.isInitialized) {
            val service = serviceCardAdapter.getService(rvService.currentItem)
            service?.let {
                return service.accountDetail
            }
        }
        return null
    }

    /**
     * Also writes the flag to shared preferences, storing false when it is null. The return value
     * is still nullable, and it is true when the adapter has not been created yet.
     */
    fun getResetBackendCache(): Boolean? {
        if (this::serviceCardAdapter.isInitialized) {
            sharedPreferencesHelper.setCurrentServiceResetBackendCache(serviceCardAdapter.getService(rvService.currentItem)?.resetCache == true)
            return serviceCardAdapter.getService(rvService.currentItem)?.resetCache
        }
        return true
    }

    fun getScrollView(): NestedScrollView {
        return vMainScroll
    }

    fun getQuickLinkBg(): View {
        return vMainBg
    }

    fun getAllServicesView(): View {
        return vAllServicesRoot
    }

    fun getServiceCardView(): View? {
        // Returns null when the current card's holder is not laid out.
        val vHolder = rvService.findViewHolderForAdapterPosition(rvService.currentItem)
        return vHolder?.itemView
    }

    private fun refreshBillingList() {
        // Setting the list to null first makes readers see bills as not loaded until
        // onBillsAllCompleted runs. The setupBillDue call below therefore runs against that empty
        // state.
        billingList = null
        if (this::serviceCardAdapter.isInitialized) {
            presenter.getAllBills(serviceCardAdapter.getService(rvService.currentItem)?.resetCache)
            serviceCardAdapter.getService(rvService.currentItem)?.childFragment?.setupBillDue()
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }


    /**
     * Shows the fragment-level error first, then lets the current child show its own.
     */
    override fun showNetworkErrorPopup() {
        showNetworkError()
        if (currentChildFragment != null) {
            if (currentChildFragment != null) {
                currentChildFragment!!.showNetworkError()
            }
        }
    }

    /**
     * Besides hiding the error, it hides the child's offer and What's Hot sections and clears the
     * container's fold data. All of this happens only while a child fragment is current.
     */
    override fun hideNetworkErrorPopup() {
        hideNetworkError()
        if (currentChildFragment != null) {
            currentChildFragment?.hideNetworkError()
            currentChildFragment?.hideSO1()
            currentChildFragment?.hideWhatsHot()
            containerActivity.updateHomeFold(null)

        }
    }

    override fun onBillsAllCompleted(billingList: List<BillingDetails>) {
        super.onBillsAllCompleted(billingList)
        this.billingList = ArrayList()
        unfilteredBillingList = ArrayList(billingList)
        for (billingDetails in billingList) {
            // Keeps only bills whose parsed amount due is above zero. For example, "0.00" is
            // dropped, "12.50" is kept, and values the helper reads as 0.0 are dropped too.
            if (mFormatUtil.stringToDouble(billingDetails.billAmountDue, 0.0) > 0.0) {
                this.billingList?.add(billingDetails)
            }
        }
        // The child re-reads billingList after both lists are in place.
        serviceCardAdapter.getService(rvService.currentItem)?.childFragment?.setupBillDue()
        serviceCardAdapter.getService(rvService.currentItem)?.childFragment?.updateBarredViewBills()
    }

    override fun onQuickLinksComplete(quickLinks: ArrayList<QuickLinkResponse.QuickLinkCategory>,cardPosition: Int?) {
        super.onQuickLinksComplete(quickLinks,cardPosition)
    }

    override fun onAccountDetailsComplete(accountDetails: AccountDetailRevamp, cardPosition: Int, isResetCache: Boolean?) {
        // Fixed-line lobs have no data balance or roaming, so the card is updated immediately with
        // empty roaming bookings.
        when (accountDetails.lob!!.uppercase(Locale.ROOT)) { // Fixed line accounts
            "ADSL", "FTTH","VOIP","FIXED VOICE","FIBER" -> {
                serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingBookings(accountDetails, null)
                serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingPending()
                updateServiceCard(cardPosition,accountDetails)
            } else -> {
                // Data lines go through the balance request when allowed, otherwise straight to
                // roaming bookings without a plan. In both cases updateServiceCard runs later,
                // from onRoamingBookings.
                if (accountDetails.isGprs) {
                    if (isDataBalanceRetrievable()) {
                        presenter.getBalancePostpaid(accountDetails,cardPosition,isResetCache)
                    } else {
                        presenter.getRoamingBookings(null, accountDetails,cardPosition,isResetCache,true)
                    }
                    serviceCardAdapter.getService(cardPosition)?.childFragment?.setupAutoLink(accountDetails)
                } else {
                    // Non-data mobile lines never get a service plan. The service-detail deep link
                    // is dropped here, because goToServiceDetail would wait for a plan forever.
                    sharedPreferencesHelper.deeplinkGoToServiceDetail = false
                    serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingBookings(accountDetails, null)
                    serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingPending()
                    updateServiceCard(cardPosition,accountDetails)
                }
            }
        }

        // While the passes deep-link flag is set, every account-details response opens the
        // purchase screen. The flag is not cleared here.
        if (sharedPreferencesHelper.getDeepLinkGoToPassesList() != null) {
            activity?.let { fragmentActivity ->
                firebaseAnalytics.trackEvent(
                    "service_action",
                    "Manage Services",
                    "Home Service Action", "Buy Passes"
                ) { bundle ->
                    bundle.putString("rate_plan", accountDetails.ratePlanName)
                    bundle.putString("lob", accountDetails.lob)
                }

                startActivity(QuadPurchaseDomesticPassActivity.newIntent(
                    fragmentActivity, accountDetails
                ))
                fragmentActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
            }
        }

        sharedPreferencesHelper.currentServiceStatus = accountDetails.serviceStatus
        // Bills are requested after every account-details response, using the current card's cache
        // flag.
        refreshBillingList()

        // On the mmb channel, an account that doesn't charge to bill has its stored roaming
        // pending list removed.
        if (MaxisConfig.isMMB()) {
            accountDetails.chargeToBill?.let {
                if (!it) {
                    sharedPreferencesHelper.deleteRoamingPendingList(accountDetails.msisdn)
                }
            }
        }
    }

    override fun onBalancePostpaidComplete(serviceSubscription: ServicePlan, accountDetails: AccountDetailRevamp, cardPosition: Int, isResetCache: Boolean?) {
        // A successful balance moves on to roaming bookings, carrying the plan and the caller's
        // cache flag.
        presenter.getRoamingBookings(serviceSubscription, accountDetails,cardPosition,isResetCache )
    }

    override fun onBalancePostpaidError(cardPosition: Int, accountDetails: AccountDetailRevamp?) {
        // A failed balance still continues to roaming bookings, with no plan and cache reset off,
        // so the card can finish loading.
        accountDetails?.let { presenter.getRoamingBookings(null, it, cardPosition,false,true) }
    }

    override fun onFavouriteServicesComplete(favouriteServices: ArrayList<TokenAccountSubscription>) {
        // Posted so root has a measured width when initServiceCard builds the adapter. It queues
        // behind the placeholder runnable that onCreateView posted earlier.
        root.post {
            initServiceCard(favouriteServices, root.measuredWidth)
        }
    }

    override fun onNotificationCountCompleted(notViewCount: Int) {
        if (activity != null) {
            // Runs the view update through runOnUiThread on the activity. A count above zero shows
            // the number; zero or less hides and empties the badge.
            requireActivity().runOnUiThread(Runnable {
                if (notViewCount > 0) {
                    try {
                        if (tvNotificationCount != null){
                            tvNotificationCount!!.visibility = View.VISIBLE
                            tvNotificationCount!!.text = notViewCount.toString()
                        }
                    } catch (e: Exception) {
                        CrashLogger.recordThrowable(Throwable("Drawable Bell Unread Null"))
                    }
                } else {
                    try {
                        if (tvNotificationCount != null){
                            tvNotificationCount!!.visibility = View.GONE
                            tvNotificationCount!!.text = ""
                        }
                    } catch (e: Exception) {
                        CrashLogger.recordThrowable(Throwable("Drawable Bell Read Null"))
                    }
                }
            })
        }
    }

    override fun onRoamingBookings(serviceSubscription: ServicePlan?, accountDetails: AccountDetailRevamp, roamingBookings: List<RoamingBookingData.RoamingBooking>?, cardPosition: Int, isResetCache: Boolean?, isHideRings : Boolean) {
        if (this::serviceCardAdapter.isInitialized) {
            // When the account reports a current country but no roaming countries are cached, the
            // card is updated first. Setting up the roaming bookings then waits for
            // onRoamingCountries.
            if (accountDetails.currentCountry != null && !RoamingCountryCache.hasCachedCountries()) {
                updateServiceCard(cardPosition,accountDetails,serviceSubscription,roamingBookings,isHideRings)
                presenter.getRoamingCountries(accountDetails, roamingBookings, cardPosition)
            } else {
                updateServiceCard(cardPosition,accountDetails,serviceSubscription,roamingBookings,isHideRings)

                serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingBookings(accountDetails, roamingBookings)
                serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingPending()
            }
        }
    }

    override fun onRoamingCountries(accountDetails: AccountDetailRevamp, roamingBookings: List<RoamingBookingData.RoamingBooking>?, cardPosition: Int) {
        // Completes the roaming setup that onRoamingBookings deferred until the country list was
        // cached.
        if (this::serviceCardAdapter.isInitialized) {
            serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingBookings(accountDetails, roamingBookings)
            serviceCardAdapter.getService(cardPosition)?.childFragment?.setupRoamingPending()
        }
    }


    override fun onSO1OfferCompleted(offers: List<SO1Offer>, cardPosition: Int?) {
        super.onSO1OfferCompleted(offers, cardPosition)
    }

    override fun onOfferPegaInteractionSuccess(offer: SO1Offer, actionType: String) {
        super.onOfferPegaInteractionSuccess(offer, actionType)
    }

    override fun onOfferCommerceFailed(commerceInteractionId: String) {
        super.onOfferCommerceFailed(commerceInteractionId)
    }


    override fun onWhatsHotCompleted(campaigns: List<Campaign>?, cardPosition: Int?) {
        super.onWhatsHotCompleted(campaigns, cardPosition)
    }

    override fun openUrlInApp(link: QuickLinkResponse.QuickLink, actionType: String) {
        super.openUrlInApp(link, actionType)
    }

    override fun openUrl(url: String) {
        super.openUrl(url)
    }

    override fun showAutoLink() {
        super.showAutoLink()
    }


    // If fetching services fails, mark the first card as failed and stop the shimmer.
    override fun onFavouriteServicesError() {
        // Only card 0 is marked failed, whichever card is current.
        if(this::serviceCardAdapter.isInitialized){
            if(serviceCardAdapter.itemCount > 0){
                onServiceCardError(0,null)
            }
        }
    }

    /**
     * A failed card still gets quick links and offers when account details exist. It is then
     * marked failed, its shimmer stops, and either What's Hot or the fold view is refreshed
     * depending on the view mode.
     */
    override fun onServiceCardError(cardPosition: Int, accountDetails: AccountDetailRevamp?) {
        val resetCache = serviceCardAdapter.getService(cardPosition)?.resetCache
        accountDetails?.let {
            serviceCardAdapter.getService(cardPosition)?.childFragment?.getQuickLinks(it, resetCache)
            if (containerActivity.isStandardView()){
                serviceCardAdapter.getService(cardPosition)?.childFragment?.getSO1OffersOrRoaming(it,cardPosition)
            }
            else
                serviceCardAdapter.getService(cardPosition)?.childFragment?.hideSO1()
        }
        serviceCardAdapter.updateServiceFailure(cardPosition,accountDetails)
        serviceCardAdapter.getService(cardPosition)?.childFragment?.stopShimmer()
        if (containerActivity.isStandardView()){
            serviceCardAdapter.getService(cardPosition)?.childFragment?.getWhatsHot(resetCache)
        }else{
            containerActivity.updateHomeFold(accountDetails)
           serviceCardAdapter.getService(cardPosition)?.childFragment?.hideWhatsHot()
        }
    }

    /**
     * With a child fragment, the child shows the server error and then either loads offers and
     * What's Hot or reports the error to the fold. Without a child or an adapter, the dummy
     * placeholder is shown instead.
     */
    override fun accountDetailsError() {
        if (this::serviceCardAdapter.isInitialized) {
            serviceCardAdapter.getService(rvService.currentItem)?.childFragment?.apply {
                parentHomeServerError()
                if (containerActivity.isStandardView()){
                    //cardPosition isn't available here, just get from currentItem
                    val resetCache = serviceCardAdapter.getService(rvService.currentItem)?.resetCache
                    getSO1OffersOrRoaming(null)
                    getWhatsHot(resetCache)
                }
                else {
                    hideSO1()
                    hideWhatsHot()
                    containerActivity.updateHomeFoldError()
                }
            } ?: run {
                homeChildDummy.visibility = View.VISIBLE
                homeChildDummy.findViewById<TextView>(R.id.tv_error_code).text = AppUiUtils.buildAppTag(context)
                Handler(Looper.getMainLooper()).postDelayed({
                    homeChildDummy.findViewById<QuickLinkLayout>(R.id.v_quick_links).getShimmer().stopShimmer()
                }, 1000)
            }
        }else{
            homeChildDummy.visibility = View.VISIBLE
            homeChildDummy.findViewById<TextView>(R.id.tv_error_code).text = AppUiUtils.buildAppTag(context)
            Handler(Looper.getMainLooper()).postDelayed({
                homeChildDummy.findViewById<QuickLinkLayout>(R.id.v_quick_links).getShimmer().stopShimmer()
            }, 1000)
        }
    }

    override fun showErrorMessageServer(errorMessage: String?) {
        // Puts the current child in its server-error state. When there is no child, it falls back
        // to the dummy placeholder.
        serviceCardAdapter.getService(rvService.currentItem)?.childFragment?.apply {
            parentHomeServerError()
        } ?: run {
            homeChildDummy.visibility = View.VISIBLE
            homeChildDummy.findViewById<TextView>(R.id.tv_error_code).text = AppUiUtils.buildAppTag(context)
            Handler(Looper.getMainLooper()).postDelayed({
                homeChildDummy.findViewById<QuickLinkLayout>(R.id.v_quick_links).getShimmer().stopShimmer()
            }, 1000)
        }
    }

    override fun showDefaultErrorMessage() {
        // Always uses the dummy placeholder, whatever child fragment is current.
        homeChildDummy.visibility = View.VISIBLE
        homeChildDummy.findViewById<TextView>(R.id.tv_error_code).text = AppUiUtils.buildAppTag(context)
        Handler(Looper.getMainLooper()).postDelayed({
            homeChildDummy.findViewById<QuickLinkLayout>(R.id.v_quick_links).getShimmer().stopShimmer()
        }, 1000)
    }

    override fun onHandleCampaignAction(campaign: Campaign, actionType: String) {
        super.onHandleCampaignAction(campaign, actionType)
    }

    override fun onPTPEligibility(ptpResponse: PTPResponse) {
        super.onPTPEligibility(ptpResponse)
    }

    override fun onPTPEligibilityError(errorMessage: String) {
        super<HomeMvpView>.onPTPEligibilityError(errorMessage)
    }

    override fun onPTPRequest(ptpResponse: PTPResponse, propensityTag: String) {
        super.onPTPRequest(ptpResponse, propensityTag)
    }

    override fun onPTPRequestError(errorMessage: String) {
        super.onPTPRequestError(errorMessage)
    }

    override fun deleteESimCache(acquisitionType: String) {
        super.deleteESimCache(acquisitionType)
    }

    override fun completeServiceLink() {
        super.completeServiceLink()
    }

    override fun handleDeepLink(url: String) {
        super.handleDeepLink(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The hosting activity must be a ContainerActivity, and its view mode picks the full home
        // layout or the services-only layout.
        containerActivity = (activity as ContainerActivity)
        root = inflater.inflate(
            if (containerActivity.isStandardView()) R.layout.fragment_home else R.layout.fragment_home_services,
            container,
            false
        )
        // Views are bound and the presenter is attached before any presenter call below, which the
        // presenter callbacks depend on.
        ButterKnife.bind(this, root)
        activityComponent.inject(this)
        presenter.attachView(this)

        // The "All services" entry is hidden on the mmb channel. Elsewhere, tapping it only logs a
        // manage_services event.
        if ("mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
            vAllServices.visibility = View.GONE
        } else {
            vAllServices.visibility = View.VISIBLE
            vAllServices.setOnClickListener {
                firebaseAnalytics.trackEvent(
                    "manage_services",
                    "Manage Services", "Home Manage Services",
                    "Manage Services")

                context
            }
        }

        // Shows one loading placeholder card until favourites arrive. It is posted so
        // root.measuredWidth is known.
        root.post {
            context?.let {
                serviceCardAdapter = ServiceCardAdapter(
                    it,
                    root.measuredWidth,
                    onClickServiceCardAction
                )
                rvService.adapter = serviceCardAdapter
                serviceCardAdapter.addServices(listOf(TokenAccountSubscription()))
                serviceCardAdapter.updateServiceLoading(rvService.currentItem) // show loading while fetching account details for the first time.
            }
        }

        presenter.getFavourites()
        vRefresh.setOnRefreshListener { executeRefresh() }

        context?.let {
            // Shows the network error right away when the fragment is created offline.
            if (!mNetworkUtil.hasNetworkConnection(it)) {
                presenter.showNetworkError()
            }
        }

        activity?.let {
            showcaseBuilder = ShowcaseLauncher.Builder(it)
            showcaseBuilder!!.clear()
        }

        firebaseAnalytics.trackScreen("Home", null)
        sharedPreferencesHelper.accountMainLine

        //Transparent StatusBar
        val window = containerActivity.window
        // Lets the layout draw under a transparent status bar.
        if (window != null) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }

        //SIMINFO API
        context?.let {
            // When an eSIM acquisition msisdn has a stored status, its SIM info is requested.
            // onSimInfoCompleted then clears both, so the request happens only once.
            ESimPreferences(it).getAcquisitionMsisdn()?.let { msisdn ->
                if (ESimPreferences(it).findStatus(msisdn) != null) {
                    presenter.getSimInfo(it,true, msisdn)
                }
            }
        }
        return root
    }

    /**
     * Besides refreshing the badge and greeting, it handles pending deep links in order: data
     * pool, value-added services, then passes. The passes flag is not cleared here.
     */
    override fun onResume() {
        super.onResume()
        presenter.getNotificationCount()
        setGreetings()

        if (sharedPreferencesHelper.deepLinkGoToManageDataPool != null)
            goToManageDataPool()

        if (sharedPreferencesHelper.deepLinkGoToVAS)
            goToValueAddedServices()

        if (sharedPreferencesHelper.getDeepLinkGoToPassesList() != null) {
            activity?.let { fragmentActivity ->
                if (this::serviceCardAdapter.isInitialized) {
                    serviceCardAdapter.getService(rvService.currentItem)?.accountDetail?.let { accountDetail ->
                        firebaseAnalytics.trackEvent(
                            "service_action",
                            "Manage Services", "Home Service Action",
                            "Buy Passes"
                        ) { bundle ->
                            bundle.putString("rate_plan", accountDetail.ratePlanName)
                            bundle.putString("lob", accountDetail.lob)
                        }
                    }

                    serviceCardAdapter.getService(rvService.currentItem)?.accountDetail?.let { accountDetailRevamp ->
                        startActivity(QuadPurchaseDomesticPassActivity.newIntent(
                            fragmentActivity, accountDetailRevamp
                        ))
                        fragmentActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                    }
                }
            }
        }

        // Resets the roaming-purchase-complete flag whenever it is found set.
        if (sharedPreferencesHelper.getIsRoamingPurchaseComplete()) {
            sharedPreferencesHelper.setIsRoamingPurchaseComplete(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop. Sticky events posted while stopped are
        // delivered on the next registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTutorialComplete(event: TutorialCompleteEvent) {
        LOG.debug("onTutorialComplete")
        // Removing the sticky event keeps it from being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event)
        // Posted to root, then asks the current card's child to show its offer popup.
        root.post {
            val holder = serviceCardAdapter.getService(rvService.currentItem)
            holder?.apply {
                holder.childFragment?.showSO1Popup()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateFavouriteServices(event: FavouriteServiceUpdateEvent) {
        LOG.debug("onUpdateFavouriteServices")
        // Clearing the saved position and cached account makes the rebuilt carousel open on the
        // main line. Favourites and the unread count are then fetched again.
        sharedPreferencesHelper.currentHomePosition = null
        sharedPreferencesHelper.accountManager.setCurrentHomeAccountDetail(null) // clear cache
        EventBus.getDefault().removeStickyEvent(event)
        presenter.getFavourites()
        serviceCardAdapter.updateServiceLoading(rvService.currentItem) // show loading while fetching account details
        serviceCardAdapter.getService(rvService.currentItem)?.childFragment?.reset()
        presenter.getNotificationCount()
    }

    override fun onESimStatusCompleted(esimStatus: ESimStatus?) {
        super.onESimStatusCompleted(esimStatus)
    }

    override fun onSimInfoCompleted(simInfo: SimInfo?, eSimStatusAcquisitionMsisdn : String?) {
        // Logs an eSIM card event, runs the SIM info action with the cancellation callback, then
        // removes the stored acquisition and status for that msisdn.
        simInfo?.let { simInfo ->
            activity?.let {
                ESimUtil.Analytics.event(firebaseAnalytics, "esim_card", "eSIM Card", simInfo.title01, simInfo)
                ESimUtil.simInfoAction(it, simInfo, deleteCacheCallback)
                ESimPreferences(it).clearAcquisition()
                ESimPreferences(it).removeStatus(simInfo.msisdn)
            }
        }
    }
}
