/*
 * Gson type token for a List of String, written with an explicit out projection.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken

class WildcardStringListType : TypeToken<List<out String>>()
