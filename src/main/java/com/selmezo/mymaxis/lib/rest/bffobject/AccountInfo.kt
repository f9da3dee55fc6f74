/*
 * Holds a rate plan record that Jackson fills from JSON by property name. It can also be sent
 * through an Android Parcel. writeToParcel and createFromParcel must read and write the fields in
 * the same order, because a Parcel holds values by position.
 */
package com.selmezo.mymaxis.lib.rest.bffobject

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class AccountInfo(
    @JsonProperty("ratePlanName") val ratePlanName : String,
    @JsonProperty("ratePlanId") val ratePlanId: Int,
    @JsonProperty("pid") val pid : Long,
    @JsonProperty("allowedApplicationArea") val allowedApplicationArea : List<Int>
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ratePlanName)
        parcel.writeInt(ratePlanId)
        parcel.writeLong(pid)
        // The list size is written first so the reader knows how many ints follow. For example,
        // the list [3, 7] is written as 2, 3, 7.
        parcel.writeInt(allowedApplicationArea.size) // Store the size first
        allowedApplicationArea.forEach{number ->
            parcel.writeInt(number)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // The !! makes reading fail with a NullPointerException if the parcel holds a null
            // string at this position.
            val ratePlanName = parcel.readString()!!
            val ratePlanId = parcel.readInt()
            val pid = parcel.readLong()
            val intListSize = parcel.readInt()
            val allowedAppArea = mutableListOf<Int>()
            // With a size of 0, repeat does nothing and the list stays empty.
            repeat(intListSize) {
                allowedAppArea.add(parcel.readInt())
            }


            return AccountInfo(ratePlanName, ratePlanId, pid, allowedAppArea)
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
