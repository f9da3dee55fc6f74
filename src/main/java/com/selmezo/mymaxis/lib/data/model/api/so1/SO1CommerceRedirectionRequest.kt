/*
 * Request model pairing an SO1Offer with a medium string; @Keep exempts it from code shrinking.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import androidx.annotation.Keep

@Keep
data class SO1CommerceRedirectionRequest(
    val sO1Offer: SO1Offer,
    val medium: String
)
