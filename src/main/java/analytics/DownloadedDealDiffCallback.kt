/*
 * Diff rules for downloaded deals: rows match by equality, and contents never count as equal, so
 * every matched row is rebound.
 */
package analytics

import androidx.recyclerview.widget.DiffUtil
import my.com.selmezo.deals.data.model.DownloadedDeal

object DownloadedDealDiffCallback : DiffUtil.ItemCallback<DownloadedDeal>() {
    override fun areItemsTheSame(oldItem: DownloadedDeal, newItem: DownloadedDeal): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: DownloadedDeal, newItem: DownloadedDeal): Boolean = false
}
