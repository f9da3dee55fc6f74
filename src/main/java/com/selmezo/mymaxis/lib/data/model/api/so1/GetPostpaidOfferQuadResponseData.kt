/*
 * Holds a list of SO1Offer entries and flattens it into a Parcel as a presence flag, then a count,
 * then each offer in list order. The Parcel constructor reads these back in the same sequence.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class GetPostpaidOfferQuadResponseData(
    @JsonProperty("offerList")
    var offerList: ArrayList<SO1Offer>? = null
) : Parcelable {
    /**
     * A null list is rebuilt as null. An empty list comes back as an empty ArrayList, because its
     * flag is 1 and its count is 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else
            ArrayList<SO1Offer>().apply {
                repeat(parcel.readInt()) {
                    add(SO1Offer.CREATOR.createFromParcel(parcel))
                }
            }
    )

    /**
     * For two offers the parcel holds 1, then 2, then the first offer's fields followed by the
     * second's. A null list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerList!!.size)
            offerList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPostpaidOfferQuadResponseData> {
        override fun createFromParcel(parcel: Parcel): GetPostpaidOfferQuadResponseData {
            return GetPostpaidOfferQuadResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetPostpaidOfferQuadResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
