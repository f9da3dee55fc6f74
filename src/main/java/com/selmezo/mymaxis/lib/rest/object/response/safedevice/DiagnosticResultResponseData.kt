package com.selmezo.mymaxis.lib.rest.`object`.response.safedevice

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response data received from Diagnostic Result API
 */

data class DiagnosticResultResponseData(
        @JsonProperty("diagnosticResult")
        val diagnosticResult: String,

        @JsonProperty("deviceSerial")
        val deviceSerial : String

)
