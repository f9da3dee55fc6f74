/*
 * Fills a string map with SO1 offer fields when it is constructed. The ID and engine come from the
 * offer, the offer type is fixed, and the other values are the caller's arguments stored as given.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class TriggerSo1FaMap6(
    offer: SO1Offer,
    currentBroadband: String?,
    ratePlanName: String?,
    position: String?,
    FaName: String?,
) : HashMap<String, String?>() {
    init {
        // This throws when offerInfo is null, before any entry has been put.
        val offerInfo = offer.offerInfo!!
        put("SO1_Offer_ID", offerInfo.coID)
        put("SO1_Offer_Type", "Maxis Fibre")
        put("SO1_Offer_Details", currentBroadband)
        put("SO1_Offer_Plan", ratePlanName)
        put("SO1_Carousel_Position", position)
        put("SO1_Recommended_Product", FaName)
        put("offer_engine", offer.targetSys)
    }
}
