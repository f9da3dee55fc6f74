/*
 * Request body pairing a banner link with its integration data, serialized to JSON by Jackson.
 */
package com.selmezo.mymaxis.model.campaign

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class WhatsHotTokenRequestBody(
    @JsonProperty("bannerLink") val bannerLink : String,
    @JsonProperty("bannerIntegrationData") val bannerIntegrationData : String
)
