/*
 * Describes a device offer with a name, rate, text fields and a required SafeDeviceAttr, bound
 * from JSON and able to travel through a Parcel. The parcel layout is name, a flag-prefixed rate,
 * details, benefits, then the attribute's own fields, and createFromParcel reads them back in that
 * order.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter except attribute defaults to null, so callers can leave those out, but attribute
 * must always be given.
 */
data class SafeDevice(
    @param:JsonProperty("name") @field:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("rate") @field:JsonProperty("rate") val rate: Int? = null,
    @param:JsonProperty("details") @field:JsonProperty("details") var details: String? = null,
    @param:JsonProperty("benefits") @field:JsonProperty("benefits") var benefits: String? = null,
    @param:JsonProperty("uxfAttributes") @field:JsonProperty("uxfAttributes") @set:JsonProperty("uxfAttributes") var attribute: SafeDeviceAttr,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A nullable Int cannot go straight into the parcel, so a flag comes first; a rate of 5
        // writes 1 then 5, and null writes only 0.
        if (rate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rate)
        }
        dest.writeString(details)
        dest.writeString(benefits)
        // The attribute's strings are written inline, right after benefits, and are read back
        // through SafeDeviceAttr.CREATOR.
        attribute.writeToParcel(dest,flags)
    }

    class Creator : Parcelable.Creator<SafeDevice> {
        override fun createFromParcel(parcel: Parcel): SafeDevice {
            return SafeDevice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                SafeDeviceAttr.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SafeDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeDevice> = Creator()
    }
}
