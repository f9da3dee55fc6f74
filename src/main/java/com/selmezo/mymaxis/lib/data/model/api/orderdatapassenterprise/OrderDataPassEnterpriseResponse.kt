/*
 * Models a response that carries at most one enterprise data-pass order result, mapped from the
 * JSON key "responseData" with unknown keys ignored. Parcelling writes a 1 or 0 presence flag and
 * then, when present, delegates the payload to OrderDataPassEnterpriseResponseData.
 */
package com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderDataPassEnterpriseResponse constructor(
    @JsonProperty("responseData")
    var responseData: OrderDataPassEnterpriseResponseData? = null,

) : BaseMXLResponseObject(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks null data, 1 the data that follows
        responseData?.run {
            dest.writeInt(1)
            this.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<OrderDataPassEnterpriseResponse> {
        /**
         * Reads the presence flag first. A nonzero flag hands the same parcel to the data CREATOR,
         * which reads the single id string that follows.
         */
        override fun createFromParcel(parcel: Parcel) = OrderDataPassEnterpriseResponse(
            responseData = if (parcel.readInt() == 0) null else OrderDataPassEnterpriseResponseData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderDataPassEnterpriseResponse?>(size)
    }
}
