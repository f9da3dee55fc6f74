/*
 * Roaming schedule block-date settings: an active flag, the blocked date strings, and an optional
 * title and message each localized into en and ms text.
 */
package com.selmezo.mymaxis.model.roaming

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

object RoamingScheduleBlockDateConfig {

    @Keep
    data class RoamingScheduleBlockDate(
        @SerializedName("is_active")
        val isActive: Boolean,
        val title: Localization? = null,
        val message: Localization? = null,
        @SerializedName("blocked_dates")
        val blockDates: List<String>,
    )

    @Keep
    data class Localization(
        val en: String? = "",
        val ms: String? = "",
    )
}
