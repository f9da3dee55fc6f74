/*
 * Holds one contract's details from JSON and parcels them field by field. createFromParcel reads
 * in the order writeToParcel writes: four required strings, the nullable device name, then
 * totalDuration as a presence flag plus a value. contractName joins type with totalDuration plus
 * one.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ContractDetail(
    @JsonProperty("type") var type: String,
    @JsonProperty("startDate") var startDate: String,
    @JsonProperty("endDate") var endDate: String,
    @JsonProperty("duration") var duration: String,
    @JsonProperty("deviceName") val deviceName: String?,
    @JsonProperty("totalDuration") val totalDuration: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(duration)
        parcel.writeString(deviceName)
        // Presence flag followed by the value
        if (totalDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalDuration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val contractName: String
        get() {
            // Example: type "X" with totalDuration 11 gives "X 12". A null totalDuration puts the
            // text "null" after the space.
            return "$type ${totalDuration?.plus(1)}"
        }

    companion object CREATOR : Parcelable.Creator<ContractDetail> {
        override fun createFromParcel(parcel: Parcel): ContractDetail {
            // The !! throws if any of the four required strings reads back as null.
            return ContractDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContractDetail?> {
            return arrayOfNulls(size)
        }
    }
}
