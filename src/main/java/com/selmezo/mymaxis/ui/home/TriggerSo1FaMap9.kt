/*
 * Fills a string map with SO1 offer fields when it is constructed. The FWBB segment, type and
 * offer-segment labels are fixed, and the offer ID and engine come from the SO1Offer. The
 * remaining values are taken from the first recommended plan of an optional EligibleOffer.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class TriggerSo1FaMap9(
    offer: SO1Offer,
    recomndation: EligibleOffer?,
    position: String?,
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "FWBB SO1")
        // This throws when offerInfo is null, after user_SO1_segment has been put.
        val offerInfo = offer.offerInfo!!
        put("SO1_Offer_ID", offerInfo.coID)
        put("SO1_Offer_Type", "Maxis FWBB")
        // Reads only the first plan: a price of 59 gives "RM59/month". An empty list gives null.
        put("SO1_Offer_Details", if (recomndation?.recommendedPlan != null && recomndation.recommendedPlan.isNotEmpty()) {
            "RM" + recomndation.recommendedPlan[0].price + "/month"
        } else {
            null
        })
        // This uses the same null-and-empty guard as the details entry, so this entry and
        // SO1_Recommended_Product hold the same ratePlanName or are both null.
        put("SO1_Offer_Plan", if (recomndation?.recommendedPlan != null && recomndation.recommendedPlan.isNotEmpty()) {
            recomndation.recommendedPlan[0].ratePlanName
        } else {
            null
        })
        put("SO1_Offer_Segment", "FWBB Plan Upgrade")
        put("SO1_Carousel_Position", position)
        put("SO1_Recommended_Product", if (recomndation?.recommendedPlan != null && recomndation.recommendedPlan.isNotEmpty()) {
            recomndation.recommendedPlan[0].ratePlanName
        } else {
            null
        })
        put("offer_engine", offer.targetSys)
    }
}
