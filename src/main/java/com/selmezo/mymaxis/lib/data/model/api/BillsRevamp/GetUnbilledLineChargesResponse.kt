/*
 * Top-level response for unbilled line charges, extending BaseMXLResponseObject, with an optional
 * body under responsedata. Jackson ignores unknown keys and omits null fields on output. In a
 * parcel the body follows an int flag, and createFromParcel hands the rest of the bytes to
 * UnbilledLineChargesResponseData.CREATOR, so that creator must read exactly what the body's
 * writeToParcel wrote.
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
@JsonPropertyOrder(
    "responsedata"
)
class GetUnbilledLineChargesResponse(
    @JsonProperty("responsedata")
    val unbilledLineChargesResponseData: UnbilledLineChargesResponseData? = null
) : BaseMXLResponseObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the data itself
        val data = unbilledLineChargesResponseData
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetUnbilledLineChargesResponse> {
        override fun createFromParcel(parcel: Parcel): GetUnbilledLineChargesResponse {
            // A flag of 0 returns a response with no body and consumes nothing further.
            return GetUnbilledLineChargesResponse(
                if (parcel.readInt() == 0) null else UnbilledLineChargesResponseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetUnbilledLineChargesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
