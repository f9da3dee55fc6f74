/*
 * Nested response payload carrying only the nullable icType string.
 */
package com.albelio.maxis.faceid.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DocAuthResultResponseDataData(
    val icType: String?
)
