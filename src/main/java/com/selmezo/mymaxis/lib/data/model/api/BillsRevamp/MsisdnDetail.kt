/*
 * Describes one number's unbilled amount, unbilledAmountAsOf and an optional sim value, bound from
 * JSON by the annotated constructor. The four strings are parceled in declaration order and read
 * back in the same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class MsisdnDetail(
	@JsonProperty("msisdn")
	val msisdn: String,
	@JsonProperty("sim")
	val sim: String?,
	@JsonProperty("unbilledamount")
	val unbilledAmount: String,
	@JsonProperty("unbilledamountasof")
	val unbilledAmountAsOf: String
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(msisdn)
		parcel.writeString(sim)
		parcel.writeString(unbilledAmount)
		parcel.writeString(unbilledAmountAsOf)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MsisdnDetail> {
		override fun createFromParcel(parcel: Parcel): MsisdnDetail {
			// Only sim is read without !!, because it is the one nullable field; each of the other
			// reads throws if it gets null.
			return MsisdnDetail(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<MsisdnDetail?> {
			return arrayOfNulls(size)
		}
	}
}
