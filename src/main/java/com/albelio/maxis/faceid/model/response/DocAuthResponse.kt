/*
 * Moshi model whose status, responsedata string and violations list are all nullable, so any of
 * them may be missing.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DocAuthResponse(

    val status: String?,

    @Json(name = "responsedata")
    val responseData: String?,

    val violations: List<Violation>?
)
