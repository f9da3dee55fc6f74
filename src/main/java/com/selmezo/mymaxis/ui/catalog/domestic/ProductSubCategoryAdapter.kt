/*
 * Lists product subcategories, each row showing the subcategory title above a nested list of its
 * products. Rows use the view_item_data_plan_content_v2 layout with its description label hidden.
 * The optional click listener is handed unchanged to every nested ProductAdapter, so product taps
 * reach whoever built this adapter.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.hfa.PostProductGroup

class ProductSubCategoryAdapter(
        private val context: Context,
        private val onProductClickListener: ProductAdapter.OnProductClickListener? = null
) : RecyclerView.Adapter<ProductSubCategoryAdapter.ViewHolder>() {

    private val productSubCategories = ArrayList<PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = productSubCategories.size

    /**
     * Replaces the whole list and redraws every row; an empty list leaves no rows.
     */
    fun setProductSubCategories(productSubCategories: List<PostProductGroup.ProductGroup.ProductCategory.ProductSubCategory>) {
        this.productSubCategories.clear()
        this.productSubCategories.addAll(productSubCategories)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView) {
            productSubCategories[position].let {
                // A new ProductAdapter is built on every bind, also for a recycled holder, so a
                // nested list never keeps products from a previous row.
                val productAdapter = ProductAdapter(this@ProductSubCategoryAdapter.context, onProductClickListener)
                productAdapter.setProducts(it.products)
                findViewById<TextView>(R.id.lbl_product_group_name).text = it.title
                findViewById<RecyclerView>(R.id.recyclerview_data_item).adapter = productAdapter

                // Hidden on every bind, so a recycled row can never show the label.
                findViewById<TextView>(R.id.lbl_product_group_description).visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_data_plan_content_v2, parent, false) as View
        return ViewHolder(viewItem)
    }
}
