/*
 * Pairs the inherited base response fields with nested order and URL data read from
 * "responseData".
 */
package com.selmezo.mymaxis.lib.data.model.api.OrderDataPassUrl

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

data class OrderDataPassUrlResponse(
    @JsonProperty(value = "responseData") val responseData: OrderDataPassUrlResponseData?
) : BaseMXLResponseObject()
