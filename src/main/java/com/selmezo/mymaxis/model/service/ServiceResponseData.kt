/*
 * Holds token accounts read from a JSON "account" field and carries them across a Parcel by
 * writing a presence flag, a count and each account, which createFromParcel reads back in the same
 * order.
 */
package com.selmezo.mymaxis.model.service

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount

@Keep
data class ServiceResponseData(
    @JsonProperty("account") val accounts: ArrayList<TokenAccount>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null list, and createFromParcel turns a 0 back into null, so null and
        // an empty list stay distinct.
        if (accounts == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(accounts.size)

        for (i in accounts) {
            dest.writeParcelable(i, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceResponseData> {
        override fun createFromParcel(parcel: Parcel): ServiceResponseData {
            var input: ArrayList<TokenAccount>? = null
            if (parcel.readInt() == 0) {
                return ServiceResponseData(input)
            }
            val size = parcel.readInt()
            input = ArrayList(size)

            for(i in 0 until size) {
                // Entries that read back as null are dropped, so the rebuilt list can hold fewer
                // than size items.
                parcel.readParcelable<TokenAccount>(ServiceResponseData::class.java.classLoader)?.let {
                    input.add(it)
                }
            }
            return ServiceResponseData(input)
        }

        override fun newArray(size: Int): Array<ServiceResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
