/*
 * Maps a body whose eSimRegistration key holds a single ESimStatus.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ESimActivationResponse(
    @JsonProperty("eSimRegistration") val eSimRegistration: ESimStatus
)
