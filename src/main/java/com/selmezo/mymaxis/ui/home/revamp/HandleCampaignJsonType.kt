/*
 * Gson TypeToken for the offer-model Campaign, which is separate from the notification-model
 * Campaign with the same simple name.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.model.offer.Campaign

class HandleCampaignJsonType : TypeToken<Campaign>()
