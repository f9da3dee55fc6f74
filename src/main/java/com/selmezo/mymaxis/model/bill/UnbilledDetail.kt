/*
 * Carries the msisdn and its unbilled amount, both as strings, mapped from JSON keys by Jackson
 * and moved between Android components as a Parcelable.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class UnbilledDetail(
    @JsonProperty("msisdn") val msisdn: String,
    @JsonProperty("unbilledamount") val unbilledAmount: String
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null string in the parcel
     * throws here, since both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(unbilledAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnbilledDetail> {
        override fun createFromParcel(parcel: Parcel): UnbilledDetail {
            return UnbilledDetail(parcel)
        }

        override fun newArray(size: Int): Array<UnbilledDetail?> {
            return arrayOfNulls(size)
        }
    }

}
