/*
 * Pages product groups into a ViewPager2, one ProductGroupFragment per group. Each
 * setProductGroups call gives every page a new id from a counter that only grows, so containsItem
 * turns down old ids and the old fragments are replaced rather than kept.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup

class ProductGroupAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val productGroups = ArrayList<PostProductGroup.ProductGroup>()
    private val itemIds = ArrayList<Long>()
    private var nextItemId = 0L

    override fun getItemCount() = productGroups.size

    override fun createFragment(position: Int) = ProductGroupFragment.newInstance(productGroups[position])

    override fun getItemId(position: Int) = itemIds[position]

    override fun containsItem(itemId: Long) = itemIds.contains(itemId)

    fun setProductGroups(productGroups: List<PostProductGroup.ProductGroup>) {
        this.productGroups.clear()
        this.productGroups.addAll(productGroups)
        itemIds.clear()
        // Ids are never reused: a first call with two groups gives ids 0 and 1, and a second call
        // with three gives 2, 3 and 4.
        productGroups.forEach { _ -> itemIds.add(nextItemId++) }
        notifyDataSetChanged()
    }

    fun getProductGroup(position: Int) = this.productGroups[position]
}
