/*
 * Holds the optional last-payment payload on top of the base response and moves it through a
 * parcel. The payload is bound from the "responsedata" key. The parcel layout is a 0 or 1 flag
 * followed by the payload, read back by the secondary constructor that CREATOR calls.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetLastPaymentResponse(

    @JsonProperty("responsedata")
    val responseData: GetLastPaymentsResponseData?

) : BaseMXLResponseObject(), Parcelable {
    // A leading int flag marks whether the response data follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GetLastPaymentsResponseData.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The flag is written even when the payload is null, so the reader always finds an int at this
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (responseData == null) 0 else 1)
        responseData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetLastPaymentResponse> {

        override fun createFromParcel(parcel: Parcel): GetLastPaymentResponse {
            return GetLastPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetLastPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
