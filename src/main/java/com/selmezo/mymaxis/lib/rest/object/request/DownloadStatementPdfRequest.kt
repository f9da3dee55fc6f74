/*
 * Request holding a bill number and a token, both defaulting to empty.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class DownloadStatementPdfRequest {
    var billNumber: String? = ""
    var jwtToken: String? = ""
}
