/*
 * Holds a latitude and longitude bound to the "lat" and "lng" JSON keys and parcels them as two
 * doubles.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodingLocation(
        @JsonProperty("lat") val latitude: Double,
        @JsonProperty("lng") val longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Latitude is written first. createFromParcel reads by position, so swapping these lines
        // would swap the coordinates: (3.1, 101.6) would come back as (101.6, 3.1).
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GeocodingLocation> {
        override fun createFromParcel(parcel: Parcel): GeocodingLocation {
            return GeocodingLocation(
                    parcel.readDouble(),
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GeocodingLocation?> {
            return arrayOfNulls(size)
        }
    }
}
