/*
 * Request body with five constructor fields and three fixed body fields. Jackson serializes it to
 * JSON under the annotated property names. As a Parcelable, it can also be passed between Android
 * components. Only the five constructor values are written to the parcel; when the object is
 * rebuilt, the other three come back from their initializers.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class OrderDataPassRequestBody (
    @JsonProperty("packageType")
    val packageType: String = "",
    @JsonProperty("planType")
    val planType: String = "",
    @JsonProperty("maxisId")
    val maxisId: String = "",
    @JsonProperty("preOrPostIndicator")
    val preOrPostIndicator: String = "",
    @JsonProperty("actionType")
    val actionType: String = "A")
    : Parcelable {

        /**
         * These properties sit outside the constructor, so neither constructor calls nor
         * createFromParcel set them.
         */
        @JsonProperty("topic")
        val topic: String = ""

        @JsonProperty("transactionId")
        val transactionId: String = "0"

        @JsonProperty("provisionType")
        val provisionType: String = "PCC"


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel, which passes the values
     * positionally to the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageType)
        dest.writeString(planType)
        dest.writeString(maxisId)
        dest.writeString(preOrPostIndicator)
        dest.writeString(actionType)
    }

    companion object CREATOR : Parcelable.Creator<OrderDataPassRequestBody> {
        /**
         * Each readString is forced non-null with !! because the constructor takes non-null
         * strings, and the values were written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = OrderDataPassRequestBody(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)

        override fun newArray(size: Int): Array<OrderDataPassRequestBody?> {
            return arrayOfNulls(size)
        }
    }

}
