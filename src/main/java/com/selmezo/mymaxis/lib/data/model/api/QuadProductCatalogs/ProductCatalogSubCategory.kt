/*
 * Holds one subcategory: a name, a list of SubCategoryProducts and a description. Jackson ignores
 * unknown keys and omits nulls; the property order lists only name and products, so description is
 * written after them. In the parcel layout, the name string comes first, then 0 for a null list or
 * 1 with the size and each product's block, and then the description string. The parcel
 * constructor reads the same sequence, and each product comes back through the SubCategoryProducts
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
@JsonPropertyOrder(*["name", "products"])
class ProductCatalogSubCategory(

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("products")
    val products: List<SubCategoryProducts>? = null,

    @JsonProperty("description")
    val description: String? = null
): Parcelable {
    // A 0/1 presence flag precedes the list size and its items.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { SubCategoryProducts.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val list = products
        // No early return here, unlike ProductCatalog, because description comes after the list
        // and has to be written in both branches or the reader would be out of step.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, one product gives name, 1, 1, that product's block, then description;
            // an empty list writes 1, 0 and reads back as an empty list.
            parcel.writeInt(list.size)
            for (product in list) {
                product.writeToParcel(parcel, flags)
            }
        }
        // Written last because the parcel constructor reads description after the list.
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCatalogSubCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCatalogSubCategory {
            return ProductCatalogSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatalogSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
