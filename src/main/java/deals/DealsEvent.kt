/*
 * Sealed set of events the deals screen sends into its view model.
 */
package deals

sealed class DealsEvent {
    data class ScreenLoadEvent(
            val dealsEnabled: Boolean,
            val dealsErrorMessage: String) : DealsEvent()

    object PurchaseEvent : DealsEvent()

}
