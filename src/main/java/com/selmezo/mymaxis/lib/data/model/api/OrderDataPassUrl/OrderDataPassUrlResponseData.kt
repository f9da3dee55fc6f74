/*
 * Carries an order id and a URL, both optional in JSON, and parcels them as two nullable strings
 * with orderId first and url second.
 */
package com.selmezo.mymaxis.lib.data.model.api.OrderDataPassUrl

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class OrderDataPassUrlResponseData (
    @JsonProperty(value = "orderId") val orderId: String? = null,
    @JsonProperty(value = "url") val url: String? = null
): Parcelable {
    /**
     * Reads back in the order writeToParcel writes; swapping either side would put the URL into
     * orderId and the id into url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null orderId or url is written as a null string and comes back as null through
        // readString.
        parcel.writeString(orderId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDataPassUrlResponseData> {
        override fun createFromParcel(parcel: Parcel): OrderDataPassUrlResponseData {
            return OrderDataPassUrlResponseData(parcel)
        }

        override fun newArray(size: Int): Array<OrderDataPassUrlResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
