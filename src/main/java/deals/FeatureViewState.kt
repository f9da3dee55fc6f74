/*
 * Holds one snapshot of the deals screen state as an immutable data class whose defaults describe
 * an empty, enabled, non-loading screen.
 */
package deals

import my.com.selmezo.deals.data.model.DealSection
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DownloadedDeal

/**
 * Use copy to change single fields; the list defaults are empty, and arrayListOf is exposed only
 * as a read-only List.
 */
data class FeatureViewState(
  val loading: Boolean = false,
  val showSetting: Boolean = false,
  val featureGroupId: Int = -1,
  val category: Deals.Category? = null,
  val feature: List<DealSection> = emptyList(),
  val categories: List<Deals.Category> = emptyList(),
  val downloadedDeals: List<DownloadedDeal> = arrayListOf(),
  val historyDeals: List<DownloadedDeal> = arrayListOf(),
  val errorMessage: String = "",
  val dealsErrorMessage: String = "",
  val dealsEnabled: Boolean = true,
  val downloadedDealsError: String = "",
  val historyDealsError: String = "",
  val channelName: String = ""
)
