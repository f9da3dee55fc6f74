/*
 * Shows a fixed list of deal search results as rows, and reports taps on a row through a listener.
 * Each row has an image, name, description, an optional label drawable, a fully-redeemed badge and
 * a location line. onCreateViewHolder inflates a row and hands the adapter's languageId to the
 * holder, and onBindViewHolder passes the deal at that position to bind. The listener can come
 * from the constructor or from addOnClickListener. Because the holder is an inner class, each tap
 * reads whichever listener is set at that moment.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DealSearchItemBinding
import app.ui.loadImage
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.ui.deals.revamp.getDealsLabel
import com.selmezo.mymaxis.ui.deals.revamp.getLocationLabel

class DealsSearchRecyclerAdapter(
    private val searchDeal: List<DealsResponse.Deal>,
    private val languageId: String?,
    private var onClickListener: OnClickListener? = null
) :
    RecyclerView.Adapter<DealsSearchRecyclerAdapter.DealsSearchRecyclerViewHolder>() {

    interface OnClickListener {
        fun onClick(searchDeal: DealsResponse.Deal, dealLabelId: Int)
    }

    /**
     * Replaces any earlier listener. Each row's click lambda reads onClickListener when tapped, so
     * a listener set after rows are bound still gets the clicks.
     */
    fun addOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getItemCount(): Int {
        return searchDeal.size
    }

    override fun onBindViewHolder(holder: DealsSearchRecyclerViewHolder, position: Int) {
        val arrayData = searchDeal[position]
        holder.bind(arrayData)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DealsSearchRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DealSearchItemBinding.inflate(layoutInflater, parent, false)
        return DealsSearchRecyclerViewHolder(languageId, binding)
    }

    inner class DealsSearchRecyclerViewHolder(
        private val languageId: String?, val binding: DealSearchItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Looked up once when the holder is created, so rebinding a recycled holder reuses the
         * same string.
         */
        private val fullyRedeemed = binding.root.context.getString(R.string.deals_details_fully_redeemed)

        fun bind(deal: DealsResponse.Deal) {
            binding.dealIcon.loadImage(deal.imageUrl.orEmpty())
            binding.dealCategory.text = deal.name
            binding.dealDescription.text = deal.about

            // getDealsLabel yields a drawable resource id, and 0 means no label. GONE removes the
            // image from the layout instead of leaving an empty gap.
            getDealsLabel(deal, languageId).run {
                if (this != 0) {
                    binding.dealImage.setImageResource(this)
                    binding.dealImage.visibility = View.VISIBLE
                } else {
                    binding.dealImage.visibility = View.GONE
                }
            }

            // A null fullyRedeemed is treated like false. INVISIBLE keeps the badge's space, so
            // rows with and without it line up.
            if (deal.fullyRedeemed == true) {
                binding.dealPrice.text = fullyRedeemed
                binding.dealPrice.visibility = View.VISIBLE
            } else {
                binding.dealPrice.visibility = View.INVISIBLE
            }

            binding.dealValidity.text = getLocationLabel(deal, binding.dealValidity.context)

            // This is reset on every bind because holders are recycled. The label id is worked out
            // again at tap time and sent along with the deal.
            itemView.setOnClickListener {
                onClickListener?.onClick(deal, getDealsLabel(deal, languageId))
            }
        }
    }
}
