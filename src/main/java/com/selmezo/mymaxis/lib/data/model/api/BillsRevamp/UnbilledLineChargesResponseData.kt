/*
 * Holds the total unbilled amount and the per-number details from a JSON response, and parcels
 * them for passing between Android components. writeToParcel puts the total first, then a presence
 * flag, then the count and each detail. createFromParcel reads the same fields in the same order,
 * so the two must change together.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails

class UnbilledLineChargesResponseData (@JsonProperty("totalUnbilledAmount")
                                      val totalUnbilledAmount: String? = null,@JsonProperty("msisdnDetails")
                                      val msisdnDetails: ArrayList<MSISDNDetails>? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(totalUnbilledAmount)
        val details = msisdnDetails
        // 0 marks a null list, 1 is followed by the size and the items
        if (details == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // Example: two details give the total, 1, 2, then two parcelled items, while a null list
        // gives only the total and 0.
        dest.writeInt(details.size)
        for (detail in details) {
            dest.writeParcelable(detail, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnbilledLineChargesResponseData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UnbilledLineChargesResponseData {
            val totalUnbilledAmount = parcel.readString()
            val msisdnDetails: ArrayList<MSISDNDetails?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<MSISDNDetails?>(size)
                repeat(size) {
                    // The class loader lets readParcelable resolve the class name that
                    // writeParcelable recorded for each item.
                    list.add(parcel.readParcelable(UnbilledLineChargesResponseData::class.java.classLoader))
                }
                list
            }
            // The list is built with nullable elements because readParcelable returns a nullable
            // value, so it is cast to the constructor's type here.
            return UnbilledLineChargesResponseData(totalUnbilledAmount, msisdnDetails as ArrayList<MSISDNDetails>?)
        }

        override fun newArray(size: Int): Array<UnbilledLineChargesResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
