/*
 * Feeds a list of AdapterItem rows to a RecyclerView, where ListAdapter diffs each submitted list
 * against the previous one through ItemDiff.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The deal details list: each item inflates its own layout (the view type) and binds itself. */
class DealDetailsAdapter : ListAdapter<AdapterItem, DealDetailsAdapter.ItemViewHolder>(ItemDiff) {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder gets it back as
     * viewType and inflates it, and rows sharing a layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position).bind(holder.itemView)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private object ItemDiff : DiffUtil.ItemCallback<AdapterItem>() {
        /**
         * Whether two rows are the same comes from the item's isSameAs; only when it holds does
         * DiffUtil compare contents through the items' equals.
         */
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem.isSameAs(newItem)

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem == newItem
    }
}
