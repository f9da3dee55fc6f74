/*
 * Models one named group of subscriptions that Jackson reads from JSON and that travels between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order, and the
 * CREATOR reads them back in that same order, so the two must change together. The subscription
 * list is framed by a presence flag and a count, and each Subscription is written and read inline
 * by its own writeToParcel and CREATOR.
 */
package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class SubscriptionGroup(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("priority")
    val priority: Int,
    @JsonProperty("totalGroupLimitInMB")
    val totalGroupLimitInMB : Double,
    @JsonProperty("totalGroupRemainingInMB")
    val totalGroupRemainingInMB : Double,
    @JsonProperty("isLegend")
    val isLegend : Boolean,
    @JsonProperty("subscription")
    val subscriptions: ArrayList<Subscription>?
): Parcelable


{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionGroup> =
            object : Parcelable.Creator<SubscriptionGroup> {
                override fun createFromParcel(parcel: Parcel): SubscriptionGroup{
                    // Values are read by position; name is asserted non-null with !!, and isLegend
                    // becomes true for any nonzero int.
                    return SubscriptionGroup(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        subscriptions = if (parcel.readInt() == 0) null else
                        {
                            val subscriptions = parcel.readInt()
                            val tmpSubscriptions = ArrayList<Subscription>(subscriptions)
                            var i = 0
                            while (i < subscriptions) {
                                tmpSubscriptions.add(Subscription.CREATOR.createFromParcel(parcel))
                                ++i
                            }
                            tmpSubscriptions
                        }
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionGroup?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(priority)
        dest.writeDouble(totalGroupLimitInMB)
        dest.writeDouble(totalGroupRemainingInMB)
        dest.writeInt(if(isLegend) 1 else 0)
        // The flag comes before the count so the reader can tell a null list from an empty one.
        if (subscriptions == null)
        {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subscriptions.size)
            for (i in subscriptions) {
                i.writeToParcel(dest,flags)
            }
        }
    }
}
