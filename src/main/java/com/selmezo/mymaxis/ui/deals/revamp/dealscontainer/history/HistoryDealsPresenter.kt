/*
 * Loads deal history as two chained requests: first the redeemed deals, then the history list. It
 * merges the two lists, sorts them newest first and hands the result to the view. The account
 * number, msisdn and plan are read from the session once, at construction. The second request
 * passes the "dealsHistoryResetCache" flag, which becomes "1" after a pull-to-refresh and returns
 * to "0" after a successful history response. Every failure path stops the spinner and shimmer and
 * shows the error panel. All view calls go through the nullable mvpView, so they are skipped while
 * no view is attached.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history

import android.content.Context

import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.singleton.SessionPreferences

import api.ApiRepository
import api.model.Violation2

class HistoryDealsPresenter(
    private val formatUtil: FormatUtil,
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences,
    val context: Context,
) : BasePresenter2<HistoryDealsMvpView>() {
    /**
     * Captured once in init, so a later session change is not seen by this presenter instance.
     */
    val accountNo: String
    val msisdn: String
    val plan: String?

    init {
        accountNo = sphV2.sessionManager.accountNo
        msisdn = sphV2.sessionManager.msisdn
        // Null when the session has no account detail, and it is passed on as null to the history
        // request.
        plan = sphV2.sessionManager.accountDetail?.ratePlanBillingOfferId
    }

    fun getRedeemDeals() {
        mvpView?.historyDealsLoading(true)
        httpManager.fetchRedeemDeals(accountNo, msisdn)
            .subscribe(
                object : ApiSubscriber<List<DealsResponse.Deal>>("getRedeemDeals") {
                    override fun next(responseData: List<DealsResponse.Deal>) {
                        // The history request starts only after this one succeeds, and it carries
                        // the redeemed list forward so the two can be merged.
                        getDealsHistory(responseData)
                    }

                    // Both failure callbacks lead to the same screen state: spinner off, shimmer
                    // off, error panel shown.
                    override fun error(
                        violation: Violation2,
                        requestId: String?,
                    ) {
                        mvpView?.apply {
                            swipeRefreshLayoutRefreshing(false)
                            historyDealsLoading(false)
                            historyDealsFailed()
                        }
                    }

                    override fun onError(e: Throwable?) {
                        mvpView?.apply {
                            swipeRefreshLayoutRefreshing(false)
                            historyDealsLoading(false)
                            historyDealsFailed()
                        }
                    }

                    // Reruns the whole chain from the first request; getRedeemDeals already shows
                    // the shimmer, so the extra call here repeats that state.
                    override fun retry() {
                        getRedeemDeals()
                        mvpView?.apply {
                            historyDealsLoading(true)
                            swipeRefreshLayoutRefreshing(false)
                        }
                    }
                },
            )
    }

    fun getDealsHistory(redeemedDeals: List<DealsResponse.Deal>) {
        // The stored flag is sent as an integer: 1 after a pull-to-refresh, 0 once a load has
        // succeeded.
        val cache = sphV2.getStringValue("dealsHistoryResetCache").toInt()
        httpManager.fetchDealsHistory(accountNo, msisdn, cache, plan)
            .subscribe(
                object : ApiSubscriber<List<DealsResponse.Deal>>("getDealsHistory") {
                    override fun next(responseData: List<DealsResponse.Deal>) {
                        // Resetting the flag means later loads that are not pull-to-refresh send
                        // 0.
                        sphV2.putStringAndCommit("dealsHistoryResetCache", "0")

                        // Redeemed deals come first, then history items; the arguments to
                        // compareValues are swapped to sort descending, and nulls, being smallest,
                        // land last. For example, times 100, null and 300 become 300, 100, null.
                        // The sort is stable, so equal times keep redeemed before history.
                        val allHistoryDeals =
                            listOf(redeemedDeals, responseData)
                                .flatten()
                                .sortedWith { item1, item2 ->
                                    compareValues(
                                        item2.redeemedDateTime,
                                        item1.redeemedDateTime,
                                    )
                                }
                        mvpView?.apply {
                            swipeRefreshLayoutRefreshing(false)
                            historyDealsLoading(false)
                            historyDealsComplete(allHistoryDeals, formatUtil)
                        }

                        // Runs after the (empty) list is bound, so the empty-state panel appears
                        // over an empty list.
                        if (allHistoryDeals.isEmpty()) {
                            mvpView?.showNoHistoryDeal(context.getString(R.string.deals_downloadeddeals_nohistorydeals_label))
                        }
                    }

                    override fun error(
                        violation: Violation2,
                        requestId: String?,
                    ) {
                        mvpView?.apply {
                            swipeRefreshLayoutRefreshing(false)
                            historyDealsLoading(false)
                            historyDealsFailed()
                        }
                    }

                    override fun onError(e: Throwable?) {
                        mvpView?.apply {
                            swipeRefreshLayoutRefreshing(false)
                            historyDealsLoading(false)
                            historyDealsFailed()
                        }
                    }

                    // Repeats only the history call, reusing the redeemed list it already has
                    // rather than fetching it again.
                    override fun retry() {
                        getDealsHistory(redeemedDeals)
                        mvpView?.apply {
                            historyDealsLoading(true)
                            swipeRefreshLayoutRefreshing(false)
                        }
                    }
                },
            )
    }
}
