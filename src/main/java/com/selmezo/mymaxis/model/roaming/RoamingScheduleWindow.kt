/*
 * One channel's roaming scheduling lead-time window, kept as separate hour and day parts, turned
 * into total hours and readable text, and passed between Android components as a Parcelable. The
 * Creator reads the fields back in the order writeToParcel writes them: channel, minHours,
 * minDays, maxHours, maxDays. A change to one method's order breaks the other.
 */
package com.selmezo.mymaxis.model.roaming

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.selmezo.mymaxis.R

import kotlin.time.Duration.Companion.hours

import com.google.gson.annotations.SerializedName

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class RoamingScheduleWindow(
    var channel: String,
    @SerializedName("min_hours")
    var minHours: Int,
    @SerializedName("min_days")
    var minDays: Int,
    @SerializedName("max_hours")
    var maxHours: Int,
    @SerializedName("max_days")
    var maxDays: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoamingScheduleWindow> = Creator()

        const val ROUND_UP_ADJUSTMENT: Int = 1
    }

    class Creator : Parcelable.Creator<RoamingScheduleWindow> {
        /**
         * readString()!! throws if the channel was written as null.
         */
        override fun createFromParcel(parcel: Parcel): RoamingScheduleWindow {
            return RoamingScheduleWindow(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoamingScheduleWindow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Splits total hours into whole days and leftover hours and appends "s" only when a count is
     * above 1. For example, 30 hours gives 1 day and 6 hours. Zero or a negative total yields "0"
     * plus the hour string.
     */
    private fun formatTime(context: Context, totalHours: Int): String {
        val duration = totalHours.hours

        val days = duration.inWholeDays
        // The remainder drops the hours already counted as whole days.
        val hours = duration.inWholeHours % 24

        val parts = mutableListOf<String>()

        if (days > 0)
            parts += "$days ${context.getString(R.string.day)}${if (days > 1) "s" else ""}"
        if (hours > 0)
            parts += "$hours ${context.getString(R.string.hour)}${if (hours > 1) "s" else ""}"
        return if (parts.isEmpty()) "0 ${context.getString(R.string.hour)}" else parts.joinToString(
            " "
        )
    }

    private val minLeadTimeNotAdjusted: Int
        get() = minHours + (minDays * 24)

    /**
     * For example, maxDays 14 with maxHours 0 gives 336 hours.
     */
    val maxLeadTime: Int
        get() = maxHours + (maxDays * 24)

    /**
     * Adjust so it always round up properly
     */
    val minLeadTime: Int
        get() = minLeadTimeNotAdjusted + ROUND_UP_ADJUSTMENT

    fun getMaxLeadTimeText(context: Context?): String {
        return context?.let { formatTime(it, maxLeadTime) } ?: "14 days"
    }

    fun getMinLeadTimeText(context: Context?): String {
        // Shows the unadjusted minimum, so the text omits the +1. For example, minHours 6 gives "6
        // hours" while minLeadTime is 7. A null context falls back to fixed English text.
        return context?.let { formatTime(it, minLeadTimeNotAdjusted) } ?: "6 hours"
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeInt(minHours)
        parcel.writeInt(minDays)
        parcel.writeInt(maxHours)
        parcel.writeInt(maxDays)
    }
}
