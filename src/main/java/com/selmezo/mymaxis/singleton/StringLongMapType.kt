/*
 * Gson type token keeping HashMap<String, Long> so JSON numbers parse as Long values.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringLongMapType : TypeToken<HashMap<String, Long>>()
