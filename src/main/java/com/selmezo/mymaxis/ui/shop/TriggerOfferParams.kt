/*
 * Collects tracking attributes for one offer at a list index. It mixes fixed segment values, offer
 * fields, the eligible offer's first recommended plan and the fragment's service name.
 */
package com.selmezo.mymaxis.ui.shop

import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class TriggerOfferParams(
    offer: SO1Offer,
    index: Int,
    type: String?,
    eligibleOffer: EligibleOffer?,
    fragment: ShopsFragment
) : HashMap<String, String?>() {

    init {
        put("screen_segment", "1")
        put("offer_group", if (offer.offerType != null) offer.offerType else null)
        put("offer_engine", offer.targetSys)
        // A null offerInfo makes construction throw NullPointerException.
        put("offer_id", offer.offerInfo!!.coID)
        // One-based, so index 0 is stored as "1".
        put("offer_position", (index + 1).toString())
        put("offer_type", type)
        // A price that prints as 99 gives "RM99/month", and a missing eligible offer, plan or
        // price stores null.
        put(
            "offer_details",
            eligibleOffer?.recommendedPlan?.get(0)?.so1OfferPrice?.let { "RM$it/month" }
        )
        put("offer_segment", "A")
        put("offer_plan", eligibleOffer?.recommendedPlan?.get(0)?.ratePlanName)
        put("offer_recommended_product", eligibleOffer?.recommendedPlan?.get(0)?.ratePlanName)
        put("service_name", fragment.serviceName)
    }
}
