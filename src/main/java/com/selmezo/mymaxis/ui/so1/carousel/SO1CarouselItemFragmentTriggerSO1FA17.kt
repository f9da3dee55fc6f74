/*
 * Fills a string-keyed attribute map at construction. It combines fixed labels with an offer ID
 * read from the nested payload, the rebate description and the target system.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1CarouselItemFragmentTriggerSO1FA17 (
    offer: SO1Offer
) : HashMap<String, String?>() {

    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // Both so1Payload and its offerInfo must be non-null, or construction throws.
        put("SO1_Offer_ID", offer.so1Payload!!.offerInfo!!.coID)
        put("SO1_Offer_Type", "Multidevice Plan")
        // This reads the top-level offerInfo, not the payload's, and also requires it to be
        // non-null.
        put("SO1_Offer_Details", offer.offerInfo!!.rebateDescription)
        put("SO1_Offer_Plan", "Multidevice Plan")
        put("SO1_Offer_Segment", "Device SO1 Commerce")
        put("SO1_Recommended_Product", "Multidevice Plan")
        put("SO1_Selected_Product", "Multidevice Plan")
        put("offer_engine", offer.targetSys)
    }

}
