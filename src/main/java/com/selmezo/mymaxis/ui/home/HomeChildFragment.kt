/*
 * Builds and refreshes the lower part of the home screen inside a parent HomeFragment: quick
 * links, a bill-due carousel, an SO1 offer carousel, What's Hot campaigns, roaming booking and
 * pending-purchase banners, an eSIM status card, an important notice, a service auto-link prompt
 * and a barred/PTP panel. The parent calls the public setup and get methods with account details,
 * and these ask HomePresenter for data. The overridden HomeMvpView callbacks then fill each
 * section, cache what they got and mark trackCompletedAPIs, so the home load trace stops once
 * quick links, SO1 and What's Hot have all finished. Most public entry points return early until
 * root is set in onCreateView, and onResume rebuilds the sections from the cached lists without
 * requesting again. Two main-looper handlers advance the carousels every AUTO_SCROLL_TIME and are
 * cleared in onPause, while a PTP expiry timestamp kept in shared preferences decides between the
 * bill carousel and the barred panel.
 */
package com.selmezo.mymaxis.ui.home

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.GsonBuilder
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.notification.Campaign
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.findTokenAccountSubscription
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.singleton.PerformanceTraceHelper
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.billing.revamp.preferences.BillPreferencesActivity
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter
import com.selmezo.mymaxis.ui.inbox.InboxActivity
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity
import com.selmezo.mymaxis.ui.setting.esim.ESimUtil
import com.selmezo.mymaxis.ui.so1.adapters.SO1OfferAdapter
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.selmezo.mymaxis.util.quicklinks.QuickLinkLayout
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.deeplink.DeeplinkManager
import app.event.DeepLinkEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.slf4j.LoggerFactory
import showcase.ShowcaseItem
import showcase.ShowcasePosition
import esim.ESimPreferences
import app.ui.AppUiUtils
import app.ui.ClickableLinkMovementMethod
import app.ui.CrashLogger
import app.ui.DialogHelper
import app.ui.ErrorDialogs
import app.ui.SpacingItemDecoration2
import app.ui.dpToPx
import app.ui.lowercasePeriod
import app.ui.removeAllItemDecorations
import app.ui.setMargins
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Declared open, with a protected containerActivity and skipOnResume for subclasses. It is the
 * presenter's view and also the click listener handed to the quick link layout and to every
 * WhatsHotAdapter it creates. Many views are shown or hidden both by the load callbacks and by
 * onResume, so whichever of them runs last decides what is visible.
 */
open class HomeChildFragment : BaseFragment(), HomeMvpView,
    QuickLinkLayout.OnQuickLinkItemClickListener, WhatsHotAdapter.OnClickWhatsHot {

    /**
     * Set only in onCreateView. The this::root.isInitialized checks in the public methods serve as
     * the test that the views have been bound, because the parent may call those methods before
     * this fragment has a view.
     */
    private lateinit var root: View

    /**
     * Injected in onCreateView and attached to this view there, then detached in onDestroy.
     * Methods that may run before injection check this::presenter.isInitialized and skip the
     * request when it fails.
     */
    @Inject
    lateinit var presenter: HomePresenter

    @BindView(R.id.v_error_network)
    lateinit var vErrorNetwork: View

    @BindView(R.id.v_quick_links_root)
    lateinit var vQuickLinksRoot: CardView

    @BindView(R.id.v_quick_links)
    lateinit var vQuickLinks: QuickLinkLayout

    @BindView(R.id.v_group_content)
    lateinit var vGroupContent: LinearLayout

    @BindView(R.id.v_spacing)
    lateinit var vSpacing: View

    @BindView(R.id.v_bill_due)
    lateinit var vBillDue: RelativeLayout

    @BindView(R.id.v_bill_due_loading)
    lateinit var vBillDueLoading: View

    @BindView(R.id.v_bill_due_indicator)
    lateinit var vBillDueIndicator: LinearLayout

    @BindView(R.id.rv_bill_due)
    lateinit var rvBillDue: DiscreteScrollView

    @BindView(R.id.rl_so1)
    lateinit var rlSo1: RelativeLayout

    @BindView(R.id.rv_so1)
    lateinit var rvSo1: DiscreteScrollView

    @BindView(R.id.v_so1)
    lateinit var vSo1: LinearLayout

    @BindView(R.id.v_so1_list)
    lateinit var vSo1List: LinearLayout

    @BindView(R.id.v_so1_loading)
    lateinit var vSo1Loading: LinearLayout

    @BindView(R.id.v_so1_indicator)
    lateinit var vSo1Indicator: LinearLayout

    @BindView(R.id.btn_view_all_whats_hot)
    lateinit var btnViewAllWhatsHot: TextView

    @BindView(R.id.rv_whats_hot_campaign)
    lateinit var rvWhatsHotCampaign: RecyclerView

    @BindView(R.id.v_whats_hot)
    lateinit var vWhatsHot: RelativeLayout

    @BindView(R.id.v_whats_hot_loading)
    lateinit var vWhatsHotLoading: View

    @BindView(R.id.v_whats_hot_content)
    lateinit var vWhatsHotContent: LinearLayout

    @BindView(R.id.v_empty_whats_hot)
    lateinit var vEmptyWhatsHot: View

    @JvmField
    @BindView(R.id.shimmer_so1_offer)
    var shimmerSo1Offer: View? = null

    @BindView(R.id.v_roaming_booking_banner)
    lateinit var vRoamingBookingBanner: CardView

    @BindView(R.id.v_roaming_booking_loading)
    lateinit var vRoamingBookingLoading: View

    @BindView(R.id.v_roaming_booking)
    lateinit var vRoamingBooking: RelativeLayout

    @BindView(R.id.tv_roaming_booking_info)
    lateinit var tvRoamingBookingInfo: TextView

    @BindView(R.id.tv_roaming_pass)
    lateinit var tvRoamingPass: TextView

    @BindView(R.id.view_home_important_notice)
    lateinit var viewHomeImportantNotice: View

    @BindView(R.id.v_barred)
    lateinit var vBarred: RelativeLayout

    @BindView(R.id.view_service_barred_pay_now)
    lateinit var viewServiceBarredPayNow: View

    /**
     * Cast from the host activity in onCreateView, so this fragment must be hosted by a
     * ContainerActivity. The host supplies isStandardView, which switches many sections between
     * the standard and the non-standard layout, and it receives the home fold updates and the SO1
     * popup.
     */
    protected lateinit var containerActivity: ContainerActivity

    /**
     * The last non-empty booking list passed to setupRoamingBookings; a null or empty input leaves
     * it unchanged. checkDeeplinks and onResume read it to reopen the bookings or rebuild the
     * banner.
     */
    private var roamingBookings: List<RoamingBookingData.RoamingBooking>? = null

    @BindView(R.id.v_roaming_incomplete_purchase)
    lateinit var vRoamingIncompletePurchase: RelativeLayout

    @BindView(R.id.v_roaming_incomplete_banner)
    lateinit var vRoamingIncompleteBanner: CardView

    @BindView(R.id.v_roaming_incomplete_purchase_details)
    lateinit var vRoamingIncompletePurchaseDetails: LinearLayout

    @BindView(R.id.tv_roaming_incomplete_purchase_title)
    lateinit var tvRoamingIncompletePurchaseTitle: TextView

    @BindView(R.id.tv_roaming_incomplete_purchase_message)
    lateinit var tvRoamingIncompletePurchaseMessage: TextView

    @BindView(R.id.iv_roaming_incomplete_purchase)
    lateinit var ivRoamingIncompletePurchase: ImageView

    @BindView(R.id.view_autolink_service)
    lateinit var viewAutoLinkService: View

    @BindView(R.id.cb_auto_link_faq)
    lateinit var cbAutoLinkFaq: CheckBox

    @BindView(R.id.tv_auto_link_faq)
    lateinit var tvAutoLinkFaq: TextView

    @BindView(R.id.btn_auto_link)
    lateinit var btnAutoLink: Button

    @BindView(R.id.btn_auto_link_close)
    lateinit var btnAutoLinkClose: View

    @BindView(R.id.v_home_esim_status)
    lateinit var vESimStatus: View

    @BindView(R.id.iv_esim_icon)
    lateinit var vESimIcon: ImageView

    @BindView(R.id.tv_esim_title)
    lateinit var tvESimTitle: TextView

    @BindView(R.id.tv_esim_message)
    lateinit var tvESimMessage: TextView

    @BindView(R.id.btn_esim_dismiss)
    lateinit var btnESimDismiss: View

    @BindView(R.id.v_esim_arrow)
    lateinit var vEsimArrow: View

    /**
     * Nullable, so showPTPBarredView and showPTPActiveView reach it through safe calls only.
     */
    @JvmField
    @BindView(R.id.v_service_barred_placeholder)
    var vServiceBarredPlaceholder: View? = null

    /**
     * Null means no quick links have arrived since the last reset. adjustQuickLinkBackground
     * treats null like a full list, and onResume treats it as nothing to replay.
     */
    private var quickLinkCategories: ArrayList<QuickLinkResponse.QuickLinkCategory>? = null

    /**
     * Set by getQuickLinks, getSO1OffersOrRoaming and setupRoamingBookings. Code that reads it
     * without an isInitialized check expects one of those to have run first, otherwise Kotlin
     * throws UninitializedPropertyAccessException. This includes setupRoamingPending under MMB,
     * the SO1 reload paths, the PTP flow and the roaming navigation.
     */
    lateinit var accountDetails: AccountDetailRevamp

    /**
     * Replaced only by a non-empty result in onSO1OfferCompleted, so an empty result keeps the
     * earlier offers. onResume replays this list and restarts auto-scroll when it holds more than
     * one offer.
     */
    private var so1Offers: List<SO1Offer> = ArrayList()

    /**
     * Overwritten by every onWhatsHotCompleted, including with null, and replayed by onResume in
     * the standard view.
     */
    private var whatsHotCampaigns: List<Campaign>? = null

    /**
     * Handed to BillPreferencesActivity when a PEGA interaction for an MPEBILL offer with a
     * payload succeeds.
     */
    private var billingAccounts: List<BillingDetail> = ArrayList()

    /**
     * Both handlers run on the main looper, so their runnables may touch views. Giving each
     * carousel its own handler lets removeCallbacks stop one carousel without affecting the other.
     */
    private val billDueAutoScrollHandler = Handler(Looper.getMainLooper())
    private val so1OffersAutoScrollHandler = Handler(Looper.getMainLooper())

    /**
     * Set in onCreateView when ESimPreferences holds an acquisition MSISDN. While it is true,
     * showTutorial does nothing.
     */
    private var skipTutorial = false

    /**
     * When true, onResume skips rebuilding the sections but still refreshes the bill-due width and
     * restarts SO1 auto-scroll.
     */
    protected var skipOnResume = false

    /**
     * One flag for each section that must finish before the home load trace stops. The load
     * callbacks set their own flag to true and then call stopHomeLoadTrace. Under MMB,
     * onCreateView marks quick links and SO1 as done up front, which leaves What's Hot as the
     * section that completes the trace.
     */
    var trackCompletedAPIs: HashMap<String, Boolean> = hashMapOf(
        "quicklinks" to false,
        "so1" to false,
        "whatshot" to false
    )

    /**
     * Created in onSO1OfferCompleted for each non-empty result. so1OffersAutoScrollRunnable reads
     * it inside a try, so a run before the first result is swallowed and that loop does not
     * repost.
     */
    lateinit var so1OfferAdapter: SO1OfferAdapter

    /**
     * Barred state pushed by the parent through updateIsParentBarred. onCreateView replays it when
     * the value arrived before the views existed, and onQuickLinksComplete passes it to the quick
     * link layout when populating.
     */
    private var isParentBarred = false

    /**
     * Recolors the SO1 indicator dots whenever the carousel settles on another item. Because the
     * carousel runs on an InfiniteScrollAdapter, adapter positions keep growing as it scrolls.
     * getRealPosition maps them back to an index in the offer list, so with three offers every
     * third step lands on the same dot.
     */
    private val onSo1OffersChange =
        object : DiscreteScrollView.OnItemChangedListener<SO1OfferAdapter.SO1OfferViewHolder> {
            override fun onCurrentItemChanged(
                holder: SO1OfferAdapter.SO1OfferViewHolder?,
                position: Int,
            ) {
                // Posting queues the recolor behind the post in drawSO1SlideIndicator that adds
                // the dots. On the first item change the dots therefore exist by the time this
                // loop counts them.
                vSo1Indicator.post {
                    for (i in 0 until vSo1Indicator.childCount) {
                        // The dot at the real position gets the highlight color; every other dot
                        // goes back to the color it was drawn with.
                        if (i == (rvSo1.adapter as InfiniteScrollAdapter<*>).getRealPosition(position)) {
                            val imageView = vSo1Indicator.getChildAt(i) as CardView
                            imageView.setCardBackgroundColor(Color.parseColor("#115e67"))
                        } else {
                            val imageView = vSo1Indicator.getChildAt(i) as CardView
                            imageView.setCardBackgroundColor(Color.parseColor("#d8d8d8"))
                        }
                    }
                }
            }
        }

    /**
     * Passed to ESimUtil.simInfoAction from the eSIM card and used directly by deleteESimCache.
     * Cancellation needs a context, so it is skipped while the fragment is detached.
     * deleteLocalCache forwards to the interface's own default implementation.
     */
    private val deleteCacheCallback = object : ESimUtil.OnDeleteCache {
        override fun callCancellation() {
            context?.let {
                presenter.cancelESimRequest(it)
            }
        }

        override fun deleteLocalCache(activity: Activity, msisdn: String) {
            super.deleteLocalCache(activity, msisdn)
        }
    }

    /**
     * The setup order matters. The host cast comes first because later steps read isStandardView,
     * views are bound before any of them is touched, and injection runs before
     * presenter.attachView. The hides and flags at the end run again each time the view is
     * created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        containerActivity = activity as ContainerActivity
        root = inflater.inflate(R.layout.fragment_home_child, container, false)
        // Binds every @BindView field to the inflated layout. From here root is initialized, which
        // the public methods take as the signal that the views exist.
        ButterKnife.bind(this, root)
        // Fills the @Inject fields, presenter among them. attachView has to come after this line
        // because presenter is lateinit until then.
        activityComponent.inject(this)
        presenter.attachView(this)

        // Logs the tap, then opens the inbox with a fromScreen extra of "Home".
        btnViewAllWhatsHot.setOnClickListener {
            firebaseAnalytics.trackEventDetailed(
                "view_all_whats_hot",
                "Promotion",
                "Home View All Whats Hot",
                "View All Whats Hot"
            )
            startActivity(Intent(activity, InboxActivity::class.java).putExtra("fromScreen", "Home"))
        }

        // In the non-standard view the SO1 and What's Hot sections are hidden from the start.
        // Their completion callbacks also return early in that view without filling them.
        if (!containerActivity.isStandardView) {
            hideSO1()
            hideWhatsHot()
        }

        // Under MMB the SO1 and quick link sections are hidden, so their flags are set here.
        // onQuickLinksComplete returns before marking its flag under MMB, so stopHomeLoadTrace
        // would otherwise keep waiting for it.
        if (MaxisConfig.isMMB()) {
            hideSO1()
            hideQuickLink()
            trackCompletedAPIs["quicklinks"] = true
            trackCompletedAPIs["so1"] = true
        }

        // updateIsParentBarred may have run before the views existed. Its showPTPBarredView call
        // returned early at that point, so the barred view is applied here.
        if (isParentBarred) {
            showPTPBarredView()
        }

        // A pending eSIM acquisition MSISDN suppresses the home tutorial for this fragment
        // instance.
        context?.let {
            if (ESimPreferences(it).getAcquisitionMsisdn() != null) {
                skipTutorial = true
            }
        }

        return root
    }

    /**
     * The presenter stays attached until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Grows vSpacing so that content plus spacing fills the parent's scroll view. Measuring is
     * posted so the heights are known. For example, an 1800 px scroll view with 1500 px of content
     * gives 300 px of spacing, while 2000 px of content gives -200, which is clamped to 0. It is
     * skipped in the non-standard view, and the parent must be a HomeFragment.
     */
    fun adjustBottomSpacing() {
        if (containerActivity.isStandardView) {
            vGroupContent.post {
                parentFragment?.let {
                    val homeFragment = it as HomeFragment
                    val scrollViewHeight = homeFragment.getScrollView().measuredHeight
                    val contentHeight = vGroupContent.measuredHeight
                    var dynamicSpacing = scrollViewHeight - contentHeight
                    if (dynamicSpacing <= 0) dynamicSpacing = 0
                    vSpacing.layoutParams.height = dynamicSpacing
                    vSpacing.requestLayout()

                    LOG.debug(
                        " \n" +
                                "ScrollView Height: ${homeFragment.getScrollView().measuredHeight}\n" +
                                "ViewGroup  Height: ${vGroupContent.measuredHeight}\n" +
                                "QuickLink  Height: ${vQuickLinksRoot.measuredHeight}\n" +
                                "G + Q      Height: ${vGroupContent.measuredHeight + vQuickLinksRoot.measuredHeight}\n" +
                                "Spacing    Height: $dynamicSpacing"
                    )
                }
            }
        }
    }

    /**
     * Shrinks the parent's quick link background to 40dp with the shared animation, then removes
     * the quick link card from the layout.
     */
    private fun hideQuickLink() {
        animateQuickLinkBg(dpToPx(40))
        vQuickLinksRoot.visibility = GONE
    }

    /**
     * Grows that background back to 80dp. The card's own visibility is left to callers such as
     * reset and onQuickLinksComplete.
     */
    private fun showQuickLink() {
        animateQuickLinkBg(dpToPx(80))
    }

    /**
     * Picks the resting height of the parent's quick link background. It is 80dp while the
     * categories have not arrived or when the layout holds links, and 40dp when a loaded list
     * produced no links. It then registers a scroll listener on the parent's scroll view that
     * shrinks the background from that height.
     */
    private fun adjustQuickLinkBackground() {
        val height = if (quickLinkCategories != null) {
            if (vQuickLinks.getQuickLinkSize() != 0) {
                showQuickLink()
                dpToPx(80)
            } else {
                dpToPx(40)
            }
        } else {
            showQuickLink()
            dpToPx(80)
        }

        val listener = getScrollChangedListener(height)
        (parentFragment as HomeFragment).getScrollView().viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * The height is mainBgHeight minus the scroll offset, never below 40dp. At density 3 an 80dp
     * background is 240 px: scrolling 100 px gives 140 px, while scrolling 200 px would give 40 px
     * and is held at the 120 px floor. The parentFragment check covers scrolls that arrive after
     * this fragment has left its parent.
     */
    private fun getScrollChangedListener(mainBgHeight: Int): ViewTreeObserver.OnScrollChangedListener {
        return ViewTreeObserver.OnScrollChangedListener {
            if (parentFragment != null) {
                val y: Int = (parentFragment as HomeFragment).getScrollView().scrollY
                (parentFragment as HomeFragment).getQuickLinkBg().layoutParams.height =
                    (mainBgHeight - y).let { if (it < dpToPx(40)) dpToPx(40) else it }
                (parentFragment as HomeFragment).getQuickLinkBg().requestLayout()
            }
        }
    }

    /**
     * Animates the height from its current layout value to newHeight over 200 ms with
     * accelerate-decelerate easing. Each frame is applied through layoutParams and requestLayout.
     * Both values are pixels, so callers convert dp with dpToPx.
     */
    private fun animateQuickLinkBg(newHeight: Int) {
        val view: View = (parentFragment as HomeFragment).getQuickLinkBg()
        val animator = ValueAnimator.ofInt(view.layoutParams.height, newHeight).setDuration(200)
        animator.addUpdateListener { animation: ValueAnimator ->
            view.layoutParams.height = animation.animatedValue as Int
            view.requestLayout()
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }

    /**
     * onResume calls this when the parent's card state is FAILED. It shows the network error view
     * and hides the roaming banner, leaving the other sections as they are.
     */
    fun parentHomeServerError() {
        if (this::root.isInitialized) {
            vErrorNetwork.visibility = VISIBLE
            vRoamingBooking.visibility = GONE
        }
    }

    /**
     * In the non-standard view the error view is hidden along with the sections, so that layout
     * shows neither content nor an error. In the standard view the error view appears with the app
     * tag in tv_error_code. Both paths hide the bill and roaming loaders and the SO1, What's Hot
     * and roaming sections.
     */
    fun showNetworkError() {
        if (this::root.isInitialized) {
            if (!containerActivity.isStandardView) {
                vErrorNetwork.visibility = GONE
                vBillDueLoading.visibility = GONE
                vRoamingBookingLoading.visibility = GONE
                vSo1.visibility = GONE
                vWhatsHot.visibility = GONE
                vRoamingBooking.visibility = GONE
                return
            }
            vErrorNetwork.visibility = VISIBLE
            vErrorNetwork.findViewById<TextView>(R.id.tv_error_code).text =
                AppUiUtils.buildAppTag(context)
            vBillDueLoading.visibility = GONE
            vRoamingBookingLoading.visibility = GONE
            vSo1.visibility = GONE
            vWhatsHot.visibility = GONE
            vRoamingBooking.visibility = GONE
        }
    }

    fun hideNetworkError() {
        if (this::root.isInitialized) {
            vErrorNetwork.visibility = GONE
        }
    }

    /**
     * Puts the sections back into their loading state. Shimmers restart and the quick link cache
     * is cleared, so null again means not loaded. Roaming, SO1 and What's Hot show their loaders,
     * and the eSIM card and error view are hidden. The bill carousel is not touched here.
     */
    fun reset() {
        if (this::root.isInitialized) {
            startShimmer()
            showQuickLink()
            quickLinkCategories = null
            vQuickLinks.reset(true)
            vQuickLinksRoot.visibility = VISIBLE
            vRoamingBooking.visibility = VISIBLE
            vRoamingBookingLoading.visibility = VISIBLE
            vSo1Loading.visibility = VISIBLE
            rvSo1.visibility = GONE
            vEmptyWhatsHot.visibility = GONE
            vWhatsHotLoading.visibility = VISIBLE
            vWhatsHotContent.visibility = GONE
            vESimStatus.visibility = GONE
            hideNetworkError()
        }
    }

    /**
     * Stops the shimmer in each loading placeholder; the optional SO1 placeholder is skipped when
     * it is missing.
     */
    fun stopShimmer() {
        if (this::root.isInitialized) {
            vQuickLinks.getShimmer().stopShimmer()
            vBillDueLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_bill_due).stopShimmer()
            vRoamingBookingLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_roaming_booking)
                .stopShimmer()
            shimmerSo1Offer?.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_so1)?.stopShimmer()
            vWhatsHotLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_whats_hot)
                .stopShimmer()
        }
    }

    /**
     * Starts the same shimmers that stopShimmer stops; reset calls it before showing the loaders.
     */
    private fun startShimmer() {
        if (this::root.isInitialized) {
            vQuickLinks.getShimmer().startShimmer()
            vBillDueLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_bill_due).startShimmer()
            vRoamingBookingLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_roaming_booking)
                .startShimmer()
            shimmerSo1Offer?.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_so1)?.startShimmer()
            vWhatsHotLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_whats_hot)
                .startShimmer()
        }
    }

    /**
     * Decides the bill-due carousel in this order: hidden when the service is barred, hidden while
     * a stored PTP expiry is still in the future, otherwise built from the parent's billingList. A
     * null list means bills are not loaded yet, so the bill and roaming loaders stay visible. An
     * empty list hides the section and tells the quick link layout that no payment is due.
     */
    fun setupBillDue() {
        if (!this::root.isInitialized) return

        // check if user is barred; if yes don't display
        if (isBarred()) {
            vBillDue.visibility = GONE
            return
        }

        // check if user has requested for temp internet; if yes don't display
        if (isPTPCacheStored()) {
            if (!isPTPActivationExpired()) {
                vBillDue.visibility = GONE
                return
            }
        }

        // The loader shows and the carousel hides before the parent's list is read, so a null list
        // leaves the loader up.
        vBillDueLoading.visibility = VISIBLE
        vBillDue.visibility = GONE
        // requireContext below would throw without a context, so a detached fragment stops here
        // with the loader showing.
        context ?: return

        // A new adapter is built on each call, so bills from an earlier call are not carried into
        // the new list.
        billDueAdapter = BillDueAdapter(
            requireContext(),
            mFormatUtil,
            mAccountSyncManager,
            firebaseAnalytics
        )
        rvBillDue.adapter = InfiniteScrollAdapter.wrap(billDueAdapter)
        // Items away from the center shrink to 0.894 of full size, with the scaling anchored on
        // the horizontal center.
        rvBillDue.setItemTransformer(
            ScaleTransformer.Builder()
                .setMaxScale(1f)
                .setMinScale(0.894f)
                .setPivotX(Pivot.X.CENTER)
                .build()
        )

        (parentFragment as HomeFragment).billingList?.let {
            if (it.isEmpty()) {
                vBillDueLoading.visibility = GONE
                vBillDue.visibility = GONE
                vQuickLinks.setGotPaymentDue(false)
                return
            }

            vBillDueLoading.visibility = GONE
            vBillDue.visibility = VISIBLE

            billDueAdapter.addBills(it)
            // The dots are counted from the wrapped adapter's real item count, which is the number
            // of bills rather than the infinite position range.
            drawBillDueIndicator((rvBillDue.adapter as InfiniteScrollAdapter<*>).realItemCount)

            // A bill with billAmountType 3 flags a payment due on the quick link layout.
            // showPTPBillDetails labels the same value as overdue.
            val hasPaymentDue = it.any { bill -> bill.billAmountType == 3 }
            vQuickLinks.setGotPaymentDue(hasPaymentDue)

            // adjust bill layout width for non-standard view
            if (!containerActivity.isStandardView) {
                // In the non-standard view the card width becomes half the window minus 8dp,
                // applied after layout. A 1080 px wide window at density 3 gives 540 - 24 = 516
                // px.
                val widthPadding =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    )
                vBillDue.post {
                    val newWidth = getWindowWidth() - widthPadding
                    vBillDue.layoutParams.width = newWidth.toInt()
                    vBillDue.requestLayout()
                }
            }
        } ?: run {
            vBillDueLoading.visibility = VISIBLE
            vRoamingBookingLoading.visibility = VISIBLE
        }
    }

    /**
     * Requests SO1 offers for the fold only when all of these hold: the isShowSO1 preference is
     * true, the channel is not "mmb", the presenter is injected and an account is given. Unlike
     * getSO1OffersOrRoaming, it changes no loaders and passes no card position. The second
     * argument is true when the current account is not the principal.
     */
    fun getSO1OffersFold(accountDetail: AccountDetailRevamp?) {
        if (mSharePreferencesHelper.isShowSO1 != null && mSharePreferencesHelper.isShowSO1!!
            && !"mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)
            && this::presenter.isInitialized && accountDetail != null
        ) {
            accountDetail.msisdn?.let { msisdn ->
                presenter.getSO1Offer(
                    msisdn,
                    !sharedPreferencesHelper.accountManager.isPrincipal // isShared
                )
            }
        }
    }

    /**
     * Consumes the pending roaming-booking deeplink. The flag is cleared first, so it fires at
     * most once, and nothing opens when no bookings are cached.
     */
    fun checkDeeplinks() {
        if (sharedPreferencesHelper.deepLinkGoToRoamingBooking) {
            sharedPreferencesHelper.setDeeplinkGoToRoamingBooking(false)
            roamingBookings?.let {
                navigateToRoamingBookings(accountDetails, it)
            }
        }
    }

    /**
     * Stores the account and decides whether the SO1 section loads. A missing helper, a null or
     * false isShowSO1 preference, or the "mmb" channel hides the section and returns. Otherwise
     * the loader shows and the presenter is asked for offers along with the card position. Any
     * exception in between hides the section instead of propagating.
     */
    fun getSO1OffersOrRoaming(accountDetailRevamp: AccountDetailRevamp?, cardPosition: Int? = null) {
        if (accountDetailRevamp == null || !this::root.isInitialized) return
        accountDetails = accountDetailRevamp

        try {
            if (mSharePreferencesHelper == null) {
                vSo1.visibility = GONE
                vSo1Loading.visibility = GONE
                hideSO1()
                return
            } else {
                if (mSharePreferencesHelper.isShowSO1 == null) {
                    vSo1.visibility = GONE
                    vSo1Loading.visibility = GONE
                    hideSO1()
                    return
                } else {

                    if (mSharePreferencesHelper.isShowSO1!! && !"mmb".equals(
                            MaxisConfig.CHANNEL_NAME,
                            ignoreCase = true
                        )
                    ) {
                        vSo1.visibility = GONE
                        vSo1Loading.visibility = VISIBLE
                    } else {
                        vSo1.visibility = GONE
                        vSo1Loading.visibility = GONE
                        hideSO1()
                        return
                    }
                }
            }

            // The loader is already showing at this point, so without an injected presenter it
            // stays that way because no request is made.
            if (!this::presenter.isInitialized) return

            accountDetailRevamp.msisdn?.let { msisdn ->
                presenter.getSO1Offer(
                    msisdn,
                    !sharedPreferencesHelper.accountManager.isPrincipal, // isShared
                    cardPosition
                )
            }
        } catch (e: Exception) {
            vSo1.visibility = GONE
            vSo1Loading.visibility = GONE
            hideSO1()
        }
    }

    /**
     * Hides the SO1 container, loader and carousel; every path that must not show offers calls
     * this.
     */
    fun hideSO1() {
        if (!this::root.isInitialized) return
        vSo1.visibility = GONE
        vSo1Loading.visibility = GONE
        rvSo1.visibility = GONE
    }

    /**
     * Hides the What's Hot loader, content and View All button. The outer vWhatsHot container and
     * the empty state keep their visibility.
     */
    fun hideWhatsHot() {
        if (!this::root.isInitialized) return
        vWhatsHotLoading.visibility = GONE
        vWhatsHotContent.visibility = GONE
        btnViewAllWhatsHot.visibility = GONE
    }

    /**
     * Shows the What's Hot loader with its shimmer, then asks the presenter for campaigns, passing
     * resetCache and cardPosition straight through.
     */
    fun getWhatsHot(resetCache: Boolean?, cardPosition: Int? = null) {
        if (!this::root.isInitialized) return
        vWhatsHotLoading.visibility = VISIBLE
        vWhatsHotContent.visibility = GONE
        vWhatsHotLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_whats_hot).startShimmer()
        if (this::presenter.isInitialized) {
            presenter.getWhatsHot(resetCache, cardPosition)
        }
    }

    /**
     * A non-empty booking list shows a banner with the first booking's product name and the
     * booking count, is cached, and wires a tap to navigateToRoamingBookings. A null or empty list
     * hides the banner. A pending roaming deeplink opens the bookings at once. Every call that
     * gets past the guard ends by requesting SIM info, with a null isResetCache treated as false.
     */
    fun setupRoamingBookings(
        accountDetailRevamp: AccountDetailRevamp?,
        roamingBookings: List<RoamingBookingData.RoamingBooking>?,
        isResetCache: Boolean? = null,
    ) {
        if (accountDetailRevamp == null || !this::root.isInitialized) return

        accountDetails = accountDetailRevamp

        roamingBookings?.let {
            if (roamingBookings.isNotEmpty()) {
                this.roamingBookings = roamingBookings
                vRoamingBooking.visibility = VISIBLE
                vRoamingBookingLoading.visibility = GONE
                vRoamingBookingBanner.visibility = VISIBLE

                val package_name = roamingBookings[0].product?.name
                tvRoamingPass.text = package_name

                // The count is inserted into the message as text, so two bookings are formatted
                // with "2".
                tvRoamingBookingInfo.text =
                    context?.getString(R.string.widget_roaming_message_p1, it.size.toString())

                // The listener captures this call's list and account, and a later call replaces it
                // with fresh values.
                vRoamingBooking.setOnClickListener {
                    navigateToRoamingBookings(accountDetailRevamp, roamingBookings)
                }

                if (sharedPreferencesHelper.deepLinkGoToRoamingBooking) {
                    sharedPreferencesHelper.setDeeplinkGoToRoamingBooking(false)
                    navigateToRoamingBookings(accountDetailRevamp, roamingBookings)
                }
            } else {
                vRoamingBooking.visibility = GONE
            }
        } ?: run {
            vRoamingBooking.visibility = GONE
        }

        getSimInfo(isResetCache ?: false)
    }

    /**
     * A single booking opens its detail screen directly; more than one opens the list screen,
     * which receives the bookings as Gson JSON. Both paths record the first booking's product name
     * in analytics. first() throws on an empty list, so callers pass only non-empty lists.
     */
    private fun navigateToRoamingBookings(
        accountDetail: AccountDetailRevamp,
        roamingBookings: List<RoamingBookingData.RoamingBooking>,
    ) {
        if (roamingBookings.size == 1) {
            firebaseAnalytics.trackEvent(
                "click_prepurchased_roaming_home",
                "Pre Purchased Roaming Passes",
                "Open Pre Purchased Roaming Passes Details Screen",
                roamingBookings.first().product?.name,
                null,
                accountDetails
            )

            startActivity(
                RoamingBookingDetailActivity.newIntent(
                    containerActivity,
                    roamingBookings[0],
                    accountDetails
                )
            )
            return
        }

        // Multiple
        firebaseAnalytics.trackEvent(
            "click_prepurchased_roaming_home",
            "Pre Purchased Roaming Passes",
            "Open Pre Purchased Roaming Passes List Screen",
            roamingBookings.first().product?.name,
            null,
            accountDetails
        )
        startActivity(
            RoamingBookingsActivity.newIntent(
                containerActivity,
                GsonBuilder().create().toJson(roamingBookings),
                accountDetails,
                false
            )
        )
    }

    override fun onAccountDetailsComplete(
        accountDetail: AccountDetailRevamp,
        cardPosition: Int,
        isResetCache: Boolean?,
    ) {
        super.onAccountDetailsComplete(accountDetail, cardPosition, isResetCache)
    }

    /**
     * Skipped entirely in the non-standard view. A non-empty list first handles any pending SO1
     * deeplink, then shows the carousel, caches the offers, shows the container's popup and builds
     * a fresh adapter wrapped for infinite scrolling. An empty list clears a pending deeplink and
     * shows a not-valid dialog whose button switches to the shop tab, then hides the section.
     */
    override fun onSO1OfferCompleted(so1Offers: List<SO1Offer>, cardPosition: Int?) {
        if (!containerActivity.isStandardView) return

        vSo1Loading.visibility = GONE

        if (so1Offers.isNotEmpty()) {

            // manage redirection for so1 offer details based on deeplink
            if (sharedPreferencesHelper.deeplinkGoToSO1OfferDetail != null) {
                manageSO1DeeplinkRedirection(so1Offers)
            }

            vSo1.visibility = View.VISIBLE
            vSo1List.visibility = View.VISIBLE

            this.so1Offers = so1Offers
            showSO1Popup()

            so1OfferAdapter = SO1OfferAdapter(requireContext(), so1Offers)
            so1OfferAdapter.setOnItemClickListener(object :
                SO1OfferAdapter.OnSO1OfferClickListener {
                override fun onClick(v: View, so1Offer: SO1Offer, position: Int) {
                    // Click positions are 1-based here, so the first card reports "1"; deeplink
                    // redirection reports "0" instead.
                    manageSo1BannerClick(so1Offer, (position + 1).toString())
                }
            })

            rvSo1.adapter = InfiniteScrollAdapter.wrap(so1OfferAdapter)
            drawSO1SlideIndicator(so1Offers.size)
        } else {
            if (sharedPreferencesHelper.deeplinkGoToSO1OfferDetail != null) {
                sharedPreferencesHelper.deeplinkGoToSO1OfferDetail = null

                ErrorDialogs.createAlertDialog(
                    requireContext(),
                    getString(R.string.offer_not_valid_title),
                    getString(R.string.offer_not_valid_message),
                    getString(R.string.offer_not_valid_cta),
                    { _, _ ->
                        containerActivity.switchToShopFragment()
                    }).show()
            }
            // Spacing is recomputed because the content has just lost the SO1 section.
            hideSO1()
            adjustBottomSpacing()
        }

        // The trace stops here only if a card position was given and the other two flags are
        // already set.
        trackCompletedAPIs["so1"] = true
        stopHomeLoadTrace(cardPosition)
    }

    /**
     * Collects each offer's coID from its so1Payload's offerInfo when it has a payload, otherwise
     * from its own offerInfo; every offer must carry that offerInfo or the !! throws. A deeplink
     * value of "0" opens the first offer and a matching coID opens that offer. Any other value
     * clears the deeplink and shows the not-valid dialog.
     */
    private fun manageSO1DeeplinkRedirection(so1Offers: List<SO1Offer>) {
        if (sharedPreferencesHelper.deeplinkGoToSO1OfferDetail != null) {

            val offerIds: MutableList<String> = mutableListOf()
            so1Offers.forEach { so1Offer ->
                if (so1Offer.so1Payload != null) {
                    offerIds.add(so1Offer.so1Payload!!.offerInfo!!.coID.toString())
                } else {
                    offerIds.add(so1Offer.offerInfo!!.coID.toString())
                }
            }

            if (sharedPreferencesHelper.deeplinkGoToSO1OfferDetail == "0") {
                manageSo1BannerClick(so1Offers[0], "0")
            } else if (offerIds.contains(sharedPreferencesHelper.deeplinkGoToSO1OfferDetail)) {
                // redirection is a coId with a matching offer
                so1Offers.forEach { so1Offer ->
                    if (so1Offer.so1Payload != null) {
                        if (so1Offer.so1Payload!!.offerInfo!!.coID == sharedPreferencesHelper.deeplinkGoToSO1OfferDetail) {
                            manageSo1BannerClick(so1Offer, "0")
                        }
                    } else {
                        if (so1Offer.offerInfo!!.coID == sharedPreferencesHelper.deeplinkGoToSO1OfferDetail) {
                            manageSo1BannerClick(so1Offer, "0")
                        }
                    }
                }
            } else {
                // show popup so1 offer not found
                sharedPreferencesHelper.deeplinkGoToSO1OfferDetail = null

                ErrorDialogs.createAlertDialog(
                    requireContext(),
                    getString(R.string.offer_not_valid_title),
                    getString(R.string.offer_not_valid_message),
                    getString(R.string.offer_not_valid_cta),
                    { _, _ ->
                        containerActivity.switchToShopFragment()
                    }).show()
            }
        }
    }

    /**
     * Clears the SO1 deeplink first, so a redirection triggers this only once. Offers whose
     * targetSys is "PEGA" are handed to the presenter, and onOfferPegaInteractionSuccess holds the
     * navigation for such an offer and position. Other offers with a payload log analytics and
     * open the offer info screen whatever their status. Without a payload, the offer category
     * chooses the screen.
     */
    fun manageSo1BannerClick(so1Offer: SO1Offer, position: String) {
        //reset deeplinkGoToSO1OfferDetail value
        sharedPreferencesHelper.deeplinkGoToSO1OfferDetail = null

        if (so1Offer.targetSys == "PEGA") {
            presenter.postOfferClickPega(so1Offer, position)
        } else {

            if (so1Offer.so1Payload != null) {
                triggerSo1FA(
                    so1Offer,
                    "select_multiSO1",
                    "Home Select Promotion SO1 Banner",
                    position
                )
                CrashLogger.logKeyValue("Offer", so1Offer.toString())
                context?.let {
                    startActivity(SO1OfferInfoActivity.newIntent(it, so1Offer))
                }
            } else {

                // Fibre and home categories open the fiber info screen, and CRP and SHARELINE open
                // the line info screen, each only when offerStatus is "new" in any letter case.
                // Analytics is logged either way. MPEBILL only looks up the account number here,
                // and unlisted categories fall through to the generic screen below.
                when (so1Offer.offerInfo!!.offerCategory) {
                    "HUF_MOBILE",
                    "HUF_ROUTER",
                    "HF_RATE_PLAN_CONTRACT",
                    "FIBRE_HD",
                    "FWBB",
                    "FIBRE",
                    "FWBB_HD",
                    "HF_MOBILE",
                    "HUF_FIBRE",
                    "HUF_CRP",
                    "HF_CRP",
                    -> {
                        triggerSo1FA(
                            so1Offer,
                            "select_multiSO1",
                            "Home Select Promotion SO1 Banner",
                            position
                        )

                        if (so1Offer.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {

                            activity?.let {
                                startActivity(
                                    SO1FiberOfferInfoActivity.newIntent(
                                        it,
                                        so1Offer,
                                        null,
                                        false
                                    )
                                )
                            }
                        }

                        return
                    }

                    "CRP", "SHARELINE" -> {
                        triggerSo1FA(
                            so1Offer,
                            "select_multiSO1",
                            "Select SO1 Promotions",
                            position
                        )

                        if (so1Offer.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {

                            activity?.let {
                                startActivity(
                                    SO1LineInfoActivity.newIntent(
                                        it,
                                        so1Offer
                                    )
                                )
                            }
                        }

                        return
                    }

                    "MPEBILL" -> {
                        sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(so1Offer.serviceID)
                        return
                    }
                }

                // Reached only by categories outside the when. It logs analytics and records the
                // offer text with CrashLogger, then opens the generic info screen for "new"
                // offers.
                triggerSo1FA(
                    so1Offer,
                    "select_multiSO1",
                    "Select SO1 Promotions",
                    position
                )
                CrashLogger.logKeyValue("Offer", so1Offer.toString())
                if (so1Offer.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                    context?.let {
                        startActivity(SO1OfferInfoActivity.newIntent(it, so1Offer))
                    }
                }
            }
        }
    }

    /**
     * When barred, the barred panel shows the bill details. When not barred but a PTP expiry is
     * stored, an expired one is cleared, which also refreshes the parent, while a live one shows
     * the bill details. With no stored expiry nothing happens.
     */
    fun updateBarredViewBills() {
        if (isBarred()) {
            showPTPBillDetails()
        } else {
            if (isPTPCacheStored()) {
                if (isPTPActivationExpired()) {
                    clearPTPExpirationCache()
                } else {
                    showPTPBillDetails()
                }
            }
        }
    }

    /**
     * Stores the flag and, when barred, switches to the barred panel. showPTPBarredView returns
     * early before the views exist; onCreateView covers that case by checking the flag.
     */
    fun updateIsParentBarred(isBarred: Boolean) {
        this.isParentBarred = isBarred
        if (isBarred) {
            showPTPBarredView()
        }
    }

    /**
     * The same dot recoloring as the SO1 indicator, with its own inactive color. It runs only once
     * the carousel holds bills, and a failure on one dot is ignored so the remaining dots are
     * still colored.
     */
    private val onBillDueChange =
        object : DiscreteScrollView.OnItemChangedListener<BillDueAdapter.BillDueViewHolder> {
            override fun onCurrentItemChanged(
                holder: BillDueAdapter.BillDueViewHolder?,
                position: Int,
            ) {
                if ((rvBillDue.adapter as InfiniteScrollAdapter<*>).realItemCount > 0) {
                    vBillDueIndicator.post {
                        for (i in 0 until vBillDueIndicator.childCount) {
                            try {
                                if (i == (rvBillDue.adapter as InfiniteScrollAdapter<*>).getRealPosition(position)) {
                                    (vBillDueIndicator.getChildAt(i) as CardView).setCardBackgroundColor(
                                        Color.parseColor("#115e67")
                                    )
                                } else {
                                    (vBillDueIndicator.getChildAt(i) as CardView).setCardBackgroundColor(
                                        Color.parseColor("#74a6a5")
                                    )
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
            }
        }

    /**
     * Moves the bill carousel one item forward and reposts itself after AUTO_SCROLL_TIME, so it
     * loops until removed. With an infinite adapter the next index never wraps: from item 5 it
     * scrolls to 6 whatever the bill count. Zero items, or an adapter not yet created, end the
     * loop without a repost.
     */
    private val billDueAutoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val totalItems = billDueAdapter.itemCount
                if (totalItems > 0) {
                    val currentIndex = rvBillDue.currentItem
                    val nextIndex = currentIndex + 1
                    rvBillDue.smoothScrollToPosition(nextIndex)
                    billDueAutoScrollHandler.postDelayed(this, AUTO_SCROLL_TIME)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Created in setupBillDue; the auto-scroll runnable catches the exception thrown if it runs
     * before that.
     */
    private lateinit var billDueAdapter: BillDueAdapter

    /**
     * Builds the analytics event for an SO1 offer click. eligibleOffer is taken only for offerType
     * "SO1", as the first eligible offer from the payload when present, and the !! and [0] throw
     * when that list is null or empty. rebateAmount and ratePlanName come from the first
     * recommended plan, or are empty strings when there is none. The category then picks the label
     * and extra parameters.
     */
    fun triggerSo1FA(offer: SO1Offer, event: String, action: String, position: String) {
        val eligibleOffer: EligibleOffer? =
            if (offer.offerType != null && offer.offerType == "SO1") {
                if (offer.so1Payload != null) {
                    offer.so1Payload!!.eligibleOffer!![0]
                } else {
                    offer.eligibleOffer!![0]
                }
            } else {
                null
            }

        val rebateAmount: String?
        val ratePlanName: String?
        val recommendedPlanList = eligibleOffer?.recommendedPlan
        if (eligibleOffer != null && recommendedPlanList != null && recommendedPlanList.isNotEmpty()) {
            rebateAmount = recommendedPlanList[0].cpRebateCompDesc
            ratePlanName = recommendedPlanList[0].ratePlanName
        } else {
            ratePlanName = ""
            rebateAmount = ""
        }
        // The category is read from offer.offerInfo, not from so1Payload. The fibre and home
        // categories share one label and read the rate plan straight from eligibleOffer, so it is
        // null rather than "" when no plan exists.
        when (offer.offerInfo!!.offerCategory) {
            "HUF_FIBRE" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Fibre SO1 Homebase",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "HUF_CRP" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Fibre SO1 Homebase",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "HF_CRP" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Fibre SO1 Homebase",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "HUF_MOBILE" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Fibre SO1 Homebase",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "HUF_ROUTER" -> {
                // HUF_ROUTER events carry no rate plan parameter.
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Fibre SO1 Homebase",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("position", position)
                    }
                )
            }

            "SDLITE", "SD" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Maxis Safe Device",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "MULTIDEVICE_NEW_D",
            "MULTIDEVICE_NEW_R",
            "TABLET_D",
            "TABLET_R",
            "MULTIDEVICE_EX_D",
            -> {
                // Multidevice and tablet categories each get their own label; the else branch is
                // not reachable from the categories listed above it.
                val label = when (offer.offerInfo!!.offerCategory) {
                    "MULTIDEVICE_NEW_D", "MULTIDEVICE_NEW_R", "MULTIDEVICE_EX_D" -> "Multidevice SO1"
                    "TABLET_D", "TABLET_R" -> "Tablet SO1"
                    else -> ""
                }
                // A recommended duration of "23" or "35" maps to one of two contract labels; any
                // other value, or none, gives null.
                val contractType = if (eligibleOffer?.dvcContractRecommendedDuration != null) {
                    if (eligibleOffer.dvcContractRecommendedDuration.equals("23", ignoreCase = true)) {
                        "Zerolution_24"
                    } else if (eligibleOffer.dvcContractRecommendedDuration.equals("35", ignoreCase = true)) {
                        "Zerolution_36"
                    } else {
                        null
                    }
                } else {
                    null
                }
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    label,
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rebate", rebateAmount)
                        putString("rate_plan", ratePlanName)
                        putString("position", position)
                        putString("contract", contractType)
                    }
                )
            }

            "FIBRE_HD" -> {
                // FIBRE_HD, FWBB and FWBB_HD use the rate plan name itself as the event label,
                // which is "" when no plan was recommended.
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    ratePlanName,
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rebate", rebateAmount)
                        putString("rate_plan", ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "FWBB" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    ratePlanName,
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rebate", rebateAmount)
                        putString("rate_plan", ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "FIBRE" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Fibre SO1",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rebate", rebateAmount)
                        putString("rate_plan", ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "FWBB_HD" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    ratePlanName,
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rebate", rebateAmount)
                        putString("rate_plan", ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "HF_MOBILE" -> {
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Fibre SO1 Homebase",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
                        putString("position", position)
                    }
                )
            }

            "BYOD" -> {
                // BYOD events carry only the category and the rate plan, without a position.
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    ratePlanName,
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", ratePlanName)
                    }
                )
            }

            "CRP" -> {
                // CRP events are logged only when a plan was recommended; that first plan's name
                // is sent as both rate_plan and plan.
                val recommendedPlans = eligibleOffer?.recommendedPlan
                if (recommendedPlans != null && recommendedPlans.isNotEmpty()) {
                    val plan = recommendedPlans[0]
                    firebaseAnalytics.trackEventDetailed(
                        event,
                        "Promotion SO1",
                        action,
                        "Maxis Postpaid CRP",
                        {
                            putString("offer_category", offer.offerInfo?.offerCategory)
                            putString("rebate", rebateAmount)
                            putString("rate_plan", ratePlanName)
                            putString("position", position)
                            putString("plan", plan.ratePlanName)
                        }
                    )
                }
            }

            "SHARELINE" -> {
                // Same as CRP, except that the plan name is also the event label.
                val recommendedPlans = eligibleOffer?.recommendedPlan
                if (recommendedPlans != null && recommendedPlans.isNotEmpty()) {
                    val plan = recommendedPlans[0]
                    firebaseAnalytics.trackEventDetailed(
                        event,
                        "Promotion SO1",
                        action,
                        plan.ratePlanName,
                        {
                            putString("offer_category", offer.offerInfo?.offerCategory)
                            putString("rebate", rebateAmount)
                            putString("rate_plan", ratePlanName)
                            putString("position", position)
                            putString("plan", plan.ratePlanName)
                        }
                    )
                }
            }

            else // Device SO
            -> {
                // Every other category is logged as a device offer. deviceModel comes from the
                // first recommended device, so a present but empty list makes [0] throw.
                val recommendedDevices = eligibleOffer?.recommendedDevice
                val deviceModel = if (eligibleOffer != null && recommendedDevices != null) {
                    recommendedDevices[0].deviceModel
                } else {
                    ""
                }
                val contractType = if (eligibleOffer?.dvcContractRecommendedDuration != null) {
                    if (eligibleOffer.dvcContractRecommendedDuration.equals("23", ignoreCase = true)) {
                        "Zerolution_24"
                    } else if (eligibleOffer.dvcContractRecommendedDuration.equals("35", ignoreCase = true)) {
                        "Zerolution_36"
                    } else {
                        null
                    }
                } else {
                    null
                }
                firebaseAnalytics.trackEventDetailed(
                    event,
                    "Promotion SO1",
                    action,
                    "Device SO1",
                    {
                        putString("offer_category", offer.offerInfo?.offerCategory)
                        putString("rate_plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
                        putString("device_model", deviceModel)
                        putString("position", position)
                        putString("contract", contractType)
                    }
                )
            }
        }
    }

    /**
     * The notice shows only when one is available, has not been dismissed and allows dismissal; a
     * notice that cannot be dismissed stays hidden. Tapping close hides it and records the
     * dismissal, so later calls keep it hidden.
     */
    private fun setupImportantNotice() {
        val title = viewHomeImportantNotice.findViewById<TextView>(R.id.tv_important_notice_title)
        val message =
            viewHomeImportantNotice.findViewById<TextView>(R.id.tv_important_notice_message)
        val close =
            viewHomeImportantNotice.findViewById<TextView>(R.id.btn_dismiss_important_notice)

        if (mSharePreferencesHelper.isImportantNoticeAvailable()) {
            if (!mSharePreferencesHelper.isImportantNoticeDismissed()) {
                viewHomeImportantNotice.visibility = View.VISIBLE
                title.text = mSharePreferencesHelper.importantNoticeTitle
                message.text = mSharePreferencesHelper.importantNoticeMessage

                if (mSharePreferencesHelper.importantNoticeEnableDismiss) {
                    close.setOnClickListener {
                        viewHomeImportantNotice.visibility = View.GONE
                        mSharePreferencesHelper.dismissImportantNotice()
                    }
                } else {
                    viewHomeImportantNotice.visibility = View.GONE
                }
            } else {
                viewHomeImportantNotice.visibility = View.GONE
            }
        } else {
            viewHomeImportantNotice.visibility = View.GONE
        }
    }

    /**
     * Shows the incomplete roaming purchase banner for the current MSISDN. More than one pending
     * item shows a count and opens the pending list; a single item shows its product name and
     * activation time and opens that purchase. Under MMB, a false chargeToBill clears the returned
     * pending list and returns without changing the banner. That path reads accountDetails, which
     * must already be set.
     */
    fun setupRoamingPending() {
        if (!this::root.isInitialized) return

        if (MaxisConfig.isMMB()) {
            val chargeToBill = accountDetails.chargeToBill
            if (chargeToBill != null && !chargeToBill) {
                sharedPreferencesHelper.getRoamingPendingList(sharedPreferencesHelper.accountManager.currentMsisdn)
                    .clear()
                return
            }
        }

        val roamingPendingList =
            sharedPreferencesHelper.getRoamingPendingList(sharedPreferencesHelper.accountManager.currentMsisdn)

        if (!roamingPendingList.isNullOrEmpty()) {
            vRoamingIncompletePurchase.visibility = View.VISIBLE

            val roamingPendingItems =
                sharedPreferencesHelper.getRoamingPendingList(sharedPreferencesHelper.accountManager.currentMsisdn)

            // The title is the same in both branches; only the message and the tap target differ.
            if (roamingPendingItems.size > 1) {
                tvRoamingIncompletePurchaseTitle.text = getString(R.string.ir_continue_purchase)

                tvRoamingIncompletePurchaseMessage.text = context?.getString(
                    R.string.ir_multiple_pending_purchase_msg,
                    sharedPreferencesHelper.getRoamingPendingList(sharedPreferencesHelper.accountManager.currentMsisdn)
                        .size.toString()
                )

                vRoamingIncompletePurchaseDetails.setOnClickListener {
                    navigateToRoamingPendingItems(roamingPendingItems)
                }
            } else {
                tvRoamingIncompletePurchaseTitle.text = getString(R.string.ir_continue_purchase)

                // A single item with no activation time leaves the message empty, because the run
                // block returns null.
                tvRoamingIncompletePurchaseMessage.text = context?.run {
                    val zoneDate = roamingPendingItems[0].activationDateTime ?: return@run null
                    "${roamingPendingItems[0].product?.name}\n${formatDateTime(this, zoneDate)}"
                }

                vRoamingIncompletePurchaseDetails.setOnClickListener {
                    navigateToRoamingPendingItems(roamingPendingItems, true)
                }
            }
        } else {
            vRoamingIncompletePurchase.visibility = View.GONE
        }
    }

    /**
     * Parses a fourteen-digit year-month-day-hour-minute-second string as a local time and
     * attaches RoamingConstants' default zone without converting it. It then formats the result
     * with the context's long-month pattern in English and applies lowercasePeriod. Input of any
     * other shape throws DateTimeParseException.
     */
    private fun formatDateTime(context: Context, toParsed: String): String {
        val defaultTimezoneId = RoamingConstants.DEFAULT_TIMEZONE_ID

        val pattern = "yyyyMMddHHmmss"
        val formatter = DateTimeFormatter.ofPattern(pattern)

        val fromParsed = LocalDateTime.parse(toParsed, formatter)
        val zonedDateTime = ZonedDateTime.of(fromParsed, defaultTimezoneId).format(
            DateTimeFormatter.ofPattern(
                RoamingConstants.getDateTimeLongMonthPattern(context),
                Locale.ENGLISH
            )
        )

        return zonedDateTime.lowercasePeriod()
    }

    override fun onRoamingBookings(
        parentPlan: ServicePlan?,
        accountDetail: AccountDetailRevamp,
        roamingBookings: List<RoamingBookingData.RoamingBooking>?,
        cardPosition: Int,
        isResetCache: Boolean?,
        isShared: Boolean,
    ) {
        super.onRoamingBookings(
            parentPlan,
            accountDetail,
            roamingBookings,
            cardPosition,
            isResetCache,
            isShared
        )
    }

    override fun onRoamingCountries(
        accountDetail: AccountDetailRevamp,
        countries: List<RoamingBookingData.RoamingBooking>?,
        cardPosition: Int,
    ) {
        super.onRoamingCountries(accountDetail, countries, cardPosition)
    }

    override fun onBalancePostpaidComplete(
        parentPlan: ServicePlan,
        accountDetail: AccountDetailRevamp,
        cardPosition: Int,
        isResetCache: Boolean?,
    ) {
        super.onBalancePostpaidComplete(parentPlan, accountDetail, cardPosition, isResetCache)
    }

    override fun onBalancePostpaidError(
        cardPosition: Int,
        accountDetail: AccountDetailRevamp?,
    ) {
        super.onBalancePostpaidError(cardPosition, accountDetail)
    }

    /**
     * Only the non-standard view rebuilds the bill carousel here; the standard view builds it
     * through setupBillDue in onResume.
     */
    override fun onBillsAllCompleted(billingList: List<BillingDetails>) {
        if (!containerActivity.isStandardView) {
            setupBillDue()
        }
    }

    override fun onNotificationCountCompleted(count: Int) {
        super.onNotificationCountCompleted(count)
    }

    /**
     * Under MMB the links and SO1 are hidden and nothing is marked, because onCreateView already
     * marked both flags. Otherwise the categories are cached and populated. The non-standard view
     * first switches the layout to six square items, three per row, on a filled background with
     * white text. The tutorial shows when it has not been seen, whether or not there are links.
     */
    override fun onQuickLinksComplete(
        quickLinkCategories: ArrayList<QuickLinkResponse.QuickLinkCategory>,
        cardPosition: Int?,
    ) {
        if (MaxisConfig.isMMB()) {
            hideSO1()
            hideQuickLink()
            return
        }


        this.quickLinkCategories = quickLinkCategories
        vQuickLinksRoot.visibility = VISIBLE
        if (quickLinkCategories.isNotEmpty()) {
            if (!containerActivity.isStandardView) {
                vQuickLinks.setMaxItem(6)
                vQuickLinks.setItemsPerRow(3)
                vQuickLinks.setForceSquare(true)
                vQuickLinks.setBackgroundId(R.drawable.bg_fill_quick_link)
                vQuickLinks.setTextColor(R.color.white)
            }
            vQuickLinks.populate(quickLinkCategories, isParentBarred)
            vQuickLinks.showContent()
            vQuickLinks.setFragmentManager(childFragmentManager)
            vQuickLinks.setOnClickListener(this)
            if (!mSharePreferencesHelper.isTutorialHomeServiceCardSeen(false)) {
                showTutorial()
            }
        } else {
            if (!mSharePreferencesHelper.isTutorialHomeServiceCardSeen(false)) {
                showTutorial()
            }
        }
        // The background height depends on the link count populated above, so it is set
        // afterwards, and spacing is redone for the new content height.
        adjustQuickLinkBackground()
        adjustBottomSpacing()

        trackCompletedAPIs["quicklinks"] = true
        stopHomeLoadTrace(cardPosition)
    }

    /**
     * Stores the account, refreshes the barred bill details and requests the quick links. The
     * non-standard view also updates the container's home fold. A null account does nothing, and
     * without an injected presenter only the first two steps run.
     */
    fun getQuickLinks(
        accountDetailRevamp: AccountDetailRevamp?,
        isResetCache: Boolean?,
        cardPosition: Int? = null,
    ) {
        if (accountDetailRevamp == null) return
        accountDetails = accountDetailRevamp
        updateBarredViewBills()
        if (this::presenter.isInitialized) {
            presenter.getQuickLinks(accountDetails, isResetCache, cardPosition)
            if (!containerActivity.isStandardView) {
                containerActivity.updateHomeFold(accountDetails)
            }
        }
    }

    /**
     * Asks the presenter for SIM info; it is skipped while the fragment is detached.
     */
    private fun getSimInfo(isResetCache: Boolean = false) {
        context?.let {
            presenter.getSimInfo(it, isResetCache)
        }
    }

    override fun onESimStatusCompleted(status: ESimStatus?) {
        super.onESimStatusCompleted(status)
    }

    /**
     * A non-null acquisition MSISDN leaves the card as it was. Status "ELIGIBLE" or "HIDE" hides
     * the card; any other status shows the icon and the two title lines. When deleteCache is set,
     * the card shows a dismiss button instead of the arrow, and a tap runs the action and hides
     * the card. Otherwise a tap only runs the action.
     */
    override fun onSimInfoCompleted(simInfo: SimInfo?, eSimStatusAcquisitionMsisdn: String?) {
        if (eSimStatusAcquisitionMsisdn != null) {
            return
        }
        simInfo?.let {
            if (simInfo.status == "ELIGIBLE" || simInfo.status == "HIDE") {
                vESimStatus.visibility = View.GONE
            } else {
                vESimStatus.visibility = View.VISIBLE
                context?.let { c ->
                    vESimIcon.setImageDrawable(
                        ESimUtil.getESimInfoStatusIcon(
                            c, simInfo.iconImage
                        )
                    )
                }
                tvESimTitle.text = simInfo.title01
                tvESimMessage.text = simInfo.title02
                if (simInfo.deleteCache) {
                    btnESimDismiss.visibility = VISIBLE
                    vEsimArrow.visibility = GONE
                } else {
                    btnESimDismiss.visibility = GONE
                    vEsimArrow.visibility = VISIBLE
                }
                vESimStatus.setOnClickListener {
                    activity?.let { activity ->
                        ESimUtil.Analytics.event(
                            firebaseAnalytics,
                            "esim_card",
                            "eSIM Card",
                            simInfo.title01,
                            simInfo
                        )
                        ESimUtil.simInfoAction(activity, simInfo, deleteCacheCallback)
                        if (simInfo.deleteCache) {
                            vESimStatus.visibility = View.GONE
                        }
                    }
                }
            }
        } ?: run {
            vESimStatus.visibility = View.GONE
        }
    }

    /**
     * Deletes the local eSIM cache through the same callback the card uses, then hides the card;
     * nothing happens while detached.
     */
    override fun deleteESimCache(msisdn: String) {
        activity?.let {
            deleteCacheCallback.deleteLocalCache(it, msisdn)
            vESimStatus.visibility = View.GONE
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun accountDetailsError() {
    }

    override fun onServiceCardError(cardPosition: Int, accountDetail: AccountDetailRevamp?) {
        super.onServiceCardError(cardPosition, accountDetail)
    }

    override fun onFavouriteServicesComplete(accounts: ArrayList<TokenAccountSubscription>) {
        super.onFavouriteServicesComplete(accounts)
    }

    override fun onFavouriteServicesError() {
        super.onFavouriteServicesError()
    }

    /**
     * Asks the presenter for auto-link eligibility only for a primary mobile line with the feature
     * enabled, and only while no consent decision is stored; the false written by the close dialog
     * also counts as a decision. Primary comes from the matching token subscription's isPrinciple
     * and is false when the MSISDN or the subscription is missing. Mobile means a lob of GSM or
     * MOBILE in any letter case. Errors are logged, not thrown.
     */
    fun setupAutoLink(accountDetail: AccountDetailRevamp) {
        try {
            if (sharedPreferencesHelper.autoLinkConsentDone != null) return

            val isPrimary =
                accountDetail.msisdn?.let {
                    sharedPreferencesHelper.accountManager.accounts
                        .findTokenAccountSubscription(it)?.isPrinciple
                } ?: false

            val isMobile =
                accountDetail.lob.equals("GSM", ignoreCase = true) ||
                        accountDetail.lob.equals("MOBILE", ignoreCase = true)

            val isEnabled = sharedPreferencesHelper.isAutoLinkServiceEnabled

            if (isPrimary && isMobile && isEnabled) {
                presenter.checkAutoLinkEligibility()
            }
        } catch (e: Exception) {
            Log.e("setupAutoLink", e.stackTraceToString())
        }
    }

    /**
     * The link button stays disabled until the terms checkbox is checked. Any link tapped in the
     * HTML terms opens the FAQ URL in a web view, and returning true marks the tap as handled.
     * Linking goes to the presenter. Closing logs two events and shows a dialog whose button
     * stores consent as false and hides the prompt.
     */
    override fun showAutoLink() {
        super.showAutoLink()

        firebaseAnalytics.trackScreen("Link Service Prompt")

        viewAutoLinkService.visibility = View.VISIBLE
        btnAutoLink.isEnabled = false

        cbAutoLinkFaq.setOnCheckedChangeListener { _, b ->
            btnAutoLink.isEnabled = b
        }

        val text = getString(R.string.link_service_tnc)
        tvAutoLinkFaq.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

        val movementMethod = ClickableLinkMovementMethod.getInstance()
        movementMethod.setOnLinkClickListener { textView, link, span ->
            startActivity(
                DefaultWebViewActivity.newIntent(
                    containerActivity,
                    getString(R.string.faq),
                    sharedPreferencesHelper.autoLinkFAQUrl
                )
            )
            true
        }
        tvAutoLinkFaq.movementMethod = movementMethod

        btnAutoLink.setOnClickListener {
            firebaseAnalytics.trackEventDetailed(
                "link_service",
                "Link Service",
                "Link Service",
                "Yes"
            )

            presenter.linkService()
        }

        btnAutoLinkClose.setOnClickListener {
            firebaseAnalytics.trackEventDetailed(
                "close_linkservice_prompt",
                "Link Service",
                "Close Link Service Prompt",
                "Close Link Service Prompt"
            )

            firebaseAnalytics.trackEventDetailed(
                "view_closelinkservice_popup",
                "Link Service",
                "View Pop Up Message after clicking 'X'",
                "View Link Service Pop Up"
            )

            DialogHelper.showBasicDialog(
                containerActivity,
                getString(R.string.thank_you),
                getString(R.string.link_service_later),
                getString(R.string.btn_close),
                {
                    sharedPreferencesHelper.autoLinkConsentDone = false
                    viewAutoLinkService.visibility = View.GONE
                }, null, null, false
            )
        }
    }

    /**
     * Hides the prompt and shows the thank-you dialog, which has no action on close.
     */
    override fun completeServiceLink() {
        super.completeServiceLink()

        firebaseAnalytics.trackEventDetailed(
            "view_linkservice_popup",
            "Link Service",
            "View Pop Up Message after clicking 'YES'",
            "View Link Service Pop Up"
        )

        viewAutoLinkService.visibility = View.GONE

        DialogHelper.showBasicDialog(
            containerActivity,
            getString(R.string.thank_you),
            getString(R.string.link_service_done),
            getString(R.string.btn_close),
            {}
        )
    }

    /**
     * Posts a DeepLinkEvent on the default EventBus; the event is handled by whatever subscriber
     * is registered for it.
     */
    override fun handleDeepLink(actionUrl: String) {
        EventBus.getDefault().post(DeepLinkEvent(Uri.parse(actionUrl)))
    }

    /**
     * Returns half the display width in pixels, for example 540 on a 1080 px display. With no
     * activity the metrics stay zero, so it returns 0.
     */
    private fun getWindowWidth(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels / 2
    }

    /**
     * With two or more bills, auto-scroll is restarted by removing and then posting, so exactly
     * one run is pending. The item-change listener is removed and re-added so it is registered
     * once. After layout, one 5dp dot is drawn per bill. With one bill or none, auto-scroll stops
     * and the indicator hides.
     */
    private fun drawBillDueIndicator(dotsCount: Int) {
        vBillDueIndicator.visibility = VISIBLE
        vBillDueIndicator.removeAllViews()
        if (dotsCount > 1) {
            // A detached fragment returns here, leaving the indicator visible but empty.
            val context = context ?: return

            billDueAutoScrollHandler.removeCallbacks(billDueAutoScrollRunnable)
            billDueAutoScrollHandler.postDelayed(billDueAutoScrollRunnable, AUTO_SCROLL_TIME)

            rvBillDue.removeItemChangedListener(onBillDueChange)
            rvBillDue.addOnItemChangedListener(onBillDueChange)

            vBillDueIndicator.removeAllViews()
            vBillDueIndicator.visibility = VISIBLE

            vBillDueIndicator.post {
                for (i in 0 until dotsCount) {
                    val imageView = CardView(context)
                    imageView.layoutParams = LinearLayout.LayoutParams(dpToPx(5), dpToPx(5))
                    imageView.setCardBackgroundColor(Color.parseColor("#74a6a5"))
                    imageView.cardElevation = 0f
                    imageView.radius = 10f

                    // Every dot except the last gets a 6dp margin.
                    if (i != dotsCount - 1) {
                        // only the fourth margin is set, the others keep their defaults
                        imageView.setMargins(null, null, null, dpToPx(6))
                    }
                    vBillDueIndicator.addView(imageView)
                }
            }
            return
        }
        billDueAutoScrollHandler.removeCallbacks(billDueAutoScrollRunnable)
        vBillDueIndicator.visibility = GONE
    }

    /**
     * Mirrors drawBillDueIndicator for the SO1 carousel. It uses its own handler and listener, and
     * every dot gets 2dp first and third margins.
     */
    private fun drawSO1SlideIndicator(dotsCount: Int) {
        vSo1Indicator.removeAllViews()
        if (dotsCount > 1) {
            val context = context ?: return

            so1OffersAutoScrollHandler.removeCallbacks(so1OffersAutoScrollRunnable)
            so1OffersAutoScrollHandler.postDelayed(so1OffersAutoScrollRunnable, AUTO_SCROLL_TIME)

            rvSo1.removeItemChangedListener(onSo1OffersChange)
            rvSo1.addOnItemChangedListener(onSo1OffersChange)

            vSo1Indicator.visibility = VISIBLE
            vSo1Indicator.removeAllViews()
            vSo1Indicator.post {
                for (i in 0 until dotsCount) {
                    val imageView = CardView(context)
                    imageView.layoutParams = LinearLayout.LayoutParams(dpToPx(5), dpToPx(5))
                    imageView.setCardBackgroundColor(Color.parseColor("#d8d8d8"))
                    imageView.cardElevation = 0f
                    imageView.radius = 10f
                    imageView.setMargins(dpToPx(2), null, dpToPx(2))
                    vSo1Indicator.addView(imageView)
                }
            }
        } else {
            so1OffersAutoScrollHandler.removeCallbacks(so1OffersAutoScrollRunnable)
            vSo1Indicator.visibility = GONE
        }
    }

    /**
     * In the non-standard view, and only while the carousel is visible, the width becomes half the
     * window minus the density rounded to whole pixels. For example, at density 2.75 a 1080 px
     * window gives 540 - 3 = 537 px. The width is set through layoutParams without requestLayout.
     */
    private fun refreshBillDueLayout() {
        if (!this::root.isInitialized) return

        if (vBillDue.visibility == VISIBLE && !containerActivity.isStandardView) {
            vBillDue.post {
                vBillDue.layoutParams.width =
                    getWindowWidth() - resources.displayMetrics.density.roundToInt()
            }
        }
    }

    /**
     * Placeholders in the URL are replaced first. A "custom" sub type opens a custom tab; any
     * other sub type, or none, opens the in-app web page.
     */
    override fun openUrlInApp(link: QuickLinkResponse.QuickLink, actionUrl: String) {
        if (link.linkSubType != null) {
            if (link.linkSubType == "custom") {
                AppUiUtils.openCustomTab(
                    requireContext(),
                    AppUiUtils.replacePlaceholders(context, actionUrl),
                    link.title
                )
            } else {
                AppUiUtils.openWebPage(
                    requireContext(),
                    AppUiUtils.replacePlaceholders(context, actionUrl),
                    link.title
                )
            }
        } else {
            AppUiUtils.openWebPage(
                requireContext(),
                AppUiUtils.replacePlaceholders(context, actionUrl),
                link.title
            )
        }
    }

    /**
     * Reads the session button style id from the user data and passes it to openUrlOrFallback
     * along with the resolved URL.
     */
    override fun openUrl(actionUrl: String) {
        val buttonStyleId = mAccountSyncManager.getUserDataAsInteger("session_buttonStyleId")
        AppUiUtils.openUrlOrFallback(
            requireContext(),
            AppUiUtils.replacePlaceholders(context, actionUrl),
            buttonStyleId
        )
    }

    /**
     * newUrl, when given, replaces the campaign's own URL, and an empty or null URL does nothing.
     * Internal links open in a custom tab when the sub type is "custom" and in the in-app web page
     * otherwise. Every other link type goes to openUrlOrFallback with style 0.
     */
    private fun handleCampaignAction(campaign: Campaign, newUrl: String? = null) {
        val url = newUrl ?: campaign.campaignUrl
        val bannerLinkType = campaign.bannerLinkType
        if (!url.isNullOrEmpty()) {
            val resolvedUrl = AppUiUtils.replacePlaceholders(context, url)
            if (bannerLinkType == "internal") {
                if (campaign.bannerLinkSubType == "custom") {
                    AppUiUtils.openCustomTab(
                        activity,
                        AppUiUtils.replacePlaceholders(activity, resolvedUrl),
                        campaign.displayName
                    )
                    return
                }
                AppUiUtils.openWebPage(
                    activity,
                    AppUiUtils.replacePlaceholders(activity, resolvedUrl),
                    campaign.displayName
                )
                return
            }
            AppUiUtils.openUrlOrFallback(
                activity,
                AppUiUtils.replacePlaceholders(activity, resolvedUrl),
                0
            )
        }
    }

    /**
     * Campaigns without a long name act as links. Deeplinks open ContainerActivity with the intent
     * prepared by DeeplinkManager, token-required campaigns ask the presenter for a URL with a
     * token, and the rest are handled directly. Campaigns with a long name open the offer detail
     * screen with a bundle holding type 0, the list position and the campaign.
     */
    override fun onClickWhatsHotItem(campaign: Campaign, position: Int) {
        if (campaign.longName.isEmpty()) {
            if (campaign.isDeepLink) {
                val intent = Intent(activity, ContainerActivity::class.java)
                DeeplinkManager.handleIncomingIntent(
                    sharedPreferencesHelper,
                    intent,
                    Uri.parse(campaign.campaignUrl)
                )
                startActivity(intent)
            } else {
                if (campaign.isTokenRequired) {
                    presenter.getWhatsHotUrlWithToken(campaign)
                } else {
                    handleCampaignAction(campaign)
                }
            }
        } else {
            val bundle = Bundle()
            bundle.putInt("OBJECT_TYPE", 0)
            bundle.putInt("OBJECT_INDEX", position)
            bundle.putParcelable("OBJECT", campaign)
            val intent = Intent(context, OfferDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Every tap is logged with the link title. Links that need a token go through
     * presenter.provideSsoUrl; the rest go through handleQuickLinkAction.
     */
    override fun onQuickLinkItemClickListener(link: QuickLinkResponse.QuickLink) {
        firebaseAnalytics.trackEventDetailed(
            "quick_menu",
            "Menu",
            "Click Home Quick Menu",
            link.title
        )

        if (!link.requiredToken) {
            presenter.handleQuickLinkAction(link)
        } else {
            presenter.provideSsoUrl(link)
        }
    }

    /**
     * Skipped in the non-standard view. A new adapter and a new decoration replace the old ones on
     * each call, and removing the decorations first keeps the 10dp spacing from stacking on
     * replays. A null list only stops the loader, an empty list shows the empty state without View
     * All, and a non-empty list shows its campaigns.
     */
    override fun onWhatsHotCompleted(
        whatsHotCampaigns: List<Campaign>?,
        cardPosition: Int?,
    ) {
        if (!containerActivity.isStandardView) return

        this.whatsHotCampaigns = whatsHotCampaigns

        val adapter = WhatsHotAdapter(
            requireActivity(),
            mSharePreferencesHelper.whatsHotMaxItemCount.toInt(),
            this
        )

        val vShimmer = vWhatsHotLoading.findViewById<ShimmerFrameLayout>(R.id.v_shimmer_whats_hot)
        rvWhatsHotCampaign.removeAllItemDecorations()
        rvWhatsHotCampaign.addItemDecoration(SpacingItemDecoration2(dpToPx(10), false))
        rvWhatsHotCampaign.adapter = adapter
        adapter.clear()

        when {
            whatsHotCampaigns == null -> {
                vShimmer.stopShimmer()
                vWhatsHotLoading.visibility = GONE
            }

            whatsHotCampaigns.isEmpty() -> {
                vShimmer.stopShimmer()
                vEmptyWhatsHot.visibility = VISIBLE
                btnViewAllWhatsHot.visibility = GONE
                vWhatsHotLoading.visibility = GONE
                vWhatsHotContent.visibility = VISIBLE
            }

            else -> {
                vEmptyWhatsHot.visibility = GONE
                vWhatsHotLoading.visibility = GONE
                vWhatsHotContent.visibility = VISIBLE
                adapter.addWhatsHotCampaigns(whatsHotCampaigns)

                // View All appears only when some campaigns do not fit. With a maximum of 5, seven
                // campaigns show the button and five hide it.
                if (whatsHotCampaigns.count() <= adapter.maxItemCount) {
                    btnViewAllWhatsHot.visibility = GONE
                } else {
                    btnViewAllWhatsHot.visibility = VISIBLE
                }
            }
        }

        // Spacing is redone for the new content height before the What's Hot flag is set and the
        // trace is checked.
        adjustBottomSpacing()

        trackCompletedAPIs["whatshot"] = true
        stopHomeLoadTrace(cardPosition)
    }

    override fun onHandleCampaignAction(campaign: Campaign, url: String) {
        handleCampaignAction(campaign, url)
    }

    /**
     * Called for every non-empty SO1 result, including the replays from onResume.
     */
    fun showSO1Popup() {
        // The container's popup shows the offers it holds in offerList.
        ContainerActivity.offerList = so1Offers
        containerActivity.showSO1PopupDialog(so1Offers)
    }

    /**
     * Builds the home tutorial after the quick links have been laid out. It adds the service card
     * when the parent has one, the quick link card only when it holds links, and the all-services
     * view only on the "mma" channel. It then shows the items sorted and logs the view. The
     * parent's showcase list is cleared first so repeated calls do not stack items, and any
     * exception is swallowed.
     */
    fun showTutorial() {
        if (!skipTutorial) {
            try {
                if (isFragmentAttached()) {
                    vQuickLinks.post {
                        // The fragment may detach before the post runs, so a missing context ends
                        // the tutorial here.
                        val context = context ?: return@post
                        val homeFragment = parentFragment as HomeFragment

                        homeFragment.showcaseBuilder?.clear()
                        homeFragment.getServiceCardView()?.let { view ->
                            homeFragment.showcaseBuilder?.addItem(
                                ShowcaseItem(
                                    view,
                                    context.getString(R.string.tutorial_account_message),
                                    dpToPx(26).toFloat(),
                                    ShowcasePosition.BOTTOM
                                )
                            )
                        }

                        if (vQuickLinks.getQuickLinkSize() != 0) {
                            homeFragment.showcaseBuilder?.addItem(
                                ShowcaseItem(
                                    vQuickLinksRoot,
                                    context.getString(R.string.tutorial_additional_services),
                                    dpToPx(16).toFloat(),
                                    ShowcasePosition.BOTTOM
                                )
                            )
                        }

                        if ("mma".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)) {
                            homeFragment.showcaseBuilder?.addItem(
                                ShowcaseItem(
                                    homeFragment.getAllServicesView(),
                                    context.getString(R.string.tutorial_manage_services),
                                    dpToPx(26).toFloat(), ShowcasePosition.BOTTOM, 8f
                                )
                            )
                        }

                        homeFragment.showcaseBuilder?.showSorted()

                        firebaseAnalytics.trackEventDetailed(
                            "home_tutorial", "Tutorial", "View Home Tutorial", "View Tutorial"
                        )
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Under MMA, a single pending item reopens its purchase confirmation screen, filled from the
     * stored item. Several items, and any item outside MMA, open the bookings screen in pending
     * mode with the whole list.
     */
    private fun navigateToRoamingPendingItems(
        roamingPendingItems: ArrayList<RoamingBookingData.RoamingPendingItem>,
        isSingleItem: Boolean = false,
    ) {
        if (MaxisConfig.isMMA()) {
            if (isSingleItem) {
                val item = roamingPendingItems[0]
                activity?.let {
                    startActivity(
                        RoamingPurchaseConfirmationActivity.newIntent(
                            it,
                            from = Constants.PaymentFrom.ROAMING_ACTIVITY_BATCH,
                            icon = null,
                            title = getString(R.string.roaming_pass_thank_you_title),
                            message = getString(R.string.roaming_pass_thank_you_message),
                            passName = item.product?.name,
                            isSchedule = true,
                            passPurchaseBatchMsisdnPrinciple = item.msisdn,
                            passPurchaseBatchResult = item.passPurchaseResult,
                            accountDetail = accountDetails,
                            product = item.product,
                            country = item.countryName,
                            shareLines = ArrayList(item.shareLines),
                            activationDateTime = item.activationDateTime,
                            pendingItemTimestamp = item.id,
                            isFromPendingList = true,
                        )
                    )
                }
            } else {
                startActivity(
                    RoamingBookingsActivity.newIntent(
                        containerActivity,
                        accountDetail = accountDetails,
                        isPending = true,
                        roamingPending = roamingPendingItems
                    )
                )
            }
        } else {
            startActivity(
                RoamingBookingsActivity.newIntent(
                    containerActivity,
                    accountDetail = accountDetails,
                    isPending = true,
                    roamingPending = roamingPendingItems
                )
            )
        }
    }

    /**
     * Hides the SO1 carousel, shows its loader and asks for the offers again with no card
     * position. It reads accountDetails, which must be set by then.
     */
    override fun onOfferCommerceFailed(message: String) {
        vSo1.visibility = View.GONE
        vSo1Loading.visibility = View.VISIBLE
        if (this::presenter.isInitialized) {
            accountDetails.msisdn?.let { msisdn ->
                presenter.getSO1Offer(
                    msisdn,
                    !sharedPreferencesHelper.accountManager.isPrincipal // isShared
                )
            }
        }
    }

    /**
     * Navigation after a PEGA click succeeds. With a payload, a DEVICE category opens the generic
     * info screen, and other categories route like manageSo1BannerClick but read the payload's
     * offerInfo. There, MPEBILL opens bill preferences for the account behind the offer's
     * serviceID, and a missing account number throws. Without a payload, routing matches
     * manageSo1BannerClick except that MPEBILL falls through to the generic screen.
     */
    override fun onOfferPegaInteractionSuccess(offer: SO1Offer, position: String) {
        if (offer.so1Payload != null) {
            if (offer.so1Payload!!.offerInfo!!.offerCategory == "DEVICE") {
                triggerSo1FA(
                    offer,
                    "select_multiSO1",
                    "Select SO1 Promotions",
                    position
                )
                CrashLogger.logKeyValue("Offer", offer.toString())
                if (offer.so1Payload!!.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                    context?.let {
                        startActivity(SO1OfferInfoActivity.newIntent(it, offer))
                    }
                }
            } else {
                when (offer.so1Payload!!.offerInfo!!.offerCategory) {
                    "HUF_MOBILE",
                    "HUF_ROUTER",
                    "HF_RATE_PLAN_CONTRACT",
                    "FIBRE_HD",
                    "FWBB",
                    "FIBRE",
                    "FWBB_HD",
                    "HF_MOBILE",
                    "HUF_FIBRE",
                    "HUF_CRP",
                    "HF_CRP",
                    -> {
                        triggerSo1FA(
                            offer,
                            "select_multiSO1",
                            "Home Select Promotion SO1 Banner",
                            position
                        )
                        if (offer.so1Payload!!.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                            activity?.let {
                                startActivity(
                                    SO1FiberOfferInfoActivity.newIntent(
                                        it,
                                        offer,
                                        null,
                                        false
                                    )
                                )
                            }
                        }
                        return
                    }

                    "CRP", "SHARELINE" -> {
                        triggerSo1FA(
                            offer,
                            "select_multiSO1",
                            "Select SO1 Promotions",
                            position
                        )
                        if (offer.so1Payload!!.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                            activity?.let {
                                startActivity(
                                    SO1LineInfoActivity.newIntent(
                                        it,
                                        offer
                                    )
                                )
                            }
                        }
                        return
                    }

                    "MPEBILL" -> {
                        val accountNo =
                            sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(offer.serviceID)
                        startActivity(
                            BillPreferencesActivity.newIntent(
                                requireContext(),
                                accountNo!!,
                                billingAccounts
                            )
                        )
                        return
                    }
                }

                triggerSo1FA(
                    offer,
                    "select_multiSO1",
                    "Select SO1 Promotions",
                    position
                )
                CrashLogger.logKeyValue("Offer", offer.toString())
                if (offer.so1Payload!!.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                    context?.let {
                        startActivity(SO1OfferInfoActivity.newIntent(it, offer))
                    }
                }
            }
        } else {

            when (offer.offerInfo!!.offerCategory) {
                "HUF_MOBILE",
                "HUF_ROUTER",
                "HF_RATE_PLAN_CONTRACT",
                "FIBRE_HD",
                "FWBB",
                "FIBRE",
                "FWBB_HD",
                "HF_MOBILE",
                "HUF_FIBRE",
                "HUF_CRP",
                "HF_CRP",
                -> {
                    triggerSo1FA(
                        offer,
                        "select_multiSO1",
                        "Home Select Promotion SO1 Banner",
                        position
                    )
                    if (offer.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                        activity?.let {
                            startActivity(
                                SO1FiberOfferInfoActivity.newIntent(
                                    it,
                                    offer,
                                    null,
                                    false
                                )
                            )
                        }
                    }
                    return
                }

                "CRP", "SHARELINE" -> {
                    triggerSo1FA(offer, "select_multiSO1", "Select SO1 Promotions", position)

                    if (offer.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                        activity?.let {
                            startActivity(SO1LineInfoActivity.newIntent(it, offer))
                        }
                    }
                    return
                }
            }

            triggerSo1FA(offer, "select_multiSO1", "Select SO1 Promotions", position)
            CrashLogger.logKeyValue("Offer", offer.toString())
            if (offer.offerInfo!!.offerStatus.equals("new", ignoreCase = true)) {
                context?.let {
                    startActivity(SO1OfferInfoActivity.newIntent(it, offer))
                }
            }
        }
    }

    /**
     * Main-thread EventBus subscriber, live only between onStart and onStop. It reloads the SO1
     * offers the same way onOfferCommerceFailed does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPEGAExpiry(event: HomeOfferPEGAExpiryEvent) {
        vSo1.visibility = View.GONE
        vSo1Loading.visibility = View.VISIBLE
        if (this::presenter.isInitialized) {
            accountDetails.msisdn?.let { msisdn ->
                presenter.getSO1Offer(
                    msisdn,
                    !sharedPreferencesHelper.accountManager.isPrincipal // isShared
                )
            }
        }
    }

    /**
     * Re-enables the pay now button that the tap disabled. A success with ptpEligInd "Y" requests
     * PTP for the first mobile MSISDN, the account number and the response's expiry, and a missing
     * piece ends the call quietly. A success with any other indicator, or a failed status, shows
     * the need-internet dialog; the two cases differ only in its third flag.
     */
    override fun onPTPEligibility(response: PTPResponse) {
        viewServiceBarredPayNow.findViewById<Button>(R.id.btn_pay_now).isEnabled = true
        if (response.status == "success") {
            val responseData = response.responseData ?: return
            val ptpEligInd = responseData.ptpEligInd ?: return
            if (ptpEligInd == "Y") {
                accountDetails.accountNo?.let { accountNo ->
                    responseData.ptpExpiryDate?.let { ptpExpiryDate ->
                        sharedPreferencesHelper.accountManager.accountFirstGsmOrMobileMsisdn?.let { msisdn ->
                            presenter.requestPTP(msisdn, accountNo, ptpExpiryDate)
                        }
                    }
                }
            } else {
                activity?.let {
                    ErrorDialogs.showPtpNeedInternetDialog(
                        it,
                        sharedPreferencesHelper,
                        false,
                        false,
                        false,
                        {},
                        null,
                        null
                    ).show()
                }
            }
        } else {
            activity?.let {
                ErrorDialogs.showPtpNeedInternetDialog(
                    it,
                    sharedPreferencesHelper,
                    false,
                    false,
                    true,
                    {},
                    null,
                    null
                ).show()
            }
        }
    }

    /**
     * Re-enables pay now, then shows the error with its HTML stripped to text; the dialog's action
     * opens the need-internet dialog.
     */
    override fun onPTPEligibilityError(message: String) {
        viewServiceBarredPayNow.findViewById<Button>(R.id.btn_pay_now).isEnabled = true
        activity?.let { activity ->
            ErrorDialogs.showErrorMessageWithDetail(
                activity,
                Html.fromHtml(message).toString(),
                {
                    ErrorDialogs.showPtpNeedInternetDialog(
                        activity,
                        sharedPreferencesHelper,
                        false,
                        false,
                        true,
                        {},
                        null,
                        null
                    ).show()
                },
                null
            ).show()
        }
    }

    /**
     * On success, the expiry is a fourteen-digit year-to-second string. It is parsed in the
     * device's default zone and stored as epoch-millisecond text, which isPTPActivationExpired
     * later compares with the clock. The parent then refreshes.
     */
    override fun onPTPRequest(response: PTPResponse, ptpExpiry: String) {
        if (response.status == "success") {
            val date = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).parse(ptpExpiry)
            sharedPreferencesHelper.barredPTPExpiry = date?.time.toString()
            (parentFragment as HomeFragment).executeRefresh()
        }
    }

    /**
     * Same error handling as onPTPEligibilityError, but with no button to re-enable.
     */
    override fun onPTPRequestError(message: String) {
        activity?.let { activity ->
            ErrorDialogs.showErrorMessageWithDetail(
                activity,
                Html.fromHtml(message).toString(),
                {
                    ErrorDialogs.showPtpNeedInternetDialog(
                        activity,
                        sharedPreferencesHelper,
                        false,
                        false,
                        true,
                        {},
                        null,
                        null
                    ).show()
                },
                null
            ).show()
        }
    }

    /**
     * The SO1 counterpart of billDueAutoScrollRunnable. It advances one offer every
     * AUTO_SCROLL_TIME and stops reposting when there are no items or the adapter has not been
     * created yet.
     */
    private val so1OffersAutoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val totalItems = so1OfferAdapter.itemCount
                if (totalItems > 0) {
                    val currentIndex = rvSo1.currentItem
                    val nextIndex = currentIndex + 1
                    rvSo1.smoothScrollToPosition(nextIndex)
                    so1OffersAutoScrollHandler.postDelayed(this, AUTO_SCROLL_TIME)
                }
            } catch (_: Exception) {
                // don't do anything, avoid forcing the app to crash
            }
        }
    }

    /**
     * Pending auto-scroll runs are removed so neither carousel moves while the fragment is paused.
     * onResume restarts SO1 scrolling, and setupBillDue can restart the bill carousel through
     * drawBillDueIndicator.
     */
    override fun onPause() {
        super.onPause()
        billDueAutoScrollHandler.removeCallbacks(billDueAutoScrollRunnable)
        so1OffersAutoScrollHandler.removeCallbacks(so1OffersAutoScrollRunnable)
    }

    /**
     * The non-standard view first updates the container's fold. Unless skipOnResume is set, the
     * notice, bill carousel and quick link background are rebuilt. With no account yet, a FAILED
     * parent card becomes the server error. With an account, the cached quick links, SO1 offers,
     * roaming bookings, pending purchases, auto-link prompt and What's Hot campaigns are replayed,
     * and then pending deeplinks run.
     */
    override fun onResume() {
        super.onResume()

        if (!containerActivity.isStandardView) {
            containerActivity.updateHomeFold(containerActivity.accountDetailFoldTemp)
        }

        if (!skipOnResume) {
            setupImportantNotice()
            setupBillDue()
            adjustQuickLinkBackground()

            if (!this::accountDetails.isInitialized) {
                if ((parentFragment as HomeFragment).getCurrentCardState() == ServiceCardAdapter.State.FAILED) {
                    stopShimmer()
                    parentHomeServerError()
                }
            } else {

                // Only MMA replays quick links and SO1; other channels keep both sections hidden.
                if (MaxisConfig.isMMA()) {
                    quickLinkCategories?.let { onQuickLinksComplete(it) }
                    if (containerActivity.isStandardView) {
                        onSO1OfferCompleted(so1Offers)
                    } else {
                        hideSO1()
                    }
                } else {
                    hideSO1()
                    hideQuickLink()
                }

                setupRoamingBookings(accountDetails, roamingBookings)
                setupRoamingPending()

                //AutoLink
                setupAutoLink(accountDetails)

                if (containerActivity.isStandardView) {
                    onWhatsHotCompleted(whatsHotCampaigns)
                } else {
                    hideWhatsHot()
                }
                checkDeeplinks()
            }
        }

        // Runs on every resume, even when skipOnResume is set.
        refreshBillDueLayout()

        // Restarts SO1 auto-scroll when more than one offer is cached.
        if (so1Offers.count() > 1) {
            so1OffersAutoScrollHandler.postDelayed(so1OffersAutoScrollRunnable, AUTO_SCROLL_TIME)
        }
    }

    /**
     * Registers for onPEGAExpiry. It is paired with the unregister in onStop, so events are not
     * delivered while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * Logger for the spacing debug output in adjustBottomSpacing.
         */
        private val LOG = LoggerFactory.getLogger(HomeChildFragment::class.java)

        /**
         * Delay between auto-scroll steps for both carousels: 8000 ms, or eight seconds.
         */
        const val AUTO_SCROLL_TIME = 8000L

        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): HomeChildFragment {
            val fragment = HomeChildFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Stops the home load trace for a card only when a card position is given and all three flags
     * are set; a missing key counts as not done. If quick links finish first with position 0, SO1
     * and What's Hot are still false and nothing happens. The last of the three to finish with a
     * position stops the trace.
     */
    private fun stopHomeLoadTrace(cardPosition: Int?) {
        if (cardPosition != null) {
            val quickLinksDone = trackCompletedAPIs["quicklinks"] ?: false
            val so1Done = trackCompletedAPIs["so1"] ?: false
            val whatsHotDone = trackCompletedAPIs["whatshot"] ?: false
            if (quickLinksDone && so1Done && whatsHotDone) {
                PerformanceTraceHelper.stopHomeLoadTrace(cardPosition)
            }
        }
    }

    /**
     * Barred means the stored service status is exactly "B"; any error while reading it counts as
     * not barred.
     */
    private fun isBarred(): Boolean {
        return try {
            sharedPreferencesHelper.currentServiceStatus == "B"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Clears the stored PTP expiry and asks the parent to refresh, so every caller also triggers a
     * reload.
     */
    private fun clearPTPExpirationCache() {
        sharedPreferencesHelper.barredPTPExpiry = null
        (parentFragment as HomeFragment).executeRefresh()
    }

    /**
     * True only for a non-empty stored expiry; an error while reading counts as nothing stored.
     */
    private fun isPTPCacheStored(): Boolean {
        return try {
            sharedPreferencesHelper.barredPTPExpiry != null && sharedPreferencesHelper.barredPTPExpiry.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The stored text is the epoch milliseconds written by onPTPRequest, so an expiry one hour
     * ahead returns false and one in the past returns true. Callers check isPTPCacheStored first,
     * because toLong throws NumberFormatException on non-numeric text.
     */
    private fun isPTPActivationExpired(): Boolean {
        return sharedPreferencesHelper.barredPTPExpiry.toLong() < System.currentTimeMillis()
    }

    /**
     * Replaces the home sections with the barred panel: shimmers and the error view stop, and the
     * bill, SO1, What's Hot and roaming sections hide. Under MMB, the pay-now card hides and the
     * placeholder gets its own message. The pay-now button disables itself on tap and opens the
     * PTP dialog only for accounts with a mobile line. The temporary-internet choice starts the
     * eligibility check that onPTPEligibility answers.
     */
    private fun showPTPBarredView() {
        if (!this::root.isInitialized) return

        stopShimmer()
        hideNetworkError()
        vBillDue.visibility = View.GONE
        vSo1.visibility = View.GONE
        vWhatsHot.visibility = View.GONE
        vRoamingBooking.visibility = View.GONE
        vBarred.visibility = View.VISIBLE

        // Override Barred View for MMB
        if (MaxisConfig.isMMB()) {
            viewServiceBarredPayNow.visibility = View.GONE

            val barredMessage =
                vServiceBarredPlaceholder?.findViewById<TextView>(R.id.tv_barred_message)
            val context = context
            if (context != null && barredMessage != null) {
                barredMessage.text = context.getString(R.string.mmb_barred_placeholder)
            }
        }
        val title = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_barred_title)
        val message = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_barred_description)
        val payNow = viewServiceBarredPayNow.findViewById<Button>(R.id.btn_pay_now)
        val refresh = viewServiceBarredPayNow.findViewById<Button>(R.id.btn_refresh)

        context?.let {
            title.text = it.getString(R.string.service_barred)
            message.text =
                it.getString(R.string.account_line_barred) + ". " + it.getString(R.string.account_line_submsg_barred)
        }

        payNow.visibility = View.VISIBLE
        refresh.visibility = View.GONE
        // Disabling the button on tap blocks repeat taps; each dialog callback and the eligibility
        // responses enable it again.
        payNow.setOnClickListener { v ->
            v.isEnabled = false

            if (sharedPreferencesHelper.accountManager.accountHasGsmOrMobile()) {
                activity?.let {
                    firebaseAnalytics.trackScreen("Promise to Pay Popup")

                    ErrorDialogs.showPtpNeedInternetDialog(
                        it,
                        sharedPreferencesHelper,
                        true,
                        false,
                        false,
                        {
                            firebaseAnalytics.trackEventDetailed(
                                "ptp_paynow",
                                "PTP",
                                "Pay Now PTP",
                                "I Have WIFI, Pay Now"
                            )
                            v.isEnabled = true
                        },
                        {
                            firebaseAnalytics.trackEventDetailed(
                                "ptp_paynow",
                                "PTP",
                                "Request Internet PTP",
                                "I Need Temporary Internet"
                            )
                            v.isEnabled = true

                            // Check eligibility for PTP / Temporary Internet
                            sharedPreferencesHelper.accountManager.accountFirstGsmOrMobileMsisdn?.also { msisdn ->
                                accountDetails.accountNo?.also { accountNo ->
                                    presenter.getPTPEligibility(msisdn, accountNo)
                                }
                            }
                        },
                        { v.isEnabled = true }
                    ).show()
                }
            } else {
                v.isEnabled = true
            }
        }
        // Refresh reloads the parent; this button is shown in the request-submitted state.
        refresh.setOnClickListener {
            (parentFragment as HomeFragment).executeRefresh()
        }

        // The panel ends with the account's bill details.
        showPTPBillDetails()
    }

    /**
     * Switches the panel to the activated state: the placeholder and bill carousel hide, the title
     * and message describe active temporary internet, and pay now gets a listener that does
     * nothing in place of the earlier one.
     */
    fun showPTPActiveView() {
        if (this::root.isInitialized) {
            vBarred.visibility = View.VISIBLE

            val title = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_barred_title)
            val message = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_barred_description)
            val payNow = viewServiceBarredPayNow.findViewById<Button>(R.id.btn_pay_now)
            val refresh = viewServiceBarredPayNow.findViewById<Button>(R.id.btn_refresh)

            // Override Barred View for MMB
            if (MaxisConfig.isMMB()) {
                viewServiceBarredPayNow.visibility = View.GONE
            }
            vServiceBarredPlaceholder?.visibility = View.GONE

            vBillDue.visibility = View.GONE

            context?.let {
                title.text = it.getString(R.string.ptp_temp_internet_activated)
                message.text = it.getString(R.string.ptp_temp_internet_activated_msg)
            }

            payNow.visibility = View.VISIBLE
            refresh.visibility = View.GONE
            payNow.setOnClickListener {
            }

            showPTPBillDetails()
        }
    }

    /**
     * Switches the panel to the submitted state: pay now hides and refresh shows in its place,
     * with the bill details below.
     */
    fun showPTPRequestSubmittedView() {
        if (!this::root.isInitialized) return

        vBarred.visibility = View.VISIBLE
        // Override Barred View for MMB
        if (MaxisConfig.isMMB()) {
            viewServiceBarredPayNow.visibility = View.GONE
        }
        val title = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_barred_title)
        val message = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_barred_description)
        val payNow = viewServiceBarredPayNow.findViewById<Button>(R.id.btn_pay_now)
        val refresh = viewServiceBarredPayNow.findViewById<Button>(R.id.btn_refresh)

        context?.let {
            title.text = it.getString(R.string.ptp_temp_internet_submitted)
            message.text = it.getString(R.string.ptp_temp_internet_submitted_msg)
        }

        payNow.visibility = View.GONE
        refresh.visibility = View.VISIBLE

        showPTPBillDetails()
    }

    /**
     * Fills the panel's account, amount and due date from the parent's unfiltered billing list
     * entry for the current account; a non-empty list without that account throws
     * NoSuchElementException. Amount types 1 and 2 show the due date with a black or grey amount,
     * and type 3 shows an overdue label with the amount in the danger color. Any other type clears
     * the PTP expiry.
     */
    private fun showPTPBillDetails() {
        if (!this::accountDetails.isInitialized) return
        val accountNo = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_account)
        val amount = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_amount)
        val dueDate = viewServiceBarredPayNow.findViewById<TextView>(R.id.tv_due)
        context?.let {
            val list = (parentFragment as HomeFragment).unfilteredBillingList
            if (list.isNotEmpty()) {
                val detail: BillingDetails =
                    list.firstOrNull { detail -> detail.accountNo == accountDetails.accountNo }
                        ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                when (detail.billAmountType) {
                    1, 2 -> {
                        // An account that is no longer barred drops its stored PTP expiry, which
                        // also refreshes the parent.
                        if (!isBarred() && isPTPCacheStored()) {
                            // Clear PTP Expiration Cache if Account is cleared
                            clearPTPExpirationCache()
                        }

                        accountNo.text = it.getString(R.string.lbl_account) + " " + detail.accountNo
                        dueDate.text = it.getString(R.string.lbl_due) + " " + detail.billDueDateText

                        // A positive amount due is shown in black; zero or less is shown in grey.
                        if (detail.billAmountDue.toDouble() > 0) {
                            amount.setTextColor(ContextCompat.getColor(it, R.color.black))
                        } else {
                            amount.setTextColor(ContextCompat.getColor(it, R.color.grey3))
                        }
                        // The pattern ###,##0.00 groups thousands and keeps two decimals, so
                        // 1234.5 appears as 1,234.50.
                        amount.text =
                            mFormatUtil.formatMoneyWithRm(detail.billAmountDue, "###,##0.00", false)
                    }
                    3 -> {
                        dueDate.text = it.getString(R.string.lbl_overdue) + " " + detail.billDueDateText
                        accountNo.text = it.getString(R.string.lbl_account) + " " + detail.accountNo
                        amount.setTextColor(ContextCompat.getColor(it, R.color.danger))
                        amount.text =
                            mFormatUtil.formatMoneyWithRm(detail.billAmountDue, "###,##0.00", false)
                    }
                    else -> clearPTPExpirationCache()
                }
            }
        }
    }

}
