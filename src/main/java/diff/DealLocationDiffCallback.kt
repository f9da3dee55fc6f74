package diff

import androidx.recyclerview.widget.DiffUtil
import my.com.selmezo.deals.data.model.DealsLocationFilter

/** State rows of the deals location filter: the same state by id, unchanged when equal. */
object DealLocationDiffCallback : DiffUtil.ItemCallback<DealsLocationFilter>() {
    override fun areItemsTheSame(oldItem: DealsLocationFilter, newItem: DealsLocationFilter): Boolean =
        oldItem.stateId == newItem.stateId

    override fun areContentsTheSame(oldItem: DealsLocationFilter, newItem: DealsLocationFilter): Boolean =
        oldItem == newItem
}
