/*
 * Holds the shop categories that Jackson reads from responseData, and stores them in a Parcel as a
 * count followed by each ShopCategory in list order.
 */
package com.selmezo.mymaxis.lib.data.model.api.shops

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

data class ShopFeatureResponseV2(

    @JsonProperty("responseData")
    var responseData: ArrayList<ShopCategory>

) : BaseMXLResponseObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so createFromParcel knows how many records to read, e.g. 3
        // then three categories.
        parcel.writeInt(responseData.size)
        responseData.forEach { shopCategory ->
            shopCategory.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopFeatureResponseV2> {
        override fun createFromParcel(parcel: Parcel): ShopFeatureResponseV2 {

            // This reads in the same order that writeToParcel wrote; a count of 0 gives an empty
            // list.
            val count = parcel.readInt()
            val list = ArrayList<ShopCategory>(count)
            for (index in 0 until count) {
                list.add(ShopCategory.CREATOR.createFromParcel(parcel))
            }

            return ShopFeatureResponseV2(list)
        }

        override fun newArray(size: Int): Array<ShopFeatureResponseV2?> {
            return arrayOfNulls(size)
        }
    }
}
