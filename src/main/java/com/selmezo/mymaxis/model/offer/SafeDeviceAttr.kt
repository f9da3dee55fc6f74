/*
 * Carries three offer identifiers bound from JSON and writes them to a Parcel as three strings in
 * declaration order, which createFromParcel reads back in that same order.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SafeDeviceAttr(
    @param:JsonProperty("billingOfferId") @field:JsonProperty("billingOfferId") val billingOfferId: String?,
    @param:JsonProperty("relationId") @field:JsonProperty("relationId") val relationId: String?,
    @param:JsonProperty("componentId") @field:JsonProperty("componentId") val componentId: String,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billingOfferId)
        dest.writeString(relationId)
        // componentId is non-null, so this position always holds a real string when written by
        // this class.
        dest.writeString(componentId)
    }

    class Creator : Parcelable.Creator<SafeDeviceAttr> {
        override fun createFromParcel(parcel: Parcel): SafeDeviceAttr {
            // The !! on the third read throws NullPointerException if the parcel holds null where
            // componentId should be.
            return SafeDeviceAttr(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SafeDeviceAttr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeDeviceAttr> = Creator()
    }
}
