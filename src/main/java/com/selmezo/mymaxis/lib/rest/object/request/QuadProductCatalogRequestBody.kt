/*
 * Product catalog query body; every criterion is nullable and starts as null until the caller sets
 * it.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class QuadProductCatalogRequestBody {
    var countryCode: String? = null
    var country: String? = null
    var countryId: String? = null
    var rateplanid: String? = null
    var prime: Boolean? = null
    var ratePlanName: String? = null
    var type: String? = null
    var isPrincipal: Boolean? = null
}
