/*
 * Holds a required total unbilled amount and a list of MsisdnDetail entries, one per number. The
 * parcel layout is the total string, then the list size, then each detail in list order.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class GetUnbilledLineChargesResponseData(
	@JsonProperty("totalUnbilledAmount")
	val totalUnbilledAmount: String,
	@JsonProperty("msisdndetails")
	val msisdnDetails: ArrayList<MsisdnDetail>
):Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(totalUnbilledAmount)
		parcel.writeInt(msisdnDetails.size)
		for (detail in msisdnDetails) {
			detail.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetUnbilledLineChargesResponseData> {
		override fun createFromParcel(parcel: Parcel): GetUnbilledLineChargesResponseData {
			// The !! throws if this string is null, which writeToParcel does not produce because
			// totalUnbilledAmount is non-null.
			val totalUnbilledAmount = parcel.readString()!!
			val size = parcel.readInt()
			// A size of 0 skips the loop and returns an empty list.
			val details = ArrayList<MsisdnDetail>(size)
			for (i in 0 until size) {
				details.add(MsisdnDetail.CREATOR.createFromParcel(parcel))
			}
			return GetUnbilledLineChargesResponseData(totalUnbilledAmount, details)
		}

		override fun newArray(size: Int): Array<GetUnbilledLineChargesResponseData?> {
			return arrayOfNulls(size)
		}
	}
}
