/*
 * Wraps an optional RoamingCountryResponseData in an API response that Jackson binds from the
 * responseData key. It parcels a presence flag ahead of the nested data.
 */
package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

class GetProductQuotaRoamingCountries(
    @JsonProperty("responseData") val responseData: RoamingCountryResponseData? = null
) : BaseMXLResponseObject(), Parcelable {
    /**
     * A leading 0 means no data was written, so nothing more is read; any other value hands the
     * rest of the parcel to RoamingCountryResponseData.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else RoamingCountryResponseData(parcel) }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (responseData == null) 0 else 1)
        responseData?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<GetProductQuotaRoamingCountries> {
        override fun createFromParcel(parcel: Parcel): GetProductQuotaRoamingCountries {
            return GetProductQuotaRoamingCountries(parcel)
        }

        override fun newArray(size: Int): Array<GetProductQuotaRoamingCountries?> {
            return arrayOfNulls(size)
        }
    }

}
