/*
 * Serializable body for changing the bill method, carrying a type, an optional email and a
 * nullable resend-verification flag.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The JSON names for type and email are taken from the constructor parameters.
 */
class UpdateBillMethodQuadRequestBody(@param:JsonProperty("type") val type: String, @param:JsonProperty(
    "email") val email: String?,
                                      val isIsResendVerification: Boolean?) : Serializable
