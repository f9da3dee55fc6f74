/*
 * Wraps an optional GetBillsMethodQuadResponseData payload so it can travel inside a Parcel.
 * writeToParcel writes a presence marker before the payload. createFromParcel reads that marker
 * first, then hands the rest of the parcel to the payload's CREATOR, so both sides must stay in
 * step.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsMethod

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetBillsMethodQuadResponse(
    @JsonProperty("responsedata") var responseData: GetBillsMethodQuadResponseData? = null
) :
    BaseMXLResponseObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Presence marker: 0 for no data, 1 followed by the data
        if (responseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The payload's fields follow the marker directly in the same parcel, with no length
            // prefix.
            responseData!!.writeToParcel(parcel, flag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetBillsMethodQuadResponse> {
        override fun createFromParcel(parcel: Parcel): GetBillsMethodQuadResponse {
            // A marker of 0 gives a null responseData. Any other value means the payload's fields
            // come next.
            return GetBillsMethodQuadResponse(
                if (parcel.readInt() == 0) null
                else GetBillsMethodQuadResponseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetBillsMethodQuadResponse?> {
            return arrayOfNulls(size)
        }
    }

}
