/*
 * Holds a date and a message string that Jackson reads from JSON, and passes them between Android
 * components as a Parcelable. writeToParcel writes date and then message, the Parcel constructor
 * reads them back in that order, and CREATOR uses that constructor to rebuild instances.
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
    "Date",
    "Message"
)
class ExpiryMessage(

    @JsonProperty("Date")
    var date: String,

    @JsonProperty("Message")
    var message: String
) : Parcelable {
    /**
     * The reads must follow the write order in writeToParcel, and the non-null assertions throw if
     * either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ExpiryMessage> {
        override fun createFromParcel(parcel: Parcel): ExpiryMessage {
            return ExpiryMessage(parcel)
        }

        override fun newArray(size: Int): Array<ExpiryMessage?> {
            return arrayOfNulls(size)
        }
    }
}
