package com.selmezo.mymaxis.lib.data.model.api.ptp

import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.data.model.api.Action
import java.io.Serializable

/**
 * Unlike PTPResponse, fields carry no name annotations. Serializable, as PTPResponse holds a list
 * of these.
 */
@Keep
data class PTPViolation(
    val code: String? = null,
    val message: String? = null,
    val action: Action? = null,
) : Serializable
