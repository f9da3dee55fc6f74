package com.selmezo.mymaxis.ui.shop

import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory

/**
 * Sorts shop categories by ascending order; equal orders return zero, so a stable sort keeps their
 * input order.
 */
class ShopCategoryOrderSortComparator : Comparator<ShopCategory> {

    override fun compare(firstCategory: ShopCategory, secondCategory: ShopCategory): Int {
        return compareValues(
            firstCategory.order
            , secondCategory.order
        )
    }
}
