/*
 * Binds each shop feature to an item_shops_feature row through data binding and reports row taps
 * to the presenter with the item and its position. The showTag flag decides whether the row's end
 * view is visible.
 */
package com.selmezo.mymaxis.ui.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature
import app.binding.ShopFeatureBinding

class ShopsAdapter(
    val presenter: ShopsPresenter,
    private val showTag: Boolean = false
) : DataBoundListAdapter<ShopFeature, ShopFeatureBinding>(ShopFeatureDiffUtilCallback) {

    override fun bind(binding: ShopFeatureBinding, item: ShopFeature, position: Int) {
        binding.setFeature(item)
        // Gives the row's start slot the error drawable.
        binding.setStart(R.drawable.ic_image_error)
        // Applies the bindings at once, so a recycled row shows the new item before it is drawn.
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            // The position is the one captured at bind time, not looked up again when the row is
            // tapped.
            presenter.onItemClickListener(item, position)
        }
        if (showTag) {
            binding.setEnd(View.VISIBLE)
        } else {
            binding.setEnd(View.GONE)
        }
    }

    override fun createBinding(parent: ViewGroup): ShopFeatureBinding {
        // attachToParent is false because RecyclerView adds the row view itself.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_shops_feature,
            parent,
            false
        )
    }
}
