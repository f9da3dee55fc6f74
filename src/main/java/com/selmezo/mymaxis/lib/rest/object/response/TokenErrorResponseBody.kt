/*
 * Models a token error response whose nested message carries an optional subscription type, and
 * makes it Parcelable. writeToParcel writes an int presence flag and then the message's fields.
 * CREATOR reads the flag first and calls the message's CREATOR only when the flag is nonzero.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

data class TokenErrorResponseBody(
    @JsonProperty("responseData") val responseData: TokenErrorResponseMessage? = null
) : BaseMXLResponseObject(), Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Zero marks an absent message, and nothing else is written after it.
    if (responseData == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      responseData.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Creator<TokenErrorResponseBody> = object : Creator<TokenErrorResponseBody> {
      override fun createFromParcel(parcel: Parcel) = TokenErrorResponseBody(
          if (parcel.readInt() == 0) null
          else TokenErrorResponseMessage.CREATOR.createFromParcel(parcel))

      override fun newArray(size: Int) = arrayOfNulls<TokenErrorResponseBody>(size)
    }
  }
}
