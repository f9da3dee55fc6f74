/*
 * Holds a watch's "connected" state and URL from JSON, and parcels them as an int flag followed by
 * a string.
 */
package com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class WatchDetail(@JsonProperty("connected") val watchStatus: Boolean,
                       @JsonProperty("url") val watchUrl: String) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0. The reader treats any value that is not 0 as true.
        parcel.writeInt(if (watchStatus) 1 else 0)
        parcel.writeString(watchUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchDetail> {
        override fun createFromParcel(parcel: Parcel): WatchDetail {
            // watchUrl has a non-null type, so the string that writeToParcel wrote is never null,
            // and the !! succeeds for data written by this class.
            return WatchDetail(
                    parcel.readInt() != 0,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WatchDetail?> {
            return arrayOfNulls(size)
        }
    }
}
