/*
 * Wraps the device commerce payload from the "responseData" key. It makes the payload parcelable
 * by writing a presence flag and then the nested object's own fields.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetDeviceCommerceResponse (

    @JsonProperty("responseData")
    var responseData: GetDeviceCommerceResponseData? = null


) : BaseMXLResponseObject(), Parcelable {
    companion object CREATOR : Parcelable.Creator<GetDeviceCommerceResponse> {

        override fun createFromParcel(parcel: Parcel): GetDeviceCommerceResponse {
            return GetDeviceCommerceResponse(
                if (parcel.readInt() == 0) null else GetDeviceCommerceResponseData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetDeviceCommerceResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The layout written here must match what createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(responseData == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            responseData!!.writeToParcel(parcel, flags)
        }
    }

}
