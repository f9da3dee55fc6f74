/*
 * Handles the continue tap by recording an analytics event and then, if the plan, delivery address
 * and eligible offer are all set, opening the offer status screen for a result.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo

import android.view.View
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity

class ContinueClickListener(val activity: SO1FiberInfoQuadActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The event is recorded on every tap, even when the guard below stops navigation.
        activity.tracker
            .track(
                "SO1 - Offer Details",
                "SO1",
                "Continue",
                "Fibre SO1",
                ContinueAnalyticsMap(this)
            )
        // When any of the three is null, the tap only records the event; the !! below rely on this
        // check.
        if (activity.recommendedPlan != null && activity.deliveryAddress != null && activity.eligibleOffer != null) {
            // Request code 1001 tells this result apart from the change-address search, which uses
            // 1000.
            activity.startActivityForResult(
                SO1FiberOfferStatusQuadActivity.OfferStatusLauncher.newIntent(
                    activity,
                    activity.so1Offer,
                    activity.eligibleOffer!!,
                    activity.recommendedPlan!!,
                    activity.deliveryAddress!!,
                    activity.getLeadId(),
                    activity.getPromoCode(),
                    activity.getSource(),
                    activity.getSessionId()
                ),
                1001
            )
        }
    }
}
