/*
 * Shows a fixed list of deals in a RecyclerView, one data-bound row per deal. Each row is inflated
 * from DownloadedDealItemBinding, filled from its deal, given an expiry label and a location
 * label, and reports taps to an optional OnClickListener. That listener can be passed at
 * construction or replaced later.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.DownloadedDealItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.getLocationLabel

/**
 * Adapter for the downloaded deals.
 */
class DownloadedDealsRecyclerAdapter(
    val formatUtil: FormatUtil,
    val downloadedDeal: List<DealsResponse.Deal>,
    private var onClickListener: OnClickListener? = null
) : RecyclerView.Adapter<DownloadedDealsRecyclerAdapter.DownloadDealsViewHolder>() {

    fun addOnClickListener(onClickListener: OnClickListener) {
        // Rows read this field at tap time, so rows already bound use the new listener too.
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadDealsViewHolder {
        val itemBinding = DownloadedDealItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DownloadDealsViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // The adapter never changes its list, so the count stays the same for its lifetime.
        return downloadedDeal.size
    }

    override fun onBindViewHolder(holder: DownloadDealsViewHolder, position: Int) {
        holder.bind(downloadedDeal[position])
    }

    inner class DownloadDealsViewHolder(val binding: DownloadedDealItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(deal: DealsResponse.Deal) {
            binding.setDeal(deal)
            // Applies the bound values now rather than on a later frame, so the text set by hand
            // below is not overwritten afterwards.
            binding.executePendingBindings()

            /**
             * Set the end date of the coupon .
             */
            binding.textExpiryDate.isVisible = true
            // Always shown; endDate is formatted as day, short month name and four-digit year
            // inside the expires-on string.
            binding.textExpiryDate.text = binding.root.context.getString(
                R.string.deals_downloadeddeals_expireson_prefix,
                formatUtil.convertLongDateToStringFormat(deal.endDate, "d MMM yyyy")
            )

            binding.dealPrice.text = getLocationLabel(deal, binding.dealPrice.context)

            itemView.setOnClickListener {
                // With no listener set, a tap does nothing.
                onClickListener?.onClick(deal)
            }

        }

    }

    /**
     * Click listener to process on click event.
     */
    interface OnClickListener {
        /**
         * Handles the click on the downloaded deal.
         * @param downloadedDeal - current downloaded deal selected.
         */
        fun onClick(downloadedDeal: DealsResponse.Deal)
    }


}
