/*
 * Holds an eSimRegId, a deviceId and a requestType that callers may omit to get its default.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The getter annotation keeps the serialized key as eSimRegId.
 */
@Keep
data class ManualInstallEmailRequest(
    @get:JsonProperty("eSimRegId")
    val eSimRegId: String,
    val deviceId: String,
    val requestType: String = "REQUEST_ACT_CD_QR_EMAIL"
)
