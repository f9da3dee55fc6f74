/*
 * Request with a single nullable mode string, empty by default.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class GetMangeDirectDebitURLRequest {
    var mode: String? = ""
}
