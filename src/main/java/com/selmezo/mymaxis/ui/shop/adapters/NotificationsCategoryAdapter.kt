/*
 * Shows notification categories as a selectable row of chips. submitData supplies the list, and
 * currentPosition marks the one chip drawn with the green border and green text while the rest are
 * grey. Tapping a chip moves the selection, redraws every row, then reports the tapped category to
 * the listener set through setOnItemClickListener. Each row also shows an unread marker when its
 * category has unread items.
 */
package com.selmezo.mymaxis.ui.shop.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationCategoryItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.notification.NotificationCategory
import java.util.ArrayList

class NotificationsCategoryAdapter constructor(
    val context: Context
): RecyclerView.Adapter<NotificationsCategoryAdapter.NotificationsCategoryViewHolder>() {

    private var currentPosition: Int = 0
    private var categories: List<NotificationCategory> = ArrayList()
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because the click
     * handler calls it without a check.
     */
    private lateinit var onClickListener: OnClickListener

    interface OnClickListener {
        fun onClick(v: View, category: NotificationCategory)
    }

    class NotificationsCategoryViewHolder(val binding: NotificationCategoryItemBinding) :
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
     * Keeps the given list as it is and leaves currentPosition alone, so if the new list is
     * shorter than the selected index, no row is highlighted.
     */
    fun submitData(categories: List<NotificationCategory>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    fun clearData() {
        this.categories = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Because every position has its own view type, a row's holder is recycled only for that same
     * position.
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

    override fun onBindViewHolder(holder: NotificationsCategoryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = categories[position]

        when (position) {
            currentPosition -> {
                holder.binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_border_green_100)
                holder.binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.maxisGreen))
            }
            else -> {
                holder.binding.root.background = ContextCompat.getDrawable(context, R.color.grey1)
                holder.binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.grey_text_3))
            }
        }

        holder.binding.categoryText.text = item.category
        holder.binding.readStatusIcon.isVisible = item.hasUnread
        // The position is captured at bind time. Example: with row 0 selected, tapping row 2 sets
        // currentPosition to 2 and rebinds all rows, so row 2 turns green and row 0 grey, and then
        // the listener is called.
        holder.binding.root.setOnClickListener {
            this.updateCurrentPosition(position)
            onClickListener.onClick(it, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsCategoryViewHolder {
        return NotificationsCategoryViewHolder(
            NotificationCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
