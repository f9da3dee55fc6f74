/*
 * Callbacks a deals browse host implements: a feature section browsed or seen, with its deals; a
 * deal opened, with its item tracker, category, optional transition view and image id; a category
 * tapped.
 */
package app.deals.browse

import android.view.View
import my.com.selmezo.deals.data.model.DealSection
import my.com.selmezo.deals.data.model.Deals

interface BrowseClickListener {

    fun onFeatureBrowse(featureList: ArrayList<Deals.Deal>, feature: DealSection)

    fun onFeatureSeen(featureList: ArrayList<Deals.Deal>, feature: DealSection)

    fun openDeal(
        dealFeatureItemTracker: DealFeatureItemTracker,
        deal: Deals.Deal,
        categoryName: String,
        transitionView: View?,
        hotDealImageId: Int,
    )

    fun onCategoryClick(categoryId: Int, categoryName: String)
}
