/*
 * Carries one PDPA content record from JSON. Every field is nullable, so callers must check each
 * value, including contentUrl.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response

import com.fasterxml.jackson.annotation.JsonProperty

data class PdpaResponseBody(
    @JsonProperty("id") val id: Int?,
    @JsonProperty("category") val category: String?,
    @JsonProperty("type") val type: String?,
    @JsonProperty("version") val version: String?,
    @JsonProperty("contenturl") val contentUrl: String?
)
