/*
 * Describes a device protection package as JSON-bound fields with non-null defaults, and flattens
 * it into a Parcel so it can pass between Android components. Unknown JSON keys are skipped on
 * reading, and serialization writes the keys in the listed order. The Parcel constructor and
 * writeToParcel use the same order of five strings and one Int.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("packageId", "componentId", "safeDeviceName", "safeDevicePrice", "safeDeviceDetails", "safeDeviceBenefits")
data class DeviceProtection(

    @JsonProperty("packageId")
    var packageId: String = "",

    @JsonProperty("componentId")
    var componentId: String = "",

    @JsonProperty("safeDeviceName")
    var safeDeviceName: String = "",

    @JsonProperty("safeDevicePrice")
    var safeDevicePrice: Int = 0,

    @JsonProperty("safeDeviceDetails")
    var safeDeviceDetails: String = "",

    @JsonProperty("safeDeviceBenefits")
    var safeDeviceBenefits: String = ""

) : Parcelable {
    /**
     * The !! checks hold for parcels made by writeToParcel, because every String property is
     * non-null. A parcel with a null in one of those slots would throw here. safeDevicePrice is
     * read with readInt from the fourth slot, matching the writeInt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeString(componentId)
        parcel.writeString(safeDeviceName)
        parcel.writeInt(safeDevicePrice)
        parcel.writeString(safeDeviceDetails)
        parcel.writeString(safeDeviceBenefits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceProtection> {
        override fun createFromParcel(parcel: Parcel): DeviceProtection {
            return DeviceProtection(parcel)
        }

        override fun newArray(size: Int): Array<DeviceProtection?> {
            return arrayOfNulls(size)
        }
    }
}
