/*
 * Gson TypeToken for the api so1 SO1Offer, which is separate from the offer-model SO1Offer token.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

class NavigateSo1ObjectType : TypeToken<SO1Offer>()
