/*
 * Holds one shop feature entry read from JSON through Jackson, and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the constructor fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Each nullable Int or Boolean is
 * written as a presence flag followed by its value.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ShopFeature(
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("featureUrl")  var featureUrl: String? = null,
    @JsonProperty("featureUrlType") var featureUrlType: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("category") var category: String? = null,
    @JsonProperty("imageUrl") var imageUrl: String? = null,
    @JsonProperty("isEligible") var isEligible: Boolean? = null,
    @JsonProperty("appUpdateTitle") var appUpdateTitle: String? = null,
    @JsonProperty("appUpdateMsg") var appUpdateMsg: String? = null,
    @JsonProperty("isSsoRequired") var isSsoRequired: Boolean? = false,
    @JsonProperty("inAppType") var inAppType: String? = null,
    @JsonProperty("isDidRequired") var isDidRequired: Boolean = false,
    @JsonProperty("isHighlight") var isHighlight: Boolean = false,
    @JsonProperty("isHidden") var isHidden: Boolean = false,
    @JsonProperty("priceTitle") var priceTitle: String? = null,
    @JsonProperty("priceDescription") var priceDescription: String? = null,
    @JsonProperty("priceSlashed") var priceSlashed: String? = null,
    var categoryCode: String? = null
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it. writeToParcel does
     * not write it either, so it is null after a parcel round trip.
     */
    var newCategoryName : String? = null
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Writes a flag first: 0 for null, or 1 followed by the value. The reader takes a
            // second int only when the flag is nonzero. Example: id 7 writes 1 then 7, while a
            // null id writes only 0.
            id.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(featureUrl)
            writeString(featureUrlType)
            writeString(title)
            writeString(description)
            writeString(category)
            writeString(imageUrl)
            // Uses the same flag scheme, so all three states survive: null writes 0, true writes 1
            // then 1, and false writes 1 then 0.
            isEligible.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
            writeString(appUpdateTitle)
            writeString(appUpdateMsg)
            // The default is false, but JSON can still set this to null, which is why the flag is
            // needed.
            isSsoRequired.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
            writeString(inAppType)
            // These Booleans cannot be null, so each takes a single int with no flag.
            writeInt(if (isDidRequired) 1 else 0)
            writeInt(if (isHighlight) 1 else 0)
            writeInt(if (isHidden) 1 else 0)
            writeString(priceTitle)
            writeString(priceDescription)
            writeString(priceSlashed)
            // The write order must match the read order in createFromParcel exactly. A new field
            // has to go in the same position in both.
            writeString(categoryCode)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopFeature> {
        override fun createFromParcel(parcel: Parcel): ShopFeature {
            // Kotlin evaluates named arguments in the order written at the call site, so the reads
            // follow the write order field by field.
            return ShopFeature(
                id = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                featureUrl = parcel.readString(),
                featureUrlType = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                category = parcel.readString(),
                imageUrl = parcel.readString(),
                isEligible = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                appUpdateTitle = parcel.readString(),
                appUpdateMsg = parcel.readString(),
                isSsoRequired = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                inAppType = parcel.readString(),
                isDidRequired = parcel.readInt() != 0,
                isHighlight = parcel.readInt() != 0,
                isHidden = parcel.readInt() != 0,
                priceTitle = parcel.readString(),
                priceDescription = parcel.readString(),
                priceSlashed = parcel.readString(),
                categoryCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShopFeature?> {
            return arrayOfNulls(size)
        }
    }
}
