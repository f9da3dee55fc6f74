/*
 * Fills a string map with SO1 offer fields when it is constructed. The segment and type labels are
 * fixed, and the offer ID and engine come from the SO1Offer. The details, plan and recommended
 * product are read from the first recommended plan, and a null recommendation leaves those entries
 * null.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class TriggerSo1FaMap7(offer: SO1Offer, recomndation: EligibleOffer?, position: String?) : HashMap<String, String?>() {

    init {
        put(
            "user_SO1_segment",
            "Mobile Base SO1"
        )
        // The !! throws when offerInfo is null, but user_SO1_segment has already been put by then.
        val offerInfo = offer.offerInfo!!
        put(
            "SO1_Offer_ID",
            offerInfo.coID
        )
        put(
            "SO1_Offer_Type",
            "Maxis Fibre"
        )
        // Only the first recommended plan is read: a price of 99 gives "RM99/month". An empty plan
        // list gives null.
        put(
            "SO1_Offer_Details",
            recomndation?.recommendedPlan?.firstOrNull()?.price?.let { "RM$it/month" }
        )
        // This reads the same first plan as the details entry, so SO1_Recommended_Product below
        // always gets the same name as this entry.
        put(
            "SO1_Offer_Plan",
            recomndation?.recommendedPlan?.firstOrNull()?.ratePlanName
        )
        put("SO1_Carousel_Position", position)
        put("SO1_Offer_Segment", "Fibre Plan Upgrade")
        put(
            "SO1_Recommended_Product",
            recomndation?.recommendedPlan?.firstOrNull()?.ratePlanName
        )
        put(
            "offer_engine",
            offer.targetSys
        )
    }
}
