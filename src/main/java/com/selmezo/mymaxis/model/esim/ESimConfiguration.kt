/*
 * Holds eSIM settings in read-only properties: flags, keyed URL maps, polling timings, a duration
 * and option strings; @Keep protects it from code shrinking.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

@Keep
data class ESimConfiguration (
        val isShow: Boolean,
        val faqURL: Map<String, String>,
        val polling: ESimPolling,
        val tacDuration: Int,
        val allowShareline: Boolean,
        val activationFailedURL: Map<String, String>,
        val deleteCacheOpt: List<String>
)
