package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

/**
 * This is java type instance to support object so1 offer
 */
class SO1OfferObjectType : TypeToken<SO1Offer>()
