/*
 * Holds shared roaming values and small helpers: price formats, scheduling hour limits, the Kuala
 * Lumpur zone and date-time patterns that carry a localized Malaysia-time label. It also rewrites
 * HTML in pass details, maps opacity values and supplies top-destination colours.
 * roamingTopDestinationColors parses a JSON string with Gson, falls back to a built-in default
 * when parsing gives null, and then picks one list by channel.
 */
package com.selmezo.mymaxis.ui.roaming

import android.content.Context
import com.google.gson.GsonBuilder
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import java.text.DecimalFormat
import java.time.ZoneId

object RoamingConstants {

    /**
     * Drops trailing zeros: 5.0 prints as "5", 5.5 prints as "5.5", and 5.567 rounds to "5.57".
     */
    val PRICE_FORMAT = DecimalFormat("0.##")

    /**
     * Always prints two decimals, so 5.0 prints as "5.00".
     */
    val PRICE_FORMAT_00 = DecimalFormat("0.00")

    /**
     * Fourteen days expressed in hours: 14 × 24 = 336.
     */
    @kotlin.jvm.JvmField
    val SCHEDULE_BEFORE_NUM_HOURS = 14L * 24L

    @kotlin.jvm.JvmField
    val SCHEDULE_LEAD_HOURS = 7L

    @kotlin.jvm.JvmField
    val SCHEDULE_EXPIRY_CALCULATION_DAY_ADJUSTMENT = 0L

    @kotlin.jvm.JvmField
    val DISABLE_CANCEL_BEFORE_HOURS = 2L

    val DEFAULT_TIMEZONE_ID: ZoneId = ZoneId.of("Asia/Kuala_Lumpur")

    /**
     * The localized label is quoted inside the pattern so the formatter prints it as literal text
     * and does not read its letters as pattern fields. "h.mma" gives a 12-hour hour, a dot, the
     * minutes and an AM/PM marker.
     */
    @JvmStatic
    fun getDateTimeLongMonthPattern(context: Context): String =
        "d MMMM yyyy, h.mma ('${context.getString(R.string.malaysia_time)}')"

    @JvmStatic
    fun getDateTimeShortMonthPattern(context: Context): String =
        "d MMM yyyy, h.mma ('${context.getString(R.string.malaysia_time)}')"

    /**
     * Same as the short-month pattern but without the Malaysia-time label. The context is not
     * read.
     */
    @JvmStatic
    fun getDateTimeDialogPattern(@Suppress("UNUSED_PARAMETER") context: Context): String = "d MMM yyyy, h.mma"

    /**
     * Rewrites a fixed set of bare tags by plain string replacement. Paragraph tags and closing
     * list items become line breaks. h2 becomes bold text followed by a break. Each list item
     * starts with a bullet. Underline is removed, and its closing tag becomes a break. Tags that
     * carry attributes, such as <p class=...>, are not matched.
     */
    fun getHtmlCorrectedPassDetail(detail: String) = detail
        .replace("<p>", "<br>")
        .replace("</p>", "<br>")
        .replace("<h2>", "<b>")
        .replace("</h2>", "</b><br>")
        .replace("<u>", "")
        .replace("</u>", "<br>")
        .replace("<li>", "<br>\u2022 ")
        .replace("</li>", "<br>")

    /**
     * Returns "14" only for an opacity of 8. Any other value gives an empty string.
     */
    fun destinationOpacity(opacity: Int): String = if (opacity == 8) "14" else ""

    /**
     * Only exact tens from 10 to 90 map to a fraction. Null, 0, 15, 100 and every other value give
     * full opacity 1f.
     */
    fun roamingPlaneOpacity(opacity: Int?): Float {
        return when (opacity) {
            10 -> 0.1f
            20 -> 0.2f
            30 -> 0.3f
            40 -> 0.4f
            50 -> 0.5f
            60 -> 0.6f
            70 -> 0.7f
            80 -> 0.8f
            90 -> 0.9f
            else -> 1f
        }
    }

    /**
     * Returns the same colour pair whatever the validity value is.
     */
    @Suppress("UNUSED_PARAMETER")
    fun roamingPassColor(validityValue: Int) = RoamingBookingData.RoamingPassColor(
        "#EDF2F0",
        "#FFFFFF"
    )

    fun roamingTopDestinationColors(
        roamingTopDestinationColorsJson: String,
        channel: String
    ): ArrayList<RoamingBookingData.RoamingDestinationColorItem> {
        var roamingTopDestinationColor = GsonBuilder().create().fromJson(
            roamingTopDestinationColorsJson,
            RoamingBookingData.RoamingTopDestinationColor::class.java
        )
        // The default is used only when Gson returns null. Malformed JSON throws from fromJson
        // before this point is reached.
        if (roamingTopDestinationColor == null) {
            val roamingTopDestinationColorsJsonDefault =
                "{\"mma\":[{\"colourCode\":\"#40c706\",\"opacity\":8},{\"colourCode\":\"#EDF2F0\",\"opacity\":100}],\"hfa\":[{\"colourCode\":\"#40c706\",\"opacity\":8},{\"colourCode\":\"#EDF2F0\",\"opacity\":100}]}"
            roamingTopDestinationColor = GsonBuilder().create().fromJson(
                roamingTopDestinationColorsJsonDefault,
                RoamingBookingData.RoamingTopDestinationColor::class.java
            )
        }
        // Only "mma" selects the mma list. Any other channel, including an unknown one, gets the
        // hfa list.
        return if (channel == "mma") roamingTopDestinationColor.mma else roamingTopDestinationColor.hfa
    }
}
