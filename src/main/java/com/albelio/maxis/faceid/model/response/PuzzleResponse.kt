/*
 * Holds the reply's puzzle as a nullable list of strings.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PuzzleResponse(
    val puzzle: List<String>?
)
