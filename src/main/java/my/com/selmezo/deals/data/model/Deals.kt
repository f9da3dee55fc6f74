/*
 * Decoded by Moshi from the deals payload, the Deals class joins features, categories, deals and
 * availability records into display lists. availableDeals(ratePlane) matches every deal against a
 * working copy of the availability records, sets the computed flags directly on the Deal objects
 * held in deals, and returns them sorted. availableFeature turns each feature's id list into pairs
 * through getFeatureAvailableDeals, resolves them with the two-argument availableDeals, and builds
 * a DealSection. Deal and Category are Parcelable with hand-written writers and creators, whose
 * field order must match exactly.
 */
package my.com.selmezo.deals.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * The version strings and lastSyncDatetime have no defaults, so the generated adapter requires
 * them in the JSON. Absent list fields fall back to empty lists.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Deals(
    @Json(name = "features")
    val features: List<Feature> = listOf(),
    @Json(name = "personalized")
    val personalized: List<Personalized> = listOf(),
    @Json(name = "categories")
    val categories: List<Category> = listOf(),
    @Json(name = "featureversion")
    val featureVersion: String,
    @Json(name = "categoryversion")
    val categoryVersion: String,
    @Json(name = "dealavailabilities")
    val dealAvailabilities: List<DealAvailability> = listOf(),
    @Json(name = "deals")
    val deals: List<Deal> = listOf(),
    @Json(name = "dealversion")
    val dealVersion: String,
    @Json(name = "lastsyncdatetime")
    val lastSyncDatetime: Long
) {
    /**
     * deals holds deal ids, not Deal objects. availableFeature passes them to
     * availableDeals(daList, ratePlan) to resolve them against Deals.deals.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Feature(
        @Json(name = "id")
        val id: Int,
        @Json(name = "title")
        val title: String,
        @Json(name = "deals")
        val deals: List<Int>,
        @Json(name = "viewall")
        val viewAll: String
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class Personalized(
        @Json(name = "name")
        val name: String,
        @Json(name = "deals")
        val deals: List<Int>
    )

    /**
     * The parcel layout is id, imageUrl, name, and CategoryCreator reads the values back in that
     * same order. The name is compared with literal strings in getHotDeal and getMaxisOneDeal, so
     * renaming a category on the server changes those flags.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "id")
        val id: Int,
        @Json(name = "imageurl")
        val imageUrl: String,
        @Json(name = "name")
        val name: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(imageUrl)
            dest.writeString(name)
        }

        class CategoryCreator : Parcelable.Creator<Category> {
            /**
             * The !! calls throw if the parcel holds a null string. writeToParcel only writes the
             * non-null properties, so a parcel it produced always passes.
             */
            override fun createFromParcel(parcel: Parcel): Category = Category(
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readString()!!
                }
            )

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
        }
    }

    /**
     * availability false becomes Deal.fullyRedeemed true, and voucherCount is compared with
     * Deal.voucherThreshold in availableDeals.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class DealAvailability(
        @Json(name = "availability")
        val availability: Boolean,
        @Json(name = "dealid")
        val dealId: Int,
        @Json(name = "vouchercount")
        val voucherCount: Int
    )

    /**
     * The properties up to voucherThreshold come from JSON. The var properties after it default
     * when absent and are filled in by the availability methods, except categoriesNamed, which
     * nothing in this class sets.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Deal(
        @Json(name = "about")
        val about: String,
        @Json(name = "categories")
        val categories: List<Int>,
        @Json(name = "createddate")
        val createdDate: Long,
        @Json(name = "id")
        val id: Int,
        @Json(name = "imageurl")
        val imageUrl: String,
        @Json(name = "keywords")
        val keywords: List<String>,
        @Json(name = "locations")
        val locations: List<DealLocations>,
        @Json(name = "name")
        val name: String,
        @Json(name = "rewardpoint")
        val rewardPoint: Int?,
        @Json(name = "sortorder")
        val sortOrder: Int,
        @Json(name = "retailprice")
        val retailPrice: Int?,
        @Json(name = "price")
        val price: Int?,
        @Json(name = "voucherthreshold")
        val voucherThreshold: Int?,

        var nearMeLocation: DealLocations? = null,
        var isHotDeal: Boolean = false,
        var isMaxisOneDeal: Boolean = false,
        var fullyRedeemed: Boolean = false,
        var isSellingFast: Boolean = false,
        var soldOut: Boolean = false,
        var categoriesNamed: List<String> = listOf()
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(about)
            // Int lists are written as a size followed by each element, because the creator must
            // know the size before it can read the elements back.
            dest.writeInt(categories.size)
            categories.forEach {
                dest.writeInt(it)
            }
            dest.writeLong(createdDate)
            dest.writeInt(id)
            dest.writeString(imageUrl)
            dest.writeStringList(keywords)
            dest.writeInt(locations.size)
            locations.forEach {
                // Each location is written inline by its own writeToParcel and read back by
                // DealLocations.CREATOR, so both sides depend on that class's layout.
                it.writeToParcel(dest, flags)
            }
            dest.writeString(name)
            // Nullable ints use a presence marker. For example, rewardPoint 50 writes 1 and then
            // 50, while null writes only 0, so no value follows.
            if (rewardPoint == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(rewardPoint)
            }
            dest.writeInt(sortOrder)
            if (retailPrice == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(retailPrice)
            }
            if (price == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(price)
            }
            if (voucherThreshold == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(voucherThreshold)
            }
            // nearMeLocation uses the same 0/1 marker, followed by the location's inline fields
            // only when it is present.
            if (nearMeLocation == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                nearMeLocation?.writeToParcel(dest, flags)
            }
            // Booleans are stored as ints, with 1 for true and 0 for false. The creator reads any
            // non-zero value as true.
            dest.writeInt(if (isHotDeal) 1 else 0)
            dest.writeInt(if (isMaxisOneDeal) 1 else 0)
            dest.writeInt(if (fullyRedeemed) 1 else 0)
            dest.writeInt(if (isSellingFast) 1 else 0)
            dest.writeInt(if (soldOut) 1 else 0)
            dest.writeStringList(categoriesNamed)
        }

        class DealCreator : Parcelable.Creator<Deal> {
            /**
             * Kotlin evaluates constructor arguments left to right, and each with block consumes
             * the next values from the parcel. Adding or reordering a property therefore requires
             * the same change, at the same position, in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Deal = Deal(
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    val categorySize = readInt()
                    val categories = ArrayList<Int>(categorySize)
                    repeat(categorySize) {
                        categories.add(readInt())
                    }
                    categories
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    createStringArrayList()!!
                },
                with(parcel) {
                    val locationSize = readInt()
                    val locations = ArrayList<DealLocations>(locationSize)
                    repeat(locationSize) {
                        locations.add(DealLocations.CREATOR.createFromParcel(parcel))
                    }
                    locations
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    // The first readInt consumes the marker. The second runs only when the marker
                    // is non-zero, which mirrors the writer.
                    if (readInt() == 0) null else readInt()
                },
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    if (readInt() == 0) null else readInt()
                },
                with(parcel) {
                    if (readInt() == 0) null else readInt()
                },
                with(parcel) {
                    if (readInt() == 0) null else readInt()
                },
                with(parcel) {
                    if (readInt() == 0) null else DealLocations.CREATOR.createFromParcel(parcel)
                },
                with(parcel) {
                    readInt() != 0
                },
                with(parcel) {
                    readInt() != 0
                },
                with(parcel) {
                    readInt() != 0
                },
                with(parcel) {
                    readInt() != 0
                },
                with(parcel) {
                    readInt() != 0
                },
                with(parcel) {
                    createStringArrayList()!!
                }
            )

            override fun newArray(size: Int): Array<Deal?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deal> = DealCreator()
        }
    }

    /**
     * Returns true when one of the deal's category ids belongs to a category named "Hot Deals" or
     * "Tawaran Hangat". return@forEach only ends the current lambda call, so the remaining
     * categories are still scanned, but boolean is never reset to false.
     */
    private fun getHotDeal(deal: Deal): Boolean {
        var boolean = false
        categories.forEach { cat ->
            if (("Hot Deals".equals(cat.name) || "Tawaran Hangat".equals(cat.name)) && deal.categories.contains(cat.id)) {
                boolean = true
                return@forEach
            }
        }
        return boolean
    }

    /**
     * The "NON-MOC" plan always yields false. Any other plan checks the deal against the category
     * named "MaxisONE Club".
     */
    private fun getMaxisOneDeal(deal: Deal, ratePlane: String): Boolean {
        var boolean = false
        if (ratePlane == "NON-MOC") return boolean
        categories.forEach { cat ->
            if ("MaxisONE Club".equals(cat.name) && deal.categories.contains(cat.id)) {
                boolean = true
                return@forEach
            }
        }
        return boolean
    }

    /**
     * Sorts ascending by sortOrder, with ties broken by ascending createdDate, into a new list.
     * For example, (2,t5), (1,t9) and (1,t3) become (1,t3), (1,t9), (2,t5).
     */
    private fun sortDeals(dealList: List<Deal>): List<Deal> {
        val sortOrderComparator = compareBy<Deal> { it.sortOrder }
        return dealList.sortedWith(sortOrderComparator.thenBy { it.createdDate })
    }

    /**
     * Deals without any availability record are left out. The flags are written on the shared Deal
     * instances, so later calls and other methods see them.
     */
    fun availableDeals(ratePlane: String): List<Deal> {
        val deal256 = dealAvailabilities.toMutableList()
        val holes = mutableListOf<Deal>()
        deals.forEach { d ->
            // matched availabilities are removed so later deals skip them
            val iterator = deal256.iterator()
            while (iterator.hasNext()) {
                val da = iterator.next()
                if (da.dealId == d.id) {
                    d.isHotDeal = getHotDeal(d)
                    d.isMaxisOneDeal = getMaxisOneDeal(d, ratePlane)
                    holes.add(d)
                    iterator.remove()
                    // The deal is fully redeemed when its record says it is unavailable.
                    d.fullyRedeemed = !da.availability
                    // With voucherCount 0 the deal is sold out. With threshold 10 and voucherCount
                    // 4 it is also selling fast, because 10 > 4.
                    if (da.voucherCount == 0) {
                        d.soldOut = true
                    }
                    if (d.voucherThreshold != null && (d.voucherThreshold > da.voucherCount)) {
                        d.isSellingFast = true
                    }
                }
            }
        }

        return sortDeals(holes)
    }

    /**
     * The result follows the order of daList and is not sorted. Unlike the one-argument overload,
     * this overload does not set soldOut or isSellingFast.
     */
    fun availableDeals(daList: List<Int>, ratePlane: String): List<Deal> {
        val available = mutableListOf<Deal>()
        getFeatureAvailableDeals(daList).forEach { p ->
            deals.forEach { d ->
                if (d.id == p.first) {
                    d.isHotDeal = getHotDeal(d)
                    d.isMaxisOneDeal = getMaxisOneDeal(d, ratePlane)
                    d.fullyRedeemed = !p.second
                    available.add(d)
                    // This return@forEach leaves only the inner deals lambda for the current deal,
                    // so the scan continues with the next deal.
                    return@forEach
                }
            }
        }
        return available
    }

    /**
     * Pairs each requested id with the availability of every matching record, and drops ids that
     * have no record. For example, daList [7, 3] with records 3→true and 7→false gives [(7,false),
     * (3,true)].
     */
    fun getFeatureAvailableDeals(daList: List<Int>): List<Pair<Int, Boolean>> {
        val deal256 = dealAvailabilities.toMutableList()
        val holes = mutableListOf<Pair<Int, Boolean>>()
        daList.forEach { dealId ->
            deal256.forEach { da ->
                if (da.dealId == dealId) {
                    holes.add(Pair(dealId, da.availability))
                }
            }
        }
        return holes
    }

    /**
     * Produces one DealSection per feature with at least one available deal, in feature order.
     * Features whose ids have no availability records are omitted.
     */
    fun availableFeature(ratePlan: String) : List<DealSection> {
        val holes = mutableListOf<DealSection>()
        features.forEach { f ->
            availableDeals(f.deals, ratePlan)?.let { it ->
                if (it.isNotEmpty()) {
                    holes.add(
                        DealSection(
                            false,
                            f.id,
                            f.title,
                            it,
                            viewAll = f.viewAll
                        )
                    )
                }
            }
        }
        return holes
    }
}
