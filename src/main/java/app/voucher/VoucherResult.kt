package app.voucher

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DealTransaction
import my.com.selmezo.deals.data.model.DownloadedDeal

/**
 * Results the view model handles after a load or a redeem request completes.
 */
sealed class VoucherResult {
    /** return downloaded deal or not */
    data class LoadVoucherDetailsResult(
        val downloadedDeal: DownloadedDeal?,
        val historyDeal: Boolean
    ) : VoucherResult()

    /** return response from 'redeem voucher' API */
    data class RedeemVoucherResult(
        val dealTransaction: ApiResponse<DealTransaction>
    ) : VoucherResult()
}
