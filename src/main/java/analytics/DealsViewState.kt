/*
 * Immutable state of the deals screen. It holds loading and settings flags, the chosen category
 * and location filter with their option lists, all deals and history deals, error texts and code,
 * language id and search text. Every field has a default, so copies change only what differs.
 */
package analytics

import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DealsLocationFilter
import my.com.selmezo.deals.data.model.DownloadedDeal

data class DealsViewState(
    val loading: Boolean = false,
    val showSetting: Boolean = false,
    val category: Deals.Category? = null,
    val location: DealsLocationFilter? = null,
    val categories: List<Deals.Category> = emptyList(),
    val locations: List<DealsLocationFilter> = emptyList(),
    val allDeals: List<Deals.Deal> = ArrayList(),
    val historyDeals: List<DownloadedDeal> = ArrayList(),
    val errorMessage: String = "",
    val languageId: String = "1",
    val historyDealsError: String = "",
    val searchString: String = "",
    val errorCode: Int = 0,
)
