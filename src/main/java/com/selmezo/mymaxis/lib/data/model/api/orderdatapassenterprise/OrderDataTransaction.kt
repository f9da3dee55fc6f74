/*
 * Models a single order transaction id for Gson under the key "OrderDataTransactionId". It is both
 * Parcelable and Serializable, and its parcel form is just the id string.
 */
package com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class OrderDataTransaction(
    @field:SerializedName("OrderDataTransactionId")
    var orderDataTransactionId: String
) : Parcelable,  Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderDataTransactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDataTransaction> {
        /**
         * Reads the one string that writeToParcel wrote. The !! throws if that string is null.
         */
        override fun createFromParcel(parcel: Parcel): OrderDataTransaction {
            return OrderDataTransaction(
                orderDataTransactionId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderDataTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
