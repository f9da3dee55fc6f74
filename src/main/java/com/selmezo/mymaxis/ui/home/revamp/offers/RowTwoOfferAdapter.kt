/*
 * Fills a row of personalised banners from a mixed list of Campaign and SO1Offer items. SO1 items
 * show their campaign banner and report taps to the presenter with the 1-based position and true.
 * Campaign items show their image URL and respond to no taps. Each holder is sized from the
 * parent's width when it is created, and submitData or clearData redraw the whole list.
 */
package com.selmezo.mymaxis.ui.home.revamp.offers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.model.offer.SO1Offer
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampPresenter

import app.binding.ItemPersonalizedOfferRowBinding

import app.ui.loadImageCached

import kotlin.math.roundToInt

class RowTwoOfferAdapter(val context: Context, val presenter: HomeRevampPresenter) : RecyclerView.Adapter<RowTwoOfferAdapter.RowTwoOfferViewHolder>() {

    class RowTwoOfferViewHolder(val binding: ItemPersonalizedOfferRowBinding) : RecyclerView.ViewHolder(binding.container)

    private var offers = emptyList<Any>()

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position means holders sized here are reused only at the position that
     * created them.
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

    private fun bindSO1(holder: RowTwoOfferViewHolder, item: SO1Offer, position: Int) {
        // The SO1 payload's offer info is used when present, otherwise the item's own.
        val bannerUrl = if (item.so1Payload != null) {
            item.so1Payload.offerInfo.campaignBanner
        } else {
            item.offerInfo.campaignBanner
        }
        if (bannerUrl != null) {
            holder.binding.ivOffer.loadImageCached(bannerUrl)
        } else {
            holder.binding.ivOffer.setImageDrawable(null)
        }
        holder.binding.container.setOnClickListener {
            // A position of 4 is sent as "5".
            presenter.onOfferClick(item, "${position.inc()}", true)
        }
    }

    private fun bindWhatsHot(holder: RowTwoOfferViewHolder, item: Campaign, position: Int) {
        // Campaign rows only load their image here; any earlier click listener is cleared.
        holder.binding.container.setOnClickListener(null)
        val bannerUrl = item.campaignImageUrl
        if (bannerUrl != null) {
            holder.binding.ivOffer.loadImageCached(bannerUrl)
        } else {
            holder.binding.ivOffer.setImageDrawable(null)
        }
    }

    /**
     * Items that are neither Campaign nor SO1Offer are not bound.
     */
    override fun onBindViewHolder(holder: RowTwoOfferViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = offers[position]
        if (item is Campaign) {
            bindWhatsHot(holder, item, position)
        } else if (item is SO1Offer) {
            bindSO1(holder, item, position)
        }
    }

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowTwoOfferViewHolder {
        val binding = ItemPersonalizedOfferRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width is the parent's measured width when this holder is inflated, minus a
        // horizontal margin. For example, a 1000 px parent with a 40 px margin gives 960 px.
        val width = parent.measuredWidth - context.resources.getDimensionPixelSize(R.dimen.so1_horizontal_margin)
        binding.container.layoutParams.width = width
        // Banner height follows a 360:147 width-to-height ratio
        binding.container.layoutParams.height = (width * (147f/360f)).roundToInt()
        return RowTwoOfferViewHolder(binding)
    }
}
