/*
 * Holds a postal address as seven optional strings read from JSON, and passes it through Parcels.
 * writeToParcel and the Parcel constructor both handle the fields in declaration order. Any null
 * value stays null after the round trip. Jackson skips unknown JSON keys when reading, and leaves
 * out null fields when writing.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("addressLine1", "addressLine2", "addressLine3", "postcode", "city","state", "fullAddress")
class AccountInfoRevampAddress(@JsonProperty("addressLine1") val addressLine1: String?,
                               @JsonProperty("addressLine2") val addressLine2: String?,
                               @JsonProperty("addressLine3") val addressLine3: String?,
                               @JsonProperty("postcode") val postcode: String?,
                               @JsonProperty("city") val city: String?,
                               @JsonProperty("state") val state: String?,
                               @JsonProperty("fullAddress") val fullAddress: String?) :
        Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * writeString accepts null, so an address with only city set writes six nulls and that one
     * string, and reads back the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(postcode)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(fullAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoRevampAddress> {
        override fun createFromParcel(parcel: Parcel): AccountInfoRevampAddress {
            return AccountInfoRevampAddress(parcel)
        }

        override fun newArray(size: Int): Array<AccountInfoRevampAddress?> {
            return arrayOfNulls(size)
        }
    }
}
