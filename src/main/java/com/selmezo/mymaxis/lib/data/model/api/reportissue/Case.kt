/*
 * Holds one support case as read from JSON by Jackson, with each property bound to the key named
 * in its annotation. It is also Parcelable: it writes its six strings in declaration order, and
 * the parcel constructor reads them back in that same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.reportissue

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Case(
    @JsonProperty("caseId")
    val caseId: String,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("msisdn")
    val msisdn: String,

    @JsonProperty("status")
    val status: String,

    @JsonProperty("creationDate")
    val creationDate: String,

    @JsonProperty("lastModifiedDate")
    val lastModifiedDate: String
): Parcelable {
    /**
     * Reads the strings in exactly the order writeToParcel writes them. A null string throws at
     * the !! assertion, so every field must be written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Keep this order in step with the parcel constructor. Swapping two writes silently swaps
     * those fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caseId)
        parcel.writeString(title)
        parcel.writeString(msisdn)
        parcel.writeString(status)
        parcel.writeString(creationDate)
        parcel.writeString(lastModifiedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the class exposes the static CREATOR field that Parcel unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Case> {
        override fun createFromParcel(parcel: Parcel): Case {
            return Case(parcel)
        }

        override fun newArray(size: Int): Array<Case?> {
            return arrayOfNulls(size)
        }
    }
}
