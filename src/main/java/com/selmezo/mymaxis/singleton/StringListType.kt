/*
 * Gson type token that preserves the List<String> element type at runtime.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
