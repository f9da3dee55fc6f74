/*
 * Request body for an annual bill summary, carrying year, account number, email, postal address
 * and customer name under their JSON property names.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All properties except customerName must be given; customerName defaults to an empty string but
 * also accepts null.
 */
data class AnnualBillSummaryRequest(
    @JsonProperty("year")
    val year: String,
    @JsonProperty("accountNo")
    val accountNo: String,
    @JsonProperty("email")
    val email: String,
    @JsonProperty("addressLine1")
    val addressLine1: String,
    @JsonProperty("addressLine2")
    val addressLine2: String,
    @JsonProperty("postcode")
    val postcode: String,
    @JsonProperty("city")
    val city: String,
    @JsonProperty("state")
    val state: String,
    @JsonProperty("customerName")
    val customerName: String? = ""
)
