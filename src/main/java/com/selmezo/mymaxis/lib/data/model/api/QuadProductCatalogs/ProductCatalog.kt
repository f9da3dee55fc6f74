/*
 * Holds one catalog entry, a name and its list of subcategories; Jackson ignores unknown keys,
 * omits nulls and writes name before subcategory. The parcel form is the name string, then 0 for a
 * null list, or 1 followed by the size and each subcategory written by its own writeToParcel. The
 * parcel constructor reads that same sequence, handing each item to the ProductCatalogSubCategory
 * CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(*["name", "subcategory"])
class ProductCatalog (

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("subcategory")
    val subcategory: List<ProductCatalogSubCategory>? = null

) : Parcelable {

    // A 0/1 presence flag precedes the list size and its items.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { ProductCatalogSubCategory.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The local copy gives one reference for both the null check and the loop.
        val list = subcategory
        if (list == null) {
            parcel.writeInt(0)
            // Returning straight after the 0 flag works because nothing follows the list in the
            // layout; a field added after it would have to be written in both branches.
            return
        }
        parcel.writeInt(1)
        // For example, two subcategories give 1, 2 and then two subcategory blocks; an empty list
        // gives 1, 0 and reads back as an empty list, not null.
        parcel.writeInt(list.size)
        for (category in list) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCatalog> {
        override fun createFromParcel(parcel: Parcel): ProductCatalog {
            return ProductCatalog(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatalog?> {
            return arrayOfNulls(size)
        }
    }
}
