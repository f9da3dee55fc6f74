/*
 * Mutable request body whose four nullable strings stay null until assigned.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class Account5GRedirectionRequestBody {
    var accountNumber: String? = null
    var channel: String? = null
    var plan: String? = null
    var type: String? = null
}
