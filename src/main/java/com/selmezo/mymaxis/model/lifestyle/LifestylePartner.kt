/*
 * Holds one partner entry, a display name and a logo URL.
 */
package com.selmezo.mymaxis.model.lifestyle

import androidx.annotation.Keep

@Keep
data class LifestylePartner(
    val partnerName: String,
    val logoUrl: String
)
