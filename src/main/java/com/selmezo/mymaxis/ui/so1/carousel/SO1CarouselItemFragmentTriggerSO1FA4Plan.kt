/*
 * Fills an integer-keyed map at construction from an offer and an eligible offer. Alongside fixed
 * labels, it takes the price and plan name only from the first recommended plan.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1CarouselItemFragmentTriggerSO1FA4Plan (
    offer: SO1Offer,
    it: EligibleOffer
) : HashMap<Int, String?>() {

    init {
        put(2, offer.offerInfo!!.coID)
        put(6, "Acme Postpaid Rate Plan")
        // The plan list must be non-null and hold at least one plan, or construction throws; for
        // example, a first plan priced 120 stores "RM120/month".
        put(7, "RM" + it.recommendedPlan!![0].price + "/month")
        put(8, it.recommendedPlan?.get(0)?.ratePlanName)
        put(9, "Offer Popup")
        put(10, "acmepostpaidconsumer")
        put(11, it.recommendedPlan?.get(0)?.ratePlanName)
        put(18, "Fibre_Upsell MOP")
    }

}
