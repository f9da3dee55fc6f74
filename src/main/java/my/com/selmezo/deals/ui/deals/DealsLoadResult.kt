/*
 * A closed set of outcomes for loading deals: the full API response, a filtered deal list, the
 * location filter options, or the data-free Idle object. A when over it can be exhaustive.
 */
package my.com.selmezo.deals.ui.deals

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DealsLocationFilter

sealed class DealsLoadResult {

    data class LoadDealsResult(val deals: ApiResponse<Deals>) : DealsLoadResult()

    data class LoadFilteredDealsResult(val deals: List<Deals.Deal>) : DealsLoadResult()

    data class LoadLocationResult(val locations: List<DealsLocationFilter>) : DealsLoadResult()

    object Idle : DealsLoadResult()
}
