/*
 * Holds a non-null list of payments bound from "paymentlist" and parcels it as a count followed by
 * each Payment. With no presence flag, an empty list writes just 0 and comes back empty.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class GetLastPaymentsResponseData(

    @param:JsonProperty("paymentlist")
    val payments: ArrayList<Payment>

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payments.size)
        payments.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLastPaymentsResponseData> {
        override fun createFromParcel(parcel: Parcel): GetLastPaymentsResponseData {
            val size = parcel.readInt()
            // Pre-sizes the list to the count read; a negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            val payments = ArrayList<Payment>(size)
            // Reads items in the order they were written, each Payment consuming its own fields.
            for (i in 0 until size) {
                payments.add(Payment.CREATOR.createFromParcel(parcel))
            }
            return GetLastPaymentsResponseData(payments)
        }

        override fun newArray(size: Int): Array<GetLastPaymentsResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
