package app.deals.browse

import androidx.recyclerview.widget.DiffUtil
import my.com.selmezo.deals.data.model.DealSection

/** Deal sections on the browse tab: the same section by id, unchanged when title and deals match. */
object FeatureDiffCallback : DiffUtil.ItemCallback<DealSection>() {
    override fun areItemsTheSame(oldItem: DealSection, newItem: DealSection): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DealSection, newItem: DealSection): Boolean =
        oldItem.title == newItem.title && oldItem.deals == newItem.deals
}
