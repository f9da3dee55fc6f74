/*
 * Holds the optional list of bill statements read from the "Bills" JSON key and parcels it. The
 * layout is a presence flag, then the count, then each BillsStatementList in order. A null list
 * writes a single 0. An empty list writes 1, 0, and createFromParcel turns it into an empty list
 * rather than null. Reading depends on each statement consuming exactly the bytes it wrote.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("Bills")
class GetLast3PdfFilesResponseData(

    @JsonProperty(value = "Bills")
    val bills: List<BillsStatementList>? = null

) : Parcelable {

    /**
     * Null and empty are written differently, so the reading side can rebuild either one exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items because the items carry no end marker.
            parcel.writeInt(bills.size)
            bills.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLast3PdfFilesResponseData> {

        override fun createFromParcel(parcel: Parcel): GetLast3PdfFilesResponseData {
            // 0 means the list was null, and any other value means a count and that many
            // statements follow.
            val hasParcel = parcel.readInt()
            return if (hasParcel == 0) {
                GetLast3PdfFilesResponseData(null)
            } else {
                val size = parcel.readInt()
                val payments = mutableListOf<BillsStatementList>()
                // Three statements written as 1, 3, s1, s2, s3 come back in the same order.
                for (i in 0 until size) {
                    payments.add(BillsStatementList.CREATOR.createFromParcel(parcel))
                }
                GetLast3PdfFilesResponseData(payments)
            }
        }

        override fun newArray(size: Int): Array<GetLast3PdfFilesResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
