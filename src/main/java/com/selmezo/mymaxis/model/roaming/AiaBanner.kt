/*
 * Holds an optional icon URL, title and subtitle for a banner.
 */
package com.selmezo.mymaxis.model.roaming

import androidx.annotation.Keep

@Keep
data class AiaBanner(
    val iconUrl: String?,
    val title: String?,
    val subtitle: String?
)
