/*
 * Holds the nullable orderId from the JSON key orderId and moves it through a Parcel as a single
 * string.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CreateOrderResponseData(
    @JsonProperty("orderId") val orderId: String?
) : Parcelable {
    /**
     * A null orderId written by writeString reads back as null, so no check is needed here.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderResponseData> {
        override fun createFromParcel(parcel: Parcel): CreateOrderResponseData {
            return CreateOrderResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
