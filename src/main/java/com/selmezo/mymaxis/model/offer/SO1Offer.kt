/*
 * Holds one offer record that Jackson maps from JSON keys onto the properties and that Android can
 * pass in a Parcel. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor reads them back in that same order. Nullable nested objects and Ints are preceded by
 * an int presence flag. CREATOR is the entry point Android uses to rebuild an instance from a
 * Parcel.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * offerInfo is the only property that cannot be null, so it is the only nested object parceled
 * without a presence flag.
 */
@Keep
data class SO1Offer(
    @JsonProperty("row") @field:JsonProperty("row") val row: Int?,
    @JsonProperty("order") @field:JsonProperty("order") val order: Int?,
    @JsonProperty("serviceID") @field:JsonProperty("serviceID") val serviceID: String?,
    @JsonProperty("icValue") @field:JsonProperty("icValue") val icValue: String?,
    @JsonProperty("uuid") @field:JsonProperty("uuid") val uuid: String?,
    @JsonProperty("customerInfo") @field:JsonProperty("customerInfo") val customerInfo: CustomerInfo?,
    @JsonProperty("campaignOfferInfo") @field:JsonProperty("campaignOfferInfo") val offerInfo: OfferInfo,
    @JsonProperty("eligibleOffer") @field:JsonProperty("eligibleOffer") val eligibleOffer: List<EligibleOffer>? = null,
    @JsonProperty("TnC") @field:JsonProperty("TnC") val tnC: TnC?,
    @JsonProperty("FAQ") @field:JsonProperty("FAQ") val faq: Faq?,
    @JsonProperty("MGPN") @field:JsonProperty("MGPN") val mgpn: MGPN?,
    @JsonProperty("so1Payload") @field:JsonProperty("so1Payload") val so1Payload: SO1Payload?,
    @JsonProperty("offerType") @field:JsonProperty("offerType") val offerType: String?,
    @JsonProperty("msisdn") @field:JsonProperty("msisdn") val msisdn: String?,
    @JsonProperty("targetSys") @field:JsonProperty("targetSys") val targetSys: String?
) : Parcelable {

    /**
     * Each flag is read before its value, in the order writeToParcel wrote them. A null row is
     * written as a single 0, so reading 0 yields null and leaves the next int for order's flag.
     */
    private constructor(parcel: Parcel) : this(
        row = if (parcel.readInt() == 0) null else parcel.readInt(),
        order = if (parcel.readInt() == 0) null else parcel.readInt(),
        serviceID = parcel.readString(),
        icValue = parcel.readString(),
        uuid = parcel.readString(),
        customerInfo = if (parcel.readInt() == 0) null else CustomerInfo.CREATOR.createFromParcel(
            parcel
        ),
        offerInfo = OfferInfo.CREATOR.createFromParcel(parcel),
        eligibleOffer = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // The size is read before the List builder runs, and each index calls createFromParcel
            // in turn. For example, flag 1 and size 2 read two offers in a row.
            EligibleOffer.CREATOR.createFromParcel(parcel)
        },
        tnC = if (parcel.readInt() == 0) null else TnC.CREATOR.createFromParcel(parcel),
        faq = if (parcel.readInt() == 0) null else Faq.CREATOR.createFromParcel(parcel),
        mgpn = if (parcel.readInt() == 0) null else MGPN.CREATOR.createFromParcel(parcel),
        so1Payload = if (parcel.readInt() == 0) null else SO1Payload.CREATOR.createFromParcel(parcel),
        offerType = parcel.readString(),
        msisdn = parcel.readString(),
        targetSys = parcel.readString()
    )

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (row == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(row)
        }
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        // Strings are written without a presence flag because Parcel's own string encoding already
        // records null.
        parcel.writeString(serviceID)
        parcel.writeString(icValue)
        parcel.writeString(uuid)
        if (customerInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            customerInfo.writeToParcel(parcel, flags)
        }
        // This is written unconditionally, so a null offerInfo here would throw instead of writing
        // a flag.
        offerInfo.writeToParcel(parcel, flags)
        if(eligibleOffer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes 1 then 0 and reads back as an empty list, not as null.
            parcel.writeInt(eligibleOffer.size)
            eligibleOffer.forEach { it.writeToParcel(parcel, flags) }
        }
        if (tnC == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            tnC.writeToParcel(parcel, flags)
        }
        if (faq == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            faq.writeToParcel(parcel, flags)
        }
        if (mgpn == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            mgpn.writeToParcel(parcel, flags)
        }
        if (so1Payload == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            so1Payload.writeToParcel(parcel, flags)
        }
        parcel.writeString(offerType)
        parcel.writeString(msisdn)
        parcel.writeString(targetSys)
    }

    /**
     * Returning 0 declares that no special object kinds, such as file descriptors, are in the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SO1Offer> {
        override fun createFromParcel(parcel: Parcel): SO1Offer {
            return SO1Offer(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills it in.
         */
        override fun newArray(size: Int): Array<SO1Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SO1Offer> = Creator()
    }
}
