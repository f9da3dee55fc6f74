/*
 * Flattens a five-level tree of product data (groups, categories, subcategories, products, icons)
 * into an Android Parcel and rebuilds it. Each level writes its own scalar fields, then the size
 * of its child list, then each child through that child's own writeToParcel, so the parcel holds
 * one depth-first stream with no class names or markers. Each nested Creator reads the stream back
 * in exactly the same order, relying on Kotlin evaluating constructor arguments left to right. A
 * level's writeToParcel and its Creator must therefore change together, because any added, removed
 * or reordered field shifts every read that follows it.
 */
package com.selmezo.mymaxis.lib.data.model.hfa

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the tree; it holds only the list of groups, so its parcel form is a count followed by
 * each group in list order.
 */
data class PostProductGroup(val productGroups: List<ProductGroup>) : Parcelable {

    /**
     * Returns 0 because nothing written at any level here is a file descriptor; every class in the
     * tree does the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The size goes first so the reader knows how many ProductGroup records follow; an
            // empty list writes just 0.
            writeInt(productGroups.size)
            // Children are written inline into the same parcel rather than through
            // writeParcelable, so no class name is recorded and the reader must call the matching
            // CREATOR directly.
            productGroups.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<PostProductGroup> {
        override fun createFromParcel(parcel: Parcel): PostProductGroup {
            return PostProductGroup(
                ArrayList<ProductGroup>().apply {
                    // The range end is read once, before the first child is read, so the count is
                    // consumed ahead of the records it counts; a count of 0 or less yields an
                    // empty list.
                    for (idx in 0 until parcel.readInt()) {
                        add(ProductGroup.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<PostProductGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostProductGroup> = Creator()
    }

    /**
     * title and description are nullable at this level, and writeString and readString carry null
     * through, so a null title comes back as null.
     */
    data class ProductGroup(
        val title: String?,
        val description: String?,
        val productCategories: List<ProductCategory>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(title)
                writeString(description)
                writeInt(productCategories.size)
                productCategories.forEach { it.writeToParcel(dest, flags) }
            }
        }

        class Creator : Parcelable.Creator<ProductGroup> {
            override fun createFromParcel(parcel: Parcel): ProductGroup {
                // The two readString calls run in argument order, taking title and then
                // description, which matches the write order.
                return ProductGroup(
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<ProductCategory>().apply {
                        for (idx in 0 until parcel.readInt()) {
                            add(ProductCategory.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ProductGroup?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductGroup> = Creator()
        }

        /**
         * Unlike ProductGroup, this level declares both strings non-null.
         */
        data class ProductCategory(
            val title: String,
            val description: String,
            val productSubCategories: List<ProductSubCategory>
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeString(title)
                    writeString(description)
                    writeInt(productSubCategories.size)
                    productSubCategories.forEach { it.writeToParcel(dest, flags) }
                }
            }

            class Creator : Parcelable.Creator<ProductCategory> {
                override fun createFromParcel(parcel: Parcel): ProductCategory {
                    // The !! asserts the non-null declarations. writeToParcel never writes null
                    // for these fields, so a null read here means the reads are out of step with
                    // the writes, and it throws NullPointerException.
                    return ProductCategory(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ArrayList<ProductSubCategory>().apply {
                            for (idx in 0 until parcel.readInt()) {
                                add(ProductSubCategory.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<ProductCategory?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductCategory> = Creator()
            }

            /**
             * Adds a non-null note, which is written between description and the product count.
             */
            data class ProductSubCategory(
                val title: String,
                val description: String,
                val note: String,
                val products: List<Product>
            ) : Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.apply {
                        writeString(title)
                        writeString(description)
                        writeString(note)
                        writeInt(products.size)
                        products.forEach { it.writeToParcel(dest, flags) }
                    }
                }

                class Creator : Parcelable.Creator<ProductSubCategory> {
                    override fun createFromParcel(parcel: Parcel): ProductSubCategory {
                        // All three strings are read with !!, in the order title, description,
                        // note.
                        return ProductSubCategory(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            ArrayList<Product>().apply {
                                for (idx in 0 until parcel.readInt()) {
                                    add(Product.CREATOR.createFromParcel(parcel))
                                }
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<ProductSubCategory?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ProductSubCategory> = Creator()
                }

                /**
                 * The defaults for maxisId, title and description apply only to direct constructor
                 * calls. The Creator passes every argument, so a null written for one of these
                 * comes back as null, not as an empty string.
                 */
                data class Product(
                    val productId: Int?,
                    val maxisId: String? = "",
                    val eligibleForRewards: Boolean = false,
                    val title: String? = "",
                    val isHighlight: Boolean = false,
                    val description: String? = "",
                    val offerIcon: String?,
                    val offerIcon2: String?,
                    val afterPurchaseType: String,
                    val passType: String,
                    val termsAndConditions: String,
                    val backgroundImage: String?,
                    val validityText: String,
                    val retailPrice: Int?,
                    val price: Int,
                    val icons: List<Icon>
                ) : Parcelable {

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.apply {
                            // A nullable Int is stored as a presence flag: 0 alone for null, or 1
                            // followed by the value. For example, productId 42 writes 1 and then
                            // 42, while a null productId writes only 0.
                            if (productId == null) {
                                writeInt(0)
                            } else {
                                writeInt(1)
                                writeInt(productId)
                            }
                            writeString(maxisId)
                            // Booleans travel as ints, 1 for true and 0 for false; the reader
                            // treats any non-zero value as true.
                            writeInt(if (eligibleForRewards) 1 else 0)

                            writeString(title)
                            writeInt(if (isHighlight) 1 else 0)

                            writeString(description)
                            writeString(offerIcon)
                            writeString(offerIcon2)
                            writeString(afterPurchaseType)
                            writeString(passType)
                            writeString(termsAndConditions)
                            writeString(backgroundImage)
                            writeString(validityText)
                            // Uses the same flag scheme as productId, so a retailPrice of 1999
                            // writes 1 and then 1999. price is non-null and is written as a bare
                            // int right after.
                            if (retailPrice == null) {
                                writeInt(0)
                            } else {
                                writeInt(1)
                                writeInt(retailPrice)
                            }
                            writeInt(price)

                            // icons is the last thing written for a Product, so the next sibling
                            // Product begins right after this product's final Icon.
                            writeInt(icons.size)
                            icons.forEach {
                                it.writeToParcel(
                                    dest,
                                    flags
                                )
                            }
                        }
                    }

                    class Creator : Parcelable.Creator<Product> {
                        override fun createFromParcel(parcel: Parcel): Product {
                            // Each argument consumes the next slot in write order. The
                            // conditionals read the flag first and read the value only when the
                            // flag is non-zero, so a null productId consumes one int and a present
                            // one consumes two.
                            return Product(
                                if (parcel.readInt() == 0) null else parcel.readInt(),//productId
                                parcel.readString(),//maxisId
                                parcel.readInt() != 0,//eligibleForRewards
                                parcel.readString(),//title
                                parcel.readInt() != 0,//isHighlight
                                parcel.readString(),//description
                                parcel.readString(),
                                parcel.readString(),//offerIcon2
                                parcel.readString()!!,
                                parcel.readString()!!,//passType
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else parcel.readInt(), //retailPrice
                                parcel.readInt(),
                                ArrayList<Icon>().apply {
                                    // Reads the icon count once, then reads that many Icon records
                                    // inline; a count of 0 leaves icons empty.
                                    for (idx in 0 until parcel.readInt()) {
                                        add(Icon.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            )
                        }

                        override fun newArray(size: Int): Array<Product?> {
                            return arrayOfNulls(size)
                        }
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Product> = Creator()
                    }

                    /**
                     * Leaf of the tree: two non-null strings and no child list, so its parcel form
                     * is just two strings.
                     */
                    data class Icon(val iconText: String, val iconSubText: String) : Parcelable {

                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            dest.apply {
                                writeString(iconText)
                                writeString(iconSubText)
                            }
                        }

                        class Creator : Parcelable.Creator<Icon> {
                            override fun createFromParcel(parcel: Parcel): Icon {
                                // Reads iconText and then iconSubText, the order they were
                                // written; !! matches their non-null declarations.
                                return Icon(
                                    parcel.readString()!!,
                                    parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<Icon?> {
                                return arrayOfNulls(size)
                            }
                        }

                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Icon> = Creator()
                        }
                    }
                }
            }
        }
    }
}
