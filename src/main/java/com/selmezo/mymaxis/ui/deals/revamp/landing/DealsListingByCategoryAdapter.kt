/*
 * Shows a fixed list of deals as rows, each with image, name, about text, an optional label badge,
 * a fully-redeemed marker and a location line. A tap sends the row's deal and label id to
 * OnDealClickListener and marks it as not coming from a banner.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.getDealsLabel
import com.selmezo.mymaxis.ui.deals.revamp.getLocationLabel
import app.binding.DealItemBinding3
import app.ui.loadImage

class DealsListingByCategoryAdapter(
    private val context: Context,
    private val deals: List<DealsResponse.Deal>,
    private val onDealClickListener: OnDealClickListener,
    private val languageId: String?
) : RecyclerView.Adapter<DealsListingByCategoryAdapter.DealsListViewHolder>() {

    inner class DealsListViewHolder(val binding: DealItemBinding3) : RecyclerView.ViewHolder(binding.root) {
        fun bindDeal(deal: DealsResponse.Deal) {
            binding.imageViewDeal.loadImage(deal.imageUrl ?: "")
            binding.validityText.text = deal.name
            binding.priceText.text = deal.about

            // A resource id of 0 means the deal has no label, so the badge is hidden.
            val dealsLabelResId = getDealsLabel(deal, languageId)
            if(dealsLabelResId != 0) {
                binding.dealImage.setImageResource(dealsLabelResId)
                binding.dealImage.visibility = View.VISIBLE
            } else {
                binding.dealImage.visibility = View.GONE
            }

            // A null fullyRedeemed counts as not redeemed. INVISIBLE rather than GONE keeps the
            // space, so rows stay aligned.
            if(deal.fullyRedeemed == true) {
                binding.titleText.text = binding.root.context.getString(R.string.deals_details_fully_redeemed)
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.INVISIBLE
            }

            binding.descriptionText.text = getLocationLabel(deal, binding.descriptionText.context)

        }
    }


    override fun getItemCount(): Int {
        return deals.size
    }

    override fun onBindViewHolder(holder: DealsListViewHolder, position: Int) {
        Log.d("AdapterBinding", "Binding item at position: $position")
        holder.bindDeal(deals[position])
        // The label is looked up again here so the click handler can pass the same id that
        // bindDeal showed.
        val dealLabelId = getDealsLabel(deals[position], languageId)

        holder.itemView.setOnClickListener {
            onDealClickListener.onDealClicked(deals[position], dealLabelId, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsListViewHolder {
        val binding = DealItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return DealsListViewHolder(binding)
    }
}
