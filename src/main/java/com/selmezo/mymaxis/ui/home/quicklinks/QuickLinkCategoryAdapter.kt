/*
 * Lists quick link categories, each a titled row holding its own grid backed by a new
 * QuickLinkAdapter in its default MAIN_VIEW layout. The payment-due flag and the click listener
 * are handed down to each nested adapter when a row is bound. The column count is chosen at each
 * bind from the current screen width.
 */
package com.selmezo.mymaxis.ui.home.quicklinks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuickLinkCategoryBinding
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse.QuickLinkCategory
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkAdapter.OnQuickLinkClickListener
import app.ui.SpacingItemDecoration2
import app.ui.dpToPx

class QuickLinkCategoryAdapter(
    private val context: Context,
    private val gotPaymentDue: Boolean
) : RecyclerView.Adapter<QuickLinkCategoryAdapter.QuickLinkCategoryViewHolder>() {

    private val quickLinkCategories = ArrayList<QuickLinkCategory>()
    private var onQuickLinkClickListener: OnQuickLinkClickListener? = null

    /**
     * Read fresh on each access: a width below 670dp gives 4 columns, otherwise 6. For example,
     * 600dp gives 4 and 800dp gives 6.
     */
    private val isStandardView: Boolean
        get() = context.resources.configuration.screenWidthDp < 670


    fun addQuickLinkCategories(quickLinkCategories: ArrayList<QuickLinkCategory>) {
        this.quickLinkCategories.addAll(quickLinkCategories)
        notifyDataSetChanged()
    }

    override fun getItemCount() = quickLinkCategories.size

    /**
     * Only rows bound after this call receive the listener, since binding copies the current value
     * into each nested adapter.
     */
    fun setOnQuickLinkClickListener(onQuickLinkClickListener: OnQuickLinkClickListener) {
        this.onQuickLinkClickListener = onQuickLinkClickListener
    }

    override fun onBindViewHolder(holder: QuickLinkCategoryViewHolder, position: Int) {
        val binding = holder.binding
        val quickLinkCategory = quickLinkCategories[position]
        val adapter = QuickLinkAdapter(context, gotPaymentDue)
        adapter.setOnQuickLinkClickListener(onQuickLinkClickListener)
        binding.titleText.text = quickLinkCategory.categoryName
        binding.recyclerView.adapter = adapter
        val layoutManager = if (isStandardView) {
            GridLayoutManager(context, 4)
        } else {
            GridLayoutManager(context, 6)
        }
        binding.recyclerView.layoutManager = layoutManager
        // This adds 8dp spacing between the quick link cells, once per row view.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration2(
                    dpToPx(
                        8
                    ), false
                )
            )
        }

        // Each bind builds a fresh adapter, so this fills an empty list rather than adding to an
        // earlier category's links.
        adapter.addQuickLinks(quickLinkCategory.links)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickLinkCategoryViewHolder {
        val binding = QuickLinkCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickLinkCategoryViewHolder(binding)
    }

    class QuickLinkCategoryViewHolder(val binding: QuickLinkCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
