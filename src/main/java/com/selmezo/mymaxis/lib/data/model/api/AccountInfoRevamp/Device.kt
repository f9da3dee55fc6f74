/*
 * Holds a device's name and IMEI, both optional and both bound from JSON. It parcels them as two
 * strings, name first, and createFromParcel reads them back in that same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Device(@JsonProperty("name") var name: String? = null,
                  @JsonProperty("imei") var imei: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(imei)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            // The argument order must match the order in writeToParcel, or name and imei swap
            // values.
            return Device(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
