/*
 * Holds a session reply's recordId, read from the JSON key of the same name.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SessionResponse(@Json(name = "recordId") val recordId: String?)
