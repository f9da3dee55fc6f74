package com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * A response object for get manage Direct Debit Status
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("responseData")
class GetManageDirectDebitStatusResponse(@JsonProperty("responseData")  var responseData: GetManageDirectDebitStatusResponseData? = null) : BaseMXLResponseObject(), Parcelable {

}
