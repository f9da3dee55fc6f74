/*
 * Builds a mutable map of analytics attributes for a fibre SO1 offer at construction time;
 * planName fills the plan key and both product keys, basePlanName only the carousel-position key.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class HomeChildFragmentTriggerSo1FA2(
    so1Offer: SO1Offer,
    details: String,
    planName: String,
    basePlanName: String
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // Construction throws NullPointerException if offerInfo is null.
        put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Fibre")
        put("SO1_Offer_Details", details)
        put("SO1_Offer_Plan", planName)
        put("SO1_Carousel_Position", basePlanName)
        put("SO1_Recommended_Product", planName)
        put("SO1_Selected_Product", planName)
        put("offer_engine", so1Offer.targetSys)
    }
}
