/*
 * Models a data balance as Android Parcelables: a top-level record with per-product details, up to
 * three quotas per detail, and offer-type dependency pairs. Each class writes itself in
 * writeToParcel and is rebuilt by its CREATOR, which must read the same fields in the same order.
 * Nullable nested objects, nullable numbers and nullable lists are preceded by an int flag, 0 for
 * null and 1 for present, and lists then add their size. Nested values are written by their own
 * writeToParcel in place, so one parcel holds the whole tree depth-first.
 */
package com.selmezo.mymaxis.lib.rest.bffobject

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor defaults for total and balance only apply when building in code;
 * createFromParcel always passes every value positionally.
 */
data class DataBalance (
    var total: Int = 0,
    val balance: Int = 0,
    val balanceText: String?,
    val addOnBalanceText:String?,
    val expiry: String?,
    val details: List<DataBalanceDetails>?,
    val focDataDetail: DataBalanceDetails?,
    val offerTypeDependencies: List<OfferTypeDependencies>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataBalance> = object : Parcelable.Creator<DataBalance> {
            override fun createFromParcel(source: Parcel): DataBalance {
                // These five reads follow the exact order writeToParcel writes them; reordering
                // either side shifts every later read onto the wrong bytes.
                val total = source.readInt()
                val balance = source.readInt()
                val balanceText = source.readString()
                val addOnBalanceText = source.readString()
                val expiry = source.readString()

                // Reads the flag, then the size, then the elements. Two details are written as 1,
                // 2, then two detail blocks; a null list is a lone 0 with no size.
                val details = if (source.readInt() == 0) null else {
                    val detailsSize = source.readInt()
                    val details = ArrayList<DataBalanceDetails>(detailsSize)

                    for (i in 0 until detailsSize) {
                        // Each detail consumes exactly what its own writeToParcel produced, so the
                        // cursor ends at the start of the next field.
                        details.add(DataBalanceDetails.CREATOR.createFromParcel(source))
                    }

                    details
                }

                // A single optional object has a flag but no size.
                val focDataDetail = if (source.readInt() == 0) null else {
                    DataBalanceDetails.CREATOR.createFromParcel(source)
                }

                // Uses the same flag, size and elements layout as details.
                val offerTypeDependencies = if (source.readInt() == 0) null else {
                    val offerTypeDependenciesSize = source.readInt()
                    val offerTypeDependencies =
                        ArrayList<OfferTypeDependencies>(offerTypeDependenciesSize)

                    for (i in 0 until offerTypeDependenciesSize) {
                        offerTypeDependencies.add(OfferTypeDependencies.CREATOR.createFromParcel(source))
                    }

                    offerTypeDependencies
                }

                // Positional arguments must match the constructor's parameter order.
                return DataBalance(
                    total,
                    balance,
                    balanceText,
                    addOnBalanceText,
                    expiry,
                    details,
                    focDataDetail,
                    offerTypeDependencies
                )
            }

            override fun newArray(size: Int): Array<DataBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total)
        dest.writeInt(balance)
        dest.writeString(balanceText)
        dest.writeString(addOnBalanceText)
        dest.writeString(expiry)

        // Writes the presence flag that createFromParcel checks before it reads a size.
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(details.size)
            for (detail in details) {
                // The caller's flags are passed on unchanged to each nested write.
                detail.writeToParcel(dest, flags)
            }
        }

        if (focDataDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            focDataDetail.writeToParcel(dest, flags)
        }

        if (offerTypeDependencies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offerTypeDependencies.size)
            for (dependency in offerTypeDependencies) {
                dependency.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * A product-level entry. Each nullable Int, Boolean and Quota gets a 0/1 flag, while nullable
     * Strings go straight to writeString and readString with no flag.
     */
    data class DataBalanceDetails(
        var productId: Int? = 0,
        val productCategory: String?,
        val balanceText: String?,
        val name: String?,
        val total: Int?,
        val balance: Int?,
        val isDisplayed: Boolean?,
        val baseQuota: Quota?,
        val peakQuota: Quota?,
        val offPeakQuota: Quota?,
        val maxisId: String?,
        val offerType: Int?,
        val expiry: String?,
        val renewalDate: String?,
        val afterPurchaseType: Int?
    ) : Parcelable {

        /**
         * Its numbers and booleans are non-null, so they are written without flags. Each Boolean
         * becomes an int, 1 for true and 0 for false.
         */
        data class Quota (
            var name: String? = null,
            val total: Int = 0,
            val balance: Int = 0,
            val isDisplayed: Boolean = false,
            val balanceText: String?,
            val quotaText: String?,
            val isUnlimited: Boolean = false
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Quota> = object : Parcelable.Creator<Quota> {
                    override fun createFromParcel(source: Parcel): Quota {
                        // Kotlin evaluates arguments left to right, so these reads run in write
                        // order: name, total, balance, isDisplayed, balanceText, quotaText,
                        // isUnlimited.
                        return Quota(
                            source.readString(),
                            source.readInt(),
                            source.readInt(),
                            source.readInt() != 0,
                            source.readString(),
                            source.readString(),
                            source.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<Quota?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeInt(total)
                dest.writeInt(balance)
                // Any nonzero int reads back as true.
                dest.writeInt(if (isDisplayed) 1 else 0)
                dest.writeString(balanceText)
                dest.writeString(quotaText)
                dest.writeInt(if(isUnlimited)1 else 0)


            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataBalanceDetails> = object : Parcelable.Creator<DataBalanceDetails> {
                override fun createFromParcel(source: Parcel): DataBalanceDetails {
                    // Arguments are evaluated left to right, so each `if (source.readInt() == 0)
                    // null else source.readInt()` reads the flag and then the value. A productId
                    // of 5 arrives as 1, 5; a null arrives as 0 alone. isDisplayed takes two ints,
                    // the flag and then 1 or 0.
                    return DataBalanceDetails(
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else Quota.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Quota.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Quota.CREATOR.createFromParcel(source),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readInt() else null
                    )
                }

                override fun newArray(size: Int): Array<DataBalanceDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // productId is a var, so the compiler cannot smart-cast it after the null check; the
            // ?.let supplies the non-null Int.
            if (productId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                productId?.let { dest.writeInt(it) }
            }

            dest.writeString(productCategory)
            dest.writeString(balanceText)
            dest.writeString(name)

            if (total == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                total?.let { dest.writeInt(it) }
            }

            if (balance == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                balance?.let { dest.writeInt(it) }
            }

            // A present Boolean takes two ints: the flag 1, then 1 or 0 for its value.
            if (isDisplayed == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                isDisplayed?.let { dest.writeInt(if (it) 1 else 0) }
            }

            // Each quota is written with Quota's own layout after its flag. The order base, peak,
            // off-peak must match the three Quota reads in CREATOR.
            if (baseQuota == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                baseQuota.writeToParcel(dest, flags)
            }
            if (peakQuota == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                peakQuota.writeToParcel(dest, flags)
            }
            if (offPeakQuota == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                offPeakQuota.writeToParcel(dest, flags)
            }

            dest.writeString(maxisId)

            if (offerType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                offerType?.let { dest.writeInt(it) }
            }

            dest.writeString(expiry)
            dest.writeString(renewalDate)

            // afterPurchaseType is the last field written, and it is also the last one read.
            if(afterPurchaseType == null)
            {
                dest.writeInt(0)
            }
            else
            {
                dest.writeInt(1)
                afterPurchaseType?.let { dest.writeInt(it) }
            }

        }
    }

    /**
     * A pair of non-null strings, written in declaration order without flags.
     */
    data class OfferTypeDependencies(
        val dependant: String,
        val dependee: String
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferTypeDependencies> =
                object : Parcelable.Creator<OfferTypeDependencies> {
                    override fun createFromParcel(source: Parcel): OfferTypeDependencies {
                        // The !! throws NullPointerException if a null string is read.
                        // writeToParcel only ever writes the two non-null properties.
                        return OfferTypeDependencies(
                            source.readString()!!,
                            source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<OfferTypeDependencies?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(dependant)
            dest.writeString(dependee)
        }
    }

}
