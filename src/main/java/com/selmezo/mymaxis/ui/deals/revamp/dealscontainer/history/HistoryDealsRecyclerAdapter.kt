/*
 * Binds each history deal to a row that shows a fixed title, the redemption date formatted as "d
 * MMM yyyy" inside a prefix string, and a location label. The row order is the list as given, with
 * no sorting here. A single click listener can be set after construction; rows read it when they
 * are tapped, so it covers rows bound earlier.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.HistoryDealItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.getLocationLabel

class HistoryDealsRecyclerAdapter(
    val formatUtil: FormatUtil,
    val historyDeals: List<DealsResponse.Deal>,
    private var onClickListener: OnClickListener? = null,
) : RecyclerView.Adapter<HistoryDealsRecyclerAdapter.HistoryDealsViewHolder>() {
    /**
     * Replaces any earlier listener; rows that are already bound use the new one, since the field
     * is read on each click.
     */
    fun addOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int = historyDeals.size

    override fun onBindViewHolder(
        holder: HistoryDealsViewHolder,
        position: Int,
    ) {
        holder.bind(historyDeals[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HistoryDealsViewHolder {
        // The parent is not attached here because RecyclerView adds the row itself.
        val binding = HistoryDealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryDealsViewHolder(binding)
    }

    inner class HistoryDealsViewHolder(val binding: HistoryDealItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(deal: DealsResponse.Deal) {
            binding.apply {
                // Applies the deal binding immediately, before the views below are set by hand.
                setDeal(deal)
                executePendingBindings()

                // The title is the same resource for every deal, whatever the deal holds.
                titleText.text = root.context.getString(R.string.quota_used)

                textExpiryDate.apply {
                    // Forced visible on every bind.
                    visibility = View.VISIBLE
                    text = root.context.getString(
                        R.string.deals_downloadeddeals_usedon_prefix,
                        formatUtil.convertLongDateToStringFormat(deal.redeemedDateTime, "d MMM yyyy"),
                    )
                }

                dateText.text = getLocationLabel(deal, dateText.context)
            }

            // Attaches a fresh listener on each bind; a tap does nothing while no listener is set.
            itemView.setOnClickListener {
                onClickListener?.onClick(deal)
            }
        }
    }

    interface OnClickListener {
        fun onClick(historyDeal: DealsResponse.Deal)
    }
}
