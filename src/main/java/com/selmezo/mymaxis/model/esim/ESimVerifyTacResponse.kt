/*
 * Holds a required eSimRegId and a url that may be null.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The parameter and field annotations fix the JSON key as exactly eSimRegId.
 */
@Keep
data class ESimVerifyTacResponse(
    @param:JsonProperty("eSimRegId")
    @field:JsonProperty("eSimRegId")
    val eSimRegId: String,
    val url: String?
)
