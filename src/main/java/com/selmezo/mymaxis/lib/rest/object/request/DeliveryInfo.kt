/*
 * Carries a delivery address, date, email and cbrNumber as a request body that Jackson maps to and
 * from the given JSON keys, and that Android can pass between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must walk the ten fields in the same order, since a
 * Parcel stores values by position only.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are dropped on read, and null fields are left out on write; deliveryAddr2 and
 * deliveryAddr3 default to an empty string, so they are written as "" unless set to null
 * explicitly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DeliveryInfo (

        @JsonProperty("deliveryAddr1")
        val deliveryAddr1 : String? = null ,

        @JsonProperty("deliveryAddr2")
        val deliveryAddr2 : String? = "" ,

        @JsonProperty("deliveryAddr3")
        val deliveryAddr3 : String? = "",

        @JsonProperty("deliveryZip")
        val deliveryZip : String? = null,

        @JsonProperty("deliveryCity")
        val deliveryCity : String? = null,

        @JsonProperty("deliveryState")
        val deliveryState : String? = null ,

        @JsonProperty("deliveryCountry")
        val deliveryCountry : String? = null,

        @JsonProperty("deliveryDt")
        val deliveryDt : String? = null,

        @JsonProperty("email")
        val email : String,

        @JsonProperty("cbrNumber")
        val cbrNumber : String? = null
): Parcelable {

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // This is the wire order: swapping two writes without swapping the matching reads
                // in Creator would, for example, put the zip into the city field.
                dest.writeString(deliveryAddr1)
                dest.writeString(deliveryAddr2)
                dest.writeString(deliveryAddr3)
                dest.writeString(deliveryZip)
                dest.writeString(deliveryCity)
                dest.writeString(deliveryState)
                dest.writeString(deliveryCountry)
                dest.writeString(deliveryDt)
                // email is non-null, so the !! on its read in createFromParcel holds for parcels
                // written by this method.
                dest.writeString(email)
                dest.writeString(cbrNumber)
        }

        class Creator : Parcelable.Creator<DeliveryInfo> {
                override fun createFromParcel(parcel: Parcel): DeliveryInfo =
                        DeliveryInfo(
                                deliveryAddr1 = parcel.readString(),
                                deliveryAddr2 = parcel.readString(),
                                deliveryAddr3 = parcel.readString(),
                                deliveryZip = parcel.readString(),
                                deliveryCity = parcel.readString(),
                                deliveryState = parcel.readString(),
                                deliveryCountry = parcel.readString(),
                                deliveryDt = parcel.readString(),
                                email = parcel.readString()!!,
                                cbrNumber = parcel.readString()
                        )

                override fun newArray(size: Int): Array<DeliveryInfo?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DeliveryInfo> = Creator()
        }

}
