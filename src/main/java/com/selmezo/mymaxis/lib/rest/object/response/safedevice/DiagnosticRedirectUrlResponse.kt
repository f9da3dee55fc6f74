/*
 * Maps the diagnostic redirect reply by binding its JSON "responseData" object to the link-and-key
 * holder.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.safedevice

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * The property's type is non-null, so code reading it assumes responseData is present.
 */
data class DiagnosticRedirectUrlResponse(
        @JsonProperty("responseData")
        var diagnosticRedirectUrlResponseData: DiagnosticRedirectUrlResponseData
) : BaseMXLResponseObject()
