/*
 * Runs the deals browse screen: it subscribes to the view model's state and effect streams,
 * redraws three lists (feature sections, personalized deals and categories) on each state, and
 * turns taps into activity launches that carry extras. Each render stores the latest state and
 * then tries the deeplink target named in the fragment arguments; a flag that is never cleared
 * limits this to one opened target per instance. Two fixed startup states and every
 * pull-to-refresh are merged and sent to the view model as intents. newInstance writes the
 * arguments, and the getters read them back with -1 or empty-string defaults. A network callback
 * shows an error footer when the network is lost.
 */
package app.deals.browse


import app.rx.swiperefresh.RxSwipeRefreshLayout
import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.selmezo.mymaxis.R
import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.DealsTracker
import analytics.NoOpAnalyticsTracker
import deals.DealsContainerNavigator
import deals.FragmentArgs
import io.reactivex.Observable
import deals.ErrorMessages
import app.ui.SpacingItemDecoration2
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DealSection
import my.com.selmezo.deals.ui.dealdetails.DealDetailsActivity
import my.com.selmezo.deals.ui.deals.DealsActivity
import my.com.selmezo.deals.ui.deals.featurelisting.DealsFeatureListingActivity
import app.binding.DealsBrowseBinding

class DealsFeatureFragment : Fragment(), BrowseClickListener, DealFeatureItemTracker {

    /**
     * newInstance replaces this value; until then, every tracking call goes to the default
     * instance.
     */
    var tracker: DealsTracker = NoOpAnalyticsTracker()
    /**
     * Holds the last state passed to render; openDeeplinkTarget returns early while it is still
     * null.
     */
    private var viewState: DealsFeatureViewState? = null
    private val disposables = CompositeDisposable()
    private var stateDisposable: up.b_2? = null
    /**
     * The lazy uses no locking, so the first access must happen on one thread; here it first
     * happens in onViewCreated, on the main thread.
     */
    private val viewModel: DealsViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelLazy(this, null, null))

    private lateinit var binding: DealsBrowseBinding

    private var navigator: DealsContainerNavigator? = null

    /**
     * Returns "" both when the key is absent and when it holds null; the result is forwarded
     * unchanged as an extra to the deal details screen.
     */
    private val msisdn: String
        get() {
            val arguments = this.arguments
            return if (arguments?.containsKey("msisdn") == true) {
                arguments.getString("msisdn") ?: ""
            } else ""
        }

    private val accountNo: String
        get() {
            val arguments = this.arguments
            return if (arguments?.containsKey("accountNo") == true) {
                arguments.getString("accountNo") ?: ""
            } else ""
        }

    /**
     * getInt gives 0, not -1, when the arguments exist but lack the key; -1 comes only from null
     * arguments. newInstance always writes this key.
     */
    private val selectedItemPosition: Int
        get() = arguments?.getInt("SELECTED_ITEM_POSITION_KEY") ?: -1

    /**
     * The key is checked first, so a missing key yields -1 instead of getInt's default of 0.
     */
    private val deeplinkCategoryId: Int
        get() = when {
            arguments?.containsKey("SELECTED_ITEM_CATEGORY_KEY") == true -> arguments?.getInt("SELECTED_ITEM_CATEGORY_KEY")
                ?: -1
            else -> -1
        }

    /**
     * Like selectedItemPosition, a missing key in non-null arguments reads as 0; newInstance does
     * not write this key itself.
     */
    private val selectedCategoryId: Int
        get() = arguments?.getInt("SELECTED_CATEGORY") ?: -1

    private val selectedDealId: Int
        get() = when {
            arguments?.containsKey("SELECTED_DEAL_KEY") == true -> arguments?.getInt("SELECTED_DEAL_KEY")
                ?: -1
            else -> -1
        }

    /**
     * Set when a deeplink target opens or a feature is seen, and never reset, so later renders
     * skip the deeplink lookup.
     */
    private var deeplinkHandled: Boolean = false

    /**
     * The same value is handed to both list adapters and to the feature listing activity.
     */
    private var languageId: String = "1"

    /**
     * Limits screen-view tracking to the first onResume of this fragment instance.
     */
    private var resumeTracked = false

    /**
     * Registered in onViewCreated and unregistered in onDestroyView; its callbacks arrive off the
     * main thread, which is why onLost posts to the UI thread before touching views.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            activity?.runOnUiThread {
                showNetworkError(this@DealsFeatureFragment)
            }
        }

        // Shows the same footer as onViewStateError; bringToFront keeps it above the lists.
        // context!! throws if the fragment is detached when the loss arrives.
        private fun showNetworkError(fragment: DealsFeatureFragment) {
            fragment.binding.footerInclude.root.visibility = View.VISIBLE
            fragment.binding.footerInclude.errorText.text = ErrorMessages.message(fragment.context!!)
            fragment.binding.footerInclude.root.bringToFront()
        }
    }

    @SuppressLint("NewApi")
    private fun registerNetworkCallback() {
        // Asks for a network with internet capability over either Wi-Fi or cellular transport.
        val builder = NetworkRequest.Builder()
        builder
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        (context!!.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
                .requestNetwork(builder.build(), networkCallback)
    }

    fun launchRedeemData() {
        this.navigator?.launchRedeemDataPass()
    }

    fun openDeeplinkTarget() {
        val pushedItemId = selectedItemPosition
        val pushedDealId = selectedDealId
        val pushedCategoryId = selectedCategoryId
        val categoryId = deeplinkCategoryId
        // Deeplink handling runs only if a deal id or an item position was given. The candidates
        // are tried in a fixed order: categories, then feature sections, then personalized deals,
        // then available deals. Every check also tests the flag, so only the first match opens.
        // Within each category, deeplinkCategoryId is compared before selectedCategoryId.
        if (pushedDealId != -1 || pushedItemId != -1) {
            val state = viewState ?: return
            for (category in state.categories) {
                if (category.id == categoryId && !deeplinkHandled) {
                    onCategoryClick(categoryId, category.name)
                    deeplinkHandled = true
                    break
                } else if (category.id == pushedCategoryId && !deeplinkHandled) {
                    onCategoryClick(pushedCategoryId, category.name)
                    deeplinkHandled = true
                    break
                }
            }
            // Feature sections and personalized deals are both matched against the same item
            // position value.
            for (feature in state.feature) {
                if (feature.id == pushedItemId && !deeplinkHandled) {
                    onFeatureBrowse(ArrayList(feature.deals), feature)
                    deeplinkHandled = true
                    break
                }
            }
            for (deal in state.personalizedDeals) {
                if (deal.id == pushedItemId && !deeplinkHandled) {
                    onFeatureBrowse(ArrayList(deal.deals), deal)
                    deeplinkHandled = true
                    break
                }
            }
            // The fragment passes itself as the item tracker, so bindDeal does nothing and
            // isFeatured reports false for deeplinked deals.
            for (deal in state.availableDeals) {
                if (deal.id == pushedDealId && !deeplinkHandled) {
                    openDeal(
                            dealFeatureItemTracker = this,
                            deal = deal,
                            categoryName = "Deeplink",
                            transitionView = null,
                            hotDealImageId = 0
                    )
                    deeplinkHandled = true
                    return
                }
            }
        }
    }

    /**
     * While this is null, launchRedeemData and the viewAll branch of onFeatureSeen do nothing.
     */
    fun setNavigator(dealsContainerNavigator: DealsContainerNavigator?) {
        navigator = dealsContainerNavigator
    }

    override fun openDeal(
            dealFeatureItemTracker: DealFeatureItemTracker,
            deal: Deals.Deal,
            categoryName: String,
            transitionView: View?,
            hotDealImageId: Int
    ) {
        val price = deal.price
        val reward_point = deal.rewardPoint
        val fully_redeemed = deal.fullyRedeemed
        val sold_out = deal.soldOut
        val imageUrl = deal.imageUrl
        val name = deal.name
        // Builds the label as "name - about"; it is sent both to bindDeal and as an extra.
        val dealTrackableLabel = String.format("%1\$s - %2\$s", name, deal.about)
        // Uses price when it is positive, otherwise the reward point, otherwise 0. Examples: price
        // 50 gives 50; price 0 with reward 300 gives 300; both null gives 0.
        val dealRedPoints = when {
            price != null && price > 0 -> price
            reward_point != null -> reward_point
            else -> 0
        }
        // Category names are filled in before the deal is put into the intent, so the details
        // screen receives them.
        deal.categoriesNamed = viewModel.resolveCategories(deal.categories)
        tracker.trackEventWithDealDetail(
                "select_deal",
                "Deals",
                categoryName,
                "Select Deal",
                deal
        )
        // Tracking and binding happen even when the fragment is detached; only the activity launch
        // below depends on being attached.
        dealFeatureItemTracker.bindDeal(tracker, deal, dealTrackableLabel, dealRedPoints, categoryName)
        if (activity != null) {
            val activity = Intent(activity, DealDetailsActivity::class.java)
            activity.putExtra("deal", deal)
            activity.putExtra("dealId", deal.id)
            activity.putExtra("dealRedPoints", reward_point)
            activity.putExtra("dealFullyRedeemed", fully_redeemed)
            activity.putExtra("personalizedDeal", dealFeatureItemTracker.isFeatured())
            activity.putExtra("dealSoldOut", sold_out)
            activity.putExtra("dealTrackableLabel", dealTrackableLabel)
            activity.putExtra("title", name)
            activity.putExtra("imageUrl", imageUrl)
            activity.putExtra("hotDealImageId", hotDealImageId)
            activity.putExtra("msisdn", msisdn)
            activity.putExtra("accountNo", accountNo)
            startActivityWithTransition(activity, transitionView)
        }
    }

    override fun isFeatured(): Boolean = false

    /**
     * A non-empty viewAll is handed to the navigator as a deeplink; an empty one opens the listing
     * activity with the given deals.
     */
    override fun onFeatureSeen(featureList: ArrayList<Deals.Deal>, feature: DealSection) {
        // Setting the flag keeps later renders from opening a deeplink target.
        deeplinkHandled = true
        if (feature.viewAll.isNotEmpty()) {
            this.navigator?.launchDeeplink(feature.viewAll)
        } else {
            onFeatureBrowse(featureList, feature)
        }
    }

    override fun bindDeal(tracker: DealsTracker, deal: Deals.Deal, label: String, dealPoints: Int, categoryName: String) {
    }

    override fun onCategoryClick(categoryId: Int, categoryName: String) {
        tracker.trackEvent("deals_quick_menu", "Deals", categoryName, "Click Deals Quick Menu")
        // The category is recorded as a string in FragmentArgs, while the intent extra carries it
        // as an int.
        FragmentArgs.put(this, "categoryId", categoryId.toString())
        val activity = Intent(activity, DealsActivity::class.java)
        activity.putExtra("categoryId", categoryId)
        startActivityWithTransition(activity, null)
    }

    override fun onFeatureBrowse(featureList: ArrayList<Deals.Deal>, feature: DealSection) {
        if (activity != null) {
            val activity = Intent(activity, DealsFeatureListingActivity::class.java)
            activity.putExtra("languageId", languageId)
            // The list is sent as a parcelable list extra, so every element must be a parcelable
            // deal.
            activity.putParcelableArrayListExtra("featureDealsList", featureList)
            activity.putExtra("featureName", feature.title)
            activity.putExtra("trackListClick", feature.trackListClick)
            startActivityWithTransition(activity, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every method that touches views depends on this assignment; reading the lateinit binding
        // before this line throws.
        binding = DealsBrowseBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("NewApi")
    override fun onDestroyView() {
        // Unregisters the callback added in onViewCreated, so each view lifetime holds exactly one
        // registration.
        super.onDestroyView()
        (context!!.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.e()
    }

    /**
     * Screen tracking waits for the first resume, not view creation, and happens once even after
     * the fragment is recreated on return from a launched activity.
     */
    override fun onResume() {
        super.onResume()
        if (!this.resumeTracked) {
            this.resumeTracked = true
            trackScreenView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // States and effects are switched to the main thread because render and hideRefreshing
        // change views.
        disposables.b(
                viewModel.viewStates()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::render, this::onViewStateError)
        )
        disposables.d(
                viewModel.viewEffects()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onRefreshRequested, this::onViewEffectError)
        )

        // merge subscribes to its sources in list order, and each just emits synchronously, so the
        // view model receives ErrorState and then LoadingState at once, then one IdleState per
        // swipe.
        stateDisposable = Observable.merge(
                listOf(
                        Observable.just(DealsScreenState.ErrorState),
                        Observable.just(DealsScreenState.LoadingState),
                        RxSwipeRefreshLayout.refreshes(binding.swipeRefresh).map(this::mapToIntent)
                )
        ).subscribe(this::handleIntent, this::onInputError)

        // Registration comes last, after the view exists, because onLost writes into the binding.
        registerNetworkCallback()
    }

    /**
     * Rebuilds the layout managers and the adapters on every state, then tries the deeplink, which
     * needs the fresh state's lists. Loading shows the banner and hides the list container. A
     * non-empty error message hides the container even when not loading. The footer is hidden on
     * each render, which also clears a network-loss message.
     */
    private fun render(viewState: DealsFeatureViewState) {
        this.viewState = viewState

        if (viewState.loading) {
            binding.bannerInclude.bannerView.visibility = View.VISIBLE
            binding.swipeRefresh.visibility = View.GONE
        } else {
            binding.bannerInclude.bannerView.visibility = View.GONE
            binding.swipeRefresh.visibility = View.VISIBLE
        }
        if (viewState.errorMessage.isNotEmpty()) {
            binding.swipeRefresh.visibility = View.GONE
            binding.titleText.text = viewState.errorMessage
        }

        binding.footerInclude.root.visibility = View.GONE

        if (binding.searchBarInclude.searchButton != null) {
            // The search button is shown only for the channel name "hra"; every other channel
            // hides it.
            if (viewState.channelName == "hra") {
                binding.searchBarInclude.searchButton.visibility = View.VISIBLE
                // The count check stops repeated renders from stacking spacing; the spacing passed
                // is 24 * 4 = 96.
                if (binding.categoryList.itemDecorationCount == 0) {
                    binding.categoryList.addItemDecoration(SpacingItemDecoration2(24 * 4, false, true))
                }
            } else {
                binding.searchBarInclude.searchButton.visibility = View.GONE
            }
            // The click listener is reattached on every render; tapping it calls the navigator's
            // redeem-data launch.
            binding.searchBarInclude.searchButton.setOnClickListener(this::onHeaderClick)
        }

        binding.categoryList.layoutManager = LinearLayoutManager(binding.categoryList.context, RecyclerView.HORIZONTAL, false)
        binding.categoryList.setHasFixedSize(false)

        binding.primaryRecycler.layoutManager = LinearLayoutManager(binding.primaryRecycler.context)
        binding.primaryRecycler.setHasFixedSize(false)

        binding.secondaryRecycler.layoutManager = LinearLayoutManager(binding.secondaryRecycler.context)
        binding.secondaryRecycler.setHasFixedSize(false)

        Logger2.forest.logDebug(
                "error messages " + viewState.errorMessage
        )
        binding.titleText.text = viewState.errorMessage
        FeatureSectionAdapter(tracker, this, languageId)
                .also {
                    binding.primaryRecycler.adapter = it
                    it.submitList(viewState.feature)
                }
        FeatureAdapter(tracker, this, languageId)
                .also {
                    binding.secondaryRecycler.adapter = it
                    it.submitList(viewState.personalizedDeals)
                }
        CategoryAdapter(this)
                .also {
                    binding.categoryList.adapter = it
                    it.submitList(viewState.categories)
                }

        openDeeplinkTarget()
    }

    private fun onHeaderClick(view: View) {
        launchRedeemData()
    }

    /**
     * A non-null view is shared under the transition name "extraImage"; otherwise the intent
     * starts with no options. Nothing starts while the fragment is detached.
     */
    private fun startActivityWithTransition(intent: Intent, transitionView: View?) {
        if (activity != null) {
            if (transitionView != null) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, transitionView, "extraImage")
                activity?.startActivity(intent, options.toBundle())
            } else {
                activity?.startActivity(intent)
            }
        }
    }

    private fun trackScreenView() {
        tracker.trackScreen("Deals | Browse")
    }

    private fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onRefreshRequested(effect: DealsEffect) {
        hideRefreshing()
    }

    /**
     * Shows the same error footer that the network-loss callback uses.
     */
    private fun onViewStateError(e: Throwable) {
        Logger2.forest.logError(e, "something went terribly wrong processing view state")
        binding.footerInclude.root.visibility = View.VISIBLE
        binding.footerInclude.errorText.text = ErrorMessages.message(context!!)
        binding.footerInclude.root.bringToFront()
    }

    private fun onViewEffectError(e: Throwable) {
        Logger2.forest.logError(e, "something went terribly wrong processing view effects")
    }

    private fun onInputError(e: Throwable) {
        Logger2.forest.logThrowableMessage(e, "error processing input ")
    }

    /**
     * Every swipe value, whatever it is, becomes IdleState.
     */
    private fun mapToIntent(it: Any): DealsScreenState {
        return DealsScreenState.IdleState
    }

    private fun handleIntent(state: DealsScreenState) {
        viewModel.processIntent(state)
    }

    companion object {
        /**
         * A bundle passed in is reused and changed in place, not copied. If that bundle lacks the
         * category key, getInt yields 0, so the key ends up present with value 0. msisdn and
         * accountNo go both into the bundle and into FragmentArgs.
         */
        fun newInstance(
                arguments: Bundle?,
                tracker: DealsTracker,
                selectedFeatureGroupId: Int,
                selectedDealId: Int,
                msisdn: String,
                accountNo: String
        ): DealsFeatureFragment {
            val dealsFeatureFragment = DealsFeatureFragment()
            val bundle = arguments ?: Bundle()
            bundle.putInt("SELECTED_ITEM_POSITION_KEY", selectedFeatureGroupId)
            if (arguments != null) {
                bundle.putInt("SELECTED_ITEM_CATEGORY_KEY", arguments.getInt("SELECTED_ITEM_CATEGORY_KEY"))
            }
            bundle.putInt("SELECTED_DEAL_KEY", selectedDealId)
            bundle.putString("accountNo", accountNo)
            bundle.putString("msisdn", msisdn)
            FragmentArgs.put(dealsFeatureFragment, "accountNo", accountNo)
            FragmentArgs.put(dealsFeatureFragment, "msisdn", msisdn)
            dealsFeatureFragment.arguments = bundle
            dealsFeatureFragment.tracker = tracker
            return dealsFeatureFragment
        }
    }
}
