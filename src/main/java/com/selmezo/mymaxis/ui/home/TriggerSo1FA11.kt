package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

/**
 * Analytics parameters for the FWBB SO1 offer, MOP upsell segment.
 */
class TriggerSo1FA11(
        offer: SO1Offer?,
        eligibleOffer: EligibleOffer?,
        position: String?) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "FWBB SO1")
        // Throws if offer or offerInfo is null. From here on, offer is treated as non-null.
        put("SO1_Offer_ID", offer!!.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis FWBB")
        // Reads only the first recommended plan; an empty list gives null.
        put("SO1_Offer_Details", eligibleOffer?.recommendedPlan?.firstOrNull()?.let { "RM" + it.price + "/month" })
        put("SO1_Offer_Plan", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
        put("SO1_Offer_Segment", "FWBB_Upsell MOP")
        put("SO1_Carousel_Position", position)
        put("SO1_Recommended_Product", eligibleOffer?.recommendedPlan?.firstOrNull()?.ratePlanName)
        put("offer_engine", offer.targetSys)
    }
}
