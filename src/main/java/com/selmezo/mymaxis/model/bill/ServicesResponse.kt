/*
 * Carries an optional list of TokenAccount entries from JSON and makes it Parcelable. After a
 * presence flag and a count, each account is written with writeParcelable and read back with
 * readParcelable in the same order.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount

@Keep
data class ServicesResponse(
        @JsonProperty("account") val accounts: ArrayList<TokenAccount>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is presized to the count read from the parcel. Each entry is loaded
                // with this class's class loader, and a null entry fails on the !!.
                ArrayList<TokenAccount>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readParcelable<TokenAccount>(ServicesResponse::class.java.classLoader)!!)
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, so the reader stops there and reads no count or entries.
        if (accounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accounts.size)
            accounts.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServicesResponse> {
        override fun createFromParcel(parcel: Parcel): ServicesResponse {
            return ServicesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServicesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
