/*
 * Gson TypeToken for RoamingResumePurchaseDeeplink, with the same captured type as
 * RoamingCatalogResumeType.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.model.roaming.RoamingResumePurchaseDeeplink

class RoamingCountriesResumeType : TypeToken<RoamingResumePurchaseDeeplink>()
