/*
 * Builds the integer-keyed analytics parameters for the installation-address edit event from the
 * activity's current offer and selected rate plan, read once at construction.
 */
package com.selmezo.mymaxis.ui.so1

import java.util.HashMap

/**
 * Event tracking params for Install Address edit click
 */
class InstallAddressEventParams(listener: InstallAddressClickListener) : HashMap<Int, String?> () {
    init {
        this[2] = SO1FiberOfferStatusActivity.getOffer(listener.activity).offerId
        this[6] = "Acme Broadband"
        this[7] = SO1FiberOfferStatusActivity.getOffer(listener.activity).rebateComponentDesc
        this[8] = SO1FiberOfferStatusActivity.getSelectedRatePlan(listener.activity).ratePlanName
        this[9] = "Offer Review"
    }
}
