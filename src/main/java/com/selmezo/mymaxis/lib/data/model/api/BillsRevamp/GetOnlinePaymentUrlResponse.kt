/*
 * Jackson maps the responsedata JSON field into this object. Unknown JSON fields are skipped, and
 * null properties are left out when serializing. It extends BaseMXLResponseObject and is declared
 * Parcelable.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responsedata")
class GetOnlinePaymentUrlResponse(
    @JsonProperty("responsedata") val responsedata: GetOnlinePaymentUrlResponseData?
) : BaseMXLResponseObject(), Parcelable
