/*
 * Parcelable pair of strings that RouterDevice writes inline in its own parcel: writeToParcel
 * writes billingOfferId then skuId, and createFromParcel reads them back in that same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class RouterDeviceAttributes(
    @JsonProperty("billingOfferId") val billingOfferId: String,
    @JsonProperty("skuId") val skuId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(billingOfferId)
        dest.writeString(skuId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RouterDeviceAttributes> {
        override fun createFromParcel(parcel: Parcel): RouterDeviceAttributes {
            return RouterDeviceAttributes(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RouterDeviceAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Android needs to recreate this object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RouterDeviceAttributes> = Creator()
    }
}
