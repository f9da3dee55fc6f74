/*
 * Models a deals load outcome, either a wrapped API response of deals or an error message for the
 * screen.
 */
package deals

import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.Deals

sealed class DealsLoadResult {
    data class LoadFeatureResult(private val deals: ApiResponse<Deals>) : DealsLoadResult()
    data class ScreenLoadResult(val errorMessage: String) : DealsLoadResult()
}
