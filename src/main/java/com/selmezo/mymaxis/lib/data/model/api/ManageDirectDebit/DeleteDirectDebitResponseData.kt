/*
 * Holds the success flag of a delete direct debit reply. Jackson reads it from the JSON field
 * "success", and hand-written Parcelable code passes it between Android components as a single
 * byte.
 */
package com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * A class model for delete direct debit response data
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder("success")
class DeleteDirectDebitResponseData(
    @JsonProperty("success") val success: Boolean
) : Parcelable {
    /**
     * Reads the byte that writeToParcel wrote, and any non-zero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false.
        parcel.writeByte(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a parcel through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<DeleteDirectDebitResponseData> {
        override fun createFromParcel(parcel: Parcel): DeleteDirectDebitResponseData {
            return DeleteDirectDebitResponseData(parcel)
        }

        override fun newArray(size: Int): Array<DeleteDirectDebitResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
