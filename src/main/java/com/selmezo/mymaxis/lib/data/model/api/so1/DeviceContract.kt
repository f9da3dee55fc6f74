/*
 * Holds one device contract's details as nullable strings bound to JSON keys of the same names,
 * and carries them between Android components as a Parcelable. The Parcel constructor reads the
 * nine strings back in exactly the order writeToParcel writes them, so the two must always change
 * together.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceContract(
    @JsonProperty("contractType") val contractType: String? = null,
    @JsonProperty("rebateCompID") val rebateCompID: String? = null,
    @JsonProperty("rebateCompDesc") val rebateCompDesc: String? = null,
    @JsonProperty("rebateAmount") val rebateAmount: String? = null,
    @JsonProperty("rebateDuration") val rebateDuration: String? = null,
    @JsonProperty("zerolution360LogoUrl") val zerolution360LogoUrl: String? = null,
    @JsonProperty("zerolution360BenefitsDesc") val zerolution360BenefitsDesc: String? = null,
    @JsonProperty("contractDuration") val contractDuration: String? = null,
    @JsonProperty("upgRebateAmount") val upgRebateAmount: String? = null
) : Parcelable {
    /**
     * Reads fields by position, so the first string becomes contractType and the ninth becomes
     * upgRebateAmount. Adding a field here without the same slot in writeToParcel shifts every
     * later value. Null strings written by writeToParcel come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractType)
        parcel.writeString(rebateCompID)
        parcel.writeString(rebateCompDesc)
        parcel.writeString(rebateAmount)
        parcel.writeString(rebateDuration)
        parcel.writeString(zerolution360LogoUrl)
        parcel.writeString(zerolution360BenefitsDesc)
        parcel.writeString(contractDuration)
        parcel.writeString(upgRebateAmount)
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceContract> {
        override fun createFromParcel(parcel: Parcel): DeviceContract {
            return DeviceContract(parcel)
        }

        override fun newArray(size: Int): Array<DeviceContract?> {
            return arrayOfNulls(size)
        }
    }
}
