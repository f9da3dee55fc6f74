/*
 * Holds the single url field read from a live chat response.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import com.fasterxml.jackson.annotation.JsonProperty

class LiveChatUrlResponseBody(
    @JsonProperty("url") val url: String
)
