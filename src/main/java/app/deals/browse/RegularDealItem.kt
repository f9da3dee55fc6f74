/*
 * Sets up DealAdapter for regular deals: constructor arguments pass straight to it, bindDeal is
 * left empty, and isFeatured answers false.
 */
package app.deals.browse

import analytics.DealsTracker
import my.com.selmezo.deals.data.model.Deals

class RegularDealItem(
    tracker: DealsTracker,
    onBrowseClick: BrowseClickListener,
    categoryName: String,
    languageId: String?,
) : DealAdapter(
    tracker, onBrowseClick, categoryName, languageId
) {
    override fun bindDeal(
        tracker: DealsTracker,
        deal: Deals.Deal,
        label: String,
        dealPoints: Int,
        categoryName: String,
    ) {
        //no-ops
    }

    override fun isFeatured(): Boolean {
        return false
    }
}
