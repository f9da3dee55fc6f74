/*
 * Moshi model with every field nullable; isDigId alone has a default, null, which its adapter
 * applies when the key is absent from the JSON.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.albelio.maxis.faceid.model.DocProcessorResponseData
import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class DocProcessorResponse(

    val status: String?,

    val maxAttempt: Boolean?,

    @Json(name = "responsedata")
    val responseData: DocProcessorResponseData?,

    val isDigId: String? = null,

    val violations: List<Violation>?
)
