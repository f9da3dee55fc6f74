/*
 * Pairs an offering id with a selected flag, mapped from the JSON keys offeringId and isSelected,
 * and parcels them as a string followed by an int.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CreateOrderItem(
    @JsonProperty("offeringId") val offeringId: String,
    @JsonProperty("isSelected") val isSelected: Boolean
) : Parcelable {
    /**
     * The !! throws NullPointerException if the string read is null, and any nonzero int counts as
     * selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offeringId)
        // Stores the flag as 1 or 0 to match the != 0 read.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderItem> {
        override fun createFromParcel(parcel: Parcel): CreateOrderItem {
            return CreateOrderItem(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
