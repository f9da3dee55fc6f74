/*
 * Holds the token payload: the access and refresh tokens, the user, the accounts, a cookie and a
 * subscription type. Its parcel form nests TokenUser and each TokenAccount in place. Reading must
 * therefore follow writeToParcel's order exactly: two strings, the user, an account count and that
 * many accounts, then cookie and subscriptionType. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.selmezo.mymaxis.lib.data.model.digitalid

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class TokenDetails(
    @JsonProperty("access_token")
    val accessToken: String,
    @JsonProperty("refresh_token")
    val refreshToken: String,
    @JsonProperty("user")
    val user: TokenUser,
    @JsonProperty("account")
    val accounts: ArrayList<TokenAccount>,
    @JsonProperty("cookie")
    val cookie: String?,
    @JsonProperty("subscriptionType")
    val subscriptionType: String?=null
    ): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenDetails> {
            // Both tokens are read with !!, so a null string in the parcel throws here instead of
            // producing a null token.
            override fun createFromParcel(parcel: Parcel) = TokenDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                TokenUser.CREATOR.createFromParcel(parcel),
                ArrayList<TokenAccount>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(TokenAccount.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TokenDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
        // The user is written inline with no null marker, which matches the direct
        // TokenUser.CREATOR call on the read side.
        user.writeToParcel(dest,flags)
        dest.writeInt(accounts.size)
        for (acc in accounts) {
            acc.writeToParcel(dest, flags)
        }
        dest.writeString(cookie)
        dest.writeString(subscriptionType)
    }

}
