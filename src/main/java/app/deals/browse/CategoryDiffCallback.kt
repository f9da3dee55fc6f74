/*
 * DiffUtil callback for category lists: items match only when equal, and contents are never
 * reported equal, so every matched category is rebound.
 */
package app.deals.browse

import androidx.recyclerview.widget.DiffUtil
import my.com.selmezo.deals.data.model.Deals

object CategoryDiffCallback : DiffUtil.ItemCallback<Deals.Category>() {
    override fun areItemsTheSame(oldItem: Deals.Category, newItem: Deals.Category): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Deals.Category, newItem: Deals.Category): Boolean {
        return false
    }
}
