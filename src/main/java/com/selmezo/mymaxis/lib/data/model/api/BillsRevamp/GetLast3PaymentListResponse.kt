/*
 * Holds the optional last-three-payments payload on top of the base response and moves it through
 * a parcel. The parcel layout is a 0 or 1 flag followed, when it is 1, by the payload's own
 * layout. CREATOR hands the parcel to the secondary constructor, which reads the flag and
 * delegates to the payload's creator.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetLast3PaymentListResponse(

    @JsonProperty(value = "responseData")
    var responseData: GetLast3PaymentListResponseData? = null

) : BaseMXLResponseObject(), Parcelable {

    // A leading int flag marks whether the response data follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GetLast3PaymentListResponseData.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes the flag, then the payload only when it is present, matching what the secondary
     * constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (responseData == null) 0 else 1)
        responseData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetLast3PaymentListResponse> {

        override fun createFromParcel(parcel: Parcel): GetLast3PaymentListResponse {
            return GetLast3PaymentListResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetLast3PaymentListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
