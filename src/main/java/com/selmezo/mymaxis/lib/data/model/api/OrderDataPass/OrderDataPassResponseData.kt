package com.selmezo.mymaxis.lib.data.model.api.OrderDataPass

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class OrderDataPassResponseData() : Parcelable {

    @JsonProperty("orderDataTransactionId")
    var transactionId: String = ""

    constructor(parcel: Parcel) : this() {
        // Consumes the marker int; transactionId stays at its empty default after unparcelling.
        parcel.readInt()
    }

    // Only a marker value is parcelled; transactionId is not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDataPassResponseData> {
        override fun createFromParcel(parcel: Parcel): OrderDataPassResponseData {
            return OrderDataPassResponseData(parcel)
        }

        override fun newArray(size: Int): Array<OrderDataPassResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
