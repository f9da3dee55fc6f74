/*
 * Shows each SO1Offer as a banner image sized from the parent's width, and passes row taps to a
 * listener supplied through setOnItemClickListener.
 */
package com.selmezo.mymaxis.ui.so1.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer

import app.binding.ItemSo1OfferBinding

import kotlin.math.roundToInt

class SO1OfferAdapter(var context: Context, var offerList: List<SO1Offer>) :
    RecyclerView.Adapter<SO1OfferAdapter.SO1OfferViewHolder>() {

    /**
     * setOnItemClickListener must be called before the first tap, otherwise the tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSo1OfferClickListener: OnSO1OfferClickListener

    override fun getItemCount(): Int {
        return offerList.size
    }

    fun setOnItemClickListener(onSo1OfferClickListener: OnSO1OfferClickListener) {
        this.onSo1OfferClickListener = onSo1OfferClickListener
    }

    override fun onBindViewHolder(holder: SO1OfferViewHolder, position: Int) {
        val offer = offerList[position]

        holder.binding.offerIcon.bringToFront()

        // offerInfo!! throws if an offer has no offerInfo. The placeholder shows until the banner
        // loads.
        Glide.with(context)
            .load(offer.offerInfo!!.campaignBanner)
            .timeout(300000)
            .placeholder(R.drawable.white_round_corner_transparent_bg)
            .into(holder.binding.offerIcon)

        // The position is captured at bind time, not read when the tap happens.
        holder.itemView.setOnClickListener {
            onSo1OfferClickListener.onClick(it, offer, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SO1OfferViewHolder {
        val binding = ItemSo1OfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The row is the parent's measured width minus the margin, and its height is that width
        // times the fixed ratio, rounded. For example, 1080 gives a height of 441.
        val width = parent.measuredWidth - context.resources.getDimensionPixelSize(R.dimen.so1_horizontal_margin)
        binding.root.layoutParams.width = width
        binding.root.layoutParams.height = (width.times(0.40833333F)).roundToInt()
        return SO1OfferViewHolder(binding)
    }

    interface OnSO1OfferClickListener {
        fun onClick(v: View, so1Offer: SO1Offer, position: Int)
    }

    class SO1OfferViewHolder(val binding: ItemSo1OfferBinding) : RecyclerView.ViewHolder(binding.root)

}
