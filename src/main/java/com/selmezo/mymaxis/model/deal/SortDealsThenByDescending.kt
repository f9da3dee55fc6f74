/*
 * Wraps another deal comparator and breaks its ties by createdDate, newest first.
 */
package com.selmezo.mymaxis.model.deal

import java.util.Comparator

class SortDealsThenByDescending<T>(
    private val comparator: Comparator<DealsResponse.Deal>
) : Comparator<DealsResponse.Deal> {
    override fun compare(a: DealsResponse.Deal, b: DealsResponse.Deal): Int {
        val thenBy = comparator.compare(a, b)
        // The arguments are swapped here, so later dates sort ahead of earlier ones.
        return if (thenBy != 0) thenBy else compareValues(b.createdDate, a.createdDate)
    }
}
