/*
 * Request body pairing a record id with system info. Both values are required when read from JSON.
 */
package com.albelio.maxis.faceid.model.request

import androidx.annotation.Keep
import com.albelio.maxis.faceid.model.SystemInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DocAuthRequest(val recordId: String, val systemInfo: SystemInfo)
