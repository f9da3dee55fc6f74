/*
 * Lists shop categories. Each row shows an icon loaded from its URL and the category's translated
 * name, and a tapped category is forwarded to the presenter's onDiscoverMoreClickListener.
 */
package com.selmezo.mymaxis.ui.shop.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.binding.ShopCategoryItemBinding2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory
import com.selmezo.mymaxis.ui.shop.ShopsPresenter
import java.util.ArrayList

class ShopCategoryAdapter constructor(
    val context: Context,
    val presenter: ShopsPresenter,
    val sharedPreferencesHelper: SharedPreferencesHelper
): RecyclerView.Adapter<ShopCategoryAdapter.ShopCategoryViewHolder>() {

    private var categories: ArrayList<ShopCategory> = ArrayList()

    class ShopCategoryViewHolder(val binding: ShopCategoryItemBinding2) : RecyclerView.ViewHolder(binding.rootLayout)

    /**
     * Keeps the caller's list itself rather than a copy, which matters for clearData.
     */
    fun submitData(categories: ArrayList<ShopCategory>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    /**
     * Empties the list instance last passed to submitData, so the caller's own list is emptied as
     * well.
     */
    fun clearData() {
        this.categories.clear()
        notifyDataSetChanged()
    }

    /**
     * Every position is its own view type, so holders are recycled only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ShopCategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = categories[position]

        holder.binding.rootLayout.setOnClickListener {
            presenter.onDiscoverMoreClickListener(item)
        }

        // Glide waits up to 300000 ms, which is five minutes, per request. The image is cached on
        // disk in every form but skipped in the memory cache, so each bind reads it back from disk
        // or the network.
        Glide.with(context)
            .load(item.iconImageUrl)
            .timeout(300000)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(holder.binding.icon)

        holder.binding.label.text = item.featureCategoryTranslationName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCategoryViewHolder {
        return ShopCategoryViewHolder(
            ShopCategoryItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
