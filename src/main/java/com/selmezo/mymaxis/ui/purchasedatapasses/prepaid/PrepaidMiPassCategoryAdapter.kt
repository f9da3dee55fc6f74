/*
 * Lists prepaid product categories, each row showing the category title over a nested list of its
 * products. Categories enter through addCategories, which replaces the whole list. Each bind
 * builds a fresh PrepaidMiPassAdapter for the row's inner RecyclerView and passes the same click
 * listener down, so a product tap in any category reaches one callback.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.prepaid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataPlanContentBinding
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups

class PrepaidMiPassCategoryAdapter(private val context: Context, private val callback: PrepaidMiPassAdapter.OnPrepaidProductClickListener?): RecyclerView.Adapter<PrepaidMiPassCategoryAdapter.ViewHolder>() {

    private val productCategories: MutableList<ProductGroups.ProductGroup.ProductType.ProductCategory> = ArrayList()

    /**
     * A null list is ignored and the current rows stay.
     */
    fun addCategories(categories: List<ProductGroups.ProductGroup.ProductType.ProductCategory>?) {
        if (categories != null) {
            this.productCategories.clear()
            this.productCategories.addAll(categories)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return productCategories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = productCategories[position]

        holder.binding.let {
            it.lblProductGroupName.text = category.title
            it.lblProductGroupDescription.visibility = View.GONE

            // A new product adapter per bind keeps a reused row from showing another category's
            // products; null products leave it empty.
            val productAdapter = PrepaidMiPassAdapter(context, callback)
            it.recyclerviewDataItem.adapter = productAdapter
            productAdapter.addProducts(category.products)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataPlanContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: DataPlanContentBinding) : RecyclerView.ViewHolder(binding.root)
}
