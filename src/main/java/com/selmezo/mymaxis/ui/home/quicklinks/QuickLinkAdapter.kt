/*
 * Renders a grid of quick links, each with an icon loaded by Glide, a subtitle and an optional
 * label, and forwards taps to a listener. One view type, fixed at construction, applies to every
 * item: WIDTH_VIEW builds QuickLinkSecondaryViewHolder from QuickLinkBinding2, and any other value
 * builds QuickLinkViewHolder. Both holders apply the same label rule, which hides the label for
 * PAYBILL and PAYNOW codes unless gotPaymentDue is true.
 */
package com.selmezo.mymaxis.ui.home.quicklinks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuickLinkBinding
import app.binding.QuickLinkBinding2
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse.QuickLink
import com.bumptech.glide.request.RequestOptions

class QuickLinkAdapter(
    private val context: Context,
    private val gotPaymentDue: Boolean,
    private val viewType: Int = MAIN_VIEW
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val quickLinks = ArrayList<QuickLink>()
    private var onQuickLinkClickListener: OnQuickLinkClickListener? = null

    companion object {
        const val MAIN_VIEW = 1
        const val WIDTH_VIEW = 2
    }

    /**
     * Appends to the links already held and redraws everything.
     */
    fun addQuickLinks(quickLinks: ArrayList<QuickLink>) {
        this.quickLinks.addAll(quickLinks)
        notifyDataSetChanged()
    }

    override fun getItemCount() = quickLinks.size

    /**
     * Every position reports the same type, so one adapter never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quickLink = quickLinks[position]

        when (holder) {
            is QuickLinkViewHolder -> {
                holder.bind(quickLink)
            }
            is QuickLinkSecondaryViewHolder -> {
                holder.bind(quickLink)
            }
        }

        // The lambda reads the listener field at tap time, so a listener set after binding still
        // receives clicks. While the listener is null, taps are ignored.
        holder.itemView.setOnClickListener {
            onQuickLinkClickListener?.onClick(quickLink)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any value other than WIDTH_VIEW and MAIN_VIEW falls back to the main layout.
        return when (viewType) {
            WIDTH_VIEW -> {
                val binding = QuickLinkBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickLinkSecondaryViewHolder(binding)
            }
            MAIN_VIEW -> {
                val binding = QuickLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickLinkViewHolder(binding)
            }
            else -> {
                val binding = QuickLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickLinkViewHolder(binding)
            }
        }
    }

    fun setOnQuickLinkClickListener(onQuickLinkClickListener: OnQuickLinkClickListener?) {
        this.onQuickLinkClickListener = onQuickLinkClickListener
    }

    inner class QuickLinkViewHolder(val binding: QuickLinkBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(quickLink: QuickLink) {
            // centerInside scales the icon down to fit the view without cropping it.
            Glide.with(context).load(quickLink.iconImageUrl).apply(RequestOptions().centerInside()).into(binding.icon)

            binding.subtitle.text = quickLink.title

            // Every branch sets visibility explicitly because recycled holders keep the state from
            // their previous item. For example, code "paynow" with gotPaymentDue false matches
            // case-insensitively and hides the label, while a null or any other code shows it.
            if (!quickLink.iconText.isNullOrEmpty()) {
                binding.title.text = quickLink.iconText
                // Payment links only show their label while a payment is due
                when {
                    quickLink.code == null -> {
                        binding.title.visibility = View.VISIBLE
                    }
                    quickLink.code.equals("PAYBILL", true) || quickLink.code.equals("PAYNOW", true) -> {
                        if (gotPaymentDue) {
                            binding.title.visibility = View.VISIBLE
                        } else {
                            binding.title.visibility = View.GONE
                        }
                    }
                    else -> {
                        binding.title.visibility = View.VISIBLE
                    }
                }
            } else {
                // An empty or null iconText hides the label whatever the code is.
                binding.title.visibility = View.GONE
            }
        }
    }

    inner class QuickLinkSecondaryViewHolder(val binding: QuickLinkBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(quickLink: QuickLink) {
            Glide.with(context).load(quickLink.iconImageUrl).apply(RequestOptions().centerInside()).into(binding.imageIcon)

            // A nonzero iconDrawable resource is loaded into the same view after the URL request.
            // Glide's newer request on a target replaces the earlier one, so the drawable is what
            // shows.
            if (quickLink.iconDrawable != 0) {
                Glide.with(context).load(quickLink.iconDrawable).apply(RequestOptions().centerInside()).into(binding.imageIcon)
            }

            binding.subtitleView.text = quickLink.title

            // Same label rule as in QuickLinkViewHolder, applied to titleView.
            if (!quickLink.iconText.isNullOrEmpty()) {
                binding.titleView.text = quickLink.iconText
                // Payment links only show their label while a payment is due
                when {
                    quickLink.code == null -> {
                        binding.titleView.visibility = View.VISIBLE
                    }
                    quickLink.code.equals("PAYBILL", true) || quickLink.code.equals("PAYNOW", true) -> {
                        if (gotPaymentDue) {
                            binding.titleView.visibility = View.VISIBLE
                        } else {
                            binding.titleView.visibility = View.GONE
                        }
                    }
                    else -> {
                        binding.titleView.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.titleView.visibility = View.GONE
            }
        }
    }

    interface OnQuickLinkClickListener {
        fun onClick(quickLink: QuickLink)
    }
}
