/*
 * Holds the rate plan ID and boid, both defaulting to empty, plus an optional order body.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class QuadOrderDataPassBaseRequest {
    var ratePlanId = ""
    var orderDataPassRequestBody: QuadOrderDataPassRequestBody? = null
    var boid = ""
}
