/*
 * Response wrapper whose optional responseData is parceled behind a presence flag.
 * createFromParcel reads that flag first and only then hands off to the data's own creator.
 */
package com.selmezo.mymaxis.lib.data.model.hra

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class PrepaidRoamingCatalogResponse(
    @JsonProperty("responseData") val responseData: PrepaidRoamingCatalogResponseData?
) : BaseMXLResponseObject(), Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks null and nothing else follows, while a 1 is followed by the nested data's own
        // fields.
        if (responseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrepaidRoamingCatalogResponse> {
        /**
         * A flag of 0 gives a null responseData without reading any further.
         */
        override fun createFromParcel(parcel: Parcel) =
            PrepaidRoamingCatalogResponse(parcel.run { if (readInt() == 0) null else PrepaidRoamingCatalogResponseData.createFromParcel(this) })

        override fun newArray(size: Int): Array<PrepaidRoamingCatalogResponse?> {
            return arrayOfNulls(size)
        }
    }
}
