/*
 * Models one enterprise order result that holds only a transaction id, mapped from the capitalised
 * JSON key "OrderDataTransactionId". Its parcel form is just that one string.
 */
package com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderDataPassEnterpriseResponseData constructor(
    @JsonProperty("OrderDataTransactionId")
    var orderDataTransactionId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderDataTransactionId)
    }

    companion object CREATOR :
        Parcelable.Creator<OrderDataPassEnterpriseResponseData> {
        /**
         * The !! rejects a null string read from the parcel, because the constructor requires a
         * non-null id.
         */
        override fun createFromParcel(parcel: Parcel) = OrderDataPassEnterpriseResponseData(
            orderDataTransactionId = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderDataPassEnterpriseResponseData?>(size)
    }
}
