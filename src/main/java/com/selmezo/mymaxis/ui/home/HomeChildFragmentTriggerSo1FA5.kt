/*
 * Builds the same keys as the CRP map, differing only in offer type, for a shareline postpaid
 * offer; fragment is used only to reach firebaseAnalytics for reformatting details and is not
 * retained.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class HomeChildFragmentTriggerSo1FA5(
    so1Offer: SO1Offer,
    fragment: HomeChildFragment,
    details: String,
    planName: String,
    basePlanName: String,
    recommendedPlan: RecommendedPlan
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Postpaid Shareline")
        put("SO1_Offer_Details", fragment.firebaseAnalytics.resolvePlanDescription(details))
        put("SO1_Offer_Plan", planName)
        put("SO1_Carousel_Position", basePlanName)
        put("SO1_Offer_Segment", "Mobile Base SO1")
        // Both product keys take the recommended plan's ratePlanName; planName goes only to the
        // plan key.
        put("SO1_Recommended_Product", recommendedPlan.ratePlanName)
        put("SO1_Selected_Product", recommendedPlan.ratePlanName)
        put("offer_engine", so1Offer.targetSys)
    }
}
