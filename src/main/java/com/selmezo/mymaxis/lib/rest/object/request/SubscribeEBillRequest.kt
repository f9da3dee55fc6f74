/*
 * Jackson builds this request through its constructor, taking the values from the JSON keys
 * emailaddress and subscriptionstatus.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import com.fasterxml.jackson.annotation.JsonProperty

class SubscribeEBillRequest constructor(
    @param:JsonProperty("emailaddress") val email: String,
    @param:JsonProperty("subscriptionstatus") val subscriptionStatus: String
)
