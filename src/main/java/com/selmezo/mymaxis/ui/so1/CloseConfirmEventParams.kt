/*
 * Builds the integer-keyed analytics parameter map for the close-confirmation event from the
 * activity's current offer and selected rate plan.
 */
package com.selmezo.mymaxis.ui.so1

import java.util.HashMap

/**
 * Event tracking params for close confirm click
 */
class CloseConfirmEventParams(listener: CloseConfirmListener) : HashMap<Int, String?> () {
    init {
        // Values are captured at construction, not at send time.
        this[2] = SO1FiberOfferStatusActivity.getOffer(listener.activity).offerId
        this[6] = "Acme Broadband"
        this[7] = SO1FiberOfferStatusActivity.getOffer(listener.activity).rebateComponentDesc
        this[8] = SO1FiberOfferStatusActivity.getSelectedRatePlan(listener.activity).ratePlanName
        this[9] = "Offer Review"
    }
}
