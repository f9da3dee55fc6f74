/*
 * Fills a string map for a postpaid shareline offer, using the carousel item fragment's
 * firebaseAnalytics object to process the plan's rebate description before storing it.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1PostpaidSharelineParams(
    offer: SO1Offer,
    fragment: SO1CarouselItemFragment,
    plan: RecommendedPlan
): HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // A null offerInfo throws NullPointerException here.
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Postpaid Shareline")
        // Unlike the other offer types here, the description passes through resolvePlanDescription
        // before it is stored.
        put("SO1_Offer_Details", fragment.firebaseAnalytics.resolvePlanDescription(plan.cpRebateCompDesc))
        put("SO1_Offer_Plan", plan.ratePlanName)
        put("SO1_Offer_Segment", "Mobile Base SO1")
        // The rate plan name fills the plan, recommended and selected product keys alike.
        put("SO1_Recommended_Product", plan.ratePlanName)
        put("SO1_Selected_Product", plan.ratePlanName)
        put("offer_engine", offer.targetSys)
    }
}
