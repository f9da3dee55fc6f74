/*
 * Lists the token account subscriptions by MSISDN as a single-choice list, showing a checked icon
 * on the selected row and an unchecked icon on the others. A tap moves the selection, redraws
 * every row and then reports the choice to the registered listener. The list is fixed at
 * construction, so positions stay valid for the life of the adapter.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTopUpAidBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription

class PrepaidTopUpAidAdapter(var context: Context, private val subscriptions: List<TokenAccountSubscription>) : RecyclerView.Adapter<PrepaidTopUpAidAdapter.VH>() {
    /**
     * Callback for a tapped row: the clicked view, its adapter position and the subscription at
     * that position.
     */
    interface OnTopUpMethodSelectListener {
        fun onClickItem(v: View, position: Int, item: TokenAccountSubscription)
    }

    /**
     * Starts at 0, so the first row appears checked before the user taps anything.
     */
    private var lastSelectedPosition = 0
    /**
     * setOnItemClickListener must be called before any row is tapped; otherwise reading this
     * lateinit property in the click handler throws.
     */
    private lateinit var onTopUpMethodSelectListener: OnTopUpMethodSelectListener
    override fun getItemCount(): Int {
        return subscriptions.size
    }

    fun setOnItemClickListener(onTopUpMethodSelectListener: OnTopUpMethodSelectListener) {
        this.onTopUpMethodSelectListener = onTopUpMethodSelectListener
    }

    /**
     * The lint warning is suppressed because the bound position is captured in the click lambda
     * below.
     */
    override fun onBindViewHolder(holder: VH, @SuppressLint("RecyclerView") position: Int) {
        val subscription = subscriptions.get(position)
        holder.binding.title.setText(subscription.msisdn)

        if (position == lastSelectedPosition) {
            holder.binding.icon.setImageResource(R.drawable.ic_main_line_checked)
        } else {
            holder.binding.icon.setImageResource(R.drawable.ic_main_line_unchecked)
        }
        // Updates the selection before the redraw so that the old row loses its check and the new
        // row gains it. The listener is called only after that.
        holder.itemView.setOnClickListener {
            lastSelectedPosition = position
            notifyDataSetChanged()
            onTopUpMethodSelectListener.onClickItem(it, position, subscription)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemTopUpAidBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The view holder's root is the binding's container view.
     */
    class VH(val binding: ItemTopUpAidBinding) : RecyclerView.ViewHolder(binding.container)

}
