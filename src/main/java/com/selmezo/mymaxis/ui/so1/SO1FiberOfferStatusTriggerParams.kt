/*
 * Builds the same map as the coverage search params, plus an offer_engine entry taken from the
 * launching activity.
 */
package com.selmezo.mymaxis.ui.so1

import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class SO1FiberOfferStatusTriggerParams(
    soOffer: SO1Offer,
    recommendedPlan: RecommendedPlan,
    activity: SO1FiberOfferStatusQuadActivity
) : HashMap<String, String?>() {
    init {
        put("user_SO1_segment", "Mobile Base SO1")
        put("SO1_Offer_ID", soOffer.offerInfo!!.coID)
        put("SO1_Offer_Type", "Maxis Fibre")
        put("SO1_Offer_Details", recommendedPlan.cpRebateCompDesc)
        put("SO1_Offer_Plan", recommendedPlan.ratePlanName)
        // Read from the activity's so1Offer rather than the soOffer argument, so the two offers
        // can differ.
        put("offer_engine", activity.so1Offer.targetSys)
    }
}
