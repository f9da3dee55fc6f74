/*
 * Mutable request body; every field but platform defaults to null, and platform defaults to
 * "Android".
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

data class MiraRedirectionUrlRequestBody(
    var nickname: String? = null,
    var email: String? = null,
    var deviceId: String? = null,
    var platform: String = "Android"
)
