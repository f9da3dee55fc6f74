package my.com.selmezo.deals.ui.deals

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DealsLocationFilter

/** Results of the deals listing actions, before they are folded into the screen state. */
sealed class DealsResult {
    object AcknowledgedResult : DealsResult()

    data class DealsListResult(val deals: List<Deals.Deal>) : DealsResult()

    data class DealsResponseResult(val apiResponse: ApiResponse<Deals>) : DealsResult()

    data class LocationFiltersResult(val locations: List<DealsLocationFilter>) : DealsResult()
}
