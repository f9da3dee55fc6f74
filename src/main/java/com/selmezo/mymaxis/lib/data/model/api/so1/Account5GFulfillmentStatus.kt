/*
 * Wraps a 5G fulfillment status payload for JSON binding and exposes the nested object stored
 * under the "responsedata" key.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.Account5GFulfillmentStatusResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * Unknown JSON keys are skipped on read, and a null responseData is left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responsedata")
class Account5GFulfillmentStatus (

    @JsonProperty("responsedata")
    var responseData : Account5GFulfillmentStatusResponse? = null
) : BaseMXLResponseObject(), Parcelable
