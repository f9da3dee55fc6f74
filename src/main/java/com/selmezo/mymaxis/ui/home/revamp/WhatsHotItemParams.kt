/*
 * Builds a six-entry string map that describes one campaign banner. It combines the caller's
 * position string with the name, category, sub-category, segment and id read from the campaign.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.lib.data.model.notification.Campaign

class WhatsHotItemParams(
    itemPosition: String,
    seeMoreItem: Campaign
) : HashMap<String, String?>() {
    init {
        put("banner_position", itemPosition)
        put("banner_name", seeMoreItem.displayName)
        put("banner_category", seeMoreItem.bannerCategory)
        put("banner_sub_category", seeMoreItem.bannerSubCategory)
        put("banner_segment_id", seeMoreItem.segmentId)
        // The id is converted with toString, so it can be stored as a String value in the map.
        put("banner_id", seeMoreItem.id.toString())
    }
}
