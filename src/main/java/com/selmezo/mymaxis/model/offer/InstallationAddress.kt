/*
 * Models an installation address whose JSON field names differ from its Kotlin property names, and
 * makes it Parcelable. The seven nullable strings are written in declaration order and read back
 * by position in the Creator, so the two lists must stay aligned. The properties are var, so
 * holders of an instance can change them after parsing.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson skips unknown JSON keys instead of failing, and leaves out null properties when it
 * writes this object. As a plain class rather than a data class, it compares by identity and not
 * by field values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
class InstallationAddress(
    @JsonProperty("formattedAddress") var address: String?,
    @JsonProperty("formattedAddress1") var address1: String?,
    @JsonProperty("formattedAddress2") var address2: String?,
    @JsonProperty("formattedAddress3") var address3: String?,
    @JsonProperty("postalCode") var postcode: String?,
    @JsonProperty("displayStateOrProvince") var state: String?,
    @JsonProperty("city") var city: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InstallationAddress> = Creator()
    }

    class Creator : Parcelable.Creator<InstallationAddress> {
        override fun createFromParcel(parcel: Parcel): InstallationAddress = InstallationAddress(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<InstallationAddress?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(address3)
        dest.writeString(postcode)
        dest.writeString(state)
        dest.writeString(city)
    }
}
