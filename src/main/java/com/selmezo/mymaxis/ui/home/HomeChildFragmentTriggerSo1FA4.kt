/*
 * Builds a mutable map of analytics attributes for a CRP SO1 offer, filled in init from the offer,
 * the caller's plan names and a recommended plan. The fragment is read only once, to reach its
 * firebaseAnalytics and reformat details; it is not kept after construction.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

/**
 * Product keys come from recommendedPlan.ratePlanName, not planName, and details are passed
 * through resolvePlanDescription.
 */
class HomeChildFragmentTriggerSo1FA4(
    so1Offer: SO1Offer,
    fragment: HomeChildFragment,
    details: String,
    planName: String,
    basePlanName: String,
    recommendedPlan: RecommendedPlan
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // Construction fails with NullPointerException when offerInfo is null.
        put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "CRP_SO1")
        put("SO1_Offer_Details", fragment.firebaseAnalytics.resolvePlanDescription(details))
        put("SO1_Offer_Plan", planName)
        put("SO1_Carousel_Position", basePlanName)
        // The segment key repeats the value of user_SO1_segment.
        put("SO1_Offer_Segment", "Mobile Base SO1")
        put("SO1_Recommended_Product", recommendedPlan.ratePlanName)
        put("SO1_Selected_Product", recommendedPlan.ratePlanName)
        put("offer_engine", so1Offer.targetSys)
    }
}
