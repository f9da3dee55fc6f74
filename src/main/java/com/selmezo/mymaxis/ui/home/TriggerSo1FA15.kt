/*
 * Builds a map of Safe Device analytics parameters from fixed labels, the offer's coID and
 * targetSys, the eligible offer's charge and first device, and position.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

/**
 * Analytics parameters for the Safe Device SO1 offer.
 */
class TriggerSo1FA15(offer: SO1Offer?,
                     eligibleOffer: EligibleOffer?,
                     position: String?) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Safe Device SO1")
        put("SO1_Offer_ID", offer!!.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Safe Device")
        // A charge of 15 gives "RM 15/month"; a null charge stores null.
        put("SO1_Offer_Details",  eligibleOffer?.safeDeviceCharge?.let { "RM " + it + "/month" })
        // A first device named X gives "Contracted-X"; element 0 is read without a size check.
        put("SO1_Offer_Plan", eligibleOffer?.recommendedDevice?.let { "Contracted-" + it[0].name })
        put("SO1_Offer_Segment", "Safe Device SO1")
        put("SO1_Carousel_Position", position)
        put("SO1_Recommended_Product", "Maxis Safe Device")
        put("SO1_Selected_Product", "Maxis Safe Device")
        put("offer_engine", offer.targetSys)
    }
}
