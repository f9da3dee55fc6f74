/*
 * Binds category rows for the filter sheet, each with an image and a name. The row whose id equals
 * selectedCategoryId gets the primary text colour and a visible icon; all other rows get black
 * text and a hidden icon. onCreateViewHolder passes the selected id and the click callback into
 * each holder, because the holder is a nested class with no access to the adapter's fields. The
 * selection is fixed at construction, and tapping a row only reports its id and name.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch.categoryFilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDealCategoryFilterBinding
import app.ui.loadImage
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsResponse

class CategoriesFilterCategoryAdapter(
    private val selectedCategoryId: Int,
    private val dealFilterCategory: ArrayList<DealsResponse.Category>,
    private val onFilterClick: OnFilterClick
) : RecyclerView.Adapter<CategoriesFilterCategoryAdapter.DealFilterCategoryViewHolder>() {

    interface OnFilterClick {
        fun onFilterClicked(categoryId: Int, categoryName: String)
    }
    override fun getItemCount(): Int {
        return dealFilterCategory.size
    }

    override fun onBindViewHolder(holder: DealFilterCategoryViewHolder, position: Int) {
        val arrayData = dealFilterCategory[position]
        holder.bind(arrayData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DealFilterCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDealCategoryFilterBinding.inflate(layoutInflater, parent, false)
        return DealFilterCategoryViewHolder(selectedCategoryId, onFilterClick, binding)
    }

    /**
     * A nested class, not an inner one, so everything it needs comes in through the constructor.
     */
    class DealFilterCategoryViewHolder(
        private val selectedCategoryId: Int,
        private val onFilterClick: OnFilterClick,
        private val binding: ItemDealCategoryFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: DealsResponse.Category) {

            binding.imageViewDeal.loadImage(category.imageUrl.orEmpty())
            binding.textViewLabel.text = category.name

            // A null id never counts as selected. With selectedCategoryId 5, id 5 is highlighted,
            // while ids 3 and null stay black.
            if (category.id != null && category.id == selectedCategoryId) {
                binding.textViewLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.textViewLabel.context, R.color.primary
                    )
                )
                binding.imageViewIcon.visibility = View.VISIBLE
            } else {
                // Both branches set the colour and the icon visibility. Without this, a recycled
                // holder that was highlighted would stay highlighted for a different category.
                binding.textViewLabel.setTextColor(
                    ContextCompat.getColor(
                        binding.textViewLabel.context, android.R.color.black
                    )
                )
                binding.imageViewIcon.visibility = View.GONE
            }

            itemView.setOnClickListener {
                // A null id is reported as 0 and a null name as "". The receiver therefore cannot
                // tell a missing id from a real id of 0.
                onFilterClick.onFilterClicked(
                    category.id ?: 0,
                    category.name ?: ""
                )
            }
        }
    }
}
