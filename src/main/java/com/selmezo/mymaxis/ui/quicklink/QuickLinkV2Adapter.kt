/*
 * Lists quick links as rows, each showing its icon and its title in the subtitle view while the
 * title view is hidden. Taps on a row are forwarded to an optional listener. addQuickLinks appends
 * to the list the adapter holds and redraws every row.
 */
package com.selmezo.mymaxis.ui.quicklink

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuickLinkItemBinding
import com.selmezo.mymaxis.model.quicklink.QuickLink

class QuickLinkV2Adapter : RecyclerView.Adapter<QuickLinkV2Adapter.QuickLinkViewHolder>() {

    private var onClick: OnQuickLinkClickListener? = null

    private val quickLinks = arrayListOf<QuickLink>()

    interface OnQuickLinkClickListener {
        fun onClick(quickLink: QuickLink)
    }

    fun addClickListener(onClick: OnQuickLinkClickListener) {
        this.onClick = onClick
    }

    /**
     * Appends rather than replaces, so adding the same list twice shows each link twice.
     * notifyDataSetChanged then rebinds all rows.
     */
    fun addQuickLinks(quickLinks: List<QuickLink>) {
        this.quickLinks.addAll(quickLinks)
        notifyDataSetChanged()
    }

    override fun getItemCount() = quickLinks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickLinkViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = QuickLinkItemBinding.inflate(layoutInflater, parent, false)
        return QuickLinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuickLinkViewHolder, position: Int) {
        val binding = holder.binding
        val quickLink = quickLinks[position]
        binding.subtitle.text = quickLink.title
        binding.title.visibility = View.GONE
        binding.icon.setImageResource(quickLink.iconDrawable)
        // onClick is read when the tap happens, so a listener added after binding still receives
        // taps. If no listener is set, a tap does nothing.
        binding.root.setOnClickListener {
            onClick?.onClick(quickLink)
        }
    }

    class QuickLinkViewHolder(val binding: QuickLinkItemBinding) : RecyclerView.ViewHolder(binding.root)
}
