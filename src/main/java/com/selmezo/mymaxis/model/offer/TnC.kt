/*
 * Holds a terms-and-conditions id and URL bound from JSON, written to a Parcel as a flag-prefixed
 * id followed by the URL string.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class TnC(
    @param:JsonProperty("id") @field:JsonProperty("id") val id: Int?,
    @param:JsonProperty("url") @field:JsonProperty("url") val url: String?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An id of 3 writes 1 then 3, while null writes only 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<TnC> {
        override fun createFromParcel(parcel: Parcel): TnC {
            // When the flag is 0 the second readInt is skipped, so the next read lands on the URL.
            return TnC(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TnC?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TnC> = Creator()
    }
}
