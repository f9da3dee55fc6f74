/*
 * Wraps one string read from the lowercase JSON key "responsedata" on top of the shared response
 * base class.
 */
package com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * Nulls are left out when writing, and unknown JSON keys are skipped when reading.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("responsedata")
class GetDirectDebitUrlQuadResponse(
    @JsonProperty("responsedata") val responsedata: String
) : BaseMXLResponseObject(), Parcelable {

}
