/*
 * Holds a plan summary mapped from JSON by Jackson: MB totals, subscription groups and booster
 * products. From these it works out which home view to show. getViewType reads the first group and
 * the number of legend groups alongside the MB totals, and isUnlimited is built on it.
 * getRingGroups and isRoaming scan the groups directly. The plan moves between Android components
 * as a Parcelable, and writeToParcel and Creator must keep the same field order.
 */
package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts

data class ServicePlan(
    @JsonProperty("totalSumLimitInMB")
    var totalSumLimitInMB: Double,

    @JsonProperty("totalSumRemainingInMB")
    var totalSumRemainingInMB: Double,

    @JsonProperty("subscriptionGroup")
    var subscriptionGroups: ArrayList<SubscriptionGroup>?,

    @JsonProperty("boosterPass")
    var boosterPass: ArrayList<SubCategoryProducts>?
) : Parcelable {

    /**
     * Looks only at the first subscription of the first group, so any null or empty level gives
     * null.
     */
    fun getProductQuotaRoamingId(): String? =
        subscriptionGroups?.firstOrNull()?.subscriptions?.firstOrNull()?.productQuotaRoamingId

    fun getRingGroups(): ArrayList<SubscriptionGroup>? {
        val allGroups = subscriptionGroups ?: return null
        // Legend groups are returned in ascending priority order.
        val legends = allGroups.filter { it.isLegend }.sortedBy { it.priority }
        // Without legend groups, fall back to the non-legend pay-per-use groups
        return if (legends.isEmpty())
            // A group with null or empty subscriptions is dropped here, because a null isPpu never
            // equals true. If nothing matches, the result is an empty list, not null.
            ArrayList(allGroups.filter { !it.isLegend && it.subscriptions?.firstOrNull()?.isPpu == true })
        else
            ArrayList(legends)
    }

    fun getViewType(): ServiceViewType {
        val groups = subscriptionGroups
        var isLegend = false
        var isPPU = false
        var legendCount = 0
        // Only the first group decides isLegend and isPPU. A null or empty list keeps all three
        // defaults, which always ends in NO_SERVICE.
        if (groups != null && groups.isNotEmpty()) {
            isLegend = groups[0].isLegend
            legendCount = groups.count { it.isLegend }
            isPPU = groups[0].subscriptions?.let { it.isNotEmpty() && it[0].isPpu } ?: false
        }
        // Branches are tried in order, so PPU wins over the legend counts. For example, a limit of
        // 500.0 with a legend first group holding a PPU subscription and two legend groups gives
        // PPU, not DUAL. A zero limit with nonzero remaining gives NO_SERVICE.
        return when {
            totalSumLimitInMB == 0.0 && totalSumRemainingInMB == 0.0 && isLegend -> ServiceViewType.UNLIMITED
            totalSumLimitInMB != 0.0 && isPPU -> ServiceViewType.PPU
            totalSumLimitInMB != 0.0 && legendCount == 1 -> ServiceViewType.SINGLE
            totalSumLimitInMB != 0.0 && legendCount > 1 -> ServiceViewType.DUAL
            else -> ServiceViewType.NO_SERVICE
        }
    }

    fun isUnlimited(): Boolean = getViewType() == ServiceViewType.UNLIMITED

    /**
     * True only if some subscription has isRoaming equal to true. Null groups, empty subscriptions
     * or null flags all give false.
     */
    fun isRoaming(): Boolean = subscriptionGroups
        ?.filter { it.subscriptions?.isNotEmpty() == true }
        ?.flatMap { it.subscriptions!! }
        ?.find { it.isRoaming == true }
        ?.isRoaming ?: false

    enum class ServiceViewType {
        UNLIMITED,
        SINGLE,
        DUAL,
        NO_SERVICE,
        PPU
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(totalSumLimitInMB)
        writeDouble(totalSumRemainingInMB)
        // A 0/1 flag comes before each nullable list so the Creator can tell null from empty. The
        // size and the elements follow in order.
        if (subscriptionGroups == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subscriptionGroups!!.size)
            subscriptionGroups!!.forEach { it.writeToParcel(this, flags) }
        }
        if (boosterPass == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(boosterPass!!.size)
            boosterPass!!.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ServicePlan> {
        override fun createFromParcel(parcel: Parcel) = ServicePlan(
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else ArrayList<SubscriptionGroup>().apply {
                val size = parcel.readInt()
                repeat(size) { add(SubscriptionGroup.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else ArrayList<SubCategoryProducts>().apply {
                val size = parcel.readInt()
                repeat(size) { add(SubCategoryProducts.CREATOR.createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int): Array<ServicePlan?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServicePlan> = Creator()
    }
}
