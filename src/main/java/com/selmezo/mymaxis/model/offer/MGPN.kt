/*
 * Holds an id and url bound from JSON by Jackson and carries them through Android parcels, writing
 * the nullable id behind a presence flag and then the url.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class MGPN(@JsonProperty("id") val id: Int?, @JsonProperty("url") val url: String?) :
    Parcelable {
    // A leading flag tells whether an id follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the parcel constructor: the flag, then the id only when present,
        // then the url. For id 7 the parcel holds 1, 7, then the url.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MGPN> {
        override fun createFromParcel(parcel: Parcel): MGPN {
            return MGPN(parcel)
        }

        override fun newArray(size: Int): Array<MGPN?> {
            return arrayOfNulls(size)
        }
    }
}
