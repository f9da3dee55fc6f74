/*
 * Wraps token details from a JSON "responseData" field and parcels them as a single nested
 * Parcelable.
 */
package com.selmezo.mymaxis.model.token

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails

@Keep
data class TokenResponse(
    @JsonProperty("responseData") val tokenDetails: TokenDetails?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written here because writeParcelable records null itself, and
        // readParcelable in createFromParcel must mirror this call.
        dest.writeParcelable(tokenDetails, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenResponse> {
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            // This class's loader is used to resolve TokenDetails.
            return TokenResponse(parcel.readParcelable(
                           TokenResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
