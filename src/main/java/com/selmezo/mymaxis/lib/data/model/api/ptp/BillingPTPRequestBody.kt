/*
 * Request body pairing msisdn with accountNumber; either one left out becomes an empty string.
 */
package com.selmezo.mymaxis.lib.data.model.api.ptp

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BillingPTPRequestBody(
    val msisdn: String = "",
    val accountNumber: String = ""
) : Serializable
