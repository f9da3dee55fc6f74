/*
 * Shows the user's downloaded deals in a swipe-to-refresh list, driven by an injected presenter
 * that reports back through the interface-region methods to toggle the loading shimmer, fill the
 * list, or show an error or empty state. On view creation it requests the deals, wires the refresh
 * and button listeners, then parses the cached deal catalogue from sphV2 into savedDeals. Tapping
 * an item looks up the matching cached deal to add type and price to an analytics event, then
 * opens the detail screen. A pull to refresh stores a reset flag before reloading.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.SwipeRefreshListBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmezo.base.ui.BaseMvpFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.model.deal.DealsResponse.Deal
import com.selmezo.mymaxis.ui.deals.revamp.detail.DealDetailsActivity
import org.koin.android.ext.android.inject
import app.ui.formatPrice

class DownloadedDealsFragment : BaseMvpFragment<SwipeRefreshListBinding, DownloadedDealsMvpView>(),
    DownloadedDealsMvpView,
    View.OnClickListener {

    /** Saved deals from cache, used to look up the full details of a downloaded deal **/
    private var savedDeals: DealsResponse? = null

    //---------------
    // MVP region
    //---------------

    override val presenter: DownloadedDealsPresenter by inject()
    /**
     * The MVP view is this fragment itself, which implements DownloadedDealsMvpView through the
     * interface-region methods.
     */
    override val mvpView: DownloadedDealsMvpView = this

    // ---------------
    // Base region
    // ---------------

    override fun getLayoutResourceId(): Int = R.layout.fragment_downloaded_deals

    //---------------
    // Override region
    //---------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // savedDeals is read only when an item is tapped, not when the list is built, so parsing
        // it after this request does not change the list contents.
        presenter.getDownloadedDeals()
        initListener()

        /** Load cached deals to look up full deal details for downloaded deals **/
        val cachedDeals: String? = sphV2.getStringValue("SAVED_DEALS")
        // A missing cache entry makes Gson return null, leaving savedDeals null so every later
        // lookup yields no detail; malformed text throws from here and is not caught in this
        // method.
        savedDeals = Gson().fromJson<DealsResponse>(cachedDeals, object : TypeToken<DealsResponse?>() {}.type) as DealsResponse?
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen logs the screen view again.
        firebaseAnalytics.trackScreenView("Deals - View Downloaded Deals", object : HashMap<String, String>() {
            init {
                put("event_category", "Deals")
                put("event_action", "View Deals Available")
                put("event_label", "Deals Available")
            }
        })
    }

    override fun onClick(view: View) {
        // Only the check-out button is registered with this listener; any other view falls through
        // the when and is ignored.
        when (view) {
            binding.toolbarBinding.buttonCheckOutMoreDeals -> activity?.finish()
        }
    }

    //---------------
    // Private region
    //---------------

    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener {
            // The flag is written and committed before the reload starts, so it is already stored
            // when getDownloadedDeals runs.
            sphV2.putStringAndCommit("dealsRedeemResetCache", "1")
            presenter.getDownloadedDeals()
        }

        binding.toolbarBinding.buttonCheckOutMoreDeals.setOnClickListener(this)
    }

    // ---------------
    // Interface region
    // ---------------

    override fun swipeRefreshLayoutRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    /**
     * Every loading change hides the error panel and stops the pull spinner, so an earlier error
     * or empty message disappears as soon as a new load begins.
     */
    override fun downloadedDealsLoading(isLoading: Boolean) {
        binding.toolbarBinding.genericError.visibility = View.GONE
        binding.listBinding.shimmerDownloadedDeals.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    override fun downloadedDealsComplete(downloadedDeal: List<Deal>, formatUtil: FormatUtil) {
        // Each completion builds a new adapter that replaces the previous one, and the click
        // listener is attached to that new adapter.
        val downloadedDealsRecyclerAdapter = DownloadedDealsRecyclerAdapter(formatUtil, downloadedDeal)
        binding.recyclerView.adapter = downloadedDealsRecyclerAdapter
        /** Log an analytics event when a downloaded deal is clicked **/
        downloadedDealsRecyclerAdapter.addOnClickListener(object :
            DownloadedDealsRecyclerAdapter.OnClickListener {
            override fun onClick(downloadedDeal: Deal) {
                // If the fragment is no longer attached to an activity, a tap does nothing: no
                // event and no navigation.
                this@DownloadedDealsFragment.activity?.let { activityRef ->
                    try {
                        // dealDetail is null when no cached deal matches the id; the event is
                        // still sent, and navigation below still runs.
                        val dealDetail: Deal?
                        savedDeals.let { dealsList ->
                            dealDetail = dealsList?.deals?.firstOrNull { deal ->
                                deal.id == downloadedDeal.id
                            }
                        }
                        firebaseAnalytics.trackEvent(
                            "deals_view",
                            "Deals",
                            "View Downloaded",
                            downloadedDeal.name,
                            object : HashMap<String, String>() {
                                init {
                                    put("deal_id", downloadedDeal.id.toString())
                                    put("deal_name", downloadedDeal.name.toString())
                                    put("deal_about", downloadedDeal.about.toString())
                                    put("deal_category", "")
                                    // Yields "Evoucher" only when a cached match exists and its
                                    // isEVoucher is true; a missing match or a null flag gives
                                    // "Deal".
                                    put("deal_type", if (dealDetail?.isEVoucher == true) "Evoucher" else "Deal")
                                    put("deal_description", downloadedDeal.name + " - " + downloadedDeal.about)
                                    val dealPrice: Int? = dealDetail?.price?.toInt()
                                    // deal_price is added only when the cached match has a price,
                                    // which is converted to Int before formatting with the RM
                                    // currency label.
                                    dealDetail?.price?.let {
                                        put("deal_price", formatPrice(getString(R.string.currency_rm), dealPrice.toString(), true).toString())
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) { }

                    // This sits outside the try, so the detail screen opens even when building or
                    // sending the event throws; a null id becomes 0, a null name "", and a null
                    // fullyRedeemed false.
                    startActivity(
                        DealDetailsActivity.newIntent(
                            activityRef,
                            downloadedDeal,
                            downloadedDeal.id ?: 0,
                            downloadedDeal.name ?: "",
                            downloadedDeal.fullyRedeemed ?: false,
                            isFromDownloadedDeals = true
                        )
                    )
                }
            }
        })
    }

    override fun downloadedDealsFailed() {
        context?.let {
            // The check-out button's visibility is not changed here, so it keeps whatever state an
            // earlier empty-state call left.
            binding.toolbarBinding.genericError.visibility = View.VISIBLE
            binding.toolbarBinding.imageViewErrorImage.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_error_refresh
                )
            )
            binding.toolbarBinding.textViewErrorMessage.text = context?.getString(R.string.shopv2_listerrortext_label) ?: ""
        }
    }

    override fun showNoDownloadedDeal(message: String) {
        context?.let {
            binding.toolbarBinding.genericError.visibility = View.VISIBLE
            binding.toolbarBinding.imageViewErrorImage.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_status_empty
                )
            )
            binding.toolbarBinding.textViewErrorMessage.text = message
            // The button shown here finishes the host activity through onClick.
            binding.toolbarBinding.buttonCheckOutMoreDeals.visibility = View.VISIBLE
            binding.toolbarBinding.buttonCheckOutMoreDeals.text = context?.getString(R.string.deals_downloadeddeals_checkoutmoredeals_button)
        }
    }

    companion object {
        fun newInstance(): DownloadedDealsFragment {
            // Takes no arguments and sets no arguments bundle.
            return DownloadedDealsFragment()
        }
    }
}
