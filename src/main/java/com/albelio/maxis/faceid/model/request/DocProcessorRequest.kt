/*
 * Request body carrying a record id, document type, preview params, image bytes held as one
 * string, language and system info, all non-null. It is a plain class rather than a data class, so
 * instances compare by identity.
 */
package com.albelio.maxis.faceid.model.request

import androidx.annotation.Keep
import com.albelio.maxis.faceid.model.PreviewParams
import com.albelio.maxis.faceid.model.SystemInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class DocProcessorRequest (val recordId: String,
                           val docType:String,
                           val previewParams: PreviewParams,
                           val imageBytes: String,
                           val language: String,
                           val systemInfo: SystemInfo)
