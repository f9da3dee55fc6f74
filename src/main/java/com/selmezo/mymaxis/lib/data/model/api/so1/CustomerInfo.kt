/*
 * Holds a customer's risk category, current rate plan and MSISDN, which are read from JSON and
 * passed between Android components as a Parcel of three strings.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CustomerInfo(
    @JsonProperty("riskCategory")
    val riskCategory: String? = null,
    @JsonProperty("currentRatePlan")
    val currentRatePlane: String? = null,
    @JsonProperty("msisdn")
    val msisdn: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in a fixed order. createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(riskCategory)
        parcel.writeString(currentRatePlane)
        parcel.writeString(msisdn)
    }

    companion object CREATOR : Parcelable.Creator<CustomerInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerInfo {
            return CustomerInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
