/*
 * Holds the result of a data-pass order under "responseData"; Jackson ignores unknown keys and
 * leaves null fields out when writing. In parcelling, the base class's writeToParcel writes
 * status, timestamp and violations first, then a presence flag and the nested data follow. With no
 * parcel constructor, CREATOR rebuilds the object: it lets the base CREATOR read the inherited
 * part, reads the flag and optional data, then copies the three base fields onto the new instance.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass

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
class QuadOrderDataPassResponse(

    @JsonProperty("responseData")
    var responseData: QuadOrderDataPassResponseData? = null

) : BaseMXLResponseObject(), Parcelable {

    /**
     * Writes the inherited status, timestamp and violations, then a 0 or 1 flag, then the data
     * only when it is present. createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(if (responseData == null) 0 else 1)
        // Skipped when the flag is 0, so a null responseData adds nothing after the flag.
        responseData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<QuadOrderDataPassResponse> {

        override fun createFromParcel(parcel: Parcel): QuadOrderDataPassResponse {
            // Must run before the flag is read, since super.writeToParcel put those fields first;
            // this object only holds them until they are copied below.
            val base = BaseMXLResponseObject.CREATOR.createFromParcel(parcel)
            return QuadOrderDataPassResponse(
                if (parcel.readInt() == 0) null else QuadOrderDataPassResponseData.CREATOR.createFromParcel(parcel)).apply {
                status = base.status
                timestamp = base.timestamp
                violations = base.violations
            }
        }

        override fun newArray(size: Int): Array<QuadOrderDataPassResponse?> {
            return arrayOfNulls(size)
        }
    }
}
