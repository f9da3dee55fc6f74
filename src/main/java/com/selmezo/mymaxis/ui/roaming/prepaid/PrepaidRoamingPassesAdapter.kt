/*
 * Shows a list of prepaid roaming passes in a RecyclerView and reports taps to an optional
 * listener. addProducts appends passes to an internal list and redraws everything.
 * onBindViewHolder fills one row from the pass at that position, splitting known titles onto two
 * lines.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRoamingPassBinding
import app.ui.formatPrice
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory.Product

class PrepaidRoamingPassesAdapter(private val context: Context, val callback: OnPassClickListener? = null) :
    RecyclerView.Adapter<PrepaidRoamingPassesAdapter.ViewHolder>() {
    /**
     * Only addProducts adds to this list and nothing clears it, so passing the same passes twice
     * shows them twice.
     */
    private val products = arrayListOf<Product>()

    fun addProducts(products: List<Product>) {
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val product = products[position]
        // Uses the first icon's text, or null when the pass has no icons.
        binding.valueText.text = product.icons.firstOrNull()?.iconText
        // Break known pass titles onto two lines
        binding.subtitleText.text = product.title?.run {
            // Checks run in order and the first match wins; matching is case-insensitive, so
            // "DataRoam Pass 1GB" becomes "DataRoam\nPass 1GB".
            if (this.contains("border", true)) replace(
                ") ",
                ")\n",
                true
            ) else if (this.contains("DataRoam Pass", true)) replace(
                "DataRoam ",
                "DataRoam\n",
                true
            ) else if (this.contains("data pass", true)) replace(
                "Data",
                "\nData",
                true
            ) else this
        }
        binding.priceText.text = formatPrice("", "${product.price}", true)
        binding.detailLayout.layoutParams.height =
            context.resources.getDimensionPixelSize(R.dimen.spacing_135dp)
        // Every row hides the divider and overlay, whatever state the reused view held before.
        binding.topDivider.isGone = true
        binding.overlayLayout.isGone = true
        // The listener gets the pass captured at bind time; without a callback a tap does nothing.
        binding.root.setOnClickListener {
            callback?.onPassClicked(
                product
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached here because RecyclerView attaches it itself.
        val vc = ItemRoamingPassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vc)
    }

    inner class ViewHolder(val binding: ItemRoamingPassBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnPassClickListener {
        fun onPassClicked(product: Product)
    }
}
