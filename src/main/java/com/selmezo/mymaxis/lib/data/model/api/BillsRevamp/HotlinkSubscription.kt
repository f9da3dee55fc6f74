/*
 * Carries a subscription's msisdn and plan name, bound by Jackson to JSON keys and passed between
 * Android components as a Parcelable. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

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
     * msisdn may come back null, but a null planName in the parcel throws NullPointerException
     * through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(planName)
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
