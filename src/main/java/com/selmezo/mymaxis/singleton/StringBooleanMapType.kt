/*
 * Gson type token keeping HashMap<String, Boolean> so JSON objects parse into string-keyed
 * booleans.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringBooleanMapType : TypeToken<HashMap<String, Boolean>>()
