/*
 * Carries one AccountDetailRevamp as the "accountDetail" JSON payload and sends it across Android
 * Parcels by handing both directions to the detail's own parcel code, so its parcel bytes are
 * exactly the detail's bytes.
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
@JsonPropertyOrder("accountDetail")
class AccountInfoResponseData(@JsonProperty("accountDetail") var accountDetail: AccountDetailRevamp) :
        Parcelable {

    /**
     * No presence flag is written because accountDetail cannot be null, so the reader must expect
     * the detail's data at once, in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accountDetail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoResponseData> {
        override fun createFromParcel(parcel: Parcel): AccountInfoResponseData {
            // Reads back what writeToParcel wrote, through AccountDetailRevamp.CREATOR.
            return AccountInfoResponseData(AccountDetailRevamp.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AccountInfoResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
