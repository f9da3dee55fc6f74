/*
 * Backs a list with exactly one section, either account settings or terms and policies, chosen by
 * the constructor's SectionType and fixed after init. Each bound section gets a new
 * ProfileSettingAdapter built over that section's setting list, and clicks are passed through to
 * the onClickSettings listener it was given. updateDescription edits the account setting list in
 * place and rebinds section 0, which rebuilds the inner adapter so the new text shows.
 */
package com.selmezo.mymaxis.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMeSectionBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.me.MeSectionItem
import com.selmezo.mymaxis.model.me.MeSettingItem

class ProfileSectionAdapter(
    private val context: Context,
    private val sectionType: SectionType,
    private val onClickSettings: ProfileSettingAdapter.OnClickSettings? = null
) : RecyclerView.Adapter<ProfileSectionAdapter.MeSectionViewHolder>() {

    companion object {
        enum class SectionType {
            ACCOUNT_SETTINGS, TERMS_AND_POLICIES
        }
    }

    private val sections = mutableListOf<MeSectionItem>()
    /**
     * Both setting lists are built for every instance, though only the one matching sectionType is
     * put into sections.
     */
    private val profileAccountSettings = MeSettingItem.getProfileAccountSettings(context)
    private val profileTermsSettings = MeSettingItem.getProfileTermsSettings(context)

    /**
     * Exactly one section is added in either case, so getItemCount always returns 1.
     */
    init {
        when (sectionType) {
            SectionType.ACCOUNT_SETTINGS -> {
                sections.add(MeSectionItem(context.getString(R.string.account_settings), profileAccountSettings))
            }
            SectionType.TERMS_AND_POLICIES -> {
                sections.add(MeSectionItem(context.getString(R.string.terms_and_policy), profileTermsSettings))
            }
        }
    }

    override fun getItemCount() = sections.size

    fun updateDescription(email: String) {
        // 27 is the id of the account setting that shows the e-mail address
        profileAccountSettings.find { it.id == 27 }?.let {
            val position = profileAccountSettings.indexOf(it)
            // Removing the item and adding it back at the index it had leaves the order as it was:
            // an item at index 2 goes back to index 2.
            profileAccountSettings.remove(it)
            it.description = email
            profileAccountSettings.add(position, it)
            // Position 0 is the only section; rebinding it makes a new ProfileSettingAdapter over
            // the edited list.
            notifyItemChanged(0)
        }
    }

    override fun onBindViewHolder(holder: MeSectionViewHolder, position: Int) {
        val item = sections[position]
        val binding = holder.binding

        // The inner adapter is rebuilt on every bind, so any change to item.settings shows after
        // notifyItemChanged.
        val settingsAdapter = ProfileSettingAdapter(context, item.title, item.settings, onClickSettings)

        binding.sectionTitle.text = item.title
        binding.itemList.adapter = settingsAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeSectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMeSectionBinding.inflate(inflater, parent, false)
        return MeSectionViewHolder(binding)
    }

    inner class MeSectionViewHolder(val binding: ItemMeSectionBinding) : RecyclerView.ViewHolder(binding.root)
}
