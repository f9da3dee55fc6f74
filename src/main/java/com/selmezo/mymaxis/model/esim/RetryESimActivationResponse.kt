/*
 * Reads a retry result: an integer nextPollingDate, plus an error code and message that may be
 * null.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property names its JSON key on both the constructor parameter and the field for Jackson.
 */
@Keep
data class RetryESimActivationResponse(
    @param:JsonProperty("nextPollingDate")
    @field:JsonProperty("nextPollingDate")
    val nextPollingDate: Int,
    @param:JsonProperty("retryErrorCode")
    @field:JsonProperty("retryErrorCode")
    val retryErrorCode: String?,
    @param:JsonProperty("retryErrorMessage")
    @field:JsonProperty("retryErrorMessage")
    val retryErrorMessage: String?
)
