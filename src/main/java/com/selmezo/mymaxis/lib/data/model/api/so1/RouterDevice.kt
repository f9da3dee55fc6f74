/*
 * Parcelable model whose JSON fields are bound by Jackson property names, with a nested
 * RouterDeviceAttributes. The parcel stores no field names, so writeToParcel and
 * Creator.createFromParcel must keep the same field order. Strings go in declaration order, the
 * attributes are written inline by their own writeToParcel, and each nullable number is a 0/1 flag
 * followed by its value only when the flag is 1. Any change to the field list must be made in both
 * places.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only name and attributes are non-null, and the reader relies on both being present in the
 * parcel.
 */
data class RouterDevice(
    @JsonProperty("name") val name: String,
    @JsonProperty("rateDetails") val rateDetails: String? = null,
    @JsonProperty("details") val details: String? = null,
    @JsonProperty("attributes") val attributes: RouterDeviceAttributes,
    @JsonProperty("benefits") val benefits: String? = null,
    @JsonProperty("advPayment") val advPayment: Float? = null,
    @JsonProperty("price") val price: Float? = null,
    @JsonProperty("contractType") val contractType: String? = null,
    @JsonProperty("contractDuration") val contractDuration: Int? = null,
    @JsonProperty("planAdvancePrice") val planAdvancePrice: Float? = null,
    @JsonProperty("deviceUpfrontPrice") val deviceUpfrontPrice: Float? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(rateDetails)
        dest.writeString(details)
        // Attributes have no presence flag because the property is non-null, and
        // RouterDeviceAttributes.CREATOR reads them back at this exact position.
        attributes.writeToParcel(dest, flags)
        dest.writeString(benefits)
        when (this.advPayment) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(advPayment)
            }
        }
        when (this.price) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(price)
            }
        }
        dest.writeString(contractType)
        // contractDuration is an Int, so it uses writeInt, and the reader must use readInt at the
        // same position.
        when (this.contractDuration) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(contractDuration)
            }
        }
        when (this.planAdvancePrice) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(planAdvancePrice)
            }
        }
        when (this.deviceUpfrontPrice) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(deviceUpfrontPrice)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RouterDevice> {
        override fun createFromParcel(parcel: Parcel): RouterDevice {
            // Arguments are read in constructor order, and readString()!! throws if name was
            // written as null. For example, a null price is written as flag 0 with no float after
            // it, so the next read returns contractType.
            return RouterDevice(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                RouterDeviceAttributes.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<RouterDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouterDevice> = Creator()
    }
}
