/*
 * Mutable body for a data-pass order; every property has a default, so the class can be created
 * with no arguments and filled in field by field.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class QuadOrderDataPassRequestBody {
    var checkEligibility = false
    var transactionId = 0
    var ratePlanType = ""
    var ratePlanId = ""
    var boId = ""
    var type = ""
    var topic: String? = ""
    var country = ""
    var scheduleActivation: ScheduleActivation? = null
    /**
     * Starts as an empty list but may be set to null.
     */
    var sharelines: List<String>? = ArrayList()
    var isInternetRoamingCheck = false

    class ScheduleActivation {
        var gmtOffSet: String
        var activationDateTime: String

        /**
         * The JSON key GMTOffSet is bound to the first argument.
         */
        constructor(@JsonProperty("GMTOffSet") gmtOffSet: String, activationDateTime: String) {
            this.gmtOffSet = gmtOffSet
            this.activationDateTime = activationDateTime
        }
    }
}
