/*
 * Events the deals list can receive: filter, clear filters, reset search, refresh, and show an
 * error message.
 */
package my.com.selmezo.deals.ui.deals

import com.selmezo.mymaxis.model.deal.ParcelableLocation

sealed class DealsEvent {

    /**
     * Every filter criterion is nullable, and searchString defaults to empty when omitted.
     */
    data class FilterDealsEvent(
        val categoryId: Int?,
        val locationId: Int?,
        val currentLocation: ParcelableLocation?,
        val searchString: String = ""
    ) : DealsEvent()

    object ClearFilters : DealsEvent()

    object ResetSearch : DealsEvent()

    object RefreshDeals : DealsEvent()

    data class ShowErrorEvent(val message: String) : DealsEvent()
}
