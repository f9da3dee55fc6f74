/*
 * Maps a per-line charges record (msisdn, total amount, SIM number) from JSON through Jackson and
 * carries it between Android components as a Parcelable. Unknown JSON keys are ignored on reading,
 * and null fields are left out when the object is written back to JSON. The parcel layout is three
 * strings in a fixed order that the Parcel constructor and writeToParcel must keep in step.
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
@JsonPropertyOrder("msisdn", "totalamount", "simnumber")
class Chargesdetail(

    @JsonProperty("msisdn") val msisdn: String?,

    @JsonProperty("totalamount") val totalamount: String?,

    @JsonProperty("simnumber") val simnumber: String?

) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them; a null written by
     * writeString comes back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Field order here is the parcel contract: swapping two lines would silently swap values on
     * the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(totalamount)
        parcel.writeString(simnumber)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Chargesdetail> {

        override fun createFromParcel(parcel: Parcel): Chargesdetail {
            return Chargesdetail(parcel)
        }

        override fun newArray(size: Int): Array<Chargesdetail?> {
            return arrayOfNulls(size)
        }
    }

}
