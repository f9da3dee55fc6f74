/*
 * Handles taps on the installation address field: logs an edit-field event, then opens coverage
 * search with the current offer and rate plan for a result.
 */
package com.selmezo.mymaxis.ui.so1

import android.view.View

/**
 * Click listener to track metrics and start activity to edit install address
 */
class InstallAddressClickListener(internal val activity: SO1FiberOfferStatusActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.analytics.trackEvent("SO1 - Offer Review", "SO1",
                "Edit Field",
                "Installation Address", InstallAddressEventParams (this))
        // Request code 1000 differs from the 1001 used by the date picker, so results from the two
        // screens can be told apart.
        activity.startActivityForResult(
                SO1FiberCoverageSearchActivity.Companion.newIntent(
                        activity, null,
                        SO1FiberOfferStatusActivity.getOffer(activity).offerId,
                        SO1FiberOfferStatusActivity.getOffer(activity).rebateComponentDesc,
                        SO1FiberOfferStatusActivity.getSelectedRatePlan(activity).ratePlanName,
                        null, null
                ),
                1000)
    }
}
