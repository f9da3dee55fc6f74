/*
 * Outcomes of deals work: the history and downloaded lists arrive as whole API responses, and the
 * screen-load result carries an error message.
 */
package deals.ui

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DownloadedDeal

sealed class DealsResult {
    data class LoadHistoryDealsResult(val historyDeals: ApiResponse<List<DownloadedDeal>>) : DealsResult()
    data class LoadDownloadedDealsResult(val downloadedDeals: ApiResponse<List<DownloadedDeal>>) : DealsResult()
    data class ScreenLoadResult(val errorMessage: String) : DealsResult()
}
