/*
 * Shows the deals landing screen: an auto-sliding banner pager with dot indicators, a category
 * strip and a deal list filtered by the chosen category, or an error, coming-soon or blocked
 * notice in their place. Deals are requested from the injected presenter, and the overridden
 * DealsLandingMvpView methods render what comes back. Flags read through sphV2 drive one-shot deep
 * links to downloaded deals, to a single deal or to a category, and each flag is cleared when it
 * is used. A showcase builder and sticky EventBus events run the tutorial; they are attached in
 * onResume and released in onPause and onStop.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeLayoutBinding
import app.event.ShowcaseRepositionEvent
import app.event.TutorialCompleteEvent
import showcase.ShowcaseItem
import showcase.ShowcasePosition
import app.ui.DataStore
import app.ui.formatPrice
import app.ui.dpToPx
import app.ui.setHtmlText
import com.google.android.material.appbar.AppBarLayout
import com.selmezo.base.ui.BaseMvpFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.DownloadedDealsContainerActivity
import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.DealsSearchActivity
import com.selmezo.mymaxis.ui.deals.revamp.detail.DealDetailsActivity
import com.selmezo.mymaxis.util.showcase.ShowcaseLauncher
import com.pelteno.insider.Insider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The fragment is its own MVP view, click listener, deal and category listener and showcase ready
 * callback, so every one of these callbacks lands in this class.
 */
class DealsLandingFragment : BaseMvpFragment<HomeLayoutBinding, DealsLandingMvpView>(),
    DealsLandingMvpView, View.OnClickListener, OnDealClickListener,
    DealsCategoryAdapter.OnCategoryClickListener, ShowcaseLauncher.Builder.ReadyCallback {

    companion object {
        fun newInstance(): DealsLandingFragment = DealsLandingFragment()
    }

    override val presenter: DealsLandingPresenter by inject()

    override val mvpView: DealsLandingMvpView
        get() = this

    override fun getLayoutResourceId(): Int = R.layout.fragment_deals_landing

    /**
     * Index of the next page the auto-slide will show. It wraps to 0 when it equals the adapter's
     * item count, so with 3 banners it steps 0, 1, 2 and resets at 3.
     */
    var currentPage = 0
    var viewPager2: ViewPager2? = null
    /**
     * The handler is bound to the main looper so the slide runnable can touch the pager directly,
     * and the same handler cancels it in onPause.
     */
    private val slideHandler = Handler(Looper.getMainLooper())
    private var slideRunnable: Runnable? = null
    /**
     * Kept so that reloading the banner can unregister the previous callback instead of stacking a
     * second one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val slideDelay: Long = 2500
    private var showcaseBuilder: ShowcaseLauncher.Builder? = null
    /**
     * Read once when the fragment is constructed; every later check uses this cached value.
     */
    private val isDealsBlock = sphV2.helper.getIsDealsBlock()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initClearCaches()
        // The builder is cleared straight away and the downloaded-deals step is queued below; the
        // category step is added only when categories load.
        showcaseBuilder = ShowcaseLauncher.Builder(requireActivity(), 2, this, false)
        showcaseBuilder!!.clear()

        // Blocked mode shows the system notice instead of content and never requests deals, and
        // pull to refresh stays disabled.
        if (isDealsBlock) {
            binding.swipeRefresh.isEnabled = false
            binding.headerBinding.genericError.visibility = View.VISIBLE
            binding.bannerBinding.cvDownloadedDeals.visibility = View.GONE
            binding.bannerBinding.ivSearch.visibility = View.GONE
            binding.clDealsRevamp.visibility = View.GONE
            binding.shareBinding.root.visibility = View.GONE
            binding.headerBinding.imageViewErrorImage.setImageResource(R.drawable.ic_system_enhacement)
            binding.headerBinding.textViewTitle.text = context?.getString(R.string.deals_dealsblock_systemenhancement_title)
            binding.headerBinding.textViewTitle.visibility = View.VISIBLE
            binding.headerBinding.textViewErrorMessage.text = sphV2.helper.getDealsBlockMsg()
        } else {
            presenter.getDeals()
        }


        initListener()

        viewPager2 = binding.vpDealBanner

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {}

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                super.onOffsetChanged(appBarLayout, verticalOffset)
                // Refresh is allowed only while the app bar is fully expanded (offset 0), so a
                // drag while it is collapsed scrolls instead of refreshing; blocked mode keeps
                // refresh off regardless.
                binding.swipeRefresh.isEnabled = verticalOffset == 0 && !isDealsBlock
            }
        })

        setupRefresh()

        // Posted so the runnable is built after the pager is attached; any earlier runnable is
        // cancelled first so two loops never run at once.
        viewPager2?.post {
            slideRunnable?.let { slideHandler.removeCallbacks(it) }
            slideRunnable = object : Runnable {
                override fun run() {
                    // The wrap happens before the move, so the index never passes the last page:
                    // with 3 items, the tick that finds currentPage at 3 shows page 0.
                    if (viewPager2?.adapter != null && currentPage == viewPager2?.adapter?.itemCount) {
                        currentPage = 0
                    }
                    // Post-increment: the pager moves to the old value and the counter then points
                    // one past it, ready for the next tick 2.5 seconds later.
                    viewPager2?.setCurrentItem(currentPage++, true)
                    slideHandler.postDelayed(this, slideDelay)
                }
            }
            slideHandler.postDelayed(slideRunnable!!, slideDelay)
        }

        setDealsRecyclerViewFixHeight()

        // Order 1 makes the downloaded-deals card the first tutorial step, with its tip placed
        // below the card.
        showcaseBuilder?.addItem(ShowcaseItem(binding.bannerBinding.cvDownloadedDeals,
            getString(R.string.tutorial_deals_downloaded), position = ShowcasePosition.BOTTOM,
            padding = dpToPx(4).toFloat(), order = 1, tag = "Deals"))
    }

    /**
     * After the first global layout, stores the measured height of the deals container in the
     * presenter. Whenever the deals LiveData holds a non-null list, it pins the list to that
     * height. The listener removes itself after one pass, so the observer is registered only once,
     * and any exception is swallowed.
     */
    private fun setDealsRecyclerViewFixHeight(){
        try {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    try {
                        presenter.rewardsCoordinatorLayoutHeight = binding.clDealsRevamp.measuredHeight
                        presenter.deals.observe(viewLifecycleOwner){ deals ->
                            if (deals != null){
                                binding.supportCardList.layoutParams.height = presenter.rewardsCoordinatorLayoutHeight
                            }
                        }
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }catch (_: Exception){}
                }
            })
        }catch (_: Exception){}
    }

    private fun initListener() {
        binding.bannerBinding.cvDownloadedDeals.setOnClickListener(this)
        binding.bannerBinding.ivSearch.setOnClickListener(this)
    }

    /**
     * Writes "1" to each key only when its stored value is empty, so the first visit sets both and
     * later visits leave existing values untouched.
     */
    private fun initClearCaches() {
        if (sphV2.getStringValue("dealsRedeemResetCache").isEmpty())
            sphV2.putStringAndCommit("dealsRedeemResetCache", "1")
        if (sphV2.getStringValue("dealsHistoryResetCache").isEmpty())
            sphV2.putStringAndCommit("dealsHistoryResetCache", "1")
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener { executeRefresh() }
    }

    /**
     * A pull reloads the deals, flagged as a pull to refresh, and also reloads the downloaded
     * deals.
     */
    private fun executeRefresh() {
        presenter.getDeals(isPullToRefresh = true)
        presenter.getDownloadedDeals()
    }

    /**
     * Passes the response straight back to presenter.renderingDeals; this view does no processing
     * of its own.
     */
    override fun processDeals(dealsResponse: DealsResponse) {
        presenter.renderingDeals(dealsResponse)
    }

    /**
     * An empty list hides the pager and its indicator row. Otherwise the method installs a fresh
     * adapter, replaces the page callback, draws the indicators after layout and adds a peek
     * transform.
     */
    override fun loadDealsBanner(deals: List<DealsResponse.Deal>) {
        if (deals.isEmpty()) {
            binding.vpDealBanner.visibility = View.GONE
            binding.tlDealBanner.visibility = View.GONE
        } else {
            // Returns without showing anything if onViewCreated has not yet stored the pager.
            val viewPager2 = viewPager2 ?: return
            // The adapter is set to null when the fragment has no context.
            viewPager2.adapter = context?.let {
                DealsBannerAdapter(
                    it,
                    deals,
                    this,
                sphV2.languageIndex.toString()
                )
            }
            viewPager2.offscreenPageLimit = 1
            viewPager2.clipToPadding = false
            viewPager2.clipChildren = false
            // This method can run again on every refresh, so the old callback is removed first;
            // otherwise each load would add one more.
            pageChangeCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A manual swipe moves the auto-slide counter to the page after the one the
                    // user chose, so auto-sliding carries on from there.
                    currentPage = position + 1
                    setupIndicators(deals, position)
                }
            }
            viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)
            // Posted so the first indicator row reflects the pager's current item once layout has
            // settled.
            binding.tlDealBanner.post {
                setupIndicators(deals, binding.vpDealBanner.currentItem)
            }
            // Shifts each page toward the centre by twice the banner offset plus margin_zero for
            // every page of distance. For example, with a 20px offset and a 0px margin, the page
            // at position 1 moves by -40px and the page at -1 by +40px, so the neighbours peek in.
            // RTL flips the sign so the shift follows the layout direction.
            viewPager2.setPageTransformer { page: View, position: Float ->
                val offset =
                    (-(viewPager2.resources.getDimensionPixelOffset(R.dimen.deals_banner_layout_offset) * 2
                            + viewPager2.resources.getDimensionPixelOffset(R.dimen.margin_zero))) * position
                if (viewPager2.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset

                }

            }

        }
    }

    /**
     * Rebuilds the whole dot row on every call. With 4 deals and position 2, it adds three 6dp
     * dots and one 16dp-wide active pill at index 2, all 6dp tall. The 8 passed to setMargins is
     * raw pixels, and dots are skipped if the fragment has no context.
     */
    private fun setupIndicators(deals: List<DealsResponse.Deal>, position: Int) {
        binding.tlDealBanner.removeAllViews()
        for (i in deals.indices) {
            val indicator = context?.let { View(it) } ?: continue
            val isActive = i == position
            val width =
                if (isActive) resources.getDimensionPixelSize(R.dimen.margin_16dp)
                else resources.getDimensionPixelSize(R.dimen.margin_6dp)
            val height = resources.getDimensionPixelSize(R.dimen.margin_6dp)
            val params = LinearLayout.LayoutParams(width, height)
            params.setMargins(8, 0, 8, 0)
            indicator.layoutParams = params
            indicator.setBackgroundResource(if (isActive) R.drawable.indicator_active else R.drawable.indicator_inactive)
            binding.tlDealBanner.addView(indicator)
        }
    }

    override fun stopPullToRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Swaps the content for a refresh-error panel. The message view is written twice, and the HTML
     * retry notice written last is what stays on screen.
     */
    override fun showDealsRetrievingDataError() {
        binding.headerBinding.genericError.visibility = View.VISIBLE
        binding.clDealsRevamp.visibility = View.GONE
        binding.bannerBinding.ivSearch.visibility = View.GONE
        binding.shareBinding.root.visibility = View.GONE
        binding.headerBinding.imageViewErrorImage.setImageResource(R.drawable.ic_error_refresh)
        binding.headerBinding.textViewTitle.text = context?.getString(R.string.service_load_error)
        binding.headerBinding.textViewTitle.visibility = View.VISIBLE
        binding.headerBinding.textViewErrorMessage.text =
            context?.getString(R.string.please_pull_refresh)
        setHtmlText(
            binding.headerBinding.textViewErrorMessage,
            context?.getString(R.string.service_retry_notice).orEmpty()
        )
    }

    /**
     * When categories exist, the first one is preselected and the strip becomes tutorial step 2.
     * An empty list shows the coming-soon panel, which, unlike the blocked and error panels,
     * leaves the downloaded-deals card visible.
     */
    override fun loadDealsCategory(dealsCategory: List<DealsResponse.Category>) {
        if (dealsCategory.isNotEmpty()) {
            binding.rvCategory.adapter = DealsCategoryAdapter(dealsCategory, this)
            (binding.rvCategory.adapter as DealsCategoryAdapter).preSelectCategory(0)
            showcaseBuilder?.addItem(ShowcaseItem(binding.rvCategory, getString(R.string.tutorial_deals_category),
                position = ShowcasePosition.TOP, order = 2, tag = "Deals"))
        } else {
            binding.headerBinding.genericError.visibility = View.VISIBLE
            binding.bannerBinding.cvDownloadedDeals.visibility = View.VISIBLE
            binding.bannerBinding.ivSearch.visibility = View.GONE
            binding.clDealsRevamp.visibility = View.GONE
            binding.shareBinding.root.visibility = View.GONE
            binding.headerBinding.imageViewErrorImage.setImageResource(R.drawable.ic_system_enhacement)
            binding.headerBinding.textViewTitle.text = context?.getString(R.string.deals_offerscomingsoon_title)
            binding.headerBinding.textViewTitle.visibility = View.VISIBLE
            binding.headerBinding.textViewErrorMessage.text = context?.getString(R.string.deals_offerscomingsoon_message)
        }
    }

    override fun processDealsDeeplinks(dealsResponse: DealsResponse) {
        checkTriggerDeeplink()
    }

    /**
     * Only the left compound drawable of the downloaded-deals label changes; the zeros leave the
     * other three sides empty.
     */
    override fun showDownloadedDealsRedDot(isShowRedDot: Boolean) {
        val imageResource = if (isShowRedDot)
            R.drawable.ic_deals_with_red_dot else  R.drawable.ic_deals
        binding.bannerBinding.tvDownloadedDeals.setCompoundDrawablesWithIntrinsicBounds(
            imageResource,
            0, 0, 0
        )
    }

    /**
     * Only the search tap sends an analytics event; the downloaded-deals tap opens its screen
     * directly.
     */
    override fun onClick(view: View) {
        if (view == binding.bannerBinding.cvDownloadedDeals) {
            startActivity(Intent(context, DownloadedDealsContainerActivity::class.java))
        } else if (view == binding.bannerBinding.ivSearch) {
            firebaseAnalytics.trackEvent(
                "click_search_deals",
                "Deals",
                "Click Search Deals",
                "Search Deals"
            )
            startActivity(Intent(context, DealsSearchActivity::class.java))
        }
    }

    /**
     * Filters the cached deal list on an IO thread and installs the result on the main thread. If
     * no deals are loaded yet, the callable yields null, which RxJava 1 allows, and the list
     * adapter is set to null.
     */
    override fun onDealCategoryClicked(selectedCategory: DealsResponse.Category) {
        firebaseAnalytics.trackEvent(
            "deals_quick_menu",
            "Deals",
            "Click Deals Quick Menu",
            selectedCategory.name
        )
        Single.fromCallable {
            presenter.deals.value?.let { deals ->
                getDealsByCategoryId(deals, selectedCategory)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { deals ->
                context?.let {
                    binding.supportCardList.adapter =
                        deals?.let { dealsModel ->
                            DealsListingByCategoryAdapter(
                                it,
                                dealsModel,
                                this,
                                sphV2.languageIndex.toString()
                            )
                        }
                }
            }
    }

    /**
     * Keeps the deals whose category id list contains the selected id, in their original order,
     * and drops deals with null categories. For example, deals with categories [1,3], [2] and null
     * give only the first deal for category 3.
     */
    private fun getDealsByCategoryId(
            dealModel: List<DealsResponse.Deal>,
            selectedCategory: DealsResponse.Category,
    ): List<DealsResponse.Deal> {
        val deals: ArrayList<DealsResponse.Deal> = ArrayList()
        for (deal in dealModel) {
            val deliveryCategoryIds = deal.categories
            if (deliveryCategoryIds?.contains(selectedCategory.id) == true) {
                deals.add(deal)
            }
        }
        return deals
    }

    /**
     * Analytics runs inside a try, so an exception while building the event does not block the
     * navigation below. A missing id, name or fully-redeemed value defaults to 0, an empty string
     * or false.
     */
    override fun onDealClicked(deal: DealsResponse.Deal, dealLabelId: Int?, isFromBanner: Boolean) {
        activity?.let { activity ->
            try {
                val title = if (isFromBanner) "Deals Top Banner" else "Deals All Categories"
                firebaseAnalytics.trackEvent("select_deal", title, "Select Deal", deal.name ?: "",
                    object : HashMap<String, String?>() {
                        init {
                            put("deal_id", deal.id.toString())
                            put("deal_name", deal.name ?: "")
                            put("deal_about", deal.about ?: "")
                            // Banner taps get a fixed category label; list taps use the name of
                            // the category currently selected in the strip.
                            put("deal_category", if (isFromBanner) "Top Deals Card" else (binding.rvCategory.adapter as DealsCategoryAdapter).selectedCategoryName)
                            put("deal_type", if (deal.isEVoucher) "Evoucher" else "Deal")
                            put("deal_description", deal.name + " - " + deal.about)
                            put(
                                "deal_price",
                                formatPrice(
                                    getString(R.string.currency_rm),
                                    deal.price.toString(),
                                    true
                                ).toString()
                            )
                        }
                    })
            } catch (ignored: Exception) {
            }
            startActivity(
                DealDetailsActivity.newIntent(
                    requireActivity(), dealId = deal.id ?: 0, dealTitle = deal.name ?: "",
                    dealFullyRedeemed = deal.fullyRedeemed ?: false, dealLabelId = dealLabelId,
                    selectedCategory = (binding.rvCategory.adapter as DealsCategoryAdapter).selectedCategoryName
                )
            )
        }
    }


    fun checkTriggerDeeplink() {
        // Each deep-link flag is reset before it is acted on, so it fires once even if the
        // fragment comes back here.
        if (sphV2.deeplinkGoToDealsDownloaded) {
            sphV2.deeplinkGoToDealsDownloaded = false
            startActivity(Intent(context, DownloadedDealsContainerActivity::class.java))
        }

        val deals = presenter.deals.value

        // The deal deep link is consumed only once the deals list is loaded; while the list is
        // null, the flag stays set for a later call. The target deal is opened through
        // onDealClicked as a non-banner tap, so the same analytics and details screen apply.
        if (deals != null && sphV2.deeplinkGoToDealsById) {
            sphV2.deeplinkGoToDealsById = false
            for ((_, dealId) in deals.withIndex()) {
                if (dealId.id == getSelectedDealId()) {
                    val selectedDeal = deals.firstOrNull { deal -> deal.id == getSelectedDealId() }
                    if (selectedDeal != null)
                        onDealClicked(selectedDeal, getDealsLabel(selectedDeal, sphV2.languageIndex.toString()), false)
                    break
                }
            }
        }
        // The cast assumes loadDealsCategory has already put a DealsCategoryAdapter on the strip.
        val dealCategories = (binding.rvCategory.adapter as DealsCategoryAdapter).getCurrentCategoryList()
        if (sphV2.deeplinkGoToDealsByCategory) {
            sphV2.deeplinkGoToDealsByCategory = false
            for ((_, categoryId) in dealCategories.withIndex()) {
                if (categoryId.id == getDeeplinkCategoryId()) {
                    val selectedCategory = dealCategories.firstOrNull { category -> category.id == getDeeplinkCategoryId() }
                    // Using the category's index in the adapter's current list, it is preselected,
                    // scrolled into view and then marked selected, in that order.
                    if (selectedCategory != null) {
                        val index = dealCategories.indexOf(selectedCategory)
                        (binding.rvCategory.adapter as DealsCategoryAdapter).preSelectCategory(index)
                        binding.rvCategory.scrollToPosition(index)
                        (binding.rvCategory.adapter as DealsCategoryAdapter).setSelectedCategory(index)
                    }
                    break
                }
            }
        }
    }

    /**
     * The first flag takes priority, so a deal with both flags gets ic_moc_deal. A hot deal picks
     * its drawable by language: "1" gives ic_hot_deal and any other value gives the _ms variant. A
     * result of 0 means no label.
     */
    fun getDealsLabel(deal: DealsResponse.Deal, languageId: String?): Int{
        return when{
            deal.isMaxisOneDeal == true -> {
                R.drawable.ic_moc_deal
            }
            deal.isHotDeal == true -> {
                if (languageId == "1") R.drawable.ic_hot_deal
                else R.drawable.ic_hot_deal_ms
            }
            else -> 0
        }
    }

    /**
     * Returns -1 when there are no arguments or the key is absent; otherwise the stored value is
     * read as an int.
     */
    private fun getDeeplinkCategoryId(): Int {
        return if (arguments != null) {
            if (arguments?.containsKey("SELECTED_ITEM_CATEGORY_KEY") == true)
                arguments!!.getInt("SELECTED_ITEM_CATEGORY_KEY")
            else -1
        } else -1
    }

    /**
     * Same lookup as getDeeplinkCategoryId, for SELECTED_DEAL_KEY.
     */
    private fun getSelectedDealId(): Int {
        return if (arguments != null) {
            if (arguments?.containsKey("SELECTED_DEAL_KEY") == true)
                arguments!!.getInt("SELECTED_DEAL_KEY")
            else -1
        } else -1
    }

    /**
     * Loading is shown by toggling the shareBinding root between visible and gone.
     */
    override fun showDealLoading(isDealLoading: Boolean) {
        if (isDealLoading) {
            binding.shareBinding.root.visibility = View.VISIBLE
        } else {
            binding.shareBinding.root.visibility = View.GONE
        }
    }

    /**
     * Stops the banner loop and detaches the showcase callback, so neither runs while the fragment
     * is paused.
     */
    override fun onPause() {
        super.onPause()
        slideRunnable?.let { slideHandler.removeCallbacks(it) }
        showcaseBuilder?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.trackScreen(
            "Deals | Browse",
            accountDetail = sphV2.sessionManager.accountDetail
        )
        if (isDealsBlock.not())
            presenter.getDownloadedDeals()

        // Restarts the loop stopped in onPause. If the posted block in onViewCreated has not run
        // yet, the runnable is still null and nothing is scheduled here.
        slideRunnable?.let { slideHandler.postDelayed(it, slideDelay) }

        showcaseBuilder?.setCallback(this)
        // A one-shot request to reset the strip to its first category. The key is removed before
        // the reset, so it applies only once.
        if (DataStore.get("dealListingAnchorToAllCategory", false) as Boolean) {
            DataStore.remove("dealListingAnchorToAllCategory")
            if (binding.rvCategory.adapter != null) {
                (binding.rvCategory.adapter as DealsCategoryAdapter).preSelectCategory(0)
            }
        }
        // Guarded because onResume runs on every return, while onStop unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // The showcase's extra check is marked done only when none of the three deep-link flags is
        // pending.
        if (!sphV2.deeplinkGoToDealsDownloaded && !sphV2.deeplinkGoToDealsById && !sphV2.deeplinkGoToDealsByCategory)
            showcaseBuilder?.markExtraCheckingDone()
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Clears the queue and detaches the callback so this runs once per attach. After 100ms it
     * re-adds both steps, now with the downloaded card at BOTTOM_END, and shows them in order only
     * if the deals tutorial has not been seen. Exceptions raised inside the delayed block are
     * swallowed.
     */
    override fun readyToShowcase() {
        showcaseBuilder?.clear()
        showcaseBuilder?.setCallback(null)
        Handler().postDelayed({
            try {
                showcaseBuilder?.addItem(ShowcaseItem(binding.bannerBinding.cvDownloadedDeals,
                    getString(R.string.tutorial_deals_downloaded), position = ShowcasePosition.BOTTOM_END,
                    padding = dpToPx(4).toFloat(), order = 1, tag = "Deals"))
                showcaseBuilder?.addItem(ShowcaseItem(binding.rvCategory, getString(R.string.tutorial_deals_category),
                    position = ShowcasePosition.TOP, order = 2, tag = "Deals"))
                if (!sphV2.isTutorialDeals())
                    showcaseBuilder?.showSorted()
            } catch (ignored: Exception) { }
        }, 100)
    }

    /**
     * Sticky delivery hands over an event posted before registration; removing it stops a repeat
     * delivery after the next onResume. The handler marks the tutorial seen, scrolls back to the
     * top, enables in-app messages and tags viewed_deals.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun tutorialFinished(tutorialCompleteEvent: TutorialCompleteEvent) {
        sphV2.setTutorialDealsSeen(true)
        EventBus.getDefault().removeStickyEvent(tutorialCompleteEvent)
        binding.nestedScroll.smoothScrollTo(0, 0)
        Insider.Instance.enableInAppMessages()
        Insider.Instance.tagEvent("viewed_deals").build()
    }

    /**
     * Removes the sticky event so it is not replayed on re-registration, scrolls to the offset it
     * carries, then waits 250ms before re-showing the showcase at the event's position.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun adjustTutorialView(adjust: ShowcaseRepositionEvent){
        EventBus.getDefault().removeStickyEvent(adjust)
        binding.nestedScroll.smoothScrollTo(0, adjust.offset)
        Handler().postDelayed({ showcaseBuilder?.showAt(adjust.position, true) }, 250)
    }
}
