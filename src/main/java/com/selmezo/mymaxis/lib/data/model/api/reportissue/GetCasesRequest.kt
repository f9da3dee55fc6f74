/*
 * Search request for cases within a date range. msisdn is sent under the JSON key searchString,
 * and the scope defaults to SERVICE_ID.
 */
package com.selmezo.mymaxis.lib.data.model.api.reportissue

import com.fasterxml.jackson.annotation.JsonProperty

data class GetCasesRequest(
    @JsonProperty("searchString")
    val msisdn: String,

    @JsonProperty("startDate")
    val startDate: String,

    @JsonProperty("endDate")
    val endDate: String,

    @JsonProperty("searchScope")
    val searchScope: String = "SERVICE_ID"
)
