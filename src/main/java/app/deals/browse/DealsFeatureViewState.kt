/*
 * An immutable state for the deals feature screen: loading and settings flags, the selected
 * category, featured, personalized and available deals, and error details. Every field has a
 * default, so a bare instance is not loading, has empty lists and blank texts, and has
 * featureGroupId -1.
 */
package app.deals.browse

import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DealSection

data class DealsFeatureViewState(
    val loading: Boolean = false,
    val showSetting: Boolean = false,
    val featureGroupId: Int = -1,
    val category: Deals.Category? = null,
    val feature: List<DealSection> = emptyList(),
    val categories: List<Deals.Category> = emptyList(),
    val availableDeals: List<Deals.Deal> = emptyList(),
    val personalizedDeals: List<DealSection> = emptyList(),
    val errorMessage: String = "",
    val errorCode: Int = 0,
    val dealsErrorMessage: String = "",
    val dealsEnabled: Boolean = true,
    val channelName: String = "",
    val featurePersonalizedTitle: String = "",
)
