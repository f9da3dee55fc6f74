/*
 * Builds a mutable map of SO1 offer attributes for the BYOD segment, filled once at construction;
 * details fills both the offer-details and offer-plan keys.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class HomeChildFragmentTriggerSo1FA16(
    so1Offer: SO1Offer,
    details: String
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "BYOD")
        // Construction throws NullPointerException when offerInfo is null, so no map is produced.
        put("SO1_Offer_ID", so1Offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis BYOD")
        put("SO1_Offer_Details", details)
        put("SO1_Offer_Plan", details)
        put("offer_engine", so1Offer.targetSys)
    }

}
