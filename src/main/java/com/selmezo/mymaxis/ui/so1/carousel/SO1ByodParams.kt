/*
 * Fills a string map with fixed BYOD labels, the offer's ID and engine, and the caller's
 * description.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1ByodParams(
    offer: SO1Offer,
    mobileDescription: String
): HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "BYOD")
        // The !! throws NullPointerException during construction when offerInfo is null.
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis BYOD")
        put("SO1_Offer_Details", mobileDescription)
        put("SO1_Offer_Plan", mobileDescription)
        put("offer_engine", offer.targetSys)
    }
}
