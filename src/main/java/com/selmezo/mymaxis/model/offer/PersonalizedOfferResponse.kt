/*
 * Carries the offer and campaign lists bound by Jackson from the keys offerList and campaignlist,
 * and moves both through Android parcels. writeToParcel emits each list's size and then each
 * item's own fields. The parcel constructor reads them back in that same order, so offers must
 * come before campaigns on both sides.
 */
package com.selmezo.mymaxis.model.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class PersonalizedOfferResponse(
    @JsonProperty("offerList") val offerList: List<SO1Offer>,
    @JsonProperty("campaignlist") val campaignList: List<Campaign>
    ) : Parcelable {

    // Each list is stored as its size followed by the items, without per-item null flags
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<SO1Offer>(size).apply {
                // Items are rebuilt straight through each CREATOR because writeToParcel writes
                // only their fields, with no class name. Two offers read as size 2, then two
                // offers.
                repeat(size) { add(SO1Offer.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<Campaign>(size).apply {
                repeat(size) { add(Campaign.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Both lists are non-null, so no presence flag comes before the sizes. An empty list
            // writes just 0.
            writeInt(offerList.size)
            offerList.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(campaignList.size)
            campaignList.forEach {
                it.writeToParcel(parcel, flags)
            }

        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PersonalizedOfferResponse> {
        override fun createFromParcel(parcel: Parcel): PersonalizedOfferResponse {
            return PersonalizedOfferResponse(parcel)
        }

        override fun newArray(size: Int): Array<PersonalizedOfferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
