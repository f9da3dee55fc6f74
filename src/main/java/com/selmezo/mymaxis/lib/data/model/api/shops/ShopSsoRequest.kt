/*
 * Carries a ShopFeature and seven subscriber strings through a Parcel. Parcel values are read back
 * by position, not by name, so writeToParcel and createFromParcel must keep the same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops

import android.os.Parcel
import android.os.Parcelable

data class ShopSsoRequest(
    var shopFeature: ShopFeature,

    var msisdn: String,

    var account: String,

    var mainMsisdn: String,

    var brand: String,

    var nickname: String,

    var email: String,

    var plan: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The feature is written inline first, so it must be read back first through
        // ShopFeature.CREATOR.
        shopFeature.writeToParcel(parcel, flags)
        parcel.writeString(msisdn)
        parcel.writeString(account)
        parcel.writeString(mainMsisdn)
        parcel.writeString(brand)
        parcel.writeString(nickname)
        parcel.writeString(email)
        parcel.writeString(plan)
    }

    companion object CREATOR : Parcelable.Creator<ShopSsoRequest> {

        override fun createFromParcel(parcel: Parcel): ShopSsoRequest {
            // The strings are read from msisdn through plan in the order they were written. Each
            // !! turns a null string into a NullPointerException.
            return ShopSsoRequest(
                ShopFeature.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShopSsoRequest?> {
            return arrayOfNulls(size)
        }
    }

}
