/*
 * Holds an offer payload that Jackson binds from the JSON keys named in the annotations and that
 * Android can carry through a Parcel. writeToParcel and Creator.createFromParcel must agree
 * exactly on order: three strings, then each nullable nested object behind an int flag (0 for
 * null, 1 for present), offerInfo written with no flag, the eligibleOffer list as flag, count and
 * elements, and targetSys last. Android rebuilds the object through the companion CREATOR.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SO1Payload(
    @param:JsonProperty("serviceID") @field:JsonProperty("serviceID") val serviceID: String?,
    @param:JsonProperty("icValue") @field:JsonProperty("icValue") val icValue: String?,
    @param:JsonProperty("uuid") @field:JsonProperty("uuid") val uuid: String?,
    @param:JsonProperty("customerInfo") @field:JsonProperty("customerInfo") val customerInfo: CustomerInfo?,
    @param:JsonProperty("campaignOfferInfo") @field:JsonProperty("campaignOfferInfo") val offerInfo: OfferInfo,
    @param:JsonProperty("eligibleOffer") @field:JsonProperty("eligibleOffer") val eligibleOffer: ArrayList<EligibleOffer>?,
    @param:JsonProperty("TnC") @field:JsonProperty("TnC") var tnC: TnC?,
    @param:JsonProperty("FAQ") @field:JsonProperty("FAQ") var faq: Faq?,
    @param:JsonProperty("MGPN") @field:JsonProperty("MGPN") var mgpn: MGPN?,
    @param:JsonProperty("targetSys") @field:JsonProperty("targetSys") var targetSys: String?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceID)
        dest.writeString(icValue)
        dest.writeString(uuid)
        // The flag is written even when customerInfo is null, so the reader's readInt stays
        // aligned with the fields that follow.
        if (customerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerInfo.writeToParcel(dest, flags)
        }
        // offerInfo is non-null, so no flag is written and the reader calls OfferInfo.CREATOR
        // straight away at this position.
        offerInfo.writeToParcel(dest, flags)
        if (eligibleOffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many to read; two offers
            // write 1, 2 and then both entries, while an empty list writes 1, 0 and reads back as
            // an empty list rather than null.
            dest.writeInt(eligibleOffer.size)
            eligibleOffer.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (tnC == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // tnC is a var, so Kotlin cannot smart-cast it after the null check and the safe call
            // is required.
            tnC?.writeToParcel(dest, flags)
        }
        if (faq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            faq?.writeToParcel(dest, flags)
        }
        if (mgpn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mgpn?.writeToParcel(dest, flags)
        }
        dest.writeString(targetSys)
    }

    class Creator : Parcelable.Creator<SO1Payload> {
        override fun createFromParcel(parcel: Parcel): SO1Payload {
            // Kotlin evaluates arguments left to right, so each flag is read just before the value
            // it guards, mirroring writeToParcel.
            return SO1Payload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomerInfo.CREATOR.createFromParcel(parcel),
                OfferInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else  ArrayList<EligibleOffer>().apply {
                    (1..parcel.readInt()).forEach { _ ->
                        add(EligibleOffer.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else TnC.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Faq.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MGPN.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SO1Payload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SO1Payload> = Creator()
    }
}
