/*
 * Sends analytics events and user attributes through Insider.Instance, grouped into nested objects
 * for offers, banners and item events. Each track call tags an event by name, adds string
 * parameters and finishes with build(). The offer methods also pass caller-supplied extras through
 * addAdditionalParams, which copies String, Boolean, Int and Double values onto the event.
 */
package app.ui

import com.selmezo.mymaxis.model.offer.SO1Offer
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderEvent

object InsiderTracker {

    object OfferTracker {

        fun trackOffer(offer: SO1Offer, eventName: String, additionalParams: HashMap<String, Any>) {
            // This default label is kept when the category is null or matches none of the cases
            // below.
            var type = "Maxis Principal Device"
            when (offer.offerInfo.offerCategory) {
                "TABLET_D", "TABLET_R" -> {
                    type = "Maxis Tablet Device"
                }
                "CRP" -> {
                    type = "Maxis Postpaid Rate Plan"
                }
                "FWBB" -> {
                    type = "Maxis Home 4G Wifi"
                }
                "FIBRE" -> {
                    type = "Maxis Fibre"
                }
                "MULTIDEVICE_EX_D", "MULTIDEVICE_NEW_D", "MULTIDEVICE_NEW_R" -> {
                    type = "Maxis Mobile Device"
                }
                "SHARELINE" -> {
                    type = "Maxis Postpaid Share"
                }
            }
            // offer_type carries the mapped label rather than the raw category, and offer_id comes
            // from offerInfo.coID.
            val insiderEvent = Insider.Instance.tagEvent(eventName)
                .addParameterWithString("offer_type", type)
                .addParameterWithString("offer_id", offer.offerInfo.coID)

            // The extras are attached after offer_type and offer_id, and build() ends the chain.
            addAdditionalParams(insiderEvent, additionalParams).build()
        }

        /**
         * Takes the offer type as given instead of mapping a category; either value may be null
         * and is handed on unchanged.
         */
        fun trackOfferById(offerId: String?, offerType: String?, eventName: String, additionalParams: HashMap<String, Any> = hashMapOf()){
            val insiderEvent = Insider.Instance.tagEvent(eventName)
                .addParameterWithString("offer_id", offerId)
                .addParameterWithString("offer_type", offerType)

            addAdditionalParams(insiderEvent, additionalParams).build()
        }

        /**
         * has_so1_offer is written on both branches, but so1_offer_category is written only when
         * the flag is true and an offer is given; a false call leaves any earlier category
         * untouched.
         */
        fun setSo1OfferAttribute(hasSO1Offer: Boolean, offer: SO1Offer?) {
            if (hasSO1Offer) {
                Insider.Instance.currentUser.setCustomAttributeWithBoolean(
                    "has_so1_offer",
                    hasSO1Offer
                )
                offer?.let {
                    Insider.Instance.currentUser.setCustomAttributeWithString(
                        "so1_offer_category",
                        it.offerInfo.offerCategory
                    )
                }
            } else {
                Insider.Instance.currentUser.setCustomAttributeWithBoolean(
                    "has_so1_offer",
                    hasSO1Offer
                )
            }
        }
    }


    object BannerTracker{
        /**
         * Parameters are added to the event without chaining, and this method accepts no extras.
         */
        fun trackBannerClick(eventName: String, bannerId: String, bannerName: String) {
            val insiderEvent = Insider.Instance.tagEvent(eventName)
            insiderEvent.addParameterWithString("banner_id", bannerId)
            insiderEvent.addParameterWithString("banner_name", bannerName)
            insiderEvent.build()
        }
    }

    object ItemEventTracker {
        fun trackItemEvent(
            eventName: String,
            category: String?,
            itemId: String?,
            itemName: String?,
            ratePlan: String?
        ) {
            // All four parameters may be null and are passed to the event as they are.
            Insider.Instance.tagEvent(eventName)
                .addParameterWithString("category", category)
                .addParameterWithString("item_id", itemId)
                .addParameterWithString("item_name", itemName)
                .addParameterWithString("rate_plan", ratePlan)
                .build()
        }
    }

    /**
     * Values of any other type, such as Long or Float, are skipped silently, so hashMapOf("n" to
     * 5L) adds nothing; the same event object is returned so callers can chain build().
     */
    private fun addAdditionalParams(insiderEvent: InsiderEvent, additionalParams: HashMap<String, Any>) : InsiderEvent{
        if(additionalParams.size > 0){
            additionalParams.forEach {
                when(it.value){
                    is String -> insiderEvent.addParameterWithString(it.key, it.value as String)
                    is Boolean -> insiderEvent.addParameterWithBoolean(it.key, it.value as Boolean)
                    is Int -> insiderEvent.addParameterWithInt(it.key, it.value as Int)
                    is Double -> insiderEvent.addParameterWithDouble(it.key, it.value as Double)
                }
            }
        }
        return insiderEvent
    }


    /**
     * Tags an event with its name only and no parameters.
     */
    fun trackEvent(eventName: String) {
        Insider.Instance.tagEvent(eventName).build()
    }


}
