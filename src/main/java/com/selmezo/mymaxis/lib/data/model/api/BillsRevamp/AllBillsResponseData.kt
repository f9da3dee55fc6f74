/*
 * Holds an optional list of BillingDetails and moves it through a Parcel as a generic list.
 * Jackson is told to ignore unknown JSON keys and to leave out null values when serializing.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("billingdetail")
@JsonIgnoreProperties(ignoreUnknown = true)
class AllBillsResponseData(@JsonProperty("billingdetail") var billingdetail: List<BillingDetails>? = null) : Parcelable {
    /**
     * readArrayList uses the BillingDetails class loader to rebuild the elements. A list written
     * as null comes back null, and the safe cast also yields null if the value read is not a List.
     */
    constructor(parcel: Parcel) : this(
        parcel.readArrayList(BillingDetails::class.java.classLoader) as? List<BillingDetails>
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeList stores each element through the parcel's generic value writer. A null
        // billingdetail is stored as null rather than as an empty list.
        parcel.writeList(billingdetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllBillsResponseData> {
        override fun createFromParcel(parcel: Parcel): AllBillsResponseData {
            return AllBillsResponseData(parcel)
        }

        override fun newArray(size: Int): Array<AllBillsResponseData?> {
            return arrayOfNulls(size)
        }
    }


}
