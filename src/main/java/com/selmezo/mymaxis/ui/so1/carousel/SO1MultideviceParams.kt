/*
 * Fills a string map for a multidevice offer with fixed labels, the offer's ID and engine, plan
 * details, and product keys from the eligible offer.
 */
package com.selmezo.mymaxis.ui.so1.carousel

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1MultideviceParams(
    offer: SO1Offer,
    plan: RecommendedPlan,
    eligibleOffer: EligibleOffer
): HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        // Throws NullPointerException when offerInfo is null.
        put("SO1_Offer_ID", offer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Multidevice SO1")
        put("SO1_Offer_Details", plan.cpRebateCompDesc)
        put("SO1_Offer_Plan", plan.ratePlanName)
        // Both product keys take the contract duration, so recommended and selected always match.
        put("SO1_Recommended_Product", eligibleOffer.dvcContractRecommendedDuration)
        put("SO1_Selected_Product", eligibleOffer.dvcContractRecommendedDuration)
        put("offer_engine", offer.targetSys)
    }
}
