/*
 * Lets the list adapter diff feature lists: rows count as the same item when their ids match, and
 * as unchanged only when the features are equal.
 */
package com.selmezo.mymaxis.ui.shop

import androidx.recyclerview.widget.DiffUtil
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature

object ShopFeatureDiffUtilCallback : DiffUtil.ItemCallback<ShopFeature>() {
    override fun areItemsTheSame(oldItem: ShopFeature, newItem: ShopFeature): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ShopFeature, newItem: ShopFeature): Boolean {
        return oldItem == newItem
    }
}
