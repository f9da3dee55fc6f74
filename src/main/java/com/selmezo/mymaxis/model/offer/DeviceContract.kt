/*
 * Describes a device contract's rebate and contract-length details, all kept as nullable strings
 * taken from JSON, and makes them Parcelable. writeToParcel writes the nine fields in declaration
 * order, and the Creator passes nine readString results to the constructor by position. Adding,
 * removing or reordering a field therefore needs the same change in both places, or values land in
 * the wrong properties.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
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
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeviceContract> = Creator()
    }

    class Creator : Parcelable.Creator<DeviceContract> {
        override fun createFromParcel(parcel: Parcel): DeviceContract = DeviceContract(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<DeviceContract?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractType)
        dest.writeString(rebateCompID)
        dest.writeString(rebateCompDesc)
        dest.writeString(rebateAmount)
        dest.writeString(rebateDuration)
        dest.writeString(zerolution360LogoUrl)
        dest.writeString(zerolution360BenefitsDesc)
        dest.writeString(contractDuration)
        dest.writeString(upgRebateAmount)
    }
}
