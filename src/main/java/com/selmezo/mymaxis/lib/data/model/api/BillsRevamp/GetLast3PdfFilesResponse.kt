/*
 * Holds the optional last-three-PDF payload on top of the base response and parcels it as a
 * presence flag followed by the payload. Jackson binds responseData from "responseData", ignores
 * unknown keys and omits nulls on output. CREATOR routes reading through the secondary
 * constructor, so writeToParcel and that constructor must agree on the flag-then-data order.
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
class GetLast3PdfFilesResponse(

    @JsonProperty(value = "responseData")
    var responseData: GetLast3PdfFilesResponseData? = null

) : BaseMXLResponseObject(), Parcelable {

    // A leading int flag marks whether the response data follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GetLast3PdfFilesResponseData.CREATOR.createFromParcel(parcel)
    )

    /**
     * A 0 flag with no further data marks a null payload, and a 1 is followed by the payload's own
     * layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (responseData == null) 0 else 1)
        responseData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetLast3PdfFilesResponse> {

        override fun createFromParcel(parcel: Parcel): GetLast3PdfFilesResponse {
            return GetLast3PdfFilesResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetLast3PdfFilesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
