/*
 * Wraps a primary comparator and breaks its ties by featureCategoryTranslationName, so categories
 * of equal primary rank fall into name order.
 */
package com.selmezo.mymaxis.ui.shop

import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory

class ShopCategoryNameComparator(private val primaryComparator: Comparator<ShopCategory>) : Comparator<ShopCategory> {

    override fun compare(firstCategory: ShopCategory, secondCategory: ShopCategory): Int {
        val compare1 = primaryComparator.compare(firstCategory, secondCategory)
        return if (compare1 != 0) {
            compare1
        } else {
            // Reached only on a primary tie; compareValues uses natural ordering, and a null name
            // sorts first.
            compareValues(
                firstCategory.featureCategoryTranslationName
                , secondCategory.featureCategoryTranslationName
            )
        }
    }
}
