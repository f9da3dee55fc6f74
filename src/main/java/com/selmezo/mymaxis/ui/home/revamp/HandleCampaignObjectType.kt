/*
 * Gson TypeToken for the notification-model Campaign; the offer-model Campaign has its own token.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.notification.Campaign

class HandleCampaignObjectType : TypeToken<Campaign>()
