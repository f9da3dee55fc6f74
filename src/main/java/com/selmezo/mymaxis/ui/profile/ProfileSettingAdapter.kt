/*
 * Binds one section's setting items into rows, putting each item's label and description into the
 * row's text views and hiding its icon. The toolbar view is hidden on the last row only. Tapping a
 * row sends the section title and its item to the optional OnClickSettings listener.
 */
package com.selmezo.mymaxis.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MeSettingItemBinding
import com.selmezo.mymaxis.model.me.MeSettingItem

class ProfileSettingAdapter(
    private val context: Context,
    private val settingSection: String,
    private val settingItems: List<MeSettingItem>,
    private val onClickSetting: OnClickSettings? = null
) : RecyclerView.Adapter<ProfileSettingAdapter.MeSettingViewHolder>() {

    override fun getItemCount() = settingItems.size

    override fun onBindViewHolder(holder: MeSettingViewHolder, position: Int) {
        val item = settingItems[position]
        val binding = holder.binding

        with(binding) {
            subtitle.text = item.label
            title.text = item.description
            icon.visibility = View.GONE
            // With 4 items only position 3 hides the toolbar; the else branch is needed because a
            // recycled holder may still have it hidden from an earlier last row.
            if (settingItems.size-1 == position) {
                toolbar.root.visibility = View.GONE
            } else {
                toolbar.root.visibility = View.VISIBLE
            }
        }

        // A new listener is set on each bind so that the click reports the item now at this
        // position.
        holder.binding.root.setOnClickListener {
            onClickSetting?.onClick(settingSection, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeSettingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MeSettingItemBinding.inflate(inflater, parent, false)
        return MeSettingViewHolder(binding)
    }

    inner class MeSettingViewHolder(val binding: MeSettingItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnClickSettings {
        /**
         * Callers of this adapter leave from unset, so it defaults to LIST; other callers can pass
         * a different From value.
         */
        fun onClick(section: String, setting: MeSettingItem, from: MeSettingItem.From = MeSettingItem.From.LIST)
    }
}
