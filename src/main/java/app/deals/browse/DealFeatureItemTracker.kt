/*
 * Contract for a deal list item: bind one deal with tracker, label, points and category, and say
 * whether it is featured.
 */
package app.deals.browse

import analytics.DealsTracker
import my.com.selmezo.deals.data.model.Deals

interface DealFeatureItemTracker {
    fun bindDeal(
        tracker: DealsTracker,
        deal: Deals.Deal,
        label: String,
        dealPoints: Int,
        categoryName: String,
    )

    fun isFeatured(): Boolean
}
