/*
 * Builds analytics parameters from a campaign's display name, type and banner position, storing
 * the position one-based.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.model.offer.Campaign

class BannerTrackingParams(personalizedCampaign: Campaign, position: Int) : HashMap<String, String?>() {

    init {
        put("offer_details", personalizedCampaign.displayName)
        put("offer_type", personalizedCampaign.campaignType)
        // Zero-based position 0 is stored as "1".
        put("banner_position", (position + 1).toString())
    }
}
