/*
 * Describes a recommended device bound from JSON by Jackson and moves it through Android parcels.
 * The six strings, the upfront-payment boolean and the optional safe-device list are written in a
 * fixed order. The parcel constructor reads them back in that order, and readSafeDevices handles
 * the list.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.so1.SafeDevice

data class RecommendedDevice(
    @JsonProperty("name") val name: String?,
    @JsonProperty("deviceBrand") val deviceBrand: String?,
    @JsonProperty("deviceColor") val deviceColor: String?,
    @JsonProperty("deviceModel") val deviceModel: String?,
    @JsonProperty("deviceRRP") val deviceRRP: String?,
    @JsonProperty("deviceImageUrl") val deviceImageUrl: String?,
    @JsonProperty("requireUpfrontPayment") val requireUpfrontPayment: Boolean = false,
    @JsonProperty("safeDevices") val safeDevices: ArrayList<SafeDevice>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        readSafeDevices(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(deviceBrand)
        parcel.writeString(deviceColor)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceRRP)
        parcel.writeString(deviceImageUrl)
        // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (requireUpfrontPayment) 1 else 0)
        // A null list writes only 0. Otherwise it writes 1, the size, then each device with
        // writeParcelable, which records its class. Three devices give 1, 3, then three entries.
        safeDevices?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { device -> parcel.writeParcelable(device, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedDevice> {
        override fun createFromParcel(parcel: Parcel): RecommendedDevice {
            return RecommendedDevice(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedDevice?> {
            return arrayOfNulls(size)
        }
    }
}

// Reads a presence flag, then the list size and each device
private fun readSafeDevices(parcel: Parcel): ArrayList<SafeDevice>? {

    // A flag of 0 means the list was null when written, so nothing more is read.
    if (parcel.readInt() == 0) return null

    val numberOfDevices = parcel.readInt()
    return ArrayList<SafeDevice>(numberOfDevices).apply {
        repeat(numberOfDevices) {
            // The class loader of RecommendedDevice is used to resolve the device class recorded
            // in the parcel.
            add(parcel.readParcelable(RecommendedDevice::class.java.classLoader))
        }
    }
}
