/*
 * Wraps outage data in the shared base response type.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * responseData is nullable, so callers must handle a response without data.
 */
data class OutageResponse(
    @JsonProperty("responseData")
    val responseData: OutageResponseData?
) : BaseMXLResponseObject()
