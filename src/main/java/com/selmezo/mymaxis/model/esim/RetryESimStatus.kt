/*
 * Holds a required deviceId and eSimRegId, and the getter annotation writes the latter under
 * exactly that key.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class RetryESimStatus(
    val deviceId: String,
    @get:JsonProperty("eSimRegId")
    val eSimRegId: String
)
