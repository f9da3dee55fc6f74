/*
 * Models a deals payload mapped from JSON by Jackson property names, and makes every part of it
 * Parcelable so it can be passed in Android bundles and intents. Each nested type writes its
 * fields in one fixed order. It puts a 0 or 1 presence int before each nullable number, boolean,
 * list or nested object, and its CREATOR reads them back in that same order. Kotlin evaluates
 * constructor arguments left to right, so argument order is the read order. availableDeals joins
 * deals with their availability records, sets flags on the Deal objects themselves from the
 * category list and a rate plan, and returns them sorted.
 */
package com.selmezo.mymaxis.model.deal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * In the parcel, the category, availability, deal and feature lists are nullable and each is
 * preceded by a presence flag. The three version strings, the sync time and personalized are
 * non-null and are written without one. Deal.categories holds Category.id numbers rather than
 * Category objects, and getHotDeal and getMaxisOneDeal match on those ids.
 */
@Keep
data class DealsResponse(
    @JsonProperty("categories") val categories: List<Category>? = emptyList(),
    @JsonProperty("categoryversion") val categoryVersion: String,
    @JsonProperty("dealavailabilities") val dealAvailabilities: List<DealAvailability>? = emptyList(),
    @JsonProperty("deals") val deals: List<Deal>? = emptyList(),
    @JsonProperty("dealversion") val dealVersion: String,
    @JsonProperty("features") val features: List<Feature>?,
    @JsonProperty("featureversion") val featureVersion: String,
    @JsonProperty("lastsyncdatetime") val lastSyncDatetime: Long,
    @JsonProperty("personalized") val personalized: List<Personalized> = emptyList()
) : Parcelable {

    /**
     * isSelected and selectedPosition are mutable and have no JSON name. They are written to the
     * parcel, so a selection state set on the object survives a round trip. They default to false
     * and -1, but either may be set to null, and the parcel keeps that null.
     */
    @Keep
    data class Category(
        @JsonProperty("id") val id: Int?, @JsonProperty("imageurl") val imageUrl: String?,
        @JsonProperty("name") val name: String?,
        var isSelected: Boolean? = false,
        var selectedPosition: Int? = -1
    ) : Parcelable {

        /**
         * Writes id, imageUrl, name, isSelected and selectedPosition, and createFromParcel must
         * read them in exactly this order. For example, id 7, isSelected true and selectedPosition
         * 2 produce the ints 1, 7, then two strings, then 1, 1 and 1, 2.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A 0 marks a null id. A non-null id is written as the flag 1 followed by the value,
            // so the reader consumes either one int or two.
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(imageUrl)
            dest.writeString(name)
            // The boolean goes out as the flag 1 followed by 1 for true or 0 for false. This keeps
            // null, false and true distinct: 0, then 1 0, then 1 1.
            if (isSelected == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The !! is needed because isSelected is a var, and Kotlin does not smart-cast a
                // var after a null check. The check just above is what keeps this from throwing.
                dest.writeInt(if (isSelected!!) 1 else 0)
            }
            if (selectedPosition == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(selectedPosition!!)
            }
        }

        /**
         * Returns 0 because none of these objects write file descriptors into the parcel; the same
         * holds for every describeContents here.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Category> {
                // Each conditional reads the presence int first, and only for a non-null value
                // does the else branch read the next int. Flags and values are therefore consumed
                // in the same interleaved order that writeToParcel produced.
                override fun createFromParcel(parcel: Parcel): Category =
                    Category(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                // Returns an array of nulls of the requested size, which the framework fills when
                // it reads typed arrays.
                override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * availableDeals matches each record to a Deal by dealId. It then reads availability and
     * voucherCount to set that deal's fullyRedeemed, soldOut and isSellingFast flags.
     */
    @Keep
    data class DealAvailability(
        @JsonProperty("availability") val availability: Boolean?,
        @JsonProperty("dealid") val dealId: Int?,
        @JsonProperty("vouchercount") val voucherCount: Int?
    ) : Parcelable {

        /**
         * Writes three flag-prefixed ints: availability as 1 or 0, then dealId, then voucherCount.
         * The CREATOR below reads them back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (availability == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (availability) 1 else 0)
            }
            if (dealId == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(dealId)
            }
            if (voucherCount == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(voucherCount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DealAvailability> {
                // The first argument turns the stored int back into a boolean, and any non-zero
                // value counts as true.
                override fun createFromParcel(parcel: Parcel): DealAvailability =
                    DealAvailability(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                override fun newArray(size: Int): Array<DealAvailability?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the parsed deal plus six mutable properties with no JSON name. availableDeals assigns
     * isHotDeal, isMaxisOneDeal, fullyRedeemed, isSellingFast and soldOut. All six are part of the
     * parcel, so a deal passed on keeps its flags.
     */
    @Keep
    data class Deal(
        @JsonProperty("about") val about: String?,
        @JsonProperty("categories") val categories: List<Int>?,
        @JsonProperty("createddate") val createdDate: Long?,
        @JsonProperty("enddate") val endDate: Long?,
        @JsonProperty("id") val id: Int?,
        @JsonProperty("imageurl") val imageUrl: String?,
        @JsonProperty("imagedetailurl") val imageDetailUrl: String?,
        @JsonProperty("locations") val locations: List<Location>?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("sortorder") val sortOrder: Int?,
        @JsonProperty("redeemeddatetime") val redeemedDateTime: Long?,
        @JsonProperty("voucherthreshold") val voucherThreshold: Int?,
        @JsonProperty("barcodeformat") val barcodeFormat: String?,
        @JsonProperty("vouchercode") val voucherCode: String?,
        @JsonProperty("transactionid") val transactionId: Int?,
        @JsonProperty("price") val price: Int?,
        @JsonProperty("dealvoucherpurchasetransactionid") val dealVoucherPurchaseTransactionId: Int?,
        @JsonProperty("status") val status: Int?,
        @JsonProperty("statusText") val statusText: String?,
        @JsonProperty("description") val description: String?,
        @JsonProperty("startdate") val startDate: Long?,
        @JsonProperty("downloadedDateTime") val downloadedDateTime: Long?,
        var isHotDeal: Boolean? = false,
        var isMaxisOneDeal: Boolean? = false,
        var fullyRedeemed: Boolean? = false,
        var isSellingFast: Boolean? = false,
        var soldOut: Boolean? = false,
        var nearMeLocation: Location? = null
    ) : Parcelable {

        // Writes all 28 properties in declaration order, which matches the constructor argument
        // order that createFromParcel relies on. Adding or reordering a property needs the same
        // change in both places.
        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeString(about)
            // A list is written as the flag, then its size, then each element. An empty list
            // writes 1 and 0, so it comes back empty rather than null. For categories [3, 9] the
            // ints are 1, 2, 3, 9.
            if (categories == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(categories.size)
                for (element in categories) {
                    dest.writeInt(element)
                }
            }
            if (createdDate == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // Dates are longs, so they use writeLong, and the reader must call readLong at the
                // same position.
                dest.writeLong(createdDate)
            }
            if (endDate == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(endDate)
            }
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(imageUrl)
            dest.writeString(imageDetailUrl)
            if (locations == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // Locations inside the list carry no per-item flag. Each one writes its fields
                // inline, and Location.CREATOR reads back the same number of them.
                dest.writeInt(locations.size)

                for (location in locations) {
                    location.writeToParcel(dest, flags)
                }
            }
            dest.writeString(name)

            if (sortOrder == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(sortOrder)
            }
            if (redeemedDateTime == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(redeemedDateTime)
            }
            if (voucherThreshold == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(voucherThreshold)
            }
            dest.writeString(barcodeFormat)
            dest.writeString(voucherCode)
            if (transactionId == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(transactionId)
            }
            if (price == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(price)
            }
            if (dealVoucherPurchaseTransactionId == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(dealVoucherPurchaseTransactionId)
            }
            if (status == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(status)
            }
            dest.writeString(statusText)
            dest.writeString(description)
            if (startDate == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(startDate)
            }
            if (downloadedDateTime == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(downloadedDateTime)
            }
            if (isHotDeal == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isHotDeal!!) 1 else 0)
            }

            if (isMaxisOneDeal == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isMaxisOneDeal!!) 1 else 0)
            }
            if (fullyRedeemed == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (fullyRedeemed!!) 1 else 0)
            }
            if (isSellingFast == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isSellingFast!!) 1 else 0)
            }
            if (soldOut == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (soldOut!!) 1 else 0)
            }
            if (nearMeLocation == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The location follows its presence flag inline, in Location's own field order.
                nearMeLocation!!.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Deal> {
                // Arguments are read strictly left to right, one per constructor parameter, so
                // each line mirrors a block of writeToParcel above.
                override fun createFromParcel(parcel: Parcel): Deal = Deal(
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null
                        else {
                            // count is the size written before the elements, and it also presizes
                            // the ArrayList.
                            val count = parcel.readInt()
                            val items = ArrayList<Int>(count)
                            repeat(count) {
                                items.add(parcel.readInt())
                            }
                            items
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null
                        else {
                            val count = parcel.readInt()
                            val items = ArrayList<Location>(count)
                            repeat(count) {
                                items.add(Location.CREATOR.createFromParcel(parcel))
                            }
                            items
                        }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<Deal?> = arrayOfNulls(size)
            }
        }

        // True only for a positive price. A null price counts as 0, so a price of 0 or null gives
        // false and a price of 5 gives true.
        val isEVoucher: Boolean
            get() = (price ?: 0) > 0

        // Null name or about become empty strings. status, voucherCode, barcodeFormat and
        // transactionId are passed through as they are, and id and selectedCategory stay at their
        // null defaults.
        fun getDealVoucherDetails() = DealVoucherDetails(
            name ?: "",
            about ?: "",
            status,
            voucherCode,
            barcodeFormat,
            transactionId
        )
    }

    /** One labelled code of a voucher, shown as "key: value". */
    data class VoucherCode(
        @JsonProperty("key") val key: String?,
        @JsonProperty("value") val value: String?
    )

    /**
     * status, id and selectedCategory have no JSON name, and like the other vars they may be
     * changed after construction. The parcel order is name, about, status, voucherCode,
     * barcodeFormat, transactionId, id, selectedCategory.
     */
    @Keep
    data class DealVoucherDetails(
        @JsonProperty("name") val name: String?,
        @JsonProperty("about") val about: String?,
        var status: Int? = null,
        @JsonProperty("vouchercode") var voucherCode: String? = null,
        @JsonProperty("barcodeformat") var barcodeFormat: String? = null,
        @JsonProperty("transactionid") var transactionId: Int? = null,
        var id: Int? = null,
        var selectedCategory: String? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(about)
            // status, transactionId and id use the flag scheme. The strings are written directly
            // because Parcel.writeString accepts null and readString returns it.
            if (status == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(status!!)
            }
            dest.writeString(voucherCode)
            dest.writeString(barcodeFormat)
            if (transactionId == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(transactionId!!)
            }
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id!!)
            }
            dest.writeString(selectedCategory)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DealVoucherDetails> {
                override fun createFromParcel(parcel: Parcel): DealVoucherDetails =
                    DealVoucherDetails(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<DealVoucherDetails?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * deals is written with the same flag, size and elements layout as Deal.categories, followed
     * by id, title and viewAll.
     */
    @Keep
    data class Feature(
        @JsonProperty("deals") val deals: List<Int>?, @JsonProperty("id") val id: Int?,
        @JsonProperty("title") val title: String?, @JsonProperty("viewall") val viewAll: String?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (deals == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(deals.size)
                for (element in deals) {
                    dest.writeInt(element)
                }
            }
            if (id == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(title)
            dest.writeString(viewAll)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Feature> {
                // The list is read first because writeToParcel wrote it first.
                override fun createFromParcel(parcel: Parcel): Feature = Feature(
                    parcel.readInt().let {
                        if (it == 0) null
                        else {
                            val count = parcel.readInt()
                            val items = ArrayList<Int>(count)
                            repeat(count) {
                                items.add(parcel.readInt())
                            }
                            items
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Coordinates are nullable doubles written with writeDouble behind a presence flag. Deal
     * embeds locations inline, so any change to this layout also changes how Deal parcels are
     * read.
     */
    @Keep
    data class Location(
        @JsonProperty("city") val city: String?,
        @JsonProperty("latitude") val latitude: Double?,
        @JsonProperty("longitude") val longitude: Double?,
        @JsonProperty("stateid") val stateId: Int?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(city)
            if (latitude == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeDouble(latitude)
            }
            if (longitude == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeDouble(longitude)
            }
            if (stateId == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(stateId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location = Location(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Both values are non-null and neither has a presence flag. The name is written directly and
     * the list as its size followed by its elements, so an empty list is a single 0.
     */
    @Keep
    data class Personalized(
        @JsonProperty("name") val name: String,
        @JsonProperty("deals") val deals: List<Int>
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(deals.size)
            for (element in deals) {
                dest.writeInt(element)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Personalized> {
                // The !! on the name throws NullPointerException if the parcel holds a null
                // string. The int read next is the list size, not a presence flag, which matches
                // the write side.
                override fun createFromParcel(parcel: Parcel): Personalized = Personalized(
                    parcel.readString()!!,
                    parcel.readInt().let {
                        val items = ArrayList<Int>(it)
                        repeat(it) {
                            items.add(parcel.readInt())
                        }
                        items
                    }
                )

                override fun newArray(size: Int): Array<Personalized?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * getMaxisOneDeal compares this exact string against Category.name, and the match is
     * case-sensitive.
     */
    private val CATEGORY_MAXISONE_CLUB = "MaxisONE Club"
    /**
     * Sorts by sortOrder ascending, with a null sortOrder first. Within equal sortOrder, deals
     * whose isSellingFast is exactly false go ahead of the rest, because descending order places
     * true before false. For example, A (order 1, selling fast), B (order 1, not selling fast) and
     * C (order 0) come out C, B, A. The sort is stable, so ties keep their input order.
     */
    private fun sortDeals(dealList: List<Deal>) = dealList.sortedWith(compareBy<Deal> { it.sortOrder }.thenByDescending {
        it.isSellingFast == false
    })

    /**
     * Returns true when the deal's category ids contain the id of any category named either of the
     * two names. A null categories list on either side gives false.
     */
    private fun getHotDeal(deal: Deal): Boolean {
        categories?.forEach { category ->
            if (category.name == "Hot Deals" || category.name == "Tawaran Hangat") {
                if (deal.categories?.contains(category.id) == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * For the rate plan NON-MOC the result is always false. For any other plan it is true when the
     * deal lists the id of a category named CATEGORY_MAXISONE_CLUB.
     */
    private fun getMaxisOneDeal(deal: Deal, ratePlan: String): Boolean {

        if (ratePlan != "NON-MOC") {
            categories?.forEach { category ->
                if (category.name == CATEGORY_MAXISONE_CLUB) {
                    if (deal.categories?.contains(category.id) == true) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Returns the deals that have a matching availability record, with isHotDeal, isMaxisOneDeal,
     * fullyRedeemed, soldOut and isSellingFast updated, sorted by sortDeals. The flags are written
     * onto the Deal objects held in deals, so the same instances seen through this response change
     * too. Deals with no matching record are left out and keep their previous flags.
     */
    fun availableDeals(ratePlan: String): List<Deal> {
        // A mutable copy is taken so matched records can be removed without touching the
        // response's own list. When the list is null the copy is null too, and no deal matches.
        val dealAvailabilities: MutableList<DealAvailability>? = dealAvailabilities?.toMutableList()
        // Collects every deal that finds a matching availability, whether or not it is hot. This
        // list is what gets sorted and returned.
        val hotDeals = mutableListOf<Deal>()

        // forEach yields Unit, or null when deals is null, and run is called in either case. The
        // result is therefore always sortDeals(hotDeals), which is an empty list when deals or
        // dealAvailabilities is null.
        return deals?.forEach { deal ->
            // Matched availabilities are removed so each one is used for one deal only
            val iterator = dealAvailabilities?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val dealAvailability = iterator.next()
                // Ids are compared as nullable Ints, so a record with a null dealId matches a deal
                // with a null id. The loop goes on after a match, so a deal is added and
                // re-flagged once for each record that carries its id.
                if (dealAvailability.dealId == deal.id) {
                    deal.isHotDeal = getHotDeal(deal)
                    deal.isMaxisOneDeal = getMaxisOneDeal(deal, ratePlan)
                    hotDeals.add(deal)
                    iterator.remove()
                    // A null or false availability marks the deal fully redeemed; only true clears
                    // the flag.
                    deal.fullyRedeemed = !(dealAvailability.availability ?: false)
                    // Only a count of exactly 0 sets soldOut. A null count leaves it unchanged,
                    // and nothing here sets it back to false.
                    if (dealAvailability.voucherCount == 0) {
                        deal.soldOut = true
                    }
                    // Marks the deal selling fast when its threshold exceeds the remaining count,
                    // with a null count read as 0. A threshold of 10 with 4 vouchers gives true,
                    // and with 10 vouchers gives false. A null threshold skips the check.
                    deal.voucherThreshold?.let {
                        if (it > (dealAvailability.voucherCount ?: 0)) {
                            deal.isSellingFast = true
                        }
                    }
                }
            }
        }.run { sortDeals(hotDeals) }
    }

    /**
     * Writes the top-level fields in constructor order: each nullable list as flag, size and
     * elements, the version strings directly, the sync time as a long, and personalized as size
     * and elements with no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (categories == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (element in categories) {
                element.writeToParcel(dest, flags)
            }
        }
        dest.writeString(categoryVersion)

        if (dealAvailabilities == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(dealAvailabilities.size)
            for (element in dealAvailabilities) {
                element.writeToParcel(dest, flags)
            }
        }

        if (deals == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(deals.size)
            for (element in deals) {
                element.writeToParcel(dest, flags)
            }
        }

        dest.writeString(dealVersion)
        if (features == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(features.size)
            for (element in features) {
                element.writeToParcel(dest, flags)
            }
        }
        dest.writeString(featureVersion)
        dest.writeLong(lastSyncDatetime)
        dest.writeInt(personalized.size)
        for (element in personalized) {
            element.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on
     * DealsResponse, which Android requires for Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<DealsResponse> {
        override fun createFromParcel(parcel: Parcel): DealsResponse {
            // Reads in exactly the order writeToParcel wrote. The !! on each version string throws
            // if a null is read, since those properties are non-null.
            return DealsResponse(
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val count = parcel.readInt()
                        val items = ArrayList<Category>(count)
                        repeat(count) {
                            items.add(Category.CREATOR.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val count = parcel.readInt()
                        val items = ArrayList<DealAvailability>(count)
                        repeat(count) {
                            items.add(DealAvailability.CREATOR.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val count = parcel.readInt()
                        val items = ArrayList<Deal>(count)
                        repeat(count) {
                            items.add(Deal.CREATOR.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val count = parcel.readInt()
                        val items = ArrayList<Feature>(count)
                        repeat(count) {
                            items.add(Feature.CREATOR.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().let {
                    // personalized has no presence flag, so the int just read is the count itself.
                    // A count of 0 yields an empty list, which matches the empty default.
                    val items = ArrayList<Personalized>(it)
                    repeat(it) {
                        items.add(Personalized.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
            )
        }

        override fun newArray(size: Int): Array<DealsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
