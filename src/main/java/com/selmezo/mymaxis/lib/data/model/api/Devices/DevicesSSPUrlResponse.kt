/*
 * Wraps DeviceSSPUrlResponseData from the responsedata field in a BaseMXLResponseObject subtype.
 * It parcels that data by handing both writing and reading to the data class.
 */
package com.selmezo.mymaxis.lib.data.model.api.Devices

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class DevicesSSPUrlResponse(@JsonProperty("responsedata")
                   val responseData: DeviceSSPUrlResponseData)
    : BaseMXLResponseObject(),Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        responseData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<DevicesSSPUrlResponse> {
        override fun createFromParcel(parcel: Parcel): DevicesSSPUrlResponse {
            // The parcel holds only the url string the data class wrote, so that class's creator
            // reads it back from the same position.
            return DevicesSSPUrlResponse(
                DeviceSSPUrlResponseData.CREATOR.createFromParcel(
                    parcel))
        }

        override fun newArray(size: Int): Array<DevicesSSPUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
