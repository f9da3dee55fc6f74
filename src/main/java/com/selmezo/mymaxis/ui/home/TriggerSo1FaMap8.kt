/*
 * Fills a string map with SO1 offer fields when it is constructed. The segment, type and
 * offer-segment labels are fixed, and the offer ID and engine come from the SO1Offer. The details,
 * plan and recommended product come from the first plan of the optional EligibleOffer. Each of
 * those three entries repeats its own null-and-empty check instead of sharing one lookup.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class TriggerSo1FaMap8(
    offer: SO1Offer,
    RfsCaptureCustomerCohortResponse: EligibleOffer?,
    position: String?
) : HashMap<String, String?>() {

    init {
        put(
            "user_SO1_segment",
            "Mobile Base SO1"
        )
        // This throws when offerInfo is null, after user_SO1_segment has already been put.
        val offerInfo = offer.offerInfo!!
        put(
            "SO1_Offer_ID",
            offerInfo.coID
        )
        put(
            "SO1_Offer_Type",
            "Maxis Fibre"
        )
        // A null or empty recommendedPlan gives null.
        put("SO1_Offer_Details",
            if (RfsCaptureCustomerCohortResponse?.recommendedPlan != null && RfsCaptureCustomerCohortResponse.recommendedPlan.isNotEmpty()) {
                "RM" + RfsCaptureCustomerCohortResponse.recommendedPlan[0].price + "/month"
            } else {
                null
            })
        // This uses the same check as the details entry, so the plan and recommended-product
        // entries are both null or both hold the first plan's name.
        put("SO1_Offer_Plan",
            if (RfsCaptureCustomerCohortResponse?.recommendedPlan != null && RfsCaptureCustomerCohortResponse.recommendedPlan.isNotEmpty()) {
                RfsCaptureCustomerCohortResponse.recommendedPlan[0].ratePlanName
            } else {
                null
            })
        // This label is fixed and is the only value that does not depend on the offer or the
        // recommendation besides the segment and type labels.
        put(
            "SO1_Offer_Segment",
            "Fibre_Upsell MOP"
        )
        put("SO1_Carousel_Position", position)
        put("SO1_Recommended_Product",
            if (RfsCaptureCustomerCohortResponse?.recommendedPlan != null && RfsCaptureCustomerCohortResponse.recommendedPlan.isNotEmpty()) {
                RfsCaptureCustomerCohortResponse.recommendedPlan[0].ratePlanName
            } else {
                null
            })
        put(
            "offer_engine",
            offer.targetSys
        )
    }
}
