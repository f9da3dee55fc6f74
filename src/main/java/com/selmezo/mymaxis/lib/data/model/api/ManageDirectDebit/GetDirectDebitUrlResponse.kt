/*
 * Jackson model for the response that carries a direct debit URL, with its payload under
 * responsedata.
 */
package com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * Extra JSON keys are skipped when reading, and nulls are omitted when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responsedata")
class GetDirectDebitUrlResponse constructor(
    @JsonProperty("responsedata")
    val responsedata: GetDirectDebitUrlString) : BaseMXLResponseObject(), Parcelable
