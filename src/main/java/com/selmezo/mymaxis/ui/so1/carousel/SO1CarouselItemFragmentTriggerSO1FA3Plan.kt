/*
 * Fills an integer-keyed map at construction from an offer and a recommended plan. It pairs fixed
 * labels with the offer ID and the plan's name, which is stored twice.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1CarouselItemFragmentTriggerSO1FA3Plan (
    offer: SO1Offer,
    recommendedPlan: RecommendedPlan
) : HashMap<Int, String?>() {

    init {
        put(2, offer.offerInfo!!.coID)
        put(6, "Acme Fibre")
        // Formats the price as a monthly amount; for example, a price of 99 gives "RM99/month".
        put(7, "RM${recommendedPlan.price}/month")
        put(8, recommendedPlan.ratePlanName)
        put(9, "Offer Popup")
        put(10, "acmepostpaidconsumer")
        put(11, recommendedPlan.ratePlanName)
        put(18, "Fibre Plan Upgrade")
    }

}
