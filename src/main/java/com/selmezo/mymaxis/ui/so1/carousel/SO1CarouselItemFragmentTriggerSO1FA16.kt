/*
 * Fills a string-keyed attribute map for one offer as soon as it is constructed. It mixes fixed
 * labels with the offer's ID, its rebate description and its target system.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1CarouselItemFragmentTriggerSO1FA16 (
    offer: SO1Offer
) : HashMap<String, String?>() {

    init {
        put("user_segment", "Mobile Base SO1")
        // offerInfo must be non-null, or construction throws a NullPointerException.
        put("banner_id", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "ACCESSORIES")
        put("SO1_Offer_Details", offer.offerInfo?.rebateDescription)
        put("SO1_Offer_Plan", "Multidevice Plan")
        put("SO1_Offer_Segment", "NA")
        put("SO1_Recommended_Product", "Multidevice Plan")
        put("SO1_Selected_Product", "Multidevice Plan")
        put("SO1_Offer_Engine", offer.targetSys)
    }

}
