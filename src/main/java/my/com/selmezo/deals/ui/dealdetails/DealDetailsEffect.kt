/*
 * Defines six one-off outcomes of the deal-details screen. Successful downloads and purchases
 * carry the whole ApiResponse, failures carry only message text, and the confirmation step carries
 * the price.
 */
package my.com.selmezo.deals.ui.dealdetails

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DealTransaction
import my.com.selmezo.deals.data.model.DownloadedDeal

sealed class DealDetailsEffect {
    data class DealDownloaded(val dealTransaction: ApiResponse<DealTransaction>) : DealDetailsEffect()
    data class DealPurchased(val dealTransaction: ApiResponse<DealTransaction>) : DealDetailsEffect()
    data class DealDownloadFailed(val message: String) : DealDetailsEffect()
    data class DealPurchaseFailed(val message: String) : DealDetailsEffect()
    data class ConfirmPurchase(val price: Int) : DealDetailsEffect()
    /**
     * historyDeal is passed alongside the deal so the receiver can show the voucher differently
     * for history entries.
     */
    data class ViewVoucher(val downloadedDeal: DownloadedDeal, val historyDeal: Boolean) : DealDetailsEffect()
}
