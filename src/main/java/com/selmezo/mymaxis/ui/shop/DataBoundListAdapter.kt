/*
 * Generic RecyclerView list adapter for data-binding rows, where list diffing runs through
 * AsyncDifferConfig with the given item callback. Subclasses supply createBinding to build a row's
 * binding and bind to fill it from an item, and the view holder simply carries that binding.
 */
package com.selmezo.mymaxis.ui.shop

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DataBoundListAdapter<T, V : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundListAdapter.DataBoundViewHolder<out V>>(
    AsyncDifferConfig.Builder(diffCallback).build()
) {

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        bind(holder.binding, getItem(position), position)
        // This applies the new values right away instead of on the next frame, so the row is
        // measured and drawn with the current item's data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    protected abstract fun bind(binding: V, item: T, position: Int)

    protected abstract fun createBinding(parent: ViewGroup): V

    class DataBoundViewHolder<T : ViewDataBinding>(
        val binding: T
    ) : RecyclerView.ViewHolder(binding.root)
}
