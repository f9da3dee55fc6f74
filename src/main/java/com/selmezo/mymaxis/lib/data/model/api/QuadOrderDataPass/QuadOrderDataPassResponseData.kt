/*
 * Holds the transaction id of a data-pass order from "orderDataTransactionId"; Jackson ignores
 * unknown keys and omits a null id when writing. Its parcel form is just the nullable string, with
 * no marker, which is what QuadOrderDataPassResponse reads after its own presence flag.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(*["orderDataTransactionId"])
class QuadOrderDataPassResponseData(
    @JsonProperty("orderDataTransactionId")
    val orderDataTransactionId: String? = null
) : Parcelable {
    /**
     * Reads the single string writeToParcel wrote, so a null id round-trips as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderDataTransactionId)
    }

    /**
     * 0 because only a string is written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuadOrderDataPassResponseData> {
        override fun createFromParcel(parcel: Parcel): QuadOrderDataPassResponseData {
            return QuadOrderDataPassResponseData(parcel)
        }

        override fun newArray(size: Int): Array<QuadOrderDataPassResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
