/*
 * Wraps the all-bills response, holding the inherited base fields (status, timestamp, violations)
 * plus an optional AllBillsResponseData. Jackson fills responseData from the "responseData" key
 * and skips unknown keys. For parceling, the base fields go first, then a presence flag, then the
 * data. createFromParcel reads a throwaway base object to consume the first part, then copies its
 * fields onto the new response.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("responseData")
class GetAllBillsResponse(

    @JsonProperty("responseData") var responseData: AllBillsResponseData? = null

) : BaseMXLResponseObject(), Parcelable {

    /**
     * Writes the inherited status, timestamp and violations, then a 0 or 1 flag, then the data
     * only when it is present. createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The flag lets the reader tell a null payload apart from one that is present, since
        // nothing else marks it.
        parcel.writeInt(if (responseData == null) 0 else 1)
        responseData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetAllBillsResponse> {

        override fun createFromParcel(parcel: Parcel): GetAllBillsResponse {
            // Must come first so the parcel's read position moves past the base fields before the
            // flag is read.
            val base = BaseMXLResponseObject.CREATOR.createFromParcel(parcel)
            return GetAllBillsResponse(
                if (parcel.readInt() == 0) null else AllBillsResponseData.CREATOR.createFromParcel(parcel)).apply {
                // The base object exists only for decoding, so its fields are copied onto the
                // result that is returned.
                status = base.status
                timestamp = base.timestamp
                violations = base.violations
            }
        }

        override fun newArray(size: Int): Array<GetAllBillsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
