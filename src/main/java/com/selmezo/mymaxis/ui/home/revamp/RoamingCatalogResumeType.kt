/*
 * Gson TypeToken for RoamingResumePurchaseDeeplink, which gives the class to Gson as a reflected
 * Type.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.model.roaming.RoamingResumePurchaseDeeplink

class RoamingCatalogResumeType : TypeToken<RoamingResumePurchaseDeeplink>()
