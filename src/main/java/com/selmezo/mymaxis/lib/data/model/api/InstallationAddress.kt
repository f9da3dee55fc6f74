/*
 * Carries an installation address that Jackson maps from JSON and that can be passed between
 * components as a Parcel. Unknown JSON keys are ignored when reading, and null fields are left out
 * when writing JSON. writeToParcel and CREATOR must handle the seven strings in the same order,
 * because a Parcel is read back by position.
 */
package com.selmezo.mymaxis.lib.data.model.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Property names differ from the JSON keys: address reads formattedAddress, postcode reads
 * postalCode and state reads displayStateOrProvince.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = [])
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class InstallationAddress(@JsonProperty("formattedAddress")
                          var address: String? = null, @JsonProperty("formattedAddress1")
                          var address1: String? = null, @JsonProperty("formattedAddress2")
                          var address2: String? = null, @JsonProperty("formattedAddress3")
                          var address3: String? = null, @JsonProperty("postalCode") var postcode: String? = null,
                          @JsonProperty("displayStateOrProvince")
                          var state: String? = null, @JsonProperty("city")
                          var city: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is address, address1, address2, address3, postcode, state, city. A new field must
     * go at the same position here and in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(address3)
        dest.writeString(postcode)
        dest.writeString(state)
        dest.writeString(city)
    }

    companion object CREATOR : Parcelable.Creator<InstallationAddress> {
        /**
         * Any readString may return null, which the nullable constructor parameters accept.
         */
        override fun createFromParcel(parcel: Parcel): InstallationAddress {
            return InstallationAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InstallationAddress?> {
            return arrayOfNulls(size)
        }
    }
}
