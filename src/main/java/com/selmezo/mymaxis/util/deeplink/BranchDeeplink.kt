/*
 * Holds a deeplink's JSON payload; @Keep exempts the class from code shrinking.
 */
package com.selmezo.mymaxis.util.deeplink

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class BranchDeeplink(
    val data: JSONObject
)
