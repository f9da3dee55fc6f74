package com.selmezo.mymaxis.lib.data.model.api.ptp

import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.data.model.api.Action

/**
 * Unlike PTPResponse, fields carry no name annotations and aren't Serializable.
 */
@Keep
data class PTPViolation(
    val code: String? = null,
    val message: String? = null,
    val action: Action? = null,
)
