/*
 * Lets Gson deserialize a JSON array into ArrayList<CampaignInsider> by capturing the full generic
 * type.
 */
package com.selmezo.mymaxis.ui.home

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider

class CampaignInsidersTypeToken : TypeToken<ArrayList<CampaignInsider>>()
