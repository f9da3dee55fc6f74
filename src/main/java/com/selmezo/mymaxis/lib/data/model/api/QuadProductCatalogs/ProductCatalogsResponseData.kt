/*
 * Holds the catalog response body: a footnote, an optional roaming terms block and an optional
 * list of product catalogs. Jackson builds it from JSON, and it travels between Android components
 * as a Parcelable. The Parcel constructor has to read fields in the same order that writeToParcel
 * writes them. That order is the footnote string, then a presence int and the terms block, then a
 * presence int, a count and each catalog in turn.
 */
package com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Null fields are left out when this is serialized, and unknown JSON keys are skipped when it is
 * read, so extra server fields do not stop parsing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
    "footnote",
    "tnc",
    "catalog"
)
class ProductCatalogsResponseData(
    @JsonProperty("footnote")
    val footnote: String? = null,
    @JsonProperty("tnc")
    val tnc: QuadRoamingTnC? = null,
    @JsonProperty("catalog")
    val catalog: List<ProductCatalog>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else QuadRoamingTnC.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The layout here is flag, size, then size items. An empty list writes 1 then 0 and
            // comes back as an empty list, not as null.
            val size = parcel.readInt()
            ArrayList<ProductCatalog>(size).apply {
                repeat(size) { add(ProductCatalog.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(footnote)
        if (tnc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The terms block writes itself inline with no class name, so the constructor reads it
            // back directly through QuadRoamingTnC.CREATOR.
            tnc.writeToParcel(parcel, flags)
        }
        if (catalog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(catalog.size)
            for (item in catalog) {
                // Each catalog writes its own fields inline, and ProductCatalog.CREATOR reads them
                // back in the same loop order.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ProductCatalogsResponseData> {
                override fun createFromParcel(parcel: Parcel): ProductCatalogsResponseData = ProductCatalogsResponseData(parcel)

                override fun newArray(size: Int): Array<ProductCatalogsResponseData?> = arrayOfNulls(size)
            }
    }
}
