/*
 * Shows the rows of one settings section, each with a label, a description and an icon. A tap on a
 * row goes to the OnClickSettings listener together with the section name the adapter was built
 * with. MeSectionAdapter creates one of these for each section on every bind, so it holds no state
 * besides the list it is given.
 */
package com.selmezo.mymaxis.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.model.me.MeSettingItem

import app.binding.MeSettingItemBinding

class MeSettingAdapter(private val context: Context, private val settingSection: String, private val settingItems: List<MeSettingItem>, private val onClickSetting: OnClickSettings? = null) : RecyclerView.Adapter<MeSettingAdapter.MeSettingViewHolder>() {


    override fun getItemCount() : Int {
        return settingItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeSettingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MeSettingItemBinding.inflate(inflater, parent, false)
        return MeSettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeSettingViewHolder, position: Int) {
        val item = settingItems[position]
        val binding = holder.binding
        binding.title.text = item.label
        binding.subtitle.text = item.description
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, item.icon))

        // The last item of a section has no divider below it
        if (settingItems.size -1 == position) {
            // Visibility is set in both branches because holders are reused; a holder that was
            // last bound as the final row would otherwise keep its divider hidden.
            binding.toolbar.root.visibility = View.GONE
        } else {
            binding.toolbar.root.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener {
            // When no listener was given, a tap does nothing.
            onClickSetting?.onClick(settingSection, item)
        }
    }

    inner class MeSettingViewHolder(val binding: MeSettingItemBinding): RecyclerView.ViewHolder(binding.root)

    interface OnClickSettings {
        /**
         * from defaults to LIST, so rows of this adapter report that origin.
         */
        fun onClick(section: String, setting: MeSettingItem, from: MeSettingItem.From = MeSettingItem.From.LIST)
    }
}
