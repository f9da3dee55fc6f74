/*
 * Wraps favourite-number data, read from the JSON key "responseData", so it can cross Android
 * parcels. The outer writeToParcel writes a 0 or 1 flag before the nested data. The outer CREATOR
 * reads that flag first and only then hands the same parcel to the nested CREATOR, so writing and
 * reading must keep this order.
 */
package com.selmezo.mymaxis.lib.data.model.api.favouriteService

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

data class FavouriteServiceResponse(@JsonProperty("responseData") val responseData: FavouriteServiceData?) : BaseMXLResponseObject(), Parcelable {

    data class FavouriteServiceData(@JsonProperty("mainlineMsisdn") var mainLineMsisdn: String?, @JsonProperty("msisdnList") val favourites: ArrayList<String>?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the mainline number, then the list. createFromParcel must read them back in this
         * order, and a null list comes back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mainLineMsisdn)
            dest.writeStringList(favourites)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FavouriteServiceData> = object : Parcelable.Creator<FavouriteServiceData> {
                override fun createFromParcel(parcel: Parcel): FavouriteServiceData {
                    return FavouriteServiceData(parcel.readString(), parcel.createStringArrayList())
                }

                override fun newArray(size: Int): Array<FavouriteServiceData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (responseData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            responseData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteServiceResponse> = object : Parcelable.Creator<FavouriteServiceResponse> {
            override fun createFromParcel(parcel: Parcel): FavouriteServiceResponse {
                // A flag of 0 gives null data and reads nothing more. Any other value reads the
                // nested number and list that follow the flag.
                return FavouriteServiceResponse(if (parcel.readInt() == 0) null else FavouriteServiceData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FavouriteServiceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
