/*
 * Moshi model for a response envelope: a status string, a payload of the caller's type T, and a
 * violations list, all non-null.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BaseResponse<T> (

    @Json(name = "status")
    val status: String,

    @Json(name = "responsedata")
    val responsedata: T,

    @Json(name = "violations")
    val violations: List<Violation>
)
