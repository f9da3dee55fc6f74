/*
 * Uses the same eSimRegistration key, but here it holds a list of statuses.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ESimActivationsResponse(
    @JsonProperty("eSimRegistration") val eSimRegistration: List<ESimStatus>
)
