/*
 * Same two-string shape as Payment, amount then date, bound from JSON through the annotated
 * properties. writeToParcel and createFromParcel must keep that order because parcel reads are
 * positional.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class PaymentList(
	@JsonProperty("paymentamount")
	val paymentAmount: String,
	@JsonProperty("paymentdate")
	val paymentDate: String
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(paymentAmount)
		parcel.writeString(paymentDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaymentList> {
		override fun createFromParcel(parcel: Parcel): PaymentList {
			// Both reads use !!, so a parcel with a null in either position throws here.
			return PaymentList(
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<PaymentList?> {
			return arrayOfNulls(size)
		}
	}
}
