/*
 * Holds an image type and URL that Jackson reads from JSON, and makes them Parcelable so they can
 * pass between Android components. writeToParcel and Creator.createFromParcel must handle the two
 * strings in the same order.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class CampaignImageList(
    @JsonProperty("imageType") val imageType: String?,
    @JsonProperty("imageUrl") val imageUrl: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CampaignImageList> = Creator()
    }

    class Creator : Parcelable.Creator<CampaignImageList> {
        /**
         * Reads imageType and then imageUrl, matching the write order; a null string comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): CampaignImageList = CampaignImageList(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<CampaignImageList?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageType)
        dest.writeString(imageUrl)
    }
}
