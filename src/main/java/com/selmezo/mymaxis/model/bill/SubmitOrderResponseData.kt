/*
 * Holds a nullable order id mapped from JSON and makes it Parcelable as a single string field.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class SubmitOrderResponseData(
        @JsonProperty("orderId") val orderId: String?
) : Parcelable {
    /**
     * readString may return null, which matches the nullable orderId, so a null written by
     * writeToParcel comes back as null instead of failing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitOrderResponseData> {
        override fun createFromParcel(parcel: Parcel): SubmitOrderResponseData {
            return SubmitOrderResponseData(parcel)
        }

        override fun newArray(size: Int): Array<SubmitOrderResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
