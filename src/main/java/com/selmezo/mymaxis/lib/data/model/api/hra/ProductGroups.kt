/*
 * Models a product catalogue as a tree of Android Parcelable classes so that it can travel through
 * a Parcel, for example inside an Intent or Bundle. The root holds three lists: product groups,
 * which nest types, categories and products, plus flat lists of upsell and bundle products. Each
 * class writes its fields by hand in writeToParcel, and its companion CREATOR reads them back in
 * exactly the same order, so the two methods of a class form one byte layout and must always
 * change together. Lists go out as a count followed by each element written inline, nullable Ints
 * carry a 0/1 presence flag before the value, and Booleans are written as 1 or 0.
 */
package com.selmezo.mymaxis.lib.data.model.api.hra

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the tree. All three lists are non-null, so no presence flag is written for them; an
 * empty list is written as the single count 0 and read back as an empty ArrayList.
 */
class ProductGroups(
    val productGroup: List<ProductGroup>,
    val upsellProducts: List<UpsellProductsModel>,
    val bundleProducts: List<BundleProductsModel>
) : Parcelable {
    /**
     * Writes three sections back to back, each a count followed by that many records. Because
     * nested records carry no type tag or length, the reader finds where one section ends only by
     * fully parsing every record in it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that the CREATOR knows how many ProductGroup records to read
        // before the upsell section begins.
        parcel.writeInt(productGroup.size)
        productGroup.forEach {
            // Elements are written inline through their own writeToParcel rather than through
            // writeParcelable, so no class name and no null marker is stored; the reader must call
            // ProductGroup.CREATOR directly for each one.
            it.writeToParcel(parcel, flags)
        }

        // The upsell section starts right after the last group's bytes. Example: one group, no
        // upsell products and two bundles write 1, the group's fields, 0, then 2 and the two
        // bundle records.
        parcel.writeInt(upsellProducts.size)
        upsellProducts.forEach {
            it.writeToParcel(parcel, flags)
        }

        // Bundle products form the last section; nothing is written after them, so the root
        // CREATOR stops once it has read them.
        parcel.writeInt(bundleProducts.size)
        bundleProducts.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means none of these objects carry special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The only data class in the tree, so it alone gets value-based equals, hashCode and copy; the
     * other classes compare by identity. productGroupID is mutable and nullable even though it
     * defaults to 0.
     */
    data class ProductGroup(
        var productGroupID: Int? = 0,
        val productGroupName: String?,
        val productGroupCode: String?,
        val productTypes: List<ProductType>,
        val bannerUrl: String?
    ) : Parcelable {
        /**
         * Layout: presence flag and id, name, code, count and product types, then bannerUrl last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null id writes only the flag 0; an id of 7 writes 1 then 7. The reader checks the
            // flag first and reads the id only when the flag is non-zero.
            if (productGroupID == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(productGroupID!!)
            }
            // writeString encodes null on its own and readString returns it as null, so nullable
            // Strings need no separate flag.
            parcel.writeString(productGroupName)
            parcel.writeString(productGroupCode)
            // productTypes is non-null, so only the count is written, with no presence flag in
            // front of it.
            parcel.writeInt(productTypes.size)
            productTypes.forEach {
                it.writeToParcel(parcel, flags)
            }
            // bannerUrl follows the whole type list, so the reader reaches it only after parsing
            // every ProductType and everything nested in it.
            parcel.writeString(bannerUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that the
         * Android Parcelable machinery looks up; the parent class also calls it directly to read
         * nested groups.
         */
        companion object CREATOR : Parcelable.Creator<ProductGroup> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the argument order here is
             * the read order and must match writeToParcel field for field; swapping two arguments
             * shifts every later read.
             */
            override fun createFromParcel(parcel: Parcel): ProductGroup {
                return ProductGroup(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // The count becomes the initial capacity and the number of repeat passes;
                        // a count of 0 gives an empty list, while a negative count from a
                        // misaligned parcel makes the ArrayList constructor throw.
                        ArrayList<ProductType>(it).apply {
                            repeat(it) {
                                // Each nested read consumes exactly the bytes its writer produced,
                                // leaving the parcel positioned at the next type or at bannerUrl.
                                this.add(ProductType.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()
                )
            }

            /**
             * Required by Parcelable.Creator; returns an array of the requested size filled with
             * nulls.
             */
            override fun newArray(size: Int): Array<ProductGroup?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Unlike the group's list, productCategories is nullable, and the layout keeps null apart
         * from empty. productGroupID here is this type's own field and is written separately from
         * the enclosing group's id.
         */
        class ProductType(
            var productTypeId: Int? = 0,
            val code: String?,
            val title: String?,
            val productGroupID: Int? = 0,
            val promotion: String?,
            val productCategories: List<ProductCategory>?
        ) : Parcelable {
            /**
             * Layout: flagged productTypeId, code, title, flagged productGroupID, promotion, then
             * a presence flag and, only when present, a count with the categories.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (productTypeId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(productTypeId!!)

                }
                parcel.writeString(code)
                parcel.writeString(title)
                // Same flag-then-value scheme as productTypeId; a null value leaves only the 0
                // flag in the parcel.
                if (productGroupID == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(productGroupID!!)

                }

                parcel.writeString(promotion)
                // A null list writes just 0, while an empty list writes 1 then 0, so the reader
                // rebuilds null and empty as different values.
                if (productCategories == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(productCategories.size)

                    productCategories.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ProductType> {
                /**
                 * Reads the fields in the order writeToParcel wrote them; the three flag checks
                 * each consume one Int before deciding whether to read a value.
                 */
                override fun createFromParcel(parcel: Parcel): ProductType {
                    return ProductType(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let {
                            // The let is attached only to the else branch's readInt, so the count
                            // is read, and the list built, only after a non-zero presence flag.
                            ArrayList<ProductCategory>(it).apply {
                                repeat(it) {
                                    this.add(ProductCategory.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<ProductType?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * productCategoryId and productTypeId are non-null Ints written raw with no flag,
             * whereas order is nullable and flagged; the reader must mirror that mix exactly.
             */
            class ProductCategory(
                var productCategoryId: Int = 0,
                val title: String? = null,
                val order: Int? = 0,
                val productTypeId: Int = 0,
                val products: List<Product>?
            ) : Parcelable {
                /**
                 * Layout: raw productCategoryId, title, flagged order, raw productTypeId, then a
                 * presence flag and, when present, a count and the products.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(productCategoryId)
                    parcel.writeString(title)
                    // Example: order null writes 0; order 3 writes 1 then 3.
                    if (order == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(order!!)
                    }
                    parcel.writeInt(productTypeId)
                    // As with ProductType's categories, null writes 0 and an empty list writes 1
                    // then 0, so the difference survives the round trip.
                    if (products == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(products.size)
                        products.forEach {
                            it.writeToParcel(parcel, flags)
                        }

                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<ProductCategory> {
                    /**
                     * The fourth argument is a raw readInt because productTypeId was written
                     * without a flag; reading a flag there would misalign every later field.
                     */
                    override fun createFromParcel(parcel: Parcel): ProductCategory {
                        return ProductCategory(
                            parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt().let {
                                // Builds the product list only after a non-zero presence flag,
                                // reading the count and then one Product per pass.
                                ArrayList<Product>(it).apply {
                                    repeat(it) {
                                        this.add(Product.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<ProductCategory?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Largest record in the tree. Compared with the upsell and bundle models it adds
                 * eligibleForRewards, offerIcon2, descriptionHtml, linkUrl and linkType, lacks
                 * parentProductIds, and holds retailPrice as Int? instead of String?, so its
                 * layout differs from theirs.
                 */
                class Product(
                    var productId: Int = 0,
                    val provisionType: Int = 0,
                    val afterPurchaseType: Int? = 0,
                    val eligibleForRewards: Boolean =false,
                    val maxisId: String? = null,
                    val title: String? = null,
                    val description: String? = null,
                    val amount: Int = 0,
                    val order: Int? = 0,
                    val publishDate: String?,
                    val publishExpiryDate: String?,
                    val isApproved: Boolean = false,
                    val isPublished: Boolean = false,
                    val planType: String? = null,
                    val addedDataValue: String?=null,
                    val productCategory: String?=null,
                    val productCategoryId: Int? = 0,
                    val productTypeId: Int? = 0,
                    val purchaseType: String? = null,
                    val showToSpecificPlans: Boolean = false,
                    val specifiedRatePlanIds: String? = null,
                    val showToSpecificBatches: Boolean = false,
                    val showToSpecificBatchId: String? = null,
                    val packageType: String? = null,
                    val isProductFromMaxisApi: Boolean = false,
                    val paymentIndicator: String? = null,
                    val productRecurringType: String? = null,
                    val campaignPoint: Int? = 0,
                    val maxisOCSId: String? = null,
                    val iconText: String? = null,
                    val iconImage: String? = null,
                    val imageDto: String? = null,
                    val selectedParentProductIds: String? = null,
                    val billingOfferType: Int? = 0,
                    val updatedBy: String? = null,
                    val showExpiryRenewalDate: Boolean = false,
                    val retailPrice: Int? = null,
                    val offerType: String? = null,
                    val offerIcon: String? = null,
                    val offerIcon2: String? = null,
                    val termsAndConditions: String? = null,
                    val descriptionHtml: List<String>? = null,
                    var linkUrl: String? = null,
                    val linkType: String? = null
                ) : Parcelable {
                    // Fields are written in constructor order, which the CREATOR relies on because
                    // it passes values positionally; eligibleForRewards sits fourth, between
                    // afterPurchaseType and maxisId.
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(productId)
                        parcel.writeInt(provisionType)
                        if (afterPurchaseType == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(afterPurchaseType!!)
                        }
                        // Booleans travel as Int 1 or 0; the reader treats any non-zero Int as
                        // true.
                        parcel.writeInt(if (eligibleForRewards)1 else 0)
                        parcel.writeString(maxisId)
                        parcel.writeString(title)
                        parcel.writeString(description)
                        // amount is a non-null Int written raw; only the nullable Ints get a flag.
                        parcel.writeInt(amount)
                        if (order == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(order!!)
                        }
                        parcel.writeString(publishDate)
                        parcel.writeString(publishExpiryDate)
                        parcel.writeInt(if (isApproved) 1 else 0)
                        parcel.writeInt(if (isPublished) 1 else 0)
                        parcel.writeString(planType)
                        parcel.writeString(addedDataValue)
                        parcel.writeString(productCategory)
                        // Two flagged Ints in a row: the reader must consume each flag and, only
                        // when it is 1, the following value.
                        if (productCategoryId == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(productCategoryId!!)
                        }
                        if (productTypeId == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(productTypeId!!)
                        }
                        parcel.writeString(purchaseType)
                        parcel.writeInt(if (showToSpecificPlans) 1 else 0)
                        parcel.writeString(specifiedRatePlanIds)
                        parcel.writeInt(if (showToSpecificBatches) 1 else 0)
                        parcel.writeString(showToSpecificBatchId)
                        parcel.writeString(packageType)
                        parcel.writeInt(if (isProductFromMaxisApi) 1 else 0)
                        parcel.writeString(paymentIndicator)
                        parcel.writeString(productRecurringType)
                        if (campaignPoint == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(campaignPoint!!)
                        }
                        parcel.writeString(maxisOCSId)
                        parcel.writeString(iconText)
                        parcel.writeString(iconImage)
                        parcel.writeString(imageDto)
                        parcel.writeString(selectedParentProductIds)
                        if (billingOfferType == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(billingOfferType!!)
                        }
                        parcel.writeString(updatedBy)
                        parcel.writeInt(if (showExpiryRenewalDate) 1 else 0)
                        // retailPrice is an Int? in this class, so it gets the flag scheme; the
                        // upsell and bundle models write it as a String instead.
                        if (retailPrice == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(retailPrice!!)
                        }
                        parcel.writeString(offerType)
                        parcel.writeString(offerIcon)
                        parcel.writeString(offerIcon2)
                        parcel.writeString(termsAndConditions)
                        // writeStringList stores a count, with -1 for null, followed by the
                        // strings, and createStringArrayList reverses that, so a null list comes
                        // back as null.
                        parcel.writeStringList(descriptionHtml)
                        // linkUrl is mutable, so whatever value it holds at the moment of writing
                        // is what the reader receives.
                        parcel.writeString(linkUrl)
                        parcel.writeString(linkType)

                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    // Instance properties used only by showRedeemViuTv; they are not written to
                    // the parcel, so they take no part in the layout.
                    private val REDEEM_VIU = 2
                    private val SOOKA_PASS = 3

                    // Returns true only when afterPurchaseType is non-null and equals 2 or 3.
                    // Example: 2 gives true, 3 gives true, 1 gives false and null gives false.
                    fun showRedeemViuTv(): Boolean {
                        return if (afterPurchaseType != null && (afterPurchaseType == null || afterPurchaseType == REDEEM_VIU || afterPurchaseType == SOOKA_PASS)) {
                            true
                        } else false
                    }

                    companion object CREATOR : Parcelable.Creator<Product> {
                        /**
                         * Positional reads matching writeToParcel; the nullable Ints, Booleans and
                         * the string list each use the same decoding that their writes imply.
                         */
                        override fun createFromParcel(parcel: Parcel): Product {
                            return Product(
                                parcel.readInt(),
                                parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readInt().let {
                                    // Any non-zero Int decodes as true: 1 gives true, 0 gives
                                    // false, and a stray 7 would also give true.
                                    when (it) {
                                        0 -> false
                                        else -> true
                                    }
                                },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().let {
                                    // isApproved, decoded the same way as the other Booleans.
                                    when (it) {
                                        0 -> false
                                        else -> true
                                    }
                                },
                                parcel.readInt().let {
                                    // isPublished, read immediately after isApproved because they
                                    // were written in that order.
                                    when (it) {
                                        0 -> false
                                        else -> true
                                    }
                                },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readInt().let {
                                    // showToSpecificPlans; the string after it is
                                    // specifiedRatePlanIds.
                                    when (it) {
                                        0 -> false
                                        else -> true
                                    }
                                },
                                parcel.readString(),
                                parcel.readInt().let {
                                    // showToSpecificBatches, followed by showToSpecificBatchId.
                                    when (it) {
                                        0 -> false
                                        else -> true
                                    }
                                },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt().let {
                                    // isProductFromMaxisApi, followed by paymentIndicator and
                                    // productRecurringType.
                                    when (it) {
                                        0 -> false
                                        else -> true
                                    }
                                },
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readInt().let {
                                    // showExpiryRenewalDate; the flagged Int after it is
                                    // retailPrice.
                                    when (it) {
                                        0 -> false
                                        else -> true
                                    }
                                },
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.createStringArrayList(),
                                parcel.readString(),
                                parcel.readString()
                            )
                        }

                        /**
                         * Standard Creator array factory returning nulls.
                         */
                        override fun newArray(size: Int): Array<Product?> {
                            return arrayOfNulls(size)
                        }
                    }

                }
            }

        }
    }

    /**
     * Flat product record that has the same layout as BundleProductsModel: a count and raw Ints
     * for parentProductIds, then the shared product fields ending with termsAndConditions.
     * retailPrice is a String here and is written with writeString, with no flag.
     */
    class UpsellProductsModel(
        val parentProductIds: List<Int>,
        var productId: Int = 0,
        val provisionType: Int = 0,
        val afterPurchaseType: Int? = 0,
        val maxisId: String? = null,
        val title: String? = null,
        val description: String? = null,
        val amount: Int = 0,
        val order: Int? = 0,
        val publishDate: String?,
        val publishExpiryDate: String?,
        val isApproved: Boolean = false,
        val isPublished: Boolean = false,
        val planType: String? = null,
        val addedDataValue: String? = null,
        val productCategory: String? = null,
        val productCategoryId: Int? = 0,
        val productTypeId: Int? = 0,
        val purchaseType: String? = null,
        val showToSpecificPlans: Boolean = false,
        val specifiedRatePlanIds: String? = null,
        val showToSpecificBatches: Boolean = false,
        val showToSpecificBatchId: String? = null,
        val packageType: String? = null,
        val isProductFromMaxisApi: Boolean = false,
        val paymentIndicator: String? = null,
        val productRecurringType: String? = null,
        val campaignPoint: Int? = 0,
        val maxisOCSId: String? = null,
        val iconText: String? = null,
        val iconImage: String? = null,
        val imageDto: String? = null,
        val selectedParentProductIds: String? = null,
        val billingOfferType: Int? = 0,
        val updatedBy: String? = null,
        val showExpiryRenewalDate: Boolean = false,
        val retailPrice: String? = null,
        val offerType: String? = null,
        val offerIcon: String? = null,
        val termsAndConditions: String? = null
    ) : Parcelable {
        // Layout mirrors the constructor order, starting with parentProductIds; there is no
        // eligibleForRewards between afterPurchaseType and maxisId in this class.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // parentProductIds is non-null: its count comes first, then each id as a plain Int, so
            // an empty list writes only 0.
            parcel.writeInt(parentProductIds.size)
            parentProductIds.forEach {
                parcel.writeInt(it)
            }
            parcel.writeInt(productId)
            parcel.writeInt(provisionType)
            if (afterPurchaseType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(afterPurchaseType!!)
            }
            parcel.writeString(maxisId)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(amount)
            if (order == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(order!!)
            }
            parcel.writeString(publishDate)
            parcel.writeString(publishExpiryDate)
            parcel.writeInt(if (isApproved) 1 else 0)
            parcel.writeInt(if (isPublished) 1 else 0)
            parcel.writeString(planType)
            parcel.writeString(addedDataValue)
            parcel.writeString(productCategory)
            if (productCategoryId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(productCategoryId!!)
            }
            if (productTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(productTypeId!!)
            }
            parcel.writeString(purchaseType)
            parcel.writeInt(if (showToSpecificPlans) 1 else 0)
            parcel.writeString(specifiedRatePlanIds)
            parcel.writeInt(if (showToSpecificBatches) 1 else 0)
            parcel.writeString(showToSpecificBatchId)
            parcel.writeString(packageType)
            parcel.writeInt(if (isProductFromMaxisApi) 1 else 0)
            parcel.writeString(paymentIndicator)
            parcel.writeString(productRecurringType)
            if (campaignPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(campaignPoint!!)
            }
            parcel.writeString(maxisOCSId)
            parcel.writeString(iconText)
            parcel.writeString(iconImage)
            parcel.writeString(imageDto)
            parcel.writeString(selectedParentProductIds)
            if (billingOfferType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(billingOfferType!!)
            }
            parcel.writeString(updatedBy)
            parcel.writeInt(if (showExpiryRenewalDate) 1 else 0)
            // retailPrice is a nullable String, so writeString encodes null by itself and no
            // presence flag is needed.
            parcel.writeString(retailPrice)
            parcel.writeString(offerType)
            parcel.writeString(offerIcon)
            // termsAndConditions is the last field; the next bytes belong to the following record
            // or section.
            parcel.writeString(termsAndConditions)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UpsellProductsModel> {
            /**
             * Reads in the writer's order, beginning with the parentProductIds count.
             */
            override fun createFromParcel(parcel: Parcel): UpsellProductsModel {
                return UpsellProductsModel(
                    parcel.readInt().let {
                        // Reads exactly the count of raw Ints that writeToParcel produced; a count
                        // of 0 leaves an empty list and moves straight on to productId.
                        ArrayList<Int>(it).apply {
                            repeat(it) {
                                this.add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // isApproved, decoded as non-zero means true.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readInt().let {
                        // isPublished.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // showToSpecificPlans.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let {
                        // showToSpecificBatches.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // isProductFromMaxisApi.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // showExpiryRenewalDate; the four Strings after it are retailPrice,
                        // offerType, offerIcon and termsAndConditions.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Standard Creator array factory returning nulls.
             */
            override fun newArray(size: Int): Array<UpsellProductsModel?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Its fields and byte layout match UpsellProductsModel one for one, but it is a separate type
     * with its own CREATOR, and the root reads its section with this CREATOR only.
     */
    class BundleProductsModel(
        val parentProductIds: List<Int>,
        var productId: Int = 0,
        val provisionType: Int = 0,
        val afterPurchaseType: Int? = 0,
        val maxisId: String? = null,
        val title: String? = null,
        val description: String? = null,
        val amount: Int = 0,
        val order: Int? = 0,
        val publishDate: String?,
        val publishExpiryDate: String?,
        val isApproved: Boolean = false,
        val isPublished: Boolean = false,
        val planType: String? = null,
        val addedDataValue: String? = null,
        val productCategory: String? = null,
        val productCategoryId: Int? = 0,
        val productTypeId: Int? = 0,
        val purchaseType: String? = null,
        val showToSpecificPlans: Boolean = false,
        val specifiedRatePlanIds: String? = null,
        val showToSpecificBatches: Boolean = false,
        val showToSpecificBatchId: String? = null,
        val packageType: String? = null,
        val isProductFromMaxisApi: Boolean = false,
        val paymentIndicator: String? = null,
        val productRecurringType: String? = null,
        val campaignPoint: Int? = 0,
        val maxisOCSId: String? = null,
        val iconText: String? = null,
        val iconImage: String? = null,
        val imageDto: String? = null,
        val selectedParentProductIds: String? = null,
        val billingOfferType: Int? = 0,
        val updatedBy: String? = null,
        val showExpiryRenewalDate: Boolean = false,
        val retailPrice: String? = null,
        val offerType: String? = null,
        val offerIcon: String? = null,
        val termsAndConditions: String? = null
    ) : Parcelable {
        // Same write sequence as UpsellProductsModel's: parentProductIds count and ids, then the
        // shared fields in constructor order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Count first, then each parent id as a plain Int.
            parcel.writeInt(parentProductIds.size)
            parentProductIds.forEach {
                parcel.writeInt(it)
            }
            parcel.writeInt(productId)
            parcel.writeInt(provisionType)
            if (afterPurchaseType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(afterPurchaseType!!)
            }
            parcel.writeString(maxisId)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(amount)
            if (order == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(order!!)
            }
            parcel.writeString(publishDate)
            parcel.writeString(publishExpiryDate)
            parcel.writeInt(if (isApproved) 1 else 0)
            parcel.writeInt(if (isPublished) 1 else 0)
            parcel.writeString(planType)
            parcel.writeString(addedDataValue)
            parcel.writeString(productCategory)
            if (productCategoryId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(productCategoryId!!)
            }
            if (productTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(productTypeId!!)
            }
            parcel.writeString(purchaseType)
            parcel.writeInt(if (showToSpecificPlans) 1 else 0)
            parcel.writeString(specifiedRatePlanIds)
            parcel.writeInt(if (showToSpecificBatches) 1 else 0)
            parcel.writeString(showToSpecificBatchId)
            parcel.writeString(packageType)
            parcel.writeInt(if (isProductFromMaxisApi) 1 else 0)
            parcel.writeString(paymentIndicator)
            parcel.writeString(productRecurringType)
            if (campaignPoint == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(campaignPoint!!)
            }
            parcel.writeString(maxisOCSId)
            parcel.writeString(iconText)
            parcel.writeString(iconImage)
            parcel.writeString(imageDto)
            parcel.writeString(selectedParentProductIds)
            if (billingOfferType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(billingOfferType!!)
            }
            parcel.writeString(updatedBy)
            parcel.writeInt(if (showExpiryRenewalDate) 1 else 0)
            // retailPrice written as a String, with no flag, matching the reader's plain
            // readString.
            parcel.writeString(retailPrice)
            parcel.writeString(offerType)
            parcel.writeString(offerIcon)
            parcel.writeString(termsAndConditions)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BundleProductsModel> {
            /**
             * Positional reads mirroring writeToParcel; any field added to the constructor needs a
             * matching write and read at the same position.
             */
            override fun createFromParcel(parcel: Parcel): BundleProductsModel {
                return BundleProductsModel(
                    parcel.readInt().let {
                        // Rebuilds parentProductIds from the leading count, one readInt per id.
                        ArrayList<Int>(it).apply {
                            repeat(it) {
                                this.add(parcel.readInt())
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // isApproved.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readInt().let {
                        // isPublished.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // showToSpecificPlans.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let {
                        // showToSpecificBatches.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // isProductFromMaxisApi.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // showExpiryRenewalDate; four Strings follow it, ending with
                        // termsAndConditions.
                        when (it) {
                            0 -> false
                            else -> true
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Standard Creator array factory returning nulls.
             */
            override fun newArray(size: Int): Array<BundleProductsModel?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Reads the three sections in the same order writeToParcel wrote them: groups, then upsell
     * products, then bundle products.
     */
    companion object CREATOR : Parcelable.Creator<ProductGroups> {
        /**
         * Each section's count is read only after the previous section has been fully parsed, so
         * any layout mismatch in a nested class corrupts every section after it.
         */
        override fun createFromParcel(parcel: Parcel): ProductGroups {
            return ProductGroups(
                parcel.readInt().let {
                    // Reads the group count and then one ProductGroup per pass, each of which
                    // reads its own nested types, categories and products.
                    ArrayList<ProductGroup>(it).apply {
                        repeat(it) {
                            this.add(ProductGroup.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let {
                    // Reads the upsell section with UpsellProductsModel's CREATOR.
                    ArrayList<UpsellProductsModel>(it).apply {
                        repeat(it) {
                            this.add(UpsellProductsModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let {
                    // Reads the bundle section with BundleProductsModel's CREATOR; this is the
                    // last read of the record.
                    ArrayList<BundleProductsModel>(it).apply {
                        repeat(it) {
                            this.add(BundleProductsModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Standard Creator array factory returning nulls.
         */
        override fun newArray(size: Int): Array<ProductGroups?> {
            return arrayOfNulls(size)
        }
    }
}
