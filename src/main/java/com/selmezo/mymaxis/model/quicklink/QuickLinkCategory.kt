/*
 * Groups QuickLink entries under a category name and parcels them inline: the name, then the link
 * count, then each link through QuickLink's own writer. createFromParcel reads the count and calls
 * QuickLink.CREATOR that many times, so the two sides stay in step only while QuickLink's field
 * layout matches.
 */
package com.selmezo.mymaxis.model.quicklink

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class QuickLinkCategory(
    val categoryName: String,
    val links: ArrayList<QuickLink> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(categoryName)
            // The count goes before the links so the reader knows how many to read back. An empty
            // list writes 0 and is restored as an empty list.
            writeInt(links.size)
            links.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickLinkCategory> {
        override fun createFromParcel(parcel: Parcel): QuickLinkCategory {
            val name = parcel.readString()!!
            val countLinks = parcel.readInt()
            // For example, a count of 3 pre-sizes the list to 3, then makes three createFromParcel
            // calls that each consume one link's thirteen values.
            val links = ArrayList<QuickLink>(countLinks)
            repeat(countLinks) {
                links.add(QuickLink.CREATOR.createFromParcel(parcel))
            }
            return QuickLinkCategory(name, links)
        }

        override fun newArray(size: Int): Array<QuickLinkCategory?> {
            return arrayOfNulls(size)
        }
    }
}
