/*
 * Models a JSON response whose "responseData" holds an optional list of TokenAccount under
 * "account", and lets it travel between Android components as a Parcelable. Every nullable value
 * goes into the parcel as an int flag (0 for null, 1 for present) and then its content. Nested
 * objects write themselves inline and are read back through their own CREATOR. The reading
 * constructors consume these ints in exactly the order writeToParcel produces them, so the two
 * sides must always change together.
 */
package com.selmezo.mymaxis.lib.data.model.api.service

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount

import java.util.ArrayList

data class ServicesResponse (
        @JsonProperty("responseData")
        val responseData: ServiceResponseData?
) : BaseMXLResponseObject(), Parcelable {
    data class ServiceResponseData (
            @JsonProperty("account")
            val accounts: ArrayList<TokenAccount>?
    ) : Parcelable {
        /**
         * Reads the presence flag, then a count, then that many TokenAccount records; an empty
         * list round-trips as 1, 0 and stays distinct from null, e.g. two accounts arrive as 1, 2,
         * account, account.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else ArrayList<TokenAccount>().apply {
                    repeat(parcel.readInt()) {
                        add(TokenAccount.CREATOR.createFromParcel(parcel))
                    }
                })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (accounts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(accounts.size)
                // Entries are written without a class name, which is why the constructor can
                // rebuild each one with TokenAccount.CREATOR alone.
                accounts.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ServiceResponseData> {
            override fun createFromParcel(parcel: Parcel): ServiceResponseData {
                return ServiceResponseData(parcel)
            }

            override fun newArray(size: Int): Array<ServiceResponseData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Mirrors writeToParcel: a leading 0 gives null responseData, otherwise the nested data
     * follows inline.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ServiceResponseData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (responseData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServicesResponse> {
        override fun createFromParcel(parcel: Parcel): ServicesResponse {
            return ServicesResponse(parcel)
        }

        override fun newArray(size: Int): Array<ServicesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
