/*
 * Plain holder of an id, a label and an icon value for one item.
 */
package com.selmezo.mymaxis.lib.data.model

import androidx.annotation.Keep

@Keep
data class MeScreenItem(
    var id: Int,
    var label: String,
    var icon: Int
)
