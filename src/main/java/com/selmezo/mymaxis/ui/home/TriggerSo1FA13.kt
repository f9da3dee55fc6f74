/*
 * Builds a map of analytics parameters for a fibre offer card from the price, rate plan and
 * position the caller supplies, plus the offer's coID and targetSys.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

/**
 * Analytics parameters for the Mobile Base SO1 fibre offer.
 */
class TriggerSo1FA13(
        offer: SO1Offer,
        price: String?,
        ratePlan: String?,
        position: String?
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Fibre")
        put("SO1_Offer_Details", price)
        // The same ratePlan fills the plan, recommended-product and selected-product keys.
        put("SO1_Offer_Plan", ratePlan)
        put("SO1_Carousel_Position", position)
        put("SO1_Offer_Segment", "NA")
        put("SO1_Recommended_Product", ratePlan)
        put("SO1_Selected_Product", ratePlan)
        put("offer_engine", offer.targetSys)
    }
}
