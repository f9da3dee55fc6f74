/*
 * Holds a document authentication result; every field is nullable, so keys absent from the JSON
 * decode to null.
 */
package com.albelio.maxis.faceid.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DocAuthResultResponseData(
    val status: String?,
    val responseData: DocAuthResultResponseDataData?,
    val violations: List<Violation?>?,
    val imageKey: String?,
    val previewParams: PreviewParams?
)
