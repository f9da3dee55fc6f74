/*
 * Immutable session record decoded by Moshi; all six fields are non-null, so decoding fails on any
 * field that is absent or null.
 */
package com.albelio.maxis.faceid.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FetchSessionResponse(
    @Json(name = "recordId") val recordId: String,
    @Json(name = "docType") val docType: String,
    @Json(name = "retryNo") val retryNo: Int,
    @Json(name = "callbackUrl") val callbackUrl: String,
    @Json(name = "language") val language: String,
    @Json(name = "channelId") val channelId: String
)
