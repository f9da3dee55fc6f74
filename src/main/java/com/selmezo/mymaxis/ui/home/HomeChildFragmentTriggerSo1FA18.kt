/*
 * Builds a String-to-nullable-String map describing a device SO1 offer, filled entirely in init.
 * Unlike the fibre and FWBB maps, planName fills the carousel-position key while basePlanName
 * fills both product keys, and result supplies the plan key.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class HomeChildFragmentTriggerSo1FA18(
    so1Offer: SO1Offer,
    eligibleOffers: EligibleOffer?,
    result: String,
    planName: String,
    basePlanName: String
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // offerInfo must be non-null or construction throws NullPointerException.
        put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Device")
        // Null when eligibleOffers or recommendedPlan is null or empty; reads only the first plan.
        put("SO1_Offer_Details", eligibleOffers?.recommendedPlan?.firstOrNull()?.cpRebateCompDesc)
        put("SO1_Offer_Plan", result)
        put("SO1_Offer_Segment", "NA")
        put("SO1_Carousel_Position", planName)
        put("SO1_Recommended_Product", basePlanName)
        put("SO1_Selected_Product", basePlanName)
        put("offer_engine", so1Offer.targetSys)
    }

}
