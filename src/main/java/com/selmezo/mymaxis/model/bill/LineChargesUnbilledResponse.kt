/*
 * Holds the total unbilled amount and a list of UnbilledDetail entries, the list read from the
 * JSON key msisdnDetails. Both are non-null and are parcelled as amount, count, then each detail,
 * with UnbilledDetail handling its own bytes.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class LineChargesUnbilledResponse(
    @JsonProperty("totalUnbilledAmount") val totalUnbilledAmount: String,
    @JsonProperty("msisdnDetails") val unbilledDetails: List<UnbilledDetail>
) : Parcelable {
    // Details are stored as a count followed by each detail, without per-item null markers
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { UnbilledDetail.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The amount is read back with !!, so it must not be null. Three details, for example, write
     * the amount string, then 3, then three UnbilledDetail blocks, and the constructor consumes
     * exactly that sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(totalUnbilledAmount)
            writeInt(unbilledDetails.size)
            unbilledDetails.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineChargesUnbilledResponse> {
        override fun createFromParcel(parcel: Parcel): LineChargesUnbilledResponse {
            return LineChargesUnbilledResponse(parcel)
        }

        override fun newArray(size: Int): Array<LineChargesUnbilledResponse?> {
            return arrayOfNulls(size)
        }
    }
}
