/*
 * Stores a latitude and longitude pair so it can pass through a Parcel, and turns it into an
 * Android Location when asked.
 */
package com.selmezo.mymaxis.model.deal

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class ParcelableLocation(
    private val latitude: Double = 0.0,
    private val longitude: Double = 0.0
) : Parcelable {

        /**
         * Reads latitude and then longitude, the order writeToParcel writes them; changing the
         * order on only one side would swap the two coordinates.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble()
        )

        /**
         * Builds a new Location on each access and sets only the two coordinates, so changes to
         * the returned object never reach this instance.
         */
        val location: Location get() {
            return Location("").apply {
                this.latitude = this@ParcelableLocation.latitude
                this.longitude = this@ParcelableLocation.longitude
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParcelableLocation> {
            override fun createFromParcel(parcel: Parcel): ParcelableLocation {
                return ParcelableLocation(parcel)
            }

            override fun newArray(size: Int): Array<ParcelableLocation?> {
                return arrayOfNulls(size)
            }
        }
}
