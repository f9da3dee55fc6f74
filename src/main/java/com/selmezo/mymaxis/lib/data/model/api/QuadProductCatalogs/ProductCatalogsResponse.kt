/*
 * Wraps the catalogs payload from "responseData" alongside the inherited base response fields;
 * Jackson ignores unknown keys and omits nulls. The parcel form holds only a 0 or 1 presence flag
 * and, after 1, the nested data's own block, and the parcel constructor reads them in that order.
 * Unlike QuadOrderDataPassResponse, this writeToParcel does not call the base class's
 * writeToParcel, and createFromParcel does not use the base CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(*["responseData"])
class ProductCatalogsResponse(

    @JsonProperty("responseData")
    var responseData: ProductCatalogsResponseData? = null

): BaseMXLResponseObject(), Parcelable {
    // A 0/1 presence flag precedes the nested data.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else ProductCatalogsResponseData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = responseData
        if (data == null) {
            parcel.writeInt(0)
            // Returns after flag 0, since nothing else is written for a missing payload.
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductCatalogsResponse> {
        /**
         * Delegates to the parcel constructor, which reads the flag and then, only when it is 1,
         * the nested data.
         */
        override fun createFromParcel(parcel: Parcel): ProductCatalogsResponse {
            return ProductCatalogsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatalogsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
