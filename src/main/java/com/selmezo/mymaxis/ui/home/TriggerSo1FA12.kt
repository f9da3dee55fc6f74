/*
 * Builds a map of analytics parameters for the router offer; only coID, targetSys and position
 * vary, and the rest are fixed labels.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

/**
 * Analytics parameters for the FWBB SO1 offer, K2 router segment.
 */
class TriggerSo1FA12(
        offer: SO1Offer,
        position: String?) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "FWBB SO1")
        // A null offerInfo throws NullPointerException during construction.
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis FWBB")
        put("SO1_Offer_Details", "Router Free")
        put("SO1_Offer_Plan", "Maxis Home 4G WiFi K2 Router")
        put("SO1_Carousel_Position", position)
        put("SO1_Offer_Segment", "FWBB K2 Router")
        put("offer_engine", offer.targetSys)
    }
}
