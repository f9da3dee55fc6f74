/*
 * Moshi model whose status, DocAuthResultResponseData payload and violations list are all
 * nullable, so a reply lacking any of them still parses.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.albelio.maxis.faceid.model.DocAuthResultResponseData
import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DocAuthResultResponse (

    val status: String?,

    @Json(name = "responsedata")
    val responseData: DocAuthResultResponseData?,

    val violations: List<Violation>?
)
