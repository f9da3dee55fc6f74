/*
 * Holds one campaign offer as 27 nullable strings, filled by Jackson from the JSON keys named in
 * each @JsonProperty and passed between Android components as a Parcelable. writeToParcel writes
 * every property as a string in declaration order, and CREATOR rebuilds the object by reading 27
 * strings back in that same order into the constructor. Because values are matched by position,
 * not by name, adding, removing or reordering a property needs the same change in the constructor,
 * the write list and the read list.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class OfferInfo(
        @JsonProperty("campaignCd") val campaignCd: String?,
        @JsonProperty("campaignType") val campaignType: String?,
        @JsonProperty("campaignStartDt") val campaignStartDt: String?,
        @JsonProperty("campaignEndDt") val campaignEndDt: String?,
        @JsonProperty("coID") val coID: String?,
        @JsonProperty("offerContext") val offerContext: String?,
        @JsonProperty("offerShortName") val offerShortName: String?,
        @JsonProperty("offerLongName") val offerLongName: String?,
        @JsonProperty("offerLabelName") val offerLabelName: String?,
        @JsonProperty("offerOrdering") val offerOrdering: String?,
        @JsonProperty("offerCategory") val offerCategory: String?,
        @JsonProperty("offerStatus") val offerStatus: String?,
        @JsonProperty("offerFulfillStatus") val offerFulfillStatus: String?,
        @JsonProperty("campaignBanner") var campaignBanner: String?,
        @JsonProperty("prePostInd") var prePostInd: String?,
        @JsonProperty("provisionType") var provisionType: String?,
        @JsonProperty("productType") var productType: String?,
        @JsonProperty("presentedChannel") var presentedChannel: String?,
        @JsonProperty("deviceImageUrl") var deviceImageUrl: String?,
        @JsonProperty("offerDescription") var offerDescription: String?,
        @JsonProperty("rebateDescription") var rebateDescription: String?,
        @JsonProperty("targetFlag") var targetFlag: String?,
        @JsonProperty("shopImageUrl") val shopImageUrl: String?,
        @JsonProperty("shopUrl") val shopUrl: String?,
        @JsonProperty("firstRowCampaignBanner") val firstRowCampaignBanner: String?,
        @JsonProperty("offerLongName2") val offerLongNameTwo: String?,
        @JsonProperty("offerRebateDesc") val offerRebateDescription: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferInfo> = object : Parcelable.Creator<OfferInfo> {
            // Fields are read in the same order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): OfferInfo {
                // readString gives back null for a null that writeString wrote, so absent fields
                // stay null. The reads are positional: the 27th one becomes
                // offerRebateDescription, and one missing read would shift every later value into
                // the wrong property.
                return OfferInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<OfferInfo?> {
                // The array starts with every entry null, which is why the element type is
                // nullable.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors, since only strings are written.
        return 0
    }

    // flags are not used because every value is a plain string.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            this.writeString(campaignCd)
            this.writeString(campaignType)
            this.writeString(campaignStartDt)
            this.writeString(campaignEndDt)
            this.writeString(coID)
            this.writeString(offerContext)
            this.writeString(offerShortName)
            this.writeString(offerLongName)
            this.writeString(offerLabelName)
            this.writeString(offerOrdering)
            this.writeString(offerCategory)
            this.writeString(offerStatus)
            this.writeString(offerFulfillStatus)
            // campaignBanner through targetFlag are var, so the parcel carries their values at the
            // time of writing, not the values parsed from JSON.
            this.writeString(campaignBanner)
            this.writeString(prePostInd)
            this.writeString(provisionType)
            this.writeString(productType)
            this.writeString(presentedChannel)
            this.writeString(deviceImageUrl)
            this.writeString(offerDescription)
            this.writeString(rebateDescription)
            this.writeString(targetFlag)
            this.writeString(shopImageUrl)
            this.writeString(shopUrl)
            this.writeString(firstRowCampaignBanner)
            // The JSON key is offerLongName2, but only the property's position matters for the
            // parcel.
            this.writeString(offerLongNameTwo)
            this.writeString(offerRebateDescription)
        }
    }
}
