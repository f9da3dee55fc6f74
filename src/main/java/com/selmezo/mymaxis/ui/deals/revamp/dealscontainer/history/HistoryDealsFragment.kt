/*
 * Shows the user's deal history as a pull-to-refresh list and acts as the view that the presenter
 * drives through its callbacks. Each time the view is created it asks the presenter to load. The
 * presenter then calls back into loading, complete, failed and empty handlers, which toggle the
 * shimmer, the refresh spinner and a shared header panel that shows both errors and the empty
 * state. A pull-to-refresh stores the "dealsHistoryResetCache" flag as "1" before reloading, and
 * the presenter reads that flag. The check-out button closes the host activity.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.selmezo.base.ui.BaseMvpFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.detail.DealDetailsActivity

import app.binding.ListRefreshBinding

import org.koin.android.ext.android.inject

import kotlin.LazyThreadSafetyMode

class HistoryDealsFragment : BaseMvpFragment<ListRefreshBinding, HistoryDealsMvpView>(),
    HistoryDealsMvpView,
    View.OnClickListener {
    /**
     * Returns this fragment, so every presenter callback lands on the methods below.
     */
    override val mvpView: HistoryDealsMvpView
        get() = this
    /**
     * The lazy holder does no locking, so its first read has to happen on one thread; here that is
     * the main thread in onViewCreated.
     */
    override val presenter: HistoryDealsPresenter by inject(mode = LazyThreadSafetyMode.NONE)

    companion object {
        fun newInstance(): HistoryDealsFragment = HistoryDealsFragment()
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_history_deals

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts a load each time a view is created, so a recreated view fetches the history again
        // rather than reusing an earlier result.
        presenter.getRedeemDeals()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Sends the event on every resume, so each return to this screen is counted again.
        firebaseAnalytics.trackEventDetailed(
            eventName = "view_deals_history",
            category = "Deals",
            action = "View Deals History",
            label = "Deals History",
        )
    }

    private fun initListener() {
        binding.apply {

            swipeRefresh.setOnRefreshListener {
                // The flag is committed before the request because the presenter reads it when it
                // starts the history call, and sets it back to "0" only after a successful
                // response.
                sphV2.putStringAndCommit("dealsHistoryResetCache", "1")
                presenter.getRedeemDeals()
            }

            header.buttonCheckOutMoreDeals.setOnClickListener(this@HistoryDealsFragment)
        }
    }

    override fun historyDealsComplete(
        historyDeals: List<DealsResponse.Deal>,
        formatUtil: FormatUtil,
    ) {
        // Builds a new adapter for each result, so a refresh replaces the whole list rather than
        // updating it.
        val adapter = HistoryDealsRecyclerAdapter(formatUtil, historyDeals)

        binding.recyclerView.adapter = adapter

        // The adapter reads its listener at click time, so registering it after attaching the
        // adapter still covers every row.
        adapter.addOnClickListener(
            object : HistoryDealsRecyclerAdapter.OnClickListener {
                override fun onClick(historyDeal: DealsResponse.Deal) {
                    // Does nothing if the fragment is detached. Missing deal fields fall back to
                    // id 0, an empty title and not fully redeemed.
                    activity?.let {
                        startActivity(
                            DealDetailsActivity.newIntent(
                                context = it,
                                deal = historyDeal,
                                dealId = historyDeal.id ?: 0,
                                dealTitle = historyDeal.name.orEmpty(),
                                dealFullyRedeemed = historyDeal.fullyRedeemed ?: false,
                                isFromHistoryDeals = true,
                            ),
                        )
                    }
                }
            },
        )
    }

    override fun historyDealsFailed() {
        // A context is needed to load the drawable, so nothing is shown if the fragment is
        // detached.
        context?.let { ctx ->
            binding.header.apply {
                genericError.visibility = View.VISIBLE
                imageViewErrorImage.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_error_refresh))
                textViewErrorMessage.text = context?.getString(R.string.shopv2_listerrortext_label) ?: ""
            }
        }
    }

    override fun historyDealsLoading(isLoading: Boolean) {
        binding.apply {
            // Hides any earlier error or empty panel whenever loading changes, so a retry clears
            // the failure state. The spinner is stopped in both cases, whatever isLoading is.
            header.genericError.visibility = View.GONE

            footer.shimmerDownloadedDeals.apply {
                if (isLoading) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            swipeRefresh.isRefreshing = false
        }
    }

    override fun swipeRefreshLayoutRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    /**
     * Reuses the error panel with an empty-state icon and also reveals the check-out button, which
     * the failure path leaves untouched.
     */
    override fun showNoHistoryDeal(message: String) {
        context?.let { ctx ->
            binding.header.apply {
                genericError.visibility = View.VISIBLE
                imageViewErrorImage.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_status_empty))
                textViewErrorMessage.text = message

                buttonCheckOutMoreDeals.apply {
                    visibility = View.VISIBLE
                    text = this@HistoryDealsFragment.context?.getString(R.string.deals_downloadeddeals_checkoutmoredeals_button)
                }
            }
        }
    }

    /**
     * Matches the view by identity, and only the check-out button is handled; finishing the
     * activity leaves the deals screen.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.header.buttonCheckOutMoreDeals -> {
                activity?.finish()
            }
        }
    }
}
