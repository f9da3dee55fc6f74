package com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * A response object for get direct debit url
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("url")
class GetDirectDebitUrlString(@JsonProperty("url")  val url: String) : BaseMXLResponseObject(), Parcelable {

}
