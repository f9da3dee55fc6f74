/*
 * Wraps the URL instruction from a JSON "responseData" field and parcels it as a presence flag
 * followed by the nested fields inline.
 */
package com.selmezo.mymaxis.model.web

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class UrlResponse(
    @JsonProperty("responseData") val responseData: UrlResponseData?
) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (responseData == null) {
            dest.writeInt(0)
            return
        }

        dest.writeInt(1)
        // Fields are written directly rather than through writeParcelable, so no class name
        // precedes them and createFromParcel must call UrlResponseData.CREATOR itself.
        responseData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlResponse> {
        override fun createFromParcel(parcel: Parcel): UrlResponse {
            return UrlResponse(if (parcel.readInt() == 0) null else UrlResponseData.CREATOR.createFromParcel(parcel))

        }

        override fun newArray(size: Int): Array<UrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
