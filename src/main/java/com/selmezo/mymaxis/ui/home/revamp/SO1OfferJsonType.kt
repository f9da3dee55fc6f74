package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.model.offer.SO1Offer

/**
 * This is Gson java type instance to support Gson generics
 */
class SO1OfferJsonType : TypeToken<SO1Offer>()
