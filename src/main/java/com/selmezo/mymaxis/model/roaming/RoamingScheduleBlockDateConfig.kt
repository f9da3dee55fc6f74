package com.selmezo.mymaxis.model.roaming

import androidx.annotation.Keep

import uh.c_2

object RoamingScheduleBlockDateConfig {

    /**
     * isActive and blockDates have no defaults, so both must be supplied.
     */
    @Keep
    data class RoamingScheduleBlockDate(
        @c_2("is_active")
        val isActive: Boolean,
        val title: Localization? = null,
        val message: Localization? = null,
        @c_2("blocked_dates")
        val blockDates: List<String>,
    )

    /**
     * Omitted translations default to empty strings, but an explicit null is still allowed.
     */
    @Keep
    data class Localization(
        val en: String? = "",
        val ms: String? = "",
    )
}
