/*
 * Builds a support screen with a grid of quick links above a horizontally snapping carousel of
 * support cards, each card with a dot in a page indicator. onCreate reads optional redirect
 * extras, then initView sets up the toolbar and quick links, runs any redirect and builds the
 * cards, in that order. The isMMA and isMMB checks decide which cards and links appear and how
 * many grid columns there are. A camera permission check gates the presenter's MIRA URL request,
 * which can start from the banner, from a redirect or from the permission result. The snap helper
 * and the scroll listener share the indicator views in contentLayout.
 */
package com.selmezo.mymaxis.ui.support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

import app.alert.AlertBottomSheetFragment
import app.analytics.AnalyticsTracker
import app.binding.TwoListBinding
import app.ui.AppUiUtils
import app.ui.dpToPx
import app.ui.setMargins
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.quicklink.QuickLink
import com.selmezo.mymaxis.model.support.SupportCard
import com.selmezo.mymaxis.ui.quicklink.QuickLinkV2Adapter
import com.selmezo.mymaxis.ui.setting.CallUsActivity
import com.selmezo.mymaxis.ui.setting.SupportFaqActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity

import app.event.DeepLinkEvent
import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus

/**
 * The activity implements SupportMvpView itself and hands itself over as mvpView, so presenter
 * callbacks arrive on this instance.
 */
class SupportActivity: BaseActivity2<TwoListBinding, SupportMvpView>(), SupportMvpView {
    override fun getLayoutResourceId() = R.layout.activity_support
    override val presenter: SupportPresenter by inject()
    override val mvpView: SupportMvpView = this
    /**
     * Set only from intent extras on first creation. After the activity is recreated it stays
     * null, so the redirect in initRedirection does not run a second time.
     */
    private var redirect: Redirect? = null
    /**
     * Only read when redirect is MY_ACTIVITY, where it picks the activity history subtype.
     */
    private var redirectL2: Redirect? = null
    private lateinit var supportCardAdapter: SupportCardAdapter
    /**
     * Assigned in initSupportCards before onSupportCardChange is registered, which matters because
     * the listener reads it.
     */
    private lateinit var snapHelper: SnapHelper

    /**
     * The same enum supplies top-level targets and second-level targets. Only ORDERS_DELIVERY,
     * TRANSACTION, APPOINTMENT and CASES mean anything as redirectL2.
     */
    enum class Redirect { MY_ACTIVITY, MIRA, DELIVERY_TRACKER, MOBILE_NETWORK_CHECKER, NETWORK_TROUBLESHOOT, NETWORK_FAVOURITE_LOCATION, APPOINTMENT, CASES, ORDERS_DELIVERY, TRANSACTION }

    companion object {
        private const val REDIRECT = "redirect"
        private const val REDIRECT_L2 = "redirect_L2"
        /**
         * Request code for the camera permission. onRequestPermissionsResult ignores results that
         * carry any other code.
         */
        const val PERMISSION_REQUEST = 1000

        /**
         * Java enums are Serializable, so both values go in as Serializable extras. A null
         * argument stores a null extra, which onCreate reads back as null.
         */
        fun newIntent(context: Context, redirect: Redirect? = null, redirectL2: Redirect? = null): Intent {
            val intent = Intent(context, SupportActivity::class.java)
            intent.putExtra(REDIRECT, redirect)
            intent.putExtra(REDIRECT_L2, redirectL2)
            return intent
        }
    }

    private fun initSupportCards() {
        // The middle entry is null unless isMMA() is true, and filterNotNull drops it. With MMA
        // the cards are ids 2, 0, 1; without it they are ids 2, 1.
        val supportCards = arrayOf(
                SupportCard(R.drawable.ic_support_tutorial, 2, getString(R.string.tutorial_screen_title), getString(R.string.tutorial_description_screen)),
                if (MaxisConfig.isMMA()) SupportCard(null, 0, getString(R.string.order_tracking), getString(R.string.order_tracking_desc)) else null,
                SupportCard(null, 1, getString(R.string._case), getString(R.string.case_desc))
        ).filterNotNull()

        supportCardAdapter = SupportCardAdapter(this, supportCards)
        supportCardAdapter.setOnItemClickListener(object: SupportCardAdapter.OnClickListener {
            override fun click(v: View, supportCard: SupportCard) {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "support_quickcard",
                        "Home - Support", "Click Support Quick Card", supportCard.title)
                // Routes on the card's numeric id. Id 1 goes to activity history with the "cases"
                // subtype under MMA, and to CasesActivity otherwise. Any id not listed does
                // nothing.
                when(supportCard.id){
                    0 -> presenter.getActivityHistoryRedirectionUrl(this@SupportActivity, sphV2.getSessionManager().getAccountNo(), sphV2.getSessionManager().getMsisdn(), getString(R.string.activity_history))
                    1 -> {
                        if (MaxisConfig.isMMA()) presenter.getActivityHistoryRedirectionUrl(this@SupportActivity, sphV2.getSessionManager().getAccountNo(), sphV2.getSessionManager().getMsisdn(), getString(R.string.activity_history), "cases")
                        else startActivity(CasesActivity.newIntent(this@SupportActivity))
                    }
                    2 -> startActivity(TutorialsActivity.newIntent(this@SupportActivity))
                }
            }
        })
        binding.secondList.adapter = supportCardAdapter
        // PagerSnapHelper settles one card at a time, and findSnapView in the scroll listener
        // relies on that.
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.secondList)
        // One indicator dot is drawn per card that survived the filter.
        drawSupportCardsIndicator(supportCards.size)
    }

    // Highlights the page indicator of the card that the snap helper settles on
    private val onSupportCardChange = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Acts only once scrolling stops. It then compares the snapped view's adapter position
            // with each indicator index, so with 3 cards settling on position 1, dot 1 becomes the
            // wide dark one and dots 0 and 2 stay grey.
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
                // pos is null if the RecyclerView has no layout manager, and then pos == i is
                // false for every dot, so all of them show as inactive.
                val pos: Int? = recyclerView.layoutManager?.getPosition(centerView!!)
                // Posted so the indicator views are updated on a later pass of the UI thread's
                // message queue.
                binding.contentLayout.post {
                    for (i in 0 until binding.contentLayout.childCount) {
                        configureIndicator(binding.contentLayout.getChildAt(i) as CardView, pos == i)
                    }
                }
            }
        }
    }

    /**
     * The current dot becomes a 20x6 dp dark pill and the others become 6x6 dp grey dots. A zero
     * elevation and a 10f corner radius make both shapes rounded and flat.
     */
    private fun configureIndicator(indicator: CardView, isCurrentPosition: Boolean = false) {
        indicator.layoutParams = if(isCurrentPosition) LinearLayout.LayoutParams(dpToPx(20), dpToPx(6)) else LinearLayout.LayoutParams(dpToPx(6), dpToPx(6))
        indicator.setCardBackgroundColor(if (isCurrentPosition) Color.parseColor("#333333") else Color.parseColor("#B3B3B3"))
        indicator.cardElevation = 0f
        indicator.radius = 10f

        indicator.setMargins(startMargin =  dpToPx(2) , endMargin =  dpToPx(2))
    }

    /**
     * Used only for more than one card. With zero or one card the indicator row is hidden and the
     * scroll listener is never added.
     */
    private fun drawSupportCardsIndicator(size: Int) {
        binding.contentLayout.removeAllViews()
        if(size > 1){
            // Removing before adding keeps the listener registered once, even if this method runs
            // again.
            binding.secondList.removeOnScrollListener(onSupportCardChange)
            binding.secondList.addOnScrollListener(onSupportCardChange)

            binding.contentLayout.visibility = View.VISIBLE
            binding.contentLayout.removeAllViews()
            // The dots are created in a posted block. Dot 0 is marked current afterwards because
            // the carousel starts at position 0.
            binding.contentLayout.post {
                for (i in 0 until size) {
                    val indicator = CardView(this).apply {
                        layoutParams = LinearLayout.LayoutParams(dpToPx(6), dpToPx(6))
                        setCardBackgroundColor(Color.parseColor("#B3B3B3"))
                        cardElevation = 0f
                        radius = 10f

                        setMargins(startMargin =  dpToPx(2) , endMargin =  dpToPx(2))
                    }

                    binding.contentLayout.addView(indicator)
                }
                configureIndicator(binding.contentLayout.getChildAt(0) as CardView, true)
            }
        }else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * The order of the adds is the order in the grid, and each code string must match a branch in
     * the click handler in initQuickLinks. For example, MMA with live chat gives codes 7, 10, 9,
     * 15, 26, 21, 8: seven links that fill two rows of a 4-column grid.
     */
    private fun getQuickLinks(): List<QuickLink>{
        val quickLinks: MutableList<QuickLink> = mutableListOf()
        quickLinks.add(QuickLink("7", getString(R.string.store_locator), iconDrawable = R.drawable.icon_locator))
        quickLinks.add(QuickLink("10", getString(R.string.call_us), iconDrawable = R.drawable.ic_call_us))

        // The == true comparison treats a null account detail, or a null flag, as no access.
        if(MaxisConfig.isMMA() && sphV2.getSessionManager().getAccountDetail()?.canAccessLiveChat == true) quickLinks.add(QuickLink("9", getString(R.string.just_ask_miya), iconDrawable = R.drawable.ic_miya_support))

        quickLinks.add(QuickLink("15", getString(R.string.network_checker), iconDrawable = R.drawable.ic_network_outage_checker))
        // Added only under isMMB(), which is a separate check from isMMA(). If neither is true,
        // only codes 7, 10, 15 and 8 remain.
        if (MaxisConfig.isMMB()) quickLinks.add(QuickLink("16", getString(R.string.cases), iconDrawable = R.drawable.ic_cases))
        if(MaxisConfig.isMMA()) quickLinks.add(QuickLink("26", getString(R.string.activity_history), iconDrawable = R.drawable.ic_activity_history))
        if(MaxisConfig.isMMA()) quickLinks.add(QuickLink("21", getString(R.string.where_to_pay), iconDrawable = R.drawable.ic_digital_spend))
        quickLinks.add(QuickLink("8", getString(R.string.faq), iconDrawable = R.drawable.ic_faq_me))
        return quickLinks.toList()
    }

    private fun initQuickLinks(){
        // If camera permission is already granted, the presenter is asked for the MIRA URL
        // straight away. Otherwise the permission is requested and the flow continues in
        // onRequestPermissionsResult.
        binding.iconView.setOnClickListener {
            AnalyticsTracker.trackEvent(firebaseAnalytics, "support_banner",
                    "Home - Support", "Click Support Banner", "Support")
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                val accountNo = sharedPreferencesHelper.accountManager.currentAccountNoEscapeHotlink
                val msisdn = sharedPreferencesHelper.accountManager.currentMsisdnEscapeHotlink
                val source = getString(R.string.meet_expert_store)
                presenter.getMiraRedirectionUrl(this, accountNo, msisdn, source)
            } else requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST)
        }

        val adapter = QuickLinkV2Adapter()
        adapter.addQuickLinks(getQuickLinks())
        // Uses 4 columns under MMA and 3 otherwise.
        binding.firstList.layoutManager = GridLayoutManager(this, if(MaxisConfig.isMMA()) 4 else 3)
        binding.firstList.adapter = adapter
        adapter.addClickListener(object: QuickLinkV2Adapter.OnQuickLinkClickListener {
            override fun onClick(quickLink: QuickLink) {
                AnalyticsTracker.trackEvent(firebaseAnalytics, "support_quickmenu", "Home - Support", "Click Support Quick Menu", quickLink.title)
                // A code with no branch is ignored after the analytics event has been sent.
                when(quickLink.code){
                    "7" -> startActivity(Intent(this@SupportActivity, SupportStoreLocatorActivity::class.java))
                    "8" -> startActivity(Intent(this@SupportActivity, SupportFaqActivity::class.java))
                    "9" -> {
                        // A sticky post keeps the event available to subscribers that register
                        // after this screen finishes.
                        EventBus.getDefault().postSticky(DeepLinkEvent(Uri.parse("mymaxis://miya"), null))
                        finish()
                    }
                    "10" -> startActivity(Intent(this@SupportActivity, CallUsActivity::class.java))
                    "15" -> {
                        // The map screen needs Google Play services. Without them the same checker
                        // opens in a web view.
                        if (AppUiUtils.isGooglePlayServicesAvailable(this@SupportActivity)) {
                            startActivity(NetworkCheckerMapActivity.newIntent(this@SupportActivity, false, false))
                        } else startActivity(DefaultWebViewActivity.newIntent(this@SupportActivity, getString(R.string.network_interruption_checker), "https://www.carrier.example/en/network/mobile-network-checker/"))
                    }
                    "16" -> startActivity(CasesActivity.newIntent(this@SupportActivity))
                    "21" -> {
                        val url  = sharedPreferencesHelper.whereToPayUrl
                        // A null or empty stored URL makes the tap do nothing.
                        if(!url.isNullOrEmpty())
                        startActivity(DefaultWebViewActivity.newIntent(this@SupportActivity, getString(R.string.where_to_pay), url, null, false))
                    }
                    "26" -> presenter.getActivityHistoryRedirectionUrl(this@SupportActivity, sphV2.getSessionManager().getAccountNo(), sphV2.getSessionManager().getMsisdn(), getString(R.string.activity_history))
                }
            }
        })
    }

    /**
     * Runs once from initView during onCreate. A null redirect, or a value with no branch, falls
     * to the empty else.
     */
    private fun initRedirection(){
        when(redirect){
            Redirect.MIRA -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    val accountNo = sharedPreferencesHelper.accountManager.currentAccountNoEscapeHotlink
                    val msisdn = sharedPreferencesHelper.accountManager.currentMsisdnEscapeHotlink
                    val source = getString(R.string.meet_expert_store)
                    presenter.getMiraRedirectionUrl(this, accountNo, msisdn, source)
                } else requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST)
            }
            Redirect.DELIVERY_TRACKER -> {
                val url  = sharedPreferencesHelper.deliveryTrackerUrl
                startActivity(DefaultWebViewActivity.newIntent(this@SupportActivity, getString(R.string.delivery_tracker), url, null, false))
            }
            Redirect.MOBILE_NETWORK_CHECKER -> {
                if (AppUiUtils.isGooglePlayServicesAvailable(this))
                    startActivity(NetworkCheckerMapActivity.newIntent(this, false, false))
                else startActivity(DefaultWebViewActivity.newIntent(this, getString(R.string.network_interruption_checker), "https://www.carrier.example/en/network/mobile-network-checker/"))
            }
            Redirect.NETWORK_TROUBLESHOOT -> {
                if (AppUiUtils.isGooglePlayServicesAvailable(this))
                    startActivity(NetworkCheckerMapActivity.newIntent(this, true, false))
                else startActivity(DefaultWebViewActivity.newIntent(this, getString(R.string.network_interruption_checker), "https://www.carrier.example/en/network/mobile-network-checker/"))
            }
            Redirect.NETWORK_FAVOURITE_LOCATION -> {
                if (AppUiUtils.isGooglePlayServicesAvailable(this))
                    startActivity(NetworkCheckerMapActivity.newIntent(this, false, true))
                else startActivity(DefaultWebViewActivity.newIntent(this, getString(R.string.network_interruption_checker), "https://www.carrier.example/en/network/mobile-network-checker/"))
            }
            Redirect.MY_ACTIVITY -> {
                // For example, redirectL2 CASES gives "cases". Null or a top-level value gives
                // null, which is passed to the presenter as the subtype.
                val subType =  when(redirectL2){
                    Redirect.ORDERS_DELIVERY -> "order-delivery"
                    Redirect.TRANSACTION -> "transaction"
                    Redirect.APPOINTMENT -> "appointment"
                    Redirect.CASES -> "cases"
                    else -> null
                }
                presenter.getActivityHistoryRedirectionUrl(this, sphV2.getSessionManager().getAccountNo(), sphV2.getSessionManager().getMsisdn(), getString(R.string.activity_history), subType)
            }
            else -> {}
        }
    }

    private fun initToolbar(){
        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.titleText.text = getString(R.string.me_support_title)
    }

    /**
     * The redirect runs before the support cards are built, so any activity it launches is started
     * while this screen is still in onCreate.
     */
    private fun initView() {
        initToolbar()
        initQuickLinks()
        initRedirection()
        initSupportCards()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means first creation. A restored instance skips this, so redirect and
        // redirectL2 stay null.
        if (savedInstanceState == null) {
            redirect = intent.extras?.getSerializable(REDIRECT) as Redirect?
            redirectL2 = intent.extras?.getSerializable(REDIRECT_L2) as Redirect?
        }

        initView()
    }

    /**
     * The method checks the current permission state rather than grantResults. If the permission
     * is granted, it makes the same presenter call as the banner.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if(requestCode == PERMISSION_REQUEST){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                val accountNo = sharedPreferencesHelper.accountManager.currentAccountNoEscapeHotlink
                val msisdn = sharedPreferencesHelper.accountManager.currentMsisdnEscapeHotlink
                val source = getString(R.string.meet_expert_store)
                presenter.getMiraRedirectionUrl(this, accountNo, msisdn, source)
            } else AlertBottomSheetFragment(
                    R.drawable.ic_alert_revamp,
                    getString(R.string.generic_permission_needed_label),
                    "We need camera permission for this feature.",
                    positiveTitle = getString(R.string.btn_ok),
                    onPositiveClick = {}
            ).show(supportFragmentManager, null)
        }
    }
}
