/*
 * Shows a row of campaigns, each with its image and display name, and sends taps to the
 * presenter's two-argument campaign click with the 1-based position as text. submitData replaces
 * the list and clearData empties it, and both redraw every item.
 */
package com.selmezo.mymaxis.ui.home.revamp.offers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampPresenter

import app.binding.OfferRowBinding

import app.ui.loadImageCached

class RowThreeOfferAdapter(val context: Context, val presenter: HomeRevampPresenter) : RecyclerView.Adapter<RowThreeOfferAdapter.RowThreeViewHolder>() {

    class RowThreeViewHolder(val binding: OfferRowBinding) : RecyclerView.ViewHolder(binding.rowLayout)

    private var campaigns = emptyList<Campaign>()

    /**
     * The id equals the position, so it follows the slot rather than the campaign.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type keeps each holder tied to a single position.
     */
    override fun getItemViewType(position: Int): Int = position

    fun submitData(campaigns: List<Campaign>) {
        this.campaigns = campaigns
        notifyDataSetChanged()
    }

    fun clearData() {
        campaigns = emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RowThreeViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = campaigns[position]
        val campaignImageUrl = item.campaignImageUrl
        // Without a URL the image view is cleared.
        if (campaignImageUrl != null) {
            holder.binding.ivOffer.loadImageCached(campaignImageUrl)
        } else {
            holder.binding.ivOffer.setImageDrawable(null)
        }
        holder.binding.titleText.text = item.displayName
        holder.binding.rowLayout.setOnClickListener {
            // The position comes from the last bind, so position 2 is reported as "3".
            presenter.onCampaignClick(item, "${position.inc()}")
        }
    }

    override fun getItemCount() = campaigns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowThreeViewHolder {
        return RowThreeViewHolder(OfferRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
