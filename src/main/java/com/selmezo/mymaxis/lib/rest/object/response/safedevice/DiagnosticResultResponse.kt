/*
 * Maps the diagnostic result reply by binding its JSON "responseData" object to the
 * result-and-serial holder.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.safedevice

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

data class DiagnosticResultResponse(
        @JsonProperty("responseData")
        var diagnosticResultResponseData: DiagnosticResultResponseData
) : BaseMXLResponseObject()
