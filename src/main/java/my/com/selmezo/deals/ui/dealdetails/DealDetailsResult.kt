/*
 * Defines seven intermediate results that carry server responses or user choices between an event
 * and what the screen shows. The network-backed results keep the full ApiResponse, so any status
 * or message it holds stays available downstream.
 */
package my.com.selmezo.deals.ui.dealdetails

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DealDetails
import my.com.selmezo.deals.data.model.DealTransaction
import my.com.selmezo.deals.data.model.DownloadedDeal
import my.com.selmezo.deals.data.model.RewardsPoints

sealed class DealDetailsResult {
    /**
     * This result holds only a Boolean, not the deal, so nothing from the DownloadedDeal itself
     * survives into the result.
     */
    data class ScreenLoadResult(val downloadedDeal: Boolean) : DealDetailsResult()
    data class LoadDealDetailsResult(val dealDetail: ApiResponse<DealDetails>) : DealDetailsResult()
    data class DownloadRewardPointsResult(val rewardPoints: ApiResponse<RewardsPoints>) : DealDetailsResult()
    data class DownloadDealResult(val dealTransaction: ApiResponse<DealTransaction>) : DealDetailsResult()
    data class PurchaseDealResult(val dealTransaction: ApiResponse<DealTransaction>) : DealDetailsResult()
    data class ConfirmPurchaseResult(val price: Int) : DealDetailsResult()
    /**
     * Unlike the nullable deal in the load events, this field is non-null, so a deal must exist
     * before this result can be built.
     */
    data class ViewVoucherResult(val downloadedDeal: DownloadedDeal) : DealDetailsResult()
}
