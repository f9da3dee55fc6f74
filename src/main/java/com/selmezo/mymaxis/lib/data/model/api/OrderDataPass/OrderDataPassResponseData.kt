/*
 * Carries the transaction id that Jackson reads from "orderDataTransactionId" and parcels it as a
 * marker int followed by the id string.
 */
package com.selmezo.mymaxis.lib.data.model.api.OrderDataPass

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class OrderDataPassResponseData() : Parcelable {

    /**
     * Starts as an empty string instead of null, so the field stays non-null when the JSON lacks
     * the key.
     */
    @JsonProperty("orderDataTransactionId")
    var transactionId: String = ""

    constructor(parcel: Parcel) : this() {
        // Consumes the marker int, then reads transactionId.
        parcel.readInt()
        // A null string read from the parcel is turned back into "", so transactionId is non-null
        // after unparcelling too.
        transactionId = parcel.readString() ?: ""
    }

    // A marker value is parcelled, followed by transactionId.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel goes through the parcel constructor, whose reads must stay in
     * writeToParcel's order: the int first, then the string.
     */
    companion object CREATOR : Parcelable.Creator<OrderDataPassResponseData> {
        override fun createFromParcel(parcel: Parcel): OrderDataPassResponseData {
            return OrderDataPassResponseData(parcel)
        }

        override fun newArray(size: Int): Array<OrderDataPassResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
