/*
 * Request body pairing a record id and image string with a liveliness state and one Face. source
 * defaults to "mobile" when omitted.
 */
package com.albelio.maxis.faceid.model.request

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RecognitionRequest(
	val recordId: String,
	@Json(name = "Image") val image: String,
	@Json(name = "source") val source: String = "mobile",
	@Json(name = "livelinessState") val livelinessState: String,
	@Json(name = "faces") val faces: Face,
)
