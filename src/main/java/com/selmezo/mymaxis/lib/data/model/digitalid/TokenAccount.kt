/*
 * Holds one account from a token response. Jackson maps it from JSON, and it travels between
 * Android components as a Parcelable. writeToParcel writes the account number, a subscription
 * count, each subscription in turn, then the brand. The CREATOR reads them back in exactly that
 * order, so the two must be changed together.
 */
package com.selmezo.mymaxis.lib.data.model.digitalid

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class TokenAccount(
    @JsonProperty("accountNo")
    val accountNo: String,
    @JsonProperty("subscriptions")
    val subscriptions: ArrayList<TokenAccountSubscription>,
    @JsonProperty("brand")
    val brand: String?

): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenAccount> {
            override fun createFromParcel(parcel: Parcel) = TokenAccount(
                parcel.readString()!!,
                ArrayList<TokenAccountSubscription>().apply {
                    // The count written by writeToParcel says how many nested subscription reads
                    // follow; a count of two means two subscriptions are read before the brand
                    // string.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(TokenAccountSubscription.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TokenAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This matches only the exact, case-sensitive "HOTLINK", so "Hotlink" or a null brand gives
     * false.
     */
    val isHotlink: Boolean
        get() = brand == "HOTLINK"

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNo)
        dest.writeInt(subscriptions.size)
        for (sub in subscriptions) {
            sub.writeToParcel(dest, flags)
        }
        dest.writeString(brand)
    }
}
