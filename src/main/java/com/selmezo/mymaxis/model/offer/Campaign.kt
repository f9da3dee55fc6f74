/*
 * Maps a JSON object onto a record of banner and campaign fields through Jackson's @JsonProperty
 * keys, and lets that record cross Android component boundaries as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed sequence, and Creator.createFromParcel rebuilds the
 * object by reading that same sequence back, positionally, into the constructor. The two methods
 * share nothing but that sequence, so adding, removing or reordering a field needs the identical
 * change in both, or every later value is read from the wrong position. Nested image entries are
 * written and read by CampaignImageList's own parcel code.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class Campaign(
    @JsonProperty("row")
    val row: Int?,
    @JsonProperty("order")
    val order: Int?,
    @JsonProperty("campaigncode")
    val campaignCode: String?,
    @JsonProperty("bannername")
    val bannerName: String?,
    @JsonProperty("bannercategory")
    val bannerCategory: String?,
    @JsonProperty("bannersubcategory")
    val bannerSubCategory: String?,
    @JsonProperty("bannerlinktype")
    val bannerLinkType: String?,
    @JsonProperty("bannerlinksubtype")
    val bannerLinkSubType: String?,
    @JsonProperty("campaignstartdate")
    val campaignStartDate: String?,
    @JsonProperty("campaignenddate")
    val campaignEndDate: String?,
    @JsonProperty("campaignimageurl")
    val campaignImageUrl: String?,
    @JsonProperty("campaignimagethumbnailurl")
    val campaignImageThumbnailUrl: String?,
    @JsonProperty("campaigntype")
    val campaignType: String?,
    @JsonProperty("campaignurl")
    val campaignUrl: String?,
    @JsonProperty("ctabuttonname")
    val ctaButtonName: String?,
    @JsonProperty("displayname")
    val displayName: String?,
    @JsonProperty("isctabuttonshow")
    val isCTAButtonShow: Boolean?,
    @JsonProperty("isdeeplink")
    val isDeeplink: Boolean?,
    @JsonProperty("longname")
    val longName: String?,
    @JsonProperty("ishighpriority")
    val isHighPriority: Boolean?,
    @JsonProperty("msisdnlist")
    val msisdnList: List<String>? = emptyList(),
    @JsonProperty("isTokenRequired")
    val isTokenRequired: Boolean?,
    @JsonProperty("campaignfallbackurl")
    val campaignFallbackUrl: String?,
    @JsonProperty("bannerhasdetailsflag")
    val bannerHasDetailsFlag: Boolean?,
    @JsonProperty("campaignImageList")
    val campaignImageList: List<CampaignImageList>? = emptyList(),
    @JsonProperty("intentation")
    val intentation: String?,
    @JsonProperty("isTopBanner")
    val isTopBanner: Boolean?,
    @JsonProperty("bannerIntegrationData")
    val bannerIntegrationData: String?,
    @JsonProperty("firstRowCampaignBanner")
    val firstRowCampaignBanner: String?
) : Parcelable {
    // Android looks up a static field named CREATOR when unparcelling, and @JvmField exposes this
    // property as that plain static field rather than behind a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = Campaign.Creator()
    }

    class Creator : Parcelable.Creator<Campaign> {
        override fun createFromParcel(source: Parcel): Campaign {
            // Arguments are read strictly in the order writeToParcel wrote them; Kotlin evaluates
            // each presence flag before its value, so the value read is only consumed when the
            // flag was 1.
            return Campaign(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),

                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.createStringArrayList(),

                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else {
                    // A non-null image list was written as a count followed by that many entries,
                    // so the count sizes the list and drives the loop.
                    val size = source.readInt()
                    val list = ArrayList<CampaignImageList>(size)
                    for (i in 0 until size) {
                        // Each entry consumes exactly the bytes its own writeToParcel produced,
                        // which keeps the following fields aligned.
                        list.add(CampaignImageList.CREATOR.createFromParcel(source))
                    }
                    list
                },
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    // 0 means the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Example: row = 5 writes 1 then 5, while row = null writes only 0, and the reader reads
        // the flag first to tell the two apart.
        if (row == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(row)
        }

        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }

        dest.writeString(campaignCode)
        dest.writeString(bannerName)
        dest.writeString(bannerCategory)
        dest.writeString(bannerSubCategory)
        dest.writeString(bannerLinkType)
        dest.writeString(bannerLinkSubType)
        dest.writeString(campaignStartDate)
        dest.writeString(campaignEndDate)
        dest.writeString(campaignImageUrl)
        dest.writeString(campaignImageThumbnailUrl)
        dest.writeString(campaignType)
        dest.writeString(campaignUrl)
        dest.writeString(ctaButtonName)
        dest.writeString(displayName)

        // Booleans take two ints: false writes 1 then 0, true writes 1 then 1, and null writes a
        // single 0, so all three states survive the round trip.
        if (isCTAButtonShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCTAButtonShow) 1 else 0)
        }

        if (isDeeplink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDeeplink) 1 else 0)
        }

        dest.writeString(longName)

        if (isHighPriority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isHighPriority) 1 else 0)
        }

        // No presence flag here: writeStringList records a null list itself, and the matching
        // createStringArrayList returns null for it.
        dest.writeStringList(msisdnList)

        if (isTokenRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isTokenRequired) 1 else 0)
        }

        dest.writeString(campaignFallbackUrl)

        if (bannerHasDetailsFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (bannerHasDetailsFlag) 1 else 0)
        }

        // A null list writes just 0; otherwise 1, the size, then each entry, which is the layout
        // the reader's loop expects.
        if (campaignImageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campaignImageList.size)
            for (imageList in campaignImageList) {
                // Passing flags on lets each entry apply the same write mode as this object.
                imageList.writeToParcel(dest, flags)
            }
        }


        dest.writeString(intentation)

        if (isTopBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isTopBanner) 1 else 0)
        }

        dest.writeString(bannerIntegrationData)
        // This is the last value written and createFromParcel reads it last; any new field has to
        // be added at the same position in both methods.
        dest.writeString(firstRowCampaignBanner)
    }

}
