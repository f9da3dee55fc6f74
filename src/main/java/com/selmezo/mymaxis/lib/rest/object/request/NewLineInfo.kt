/*
 * Describes a requested mobile line with three optional strings, mapped to JSON by Jackson and
 * passed between Android components as a Parcelable. The three fields are written and read in one
 * fixed order.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null fields are omitted from written JSON, so a default instance serializes as an empty object;
 * unknown keys are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class NewLineInfo (

    @JsonProperty("mobileCategory")
    val mobileCategory : String? = null ,

    @JsonProperty("preferredNumber")
    val preferredNumber : String? = null ,

    @JsonProperty("existingNumber")
    val existingNumber : String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Must match the read order in Creator.createFromParcel, since the Parcel stores the strings
     * by position only.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileCategory)
        dest.writeString(preferredNumber)
        dest.writeString(existingNumber)
    }

    class Creator : Parcelable.Creator<NewLineInfo> {
        override fun createFromParcel(parcel: Parcel): NewLineInfo =
            NewLineInfo(
                mobileCategory = parcel.readString(),
                preferredNumber = parcel.readString(),
                existingNumber = parcel.readString()
            )

        override fun newArray(size: Int): Array<NewLineInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewLineInfo> = Creator()
    }
}
