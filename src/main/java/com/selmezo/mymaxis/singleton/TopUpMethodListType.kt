/*
 * Gson type token capturing ArrayList<TopUpMethod> for parsing JSON arrays of top-up methods.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.hra.TopUpMethod

class TopUpMethodListType : TypeToken<ArrayList<TopUpMethod>>()
