/*
 * Holds nine e-bill subscription fields that Jackson maps from lower-case JSON keys, and parcels
 * them as a flat run of strings. writeToParcel writes them in constructor order, and
 * createFromParcel passes its reads straight into the constructor in that same order. A parcel
 * carries no field names, so reordering either side alone would shift values into the wrong
 * properties. ValidateEBillSubscriptionResponse reads and writes through this layout and adds
 * nothing to it.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class ValidateEBillSubscriptionResponseData(@JsonProperty("hardcopysuppresssubscription")
                                            val hardcopySuppressSubscription: String,
                                            @JsonProperty("ebillsubscription")
                                            val eBillSubscription: String,
                                            @JsonProperty("email")
                                            val email: String,
                                            @JsonProperty("smsalertflag")
                                            val smsAlertFlag: String,
                                            @JsonProperty("ebillsubscriptionstatus")
                                            val eBillSubscriptionStatus: String,
                                            @JsonProperty("updateddate")
                                            val updateDate: String,
                                            @JsonProperty("updatedtime")
                                            val updateTime: String,
                                            @JsonProperty("updatedby")
                                            val updatedBy: String,
                                            @JsonProperty("updatedchannel")
                                            val updatedChannel: String) :Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every property is a non-null String, so no null is written here, and the non-null
        // assertions in createFromParcel depend on that.
        dest.writeString(hardcopySuppressSubscription)
        dest.writeString(eBillSubscription)
        dest.writeString(email)
        dest.writeString(smsAlertFlag)
        dest.writeString(eBillSubscriptionStatus)
        dest.writeString(updateDate)
        dest.writeString(updateTime)
        dest.writeString(updatedBy)
        dest.writeString(updatedChannel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateEBillSubscriptionResponseData> {
        override fun createFromParcel(parcel: Parcel): ValidateEBillSubscriptionResponseData {
            return ValidateEBillSubscriptionResponseData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ValidateEBillSubscriptionResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
