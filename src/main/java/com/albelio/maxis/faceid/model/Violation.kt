/*
 * Holds one violation read from JSON, with a code and a message that may each be absent.
 */
package com.albelio.maxis.faceid.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Violation (val code: Int?, val message: String?)
