/*
 * Models one quota sharing result, which Jackson fills from JSON and which can be passed as a
 * Parcelable. It holds four shared and rollover totals as strings, a list of subscribers, a list
 * of sharing products, a supplementary line count and an expiry message. writeToParcel writes the
 * totals, the two lists, the count and the expiry message in that order, and the Parcel
 * constructor must read them in exactly that order. The nested SubscriberList, QuotaSharingList
 * and ExpiryMessage items are parcelled through their own writeToParcel and CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "TotalSharedQuotaAllocation",
    "TotalSharedQuotaUsage",
    "TotalSharedQuotaBalance",
    "TotalRolloverQuotaBalance",
    "SubscriberList",
    "QuotaSharingList",
    "SupplementaryLinesCount",
    "ExpiryMessage",
)
class QuotaSharingDetailQuad(

    @JsonProperty("TotalSharedQuotaAllocation")
    var totalSharedQuotaAllocation: String,

    @JsonProperty("TotalSharedQuotaUsage")
    var totalSharedQuotaUsage: String,

    @JsonProperty("TotalSharedQuotaBalance")
    var totalSharedQuotaBalance: String,

    @JsonProperty("TotalRolloverQuotaBalance")
    var totalRolloverQuotaBalance: String,

    @JsonProperty("SubscriberList")
    var subscriberList: List<SubscriberList>?,

    @JsonProperty("QuotaSharingList")
    var quotaSharingList: List<QuotaSharingList>?,

    @JsonProperty("SupplementaryLinesCount")
    var supplementaryLinesCount: Int? = 0,

    @JsonProperty("ExpiryMessage")
    var expiryMessage: ExpiryMessage,

    ) : Parcelable {
    /**
     * The list casts are unchecked because readArrayList returns an untyped list. Each class
     * loader lets the nested Parcelable classes be found, and the four string reads throw if a
     * null total was written.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readArrayList(SubscriberList::class.java.classLoader) as List<SubscriberList>?,
        parcel.readArrayList(QuotaSharingList::class.java.classLoader) as List<QuotaSharingList>?,
        parcel.readInt(),
        parcel.readParcelable<Parcelable>(ExpiryMessage::class.java.classLoader) as ExpiryMessage
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalSharedQuotaAllocation)
        parcel.writeString(totalSharedQuotaUsage)
        parcel.writeString(totalSharedQuotaBalance)
        parcel.writeString(totalRolloverQuotaBalance)
        parcel.writeList(subscriberList)
        parcel.writeList(quotaSharingList)
        // writeInt cannot take null, which is why the 0 fallback is needed.
        parcel.writeInt(supplementaryLinesCount ?: 0)
        // writeParcelable stores the class name. The constructor's readParcelable relies on that
        // name, together with ExpiryMessage's class loader, to rebuild the message.
        parcel.writeParcelable(expiryMessage, flags)

    }

    companion object CREATOR : Parcelable.Creator<QuotaSharingDetailQuad> {
        override fun createFromParcel(parcel: Parcel): QuotaSharingDetailQuad {
            return QuotaSharingDetailQuad(parcel)
        }

        override fun newArray(size: Int): Array<QuotaSharingDetailQuad?> {
            return arrayOfNulls(size)
        }
    }
}
