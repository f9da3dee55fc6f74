/*
 * The screen status, one of three singleton objects: idle, loading or error.
 */
package app.deals.browse

sealed class DealsScreenState {

    object IdleState : DealsScreenState()
    object LoadingState : DealsScreenState()
    object ErrorState : DealsScreenState()
}
