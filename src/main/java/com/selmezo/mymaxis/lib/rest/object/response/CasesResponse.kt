/*
 * Holds Case objects bound to the "caseList" JSON key and parcels them as a count followed by each
 * case's own encoding, for passing between Android components.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.reportissue.Case

data class CasesResponse (@JsonProperty("caseList") val caseList: ArrayList<Case> = ArrayList()): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes just 0, and the reader then builds an empty list.
        dest.writeInt(caseList.size)
        caseList.forEach { it.writeToParcel(dest,flags) }
    }
    companion object CREATOR:Parcelable.Creator<CasesResponse>{
        override fun createFromParcel(parcel: Parcel): CasesResponse {
            // Presizes the list to the stored count, then reads that many cases.
            val caseArray = parcel.readInt()
            val caseList = ArrayList<Case>(caseArray)
            repeat(caseArray) {
                caseList.add(Case.CREATOR.createFromParcel(parcel))
            }
            return CasesResponse(caseList)
        }

        override fun newArray(size: Int): Array<CasesResponse?> {
            return arrayOfNulls(size)
        }

    }
}
