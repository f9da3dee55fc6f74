/*
 * Two required strings, and @Keep stops shrinking tools from removing them.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import androidx.annotation.Keep

@Keep
data class SO1ATLOfferRequest(
    val msisdn: String,
    val offerSourceCategory: String
)
