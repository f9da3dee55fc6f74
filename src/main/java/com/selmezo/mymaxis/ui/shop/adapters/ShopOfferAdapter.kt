/*
 * Shows two horizontal card lists for a shop screen: offer cards and subscription-line cards. The
 * caller hands the adapter a list through submitData, and onBindViewHolder sizes each card from
 * the parent width, picks an offer populator by the offer's type, and sends clicks to the
 * presenter. updateWidth must be called before cards are bound, or the width math starts from 0.
 */
package com.selmezo.mymaxis.ui.shop.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemShopOfferBinding
import app.ui.dpToPx
import app.ui.setMargins
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.ui.shop.ShopOfferUtil
import com.selmezo.mymaxis.ui.shop.ShopsPresenter

class ShopOfferAdapter(val context: Context,
                       val presenter: ShopsPresenter,
                       val sharedPreferencesHelper: SharedPreferencesHelper,
                       val formatUtil: FormatUtil) : RecyclerView.Adapter<ShopOfferAdapter.ShopOfferViewHolder>() {

    /**
     * Records the position most recently bound, not necessarily the one on screen;
     * setCurrentPosition can overwrite it from outside.
     */
    private var currentPosition: Int = 0
    private var parentWidth: Int = 0
    /**
     * Holds the caller's list itself, not a copy, from submitData onward.
     */
    private var offers: ArrayList<SO1Offer> = arrayListOf()

    class ShopOfferViewHolder(val binding: ItemShopOfferBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = offers.size

    override fun getItemId(position: Int): Long = position.toLong()

    fun submitData(offers: ArrayList<SO1Offer>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    fun clearData() {
        // Empties the same list object the caller passed to submitData, so the caller's list is
        // emptied too.
        offers.clear()
        notifyDataSetChanged()
    }

    fun updateWidth(parentWidth: Int) {
        this.parentWidth = parentWidth
    }

    fun currentPosition(): Int = currentPosition

    fun setCurrentPosition(nextPosition: Int) {
        currentPosition = nextPosition
    }

    // Each card takes half of the parent width, minus its horizontal margin
    private fun adjustView(holder: ShopOfferViewHolder) {
        // With parentWidth 1000 px and 8 dp equal to 20 px, the card is 500 - 20 = 480 px wide.
        val cardWidth = (parentWidth * 0.5).toInt() - 8.dpToPx()
        holder.binding.root.layoutParams.width = cardWidth
        holder.binding.root.setMargins(startMargin = 8.dpToPx(), endMargin = 8.dpToPx())
        // Needed so the changed width and margins take effect on a view that may already be laid
        // out.
        holder.binding.root.requestLayout()
    }

    private fun populateSO1OfferItem(holder: ShopOfferViewHolder, item: SO1Offer) {
        ShopOfferUtil.populateCarouselOfferSO1(
            context,
            item,
            holder.binding.ivOfferImage,
            holder.binding.rlOfyTitle,
            holder.binding.tvOfyTitle,
            holder.binding.llPrice,
            holder.binding.tvPrice,
            holder.binding.tvOfferPrice,
            holder.binding.tvOfferName,
            holder.binding.llDevicePrice,
            holder.binding.tvDevicePrice,
            holder.binding.tvDeviceOfferPrice,
            holder.binding.tvOfferDesc,
            holder.binding.tvOfferExclusive,
            sharedPreferencesHelper,
            formatUtil
        )
    }

    private fun populateATLOfferItem(holder: ShopOfferViewHolder, item: SO1Offer) {
        ShopOfferUtil.populateCarouselOfferATL(
            context,
            item,
            holder.binding.ivOfferImage,
            holder.binding.rlOfyTitle,
            holder.binding.tvOfyTitle,
            holder.binding.llOfyDetails,
            holder.binding.llPrice,
            holder.binding.tvOfferName,
            holder.binding.tvOfferDesc,
            holder.binding.tvOfferExclusive
        )
    }

    /**
     * Every bind reapplies the width, so a new value from updateWidth shows up when rows are next
     * bound.
     */
    override fun onBindViewHolder(holder: ShopOfferViewHolder, @SuppressLint("RecyclerView") position: Int) {
        currentPosition = position
        adjustView(holder)
        val item = offers[position]
        // Only "ATL" uses the ATL populator; "SO1", any other type and a null type all use the SO1
        // one.
        if (item.offerType != null) {
            when (item.offerType) {
                "SO1" -> {
                    populateSO1OfferItem(holder, item)
                }
                "ATL" -> {
                    populateATLOfferItem(holder, item)
                }
                else -> {
                    populateSO1OfferItem(holder, item)
                }
            }
        } else {
            populateSO1OfferItem(holder, item)
        }
        // The listener captures the item and position at bind time, and a later bind replaces it.
        holder.binding.root.setOnClickListener {
            presenter.onOfferClickListener(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopOfferViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemShopOfferBinding.inflate(inflater, parent, false)
        return ShopOfferViewHolder(binding)
    }
}
