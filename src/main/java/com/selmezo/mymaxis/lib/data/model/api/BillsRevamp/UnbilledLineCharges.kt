/*
 * Holds one line's unbilled amount as read from JSON by Jackson, and carries it between Android
 * components as a Parcelable by writing both strings in order and reading them back in that same
 * order.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class UnbilledLineCharges (@JsonProperty("msisdn")
                           val msisdn: String? = null, @JsonProperty("unbilledamount")
                           val unbilledAmount: String? = null)
    :Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msisdn)
        dest.writeString(unbilledAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnbilledLineCharges> {
        /**
         * Reads follow the write order, and either string may come back null, which the nullable
         * constructor accepts.
         */
        override fun createFromParcel(parcel: Parcel): UnbilledLineCharges {
            return UnbilledLineCharges(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<UnbilledLineCharges?> {
            return arrayOfNulls(size)
        }
    }
}
