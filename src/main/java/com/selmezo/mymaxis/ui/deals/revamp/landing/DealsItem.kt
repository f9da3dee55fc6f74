/*
 * Groups the optional banner deals and category lists into one value.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import com.selmezo.mymaxis.model.deal.DealsResponse

data class DealsItem(
    val dealsBanners: List<DealsResponse.Deal>?,
    val categories: List<DealsResponse.Category>?
)
