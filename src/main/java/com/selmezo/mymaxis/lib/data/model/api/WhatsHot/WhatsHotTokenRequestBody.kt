/*
 * Request body that Jackson maps to JSON with a banner link and its integration data string.
 */
package com.selmezo.mymaxis.lib.data.model.api.WhatsHot

import com.fasterxml.jackson.annotation.JsonProperty

data class WhatsHotTokenRequestBody(
        @JsonProperty("bannerLink")
        val bannerLink: String,
        @JsonProperty("bannerIntegrationData")
        val bannerIntegrationData: String
)
