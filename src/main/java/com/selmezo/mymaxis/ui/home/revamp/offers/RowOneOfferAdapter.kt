/*
 * Fills an offer row from a mixed list whose items are either Campaign or SO1Offer. Both kinds
 * load their first-row banner through the cached image loader, or clear the image when no URL
 * exists. Taps go to the presenter with the 1-based position as text: Campaign taps pass true and
 * SO1 taps pass false. submitData replaces the list and clearData empties it, and both redraw
 * every item.
 */
package com.selmezo.mymaxis.ui.home.revamp.offers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.model.offer.SO1Offer
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampPresenter

import app.binding.PersonalizedOfferRowBinding

import app.ui.loadImageCached

class RowOneOfferAdapter(val context: Context, val presenter: HomeRevampPresenter) : RecyclerView.Adapter<RowOneOfferAdapter.RowOneOfferViewHolder>() {

    class RowOneOfferViewHolder(val binding: PersonalizedOfferRowBinding) : RecyclerView.ViewHolder(binding.rootContainer)

    private var offers = emptyList<Any>()

    /**
     * The id is only the position, so an item's id changes whenever its place in the list does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only at the position
     * that created it.
     */
    override fun getItemViewType(position: Int): Int = position

    fun submitData(offers: List<Any>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    fun clearData() {
        offers = emptyList()
        notifyDataSetChanged()
    }

    private fun bindSO1(holder: RowOneOfferViewHolder, item: SO1Offer, position: Int) {
        // When the item has an SO1 payload, its offer info supplies the banner instead of the
        // item's own.
        val bannerUrl = if (item.so1Payload != null) {
            item.so1Payload.offerInfo.firstRowCampaignBanner
        } else {
            item.offerInfo.firstRowCampaignBanner
        }
        // A null banner loads nothing and clears the current image.
        if (bannerUrl != null) {
            holder.binding.ivOffer.loadImageCached(bannerUrl)
        } else {
            holder.binding.ivOffer.setImageDrawable(null)
        }
        holder.binding.rootContainer.setOnClickListener {
            // The position is captured when the row is bound, and a position of 0 is reported as
            // "1". Every list change redraws all rows, so the captured value is refreshed.
            presenter.onOfferClick(item, "${position.inc()}", false)
        }
    }

    private fun bindWhatsHot(holder: RowOneOfferViewHolder, item: Campaign, position: Int) {
        val bannerUrl = item.firstRowCampaignBanner
        if (bannerUrl != null) {
            holder.binding.ivOffer.loadImageCached(bannerUrl)
        } else {
            holder.binding.ivOffer.setImageDrawable(null)
        }
        holder.binding.rootContainer.setOnClickListener {
            presenter.onCampaignClick(item, "${position.inc()}", true)
        }
    }

    override fun onBindViewHolder(holder: RowOneOfferViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // An item of any other type is left unbound and keeps whatever its holder last showed.
        val item = offers[position]
        if (item is Campaign) {
            bindWhatsHot(holder, item, position)
        } else if (item is SO1Offer) {
            bindSO1(holder, item, position)
        }
    }

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowOneOfferViewHolder {
        return RowOneOfferViewHolder(PersonalizedOfferRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
