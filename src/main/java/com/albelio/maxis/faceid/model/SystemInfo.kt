/*
 * A plain class, not a data class, holding four required strings that Moshi serializes.
 */
package com.albelio.maxis.faceid.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class SystemInfo(
    val deviceName: String,
    val osVersion: String,
    val sdkVersion: String,
    val applicationId: String
)
