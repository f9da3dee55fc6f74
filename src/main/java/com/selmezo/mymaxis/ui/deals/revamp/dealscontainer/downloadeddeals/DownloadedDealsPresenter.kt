/*
 * Loads a subscriber's deals in two chained requests and pushes the result to a
 * DownloadedDealsMvpView. getDownloadedDeals turns on loading and fetches downloaded deals; only
 * on success does it hand them to getClaimedDeals, which fetches claimed deals, merges both lists
 * newest first and shows them. Every failure path does the same three steps: stop the swipe
 * refresh, clear loading and report failure. Account number, MSISDN and rate plan come from the
 * session and are shared by both requests.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals

import android.content.Context
import api.ApiRepository
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.singleton.SessionPreferences

/**
 * Presenter which set the downloaded deals onto its corresponding view.
 */
class DownloadedDealsPresenter(
    private val formatUtil: FormatUtil,
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences,
    val context: Context
) : BasePresenter2<DownloadedDealsMvpView>() {

    /**
     * Read once when the presenter is built, so a session change afterwards is not seen by later
     * requests.
     */
    val msisdn = sphV2.sessionManager.msisdn
    val accountNo = sphV2.sessionManager.accountNo
    /**
     * Null when the session has no account detail; it is passed to the claimed-deals request as
     * is.
     */
    val plan = sphV2.sessionManager.accountDetail?.ratePlanBillingOfferId

    /**
     * Queries the downloaded deals from the server.
     */
    fun getDownloadedDeals() {
        mvpView?.downloadedDealsLoading(true)

        httpManager.fetchDownloadedDeals(accountNo, msisdn)
            .subscribe(object : ApiSubscriber<List<DealsResponse.Deal>>("getDownloadedDeals") {
                override fun next(responseData: List<DealsResponse.Deal>) {
                    // Nothing is shown yet; loading stays on until the claimed request finishes.
                    getClaimedDeals(responseData)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.swipeRefreshLayoutRefreshing(false)
                    mvpView?.downloadedDealsLoading(false)
                    mvpView?.downloadedDealsFailed()
                }

                override fun onError(e: Throwable?) {
                    mvpView?.swipeRefreshLayoutRefreshing(false)
                    mvpView?.downloadedDealsLoading(false)
                    mvpView?.downloadedDealsFailed()
                }

                // Restarts the whole chain from the downloaded-deals request.
                override fun retry() {
                    getDownloadedDeals()
                    mvpView?.downloadedDealsLoading(true)
                    mvpView?.swipeRefreshLayoutRefreshing(false)
                }

            })

    }

    /**
     * Queries the claimed deals from the server and merge with the downloaded deals.
     */
    private fun getClaimedDeals(downloadedDeals: List<DealsResponse.Deal>) {
        // The page count is a stored string flag that is set back to "0" after each successful
        // claimed fetch.
        val pageCount = sphV2.getStringValue("dealsRedeemResetCache").toInt()
        httpManager.fetchClaimedDeals(accountNo, msisdn, pageCount, plan)
            .subscribe(object : ApiSubscriber<List<DealsResponse.Deal>>("getClaimedDeals") {
                override fun next(responseData: List<DealsResponse.Deal>) {
                    sphV2.putStringAndCommit("dealsRedeemResetCache", "0")
                    // Joins downloaded then claimed deals and sorts by downloadedDateTime, newest
                    // first; for example downloaded [A at 5] and claimed [B at 9] give [B, A]. A
                    // deal present in both lists is kept twice.
                    val mergeDeals = mutableListOf(downloadedDeals, responseData)
                        .flatten()
                        .sortedByDescending { it.downloadedDateTime }

                    mvpView?.swipeRefreshLayoutRefreshing(false)
                    mvpView?.downloadedDealsLoading(false)
                    mvpView?.downloadedDealsComplete(mergeDeals, formatUtil)

                    // The view still receives the empty list first; the empty message is shown on
                    // top of it.
                    if (mergeDeals.isEmpty()) {
                        mvpView?.showNoDownloadedDeal(context.getString(R.string.deals_downloadeddeals_nodownloadeddeals_label))
                    }
                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.swipeRefreshLayoutRefreshing(false)
                    mvpView?.downloadedDealsLoading(false)
                    mvpView?.downloadedDealsFailed()
                }

                override fun onError(e: Throwable?) {
                    mvpView?.swipeRefreshLayoutRefreshing(false)
                    mvpView?.downloadedDealsLoading(false)
                    mvpView?.downloadedDealsFailed()
                }

                override fun retry() {
                    // Retries only the claimed request, reusing the downloaded list already
                    // fetched.
                    getClaimedDeals(downloadedDeals)
                    mvpView?.downloadedDealsLoading(true)
                    mvpView?.swipeRefreshLayoutRefreshing(false)
                }
            })

    }

}
