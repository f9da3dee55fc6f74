/*
 * Holds an msisdn and an expiry string, both required and non-null.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

@Keep
data class ESimTacRequest(
    val msisdn: String,
    val expiry: String,
)
