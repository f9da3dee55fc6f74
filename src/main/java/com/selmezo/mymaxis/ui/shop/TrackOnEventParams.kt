/*
 * Builds tracking attributes for a shop feature: category name, title, the feature URL without its
 * query, and the slot index.
 */
package com.selmezo.mymaxis.ui.shop

import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature

import app.ui.stripUriQuery

class TrackOnEventParams(feature: ShopFeature, index: Int) : HashMap<String, String?>() {
    init {
        put("promotion_category", feature.newCategoryName)
        put("promotion_title", feature.title)
        // A null featureUrl stores a null value.
        put("promotion_url", feature.featureUrl?.stripUriQuery())
        put("promotion_slot", index.toString())
    }
}
