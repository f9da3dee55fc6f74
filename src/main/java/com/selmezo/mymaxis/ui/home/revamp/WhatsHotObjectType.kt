/*
 * Gson TypeToken for the notification-model Campaign, which is separate from the offer-model
 * Campaign token.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.notification.Campaign

class WhatsHotObjectType : TypeToken<Campaign>()
