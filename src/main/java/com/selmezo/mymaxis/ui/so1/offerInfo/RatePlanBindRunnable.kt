/*
 * Binds the rate plan at a carousel position into the offer detail views. It stores the position
 * in the view model, sets the title, price and rebate labels, marks the plan as selected, and
 * records an analytics event. It only acts when the item is a RecommendedPlan.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo

import android.view.View
import android.widget.TextView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan

class RatePlanBindRunnable(
    val activity: SO1FiberInfoQuadActivity,
    private val position: Int
) : Runnable {

    override fun run() {
        // The position is stored before the item is read, so the view model's current position
        // matches the plan shown.
        activity.viewModel.setCurrentPosition(position)
        val recommendedPlan = activity.viewModel.getItem(position)
        // A null item or another type skips all updates, the selection and the tracking.
        if (recommendedPlan is RecommendedPlan) {
            activity.findViewById<TextView>(R.id.tv_offer_detail_title).text =
                recommendedPlan.ratePlanName
            activity.findViewById<TextView>(R.id.tv_fiber_price).text =
                activity.getString(R.string.home_so1_fiber_price_label, recommendedPlan.price)

            // Manage rebate
            recommendedPlan.so1OfferPrice?.let { priceString ->
                val price = priceString.toInt()
                // The regular price shows only when it differs from the offer price, for example
                // 150 against 100. When price is null the two are unequal, so it shows. When
                // so1OfferPrice is null, these visibilities and the rebate text keep their earlier
                // state. so1OfferPrice is expected to be an integer string.
                if(recommendedPlan.price?.toInt() != price){
                    activity.findViewById<TextView>(R.id.tv_fiber_price).visibility = View.VISIBLE
                }else{
                    activity.findViewById<TextView>(R.id.tv_fiber_price).visibility = View.GONE
                }
                // An offer price of zero or below, for example "0", shows the free text.
                if (price > 0) {
                    activity.findViewById<TextView>(R.id.tv_fiber_price_rebate).text =
                        activity.getString(
                            R.string.home_so1_fiber_price_label,
                            priceString.toInt()
                        )
                } else {
                    activity.findViewById<TextView>(R.id.tv_fiber_price_rebate).text =
                        activity.getString(R.string.free)
                }
            }
            // Tracking comes after the selection, and its map reads the activity's recommendedPlan
            // at that point.
            activity.setSelectedPlan(recommendedPlan)

            activity.tracker
                .track(
                    "SO1 - Offer Details",
                    "SO1",
                    "View Offer Options",
                    "Fibre SO1",
                    RatePlanAnalyticsMap(this)
                )
        }
    }
}
