/*
 * Renders each deal as a banner row with its image, name, description, an optional label icon and
 * a fully-redeemed caption, and reports taps to an OnDealClickListener. onCreateViewHolder
 * inflates the binding, and onBindViewHolder fills it through the holder and then sets padding by
 * position: the last banner gets edge padding on both sides, the others a between-item gap on the
 * right.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DealBannerBinding
import app.ui.loadImage
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.getDealsLabel

/**
 * The deal list is fixed at construction, and languageId goes to getDealsLabel both when binding
 * and when building the click payload.
 */
class DealsBannerAdapter(
    private val context: Context,
    private val deals: List<DealsResponse.Deal>,
    private val onDealClickListener: OnDealClickListener,
    private val languageId: String
) : RecyclerView.Adapter<DealsBannerAdapter.DealsBannerViewHolder>() {
    override fun getItemCount(): Int = deals.size

    override fun onBindViewHolder(holder: DealsBannerViewHolder, position: Int) {
        val deal = deals[position]
        holder.bindDealBanner(deal)

        // The label resource computed here is handed to the click callback along with the deal and
        // a true flag.
        val label = getDealsLabel(deal, languageId)

        holder.itemView.setOnClickListener {
            onDealClickListener.onDealClicked(
                deals[position],
                label,
                true
            )
        }

        // Padding is set again on every bind because holders are recycled, so a holder last used
        // for the final banner would otherwise keep its symmetric padding.
        val paddingBetween = context.resources.getDimensionPixelOffset(R.dimen.deals_banner_margin_end)
        val paddingEdge = context.resources.getDimensionPixelOffset(R.dimen.margin_small)

        // The last banner gets the same padding on both sides
        if (position == deals.lastIndex) {
            holder.binding.contentLayout.setPadding(
                paddingEdge,
                0,
                paddingEdge,
                0,
            )
        } else {
            holder.binding.contentLayout.setPadding(
                paddingEdge,
                0,
                paddingBetween,
                0,
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsBannerViewHolder = DealsBannerViewHolder(
        DealBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    inner class DealsBannerViewHolder(val binding: DealBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindDealBanner(deal: DealsResponse.Deal) {
            // The detail image is preferred, and imageUrl is used only when imageDetailUrl is
            // null.
            deal.imageDetailUrl?.let { binding.ivDeal.loadImage(it) } ?: binding.ivDeal.loadImage(deal.imageUrl ?: "")

            binding.descText.text = deal.name
            binding.subtitleText.text = deal.about

            val labelRes = getDealsLabel(deal, languageId)
            // A zero resource id means there is no label, so the icon is removed from the layout
            // with GONE.
            if (labelRes != 0) {
                binding.imageOne.setImageResource(labelRes)
                binding.imageOne.visibility = View.VISIBLE
            } else {
                binding.imageOne.visibility = View.GONE
            }

            if (deal.fullyRedeemed == true) {
                binding.titleText.text = binding.root.context.getString(
                    R.string.deals_details_fully_redeemed
                )

                binding.titleText.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the title's space in the layout, and a null
                // fullyRedeemed is treated like false.
                binding.titleText.visibility = View.INVISIBLE
            }

        }
    }
}
