/*
 * Pairs a main-line result with the session ID returned with it.
 */
package com.selmezo.mymaxis.lib.data.model.api

import androidx.annotation.Keep

@Keep
data class MainLineResponse(
        var results: MainLineResult,
        var sessionId: String
)
