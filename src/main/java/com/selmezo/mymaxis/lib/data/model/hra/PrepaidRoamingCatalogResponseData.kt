/*
 * Roaming catalog payload that parcels its terms object and then its catalog, along with the
 * nested Catalog, which parcels its list of product groups after a leading count. Each writer
 * appends straight to the shared Parcel, so the creators must read tnc before catalog and each
 * group in list order to stay aligned.
 */
package com.selmezo.mymaxis.lib.data.model.hra

import android.os.Parcel
import android.os.Parcelable
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.QuadRoamingTnC
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup

data class PrepaidRoamingCatalogResponseData(
    val tnc: QuadRoamingTnC,
    val catalog: Catalog
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        tnc.writeToParcel(this, flags)
        catalog.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrepaidRoamingCatalogResponseData> {
        override fun createFromParcel(parcel: Parcel) =
            PrepaidRoamingCatalogResponseData(
                QuadRoamingTnC.CREATOR.createFromParcel(parcel),
                Catalog.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<PrepaidRoamingCatalogResponseData?> {
            return arrayOfNulls(size)
        }
    }


    data class Catalog(
        val productGroups: List<PostProductGroup.ProductGroup>
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            // The size goes first so the reader knows how many groups follow, and an empty list
            // writes just 0.
            writeInt(productGroups.size)
            productGroups.forEach { it.writeToParcel(this, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Catalog> {
            override fun createFromParcel(parcel: Parcel): Catalog {
                // With two groups the parcel holds 2 followed by both groups, so the loop calls
                // the group creator twice; the count also presizes the list.
                val count = parcel.readInt()
                val productGroups = ArrayList<PostProductGroup.ProductGroup>(count)
                repeat(count, { productGroups.add(PostProductGroup.ProductGroup.CREATOR.createFromParcel(parcel)) })

                return Catalog(productGroups)
            }

            override fun newArray(size: Int): Array<Catalog?> {
                return arrayOfNulls(size)
            }
        }

    }
}
