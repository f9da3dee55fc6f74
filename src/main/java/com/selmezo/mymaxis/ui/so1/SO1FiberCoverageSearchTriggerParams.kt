/*
 * Builds a string map of fixed segment and offer-type labels plus the offer's ID and the
 * recommended plan's rebate description and plan name, filled at construction.
 */
package com.selmezo.mymaxis.ui.so1

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1FiberCoverageSearchTriggerParams(
    soOffer: SO1Offer,
    recommendedPlan: RecommendedPlan
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // The !! makes construction throw if the offer has no offerInfo.
        put("SO1_Offer_ID", soOffer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Fibre")
        put("SO1_Offer_Details", recommendedPlan.cpRebateCompDesc)
        put("SO1_Offer_Plan", recommendedPlan.ratePlanName)
    }
}
