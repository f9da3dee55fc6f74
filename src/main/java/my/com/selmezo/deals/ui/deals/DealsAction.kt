package my.com.selmezo.deals.ui.deals

import com.selmezo.mymaxis.model.deal.ParcelableLocation

/** What the deals listing screen asks its view model to do. */
sealed class DealsAction {
    object AcknowledgeAction : DealsAction()

    object FetchDealsAction : DealsAction()

    /** Filters the loaded deals by category, location filter and search text. */
    data class LoadDealsAction(
        val categoryId: Int?,
        val locationId: Int?,
        val currentLocation: ParcelableLocation?,
        val searchString: String = ""
    ) : DealsAction()

    object LoadLocationFiltersAction : DealsAction()
}
