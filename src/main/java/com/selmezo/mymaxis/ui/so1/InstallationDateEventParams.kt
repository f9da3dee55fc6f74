/*
 * Builds the integer-keyed analytics parameters for the preferred-date edit event; the slots match
 * the address-edit map, so both edits report the same offer context.
 */
package com.selmezo.mymaxis.ui.so1

import java.util.HashMap

/**
 * Event tracking params for Installation Date edit click
 */
class InstallationDateEventParams(listener: PreferredDateClickListener) : HashMap<Int, String?> () {
    init {
        this[2] = SO1FiberOfferStatusActivity.getOffer(listener.activity).offerId
        this[6] = "Acme Broadband"
        this[7] = SO1FiberOfferStatusActivity.getOffer(listener.activity).rebateComponentDesc
        this[8] = SO1FiberOfferStatusActivity.getSelectedRatePlan(listener.activity).ratePlanName
        this[9] = "Offer Review"
    }
}
