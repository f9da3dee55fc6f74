/*
 * Request body whose getters serialize as msisdn, accountno and serviceName, with serviceName
 * defaulting to activityHistory.
 */
package com.selmezo.mymaxis.model.support

import com.fasterxml.jackson.annotation.JsonProperty

data class ActivityHistoryRedirectionRequest(
    @get:JsonProperty("msisdn")
    val msisdn: String?,

    @get:JsonProperty("accountno")
    val accountNumber: String?,

    @get:JsonProperty("serviceName")
    val serviceName:String= "activityHistory"
)
