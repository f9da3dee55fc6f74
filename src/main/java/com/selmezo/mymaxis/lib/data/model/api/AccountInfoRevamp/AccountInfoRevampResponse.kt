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
     * The inherited status, timestamp and violations come first. Then a 0/1 presence flag comes
     * before the payload, so a null responseData round-trips as null. For example, a non-null
     * value writes 1 followed by the AccountInfoResponseData data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        if (responseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseData?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoRevampResponse> {
        override fun createFromParcel(parcel: Parcel): AccountInfoRevampResponse {
            // The inherited fields are read first, then the flag. Any value other than 0 means
            // AccountInfoResponseData data follows.
            val base = BaseMXLResponseObject.CREATOR.createFromParcel(parcel)
            return AccountInfoRevampResponse(
                if (parcel.readInt() == 0) null else AccountInfoResponseData.CREATOR.createFromParcel(parcel)).apply {
                status = base.status
                timestamp = base.timestamp
                violations = base.violations
            }
        }

        override fun newArray(size: Int): Array<AccountInfoRevampResponse?> {
            return arrayOfNulls(size)
        }
    }
}
