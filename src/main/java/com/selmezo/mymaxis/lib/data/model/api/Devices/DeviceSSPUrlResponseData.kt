/*
 * Holds the url from a JSON response, defaulting to an empty string when constructed without one,
 * and parcels it as a single string.
 */
package com.selmezo.mymaxis.lib.data.model.api.Devices

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class DeviceSSPUrlResponseData(@JsonProperty("url")
                               var url: String = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceSSPUrlResponseData> {
        override fun createFromParcel(parcel: Parcel): DeviceSSPUrlResponseData {
            return DeviceSSPUrlResponseData(
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeviceSSPUrlResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
