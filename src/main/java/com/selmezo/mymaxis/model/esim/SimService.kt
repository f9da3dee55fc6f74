/*
 * Carries a line's msisdn and account number, plus optional device and eSIM registration ids,
 * under the JSON keys given.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SimService(
    @JsonProperty("msisdn")
    val msisdn: String,
    @JsonProperty("accountNo")
    val accountNo: String,
    @JsonProperty("deviceId")
    val deviceId: String? = null,
    @get:JsonProperty("eSimRegId")
    val eSimRegId: String? = null
)
