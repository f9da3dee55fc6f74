/*
 * Fills a string map for a Fibre offer with fixed labels, the offer's ID and engine, and the
 * plan's rebate description and rate plan name; a null offerInfo throws.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1FibreParams(
    offer: SO1Offer,
    plan: RecommendedPlan
): HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Fibre")
        put("SO1_Offer_Details", plan.cpRebateCompDesc)
        put("SO1_Offer_Plan", plan.ratePlanName)
        put("offer_engine", offer.targetSys)
    }
}
