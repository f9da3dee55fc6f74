/*
 * A second Gson TypeToken for ArrayList<String>, which keeps the String element type available
 * when parsing a list.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.google.gson.reflect.TypeToken

class CheckTriggerDeeplinkTypeTwo : TypeToken<ArrayList<String>>()
