/*
 * Fills a string-keyed attribute map at construction from an offer and from caller-supplied
 * segment and campaign values. The same campaign ID fills both the recommended and the selected
 * product.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1CarouselItemFragmentTriggerSO1FA18 (
    offer: SO1Offer,
    eligibleOffer: EligibleOffer?,
    userSO1Segment: String?,
    campaignId: String?
) : HashMap<String, String?>() {

    init {
        put("user_SO1_segment", "Mobile Base SO1")
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Acme Device")
        // Stores null when eligibleOffer or its plan list is null. Only the first recommended
        // plan's rebate text is used.
        put("SO1_Offer_Details", eligibleOffer?.recommendedPlan?.get(0)?.cpRebateCompDesc)
        // The caller's segment value is stored under the plan key, while the segment key keeps a
        // fixed value.
        put("SO1_Offer_Plan", userSO1Segment)
        put("SO1_Offer_Segment", "NA")
        put("SO1_Recommended_Product", campaignId)
        put("SO1_Selected_Product", campaignId)
        put("offer_engine", offer.targetSys)
    }

}
