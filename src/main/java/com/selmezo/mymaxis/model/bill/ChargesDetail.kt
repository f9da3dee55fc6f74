/*
 * Carries nullable msisdn, total amount and SIM number strings mapped from the JSON keys msisdn,
 * totalamount and simnumber, and passes them through a Parcel. Being a plain class rather than a
 * data class, it has no generated equals, copy or toString.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class ChargesDetail(
    @JsonProperty("msisdn") val msisdn: String?,
    @JsonProperty("totalamount") val totalAmount: String?,
    @JsonProperty("simnumber") val simNumber: String?
) : Parcelable {
    /**
     * Reads the strings in writeToParcel's order, and any of them may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(totalAmount)
        parcel.writeString(simNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChargesDetail> {
        override fun createFromParcel(parcel: Parcel): ChargesDetail {
            return ChargesDetail(parcel)
        }

        override fun newArray(size: Int): Array<ChargesDetail?> {
            return arrayOfNulls(size)
        }
    }
}
