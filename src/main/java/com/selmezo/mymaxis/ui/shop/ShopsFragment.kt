/*
 * Runs a shop screen. It inflates a data-bound layout, injects and attaches a presenter, then
 * loads the account detail for the current line, and the presenter answers through the view
 * callbacks here. A successful account load requests the switchable lines and the top offers; a
 * successful line switch requests the shop categories, which fill a category list and a two-column
 * discover more grid filtered by a lifestyle category strip. Top offers show as one card, a
 * two-card layout, or a snapping carousel with indicator bars and a 5-second auto-scroll on a
 * main-thread handler. Offer and feature clicks lead to detail activities, web views or custom
 * tabs, and a shared-preferences refresh flag makes onResume reload everything afterwards.
 */
package com.selmezo.mymaxis.ui.shop

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.ShopsBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopData
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseFragment
import com.selmezo.mymaxis.ui.billing.revamp.preferences.BillPreferencesActivity
import com.selmezo.mymaxis.ui.container.ContainerActivity
import com.selmezo.mymaxis.ui.shop.adapters.ShopCategoryAdapter
import com.selmezo.mymaxis.ui.shop.adapters.ShopDiscoverMoreAdapter
import com.selmezo.mymaxis.ui.shop.adapters.ShopLifestyleCategoryAdapter
import com.selmezo.mymaxis.ui.shop.adapters.ShopOfferAdapter
import com.selmezo.mymaxis.ui.shop.adapters.ShopSwitchLineAdapter
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity
import snap.OfferSnapHelper
import snap.SnapPosition
import app.ui.AppUiUtils
import app.ui.ErrorDialogs
import app.ui.dpToPx
import app.ui.setMargins
import java.util.Locale
import javax.inject.Inject

/**
 * Implements ShopsMvpView, so the presenter drives the overrides below. Several members are
 * internal rather than private, which makes them reachable from other classes in the module, such
 * as the listener and runnable objects that are handed this fragment.
 */
class ShopsFragment : BaseFragment(), ShopsMvpView {
    /**
     * Filled by activityComponent.inject in onCreateView. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ShopsPresenter
    /**
     * Assigned in onCreateView. Every view access in the fragment goes through it, so no callback
     * may touch views before the view is created.
     */
    private lateinit var binding: ShopsBinding
    /**
     * Set by a hard cast in onCreate, so the fragment can only be hosted by ContainerActivity; any
     * other host throws ClassCastException. Its isStandardView flag picks between the standard and
     * compact layout branches throughout.
     */
    private lateinit var containerActivity: ContainerActivity
    /**
     * The latest account detail, from either the first load or a line switch. It is mirrored into
     * presenter.selectedAccountDetail and stays null until the first success.
     */
    private var selectedAccountDetail: AccountDetailRevamp? = null
    /**
     * Set by populateSwitchableLines before the switch-line scroll listener is attached. The
     * delayed block in updateScrollPosition reads it to find the account that owns a line.
     */
    private lateinit var currentTokenAccounts: ArrayList<TokenAccount>
    /**
     * Index of the selected line in the flattened subscription list. updateScrollPosition compares
     * against it to ignore repeated reports for the same line.
     */
    private var currentLinePosition = 0
    /**
     * True when onOffers received at least one offer. It gates the discover more fade-in and
     * selects the taller set of discover more heights when false.
     */
    private var isTopHaveContent = true

    private lateinit var shopCategoryAdapter: ShopCategoryAdapter
    private lateinit var shopOfferAdapter: ShopOfferAdapter
    private lateinit var shopSwitchLineAdapter: ShopSwitchLineAdapter
    private lateinit var shopLifestyleCategoryAdapter: ShopLifestyleCategoryAdapter
    private lateinit var discoverMoreLayoutManager: StaggeredGridLayoutManager
    private lateinit var shopDiscoverMoreAdapter: ShopDiscoverMoreAdapter
    /**
     * Gates the fade-in in animateLifeStyleProducts. refreshDiscoverMoreListing resets it to true,
     * and an upward scroll sets it to true only when scrollY is back at 300 px or less.
     */
    private var firstBottomScroll = true
    internal lateinit var offersLayoutManager: LinearLayoutManager
    /**
     * Snaps the horizontal offers list. configureOffersScrollIndicator gives it an
     * OffersSnapListener once the carousel has more than two items.
     */
    private lateinit var multiSnapHelper: OfferSnapHelper
    /**
     * Runs the delayed full submit in refreshDiscoverMoreListing. Its queue is cleared before each
     * post, so only the most recently chosen category's list is submitted.
     */
    private val discoverMoreSubmitHandler = Handler(Looper.getMainLooper())
    /**
     * The three listener fields below keep the last registered instances so they can be removed
     * before new ones are added. Without this, every offers reload would stack one more listener
     * on the same views.
     */
    private var offersScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var offersScrollListener: RecyclerView.OnScrollListener? = null
    private var offersItemTouchListener: RecyclerView.OnItemTouchListener? = null

    companion object {
        /**
         * Always supplies an empty arguments bundle; the fragment reads no arguments in this code.
         */
        fun newInstance(): ShopsFragment = ShopsFragment().apply { arguments = Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerActivity = activity as ContainerActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shops, container, false)
        // Injection must come before attachView and setPresenter because presenter is lateinit.
        activityComponent.inject(this)
        presenter.attachView(this)
        // Exposes the presenter to the layout's binding expressions.
        binding.setPresenter(presenter)

        // initView creates every adapter before any presenter callback can submit data to them.
        initView()
        setupRefresh()

        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts only once the view exists, because every result callback writes to
        // binding.
        getAccountDetail()
    }

    /**
     * Installs the NestedScrollView listener that fades in the two discover more items crossing a
     * probe line. scrollBounds starts as the scroll view's hit rect but is overwritten by
     * getLocalVisibleRect, so later probe heights come from the visible part of rvDiscoverMore.
     * For example, a 1600 px scroll view probes at y 2300 first; once the visible rect is 150 px
     * tall, it probes at 150. Setting this listener replaces any earlier one, including the one
     * from populateShopsViewEnterprise.
     */
    private fun animateLifeStyleProducts() {
        val scrollBounds = Rect()
        var lastScrollY = 0F
        binding.nestedScrollView.getHitRect(scrollBounds)
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val halfScreenWidth = resources.displayMetrics.widthPixels / 2
            // Below 200 px the height itself is the probe y; otherwise the probe is 700 px lower,
            // e.g. a height of 500 gives 1200.
            val itemY = if (scrollBounds.height() < 200) {
                scrollBounds.height().toFloat()
            } else {
                scrollBounds.height().toFloat() + 700
            }
            // Coordinates are in rvDiscoverMore's own space. A probe that hits no child returns
            // null, which animateDiscoverMore ignores.
            val firstItem = binding.rvDiscoverMore.findChildViewUnder(0F, itemY)
            val secondItem = binding.rvDiscoverMore.findChildViewUnder(halfScreenWidth.toFloat(), itemY)

            // Compares against the previous event's scrollY to tell a downward scroll from an
            // upward or still one.
            if (binding.nestedScrollView.scrollY.toFloat() > lastScrollY) {
                // Scrolling down: fade in the discover more items once the list comes partly into view
                if (binding.rvDiscoverMore.getLocalVisibleRect(scrollBounds)) {
                    // Animates only while the grid is partly visible (visible height below its
                    // full height), the top section has offers, and firstBottomScroll is still
                    // set.
                    if (scrollBounds.height() < binding.rvDiscoverMore.height && isTopHaveContent && firstBottomScroll) {
                        animateDiscoverMore(firstItem, true)
                        animateDiscoverMore(secondItem, true)
                    }
                }
            } else {
                // An upward or unchanged scroll re-arms the fade-in only near the top, e.g.
                // scrollY 250 sets true and scrollY 400 sets false.
                firstBottomScroll = binding.nestedScrollView.scrollY <= 300
            }
            // Stored as a float for the direction test on the next event.
            lastScrollY = binding.nestedScrollView.scrollY.toFloat()
        })
    }

    /**
     * Queues two animations on the item's root layout. The first is zero-length, to translationY 0
     * and alpha 0. The second goes to alpha 1 over 1500 ms when isShow is true; otherwise it moves
     * to alpha 0 with the item shifted down by half its height, with no duration. A null view
     * returns at once.
     */
    private fun animateDiscoverMore(view: View?, isShow: Boolean) {
        if (view == null) return
        view.findViewById<RelativeLayout>(R.id.root).animate()
            .translationY(0F)
            .setDuration(0)
            .alpha(0.0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()

        view.findViewById<RelativeLayout>(R.id.root).animate()
            .translationY(if (isShow) 0f else view.height / 2F)
            .setDuration(if (isShow) 1500L else 0)
            .alpha(if (isShow) 1.0f else 0.0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * Picks the line to load. It uses the stored current msisdn when an account number is known
     * for it. Otherwise it falls back to the main-line subscription of a stored account. When
     * neither path yields an msisdn, no request is sent and the loaders stay visible.
     */
    private fun getAccountDetail() {
        val initialMsisdn = sharedPreferencesHelper.accountManager.currentMsisdn
        if (initialMsisdn != null) {
            val initialAccountNo = sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(initialMsisdn)
            if (initialAccountNo != null) {
                presenter.getAccountDetails(initialMsisdn, initialAccountNo)
                // Returning here keeps the fallback from sending a second request.
                return
            }
        }

        // Falls back to the last account that owns a main line
        var initialTokenAccount: TokenAccount? = null
        for (tokenAccount in sharedPreferencesHelper.accountManager.accounts) {
            if (tokenAccount.subscriptions.any { it.isMainLine!! }) {
                initialTokenAccount = tokenAccount
            }
        }

        // Inside the chosen account, find takes the first main-line subscription. A null msisdn on
        // it means no request.
        initialTokenAccount?.let {
            val initialTokenSubscription =
                it.subscriptions.find { subscription -> subscription.isMainLine!! }!!
            initialTokenSubscription.msisdn?.let { initialMsisdn ->
                presenter.getAccountDetails(
                    initialMsisdn,
                    it.accountNo
                )
            }
        }
    }

    /**
     * A pull-to-refresh gesture runs the same full reload as a returning visit with the refresh
     * flag set.
     */
    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            executeRefresh()
        }
    }

    /**
     * Reloads the whole screen. It clears the refresh flag first so onResume does not repeat it,
     * drops the switch-line adapter so stale lines disappear, and shows the loaders of all three
     * sections. It then restarts the account detail chain and moves the lifestyle selection back
     * to index 0.
     */
    private fun executeRefresh() {
        sharedPreferencesHelper.setIsShopRefresh(false)
        hideErrorView()
        // populateSwitchableLines reattaches the adapter only when more than one line exists.
        binding.rvSwitchLine.adapter = null

        presenter.showTopLoading()
        presenter.showMiddleLoading()
        presenter.showBottomLoading()

        getAccountDetail()
        // The isInitialized check keeps this from throwing if it runs before initListing.
        if (::shopLifestyleCategoryAdapter.isInitialized) {
            shopLifestyleCategoryAdapter.updateCurrentPosition(0)
        }
    }

    private fun initView() {
        // The light status bar is applied only in the standard layout.
        if (containerActivity.isStandardView) {
            activity?.window?.let { AppUiUtils.setLightStatusBar(it) }
        }

        binding.tvToolbarTitle.text = getString(R.string.actionbar_title_shop_fragment)
        binding.layoutToolbar.setBackgroundResource(R.color.whitePrimary)

        initListing()
    }

    /**
     * Creates every adapter and layout manager once per view. Later callbacks only submit data to
     * them, apart from refreshDiscoverMoreListing, which swaps in a fresh grid manager.
     */
    private fun initListing() {
        offersLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvOffers.layoutManager = offersLayoutManager
        multiSnapHelper = OfferSnapHelper(SnapPosition.START, 1, 100F)
        multiSnapHelper.attachToRecyclerView(binding.rvOffers)

        // The offer adapter receives the presenter, so card clicks go through presenter callbacks
        // such as onOfferClickListener.
        shopOfferAdapter = ShopOfferAdapter(requireContext(), presenter, sharedPreferencesHelper, mFormatUtil)
        binding.rvOffers.adapter = shopOfferAdapter

        // This adapter is not attached here; populateSwitchableLines attaches it only when there
        // are at least two lines. PagerSnapHelper settles the strip on one item at a time.
        shopSwitchLineAdapter = ShopSwitchLineAdapter(requireContext(), presenter)
        PagerSnapHelper().attachToRecyclerView(binding.rvSwitchLine)
        // Adds extra outer space before the first line and after the last line. This lets the end
        // items snap toward the middle like the others.
        binding.rvSwitchLine.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the item at position 0 and the one at state.itemCount - 1 get an outer offset.
                // Every other item keeps its own spacing.
                val itemPosition = parent.getChildViewHolder(view).adapterPosition
                if (itemPosition != 0 && itemPosition != state.itemCount - 1) return

                // Dimension in pixels, truncated to Int.
                val itemOffset = resources.getDimension(R.dimen.shop_switch_line_margin).toInt()

                // The standard layout uses half the screen width and the compact layout a quarter,
                // e.g. 1080 px gives 540 or 270.
                val availableWidth = if (containerActivity.isStandardView) {
                    containerActivity.resources.displayMetrics.widthPixels / 2
                } else {
                    containerActivity.resources.displayMetrics.widthPixels / 4
                }

                // Worked example: 540 available with a 24 px margin gives 540 − 24 − 270 = 246 px.
                // Integer division means an odd 541 gives 541 − 24 − 270 = 247.
                val offset = availableWidth - itemOffset - availableWidth / 2
                // The first item gets left padding. The last item gets right padding, and with a
                // single item only the left side is padded.
                if (itemPosition == 0) {
                    outRect.left = offset
                } else {
                    outRect.right = offset
                }
            }
        })

        shopCategoryAdapter = ShopCategoryAdapter(requireContext(), presenter, sharedPreferencesHelper)
        binding.rvCategories.adapter = shopCategoryAdapter

        // The lifestyle strip scrolls horizontally and lists category names taken from banner
        // categories.
        binding.rvLifestyleCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        shopLifestyleCategoryAdapter = ShopLifestyleCategoryAdapter(requireContext())
        binding.rvLifestyleCategories.adapter = shopLifestyleCategoryAdapter

        // The discover more grid has two vertical spans. Its gap strategy lets the manager move
        // items between spans to close gaps, and item prefetch is turned off.
        discoverMoreLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        shopDiscoverMoreAdapter = ShopDiscoverMoreAdapter(requireContext(), presenter, sharedPreferencesHelper)
        binding.rvDiscoverMore.layoutManager = discoverMoreLayoutManager
        binding.rvDiscoverMore.adapter = shopDiscoverMoreAdapter
        discoverMoreLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        discoverMoreLayoutManager.setItemPrefetchEnabled(false)
    }

    /**
     * Replaces the scrollable content and top background with the error layout. viewHeader is
     * nullable in the binding, so it exists only in some layout configurations, and it is hidden
     * only in the compact layout.
     */
    private fun showErrorView() {
        binding.layoutError.visibility = View.VISIBLE
        binding.layoutTopBackground.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE

        if (!containerActivity.isStandardView) {
            binding.viewHeader?.visibility = View.GONE
        }
    }

    /**
     * Reverses showErrorView. In the compact layout it also resets the header background colour
     * that onOffers and onOffersFailed change when there are no offers.
     */
    private fun hideErrorView() {
        binding.layoutError.visibility = View.GONE
        binding.layoutTopBackground.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.VISIBLE

        if (!containerActivity.isStandardView) {
            binding.viewHeader?.visibility = View.VISIBLE
            binding.viewHeaderBackground?.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Acts only while the fragment is visible and attached. It posts to the UI thread because it
     * shows a dialog and changes view visibility.
     */
    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        if (isVisible && activity != null) {
            requireActivity().runOnUiThread {
                ErrorDialogs.showNetworkErrorDialog(activity)
                showErrorView()
            }
        }
    }

    /**
     * Logs the screen view with the current serviceName. It restarts the carousel timer and
     * reloads if an offer flow set the refresh flag.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreen(
            "Shop",
            hashMapOf(
                "service_name" to serviceName
            )
        )

        // offers is the list last given to populateTopOffers, which leaves out the first offer
        // when more than two arrive. For example, 4 offers leave 3 here, so the timer restarts; 3
        // offers leave 2, so it does not.
        if (offers.size > 2) {
            offersAutoScrollHandler.postDelayed(offersAutoScrollRunnable, 5000)
        }

        if (sharedPreferencesHelper.isShopRefresh)
            executeRefresh()
    }

    /**
     * Removing the runnable stops the carousel from advancing while the screen is paused; onResume
     * posts it again.
     */
    override fun onPause() {
        super.onPause()
        offersAutoScrollHandler.removeCallbacks(offersAutoScrollRunnable)
    }

    // region Mvp
    override fun trackOnEvent(shopFeature: ShopFeature, position: Int) {
        val category = shopFeature.category
        if (category != null) {
            firebaseAnalytics.trackEvent(
                "select_promotion",
                "Shop",
                "Select Promotion",
                category,
                TrackOnEventParams(shopFeature, position)
            )
        }
    }

    /**
     * Opens a new ContainerActivity with the parsed URI under the "urlscheme" extra, so that
     * activity handles the navigation.
     */
    override fun handleDeepLink(actionUrl: String) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("urlscheme", Uri.parse(actionUrl))
        startActivity(intent)
    }

    /**
     * Logs the item title and position, then hands the click to the presenter, which chooses how
     * to open it.
     */
    override fun onDiscoverMoreClickListener(item: ShopFeature, position: Int) {
        firebaseAnalytics.trackEvent(
            "select_discover",
            "Discover More",
            "Select Discover More Promotions from our Discover More List",
            item.title,
            TrackOnEventParams(item, position)
        )
        presenter.onItemClickListener(item, position, false)
    }

    /**
     * The retry button runs a full executeRefresh rather than only retrying the commerce call.
     */
    override fun onOfferCommerceFailed(message: String) {
        ErrorDialogs.createErrorDialogWithDetail(
            containerActivity,
            null,
            message,
            getString(R.string.label_retry),
            { executeRefresh() },
            null
        ).show()
    }

    /**
     * Routes a tapped top offer. Offers whose targetSys is "PEGA" go to the presenter and return
     * before analytics or the refresh flag. For all others the refresh flag is set so onResume
     * reloads, the click is logged, and the offer goes by type. "ATL" asks the presenter for a
     * commerce URL. Any other or null type opens SO1OfferInfoActivity when so1Payload exists, and
     * otherwise chooses a screen from offerInfo.offerCategory.
     */
    override fun onOfferClickListener(offer: SO1Offer, position: Int) {
        if (offer.targetSys == "PEGA") {
            presenter.postOfferClickPega(offer, position)
            return
        }
        // Set before navigating, so the shop reloads when the user comes back.
        sharedPreferencesHelper.setIsShopRefresh(true)
        triggerOfferFA(offer, position)
        offer.offerType?.let {
            if (it == "ATL") {
                presenter.postCommerceATLUrl(requireContext(), offer, false)
            } else if (offer.so1Payload != null) {
                context?.let { ctx ->
                    startActivity(SO1OfferInfoActivity.newIntent(ctx, offer, false))
                }
            } else {
                // "CRP" and "SHARELINE" open the line screen, the listed home and fibre codes open
                // the fibre screen, and "MPEBILL" opens bill preferences. Any other code opens the
                // generic offer screen, so new codes fall through to it.
                when (offer.offerInfo!!.offerCategory) {
                    "CRP", "SHARELINE" -> {
                        startActivity(SO1LineInfoActivity.newIntent(requireActivity(), offer, false))
                    }
                    "HUF_MOBILE", "HUF_ROUTER", "HF_RATE_PLAN_CONTRACT", "HF_HOMEDEVICE", "FIBRE_HD", "FWBB", "FIBRE",
                    "FWBB_HD", "HF_MOBILE", "HF_ROUTER", "HUF_FIBRE", "HUF_CRP", "HF_CRP" -> {
                        startActivity(SO1FiberOfferInfoActivity.newIntent(requireActivity(), offer, null, false, false))
                    }
                    "MPEBILL" -> {
                        // The lookup must find an account for offer.serviceID; otherwise the !!
                        // below throws a NullPointerException.
                        val accountNo = sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(offer.serviceID)
                        startActivity(BillPreferencesActivity.newIntent(requireContext(), accountNo!!, emptyList()))
                    }
                    else -> {
                        startActivity(SO1OfferInfoActivity.newIntent(requireActivity(), offer, false))
                    }
                }
            }
        } ?: run {
            // Same routing as above for a null offerType, except there is no ATL check.
            if (offer.so1Payload != null) {
                context?.let {
                    startActivity(SO1OfferInfoActivity.newIntent(it, offer, false))
                }
            } else {
                when (offer.offerInfo!!.offerCategory) {
                    "CRP", "SHARELINE" -> {
                        startActivity(SO1LineInfoActivity.newIntent(requireActivity(), offer, false))
                    }
                    "HUF_MOBILE", "HUF_ROUTER", "HF_RATE_PLAN_CONTRACT", "HF_HOMEDEVICE", "FIBRE_HD", "FWBB", "FIBRE",
                    "FWBB_HD", "HF_MOBILE", "HF_ROUTER", "HUF_FIBRE", "HUF_CRP", "HF_CRP" -> {
                        startActivity(SO1FiberOfferInfoActivity.newIntent(requireActivity(), offer, null, false, false))
                    }
                    "MPEBILL" -> {
                        val accountNo = sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(offer.serviceID)
                        startActivity(BillPreferencesActivity.newIntent(requireContext(), accountNo!!, emptyList()))
                    }
                    else -> {
                        startActivity(SO1OfferInfoActivity.newIntent(requireActivity(), offer, false))
                    }
                }
            }
        }
    }

    /**
     * Opens the commerce URL from the presenter. Nothing opens unless a URL is present and
     * launchType is "inapp". An inAppType of "custom", or none at all, opens ShopsWebViewActivity
     * with placeholders replaced. Any other inAppType opens a custom tab with the raw URL. The
     * refresh flag is set in every case.
     */
    override fun onOfferCommerceUrl(response: GetDeviceCommerceResponse) {
        sharedPreferencesHelper.setIsShopRefresh(true)

        if (response.responseData?.url != null && response.responseData?.launchType == "inapp") {
            if (response.responseData?.inAppType != null) {
                if (response.responseData?.inAppType == "custom") {
                    startActivity(
                        ShopsWebViewActivity.newIntent(
                            requireContext(),
                            getString(R.string.actionbar_title_shop_fragment),
                            AppUiUtils.replacePlaceholders(context, response.responseData?.url),
                            null,
                            false
                        )
                    )
                } else {
                    AppUiUtils.openCustomTab(
                        requireContext(),
                        response.responseData?.url,
                        getString(R.string.actionbar_title_shop_fragment)
                    )
                }
            } else {
                startActivity(
                    ShopsWebViewActivity.newIntent(
                        requireContext(),
                        getString(R.string.actionbar_title_shop_fragment),
                        AppUiUtils.replacePlaceholders(context, response.responseData?.url),
                        null,
                        false
                    )
                )
            }
        }
    }

    /**
     * Replaces placeholders and passes the session's button style id to
     * AppUiUtils.openUrlOrFallback.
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
     * An inAppType of "custom" opens the in-app web view. Any other value, or null, opens a custom
     * tab. Placeholders are replaced in both cases.
     */
    override fun openUrlInApp(item: ShopFeature, actionUrl: String) {
        if (item.inAppType != null) {
            if (item.inAppType == "custom") {
                startActivity(
                    ShopsWebViewActivity.newIntent(
                        requireContext(),
                        getString(R.string.actionbar_title_shop_fragment),
                        AppUiUtils.replacePlaceholders(context, actionUrl),
                        null,
                        false
                    )
                )
            } else {
                AppUiUtils.openCustomTab(
                    requireContext(),
                    AppUiUtils.replacePlaceholders(context, actionUrl),
                    getString(R.string.actionbar_title_shop_fragment)
                )
            }
        } else {
            AppUiUtils.openCustomTab(
                requireContext(),
                AppUiUtils.replacePlaceholders(context, actionUrl),
                getString(R.string.actionbar_title_shop_fragment)
            )
        }
    }

    /**
     * Always logs the quick-menu tap with screen_segment "2". It opens ShopCategoryActivity only
     * once the presenter holds an account detail, so a tap before the account loads only logs.
     */
    override fun openCategoryListing(category: ShopCategory) {
        firebaseAnalytics.trackEvent(
            "quick_menu",
            "Shop",
            "Click Shop Quick Menu",
            category.featureCategoryTranslationName,
            hashMapOf(
                "screen_segment" to "2",
                "service_name" to serviceName
            )
        )

        presenter.selectedAccountDetail?.let {
            startActivity(
                ShopCategoryActivity.newIntent(
                    requireActivity(),
                    category,
                    it
                )
            )
        }
    }
    // endregion

    // region ShopOfferDelegates
    override fun onOffers(offers: ArrayList<SO1Offer>) {
        if (offers.isNotEmpty()) {
            isTopHaveContent = true
            binding.tvGreeting.visibility = View.VISIBLE
            binding.tvShopTitle.visibility = View.VISIBLE
            // The personalised title comes from localized shop data for the device language.
            binding.tvShopTitle.text = ShopData.localizableString(sharedPreferencesHelper, Locale.getDefault().language).shopPersonalizedTitle

            binding.layoutNoOffers.visibility = View.GONE
            binding.layoutSo1AtlOffers.visibility = View.VISIBLE

            if (offers.size > 2) {
                // offers.drop(1) keeps the first offer out of the carousel, so populateTopOffers
                // stores n − 1 items.
                populateTopFirstOffer(offers.first())
                populateTopOffers(offers.drop(1))
                binding.viewTopOfferBackground.visibility = View.VISIBLE
                binding.layoutSo1AtlOffers.apply {
                    setMargins(
                        15.dpToPx(),
                        160.dpToPx(),
                        15.dpToPx()
                    )
                }
            } else if (offers.size == 2) {
                // The two-offer case removes the single card, the indicator and the container
                // background before showing both offers.
                binding.ivOfy.visibility = View.GONE
                binding.layoutSingleOffer.visibility = View.GONE
                binding.llOffersIndicator.visibility = View.GONE
                binding.layoutSo1AtlOffers.background = null
                binding.layoutSo1AtlOffers.setMargins(
                    15.dpToPx(),
                    100.dpToPx(),
                    15.dpToPx()
                )
                binding.layoutTwoOffers.visibility = View.VISIBLE
                populateTopOffers(offers)
            } else {
                // In the single-offer case neither the carousel nor the indicator is used.
                binding.rlOfy.visibility = View.VISIBLE
                binding.viewTopOfferBackground.visibility = View.VISIBLE
                binding.layoutMultipleOffers.visibility = View.GONE
                binding.llOffersIndicator.visibility = View.GONE
                populateTopFirstOffer(offers.first())
            }
        } else {
            // Marking the top as empty switches discover more to its taller heights and turns off
            // its fade-in.
            isTopHaveContent = false

            // The channel name is compared case-insensitively. The "mmb" channel hides the whole
            // top content instead of showing the no-offers layout.
            if ("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
                binding.layoutTopContent.visibility = View.GONE
            } else {
                binding.layoutSingleOffer.visibility = View.GONE
                binding.layoutSo1AtlOffers.visibility = View.GONE
                binding.ivOfy.visibility = View.GONE
                binding.layoutNoOffers.visibility = View.VISIBLE
                binding.tvShopTitle.text = context?.getString(R.string.shop_explore_more)

                // The compact layout also hides the greeting and title and recolours the header
                // background.
                if (!containerActivity.isStandardView) {
                    binding.tvGreeting.visibility = View.GONE
                    binding.tvShopTitle.visibility = View.GONE
                    binding.viewHeaderBackground?.setBackgroundColor(Color.parseColor("#dde6e2"))
                }
            }
        }
        // Runs in every case. It reads the offers field, which only populateTopOffers sets.
        configureOffersScrollAnimation()
    }

    /**
     * Mirrors the empty-offers branch of onOffers but does not change isTopHaveContent. Only the
     * non-"mmb" branch stops the refresh spinner and hides the progress dialog, and the "mmb"
     * branch also hides the top background.
     */
    override fun onOffersFailed() {
        if ("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
            binding.layoutTopContent.visibility = View.GONE
            binding.layoutTopBackground.visibility = View.GONE
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            hideProgressDialog()

            binding.layoutSingleOffer.visibility = View.GONE
            binding.layoutSo1AtlOffers.visibility = View.GONE
            binding.ivOfy.visibility = View.GONE
            binding.layoutNoOffers.visibility = View.VISIBLE
            binding.tvShopTitle.text = context?.getString(R.string.shop_explore_more)

            if (!containerActivity.isStandardView) {
                binding.tvGreeting.visibility = View.GONE
                binding.tvShopTitle.visibility = View.GONE
                binding.viewHeaderBackground?.setBackgroundColor(Color.parseColor("#dde6e2"))
            }
        }
    }

    /**
     * Continues a "PEGA" offer click with the same refresh flag and analytics as
     * onOfferClickListener. When so1Payload exists, routing uses the payload's offerInfo category,
     * where "DEVICE" and unknown codes open SO1OfferInfoActivity. Without a payload, it uses the
     * offer's own offerInfo. A null offerType opens nothing, because there is no fallback branch.
     */
    override fun onOfferPegaInteractionSuccess(offer: SO1Offer, position: Int) {
        sharedPreferencesHelper.setIsShopRefresh(true)
        triggerOfferFA(offer, position)
        offer.offerType?.let {
            if (it == "ATL") {
                presenter.postCommerceATLUrl(requireContext(), offer, false)
            } else {
                if (offer.so1Payload != null) {
                    if (offer.so1Payload!!.offerInfo!!.offerCategory == "DEVICE") {
                        context?.let { ctx ->
                            startActivity(SO1OfferInfoActivity.newIntent(ctx, offer, false))
                        }
                    } else {
                        when (offer.so1Payload!!.offerInfo!!.offerCategory) {
                            "CRP", "SHARELINE" -> {
                                // activity?.let and context?.let skip navigation when the fragment
                                // is detached, instead of throwing as requireActivity would.
                                activity?.let { act -> startActivity(
                                    SO1LineInfoActivity.newIntent(
                                        act,
                                        offer,
                                        false
                                    )
                                ) }
                            }
                            "HUF_MOBILE", "HUF_ROUTER", "HF_RATE_PLAN_CONTRACT", "HF_HOMEDEVICE", "FIBRE_HD", "FWBB", "FIBRE",
                            "FWBB_HD", "HF_MOBILE", "HF_ROUTER", "HUF_FIBRE", "HUF_CRP", "HF_CRP" -> {
                                activity?.let { act -> startActivity(
                                    SO1FiberOfferInfoActivity.newIntent(
                                        act,
                                        offer,
                                        null,
                                        false,
                                        false
                                    )
                                ) }
                            }
                            "MPEBILL" -> {
                                val accountNo = sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(offer.serviceID)
                                startActivity(BillPreferencesActivity.newIntent(requireContext(), accountNo!!, emptyList()))
                            }
                            else -> {
                                context?.let { ctx ->
                                    startActivity(SO1OfferInfoActivity.newIntent(ctx, offer, false))
                                }
                            }
                        }
                    }
                } else {
                    when (offer.offerInfo!!.offerCategory) {
                        "CRP", "SHARELINE" -> {
                            startActivity(SO1LineInfoActivity.newIntent(requireActivity(), offer, false))
                        }
                        "HUF_MOBILE", "HUF_ROUTER", "HF_RATE_PLAN_CONTRACT", "HF_HOMEDEVICE", "FIBRE_HD", "FWBB", "FIBRE",
                        "FWBB_HD", "HF_MOBILE", "HF_ROUTER", "HUF_FIBRE", "HUF_CRP", "HF_CRP" -> {
                            startActivity(SO1FiberOfferInfoActivity.newIntent(requireActivity(), offer, null, false, false))
                        }
                        "MPEBILL" -> {
                            val accountNo = sharedPreferencesHelper.accountManager.getAccountNoByMsisdn(offer.serviceID)
                            startActivity(BillPreferencesActivity.newIntent(requireContext(), accountNo!!, emptyList()))
                        }
                        else -> {
                            startActivity(SO1OfferInfoActivity.newIntent(requireActivity(), offer, false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the offer click. The category code comes from so1Payload when present, otherwise from
     * offerInfo. Only for offerType "SO1" is the first eligible offer taken, again from the
     * payload first, and it must exist or the !! and [0] throw. The event label is that offer's
     * first recommended rate plan name, or null.
     */
    private fun triggerOfferFA(offer: SO1Offer, currentPosition: Int) {
        val offerCategoryCode =
            if (offer.so1Payload != null) offer.so1Payload!!.offerInfo!!.offerCategory else offer.offerInfo!!.offerCategory
        var includedMobileLine: EligibleOffer? = null
        if (offer.offerType != null && offer.offerType == "SO1") {
            includedMobileLine = if (
                offer.so1Payload != null
            ) offer.so1Payload!!.eligibleOffer!![0] else offer.eligibleOffer!![0]
        }

        firebaseAnalytics.trackEvent(
            "select_multioffer",
            "Shop",
            "Select Shop Offer",
            includedMobileLine?.recommendedPlan?.get(0)?.ratePlanName,
            TriggerOfferParams(
                offer,
                currentPosition,
                offerCategoryCode,
                includedMobileLine,
                this
            )
        )
    }
    // endregion

    // region ShopLineDelegate
    internal val offersAutoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Posted with a 5000 ms delay by configureOffersScrollIndicator and onResume and removed in
     * onPause; it is given this fragment.
     */
    internal val offersAutoScrollRunnable = OffersAutoScrollRunnable(this)
    /**
     * The carousel's list, written only by populateTopOffers. onResume,
     * configureOffersScrollAnimation and updateAutoScroll read it.
     */
    internal var offers: List<SO1Offer> = ArrayList()

    /**
     * Stores the detail in both the fragment and the presenter, then starts two requests:
     * switchable lines, and SO1 ATL offers for the account msisdn using the principal flag. No
     * offers are requested when the msisdn is null. The greeting uses the stored "greetingName",
     * and the compact layout fills a second greeting view.
     */
    override fun onAccountDetailSuccessful(accountDetail: AccountDetailRevamp) {
        this.selectedAccountDetail = accountDetail
        presenter.selectedAccountDetail = accountDetail
        presenter.getSwitchableLines()
        val accountMsisdn = accountDetail.msisdn
        if (accountMsisdn != null) {
            presenter.getSO1ATLOffers(
                accountMsisdn,
                sharedPreferencesHelper.accountManager.isPrincipal,
                false
            )
        }

        val valueGreetingName = sharedPreferencesHelper.getString("greetingName")
        binding.tvGreeting.text = getString(R.string.hey_greeting, valueGreetingName)

        if (!containerActivity.isStandardView) {
            binding.tvGreetingCompact?.text = getString(R.string.hey_greeting, valueGreetingName)
        }
    }

    /**
     * Account and shop failures both replace the page with the error layout.
     */
    override fun onAccountDetailFailed() {
        hideProgressDialog()
        showErrorView()
    }

    override fun onShopsFailed() {
        hideProgressDialog()
        showErrorView()
    }

    /**
     * Flattens every account's subscriptions in order and picks the current msisdn, or the main
     * msisdn if the current one is absent. For example, accounts A[s1, s2] and B[s3] with current
     * s3 give position 2. One of the two msisdns must be present, because an index of -1 makes
     * subscriptions[position] throw.
     */
    override fun populateSwitchableLines(tokenAccounts: ArrayList<TokenAccount>) {
        currentTokenAccounts = tokenAccounts

        val subscriptions = ArrayList<TokenAccountSubscription>()
        currentTokenAccounts.forEach { tokenAccount -> tokenAccount.subscriptions.forEach { subscription -> subscriptions.add(subscription) } }

        val position = subscriptions.indexOfFirst { it.msisdn == sharedPreferencesHelper.accountManager.currentMsisdn }.let {
            if (it == -1) {
                subscriptions.indexOfFirst { subscription -> subscription.msisdn == sharedPreferencesHelper.accountManager.mainMsisdn }
            } else it
        }

        // The selected plan name becomes serviceName for analytics; a null plan name keeps the old
        // value.
        subscriptions[position].planName?.let {
            serviceName = it
        }

        // Uses the already loaded account detail to request shop categories for the first load.
        selectedAccountDetail?.let { switchLineSuccessful(it, true) }

        // The switch strip appears only with two or more lines; a single line hides the whole
        // section.
        if (subscriptions.size > 1) {
            shopSwitchLineAdapter.submitData(subscriptions)
            // A new layout manager is created on each call, and the scroll listener below is given
            // this same instance.
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSwitchLine.layoutManager = linearLayoutManager
            binding.rvSwitchLine.adapter = shopSwitchLineAdapter
            shopSwitchLineAdapter.updateCurrentPosition(position)
            currentLinePosition = position

            // Clearing all scroll listeners first ensures only one SwitchLineScrollListener runs
            // after repeated loads.
            binding.rvSwitchLine.clearOnScrollListeners()
            binding.rvSwitchLine.addOnScrollListener(switchLineScrollListener(linearLayoutManager, subscriptions))
            (binding.rvSwitchLine.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                90.dpToPx()
            )
        } else {
            binding.layoutSwitchLine.visibility = View.GONE
        }
    }

    /**
     * Wraps the listener around the same flattened list, so the indices it reports to
     * updateScrollPosition match subscriptions.
     */
    private fun switchLineScrollListener(
        layoutManager: LinearLayoutManager,
        mobileTokenSubscriptions: ArrayList<TokenAccountSubscription>
    ): RecyclerView.OnScrollListener {
        return SwitchLineScrollListener(
            layoutManager,
            mobileTokenSubscriptions,
            this
        )
    }
    // endregion

    // region ShopSwitchLine
    private var currentSwitchLine = ""
    /**
     * Plan name of the selected line, sent as service_name in screen and quick-menu analytics. It
     * is empty until a line is resolved.
     */
    internal var serviceName = ""

    /**
     * A failed switch shows the full error layout rather than keeping the previous line's content.
     */
    override fun switchLineFailed() {
        hideProgressDialog()
        showErrorView()
    }

    /**
     * Records the new detail in the fragment and presenter, then requests categories for it. The
     * standard layout re-shows the greeting and title.
     */
    override fun switchLineSuccessful(accountDetail: AccountDetailRevamp, isFirstLoad: Boolean) {
        selectedAccountDetail = accountDetail
        this.presenter.selectedAccountDetail = accountDetail
        this.presenter.getShopCategories(accountDetail)

        if (containerActivity.isStandardView) {
            binding.tvGreeting.visibility = View.VISIBLE
            binding.tvShopTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Repeated calls for the line already selected do nothing. populateSwitchableLines stores the
     * initial line in currentLinePosition.
     */
    internal fun updateScrollPosition(currentLinePosition: Int, mobileTokenSubscriptions: ArrayList<TokenAccountSubscription>) {
        if (currentLinePosition != this.currentLinePosition) {
            this.currentLinePosition = currentLinePosition

            shopSwitchLineAdapter.updateCurrentPosition(this.currentLinePosition)
            (shopSwitchLineAdapter.currentList[currentLinePosition] as TokenAccountSubscription).planName?.let {
                serviceName = it
            }

            mobileTokenSubscriptions[currentLinePosition].msisdn?.let {
                currentSwitchLine = it
            }

            // The no-argument Handler uses the calling thread's looper, which is the main thread
            // when the call comes from a scroll callback.
            Handler().postDelayed({
                val tokenAccount = currentTokenAccounts.firstOrNull { account ->
                    account.subscriptions.any { it.msisdn == currentSwitchLine }
                }
                tokenAccount?.accountNo?.let { accountNo ->
                    val accountDetail = selectedAccountDetail
                    // A request goes out only when the line differs from the selected detail, and
                    // the old categories are cleared until the new ones arrive.
                    if (accountDetail != null && accountDetail.msisdn != currentSwitchLine) {
                        presenter.getSwitchLineDetails(currentSwitchLine, accountNo)
                        shopCategoryAdapter.clearData()
                    }
                    // The lifestyle selection returns to index 0 whenever the owning account is
                    // found, even when no new request is made.
                    if (::shopLifestyleCategoryAdapter.isInitialized) {
                        shopLifestyleCategoryAdapter.updateCurrentPosition(0)
                    }
                }
            }, 500)
        }
    }
    // endregion

    override fun showFullScreenLoading() {
        showProgressDialog()
    }

    override fun hideFullScreenLoading() {
        hideProgressDialog()
    }

    /**
     * Splits categories into a listing and a discover more grid. An empty input only hides the
     * category list and header. Categories with at least one visible feature are stamped: each
     * feature gets categoryCode set to the translation name, and highlighted features also get
     * newCategoryName. Banner categories give their visible features to discover more; the rest,
     * including those whose flag is null, go to the sorted listing. A stored deep link to a
     * product is then handled once.
     */
    override fun populateShopsView(shopCategories: ArrayList<ShopCategory>) {
        if (shopCategories.isEmpty()) {
            binding.rvCategories.visibility = View.GONE
            binding.layoutCategoriesHeader.visibility = View.GONE
            return
        }

        val discoverMoreListing = ArrayList<ShopFeature>()
        val listingCategories = ArrayList<ShopCategory>()
        // Tab names are the translation names of banner categories with a visible feature, sorted
        // by that name. Both comparators use the same key.
        val discoverMoreNotHiddenCategoryCodes = shopCategories
            .filter { it.isBannerListing == true && it.features.isNotEmpty() && it.features.any { feature -> !feature.isHidden } }
            .sortedWith(compareBy<ShopCategory> { it.featureCategoryTranslationName }.thenBy { it.featureCategoryTranslationName })
            .map {
                it.featureCategoryTranslationName
            }
            .toCollection(ArrayList())

        shopCategories
            .filter { it.features.any { feature -> !feature.isHidden } }
            .forEach {
                it.features.forEach { feature ->
                    feature.categoryCode = it.featureCategoryTranslationName

                    if (feature.isHighlight) feature.newCategoryName = it.featureCategoryTranslationName
                }

                // Only isBannerListing == true counts as a banner; false and null fall into else.
                when (it.isBannerListing) {
                    true -> {
                        it.features.forEach { feature ->
                            if (!feature.isHidden) discoverMoreListing.add(feature)
                        }
                    }
                    else -> listingCategories.add(it)
                }
            }

        // Sorts in place by translation name.
        if (listingCategories.size > 1) {
            listingCategories.sortBy { it.featureCategoryTranslationName }
        }

        if (listingCategories.isEmpty()) {
            binding.rvCategories.visibility = View.GONE
        } else {
            binding.rvCategories.visibility = View.VISIBLE
            binding.layoutCategoriesHeader.visibility = View.VISIBLE
            binding.layoutMiddleContent.visibility = View.VISIBLE
            binding.layoutBottomContent.visibility = View.VISIBLE

            shopCategoryAdapter.clearData()
            shopCategoryAdapter.submitData(listingCategories)
        }

        // Performing Deeplink
        sharedPreferencesHelper.deepLinkGoToShop?.let { deeplinkProductId ->
            if (deeplinkProductId.isNotEmpty()) {
                // Searches all categories' features, hidden ones and those in skipped categories
                // included.
                val features = ArrayList<ShopFeature>()
                shopCategories.forEach { category ->
                    features += category.features
                }

                // The stored id must parse as an Int, or toInt throws NumberFormatException.
                val featureProduct = features.firstOrNull { feature ->
                    feature.id == deeplinkProductId.toString().toInt()
                }

                featureProduct?.let {
                    presenter.onItemClickListener(it, 0, false)
                }

                // Cleared whether or not a feature matched, so the deep link is attempted only
                // once.
                sharedPreferencesHelper.setDeeplinkGoToShop(null)
            }
        }

        // Discover More
        if (discoverMoreListing.isNotEmpty()) {
            binding.layoutDiscoverMoreHeader.visibility = View.VISIBLE
            binding.rvDiscoverMore.visibility = View.VISIBLE
            shopLifestyleCategoryAdapter.submitData(discoverMoreNotHiddenCategoryCodes)

            // Index 0 exists here: discoverMoreListing is non-empty only if some banner category
            // has a visible feature, and every such category adds a tab name.
            val currentSelectedCategory = discoverMoreNotHiddenCategoryCodes[0]
            refreshDiscoverMoreListing(discoverMoreListing, currentSelectedCategory)

            // The click listener captures this call's discoverMoreListing, so tab taps filter the
            // latest data.
            shopLifestyleCategoryAdapter.setOnItemClickListener(object : ShopLifestyleCategoryAdapter.OnClickListener {
                override fun onClick(v: View, category: String) {
                    firebaseAnalytics.trackEvent(
                        "select_lifestyle_category",
                        "Lifestyle",
                        "Select lifestyle category",
                        category,
                        accountDetail = selectedAccountDetail
                    )

                    refreshDiscoverMoreListing(discoverMoreListing, category)
                }
            })

            // The fade-in listener is installed only when discover more has items.
            animateLifeStyleProducts()
        } else {
            binding.layoutDiscoverMoreHeader.visibility = View.GONE
            binding.rvDiscoverMore.visibility = View.GONE
        }
    }

    /**
     * Builds the enterprise variant. The lifestyle strip is hidden. Features of the category coded
     * "Discover More" go to the grid unfiltered by tab, and every other category with a visible
     * feature goes to the sorted listing. Unlike populateShopsView, features get no categoryCode.
     * The deep link handling and its one-time clearing are the same.
     */
    override fun populateShopsViewEnterprise(shopCategories: ArrayList<ShopCategory>) {
        binding.rvLifestyleCategories.visibility = View.GONE

        val discoverMore = ArrayList<ShopFeature>()
        val enterpriseCategories = ArrayList<ShopCategory>()

        shopCategories
            .filter { it.features.any { feature -> !feature.isHidden } }
            .forEach {
                it.features.forEach { feature ->
                    if (feature.isHighlight) feature.newCategoryName = it.featureCategoryTranslationName
                }

                // This matches on featureCategoryCode, not on isBannerListing as populateShopsView
                // does.
                if (it.featureCategoryCode == "Discover More") discoverMore.addAll(it.features) else enterpriseCategories.add(it)
            }

        if (enterpriseCategories.size > 1) {
            enterpriseCategories.sortBy { it.featureCategoryTranslationName }
        }

        if (enterpriseCategories.isEmpty()) {
            binding.layoutMiddleContent.visibility = View.GONE
            binding.layoutBottomContent.visibility = View.GONE
        } else {
            binding.layoutMiddleContent.visibility = View.VISIBLE
            binding.layoutBottomContent.visibility = View.VISIBLE

            shopCategoryAdapter.clearData()
            shopCategoryAdapter.submitData(enterpriseCategories)
        }

        // Performing Deeplink
        sharedPreferencesHelper.deepLinkGoToShop?.let { deeplinkProductId ->
            if (deeplinkProductId.isNotEmpty()) {
                val features = ArrayList<ShopFeature>()
                shopCategories.forEach { category ->
                    features += category.features
                }

                val featureProduct = features.firstOrNull { feature ->
                    feature.id == deeplinkProductId.toString().toInt()
                }

                featureProduct?.let {
                    presenter.onItemClickListener(it, 0, false)
                }

                sharedPreferencesHelper.setDeeplinkGoToShop(null)
            }
        }

        // Discover More
        if (discoverMore.isNotEmpty()) {
            shopDiscoverMoreAdapter.clearData()
            // Only visible features are submitted, after clearing the adapter's old data.
            shopDiscoverMoreAdapter.submitData(ArrayList(discoverMore.filter { it.isHidden.not() }))

            val scrollBounds = Rect()
            var lastScrollY = 0F
            binding.nestedScrollView.getHitRect(scrollBounds)
            // A variant of animateLifeStyleProducts with no firstBottomScroll gate and no upward
            // branch. It fades in the probed items on every downward scroll while the grid is
            // partly visible and the top has offers.
            binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val halfScreenWidth = resources.displayMetrics.widthPixels / 2
                val itemY = if (scrollBounds.height() < 200) {
                    scrollBounds.height().toFloat()
                } else {
                    scrollBounds.height().toFloat() + 700
                }
                val firstItem = binding.rvDiscoverMore.findChildViewUnder(0F, itemY)
                val secondItem = binding.rvDiscoverMore.findChildViewUnder(halfScreenWidth.toFloat(), itemY)

                if (binding.nestedScrollView.scrollY.toFloat() > lastScrollY) {
                    if (binding.rvDiscoverMore.getLocalVisibleRect(scrollBounds)) {
                        // Nothing to animate once the whole list is already in view
                        val fullyVisible = binding.rvDiscoverMore.getLocalVisibleRect(scrollBounds) &&
                            scrollBounds.height() >= binding.rvDiscoverMore.height
                        if (!fullyVisible && isTopHaveContent) {
                            animateDiscoverMore(firstItem, true)
                            animateDiscoverMore(secondItem, true)
                        }
                    }
                }
                lastScrollY = binding.nestedScrollView.scrollY.toFloat()
            })
        } else {
            binding.layoutDiscoverMoreHeader.visibility = View.GONE
            binding.rvDiscoverMore.visibility = View.GONE
        }
    }

    /**
     * Shows the visible features whose categoryCode matches the tab, ignoring case. It sizes the
     * grid container, installs a fresh two-span manager with item animations off, and submits the
     * list in two steps.
     */
    private fun refreshDiscoverMoreListing(discoverMoreListing: ArrayList<ShopFeature>, currentSelectedCategory: String) {
        binding.rvDiscoverMore.scrollY = 0
        val filteredDiscoverMore = discoverMoreListing.filter { it.isHidden.not() }.filter {
            it.categoryCode.equals(currentSelectedCategory, true)
        }

        val filteredFormattedDiscoverMore = ArrayList<ShopFeature>(filteredDiscoverMore)
        // Adjusting the layout height to collapse with the content
        binding.layoutDiscoverMore.layoutParams.height = if (isTopHaveContent) {
            // Worked heights: with top offers, 1 item gives 350 dp, 4 give 380 dp and 7 give 400
            // dp. Without offers, the same counts give 380, 410 and 420 dp.
            when (filteredFormattedDiscoverMore.size) {
                in 0..1 -> 350.dpToPx()
                in 2..5 -> 380.dpToPx()
                else -> 400.dpToPx()
            }
        } else {
            when (filteredFormattedDiscoverMore.size) {
                in 0..1 -> 380.dpToPx()
                in 2..5 -> 410.dpToPx()
                else -> 420.dpToPx()
            }
        }

        // The scroll is stopped before the layout manager is swapped.
        binding.rvDiscoverMore.stopScroll()
        discoverMoreLayoutManager.invalidateSpanAssignments()
        // With no item animator, the list swap below has no change animation.
        binding.rvDiscoverMore.itemAnimator = null

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding.rvDiscoverMore.layoutManager = staggeredGridLayoutManager

        // More than two items are submitted as just the first item now, and the full list 100 ms
        // later. For example, 6 items show 1, then 6. Two or fewer are submitted at once, and the
        // delayed block then does nothing.
        if (filteredFormattedDiscoverMore.size > 2) {
            shopDiscoverMoreAdapter.submitData(ArrayList(filteredFormattedDiscoverMore.subList(0, 1)))
        } else {
            shopDiscoverMoreAdapter.submitData(filteredFormattedDiscoverMore)
        }

        // Dropping pending posts means fast tab taps cannot let an older category's full list
        // arrive after a newer one.
        discoverMoreSubmitHandler.removeCallbacksAndMessages(null)
        discoverMoreSubmitHandler.postDelayed({
            if (filteredFormattedDiscoverMore.size > 2) {
                shopDiscoverMoreAdapter.submitData(filteredFormattedDiscoverMore)
            }
        }, 100)
        // Re-arms the fade-in for the new category.
        firstBottomScroll = true
    }

    /**
     * The upgrade button opens the store page for the app package; the cancel button has no
     * listener and only closes the dialog.
     */
    override fun showEligibilityDialog(item: ShopFeature) {
        ErrorDialogs.createTwoButtonAlertDialog(
            context,
            item.appUpdateTitle,
            item.appUpdateMsg,
            getString(R.string.generic_upgrade),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { _, _ ->
                AppUiUtils.openStoreForPackage(context, "com.selmezo.mymaxis")
            },
            null
        ).show()
    }

    override fun showErrorMessageServer(errorMessage: String) {
        ErrorDialogs.showErrorMessage(getActivity(), errorMessage, null)
    }

    /**
     * The top, middle and bottom sections each pair a loading layout with a content layout. show
     * hides the content and hide reveals it, and the top pair also toggles the background. The
     * hide calls set content VISIBLE unconditionally, so a hide that runs after a populate method
     * overrides the visibility that method chose.
     */
    override fun showTopLoading() {
        binding.layoutTopLoading.root.visibility = View.VISIBLE
        binding.layoutTopContent.visibility = View.GONE
        binding.layoutTopBackground.visibility = View.GONE
    }

    override fun hideTopLoading() {
        binding.layoutTopLoading.root.visibility = View.GONE
        binding.layoutTopContent.visibility = View.VISIBLE
        binding.layoutTopBackground.visibility = View.VISIBLE
    }

    override fun showMiddleLoading() {
        binding.layoutMiddleLoading.root.visibility = View.VISIBLE
        binding.layoutMiddleContent.visibility = View.GONE
    }

    override fun hideMiddleLoading() {
        binding.layoutMiddleLoading.root.visibility = View.GONE
        binding.layoutMiddleContent.visibility = View.VISIBLE
    }

    override fun showBottomLoading() {
        binding.layoutBottomLoading.root.visibility = View.VISIBLE
        binding.layoutBottomContent.visibility = View.GONE
    }

    override fun hideBottomLoading() {
        binding.layoutBottomLoading.root.visibility = View.GONE
        binding.layoutBottomContent.visibility = View.VISIBLE
    }

    override fun stopRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    // region ShopsViewPager
    private fun configureOffersScrollAnimation() {
        offersScrollChangedListener?.let { binding.nestedScrollView.viewTreeObserver?.removeOnScrollChangedListener(it) }
        if (offers.size > 1) {
            offersScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                // Moves the top background along with the page once the offers start to scroll away
                val scrollY = binding.nestedScrollView.scrollY
                // lineCount depends on layout, so a wrapped title uses the lower 180/160 pair
                // instead of 240/220.
                if (binding.tvShopTitle.lineCount == 1) {
                    if (scrollY > 240) {
                        binding.layoutTopBackground.scrollTo(0, scrollY - 220)
                    } else if (scrollY < 10) {
                        binding.layoutTopBackground.scrollTo(0, 0)
                    }
                } else {
                    if (scrollY > 180) {
                        binding.layoutTopBackground.scrollTo(0, scrollY - 160)
                    } else if (scrollY < 10) {
                        binding.layoutTopBackground.scrollTo(0, 0)
                    }
                }
            }
        } else {
            offersScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                val scrollY = binding.nestedScrollView.scrollY
                binding.layoutTopBackground.scrollTo(0, scrollY)
            }
        }
        offersScrollChangedListener?.let { binding.nestedScrollView.viewTreeObserver?.addOnScrollChangedListener(it) }
    }

    /**
     * "ATL" offers use the ATL card. "SO1", any other type and a null type all use the SO1 card.
     */
    private fun populateTopFirstOffer(offer: SO1Offer) {
        binding.layoutSingleOffer.visibility = View.VISIBLE
        offer.offerType?.let {
            if (it == "SO1") {
                populateSO1Offer(offer)
            } else if (it == "ATL") {
                populateATLOffer(offer)
            } else {
                populateSO1Offer(offer)
            }
        } ?: run {
            populateSO1Offer(offer)
        }
    }

    /**
     * Stores the list for onResume, auto-scroll and scroll animation, then rebuilds the adapter's
     * data and scrolls back to the start. The container width is passed as measured at call time,
     * which is 0 before the first layout pass.
     */
    private fun populateTopOffers(offers: List<SO1Offer>) {
        this.offers = offers

        // The adapter's detach callback is called directly before its data is cleared and it is
        // reattached below.
        shopOfferAdapter.onDetachedFromRecyclerView(binding.rvOffers)
        shopOfferAdapter.clearData()
        shopOfferAdapter.submitData(ArrayList(offers))

        binding.rvOffers.adapter = shopOfferAdapter
        binding.rvOffers.smoothScrollToPosition(0)
        shopOfferAdapter.updateWidth(binding.layoutOffersContainer.width)

        configureOffersScrollIndicator(offers)
    }

    /**
     * Fills the single card through ShopOfferUtil. Taps on the card and on its image both report
     * position 0 to the presenter.
     */
    private fun populateATLOffer(offer: SO1Offer) {
        context?.let {
            ShopOfferUtil.populateSingleOfferATL(
                it,
                offer,
                binding.ivOfy,
                binding.tvOfyLabel,
                binding.rlOfy,
                binding.llPrice,
                binding.tvOfferName,
                binding.tvOfferDesc,
                binding.tvOfferExclusive
            )
        }

        binding.layoutSingleOffer.setOnClickListener { presenter.onOfferClickListener(offer, 0) }
        binding.ivOfy.setOnClickListener { presenter.onOfferClickListener(offer, 0) }
    }

    /**
     * Runs after the next layout pass through post. With more than two carousel items, it rebuilds
     * the indicator bars (24×3 dp, grey with the first dark), resets the adapter to position 0 and
     * restarts the 5-second timer. It also registers a snap listener and replaces the previous
     * scroll and touch listeners. Two or fewer items hide the indicator.
     */
    private fun configureOffersScrollIndicator(offers: List<SO1Offer>) {
        binding.llOffersIndicator.post {
            if (offers.size > 2) {
                binding.llOffersIndicator.removeAllViews()

                // 3 items get 2 bars; 4 or more always get 3 bars, e.g. 6 items still show 3.
                val indicatorCount = if (offers.size == 3) 2 else 3
                for (index in 0 until indicatorCount) {
                    context?.let { ctx ->
                        val indicator = CardView(ctx)
                        indicator.layoutParams = LinearLayout.LayoutParams(24.dpToPx(), 3.dpToPx())
                        indicator.setCardBackgroundColor(Color.parseColor("#cccccc"))
                        indicator.cardElevation = 0F
                        indicator.radius = 3F
                        if (offers.size - 1 != index) {
                            indicator.setMargins(startMargin = 4.dpToPx(), endMargin = 4.dpToPx())
                        }
                        binding.llOffersIndicator.addView(indicator)
                    }
                }

                binding.llOffersIndicator.getChildAt(0)?.let {
                    (it as CardView).setCardBackgroundColor(Color.parseColor("#333333"))
                }
                shopOfferAdapter.setCurrentPosition(0)
                // Removing before posting keeps exactly one pending auto-scroll.
                offersAutoScrollHandler.removeCallbacks(offersAutoScrollRunnable)
                offersAutoScrollHandler.postDelayed(offersAutoScrollRunnable, 5000)
                multiSnapHelper.setOnSnapListener(OffersSnapListener(this))
                // Old instances are removed before new ones are added so repeated offer loads do
                // not duplicate handling.
                offersScrollListener?.let { binding.rvOffers.removeOnScrollListener(it) }
                offersItemTouchListener?.let { binding.rvOffers.removeOnItemTouchListener(it) }
                offersScrollListener = OffersScrollListener(this).also { binding.rvOffers.addOnScrollListener(it) }
                offersItemTouchListener = OffersTouchListener(this).also { binding.rvOffers.addOnItemTouchListener(it) }
            } else {
                binding.llOffersIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the single card with SO1 pricing and device price fields. Taps on the card and on its
     * image report position 0 to the presenter.
     */
    private fun populateSO1Offer(offer: SO1Offer) {
        context?.let {
            ShopOfferUtil.populateSingleOfferSO1(
                it,
                offer,
                binding.ivOfy,
                binding.tvOfyLabel,
                binding.rlOfy,
                binding.llPrice,
                binding.tvPrice,
                binding.tvOfferPrice,
                binding.tvOfferName,
                binding.llDevicePrice,
                binding.tvDevicePrice,
                binding.tvDeviceOfferPrice,
                binding.tvOfferDesc,
                binding.tvOfferExclusive,
                sharedPreferencesHelper,
                mFormatUtil
            )
        }

        binding.layoutSingleOffer.setOnClickListener { presenter.onOfferClickListener(offer, 0) }
        binding.ivOfy.setOnClickListener { presenter.onOfferClickListener(offer, 0) }
    }

    /**
     * Advances the carousel by one. At the last item it wraps to 0 and rebuilds through
     * populateTopOffers, which also reposts the timer. With size 3, the positions run 0, 1, 2,
     * then 0. The indicator is updated afterwards from the adapter's position.
     */
    internal fun updateAutoScroll(size: Int) {
        if ((shopOfferAdapter.currentPosition() + 1) == size) {
            shopOfferAdapter.setCurrentPosition(0)
            binding.rvOffers.smoothScrollToPosition(0)
            populateTopOffers(offers)
        } else {
            val newPosition = shopOfferAdapter.currentPosition() + 1
            shopOfferAdapter.setCurrentPosition(newPosition)
            binding.rvOffers.smoothScrollToPosition(newPosition)
        }
        updateOffersIndicator(shopOfferAdapter.currentPosition(), size)
    }

    /**
     * The active bar gets the darker colour and the others the grey one.
     */
    private fun setIndicator(v: View, status: Boolean) {
        (v as CardView).setCardBackgroundColor(Color.parseColor(if (status) "#333333" else "#cccccc"))
    }

    /**
     * With 3 items there are 2 bars: position 0 lights the first bar and any other position lights
     * the second. Otherwise there are 3 bars: position 0 lights the first, any inner position the
     * middle, and size − 1 the last. With size 5, position 3 lights the middle bar and position 4
     * the last. Positions outside 0..size−1 change nothing.
     */
    internal fun updateOffersIndicator(position: Int, size: Int) {
        if (size == 3) {
            if (position == 0) {
                binding.llOffersIndicator.getChildAt(0)?.let { setIndicator(it, true) }
                binding.llOffersIndicator.getChildAt(1)?.let { setIndicator(it, false) }
            } else {
                binding.llOffersIndicator.getChildAt(0)?.let { setIndicator(it, false) }
                binding.llOffersIndicator.getChildAt(1)?.let { setIndicator(it, true) }
            }
        } else {
            when (position) {
                0 -> {
                    binding.llOffersIndicator.getChildAt(0)?.let { setIndicator(it, true) }
                    binding.llOffersIndicator.getChildAt(1)?.let { setIndicator(it, false) }
                    binding.llOffersIndicator.getChildAt(2)?.let { setIndicator(it, false) }
                }
                in 1..(size - 2) -> {
                    binding.llOffersIndicator.getChildAt(0)?.let { setIndicator(it, false) }
                    binding.llOffersIndicator.getChildAt(1)?.let { setIndicator(it, true) }
                    binding.llOffersIndicator.getChildAt(2)?.let { setIndicator(it, false) }
                }
                size - 1 -> {
                    binding.llOffersIndicator.getChildAt(0)?.let { setIndicator(it, false) }
                    binding.llOffersIndicator.getChildAt(1)?.let { setIndicator(it, false) }
                    binding.llOffersIndicator.getChildAt(2)?.let { setIndicator(it, true) }
                }
            }
        }
    }
    // endregion
}
