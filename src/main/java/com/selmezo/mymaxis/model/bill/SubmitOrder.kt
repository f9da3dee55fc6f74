/*
 * Holds the order id mapped from the JSON field orderId.
 */
package com.selmezo.mymaxis.model.bill

import com.fasterxml.jackson.annotation.JsonProperty

data class SubmitOrder(
        @JsonProperty("orderId") val orderId: String
)
