/*
 * Inputs to the deals view model; each subtype is routed to its own handler.
 */
package deals.ui

sealed class DealsEvent {
    data class LoadHistoryDealsEvent(val dummy: String = "")  : DealsEvent()
    object LoadDownloadedDealsEvent : DealsEvent()
    object ScreenInitEvent : DealsEvent()
}
