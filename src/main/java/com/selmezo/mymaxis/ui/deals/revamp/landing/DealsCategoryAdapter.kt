/*
 * Lists deal categories and keeps a single selection, marking the selected row with a divider.
 * Taps and preSelectCategory both go through setSelectedCategory. That method clears the previous
 * category's isSelected flag, writes the selection into the new Category object, records its name,
 * notifies the listener and rebinds both rows. The Category objects are changed in place, so
 * anyone holding them sees the updated flags.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DealCategoryItemBinding
import app.ui.setTopDrawableFromUrl
import com.selmezo.mymaxis.model.deal.DealsResponse

class DealsCategoryAdapter(
    private val categoryList: List<DealsResponse.Category>,
    private val onCategoryClickListener: OnCategoryClickListener
) : RecyclerView.Adapter<DealsCategoryAdapter.DealsCategoryViewHolder>() {
    /**
     * -1 means no row is selected yet, so no divider shows until setSelectedCategory runs.
     */
    private var selectedPosition = -1
    var selectedCategoryName = ""

    override fun getItemCount(): Int = categoryList.size

    fun getCurrentCategoryList(): List<DealsResponse.Category> = categoryList

    override fun onBindViewHolder(holder: DealsCategoryViewHolder, position: Int) {
        holder.bindDealCategory(
            category = categoryList[position],
            position = position
        )

        holder.itemView.setOnClickListener {
            onClickCategory(position)
        }
    }

    fun onClickCategory(position: Int) {
        setSelectedCategory(position)
    }

    fun preSelectCategory(position: Int) {
        setSelectedCategory(position)
    }

    /**
     * Example: moving from row 0 to row 2 clears isSelected on category 0 and sets isSelected and
     * selectedPosition 2 on category 2. It then notifies the listener with category 2 and rebinds
     * rows 0 and 2 so the divider moves. The position must be a valid index, or the list lookup
     * throws.
     */
    fun setSelectedCategory(position: Int) {
        val previousSelected = selectedPosition
        selectedPosition = position
        // The range check skips the reset on the first selection, when previousSelected is still
        // -1.
        if (previousSelected in categoryList.indices) categoryList[previousSelected].isSelected = false

        selectedCategoryName = categoryList[position].name ?: ""

        categoryList[position].isSelected = position == selectedPosition
        categoryList[position].selectedPosition = selectedPosition

        onCategoryClickListener.onDealCategoryClicked(selectedCategory = categoryList[position])

        notifyItemChanged(previousSelected)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsCategoryViewHolder = DealsCategoryViewHolder(
        DealCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class DealsCategoryViewHolder(val binding: DealCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindDealCategory(category: DealsResponse.Category, position: Int) {
            binding.tvDealCategoryName.text = category.name
            binding.tvDealCategoryName.setTopDrawableFromUrl(category.imageUrl ?: "", 30f)

            if (position == selectedPosition) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
        }
    }

    interface OnCategoryClickListener {
        fun onDealCategoryClicked(
            selectedCategory: DealsResponse.Category
        )
    }
}
