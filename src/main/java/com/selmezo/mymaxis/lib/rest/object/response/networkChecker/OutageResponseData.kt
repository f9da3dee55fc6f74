/*
 * Carries outage results: whether an alert applies, its kind, and the affected incidents.
 */
package com.selmezo.mymaxis.lib.rest.`object`.response.networkChecker

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When built without them, hasAlert defaults to false and incidents to an empty mutable list.
 */
data class OutageResponseData(
    @JsonProperty("hasAlert")
    val hasAlert: Boolean = false,
    @JsonProperty("alertType")
    val alertType: String?,
    @JsonProperty("incidents")
    val incidents: ArrayList<NetworkIncident> = ArrayList()
)
