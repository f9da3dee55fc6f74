/*
 * Describes an eSIM activation order: its type, the ordered item's status and a redirection URL,
 * each optional.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

@Keep
data class ESimActivationOrderResponse(
    val orderType: String? = null,
    val orderItem: ESimStatus? = null,
    val redirectionUrl: String? = null
)
