package com.selmezo.mymaxis.ui.catalog.domestic

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup

/**
 * Each page is one product group, built by createFragment from the list below.
 */
class ProductGroupAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val productGroups = ArrayList<PostProductGroup.ProductGroup>()

    override fun getItemCount() = productGroups.size

    override fun createFragment(position: Int) = ProductGroupFragment.newInstance(productGroups[position])

    /**
     * Replaces the whole list rather than appending, so earlier groups are dropped before the
     * pages are rebuilt.
     */
    fun setProductGroups(productGroups: List<PostProductGroup.ProductGroup>) {
        this.productGroups.clear()
        this.productGroups.addAll(productGroups)
        notifyDataSetChanged()
    }

    fun getProductGroup(position: Int) = this.productGroups[position]
}
