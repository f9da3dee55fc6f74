package com.selmezo.mymaxis.lib.data.model.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * An address that an offer's device is delivered to (or a fibre line installed at): three lines,
 * postcode, city and state. Unknown JSON keys are ignored and null fields are left out on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DeliveryAddress(
    var address1: String? = null,
    var address2: String? = null,
    var address3: String? = null,
    var postcode: String? = null,
    var city: String? = null,
    var state: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(address3)
        dest.writeString(postcode)
        dest.writeString(city)
        dest.writeString(state)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddress = DeliveryAddress(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DeliveryAddress?> = arrayOfNulls(size)
    }
}
