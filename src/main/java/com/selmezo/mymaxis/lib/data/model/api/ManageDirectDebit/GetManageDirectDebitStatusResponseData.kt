/*
 * Holds a direct debit status reply: whether it is enabled, the card expiry and next bill dates as
 * longs, and the payment method, last digits, method type and owner name as strings. Jackson fills
 * it from JSON, and hand-written Parcelable code copies it field by field. The write order in
 * writeToParcel and the read order in the parcel constructor must therefore stay identical.
 */
package com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * A class model for manage Direct Debit Status
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
    "isEnabled",
    "cardExpiryDate",
    "paymentMethod",
    "lastDigits",
    "nextBillGenerationDate",
    "paymentMethodType",
    "paymentOwnerName"
)
class GetManageDirectDebitStatusResponseData(
    @JsonProperty("isEnabled") val isEnabled: Boolean,
    @JsonProperty("cardExpiryDate") val cardExpiryDate: Long? = 0,
    @JsonProperty("paymentMethod") val paymentMethod: String? = "",
    @JsonProperty("lastDigits") val lastDigits: String? = "",
    @JsonProperty("nextBillGenerationDate") val nextBillGenerationDate: Long? = 0,
    @JsonProperty("paymentMethodType") val paymentMethodType: String? = "",
    @JsonProperty("paymentOwnerName") val paymentOwnerName: String? = ""
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null date, written as 0,
     * comes back as 0 rather than null, while null strings stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the flag as a byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (isEnabled) 1 else 0)
        // Always write the long, since the parcel constructor always reads one
        parcel.writeLong(cardExpiryDate ?: 0)
        parcel.writeString(paymentMethod)
        parcel.writeString(lastDigits)
        parcel.writeLong(nextBillGenerationDate ?: 0)
        parcel.writeString(paymentMethodType)
        parcel.writeString(paymentOwnerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild instances through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<GetManageDirectDebitStatusResponseData> {
        override fun createFromParcel(parcel: Parcel): GetManageDirectDebitStatusResponseData {
            return GetManageDirectDebitStatusResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetManageDirectDebitStatusResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
