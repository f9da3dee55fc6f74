/*
 * Polling timings; with no arguments, interval is 10 and duration 300.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

@Keep
data class ESimPolling(
        val interval: Int = 10,
        val duration: Int = 300
)
