/*
 * Combines optional billing details with an optional list of Chargesdetail entries from JSON and
 * parcels both. Each part is written behind its own int flag: billing details first, then the list
 * as flag, size and items. createFromParcel reads in that same sequence, so reordering either side
 * breaks every later read.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "billingdetail"
)
class LatestLineChargesResponseData(
    @JsonProperty("billingdetail")
    val billingdetail: BillingDetails? = null,
    @JsonProperty("chargesdetails")
    val chargesdetails: List<Chargesdetail>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable part is preceded by a presence flag
        val billingdetail = this.billingdetail
        if (billingdetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingdetail.writeToParcel(parcel, flags)
        }
        // For example, billing details present with an empty list writes 1, the billing fields, 1,
        // 0. A null list ends the parcel after its 0 flag.
        val chargesdetails = this.chargesdetails
        if (chargesdetails == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(chargesdetails.size)
        for (chargesdetail in chargesdetails) {
            chargesdetail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestLineChargesResponseData> {
        override fun createFromParcel(parcel: Parcel): LatestLineChargesResponseData {
            // A 0 flag gives null billing details, and nothing else is read for that part.
            val billingdetail = if (parcel.readInt() == 0) null else BillingDetails.CREATOR.createFromParcel(parcel)
            var chargesdetails: ArrayList<Chargesdetail>? = null
            // A null list stays null after the round trip, while an empty list comes back as an
            // empty ArrayList, so callers can still tell the two apart.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Chargesdetail>(size)
                for (i in 0 until size) {
                    list.add(Chargesdetail.CREATOR.createFromParcel(parcel))
                }
                chargesdetails = list
            }
            return LatestLineChargesResponseData(billingdetail, chargesdetails)
        }

        override fun newArray(size: Int): Array<LatestLineChargesResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
