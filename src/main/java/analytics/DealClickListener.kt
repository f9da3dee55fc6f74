/*
 * Callback receiving a clicked deal's id, value, status flags, texts and a View.
 */
package analytics

import android.view.View

interface DealClickListener {
    fun onDealClicked(dealId: Int, dealValue: Int, dealFullyRedeemed: Boolean, dealSoldOut: Boolean, title: String, subtitle: String, imageUrl: String, transitionView: View, hotDealImageId: Int)
}
