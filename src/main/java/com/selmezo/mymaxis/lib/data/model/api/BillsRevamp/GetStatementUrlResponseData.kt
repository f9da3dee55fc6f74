/*
 * Carries a statement's account number, statement id and url, bound from JSON through the
 * annotated constructor parameters, and parcels them as three strings.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class GetStatementUrlResponseData(

    @param:JsonProperty("accountno")
    val accountNo: String? = null,
    @param:JsonProperty("statementid")
    val statementId: String? = null,
    @param:JsonProperty("url")
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads positionally, so this order of accountNo, statementId and url
        // must match its argument order; a null in any field survives the round trip as null.
        parcel.writeString(accountNo)
        parcel.writeString(statementId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetStatementUrlResponseData> {
        override fun createFromParcel(parcel: Parcel): GetStatementUrlResponseData {
            return GetStatementUrlResponseData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetStatementUrlResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
