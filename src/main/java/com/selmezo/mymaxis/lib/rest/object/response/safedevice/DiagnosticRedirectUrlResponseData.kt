package com.selmezo.mymaxis.lib.rest.`object`.response.safedevice

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response data received from Diagnostic Redirect API
 */

data class DiagnosticRedirectUrlResponseData(
        @JsonProperty("diagnosticLink")
        val diagnosticLink: String,

        @JsonProperty("diagnosticKey")
        val diagnosticKey : String

)
