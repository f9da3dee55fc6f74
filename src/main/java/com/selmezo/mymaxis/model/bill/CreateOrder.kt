/*
 * Wraps the list of add-on items sent under the JSON key addOn and flattens it into a Parcel. Each
 * item's bytes are written and read by CreateOrderItem itself, so the two classes must keep their
 * field order in step.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CreateOrder(
    @JsonProperty("addOn") val addOn: List<CreateOrderItem>
) : Parcelable {
    // Items are stored as a count followed by each item, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { CreateOrderItem.CREATOR.createFromParcel(parcel) }
    )

    /**
     * An empty list writes only 0 and reads back as an empty list, while two items write 2
     * followed by each item's offeringId and flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(addOn.size)
            addOn.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrder> {
        override fun createFromParcel(parcel: Parcel): CreateOrder {
            return CreateOrder(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrder?> {
            return arrayOfNulls(size)
        }
    }
}
