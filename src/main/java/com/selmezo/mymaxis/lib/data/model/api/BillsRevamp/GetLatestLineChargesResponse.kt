/*
 * Holds the optional latest line charges payload on top of the base response, bound from the
 * "responsedata" JSON key with unknown keys ignored. The parcel layout is a 0 or 1 flag followed,
 * when it is 1, by the payload's own layout. CREATOR passes the parcel to the secondary
 * constructor, which reads the flag and, when it is nonzero, delegates to
 * LatestLineChargesResponseData.CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responsedata")

class GetLatestLineChargesResponse(
    @JsonProperty(value = "responsedata")
    var latestLineChargesResponseData: LatestLineChargesResponseData? = null
) : BaseMXLResponseObject(), Parcelable {
    // A leading int flag marks whether the response data follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LatestLineChargesResponseData.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The flag goes first, so the secondary constructor can decide whether to decode a payload
     * before reading any of its fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (latestLineChargesResponseData == null) 0 else 1)
        latestLineChargesResponseData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetLatestLineChargesResponse> {

        /**
         * All decoding goes through the secondary constructor, so any new field has to be handled
         * both there and in writeToParcel, at the same position.
         */
        override fun createFromParcel(parcel: Parcel): GetLatestLineChargesResponse {
            return GetLatestLineChargesResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetLatestLineChargesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
