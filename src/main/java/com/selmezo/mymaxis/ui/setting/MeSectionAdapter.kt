/*
 * Builds the list of setting sections for the Me screen and shows each as a titled block whose
 * rows come from a nested MeSettingAdapter. The three setting lists are loaded once as fields, and
 * the init block turns the non-empty ones into sections in a fixed order: account, support, then
 * terms and policies. When MaxisConfig.isMMA() is true, any setting whose id is in quickLinkIds is
 * first removed from its list. updateDescriptions later rewrites the descriptions of two account
 * settings and asks the outer list to rebind its first row.
 */
package com.selmezo.mymaxis.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.me.MeSectionItem
import com.selmezo.mymaxis.model.me.MeSettingItem

import app.binding.ItemMeSectionBinding

class MeSectionAdapter(private val context: Context, private val quickLinkIds:List<Int> , private val onClickSettings: MeSettingAdapter.OnClickSettings? = null): RecyclerView.Adapter<MeSectionAdapter.MeSectionViewHolder>() {

    /**
     * Holds at most three sections; it is filled only in init, and its size is what getItemCount
     * reports.
     */
    private val sections: MutableList<MeSectionItem> = ArrayList()
    private val meAccountSettings = MeSettingItem.getAccountSettings(context)
    private val meSupportSettings = MeSettingItem.getSupportSettings(context)
    private val meTermsPolicies = MeSettingItem.getTermsAndPolicies(context)

    init
    {
        // These lists collect the settings that match a quick-link id so they can be removed after
        // the loop, because removing from a list while a for loop iterates over it throws a
        // ConcurrentModificationException.
        var tempmeaccountlist =ArrayList<MeSettingItem>()
        var tempmesupportlist =ArrayList<MeSettingItem>()
        var tempmetermslist =ArrayList<MeSettingItem>()
        if (MaxisConfig.isMMA()){

            // Settings already shown as quick links are left out of the sections
            for (items in meAccountSettings){
                // The break stops at the first matching id, so a duplicate id in quickLinkIds
                // still adds the item only once. Example: with quickLinkIds [2, 5] and account ids
                // 1, 2, 3, only id 2 is collected, which leaves 1 and 3.
                for (ids in quickLinkIds){
                    if (ids==items.id)
                    {
                        tempmeaccountlist.add(items)
                        break
                    }
                }
            }
            meAccountSettings.removeAll(tempmeaccountlist.toSet())

            // A list emptied by the filtering gets no section, so section positions shift; if
            // every account setting is removed, support becomes position 0.
            if (meAccountSettings.isNotEmpty()) {
                sections.add(MeSectionItem(context.getString(R.string.me_account_title), meAccountSettings))
            }

            for (items in meSupportSettings){
                for (ids in quickLinkIds){
                    if (ids==items.id)
                    {
                        tempmesupportlist.add(items)
                        break
                    }
                }
            }
            meSupportSettings.removeAll(tempmesupportlist.toSet())

            if (meSupportSettings.isNotEmpty()) {
                sections.add(MeSectionItem(context.getString(R.string.me_support_title), meSupportSettings))
            }


            for (items in meTermsPolicies){
                for (ids in quickLinkIds){
                    if (ids==items.id)
                    {
                        tempmetermslist.add(items)
                        break
                    }
                }
            }
            meTermsPolicies.removeAll(tempmetermslist.toSet())
            if (meTermsPolicies.isNotEmpty()) {
                sections.add(MeSectionItem(context.getString(R.string.terms_and_policy), meTermsPolicies))
            }

        }
        else{
            // Outside MMA nothing is filtered, and only lists that are already empty are skipped.
            if (meAccountSettings.isNotEmpty()) {
                sections.add(MeSectionItem(context.getString(R.string.me_account_title), meAccountSettings))
            }

            if (meSupportSettings.isNotEmpty()) {
                sections.add(MeSectionItem(context.getString(R.string.me_support_title), meSupportSettings))
            }

            if (meTermsPolicies.isNotEmpty()) {
                sections.add(MeSectionItem(context.getString(R.string.terms_and_policy), meTermsPolicies))
            }
        }
    }

    override fun getItemCount() : Int {
        return sections.size
    }

    // The account setting with id 2 shows the e-mail, the one with id 3 the account count
    fun updateDescriptions(email: String?, accountCount: String?) {
        // find returns the first setting with that id or null; when it is null the index is null
        // too, and the description update and the notify are both skipped.
        val accountSetting = meAccountSettings.find { it.id == 2 }
        val accountIndex = accountSetting?.let { meAccountSettings.indexOf(it) }

        // The setting is taken out and put back at the same index, so the order of the list is
        // unchanged after its description is set.
        meAccountSettings.remove(accountSetting)
        accountSetting?.description = email
        accountSetting?.let {
            accountIndex?.let { pos -> meAccountSettings.add(pos, it) }
        }
        // The account section, when present, is always the first section.
        accountIndex?.let { notifyItemChanged(0) }

        val accountCountSetting = meAccountSettings.find { it.id == 3 }
        val accountCountIndex = accountCountSetting?.let { meAccountSettings.indexOf(it) }
        meAccountSettings.remove(accountCountSetting)
        accountCountSetting?.description = accountCount
        accountCountSetting?.let {
            accountCountIndex?.let { pos -> meAccountSettings.add(pos, it) }
        }
        // The notify rebinds position 0, which builds a new MeSettingAdapter from that section's
        // settings so the new descriptions appear.
        accountCountIndex?.let { notifyItemChanged(0) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeSectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMeSectionBinding.inflate(inflater, parent, false)
        return MeSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeSectionViewHolder, position: Int) {
        val item = sections[position]
        val binding = holder.binding
        // A new inner adapter is created on every bind, and item.title is passed as the section
        // name that the click callbacks receive.
        val accountAdapter = MeSettingAdapter(context, item.title, settingItems = item.settings, onClickSetting = onClickSettings)

        binding.sectionTitle.setText(item.title)
        binding.itemList.setAdapter(accountAdapter)
    }

    inner class MeSectionViewHolder(val binding: ItemMeSectionBinding): RecyclerView.ViewHolder(binding.root)
}
