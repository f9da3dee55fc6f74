/*
 * Holds nine string fields about bill subscription settings and their last update: date, time, who
 * made it and through which channel. writeToParcel flattens them into a Parcel as nine consecutive
 * strings, and createFromParcel reads them back in the same order. The write order and the
 * constructor's argument order form one contract.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsMethod

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class GetBillsMethodResponseData(
	@JsonProperty("hardcopysuppresssubscription")val hardcopySuppressSubscription: String,
	@JsonProperty("ebillsubscription")val eBillSubscription: String,
	@JsonProperty("email")val email: String,
	@JsonProperty("smsalertflag")val smsAlertFlag: String,
	@JsonProperty("ebillsubscriptionstatus")val eBillSubscriptionStatus: String,
	@JsonProperty("updateddate")val updateDate: String,
	@JsonProperty("updatedtime")val updateTime: String,
	@JsonProperty("updatedby")val updatedBy: String,
	@JsonProperty("updatedchannel")val updatedChannel: String
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each string lands in the slot that the reader takes for the matching constructor
		// argument, so reordering these lines alone would swap field values.
		parcel.writeString(hardcopySuppressSubscription)
		parcel.writeString(eBillSubscription)
		parcel.writeString(email)
		parcel.writeString(smsAlertFlag)
		parcel.writeString(eBillSubscriptionStatus)
		parcel.writeString(updateDate)
		parcel.writeString(updateTime)
		parcel.writeString(updatedBy)
		parcel.writeString(updatedChannel)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetBillsMethodResponseData> {
		override fun createFromParcel(parcel: Parcel): GetBillsMethodResponseData {
			return GetBillsMethodResponseData(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<GetBillsMethodResponseData?> {
			return arrayOfNulls(size)
		}
	}

}
