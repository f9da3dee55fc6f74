/*
 * Holds the list of geocoding results bound to the "results" JSON key.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodingResponse(
        @JsonProperty("results") val geocodingResults: ArrayList<GeocodingResult>
)
