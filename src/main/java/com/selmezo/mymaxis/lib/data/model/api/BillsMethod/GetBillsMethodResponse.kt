/*
 * Carries a single GetBillsMethodResponseData payload through a Parcel. Both directions are
 * delegated to that payload's own parcel code, and no marker of its own is added.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsMethod

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetBillsMethodResponse(
    @JsonProperty("responsedata") val responseData: GetBillsMethodResponseData
): BaseMXLResponseObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence marker is written, because responseData is non-null. The reader therefore
        // always expects the payload's fields to start here.
        this.responseData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetBillsMethodResponse> {
        override fun createFromParcel(parcel: Parcel): GetBillsMethodResponse {
            return GetBillsMethodResponse(GetBillsMethodResponseData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GetBillsMethodResponse?> {
            return arrayOfNulls(size)
        }
    }

}
