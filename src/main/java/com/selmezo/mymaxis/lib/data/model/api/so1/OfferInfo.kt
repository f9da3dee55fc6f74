/*
 * Holds one offer and campaign record as 27 nullable strings, filled from JSON by Jackson through
 * the @JsonProperty keys and passed between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back by position
 * in that same order, so the two lists must change together. CREATOR exposes the Creator where
 * Android's Parcel machinery expects it.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so a JSON object missing a key yields null for it. The keys
 * "offerLongName2" and "offerRebateDesc" map to properties with different Kotlin names, so
 * renaming those properties does not change the JSON contract.
 */
data class OfferInfo(
    @JsonProperty("campaignCd") val campaignCd: String? = null,
    @JsonProperty("campaignType") val campaignType: String? = null,
    @JsonProperty("campaignStartDt") val campaignStartDt: String? = null,
    @JsonProperty("campaignEndDt") val campaignEndDt: String? = null,
    @JsonProperty("coID") val coID: String? = null,
    @JsonProperty("offerContext") val offerContext: String? = null,
    @JsonProperty("offerShortName") val offerShortName: String? = null,
    @JsonProperty("offerLongName") val offerLongName: String? = null,
    @JsonProperty("offerLabelName") val offerLabelName: String? = null,
    @JsonProperty("offerOrdering") val offerOrdering: String? = null,
    @JsonProperty("offerCategory") val offerCategory: String? = null,
    @JsonProperty("offerStatus") val offerStatus: String? = null,
    @JsonProperty("offerFulfillStatus") val offerFulfillStatus: String? = null,
    @JsonProperty("campaignBanner") var campaignBanner: String? = null,
    @JsonProperty("prePostInd") var prePostInd: String? = null,
    @JsonProperty("provisionType") var provisionType: String? = null,
    @JsonProperty("productType") var productType: String? = null,
    @JsonProperty("presentedChannel") var presentedChannel: String? = null,
    @JsonProperty("deviceImageUrl") var deviceImageUrl: String? = null,
    @JsonProperty("offerDescription") var offerDescription: String? = null,
    @JsonProperty("rebateDescription") var rebateDescription: String? = null,
    @JsonProperty("targetFlag") var targetFlag: String? = null,
    @JsonProperty("shopImageUrl") val shopImageUrl: String? = null,
    @JsonProperty("shopUrl") val shopUrl: String? = null,
    @JsonProperty("firstRowCampaignBanner") val firstRowCampaignBanner: String? = null,
    @JsonProperty("offerLongName2") val offerLongNameTwo: String? = null,
    @JsonProperty("offerRebateDesc") val offerRebateDescription: String? = null
): Parcelable{

    // Parcel.writeString accepts null and readString returns it unchanged, so a null property
    // comes back as null after the round trip. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel carries no field names, only a sequence of values. Inserting or reordering a
        // write here without the matching change to the constructor argument order shifts every
        // later value into the wrong property.
        parcel.writeString(campaignCd)
        parcel.writeString(campaignType)
        parcel.writeString(campaignStartDt)
        parcel.writeString(campaignEndDt)
        parcel.writeString(coID)
        parcel.writeString(offerContext)
        parcel.writeString(offerShortName)
        parcel.writeString(offerLongName)
        parcel.writeString(offerLabelName)
        parcel.writeString(offerOrdering)
        parcel.writeString(offerCategory)
        parcel.writeString(offerStatus)
        parcel.writeString(offerFulfillStatus)
        parcel.writeString(campaignBanner)
        parcel.writeString(prePostInd)
        parcel.writeString(provisionType)
        parcel.writeString(productType)
        parcel.writeString(presentedChannel)
        parcel.writeString(deviceImageUrl)
        parcel.writeString(offerDescription)
        parcel.writeString(rebateDescription)
        parcel.writeString(targetFlag)
        parcel.writeString(shopImageUrl)
        parcel.writeString(shopUrl)
        parcel.writeString(firstRowCampaignBanner)
        // This is the property bound to the JSON key "offerLongName2".
        parcel.writeString(offerLongNameTwo)
        parcel.writeString(offerRebateDescription)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an OfferInfo from a parcel written by writeToParcel.
    class Creator : Parcelable.Creator<OfferInfo> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): OfferInfo {
            // The 27 reads fill the constructor arguments by position. For example, the 14th
            // string read from the parcel, written from campaignBanner, becomes the 14th argument,
            // which is campaignBanner.
            return OfferInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null. A size of 0 gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<OfferInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferInfo> = Creator()
    }
}
