/*
 * Holds the optional subscription type from a token error response and parcels it as one nullable
 * string.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonProperty

data class TokenErrorResponseMessage(
    @JsonProperty("subscriptionType") val subscriptionType: String? = null
) : Parcelable {
  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(subscriptionType)
  }

  companion object {
    @JvmField
    val CREATOR: Creator<TokenErrorResponseMessage> = object : Creator<TokenErrorResponseMessage> {
      // This reads back the one string that writeToParcel wrote. A null that was written comes
      // back as null.
      override fun createFromParcel(parcel: Parcel) = TokenErrorResponseMessage(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<TokenErrorResponseMessage>(size)
    }
  }
}
