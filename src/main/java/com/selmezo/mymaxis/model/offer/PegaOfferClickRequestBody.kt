/*
 * Click request body: both ids default to null, and the status defaults to CLICKED.
 */
package com.selmezo.mymaxis.model.offer

import androidx.annotation.Keep

@Keep
data class PegaOfferClickRequestBody(
    var serviceID: String? = null,
    var coID: String? = null,
    var offerStatus: String = "CLICKED"
)
