/*
 * Holds the account number, statement id and statement URL mapped from the JSON keys accountno,
 * statementid and url, all nullable and defaulting to null. It is passed between Android
 * components as a Parcel, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class BillStatementUrlResponseData(
    @JsonProperty("accountno") val accountNo: String? = null,
    @JsonProperty("statementid") val statementId: String? = null,
    @JsonProperty("url") val url: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the three strings in the same order the Parcel constructor reads them, so a new field
     * must go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(statementId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillStatementUrlResponseData> {
        override fun createFromParcel(parcel: Parcel): BillStatementUrlResponseData {
            return BillStatementUrlResponseData(parcel)
        }

        override fun newArray(size: Int): Array<BillStatementUrlResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
