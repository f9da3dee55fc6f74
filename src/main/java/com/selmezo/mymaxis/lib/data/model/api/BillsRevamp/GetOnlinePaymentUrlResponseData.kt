/*
 * Holds one url string taken from JSON and passes it between Android components as a Parcelable.
 * Jackson skips unknown keys and leaves url out of output when it is null.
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
@JsonPropertyOrder(
    "url"
)
class GetOnlinePaymentUrlResponseData(
    @JsonProperty("url")
    var url: String? = ""
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote, so a url that was null before
     * parceling comes back null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetOnlinePaymentUrlResponseData> {
        override fun createFromParcel(parcel: Parcel): GetOnlinePaymentUrlResponseData {
            return GetOnlinePaymentUrlResponseData(parcel)
        }

        override fun newArray(size: Int): Array<GetOnlinePaymentUrlResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
