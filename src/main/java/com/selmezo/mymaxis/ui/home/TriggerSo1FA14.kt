/*
 * Fills a map of analytics parameters for an FWBB offer card, taking price, plan name and position
 * from the caller and coID and targetSys from the offer.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

/**
 * Analytics parameters for the FWBB SO1 offer without a segment.
 */
class TriggerSo1FA14(
        offer: SO1Offer,
        price: String?,
        ratePlan: String?,
        position: String?
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "FWBB SO1")
        // Construction fails with NullPointerException when offerInfo is null.
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis FWBB")
        put("SO1_Offer_Details", price)
        put("SO1_Offer_Plan", ratePlan)
        put("SO1_Carousel_Position", position)
        put("SO1_Offer_Segment", "NA")
        put("SO1_Recommended_Product", ratePlan)
        put("SO1_Selected_Product", ratePlan)
        put("offer_engine", offer.targetSys)
    }
}
