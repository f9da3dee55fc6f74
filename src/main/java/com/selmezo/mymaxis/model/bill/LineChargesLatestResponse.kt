/*
 * Wraps one BillingDetail read from the JSON key billingdetail. It parcels that detail by
 * delegating straight to BillingDetail's own write and create methods.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class LineChargesLatestResponse(
    @JsonProperty("billingdetail") val billingDetail: BillingDetail
) : Parcelable {
    constructor(parcel: Parcel) : this(
        BillingDetail.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes the detail's fields with no marker or length, so reading relies on
     * BillingDetail.CREATOR consuming exactly what was written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        billingDetail.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineChargesLatestResponse> {
        override fun createFromParcel(parcel: Parcel): LineChargesLatestResponse {
            return LineChargesLatestResponse(parcel)
        }

        override fun newArray(size: Int): Array<LineChargesLatestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
