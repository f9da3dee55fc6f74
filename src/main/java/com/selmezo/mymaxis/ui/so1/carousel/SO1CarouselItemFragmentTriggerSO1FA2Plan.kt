/*
 * Fills an integer-keyed map at construction from an offer and one recommended plan. It holds the
 * offer ID, the plan's rebate text and name, and fixed labels.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1CarouselItemFragmentTriggerSO1FA2Plan (
    offer: SO1Offer,
    it: RecommendedPlan
) : HashMap<Int, String?>() {

    init {
        put(2, offer.offerInfo!!.coID)
        put(6, "Acme Fibre")
        put(7, it.cpRebateCompDesc)
        put(8, it.ratePlanName)
        put(9, "Offer Popup")
    }

}
