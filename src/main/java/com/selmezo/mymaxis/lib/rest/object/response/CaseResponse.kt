/*
 * Carries a case id read from the "caseId" JSON key and passes it between Android components as a
 * Parcelable holding one string.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CaseResponse(@JsonProperty("caseId") val caseId:String): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caseId)
    }

    companion object CREATOR:Parcelable.Creator<CaseResponse>
    {
        override fun createFromParcel(parcel: Parcel): CaseResponse {
            // Reads the one string writeToParcel wrote; the !! throws if it was null.
            return CaseResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CaseResponse?> {
            return arrayOfNulls(size)
        }

    }

}
