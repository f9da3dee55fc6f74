/*
 * Describes one network incident at a map coordinate, read by Jackson as an entry of the outage
 * data's incident list.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only latitude, longitude and type are non-null; the outage time window, area and contact fields
 * are nullable.
 */
data class NetworkIncident(
    @JsonProperty("latitude")
    val latitude: Double,
    @JsonProperty("longitude")
    val longitude: Double,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("outageStartDateTime")
    val outageStartDateTime: String?,
    @JsonProperty("outageEndDateTime")
    val outageEndDateTime: String?,
    @JsonProperty("area")
    val area: String?,
    @JsonProperty("contactType")
    val contactType: String?
)
