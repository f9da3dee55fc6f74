/*
 * Models quick link categories that Jackson reads from responseData, each category holding links
 * with display text, icon data and link targets. The categories and links are Parcelable, but the
 * outer response is not. A category parcels its name, a link count and then each link in turn.
 * Each link's write order must match its parcel constructor's read order field for field.
 */
package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject

import java.util.ArrayList

/**
 * quickLinkCategories is bound to the responseData key rather than to its own name.
 */
@Deprecated("")
data class QuickLinkResponse(
    @JsonProperty("responseData")
    val quickLinkCategories: ArrayList<QuickLinkCategory>
) : BaseMXLResponseObject() {


    @Deprecated("")
    data class QuickLinkCategory(
        val categoryName: String,
        val links: ArrayList<QuickLink> = arrayListOf()
    ) :
        Parcelable {
        /**
         * Reads the name, then the count written by writeToParcel, and builds exactly that many
         * QuickLink entries from the bytes that follow; a count of 0 leaves links empty.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ArrayList<QuickLink>().apply {
                repeat(parcel.readInt()) {
                    add(QuickLink(parcel))
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryName)
            // The count goes before the links so the reader knows how many to parse; for example,
            // two links write 2 and then both link payloads.
            parcel.writeInt(links.size)
            links.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuickLinkCategory> {
            override fun createFromParcel(parcel: Parcel): QuickLinkCategory {
                return QuickLinkCategory(parcel)
            }

            override fun newArray(size: Int): Array<QuickLinkCategory?> {
                return arrayOfNulls(size)
            }
        }
    }


    @Deprecated("")
    data class QuickLink(
        val code: String? = null,
        val title: String,
        val description: String? = null,
        val iconText: String? = null,
        val iconDrawable: Int = 0,
        val iconImageUrl: String = "",
        val linkType: String? = null,
        val linkSubType: String? = null,
        val linkValue: String? = null,
        val isHighlight: Boolean = false,
        val priority: Int = 0,
        val requiredToken: Boolean = false,
        val requiredDid: Boolean = false
    ) : Parcelable {
        // iconDrawable is not parcelled and falls back to 0
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )


        /**
         * Writes twelve values in the order the parcel constructor reads them, skipping
         * iconDrawable; booleans go out as 1 or 0 and are read back as true for any nonzero int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(iconText)
            // iconImageUrl follows iconText directly because the reader supplies iconDrawable
            // itself instead of reading it.
            parcel.writeString(iconImageUrl)
            parcel.writeString(linkType)
            parcel.writeString(linkSubType)
            parcel.writeString(linkValue)
            parcel.writeInt(if (isHighlight) 1 else 0)
            parcel.writeInt(priority)
            parcel.writeInt(if (requiredToken) 1 else 0)
            parcel.writeInt(if (requiredDid) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QuickLink> {
            override fun createFromParcel(parcel: Parcel): QuickLink {
                return QuickLink(parcel)
            }

            override fun newArray(size: Int): Array<QuickLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
