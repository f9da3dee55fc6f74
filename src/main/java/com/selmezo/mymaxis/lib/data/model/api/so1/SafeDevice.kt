/*
 * Describes one SafeDevice option as mapped from JSON by Jackson: name, rate, details, benefits
 * and a required SafeDeviceAttr. It marshals itself to and from an Android Parcel.
 * RecommendedDevice writes these records inline and rebuilds them through CREATOR, so the field
 * order here is part of that outer layout.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeDevice(@JsonProperty("name") val name: String? = null,
                      @JsonProperty("rate") val rate: Int? = null,
                      @JsonProperty("details") var details: String? = null,
                      @JsonProperty("benefits") var benefits: String? = null,
                      @set:JsonProperty("uxfAttributes")
                      @JsonProperty("uxfAttributes") var attribute: SafeDeviceAttr):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A 0 flag marks a null rate
        if (rate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A rate of 0 writes 1 then 0, while a null rate writes only 0.
            dest.writeInt(rate)
        }
        dest.writeString(details)
        dest.writeString(benefits)
        // Because attribute is non-null, it is written with no presence flag and always occupies
        // its full record.
        attribute.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafeDevice> {
        override fun createFromParcel(parcel: Parcel): SafeDevice {
            return SafeDevice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcelableCreator<SafeDeviceAttr>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SafeDevice?> {
            return arrayOfNulls(size)
        }
    }
}
