/*
 * Describes a location with coordinates, a slot number and a place id, bound by Jackson to JSON
 * keys such as "uuid", "latitude" and "slotNo". It parcels all eight fields for passing between
 * Android components. writeToParcel and createFromParcel share one fixed field order, so a change
 * to either must be made in both.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The last property defaults to 0 and is bound to the JSON key "userFavoriteLocationId", which is
 * spelled differently from the property name.
 */
data class FavouriteLocation(
        @JsonProperty("uuid") val uuid: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("type") var type: String,
        @JsonProperty("latitude") val latitude: Double,
        @JsonProperty("longitude") val longitude: Double,
        @JsonProperty("slotNo") var slotNo: Int,
        @JsonProperty("placeId") val placeId: String,
        @JsonProperty("userFavoriteLocationId") var userFavouriteLocationId: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeInt(slotNo)
        dest.writeString(placeId)
        dest.writeInt(userFavouriteLocationId)
    }

    companion object CREATOR : Parcelable.Creator<FavouriteLocation> {
        override fun createFromParcel(parcel: Parcel): FavouriteLocation {
            // Reads values in the order writeToParcel wrote them; each !! throws if the stored
            // string was null.
            return FavouriteLocation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FavouriteLocation?> {
            return arrayOfNulls(size)
        }
    }
}
