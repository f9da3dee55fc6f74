/*
 * Holds a recognition reply with nine nullable fields: an Int retry count, three Boolean flags and
 * five strings, among them error details and status.
 */
package com.albelio.maxis.faceid.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RecognitionResponse(
    val faceRetry: Int?,
    val callbackUrl: String?,
    val isLive: Boolean?,
    val savedToS3: Boolean?,
    val isSimilar: Boolean?,
    val avgConfidence: String?,
    val errorMsg: String?,
    val errorCode: String?,
    val status: String?,
)
