/*
 * Pairs an optional msisdn with a required plan name from the JSON keys msisdn and planName, and
 * parcels both strings in that order.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class HotlinkSubscription(
    @JsonProperty("msisdn") val msisdn: String? = null,
    @JsonProperty("planName") val planName: String
) : Parcelable {
    /**
     * Only planName uses !!, so a Parcel holding null in the second slot throws
     * NullPointerException, while a null msisdn is accepted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(msisdn)
            writeString(planName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotlinkSubscription> {
        override fun createFromParcel(parcel: Parcel): HotlinkSubscription {
            return HotlinkSubscription(parcel)
        }

        override fun newArray(size: Int): Array<HotlinkSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
