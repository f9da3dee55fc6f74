/*
 * Display data for one support card, where the icon may be absent.
 */
package com.selmezo.mymaxis.model.support

import androidx.annotation.Keep

@Keep
data class SupportCard(
    val icon: Int? = null,
    val id: Int,
    val title: String,
    val message: String,
)
