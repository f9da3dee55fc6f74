/*
 * RecyclerView adapter that shows pre-login quick links as an icon and a label in the language
 * given by languageId. addQuickLinks replaces the whole list and redraws every row. The click
 * listener is read when a row is tapped, so it may be set before or after binding.
 */
package com.selmezo.mymaxis.ui.digitalid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuickLinksLoginBinding
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.lib.data.model.PreLogin.PreLoginItem

/**
 * languageId defaults to 1 and is compared with each title's languageId.
 */
class LoginQuickLinkAdapter(private val context: Context, private val languageId: Int? = 1) :
    RecyclerView.Adapter<LoginQuickLinkAdapter.LoginQuickLinkViewHolder>() {

    private var quickLinks: ArrayList<PreLoginItem> = ArrayList()
    private var onClick: LoginQuickLinkClick? = null

    interface LoginQuickLinkClick {
        fun onClick(preLoginItem: PreLoginItem)
    }

    /**
     * A null list clears the adapter and shows no rows.
     */
    fun addQuickLinks(quickLinks: List<PreLoginItem>?) {
        this.quickLinks.clear()
        if (quickLinks != null) {
            this.quickLinks.addAll(quickLinks)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return quickLinks.size
    }

    fun setOnClickListener(onClick: LoginQuickLinkClick) {
        this.onClick = onClick
    }

    override fun onBindViewHolder(holder: LoginQuickLinkViewHolder, position: Int) {
        val binding = holder.binding
        val preLoginItem = quickLinks[position]
        // An empty image URL skips the Glide load for this row.
        if (preLoginItem.imageUrl.isNotEmpty()) {
            Glide.with(context).load(preLoginItem.imageUrl).into(binding.ivIcon)
        }

        // Takes the first title whose languageId matches. If none matches, or the match has an
        // empty value, the first title's value is used. For example, with languageId 2 and only an
        // id-1 title, the id-1 text is shown.
        val title = preLoginItem.title.find {
            it.languageId == languageId
        }

        var value = title?.value.orEmpty()
        if (value.isEmpty()) {
            value = preLoginItem.title[0].value
        }

        binding.tvLabel.text = value
        // With no listener set, a tap does nothing.
        binding.root.setOnClickListener { onClick?.onClick(preLoginItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginQuickLinkViewHolder {
        val binding = QuickLinksLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoginQuickLinkViewHolder(binding)
    }

    inner class LoginQuickLinkViewHolder(val binding: QuickLinksLoginBinding) : RecyclerView.ViewHolder(binding.root)
}
