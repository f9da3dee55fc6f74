/*
 * Chains a deal comparator with a created-date tie-break.
 */
package my.com.selmezo.deals.data.model

class CreatedDateTieBreakComparator(private val comparator: Comparator<Deals.Deal>) : Comparator<Deals.Deal> {
    override fun compare(o1: Deals.Deal, o2: Deals.Deal): Int {
        val compare = comparator.compare(o1, o2)
        if (compare != 0) return compare
        // Swapped arguments put later created dates first, and null dates sort last.
        return compareValues(o2.createdDate, o1.createdDate)
    }
}
