/*
 * Describes one subscriber line in a quota sharing group: its MSISDN, whether it is the principal
 * line, its soft limit, current usage, two dates and remaining quota. All of these are strings
 * except the Boolean flag. Jackson fills it from JSON, and writeToParcel and the Parcel
 * constructor move the same seven fields in one fixed order. Instances travel as list items inside
 * QuotaSharingDetailQuad.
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
    "MSISDN",
    "IsPrincipal",
    "SoftLimit",
    "CurrentUsage",
    "SoftLimitLastUpdate",
    "EffectiveDate",
    "RemainingQuota"
)
class SubscriberList(

    @JsonProperty("MSISDN")
    var msisdn: String,

    @JsonProperty("IsPrincipal")
    var isPrincipal: Boolean,

    @JsonProperty("SoftLimit")
    var softLimit: String,

    @JsonProperty("CurrentUsage")
    var currentUsage: String,

    @JsonProperty("SoftLimitLastUpdate")
    var softLimitLastUpdate: String,

    @JsonProperty("EffectiveDate")
    var effectiveDate: String,

    @JsonProperty("RemainingQuota")
    var remainingQuota: String? = "0",

    ) : Parcelable {
    /**
     * The Boolean comes back from a single byte, where any nonzero value means true. The six
     * string reads throw on null, except the last one, remainingQuota, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        // Parcel has no Boolean write here, so the flag is stored as the byte 1 for true or 0 for
        // false.
        parcel.writeByte(if (isPrincipal) 1 else 0)
        parcel.writeString(softLimit)
        parcel.writeString(currentUsage)
        parcel.writeString(softLimitLastUpdate)
        parcel.writeString(effectiveDate)
        parcel.writeString(remainingQuota)
    }

    companion object CREATOR : Parcelable.Creator<SubscriberList> {
        override fun createFromParcel(parcel: Parcel): SubscriberList {
            return SubscriberList(parcel)
        }

        override fun newArray(size: Int): Array<SubscriberList?> {
            return arrayOfNulls(size)
        }
    }
}
