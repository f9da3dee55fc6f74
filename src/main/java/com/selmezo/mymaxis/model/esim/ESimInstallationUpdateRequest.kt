/*
 * Request body naming an eSIM registration and device, sent either as an installation result or as
 * a cancellation.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Getter-level JsonProperty pins each JSON name, since Jackson's bean rules would otherwise strip
 * the "is" from isInstalled.
 */
@Keep
data class ESimInstallationUpdateRequest(
    @get:JsonProperty("eSimRegId")
    val eSimRegId: String,
    @get:JsonProperty("deviceId")
    val deviceId: String,
    @get:JsonProperty("isInstalled")
    val isInstalled: Boolean? = null,
    /**
     * to differentiate the request whether it is installation or cancellation
     */
    val type: String = TYPE_INSTALLATION
) {
    companion object {
        const val TYPE_INSTALLATION = "INSTALLATION"
        const val TYPE_CANCELLATION = "CANCELLATION"
    }
}
