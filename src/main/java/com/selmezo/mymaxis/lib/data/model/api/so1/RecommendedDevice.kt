/*
 * Holds one recommended device as mapped from JSON by Jackson, and lets it be passed between
 * Android components through a Parcel. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so any field that is added, removed
 * or moved must change on both sides together. Nested SafeDevice entries are written inline by
 * their own writeToParcel and rebuilt through SafeDevice.CREATOR, with no class name stored.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class RecommendedDevice(
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("deviceBrand") val deviceBrand: String? = null,
    @JsonProperty("deviceColor") val deviceColor: String? = null,
    @JsonProperty("deviceModel") val deviceModel: String? = null,
    @JsonProperty("deviceRRP") val deviceRRP: String? = null,
    @JsonProperty("deviceImageUrl") val deviceImageUrl: String? = null,
    @JsonProperty("requireUpfrontPayment") val requireUpfrontPayment: Boolean = false,
    @JsonProperty("safeDevices") val safeDevices: ArrayList<SafeDevice>? = null
    ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(deviceBrand)
        dest.writeString(deviceColor)
        dest.writeString(deviceModel)
        dest.writeString(deviceRRP)
        dest.writeString(deviceImageUrl)
        // The boolean goes out as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        dest.writeInt(if (requireUpfrontPayment) 1 else 0)
        // A 0 flag marks a null list; otherwise the size precedes the items
        if (safeDevices == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // For two devices the stream holds 1, 2 and then both entries back to back; an empty list
        // writes 1, 0 and is read back as an empty list, not null.
        dest.writeInt(safeDevices.size)
        for (device in safeDevices) {
            device.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedDevice> {
        override fun createFromParcel(parcel: Parcel): RecommendedDevice {
            val name = parcel.readString()
            val deviceBrand = parcel.readString()
            val deviceColor = parcel.readString()
            val deviceModel = parcel.readString()
            val deviceRRP = parcel.readString()
            val deviceImageUrl = parcel.readString()
            val requireUpfrontPayment = parcel.readInt() != 0
            val safeDevices = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is sized from the stored count, and the loop consumes exactly that many
                // SafeDevice records, so the parcel position lands on whatever follows them.
                val list = ArrayList<SafeDevice>(size)
                for (i in 0 until size) {
                    list.add(SafeDevice.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return RecommendedDevice(name, deviceBrand, deviceColor, deviceModel, deviceRRP, deviceImageUrl,
                requireUpfrontPayment, safeDevices)
        }

        override fun newArray(size: Int): Array<RecommendedDevice?> {
            return arrayOfNulls(size)
        }
    }

}
