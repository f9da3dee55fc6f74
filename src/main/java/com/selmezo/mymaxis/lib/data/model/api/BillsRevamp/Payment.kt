/*
 * Holds one payment's amount and date as strings, bound from JSON through the constructor
 * parameters, and parcels them as two strings in that order.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class Payment(

    @param:JsonProperty("paymentamount")
    val paymentAmount: String,
    @param:JsonProperty("paymentdate")
    val paymentDate: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentAmount)
        parcel.writeString(paymentDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            // The !! on both reads relies on writeToParcel always writing the two non-null
            // properties.
            return Payment(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
