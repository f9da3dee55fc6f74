/*
 * Gson TypeToken for the offer-model SO1Offer, which is separate from the api so1 SO1Offer token.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.model.offer.SO1Offer

class IsOfferNewJsonType : TypeToken<SO1Offer>()
