/*
 * Orders deals by ascending sortOrder through compareValues, which puts nulls first.
 */
package com.selmezo.mymaxis.model.deal

import java.util.Comparator

class SortDealsCompareBy<T> : Comparator<DealsResponse.Deal> {
    override fun compare(a: DealsResponse.Deal, b: DealsResponse.Deal): Int = compareValues(a.sortOrder, b.sortOrder)
}
