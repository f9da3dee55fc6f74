/*
 * Describes one shared quota product: its id, effective and expiry dates, status and optional bill
 * cycle start and end dates. Jackson fills it from JSON, and it is parcelled as a list item inside
 * QuotaSharingDetailQuad. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "ProductId",
    "EffectiveDate",
    "ExpiryDate",
    "Status",
    "BillCycleStartDate",
    "BillCycleEndDate"
)
class QuotaSharingList(

    @JsonProperty("ProductId")
    var productId: String,

    @JsonProperty("EffectiveDate")
    var effectiveDate: String,

    @JsonProperty("ExpiryDate")
    var expiryDate: String,

    @JsonProperty("Status")
    var status: String,

    @JsonProperty("BillCycleStartDate")
    var billCycleStartDate: String?,

    @JsonProperty("BillCycleEndDate")
    var billCycleEndDate: String?

) : Parcelable {
    /**
     * The first four reads use non-null assertions, so a null in any of those fields throws here.
     * Reordering fields means changing writeToParcel and this constructor together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(effectiveDate)
        parcel.writeString(expiryDate)
        parcel.writeString(status)
        parcel.writeString(billCycleStartDate)
        parcel.writeString(billCycleEndDate)
    }

    companion object CREATOR : Parcelable.Creator<QuotaSharingList> {
        override fun createFromParcel(parcel: Parcel): QuotaSharingList {
            return QuotaSharingList(parcel)
        }

        override fun newArray(size: Int): Array<QuotaSharingList?> {
            return arrayOfNulls(size)
        }
    }
}
