/*
 * Orders deals by ascending sortOrder, with nulls first under compareValues.
 */
package my.com.selmezo.deals.data.model

class SortOrderComparator : Comparator<Deals.Deal> {
    override fun compare(o1: Deals.Deal, o2: Deals.Deal): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
