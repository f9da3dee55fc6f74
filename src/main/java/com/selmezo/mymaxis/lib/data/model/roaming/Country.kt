/*
 * Describes one roaming country by code, display name, name and group, each mapped from its own
 * JSON key by Jackson. For parcelling it is flattened to four strings, and createFromParcel must
 * read them back in the same code, displayName, name, group order.
 */
package com.selmezo.mymaxis.lib.data.model.roaming

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Country(
    @JsonProperty("countryCode")
    val code: String,
    @JsonProperty("displayName")
    val displayName: String,
    @JsonProperty("countryName")
    val name: String,
    @JsonProperty("countryGroup")
    val group: String,
) : Parcelable {

    /**
     * Field order here is the wire format; reordering it without changing createFromParcel would
     * put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(displayName)
        parcel.writeString(name)
        parcel.writeString(group)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Each read uses !!, so a null string in the parcel throws a NullPointerException
            // instead of producing a Country with a null field.
            return Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

}
