package com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

/**
 * Unknown JSON fields are ignored, and a null responseData is left out when serialising.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(*["responseData"])
class QuadOrderDataPassResponse(

    @JsonProperty("responseData")
    var responseData: QuadOrderDataPassResponseData? = null

) : BaseMXLResponseObject(), Parcelable {
}
