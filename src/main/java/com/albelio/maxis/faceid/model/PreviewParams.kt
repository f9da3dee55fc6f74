/*
 * Eight optional doubles, each defaulting to null, for preview position and size and for screen
 * and video size; JSON may supply any subset.
 */
package com.albelio.maxis.faceid.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PreviewParams(
    val previewX: Double? = null,
    val previewY: Double? = null,
    val previewWidth: Double? = null,
    val previewHeight: Double? = null,
    val screenWidth: Double? = null,
    val screenHeight: Double? = null,
    val videoWidth: Double? = null,
    val videoHeight: Double? = null
)
