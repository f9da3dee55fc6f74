/*
 * Holds an SO1 payload mapped by Jackson, whose JsonProperty names bind JSON keys such as
 * campaignOfferInfo, TnC and MGPN to these properties, and makes it Parcelable by hand.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Nullable
 * nested objects are preceded by a 0/1 presence int, while TnC and FAQ go through writeParcelable.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import com.selmezo.mymaxis.model.offer.Faq
import com.selmezo.mymaxis.model.offer.TnC
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SO1Payload(
	@JsonProperty("serviceID")
	val serviceID: String? = null,
	@JsonProperty("icValue")
	val icValue: String? = null,
	@JsonProperty("uuid")
	val uuid: String? = null,
	@JsonProperty("customerInfo")
	val customerInfo: CustomerInfo? = null,
	@JsonProperty("campaignOfferInfo")
	val offerInfo: OfferInfo? = null,
	@JsonProperty("eligibleOffer")
	val eligibleOffer: ArrayList<EligibleOffer>? = null,
	@JsonProperty("TnC")
	@set:JsonProperty("TnC")
	var tnC: TnC? = null,
	@JsonProperty("FAQ")
	@set:JsonProperty("FAQ")
	var faq: Faq? = null,
	@JsonProperty("MGPN")
	@set:JsonProperty("MGPN")
	var mgpn: MGPN? = null,
	@JsonProperty("targetSys")
	var targetSys: String? = null
) : Parcelable {
	/**
	 * Reads fields in exactly the order writeToParcel writes them; a 0 flag gives null, otherwise
	 * the nested creator reads that object's own fields from the same Parcel.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else CustomerInfo.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else OfferInfo.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else ArrayList<EligibleOffer>().apply {
			// The element count comes before the elements, so an empty list reads back as a count
			// of 0 and stays distinct from a null list.
			val size = parcel.readInt()
			for (i in 0 until size) {
				add(EligibleOffer.CREATOR.createFromParcel(parcel))
			}
		},
		parcel.readParcelable(SO1Payload::class.java.classLoader),
		parcel.readParcelable(SO1Payload::class.java.classLoader),
		if (parcel.readInt() == 0) null else parcelableCreator<MGPN>().createFromParcel(parcel),
		parcel.readString()
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(serviceID)
			writeString(icValue)
			writeString(uuid)
			if (customerInfo == null) {
				writeInt(0)
			} else {
				writeInt(1)
				customerInfo.writeToParcel(this, flags)
			}
			if (offerInfo == null) {
				writeInt(0)
			} else {
				writeInt(1)
				offerInfo.writeToParcel(this, flags)
			}
			if (eligibleOffer == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(eligibleOffer.size)
				eligibleOffer.forEach {
					it.writeToParcel(dest, flags)
				}
			}
			writeParcelable(tnC, flags)
			writeParcelable(faq, flags)
			if (mgpn == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// mgpn is a var, so a safe call is used here even after the null check.
				mgpn?.writeToParcel(this, flags)
			}
			writeString(targetSys)
		}
	}

	companion object CREATOR : Parcelable.Creator<SO1Payload> {
		override fun createFromParcel(parcel: Parcel): SO1Payload {
			return SO1Payload(parcel)
		}

		override fun newArray(size: Int): Array<SO1Payload?> {
			return arrayOfNulls(size)
		}
	}
}
