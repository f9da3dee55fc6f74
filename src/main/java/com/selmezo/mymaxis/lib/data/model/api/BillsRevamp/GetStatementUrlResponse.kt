/*
 * Wraps an optional GetStatementUrlResponseData under the JSON key responsedata, on top of
 * BaseMXLResponseObject, and parcels it. writeToParcel and CREATOR must agree on the layout: an
 * int flag, then the data's own three strings only when that flag is 1.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetStatementUrlResponse(

    @param:JsonProperty("responsedata")
    val responseData: GetStatementUrlResponseData? = null
) : BaseMXLResponseObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the data itself
        val data = responseData
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetStatementUrlResponse> {
        override fun createFromParcel(parcel: Parcel): GetStatementUrlResponse {
            // A zero flag yields a null responseData and reads nothing more from the parcel.
            return GetStatementUrlResponse(
                if (parcel.readInt() == 0) null else GetStatementUrlResponseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetStatementUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
