/*
 * Wraps cases and a total count that Jackson reads from "TotalCount" and "Cases", and writes both
 * to a Parcel for passing between Android components.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB

data class CasesMMBResponse(
        @JsonProperty("TotalCount") val totalCount: Int,
        @JsonProperty("Cases") val caseList: ArrayList<CaseMMB> = ArrayList())
    : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalCount)
        // The size goes before the items so createFromParcel knows how many CaseMMB records
        // follow; totalCount is written separately and may differ from it.
        dest.writeInt(caseList.size)
        caseList.forEach { it.writeToParcel(dest,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CasesMMBResponse> {
        override fun createFromParcel(parcel: Parcel): CasesMMBResponse {
            val totalCount = parcel.readInt()
            // Must match writeToParcel's order: count, then list size, then that many records.
            val caseArray = parcel.readInt()
            val caseList = ArrayList<CaseMMB>(caseArray)
            repeat(caseArray) {
                caseList.add(CaseMMB.CREATOR.createFromParcel(parcel))
            }
            return CasesMMBResponse(totalCount, caseList)
        }

        override fun newArray(size: Int): Array<CasesMMBResponse?> {
            return arrayOfNulls(size)
        }
    }
}
