/*
 * Renders a list of purchasable products as rows with an icon, title, description and price in
 * ringgit. A tap is forwarded to an optional listener. setProducts replaces the adapter's own copy
 * of the list and redraws every row. Each row's icon depends only on the product's first icon
 * entry. Position in the list decides whether the header part of the row is shown.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataPlanContentItemBinding
import app.ui.formatPrice
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup

class ProductAdapter(
    private val context: Context,
    private val onProductClickListener: OnProductClickListener? = null
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Adapter-owned copy; setProducts clears and refills it so the caller's list is never held
     * directly.
     */
    private val products =
        mutableListOf<PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product>()

    interface OnProductClickListener {
        fun onProductClick(product: PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product)
    }

    private fun isLastItem(position: Int): Boolean {
        // True only for the final position: with 3 products, position 2 gives 2 + 1 == 3.
        return products.size == position + 1
    }

    override fun getItemCount() = products.size

    fun setProducts(products: List<PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product>) {
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.binding.apply {
            // Icon choice: if the first icon's sub-text contains "Internet" in any case,
            // ic_passes_data; for any other text, ic_data_pass_content. With no icons, or if the
            // chosen drawable cannot be loaded, it falls back to ic_passes_data.
            icon.setImageDrawable(
                product.icons.firstOrNull()?.let {
                    (when {
                        it.iconSubText.contains("Internet", ignoreCase = true) -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_passes_data)
                        }
                        else -> {
                            ContextCompat.getDrawable(context, R.drawable.ic_data_pass_content)
                        }
                    } ?: ContextCompat.getDrawable(context, R.drawable.ic_passes_data))
                } ?: ContextCompat.getDrawable(context, R.drawable.ic_passes_data)
            )
            valueText.text = product.title
            // The description is HTML; it is rendered in compact mode and trimmed, which drops
            // surrounding whitespace and blank lines left by block tags.
            titleText.text =
                Html.fromHtml(product.description, Html.FROM_HTML_MODE_COMPACT)
                    .trim()
            labelText.text =
                formatPrice(
                    context.getString(R.string.currency_rm),
                    product.price.toString(),
                    true
                )
            // Hides the header part of the final row only; every earlier row shows it.
            headerLayout.root.isVisible = !isLastItem(position)
            root.setOnClickListener { onProductClickListener?.onProductClick(product) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataPlanContentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding = binding)
    }

    class ViewHolder(
        val binding: DataPlanContentItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
