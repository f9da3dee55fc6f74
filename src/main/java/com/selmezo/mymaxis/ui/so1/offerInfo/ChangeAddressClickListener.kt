/*
 * Handles the change-address tap by opening the coverage search screen for a result and then
 * recording an analytics event.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo

import android.view.View
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity

class ChangeAddressClickListener(val activity: SO1FiberInfoQuadActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The coverage search result comes back to the activity's onActivityResult under request
        // code 1000.
        activity.startActivityForResult(
            SO1FiberCoverageSearchActivity.newIntent(
                activity,
                activity.so1Offer.offerInfo.coID,
                activity.recommendedPlan?.cpRebateCompDesc,
                activity.recommendedPlan?.ratePlanName
            ),
            1000
        )
        // Tracking runs after the launch, and the attribute map reads the activity's plan at click
        // time.
        activity.tracker
            .track(
                "SO1 - Offer Details",
                "SO1",
                "Change Address",
                "Fibre SO1",
                ChangeAddressAnalyticsMap(this)
            )
    }
}
