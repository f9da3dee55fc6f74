/*
 * Two singleton states for deal details, one idle and one failed.
 */
package my.com.selmezo.deals.ui.dealdetails

sealed class DealDetailsState {
    object Idle : DealDetailsState()
    object Failed : DealDetailsState()
}
