/*
 * Shows the available top-up amounts as cards, with a green border on the selected card and a grey
 * border on the others. The amounts are fixed at construction. The selected index is public, so
 * callers can read or preset it. A tap marks the amount as selected, moves the highlight, redraws
 * all cards and then calls the listener registered through setOnItemClickListener.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TopUpAmountBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData

class PrepaidTopUpAmountAdapter(var context: Context, private val paymentAmounts: List<TopUpData.TopUpAmount>) : RecyclerView.Adapter<PrepaidTopUpAmountAdapter.VH>() {
    interface OnTopUpMethodSelectListener {
        fun onClickItem(v: View, position: Int, item: TopUpData.TopUpAmount)
    }

    /**
     * Index of the highlighted amount. It starts at 0, so the first amount is highlighted until
     * the user taps another one or a caller sets this value.
     */
    var lastSelectedPosition = 0
    /**
     * Must be set through setOnItemClickListener before a card is tapped, because the click
     * handler reads it without a check.
     */
    private lateinit var onTopUpMethodSelectListener: OnTopUpMethodSelectListener
    override fun getItemCount(): Int {
        return paymentAmounts.size
    }

    fun setOnItemClickListener(onTopUpMethodSelectListener: OnTopUpMethodSelectListener) {
        this.onTopUpMethodSelectListener = onTopUpMethodSelectListener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val topUpAmount = paymentAmounts[position]
        holder.binding.amountText.setText(topUpAmount.description)
        // The border is set on every bind because recycled cards keep the background of the row
        // they showed before.
        if (position == lastSelectedPosition) {
            holder.binding.cardRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_green))
        } else {
            holder.binding.cardRoot.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_border_grey_700))
        }
        holder.itemView.setOnClickListener {
            // This sets the flag on the tapped item only. The highlight itself follows
            // lastSelectedPosition, which is updated before the full redraw so that exactly one
            // card is drawn green.
            topUpAmount.isSelected = true
            lastSelectedPosition = position
            notifyDataSetChanged()
            onTopUpMethodSelectListener.onClickItem(it, position, topUpAmount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(TopUpAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The card view is the holder's root, so itemView and cardRoot are the same view.
     */
    class VH(val binding: TopUpAmountBinding) : RecyclerView.ViewHolder(binding.cardRoot)
}
