/*
 * Wraps one QuotaSharingDetailQuad taken from the JSON "responsedata" key, extends
 * BaseMXLResponseObject and can be parcelled. Only responseData goes through the Parcel; nothing
 * on the BaseMXLResponseObject side is written here.
 */
package com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "responsedata"
)
class GetQuotaSharingReponse(

    @JsonProperty("responsedata")
    var responseData: QuotaSharingDetailQuad? = null

) : BaseMXLResponseObject(), Parcelable {
    /**
     * The QuotaSharingDetailQuad class loader lets the nested Parcelable class be resolved, and
     * the cast is to a nullable type so a null entry passes through.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(QuotaSharingDetailQuad::class.java.classLoader) as QuotaSharingDetailQuad?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(responseData, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetQuotaSharingReponse> {
        override fun createFromParcel(parcel: Parcel): GetQuotaSharingReponse {
            return GetQuotaSharingReponse(parcel)
        }

        override fun newArray(size: Int): Array<GetQuotaSharingReponse?> {
            return arrayOfNulls(size)
        }
    }
}
