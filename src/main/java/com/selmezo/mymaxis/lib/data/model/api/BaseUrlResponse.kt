/*
 * Maps a JSON response whose "responsedata" object holds a url and an optional inAppType, and
 * makes it Parcelable. The outer writer puts an int presence flag first and then hands off to the
 * nested writer. Each CREATOR reads values back in the same order they were written.
 */
package com.selmezo.mymaxis.lib.data.model.api

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonProperty

class BaseUrlResponse(
    @param:JsonProperty("responsedata") val responseData: UrlResponseData?
) : BaseMXLResponseObject(), Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A 0 flag marks absent data and nothing follows it, so CREATOR must read the flag before any
    // nested field.
    if (responseData == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      responseData.writeToParcel(dest, flags)
    }
  }

  class UrlResponseData(
    @JsonProperty("url") val url: String,
    @JsonProperty("inAppType") var inAppType: String? = null
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(url)
      dest.writeString(inAppType)
    }

    companion object {
      @JvmField
      val CREATOR: Creator<UrlResponseData> = object : Creator<UrlResponseData> {
        // This reads url and then inAppType, matching the write order. The !! throws if the url
        // slot holds null.
        override fun createFromParcel(parcel: Parcel) = UrlResponseData(parcel.readString()!!, parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<UrlResponseData>(size)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Creator<BaseUrlResponse> = object : Creator<BaseUrlResponse> {
      override fun createFromParcel(parcel: Parcel) = BaseUrlResponse(
          if (parcel.readInt() == 0) null else UrlResponseData.CREATOR.createFromParcel(parcel))

      override fun newArray(size: Int) = arrayOfNulls<BaseUrlResponse>(size)
    }
  }
}
