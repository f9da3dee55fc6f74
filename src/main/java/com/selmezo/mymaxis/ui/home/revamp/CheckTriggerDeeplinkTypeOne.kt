/*
 * Captures ArrayList<String> as a Gson TypeToken, so the list's element type stays visible at
 * runtime despite erasure.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken

class CheckTriggerDeeplinkTypeOne : TypeToken<ArrayList<String>>()
