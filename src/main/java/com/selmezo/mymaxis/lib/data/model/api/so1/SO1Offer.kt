/*
 * Models one SO1 offer entry as mapped from JSON by Jackson: customer info, campaign offer info,
 * eligible offers, terms, FAQ, MGPN and payload objects, plus plain identifiers. It is a
 * Parcelable so it can travel between Android components. writeToParcel emits every field in
 * declaration order and createFromParcel reads them in exactly that order, so the two must be
 * edited in step. Most nested objects are written inline through their own writeToParcel behind a
 * presence flag. tnC and faq go through writeParcelable instead, which also records the class so
 * it can be resolved on read.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import com.selmezo.mymaxis.model.offer.Faq
import com.selmezo.mymaxis.model.offer.TnC
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key campaignOfferInfo fills the offerInfo property; tnC, faq, mgpn and so1Payload are
 * var, so a parcel captures their values at the moment writeToParcel runs.
 */
class SO1Offer (@JsonProperty("row") val row: Int? = null,
                     @JsonProperty("order") val order: Int? = null,
                     @JsonProperty("serviceID") val serviceID: String? = null,
                     @JsonProperty("icValue") val icValue: String? = null,
                     @JsonProperty("uuid") val uuid: String? = null,
                     @JsonProperty("customerInfo") val customerInfo: CustomerInfo? = null,
                     @JsonProperty("campaignOfferInfo") val offerInfo: OfferInfo? = null,
                     @JsonProperty("eligibleOffer") val eligibleOffer: ArrayList<EligibleOffer>? = null,
                     @JsonProperty("TnC") var tnC: TnC? = null,
                     @JsonProperty("FAQ") var faq: Faq? = null,
                     @JsonProperty("MGPN") var mgpn: MGPN? = null,
                     @JsonProperty("so1Payload") var so1Payload: SO1Payload? = null,
                     @JsonProperty("offerType") val offerType: String? = null,
               @JsonProperty("msisdn") val msisdn: String? = null,
               @JsonProperty("targetSys") val targetSys: String? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (row == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: row = 5 writes 1 then 5, while a null row writes only 0, which keeps a real
            // 0 distinct from null.
            dest.writeInt(row)
        }
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        dest.writeString(serviceID)
        dest.writeString(icValue)
        dest.writeString(uuid)
        if (customerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerInfo.writeToParcel(dest, flags)
        }
        if (offerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offerInfo.writeToParcel(dest, flags)
        }
        if (eligibleOffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count follows the flag so the reader knows how many EligibleOffer
            // records to consume; an empty list writes 1, 0.
            dest.writeInt(eligibleOffer.size)
            for (offer in eligibleOffer) {
                offer.writeToParcel(dest, flags)
            }
        }
        // writeParcelable handles null itself and stores the class name, so no separate flag is
        // written here, unlike the other nested objects.
        dest.writeParcelable(tnC, flags)
        dest.writeParcelable(faq, flags)
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // for the call below.
        val mgpn = mgpn
        if (mgpn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mgpn.writeToParcel(dest, flags)
        }
        val so1Payload = so1Payload
        if (so1Payload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            so1Payload.writeToParcel(dest, flags)
        }
        dest.writeString(offerType)
        dest.writeString(msisdn)
        dest.writeString(targetSys)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SO1Offer> {
        override fun createFromParcel(parcel: Parcel): SO1Offer {
            // The flag is read first, and the second readInt runs only when the flag was nonzero,
            // so a null value consumes one int and a present one consumes two.
            val row = if (parcel.readInt() == 0) null else parcel.readInt()
            val order = if (parcel.readInt() == 0) null else parcel.readInt()
            val serviceID = parcel.readString()
            val icValue = parcel.readString()
            val uuid = parcel.readString()
            val customerInfo = if (parcel.readInt() == 0) null else CustomerInfo.CREATOR.createFromParcel(parcel)
            val offerInfo = if (parcel.readInt() == 0) null else OfferInfo.CREATOR.createFromParcel(parcel)
            val eligibleOffer = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<EligibleOffer>(size)
                for (i in 0 until size) {
                    list.add(EligibleOffer.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // SO1Offer's class loader resolves the class name that writeParcelable stored
            // alongside the object.
            val tnC = parcel.readParcelable<TnC>(SO1Offer::class.java.classLoader)
            val faq = parcel.readParcelable<Faq>(SO1Offer::class.java.classLoader)
            // parcelableCreator from kotlinx.parcelize supplies the MGPN creator, which must read
            // the same layout that MGPN.writeToParcel produced above.
            val mgpn = if (parcel.readInt() == 0) null else parcelableCreator<MGPN>().createFromParcel(parcel)
            val so1Payload = if (parcel.readInt() == 0) null else SO1Payload.CREATOR.createFromParcel(parcel)
            val offerType = parcel.readString()
            val msisdn = parcel.readString()
            val targetSys = parcel.readString()
            return SO1Offer(row, order, serviceID, icValue, uuid, customerInfo, offerInfo, eligibleOffer, tnC, faq,
                mgpn, so1Payload, offerType, msisdn, targetSys)
        }

        /**
         * Used by the framework to allocate typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SO1Offer?> {
            return arrayOfNulls(size)
        }
    }


}
