/*
 * Holds one campaign notification record that Gson fills from snake_case keys and that Android
 * passes between components as a Parcelable. writeToParcel writes the fields in declaration order
 * and puts the deeplink's strings inline in the middle. Creator.createFromParcel reads them back
 * in that same order, so the two methods must always change together. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.selmezo.mymaxis.lib.data.model.notification

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CampaignInsider(
    @SerializedName("camp_id") val campId: Int,
    @SerializedName("camp_type") val campType: String? = null,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("deep_links") val deeplink : CampaignInsiderDeeplink,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("message") val message: String,
    @SerializedName("title") val title: String,
    @SerializedName("variant_id") val variantId: Int? = null,
    var isViewed: Boolean,
) : Parcelable {

    /** The empty record that CampaignInsiderMapper builds from a cursor row. */
    constructor() : this(0, null, "", CampaignInsiderDeeplink(), null, "", "", null, false)

    /**
     * Reads by position only, so each read must match writeToParcel step for step. The three !!
     * reads depend on createdAt, message and title having been written as non-null strings.
     */
    class Creator : Parcelable.Creator<CampaignInsider> {
        override fun createFromParcel(parcel: Parcel): CampaignInsider {
            return CampaignInsider(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                CampaignInsiderDeeplink.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                // A zero flag marks a missing variant id
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CampaignInsider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignInsider> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(campId)
        dest.writeString(campType)
        dest.writeString(createdAt)
        // The deeplink is written inline instead of through writeParcelable, so createFromParcel
        // must call its CREATOR at exactly this position.
        deeplink.writeToParcel(dest,flags)
        dest.writeString(imageUrl)
        dest.writeString(message)
        dest.writeString(title)
        // Presence flag first, then the value when there is one
        if (variantId == null) {
            dest.writeInt(0)
        } else {
            // For variantId 7 the parcel holds 1 and then 7, while a null id leaves only 0.
            dest.writeInt(1)
            dest.writeInt(variantId)
        }
        // The reader treats any nonzero value as true.
        dest.writeInt(if (isViewed) 1 else 0)
    }
}
