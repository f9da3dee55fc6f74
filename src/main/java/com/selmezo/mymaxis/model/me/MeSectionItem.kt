/*
 * Groups MeSettingItem rows under a title. settings defaults to an empty list.
 */
package com.selmezo.mymaxis.model.me

import androidx.annotation.Keep

@Keep
data class MeSectionItem(
    var title: String,
    var settings:List<MeSettingItem> = emptyList()
)
