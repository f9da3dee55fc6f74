/*
 * Holds a preferMethod string, an email verification flag, the current and pending email addresses
 * and an optional address, and copies them to and from a Parcel. createFromParcel reads the fields
 * in exactly the order writeToParcel writes them, so adding or moving a field means changing both
 * methods together.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsMethod

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampAddress

class GetBillsMethodQuadResponseData(
    @JsonProperty("preferMethod")val preferMethod: String,
    @JsonProperty("isEmailVerify")val isEmailVerify: Boolean,
    @JsonProperty("emailAddress")val emailAddress: String?,
    @JsonProperty("pendingEmailAddress")val pendingEmailAddress: String?,
    @JsonProperty("address")val address: AccountInfoRevampAddress?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preferMethod)
        // The Boolean is stored as an int: true becomes 1 and false becomes 0. The reader treats
        // any non-zero value as true.
        parcel.writeInt(if (isEmailVerify) 1 else 0)
        parcel.writeString(emailAddress)
        parcel.writeString(pendingEmailAddress)
        // writeParcelable records the address's class along with its data, so readParcelable can
        // rebuild it using this class's loader. A null address is allowed.
        parcel.writeParcelable(address, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetBillsMethodQuadResponseData> {
        override fun createFromParcel(parcel: Parcel): GetBillsMethodQuadResponseData {
            return GetBillsMethodQuadResponseData(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable<AccountInfoRevampAddress>(GetBillsMethodQuadResponseData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GetBillsMethodQuadResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
