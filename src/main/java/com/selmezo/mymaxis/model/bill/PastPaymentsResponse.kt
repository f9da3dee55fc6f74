/*
 * Wraps the optional list of past payments from a JSON response and makes it Parcelable. Each
 * PastPayment is written inline through its own writeToParcel and read back through
 * PastPayment.createFromParcel.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class PastPaymentsResponse(
        @JsonProperty("paymentlist") val pastPayments: List<PastPayment>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else mutableListOf<PastPayment>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(PastPayment.createFromParcel(parcel))
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pastPayments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pastPayments.size)
            pastPayments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PastPaymentsResponse> {
        override fun createFromParcel(parcel: Parcel): PastPaymentsResponse {
            return PastPaymentsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PastPaymentsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
