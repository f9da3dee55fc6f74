/*
 * Jackson model for the response to deleting a direct debit, with its payload under the
 * responsedata key.
 */
package com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * Unknown JSON keys are ignored on read, and null fields are left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responsedata")
class DeleteDirectDebitResponse constructor(
    @JsonProperty("responsedata")
    val responsedata: DeleteDirectDebitResponseData) : BaseMXLResponseObject(), Parcelable
