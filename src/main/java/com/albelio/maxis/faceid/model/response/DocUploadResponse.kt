/*
 * Holds the parsed reply to a document upload: a status, a string list read from the JSON key
 * "responsedata", and violations.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DocUploadResponse(
    val status: String?,
    @Json(name = "responsedata") val responseDataList: List<String>?,
    val violations: List<Violation>?
)
