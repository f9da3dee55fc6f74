/*
 * Holds four optional strings that Jackson fills from the JSON keys named in @JsonProperty, and
 * passes them between Android components as a Parcelable. The parcel stores values by position, so
 * writeToParcel and createFromParcel must keep the same four fields in the same order.
 */
package com.selmezo.mymaxis.model.ptp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class PTPResponse(
    @JsonProperty("ptpEligInd")
    val ptpEligInd: String?,
    @JsonProperty("ptpAmount")
    val ptpAmount: String?,
    @JsonProperty("ptpExpiryDate")
    val ptpExpiryDate: String?,
    @JsonProperty("ptpEligDesc")
    val ptpEligDesc: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ptpEligInd)
        parcel.writeString(ptpAmount)
        parcel.writeString(ptpExpiryDate)
        parcel.writeString(ptpEligDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PTPResponse> {
        override fun createFromParcel(parcel: Parcel): PTPResponse {
            // Reads the strings back in write order; a null written by writeString comes back as
            // null, so missing JSON values survive the round trip.
            return PTPResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PTPResponse?> {
            return arrayOfNulls(size)
        }
    }
}
