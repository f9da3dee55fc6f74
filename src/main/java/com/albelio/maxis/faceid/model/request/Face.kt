/*
 * Holds a face's status and two integer scores for JSON, plus an optional bitmap that JSON skips
 * and that defaults to null.
 */
package com.albelio.maxis.faceid.model.request

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Face(
    @Json(name = "status") val status: String,
    @Json(name = "rScore") val rScore: Int,
	@Json(name = "pScore") val pScore: Int,
	@Json(ignore = true) val faceImage: Bitmap? = null,
)
