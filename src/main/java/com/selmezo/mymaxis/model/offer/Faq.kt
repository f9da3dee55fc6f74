/*
 * Pairs an optional numeric id with a URL, mapped from JSON and made Parcelable. Parcel has no
 * nullable int, so the id is written behind a presence flag.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class Faq(
    @JsonProperty("id") val id: Int?,
    @JsonProperty("url") val url: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Faq> = Creator()
    }

    class Creator : Parcelable.Creator<Faq> {
        // A leading 0 marks a null id, otherwise the id follows
        override fun createFromParcel(parcel: Parcel): Faq = Faq(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        override fun newArray(size: Int): Array<Faq?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a single 0, and any other id as 1 followed by the value. An id
        // of 5 therefore becomes the ints 1 and 5, followed by the url string.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(url)
    }
}
