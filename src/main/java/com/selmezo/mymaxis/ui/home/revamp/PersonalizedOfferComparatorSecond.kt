package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.model.offer.SO1Offer

/** compare SO1 offers and campaigns based on order(lower first)
 */
class PersonalizedOfferComparatorSecond<T> : Comparator<Any> {
    /**
     * Anything that is not an SO1Offer must be a Campaign, or the cast throws ClassCastException.
     */
    override fun compare(a: Any, b: Any): Int = kotlin.comparisons.compareValues(
        (if (a is SO1Offer) a.order else (a as Campaign).order),
        (if (b is SO1Offer) b.order else (b as Campaign).order)
    )
}
