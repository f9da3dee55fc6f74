/*
 * Request body holding only a record id, which is required when read from JSON.
 */
package com.albelio.maxis.faceid.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DocAuthResultRequest(
        val recordId: String
)
