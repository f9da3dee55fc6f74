/*
 * Fills a string map for a safe device offer, building its details and plan text from the optional
 * eligible offer.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1SafeDeviceParams(
    offer: SO1Offer,
    safeDeviceDetails: EligibleOffer?
): HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Safe Device SO1")
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Safe Device")
        // A null safeDeviceDetails or charge is interpolated as text, giving "RM null/month".
        put("SO1_Offer_Details", "RM ${safeDeviceDetails?.safeDeviceCharge}/month")
        // ?. guards only nulls, so an empty recommendedDevice list makes get(0) throw, while a
        // null name yields "Contracted-null".
        val device = safeDeviceDetails?.recommendedDevice?.get(0)?.name
        put("SO1_Offer_Plan", "Contracted-$device")
        put("SO1_Offer_Segment", "Safe Device SO1")
        put("SO1_Recommended_Product", "Maxis Safe Device")
        put("SO1_Selected_Product", "Maxis Safe Device")
        put("offer_engine", offer.targetSys)
    }
}
