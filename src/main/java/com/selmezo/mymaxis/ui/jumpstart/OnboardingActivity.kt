/*
 * Runs the pre-login onboarding screen: an auto-advancing slideshow with synced Lottie frames and
 * text, language switching, a notification permission request, routing of a stored deeplink, and a
 * bottom sheet of orders or assistance actions when tokens exist. onCreate attaches the presenter,
 * builds the window and sheet, routes the deeplink and registers for preference changes. The
 * slideshow is built by setupSlideshow, which the preference listener calls when the slideshow key
 * changes. onResume picks the signed-out or signed-in layout from the stored tokens, and the
 * presenter view callbacks (refreshTokenComplete, orders, loadingOrders, redirectOrderDetail) then
 * fill the sheet. currentPage, previousPage and the slide runnable are shared by the page
 * callback, the auto-advance loop and the onPause/onResume pair.
 */
package com.selmezo.mymaxis.ui.jumpstart

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.PreLogin
import com.selmezo.mymaxis.lib.data.model.PreLoginJumpStartSlideshowItem
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.model.order.Order
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.singleton.RemoteConfigHelper
import com.selmezo.mymaxis.ui.digitalid.MainLoginActivity
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity
import com.selmezo.mymaxis.ui.order.TrackOrderActivity
import com.selmezo.mymaxis.ui.setting.esim.ESimActivationActivity
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.selmezo.mymaxis.util.deeplink.BranchDeeplink
import com.pelteno.insider.Insider
import app.analytics.AnalyticsTracker
import app.binding.ProgressPagerBinding
import app.deeplink.DeeplinkManager
import app.ui.langEn
import app.ui.langMs
import app.ui.SessionCleaner
import app.ui.applyBlurEffect
import app.ui.initLanguage
import app.ui.playLottieFrames
import app.ui.setAppLanguage
import java.lang.reflect.Type
import org.koin.android.ext.android.inject

/**
 * Serves both as the MVP view given to the presenter and as a shared-preferences listener, so
 * presenter callbacks and preference changes arrive on the same instance.
 */
class OnboardingActivity : BaseActivity2<ProgressPagerBinding, OnboardingActivityMvpView>(), OnboardingActivityMvpView, SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {

        /**
         * Request code sent with the notification permission request so that its result can be
         * told apart from other requests.
         */
        private const val REQUEST_POST_NOTIFICATION_PERMISSION_CODE = 1000

        fun newIntent(context: Context) {
        }
    }

    /**
     * Resolved by Koin on first access, which is the attachView call in onCreate.
     */
    override val presenter: OnboardingPresenter by inject()
    override fun getLayoutResourceId() = R.layout.activity_onboarding
    override val mvpView: OnboardingActivityMvpView = this
    private lateinit var onBoardingPagerAdapter: OnboardingPagerAdapter
    /**
     * Set in initView to 1 when the stored language equals langEn and to 0 otherwise; readers fall
     * back to 1 while it is still null.
     */
    private var languageId: Int? = null
    /**
     * Written by the page callback with the selected position, and read then incremented by the
     * slide runnable as the next page to show.
     */
    private var currentPage: Int = 0
    /**
     * The position selected last, compared with the new one to decide which frame range plays and
     * with which flag.
     */
    private var previousPage: Int = 0
    /**
     * True until the first resume that finds tokens; it is passed to refreshToken once and then
     * cleared.
     */
    private var isFirstTimeLand: Boolean = true
    /**
     * Bound to the main looper so the slide runnable can touch the pager on the UI thread.
     */
    private val slideHandler = Handler(Looper.getMainLooper())
    /**
     * Stays null until initViewPager runs, so onResume and onPause skip posting and removing
     * before a slideshow exists.
     */
    private var slideRunnable: Runnable? = null
    /**
     * Used both as the first wait before auto-advance starts and as the gap between later steps.
     */
    private val slideDelay = 2500L //ms
    private lateinit var nojActionAdapter: NOJActionAdapter
    /**
     * Attached to scrollView in initView, which onCreate runs before the touch, back and order
     * callbacks can use it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * The reified T lets the anonymous TypeToken subclass keep the full generic type, such as
     * ArrayList<PreLoginJumpStartSlideshowItem>, so Gson builds items of that class instead of
     * generic maps.
     */
    private inline fun <reified T> dataConvert(): Type {
        val itemType: Type =
            object : TypeToken<T>() {}.type
        return itemType
    }

    /**
     * Parses the slideshow JSON stored in preferences; when that string is empty it parses the
     * default JSON from PreLogin instead, using the same list type for both.
     */
    private fun getPreLoginJumpStartSlideshowItem(): ArrayList<PreLoginJumpStartSlideshowItem> {
        return if (sharedPreferencesHelper.preLoginJumpStartSlideShow.isNotEmpty()) {
            GsonBuilder().create().fromJson(
                sharedPreferencesHelper.preLoginJumpStartSlideShow,
                dataConvert<ArrayList<PreLoginJumpStartSlideshowItem>>()
            )
        } else {
            GsonBuilder().create().fromJson(
                PreLogin.defaultPreLoginJumpStartItem(),
                dataConvert<ArrayList<PreLoginJumpStartSlideshowItem>>()
            )
        }
    }

    /**
     * The order matters: the presenter is attached before it is used, and initView creates the
     * bottom sheet behavior and the NOJ adapter that later callbacks need.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this@OnboardingActivity)
        presenter.fetchRemoteConfig()
        initView()
        handleDeeplink()
        // The check returns true below API 33, so a request is made only on API 33 or later while
        // the permission is missing.
        if (!isPostNotificationPermissionGranted()) {
            requestPostNotificationPermission()
        }
        applyBlurEffect(this@OnboardingActivity, binding.lottieView)
        // From here on, a change to the slideshow key rebuilds the slideshow through
        // onSharedPreferenceChanged.
        sharedPreferencesHelper.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Routes one stored deeplink. A saved Branch link takes priority and is run only when its path
     * contains "track-order"; otherwise the plain stored Uri is matched by substring on host or
     * path in this order: delivery tracker, eSIM activation, track order.
     */
    private fun handleDeeplink() {
        if (sharedPreferencesHelper.branchDeeplink != null) {
            val dataString = sharedPreferencesHelper.branchDeeplink
            val dataObject: BranchDeeplink = Gson().fromJson(dataString, object : TypeToken<BranchDeeplink>(){}.type )
            // The dollar sign is escaped so Kotlin reads it as part of the key rather than as a
            // string template.
            val path = dataObject.data.optString("\$deeplink_path")
            if (path.contains("track-order")) {
                DeeplinkManager.executeSavedBranchDeeplink(this@OnboardingActivity)
            }
        } else {
            val deepLinkData = sharedPreferencesHelper.deepLink
            if (deepLinkData != null) {
                val scheme = deepLinkData.scheme
                val host = deepLinkData.host
                val path = deepLinkData.path
                val pathSegment = deepLinkData.pathSegments

                // The custom scheme is compared case-sensitively and https case-insensitively; a
                // null scheme matches neither, and the link then stays stored.
                if (scheme == "mymaxis" || scheme.equals("https", ignoreCase = true)) {
                    if (host != null && path != null) {
                        // Because the checks use contains and run in order, a link whose host or
                        // path holds both "deliverytracker" and "track-order" opens the delivery
                        // tracker.
                        if (host.contains("deliverytracker") || path.contains("deliverytracker")) {
                            val deliveryURL =
                                sharedPreferencesHelper.deliveryTrackerUrl
                            // With no stored tracker URL nothing opens, but the link is still
                            // cleared below.
                            if (deliveryURL != null && deliveryURL.isNotEmpty()) {
                                startActivity(
                                    DefaultWebViewActivity.newIntent(
                                        this@OnboardingActivity,
                                        getString(R.string.delivery_tracker), deliveryURL, null, false
                                    )
                                )
                            }
                        } else if ((host.contains("esim-activation") || path.contains("esim-activation")) && pathSegment.size > 2) {
                            // Needs at least three path segments: a path "/x/esim-activation/ID"
                            // gives segments [x, esim-activation, ID], and ID is passed on.
                            startActivity(
                                ESimActivationActivity.newIntent(
                                    this@OnboardingActivity,
                                    pathSegment[2],
                                    true
                                )
                            )
                        } else if (host.contains("track-order") || path.contains("track-order")) {
                            // getQueryParameter gives null when "orderid" is absent, and that null
                            // is passed to TrackOrderActivity unchanged.
                            val orderId = deepLinkData.getQueryParameter("orderid")
                            startActivity(
                                TrackOrderActivity.newIntent(
                                    this@OnboardingActivity, orderId
                                )
                            )
                        }
                        // Cleared whenever scheme, host and path were valid, even if no route
                        // matched, so the same link does not fire again on the next creation.
                        sharedPreferencesHelper.deepLink = null
                    }
                }
            }
        }
    }

    private fun initClicks() {
        binding.roundedLayout.setOnClickListener {
            navigateToMainLogin()
            // The event label is the title of the slide currently shown.
            firebaseAnalytics.trackEvent(
                "get_started",
                "Jumpstart",
                "Click Get Started",
                binding.secondaryAutofitText.text.toString()
            )
        }
        // Both language buttons save the choice and log the same event; languageId is not
        // recomputed here, since only initView sets it.
        binding.headerInclude.enText.setOnClickListener {
            sharedPreferencesHelper.setAppLanguage(this@OnboardingActivity, langEn)
            logLanguageEvent()
        }
        binding.headerInclude.bmText.setOnClickListener {
            sharedPreferencesHelper.setAppLanguage(this@OnboardingActivity, langMs)
            logLanguageEvent()
        }

        // titleText is visible only when tokens exist (see onResume). Tapping it clears stored
        // session data, the cache, the account sync session and device UUID, and logs out the
        // Insider user, then sets up remote config again before opening login.
        binding.titleText.setOnClickListener {
            SessionCleaner.clear(sharedPreferencesHelper, cacheUtil)
            cacheUtil.onPreBackToLandingPage(sharedPreferencesHelper)
            accountSyncManager.clearSession()
            accountSyncManager.clearDeviceUUID()
            Insider.Instance.getCurrentUser().logout()

            // Access Remote Config
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            // Set fetch settings
            firebaseRemoteConfig.setConfigSettingsAsync(RemoteConfigHelper.buildFetchSettings())

            // Set default values for remote config
            firebaseRemoteConfig.setDefaultsAsync(RemoteConfigHelper.defaultConfigValues(this@OnboardingActivity))

            // Fetch and apply remote config
            RemoteConfigHelper.fetchAndApplyRemoteConfig(firebaseRemoteConfig, sphV2)

            // The config settings and defaults calls return tasks that are not awaited, so login
            // opens while they may still be running.
            startActivity(MainLoginActivity.newIntent(this@OnboardingActivity))
        }
    }

    private fun initView() {
        // These flags let content lay out behind the status bar, which the transparent color below
        // then shows through.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN )

        // make status bar transparent
        window?.statusBarColor = Color.TRANSPARENT
        window?.navigationBarColor = ContextCompat.getColor(this@OnboardingActivity, R.color.green_002516)

        sharedPreferencesHelper.initLanguage(
            this@OnboardingActivity,
            langEn,
            binding.headerInclude
        )

        // The index given to getTitle and getDescription of each slide.
        languageId = if (sharedPreferencesHelper.language.equals(langEn)) 1 else 0
        binding.secondaryText.text = getString(R.string.lbl_onboarding_get_started)

        initClicks()

        nojActionAdapter = NOJActionAdapter()
        nojActionAdapter.setOnClickListener(object : NOJActionAdapter.OnClickNOJAction {
            override fun onClickAction(code: String) {
                // Only these three codes act; any other code does nothing.
                when(code) {
                    "explore" -> {
                        // Opens a fixed store page in the in-app web view.
                        startActivity(
                            DefaultWebViewActivity.newIntent(
                                this@OnboardingActivity,
                                getString(R.string.olo_advertisement_title),
                                "https://store.acme.example/pages/product-list/phones?utm_source=acmeapp&utm_medium=inapp_welcome&utm_campaign=noj_commercedevice"
                            )
                        )
                        firebaseAnalytics.trackEvent(
                "click_noj_card",
                            "NOJ",
                            "Click NOJ card",
                            "Assistance - Explore Services",
                        )
                    }
                    "track_order" -> {
                        // Opens order tracking with no order id, unlike the deeplink route that
                        // passes one.
                        startActivity(TrackOrderActivity.newIntent(this@OnboardingActivity))
                        firebaseAnalytics.trackEvent(
                "click_noj_card",
                            "NOJ",
                            "Click NOJ card",
                            "Assistance - Search and Track order",
                        )
                    }
                    "link_account" -> {
                        // The ACTIONTYPE extra with "ManageService" selects what
                        // DigitalIDCUIActivity does.
                        val intent = Intent(this@OnboardingActivity, DigitalIDCUIActivity::class.java)
                        intent.putExtra("ACTIONTYPE", "ManageService")
                        startActivity(intent)
                        firebaseAnalytics.trackEvent(
                "click_noj_card",
                            "NOJ",
                            "Click NOJ card",
                            "Assistance - I have an existing account with Acme",
                        )

                    }
                }
            }

            // The presenter resolves the order's redirection target; the result arrives in
            // redirectOrderDetail.
            override fun onClickOrder(order: Order) {
                presenter.getOrderDetailRedirection(order.orderId)
                firebaseAnalytics.trackScreenView("NOJ - Jumpstart")
                firebaseAnalytics.trackEvent(
                "click_noj_card",
                    "NOJ",
                    "Click NOJ card",
                    "Order Updates - " + order.title
                )
            }
        })
        binding.recyclerView.adapter = nojActionAdapter
        // Adds margin_8dp of vertical spacing between cards; it is added once because initView
        // runs once per creation.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    vertical = resources.getDimensionPixelSize(R.dimen.margin_8dp)
                )
            )
        )

        bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView)
        // Not hideable, so dragging down stops at the peek height that orders() sets.
        bottomSheetBehavior.setHideable(false)
    }

    /**
     * Builds the pager from the slide list, keeps animation, texts and indicators in step with the
     * selected page, and starts the auto-advance loop.
     */
    private fun initViewPager() {
        val content = getPreLoginJumpStartSlideshowItem()
        onBoardingPagerAdapter = OnboardingPagerAdapter(content)
        val viewPager = binding.viewPager
        viewPager.adapter = onBoardingPagerAdapter

        // One frame range per page index for seven pages; getOrNull returns null for an index past
        // the last pair, so such a page plays no frames.
        var minMaxValue = arrayListOf<Pair<Int, Int>>()
        minMaxValue.add(Pair(0, 30))
        minMaxValue.add(Pair(31, 77))
        minMaxValue.add(Pair(78, 126))
        minMaxValue.add(Pair(127, 174))
        minMaxValue.add(Pair(175, 222))
        minMaxValue.add(Pair(223, 270))
        minMaxValue.add(Pair(271, 288))

        viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // Going from page 2 to 1 plays pair 2 (78–126) with the flag true, and going from
                // 1 to 2 plays the same pair with false, so each step plays the range between the
                // two pages.
                if (previousPage > position) {
                    minMaxValue.getOrNull(previousPage)?.let {
                        binding.lottieView.playLottieFrames(it.first, it.second, true)
                    }
                } else {
                    minMaxValue.getOrNull(position)?.let {
                        binding.lottieView.playLottieFrames(it.first, it.second, false)
                    }
                }
                previousPage = position
                (viewPager.adapter as? OnboardingPagerAdapter)?.onPageChange(position)
                // A position with no slide gives null, which leaves both text views empty.
                val paragraph = content.getOrNull(position)?.getTitle(languageId?: 1)
                binding.secondaryAutofitText.text = paragraph
                val description = content.getOrNull(position)?.getDescription(languageId?: 1)
                binding.primaryAutofitText.text = description
                // Rebuilt on every selection so the wide indicator follows the current page.
                setupIndicators(content.indices, position)
            }
        })

        // Deferred to the pager's message queue so the first indicator row is drawn for the
        // starting page.
        binding.viewPager.post {
            setupIndicators(content.indices, currentPage)
        }

        // Shows currentPage and then increments it; the wrap check runs first, so currentPage
        // reaching itemCount restarts from slide 0. With no adapter, itemCount is 0 and
        // currentPage 0 also resets to 0.
        slideRunnable = object : Runnable {
            override fun run() {
                val itemCount = viewPager.adapter?.itemCount ?: 0
                if (currentPage == itemCount) {
                    currentPage = 0
                }
                viewPager.setCurrentItem(currentPage++, true)

                // Reposts itself each step, so the loop runs until onPause or setupSlideshow
                // removes it.
                slideHandler.postDelayed(this, slideDelay)
            }
        }

        slideHandler.postDelayed(slideRunnable!!, slideDelay)
    }

    /**
     * Returns true below API 33; on API 33 and later it returns true only when POST_NOTIFICATIONS
     * is granted.
     */
    private fun isPostNotificationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            true // Permission is implicitly granted on versions lower than Android 13
        }
    }

    private fun logLanguageEvent() {
        firebaseAnalytics.trackEvent(
                "switch_language",
            "Jumpstart",
            "Click switch language",
            "Switch Language"
        )
    }

    private fun navigateToMainLogin() {
        startActivity(MainLoginActivity.newIntent(this@OnboardingActivity))
    }

    /**
     * Reached only when the check fails, which happens only on API 33 or later, where
     * POST_NOTIFICATIONS exists.
     */
    private fun requestPostNotificationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            REQUEST_POST_NOTIFICATION_PERMISSION_CODE
        )
    }

    /**
     * Clears the row and adds one dot per slide. Fewer than two slides leave the row empty. With
     * four slides and currentItem 1, the widths are margin_6dp, margin_16dp, margin_6dp,
     * margin_6dp, each margin_6dp tall.
     */
    private fun setupIndicators(indices: IntRange, currentItem: Int) {
        binding.bodyLayout.removeAllViews()
        if (indices.count() < 2) {
            return
        }
        indices.forEach {
            val view = View(this@OnboardingActivity)
            val isSelected = it == currentItem

            val layoutParams = LinearLayout.LayoutParams(
                if (isSelected) resources.getDimensionPixelSize(R.dimen.margin_16dp) else resources.getDimensionPixelSize(
                    R.dimen.margin_6dp
                ),
                resources.getDimensionPixelSize(R.dimen.margin_6dp)
            )
            // These margins are raw pixels, not dp.
            layoutParams.setMargins(8, 0, 8, 0)
            view.layoutParams = layoutParams

            view.setBackgroundResource(
                if (isSelected) R.drawable.onboarding_indicator_active else R.drawable.onboarding_indicator_inactive
            )

            binding.bodyLayout.addView(view)
        }
    }

    /**
     * Checks each touch-down before the views get it. When the sheet is expanded and the touch's
     * raw Y is outside the sheet's visible vertical span, the sheet collapses. Only Y is compared,
     * and the edges count as outside because the test is strict. The event is always passed on
     * afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val yCoordinate = event.rawY

            if (event.action == MotionEvent.ACTION_DOWN) {
                val outRect = Rect()
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.scrollView.getGlobalVisibleRect(outRect)
                        // If the sheet is expanded and the touch is outside of it,
                        // collapse the sheet.
                        if (!(outRect.top < yCoordinate && outRect.bottom > yCoordinate)) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * When the "isOlo" flag is set, missing tokens show the signed-out layout and present tokens
     * show the sheet with the loading overlay and request orders; without the flag the landing
     * page opens.
     */
    override fun refreshTokenComplete() {
        if (sharedPreferencesHelper.getBoolean("isOlo")) {
            if (sphV2.tokens().accessToken().isNullOrEmpty() || sphV2.tokens().refreshToken().isNullOrEmpty()) {
                binding.titleText.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                binding.roundedLayout.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.VISIBLE
                binding.scrollView.visibility = View.VISIBLE
                binding.overlayLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                binding.roundedLayout.visibility = View.GONE
                presenter.getOrder()
            }
        } else {
            startActivity(LandingPageActivity.newIntent(this@OnboardingActivity, null))
        }
    }

    /**
     * Shows the order list or the empty assistance state, then waits for layout to place stepText
     * and size the sheet's peek.
     */
    override fun orders(list: List<Order>?) {
        if (!list.isNullOrEmpty()) {
            nojActionAdapter.addOrders(list)
            binding.primaryText.text = getString(R.string.olo_order_list_title)
            // INVISIBLE rather than GONE keeps stepText's space in the layout when there is one
            // order.
            if (list.size == 1) {
                binding.stepText.visibility = View.INVISIBLE
            } else {
                binding.stepText.visibility = View.VISIBLE
            }
            //Firebase track screen
            firebaseAnalytics.trackScreenView("NOJ - Jumpstart",
                hashMapOf("event_category" to "NOJ", "event_action" to "View order updates")
            )
        } else {
            nojActionAdapter.noOrder(this@OnboardingActivity)
            binding.primaryText.text = getString(R.string.olo_empty_order_list_title)
            firebaseAnalytics.trackScreenView("NOJ - Jumpstart",
                hashMapOf("event_category" to "NOJ", "event_action" to "View assistance popup")
            )
        }
        // Runs on each global layout and removes itself only once the list's first item view
        // exists, so it keeps running until the list has laid out.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val globalLayoutListener = this
                binding.recyclerView.layoutManager?.let { layoutMangaer ->
                    layoutMangaer.findViewByPosition(0).apply {
                        if (this != null) {
                            val globalRectPairAndButton = Rect()
                            this.getGlobalVisibleRect(globalRectPairAndButton)
                            // The item's bottom in its parent's coordinates is used as stepText's
                            // y, while the measurements below use screen coordinates.
                            val top = this.bottom
                            binding.stepText.y = top.toFloat()
                            val stepRect = Rect()
                            val secondaryRect = Rect()
                            val bodyRect = Rect()
                            binding.scrollView.getGlobalVisibleRect(secondaryRect)
                            binding.stepText.getGlobalVisibleRect(stepRect)
                            binding.primaryText.getGlobalVisibleRect(bodyRect)

                            // Both heights are measured from the sheet's top: with the sheet top
                            // at 1500 px and stepText bottom at 1800 px, the peek is 300 px.
                            val secondaryHeight = stepRect.bottom - secondaryRect.top
                            val bodyHeight = bodyRect.bottom - secondaryRect.top
                            val bodyAutoTextRect = Rect()
                            binding.primaryAutofitText.getGlobalVisibleRect(bodyAutoTextRect)
                            // The gap from primaryAutofitText's bottom to the bottom of the real
                            // display, whose height includes the system bars.
                            val bottomPointOfBody = this@OnboardingActivity.getGlobalScreenHeight(this@OnboardingActivity) - bodyAutoTextRect.bottom
                            bottomSheetBehavior.setPeekHeight(secondaryHeight, true)
                            // With a 2400 px display and the text ending at 2150 px, the gap is
                            // 250 px; against a 300 px peek it is too small, so after one second
                            // the peek changes to bodyHeight and stepText is hidden.
                            if (bottomPointOfBody <= secondaryHeight) {
                                Handler().postDelayed({
                                    // Any exception from the delayed update is caught and dropped.
                                    try {
                                        bottomSheetBehavior.setPeekHeight(bodyHeight, true)
                                        binding.stepText.alpha = 0f
                                    } catch (e: Exception) {
                                        // ignored
                                    }
                                }, 1000)
                            } else {
                                // Otherwise stepText fades as the sheet opens: slideOffset 0
                                // (collapsed) gives alpha 1, and 1 (expanded) gives alpha 0.
                                bottomSheetBehavior.addBottomSheetCallback(object:
                                    BottomSheetBehavior.BottomSheetCallback() {
                                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                        val alpha = 1.0f - slideOffset
                                        binding.stepText.alpha = alpha
                                    }

                                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                                        //nothing to do
                                    }
                                })
                            }
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                        }
                    }
                }
            }

        })
    }

    /**
     * Reads the real display metrics, so the height includes the status and navigation bars.
     */
    fun getGlobalScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

    override fun redirectOrderDetail(redirectionData: UrlResponseData) {
        redirectionData.handleRedirection(this@OnboardingActivity)
    }

    /**
     * The overlay and the footer swap visibility, so only one of them shows at a time.
     */
    override fun loadingOrders(isLoading: Boolean) {
        if (isLoading) {
            binding.overlayLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.overlayLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the slideshow the first time; after that it rebuilds only when the current adapter
     * has exactly one slide. For example, a one-slide show is replaced when a three-slide list
     * arrives, but a later change while three slides show is ignored.
     */
    override fun setupSlideshow() {
        if (::onBoardingPagerAdapter.isInitialized) {
            if (onBoardingPagerAdapter.itemCount != 1) {
                return
            }
        }
        // The old loop is stopped first so that two runnables never advance the same pager.
        slideRunnable?.let { slideHandler.removeCallbacks(it) }
        initViewPager()
    }

    override fun onResume() {
        super.onResume()

        // Reposts the runnable that onPause removed.
        slideRunnable?.let {
            slideHandler.postDelayed(slideRunnable!!, slideDelay)
        }

        // Missing tokens show only the get-started button; with tokens the sheet and loading
        // overlay show while the presenter refreshes the token.
        if (sphV2.tokens().accessToken().isNullOrEmpty() || sphV2.tokens().refreshToken().isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            binding.roundedLayout.visibility = View.VISIBLE
            //Firebase track screen
            firebaseAnalytics.trackScreenView("Jumpstart")
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.scrollView.visibility = View.VISIBLE
            binding.overlayLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
            binding.roundedLayout.visibility = View.GONE
            presenter.refreshToken(isFirstTimeLand)
            isFirstTimeLand = false
        }
    }

    /**
     * Stops auto-advance while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        slideRunnable?.let {
            slideHandler.removeCallbacks(slideRunnable!!)
        }
    }

    /**
     * Back first collapses an expanded sheet; in any other state it leaves normally.
     */
    override fun onBackPressed() {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            else -> super.onBackPressed()
        }
    }

    /**
     * Reacts only to the slideshow key, compared ignoring case, and only while the presenter holds
     * a view; any exception is caught so a failed rebuild does not leave the listener.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        try {
            if (presenter.mvpView != null) {
                if (key?.equals(Constants.RemoteConfig.KeyPreLoginJumpStartSlideshow, true) == true) {
                    setupSlideshow()
                    return
                }
            }
        } catch (e: Exception) {
            // ignored
        }
    }
}
