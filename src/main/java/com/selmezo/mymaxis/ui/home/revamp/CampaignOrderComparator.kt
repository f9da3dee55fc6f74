/*
 * Sorts objects by Campaign order, lowest first; any argument that is not a Campaign throws
 * ClassCastException.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.model.offer.Campaign

/**
 * Compares campaigns on order basis
 */
class CampaignOrderComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return compareValues((a as Campaign).order, (b as Campaign).order)
    }
}
