/*
 * Describes one bundled add-on, filled by Jackson through the @JsonProperty names, and lets it be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor use
 * the same field order, so any change to one needs the same change to the other.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class AccountInfoBundledAddOn(
        @JsonProperty("offeringId") val offeringId: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("price") val price: Int?,
        @JsonProperty("priceType") val priceType: String?,
        @JsonProperty("isSelected") val isSelected: Boolean = false,
        @JsonProperty("productId") val productId: String?
) : Parcelable {
    /**
     * price is read as a presence int and then the value; isSelected is true for any non-zero int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(offeringId)
            writeString(name)
            // A null price is written as a single 0 and a price of 50 as 1 then 50, which matches
            // the read side.
            price.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(priceType)
            writeInt(if (isSelected) 1 else 0)
            writeString(productId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoBundledAddOn> {
        override fun createFromParcel(parcel: Parcel): AccountInfoBundledAddOn {
            return AccountInfoBundledAddOn(parcel)
        }

        override fun newArray(size: Int): Array<AccountInfoBundledAddOn?> {
            return arrayOfNulls(size)
        }
    }
}
