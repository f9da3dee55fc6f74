/*
 * Gson type token for ArrayList<RoamingBookingData.RoamingPendingMsisdn>, the same generic type
 * RoamingPendingMsisdnListType captures.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData

class RoamingPendingMsisdnListTypeC : TypeToken<ArrayList<RoamingBookingData.RoamingPendingMsisdn>>()
