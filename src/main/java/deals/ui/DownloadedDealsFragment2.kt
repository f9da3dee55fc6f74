/*
 * Shows a user's downloaded, purchased and history deals in three lists, feeding events into
 * DealsViewModel and redrawing from the view states it emits. On the first resume the fragment
 * subscribes to the view model's state and effect streams on the main thread. It then merges a
 * start sequence, swipe-to-refresh gestures and a subject of history requests into one input
 * stream sent to processIntent. Each state replaces all three list adapters and toggles the empty,
 * progress and error views, while effects only stop the refresh spinner. A network callback,
 * registered once the view exists, swaps the content for an offline message when a network is
 * lost.
 */
package deals.ui


import com.selmezo.mymaxis.R
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import deals.ErrorMessages
import my.com.selmezo.deals.data.model.DownloadedDeal
import my.com.selmezo.deals.ui.dealdetails.DealDetailsActivity
import app.binding.MyDealsBinding
import analytics.DealsTracker
import analytics.HistoryDealsAdapter
import analytics.NoOpAnalyticsTracker
import app.rx.swiperefresh.RxSwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import deals.TabListener

/**
 * Acts as the DealClickListener for the adapters it creates in render, so row taps arrive in
 * onDealSelected.
 */
class DownloadedDealsFragment2 : Fragment(), DealClickListener {
    /**
     * Resolved through Koin on first access; LazyThreadSafetyMode.NONE skips locking, so that
     * first access is not synchronized across threads.
     */
    private val viewModel: DealsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DealsViewModel>()
    }

    /**
     * Holds the latest subscription returned by subscribeToInputs; each call overwrites it.
     */
    private var disposable: Disposable? = null
    /**
     * Collects the view-state and view-effect subscriptions made in onResume so onDestroy can
     * dispose them together.
     */
    private var disposables = CompositeDisposable()
    /**
     * Carries LoadHistoryDealsEvent requests from reload and render into the merged input stream;
     * a PublishSubject delivers only to observers already subscribed, so events sent before
     * subscribeToInputs are lost.
     */
    private val inputSubject: PublishSubject<DealsEvent.LoadHistoryDealsEvent> = PublishSubject.create()

    /**
     * Set from outside by setNavigator; while it is null, onShopNowClicked only tracks and does
     * not switch tabs.
     */
    private var navigator: TabListener? = null
    private lateinit var binding: MyDealsBinding
    private var viewState: MyDealsViewState? = null
    /**
     * started gates the screen-view analytics and resumed gates the subscriptions, so each happens
     * on the first onResume only; neither flag is reset.
     */
    private var started = false
    private var resumed = false
    /**
     * Stays NoOpAnalyticsTracker until setTracker replaces it.
     */
    private var tracker: DealsTracker = NoOpAnalyticsTracker()

    private var source: String = "1"

    companion object {
        /**
         * Builds the fragment and injects the tracker through setTracker; the navigator still has
         * to be set separately with setNavigator.
         */
        fun create(tracker: DealsTracker): DownloadedDealsFragment2 {
            return DownloadedDealsFragment2().apply {
                setTracker(tracker)
            }
        }
    }

    /**
     * Receives callbacks for the request built in registerNetworkCallback; only onLost changes the
     * UI.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // result is not used
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Network callbacks arrive off the main thread, so the view change is posted to the UI
            // thread; when the fragment is detached, activity is null and nothing happens.
            activity?.runOnUiThread { showOfflineState() }
        }
    }

    /**
     * Hides the content and shows the error panel with the offline message; the next render
     * reverses this by showing content and hiding the error panel.
     */
    private fun showOfflineState() {
        binding.errorState.root.visibility = View.VISIBLE
        binding.errorState.text.text = ErrorMessages.offlineMessage(context!!)
        binding.content.visibility = View.GONE
    }

    @SuppressLint("NewApi")
    private fun registerNetworkCallback() {
        // Asks for an internet-capable network over Wi-Fi or cellular; with several transport
        // types set, a network having any one of them matches.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        (context!!.getSystemService(ConnectivityManager::class.java)).requestNetwork(request, networkCallback)
    }

    /**
     * Used by the reload button: it subscribes inputs again, shows the history list, logs the view
     * and then requests history, and the onNext comes after subscribeToInputs so the subject has
     * an observer. Each call adds a new merged subscription that replays ScreenInitEvent and
     * LoadDownloadedDealsEvent.
     */
    fun reload() {
        subscribeToInputs()
        // Making the list visible also arms render, which then sends a history request on every
        // later state while this list stays visible.
        binding.historyList.visibility = View.VISIBLE
        viewModel.analytics().trackEvent("view_deals_history", "Deals", "Deals History", "View Deals History")
        inputSubject.onNext(DealsEvent.LoadHistoryDealsEvent(""))
    }

    private fun subscribeToInputs() {
        // merge subscribes the sources in list order, so ScreenInitEvent and then the initial
        // LoadDownloadedDealsEvent are emitted before any refresh or subject event; each swipe
        // adds another LoadDownloadedDealsEvent.
        val events = Observable.merge<DealsEvent>(
            listOf(
                Observable.just(DealsEvent.ScreenInitEvent),
                RxSwipeRefreshLayout.refreshes(binding.swipeRefresh).map { DealsEvent.LoadDownloadedDealsEvent },
                Observable.just(DealsEvent.LoadDownloadedDealsEvent),
                inputSubject
            )
        )

        // An error from any source ends the whole merged stream after logging, so later swipes are
        // ignored until subscribeToInputs runs again.
        disposable = events.subscribe(this::forwardIntent, this::logInputError)
    }

    private fun forwardIntent(event: DealsEvent) {
        viewModel.processIntent(event)
    }

    private fun logInputError(e: Throwable) {
        Logger2.forest.logThrowableMessage(e, "error processing input ")
    }

    /**
     * Called for each emitted view state on the main thread; it overrides the visibility set by
     * showOfflineState or showErrorState, so any new state brings the content back.
     */
    private fun render(vs: MyDealsViewState) {
        this.viewState = vs
        binding.content.visibility = View.VISIBLE
        binding.errorState.root.visibility = View.GONE
        binding.progress.progressBar.visibility = if (vs.loading) View.VISIBLE else View.GONE
        // While history is shown, each rendered state queues another history load through the
        // subject, which forwards it to processIntent.
        if (binding.historyList.visibility == View.VISIBLE) {
            inputSubject.onNext(DealsEvent.LoadHistoryDealsEvent(""))
        }
        binding.downloadedError.text = vs.downloadedDealsError
        binding.historyError.text = vs.historyDealsError

        with(binding.downloadedList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                ).apply {
                    // An InsetDrawable with all insets zero draws the divider edge to edge.
                    setDrawable(
                        InsetDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.divider
                            ), 0, 0, 0, 0
                        )
                    )
                }
            )

        }

        with(binding.purchasedList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        InsetDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.divider
                            ), 0, 0, 0, 0
                        )
                    )
                }
            )

        }

        with(binding.historyList) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        InsetDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.divider
                            ), 0, 0, 0, 0
                        )
                    )
                }
            )

        }

        // New adapters are built for each state; the boolean is true only for the history list,
        // and this fragment receives their deal clicks.
        val downloadedDealsAdapter = HistoryDealsAdapter(this, false)
        binding.downloadedList.adapter = downloadedDealsAdapter
        downloadedDealsAdapter.submitList(vs.downloadedDeals)

        val purchasedDealsAdapter = HistoryDealsAdapter(this, false)
        binding.purchasedList.adapter = purchasedDealsAdapter
        purchasedDealsAdapter.submitList(vs.purchasedDeals)

        val historyDealsAdapter = HistoryDealsAdapter(this, true)
        binding.historyList.adapter = historyDealsAdapter
        historyDealsAdapter.submitList(vs.historyDeals)


        // The empty state depends only on downloaded and purchased deals, with null counting as
        // empty. Example: zero downloaded, zero purchased and five history deals still show the
        // empty view.
        if (vs.purchasedDeals.isNullOrEmpty() && vs.downloadedDeals.isNullOrEmpty()) {
            binding.emptyState.visibility = View.VISIBLE
        } else {
            binding.emptyState.visibility = View.GONE
        }


        // Listeners are reattached on each render; a tap on the empty view routes to
        // onShopNowClicked.
        binding.emptyState.setOnClickListener {
            onEmptyClicked()
        }

        binding.reloadButton.setOnClickListener {
            onReloadClicked()
        }
    }

    private fun onReloadClicked() {
        // Disables the button before reloading so repeated taps during the load are ignored.
        binding.reloadButton.isEnabled = false
        binding.reloadButton.setTextColor(resources.getColor(R.color.buttonTextColor))
        reload()
    }

    private fun onEmptyClicked() {
        onShopNowClicked()
    }

    /**
     * Opens the details screen with a shared-element transition named extraImage when a source
     * view exists, otherwise plainly; returns early when the fragment has no activity.
     */
    private fun startDealDetails(intent: Intent, view: View?) {
        if (activity == null) return
        if (view != null) {
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!, view, "extraImage")
            activity?.startActivity(intent, option.toBundle())
        } else {
            activity?.startActivity(intent)
        }
    }

    private fun trackScreenView() {
        viewModel.analytics().trackScreen("Deals | Downloaded")
    }

    /**
     * Every side effect, whatever its kind, only stops the swipe-refresh spinner.
     */
    private fun trigger(effect: DealsSideEffect) {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onDealSelected(
        downloadedDeal: DownloadedDeal, title: String, subtitle: String, transitionView: View, historyDeal: Boolean
    ) {
        if (activity == null) return
        // The full deal is looked up only to attach category names and log analytics; the detail
        // screen opens even when getDeal returns null, since the intent carries only the
        // downloaded deal and its fields.
        val deal = viewModel.getDeal(downloadedDeal.id)

        if (deal != null) {
            deal.categoriesNamed = viewModel.getDealsByCategories(deal.categories)
            viewModel.analytics().trackEventWithDealDetail(
                "deals_view",
                "Deals",
                deal.name,
                "View Downloaded",
                deal
            )

        }
        // Example: title Coffee and subtitle 50% off give the label Coffee - 50% off.
        val trackableLabel = String.format("%1\$s - %2\$s", title, subtitle)
        val i = Intent(activity, DealDetailsActivity::class.java).apply {
            putExtra("isDownloadDealMode", downloadedDeal)
            putExtra("isHistoryDeal", historyDeal)
            putExtra("dealId", downloadedDeal.id)
            putExtra("title", title)
            putExtra("dealTrackableLabel", trackableLabel)
            putExtra("imageUrl", downloadedDeal.imageUrl)
        }
        startDealDetails(i, transitionView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = source
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The lateinit binding is set here, before onViewCreated registers the callback and before
        // onResume starts rendering.
        binding = MyDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the state and effect subscriptions gathered in onResume.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after the view is created because onLost writes to binding.
        registerNetworkCallback()
    }

    /**
     * Serves as the error handler of the view-state stream; once it runs, that subscription has
     * ended and sends no further state to render.
     */
    private fun showErrorState(e: Throwable) {
        Logger2.forest.logError(e, "something went terribly wrong processing view state")
        binding.errorState.root.visibility = View.VISIBLE
        binding.errorState.text.text = ErrorMessages.offlineMessage(context!!)
        binding.content.visibility = View.GONE
    }


    fun onShopNowClicked() {
        tracker.trackLabelless("Deals - Downloaded Empty", "Deals", "Check Out Our Deals")
        // Asks the navigator for tab index 0.
        navigator?.selectTab(0)
    }


    fun setNavigator(listener: TabListener?) {
        this.navigator = listener
    }

    fun setTracker(tracker: DealsTracker) {
        this.tracker = tracker
    }

    private fun logEffectsError(e: Throwable) {
        Logger2.forest.logError(e, "something went terribly wrong processing view effects")
    }

    override fun onResume() {
        super.onResume()
        if (!started) {
            started = true
            trackScreenView()
        }

        // The resumed flag makes the subscriptions happen once per fragment instance, so they stay
        // active across pauses and later resumes until onDestroy.
        if (resumed) return

        resumed = true

        disposables.add(viewModel.viewStates().observeOn(AndroidSchedulers.mainThread()).subscribe(this::render,
            { this.showErrorState(it) }))

        disposables.add(viewModel.viewEffects().observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::trigger, this::logEffectsError))

        // State and effect streams are subscribed first, so observers exist when subscribeToInputs
        // sends the first events.
        subscribeToInputs()
    }
}
