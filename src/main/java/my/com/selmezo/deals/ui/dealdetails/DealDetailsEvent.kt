/*
 * Lists the eleven inputs the deal-details screen can send. Payload-free cases are singleton
 * objects, so they compare by identity, while the data classes compare by their fields.
 */
package my.com.selmezo.deals.ui.dealdetails

import my.com.selmezo.deals.data.model.DownloadedDeal

sealed class DealDetailsEvent {
    /**
     * downloadedDeal may be null, so every handler of these two events must cover the case with no
     * deal.
     */
    data class ScreenLoadEvent(val downloadedDeal: DownloadedDeal?) : DealDetailsEvent()
    data class LoadDealDetailsEvent(val downloadedDeal: DownloadedDeal?) : DealDetailsEvent()
    object DownloadDealEvent : DealDetailsEvent()
    object DownloadRewardPointsEvent : DealDetailsEvent()
    data class ConfirmPurchaseEvent(val price: Int) : DealDetailsEvent()
    object PurchaseDealEvent : DealDetailsEvent()
    object ViewVoucherEvent : DealDetailsEvent()
    object RefreshEvent : DealDetailsEvent()
    object RetryEvent : DealDetailsEvent()
    object DismissEvent : DealDetailsEvent()
    object BackEvent : DealDetailsEvent()
}
