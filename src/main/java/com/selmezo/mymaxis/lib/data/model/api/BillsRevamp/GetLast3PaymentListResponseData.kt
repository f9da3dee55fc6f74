/*
 * Holds the optional payment list for the last-three-payments response and parcels it as a flag, a
 * count and the items. A null list writes only 0; a list of two writes 1, 2 and then each item's
 * own fields. An empty list writes 1, 0 and comes back as an empty list, not null.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class GetLast3PaymentListResponseData(

    @JsonProperty(value = "paymentlist")
    val paymentList: List<PaymentList>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (paymentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many PaymentList records to decode, since they are
            // written back to back.
            parcel.writeInt(paymentList.size)
            paymentList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLast3PaymentListResponseData> {

        override fun createFromParcel(parcel: Parcel): GetLast3PaymentListResponseData {
            // 0 stands for a null list, and any other value means a count follows.
            val hasParcel = parcel.readInt()
            return if (hasParcel == 0) {
                GetLast3PaymentListResponseData(null)
            } else {
                val size = parcel.readInt()
                val payments = mutableListOf<PaymentList>()
                // Reads exactly size items. Each PaymentList.CREATOR call must consume what that
                // item's writeToParcel wrote, or every later item is read from the wrong position.
                for (i in 0 until size) {
                    payments.add(PaymentList.CREATOR.createFromParcel(parcel))
                }
                GetLast3PaymentListResponseData(payments)
            }
        }

        override fun newArray(size: Int): Array<GetLast3PaymentListResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
