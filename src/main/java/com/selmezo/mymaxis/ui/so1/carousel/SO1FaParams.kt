/*
 * Collects the analytics parameters for one SO1 offer into a string map, filled once at
 * construction from the offer, its recommended plan and a description resolved through the
 * fragment's tracker.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1FaParams(
    offer: SO1Offer, fragment: SO1CarouselItemFragment,
    plan: RecommendedPlan,
) : HashMap<String, String?>() {

    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // Throws if the offer has no offer info, so construction fails before any offer keys are
        // added.
        val offerInformation = offer.offerInfo!!
        put("SO1_Offer_ID", offerInformation.coID)
        put("SO1_Offer_Type", "CRP")
        put("SO1_Offer_Details",
            fragment.firebaseAnalytics.resolvePlanDescription(
                plan.cpRebateCompDesc))
        put("SO1_Offer_Plan", plan.ratePlanName)
        put("SO1_Offer_Segment", "Mobile Base SO1")
        put("SO1_Recommended_Product", plan.ratePlanName)
        put("SO1_Selected_Product", plan.ratePlanName)
        put("offer_engine", offer.targetSys)
    }
}
