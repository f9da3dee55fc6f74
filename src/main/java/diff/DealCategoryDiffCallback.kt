package diff

import androidx.recyclerview.widget.DiffUtil
import my.com.selmezo.deals.data.model.Deals

/** Category rows of the deals filter: the same category by id, unchanged when equal. */
object DealCategoryDiffCallback : DiffUtil.ItemCallback<Deals.Category>() {
    override fun areItemsTheSame(oldItem: Deals.Category, newItem: Deals.Category): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Deals.Category, newItem: Deals.Category): Boolean = oldItem == newItem
}
