/*
 * Holds the decoded body of an order-data-pass call, with its nested data read from the JSON key
 * "responsedata" exactly as spelled, and makes the object Parcelable. The parcel form is a single
 * int written and read back, so no JSON field travels through it.
 */
package com.selmezo.mymaxis.lib.data.model.api.OrderDataPass

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class OrderDataPassResponse() : BaseMXLResponseObject(), Parcelable {

    @JsonProperty("responsedata")
    var responseData: OrderDataPassResponseData? = null

    /**
     * Reads the one int that writeToParcel wrote and discards it, leaving responseData at its
     * default.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    // Only a marker value is parcelled; responseData is not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<OrderDataPassResponse> {
        override fun createFromParcel(parcel: Parcel): OrderDataPassResponse {
            return OrderDataPassResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderDataPassResponse?> {
            return arrayOfNulls(size)
        }
    }
}
