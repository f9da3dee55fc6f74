/*
 * One-off effects for the deals screen; only a no-op effect exists.
 */
package deals.ui

sealed class DealsSideEffect {
    object NoOpEffect : DealsSideEffect()
}
