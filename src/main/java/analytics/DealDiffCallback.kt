/*
 * Diff rules for deals: rows match by equality, and contents never count as equal, so every
 * matched row is rebound.
 */
package analytics

import androidx.recyclerview.widget.DiffUtil
import my.com.selmezo.deals.data.model.Deals

object DealDiffCallback : DiffUtil.ItemCallback<Deals.Deal>() {
    override fun areItemsTheSame(oldItem: Deals.Deal, newItem: Deals.Deal): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: Deals.Deal, newItem: Deals.Deal): Boolean = false
}
