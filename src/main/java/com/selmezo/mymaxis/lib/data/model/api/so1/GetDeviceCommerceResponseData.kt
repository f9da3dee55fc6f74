/*
 * Carries a URL with a launch type and an in-app type string, bound from JSON and flattened into a
 * Parcel as three nullable strings.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetDeviceCommerceResponseData (

    @JsonProperty("url")
    var url: String? = null,
    @JsonProperty("launchType")
    var launchType: String? = null,
    @JsonProperty("inAppType")
    var inAppType: String? = null


) : BaseMXLResponseObject(), Parcelable {
    companion object CREATOR : Parcelable.Creator<GetDeviceCommerceResponseData> {
        /**
         * Reads url, launchType and inAppType in the order writeToParcel writes them. A mismatch
         * would shift values between fields.
         */
        override fun createFromParcel(parcel: Parcel): GetDeviceCommerceResponseData {
            return GetDeviceCommerceResponseData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GetDeviceCommerceResponseData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * GetDeviceCommerceResponse also calls this after writing its presence flag, so adding a field
     * here changes that parent's parcel layout too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(launchType)
        parcel.writeString(inAppType)
    }
}
