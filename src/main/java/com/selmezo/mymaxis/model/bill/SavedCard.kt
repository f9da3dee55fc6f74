/*
 * Describes a stored payment card, mapped from JSON with Jackson and carried as a Parcelable. The
 * Parcel constructor reads the six fields in exactly the order writeToParcel writes them, so both
 * must change together.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SavedCard(
        @JsonProperty("lastFourCardDigit") val lastFourCardDigit: String,
        @JsonProperty("cardType") val cardType: CardType,
        @JsonProperty("cardExpiryDate") val cardExpiryDate: String,
        @JsonProperty("paymentToken") val paymentToken: String,
        @JsonProperty("paymentMethodDetails") val paymentMethodDetails: String?,
        @JsonProperty("bankName") val bankName: String?
) : Parcelable {
    /**
     * The four non-null strings use !!, so a parcel holding null for any of them fails with an
     * exception; payment method details and bank name may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            CardType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastFourCardDigit)
        // The card type is stored by its enum name and restored with CardType.valueOf, which
        // throws if the name no longer matches a constant.
        parcel.writeString(cardType.name)
        parcel.writeString(cardExpiryDate)
        parcel.writeString(paymentToken)
        parcel.writeString(paymentMethodDetails)
        parcel.writeString(bankName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCard> {
        override fun createFromParcel(parcel: Parcel): SavedCard {
            return SavedCard(parcel)
        }

        override fun newArray(size: Int): Array<SavedCard?> {
            return arrayOfNulls(size)
        }
    }
}
