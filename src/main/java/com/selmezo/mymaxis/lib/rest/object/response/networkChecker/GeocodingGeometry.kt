/*
 * Wraps one GeocodingLocation read from the "location" JSON key. It parcels that location by
 * handing off entirely to the location's own writer and creator.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodingGeometry(
        @JsonProperty("location") val location: GeocodingLocation
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes no bytes of its own, so the parcel layout is exactly two doubles.
        location.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GeocodingGeometry> {
        override fun createFromParcel(parcel: Parcel): GeocodingGeometry {
            return GeocodingGeometry(GeocodingLocation.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GeocodingGeometry?> {
            return arrayOfNulls(size)
        }
    }
}
