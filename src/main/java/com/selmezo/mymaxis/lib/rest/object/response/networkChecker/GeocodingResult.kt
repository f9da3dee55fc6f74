/*
 * Holds one geocoding match read by Jackson, which maps its snake_case JSON keys onto camelCase
 * properties.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodingResult(
    @JsonProperty("formatted_address")
    val formattedAddress: String,
    @JsonProperty("geometry")
    val geometry: GeocodingGeometry,
    @JsonProperty("place_id")
    val placeId: String
)
