/*
 * Carries the deep-link details of a campaign notification as nine nullable strings, which Gson
 * parses and CampaignInsider embeds in its own parcel. writeToParcel writes all nine with
 * writeString in declaration order, and Creator reads them back by position with readString. A
 * null field therefore round-trips as null without any extra flag. Because these strings sit
 * inline in CampaignInsider's parcel, adding, removing or reordering a field here shifts every
 * value that CampaignInsider reads after it.
 */
package com.selmezo.mymaxis.lib.data.model.notification

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null; category alone has no SerializedName.
 */
@Keep
data class CampaignInsiderDeeplink(
    @SerializedName("direct_to") val directTo: String? = null,
    @SerializedName("ins_dl_external") val externalLink: String? = null,
    @SerializedName("ins_dl_internal") val internalLink: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("deeplink_cta") val deeplinkCta: String? = null,
    @SerializedName("deeplink_cta_text") val deeplinkCtaText: String? = null,
    @SerializedName("godirect") val goDirect: String? = null,
    @SerializedName("maxis_category") val maxisCategory: String? = null,
    val category: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<CampaignInsiderDeeplink> {
        override fun createFromParcel(parcel: Parcel): CampaignInsiderDeeplink {
            // The arguments are positional and every field has the type String?, so two swapped
            // reads would silently exchange two values with no error.
            return CampaignInsiderDeeplink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CampaignInsiderDeeplink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignInsiderDeeplink> = Creator()
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * This order must match the Creator's reads exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(directTo)
        dest.writeString(externalLink)
        dest.writeString(internalLink)
        dest.writeString(deeplink)
        dest.writeString(deeplinkCta)
        dest.writeString(deeplinkCtaText)
        dest.writeString(goDirect)
        dest.writeString(maxisCategory)
        dest.writeString(category)
    }
}
