/*
 * Wraps a response's offer data and adds parcel support for its responseData, writing the nested
 * object inline after a presence flag.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetPostpaidOfferQuadResponse(
    @JsonProperty("responseData")
    var responseData: GetPostpaidOfferQuadResponseData? = null
) : BaseMXLResponseObject(), Parcelable {
    /**
     * Reads a 0/1 presence flag first. For 1, the nested data is read inline from the same parcel,
     * in the layout writeToParcel produced.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else
            GetPostpaidOfferQuadResponseData.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes a lone 0 for a null responseData, and otherwise 1 followed by the data's own fields,
     * so the reader knows whether to expect them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (responseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseData!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetPostpaidOfferQuadResponse> {
        override fun createFromParcel(parcel: Parcel): GetPostpaidOfferQuadResponse {
            return GetPostpaidOfferQuadResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetPostpaidOfferQuadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
