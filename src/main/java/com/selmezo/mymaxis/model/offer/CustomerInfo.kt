/*
 * Carries three nullable customer strings mapped from JSON keys and makes them Parcelable.
 * writeToParcel writes them to the Parcel in declaration order, and createFromParcel reads them
 * back in that same order.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class CustomerInfo(
    @JsonProperty("riskCategory") val riskCategory: String?,
    @JsonProperty("currentRatePlan") val currentRatePlane: String?,
    @JsonProperty("msisdn") val msisdn: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomerInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CustomerInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerInfo = CustomerInfo(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<CustomerInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(riskCategory)
        dest.writeString(currentRatePlane)
        dest.writeString(msisdn)
    }
}
