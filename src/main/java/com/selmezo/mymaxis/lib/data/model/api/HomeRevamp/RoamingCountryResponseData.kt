/*
 * Holds a nullable list of country strings that Jackson reads from the countries key, and parcels
 * it as a string list.
 */
package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

class RoamingCountryResponseData(
    @JsonProperty("countries") val countries: ArrayList<String>? = null
) : Parcelable {
    /**
     * createStringArrayList returns null when writeStringList was given a null list, so a missing
     * countries value survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoamingCountryResponseData> {
        override fun createFromParcel(parcel: Parcel): RoamingCountryResponseData {
            return RoamingCountryResponseData(parcel)
        }

        override fun newArray(size: Int): Array<RoamingCountryResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
