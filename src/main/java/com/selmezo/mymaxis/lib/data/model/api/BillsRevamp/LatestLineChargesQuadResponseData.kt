/*
 * Wraps an optional BillingDetails under the JSON key billingdetail. It parcels that object with
 * writeParcelable, which stores the object's class name with its contents, or a null marker. The
 * Parcel constructor reverses this with readParcelable, using the BillingDetails class loader to
 * find the class.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "billingdetail"
)
class LatestLineChargesQuadResponseData(
    @JsonProperty("billingdetail")
    val billingdetail: BillingDetails? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BillingDetails::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This layout differs from LatestLineChargesResponseData, which writes a flag and then the
        // BillingDetails fields directly, so parcels from the two classes cannot be read with each
        // other's creator.
        parcel.writeParcelable(billingdetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatestLineChargesQuadResponseData> {
        override fun createFromParcel(parcel: Parcel): LatestLineChargesQuadResponseData {
            return LatestLineChargesQuadResponseData(parcel)
        }

        override fun newArray(size: Int): Array<LatestLineChargesQuadResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
