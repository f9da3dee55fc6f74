package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responsedata")
class AccountInfoRevampResponse(@JsonProperty("responsedata") var responseData: AccountInfoResponseData? = null) :
        BaseMXLResponseObject(), Parcelable {

    /**
     * A 0/1 presence flag comes before the payload, so a null responseData round-trips as null.
     * For example, a non-null value writes 1 followed by the AccountInfoResponseData data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (responseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseData?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoRevampResponse> {
        override fun createFromParcel(parcel: Parcel): AccountInfoRevampResponse {
            // The flag is read first. Any value other than 0 means AccountInfoResponseData data
            // follows.
            return AccountInfoRevampResponse(
                if (parcel.readInt() == 0) null else AccountInfoResponseData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AccountInfoRevampResponse?> {
            return arrayOfNulls(size)
        }
    }
}
