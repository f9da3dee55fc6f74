/*
 * Kept data holder that pairs a channel string with an enable flag.
 */
package com.selmezo.mymaxis.lib.data.model.remoteConfig

import androidx.annotation.Keep

@Keep
data class ShowDataBalance(
    val channel: String,
    val enable: Boolean
)
