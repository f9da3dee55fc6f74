/*
 * Request that carries a payment amount as a string, empty by default.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class GetOnlinePaymentUrlRequest {
    var amount: String = ""
}
