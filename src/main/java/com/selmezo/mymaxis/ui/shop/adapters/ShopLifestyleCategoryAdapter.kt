/*
 * Shows lifestyle category names as a selectable row of chips. submitData supplies plain strings,
 * each shown through capitalizeWords, and the chip at currentPosition gets a solid green
 * background with white text while the rest are grey. A tap moves the selection, redraws every row
 * and then hands the string, as submitted, to the listener.
 */
package com.selmezo.mymaxis.ui.shop.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LifestyleCategoryItemBinding
import app.ui.capitalizeWords
import com.selmezo.mymaxis.R
import java.util.ArrayList

class ShopLifestyleCategoryAdapter constructor(
    val context: Context
): RecyclerView.Adapter<ShopLifestyleCategoryAdapter.ShopLifestyleCategoryViewHolder>() {

    private var categories: List<String> = ArrayList()
    private var currentPosition: Int = 0
    /**
     * Must be set before the first tap, since the click handler calls it without a check. Setting
     * it also rebinds all rows.
     */
    private lateinit var onClickListener: OnClickListener

    interface OnClickListener {
        fun onClick(v: View, category: String)
    }

    class ShopLifestyleCategoryViewHolder(val binding: LifestyleCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun currentPosition() = currentPosition

    fun updateCurrentPosition(position: Int) {
        this.currentPosition = position
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
        notifyDataSetChanged()
    }

    /**
     * The selection index is kept across new lists, so selecting index 3 and then submitting a
     * two-item list leaves no chip highlighted.
     */
    fun submitData(categories: List<String>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    fun clearData() {
        this.categories = ArrayList()
        notifyDataSetChanged()
    }



    /**
     * One view type per position keeps a holder tied to the position it was created for.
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

    override fun onBindViewHolder(holder: ShopLifestyleCategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = categories[position]

        when (position) {
            currentPosition -> {
                holder.binding.root.background = ContextCompat.getDrawable(context, R.color.green_17593E)
                holder.binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            else -> {
                holder.binding.root.background = ContextCompat.getDrawable(context, R.color.grey1)
                holder.binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.grey_text_3))
            }
        }

        holder.binding.categoryText.text = item.capitalizeWords()
        // Example: with chip 0 selected, tapping chip 1 sets currentPosition to 1 and rebinds, so
        // chip 1 turns green and chip 0 grey. The listener then gets that chip's string.
        holder.binding.root.setOnClickListener {
            this.updateCurrentPosition(position)
            onClickListener.onClick(it, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopLifestyleCategoryViewHolder {
        return ShopLifestyleCategoryViewHolder(
            LifestyleCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
