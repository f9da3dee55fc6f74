/*
 * Models one shop category from JSON, with its ordered list of ShopFeature entries, and makes it
 * Parcelable. writeToParcel emits four strings, then order, then the feature count and each
 * feature inline, then isBannerListing. The parcel constructor reads back in that same order, so
 * the two must change together. The four strings are read with !!, which relies on the non-null
 * properties always having written a value.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class ShopCategory(
        @JsonProperty("featureCategoryCode")
        val featureCategoryCode: String,
        @JsonProperty("featureCategoryTranslationName")
        val featureCategoryTranslationName: String,
        @JsonProperty("iconImageUrl")
        val iconImageUrl: String,
        @JsonProperty("backgroundColor")
        val backgroundColor: String,
        @JsonProperty("order")
        val order: Int?,
        @JsonProperty("features")
        val features: ArrayList<ShopFeature>,
        @JsonProperty("isBannerListing")
        val isBannerListing: Boolean? = null
) : Parcelable {
    /**
     * Nullable values arrive as a flag and then a value: order 3 comes in as 1, 3 and null as a
     * lone 0. For isBannerListing, any nonzero second int becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ArrayList<ShopFeature>().apply {
                repeat(parcel.readInt()) {
                    add(ShopFeature.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(featureCategoryCode)
            writeString(featureCategoryTranslationName)
            writeString(iconImageUrl)
            writeString(backgroundColor)
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(order)
            }
            // Features is non-null, so it carries no presence flag, only the count followed by
            // each feature.
            writeInt(features.size)
            features.forEach { it.writeToParcel(this, flags) }
            // Written as a flag and then 1 or 0, so false is 1, 0 and null is a single 0.
            if (isBannerListing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(
                        if (isBannerListing) 1 else 0
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopCategory> {
        override fun createFromParcel(parcel: Parcel): ShopCategory {
            return ShopCategory(parcel)
        }

        override fun newArray(size: Int): Array<ShopCategory?> {
            return arrayOfNulls(size)
        }
    }

}
