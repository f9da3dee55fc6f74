/*
 * Holds the outcome of a reward claim, with every field nullable, and moves it between Android
 * components as a Parcelable. writeToParcel and the parcel constructor must agree on field order,
 * and each nullable int is preceded by a presence flag.
 */
package com.selmezo.mymaxis.model.deal

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ClaimRewardStatusResponse(
    val barcodeformat: String?,
    val status: Int?,
    val errormessage: String?,
    val transactionid: Int?,
    val vouchercode: String?
) : Parcelable {
    /**
     * A flag of 0 yields null without reading a value; any other flag reads the next int, so a
     * status of 5 is stored as 1 then 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcodeformat)
        // Nullable ints are written as a presence flag followed by the value
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(errormessage)
        if (transactionid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactionid)
        }
        parcel.writeString(vouchercode)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimRewardStatusResponse> {
        override fun createFromParcel(parcel: Parcel): ClaimRewardStatusResponse {
            return ClaimRewardStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<ClaimRewardStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
