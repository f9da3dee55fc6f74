/*
 * Builds a string map of promotion attributes for one shop feature, parsing the feature URL to
 * split its host from its path.
 */
package com.selmezo.mymaxis.ui.shop

import android.net.Uri

import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature

class DiscoverMoreParams(feature: ShopFeature, index: Int) : HashMap<String, String?>() {

    init {
        put("promotion_category", feature.category)
        put("promotion_title", feature.title)
        put("promotion_domain", Uri.parse(feature.featureUrl).host)
        put("promotion_path", Uri.parse(feature.featureUrl).path)
        put("promotion_id", feature.id.toString())
        // The slot is the raw index passed in, unlike the one-based offer_position in
        // TriggerOfferParams.
        put("promotion_slot", index.toString())
        put("category_name", feature.categoryCode)
    }

}
