/*
 * Gson type token preserving ArrayList<RoamingBookingData.RoamingPendingMsisdn> at runtime so JSON
 * parses into that list type.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData

class RoamingPendingMsisdnListType : TypeToken<ArrayList<RoamingBookingData.RoamingPendingMsisdn>>()
