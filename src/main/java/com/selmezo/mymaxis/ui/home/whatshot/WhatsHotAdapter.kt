/*
 * Shows campaigns as a list of tappable banners, capped at maxItemCount rows. addWhatsHotCampaigns
 * replaces the whole list and clear empties it, and both redraw every row. Each bound row loads
 * the campaign image with Picasso and shows its display name. A tap logs an analytics event and an
 * Insider banner click, then hands the campaign and its position to the optional OnClickWhatsHot.
 * firebaseAnalytics is injected in onCreateViewHolder, which runs before any row is bound or
 * clicked.
 */
package com.selmezo.mymaxis.ui.home.whatshot

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.notification.Campaign
import com.squareup.picasso.Picasso
import app.binding.ItemWhatsHotBinding
import javax.inject.Inject
import app.ui.InsiderTracker

class WhatsHotAdapter(
    private val activity: Activity,
    var maxItemCount: Int,
    private var onClickWhatsHot: OnClickWhatsHot? = null
) : RecyclerView.Adapter<WhatsHotAdapter.WhatsHotViewHolder>() {
    /**
     * Backing list, of which only the first maxItemCount entries are shown.
     */
    private val whatsHotCampaigns = ArrayList<Campaign>()

    lateinit var mSharedPreferenceUtil: SharedPreferencesHelper

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    /**
     * Clears the list of all whatsHot items from the recycler
     */
    fun clear() {
        whatsHotCampaigns.clear()
        notifyDataSetChanged()
    }

    /**
     * Add the latest list to the recycler data set
     */
    fun addWhatsHotCampaigns(whatsHotCampaigns: List<Campaign>) {
        // Clearing first makes this a replace rather than an append, and an empty list leaves the
        // adapter with no rows.
        this.whatsHotCampaigns.clear()
        this.whatsHotCampaigns.addAll(whatsHotCampaigns)
        notifyDataSetChanged()
    }

    /**
     * For example, 8 campaigns with maxItemCount 5 give 5 rows, while 3 campaigns give 3.
     */
    override fun getItemCount() = if (whatsHotCampaigns.size > maxItemCount) maxItemCount else whatsHotCampaigns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsHotViewHolder {
        val binding: ItemWhatsHotBinding = ItemWhatsHotBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )

        AppApplication.getAppComponent(activity).injectWhatsHotAdapter(this)

        return WhatsHotViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WhatsHotViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val binding = holder.binding
        val campaign = whatsHotCampaigns[position]
        // post defers the image load until after this bind call returns, running it on the view's
        // thread.
        binding.iconView.post {
            Picasso.get().load(campaign.campaignImageUrl)
                .placeholder(R.drawable.ic_banner_no_image_campaign)
                .into(binding.iconView)
        }
        binding.titleView.text = campaign.displayName
        binding.root.setOnClickListener {
            firebaseAnalytics.trackEvent(
                "select_promotion", "Promotion",
                "Home Select Promotion Whats Hot",
                campaign.displayName,
                object : HashMap<String, String>() {
                    init {
                        put("banner_name", campaign.bannerName)
                        // Slot is one-based, so the row at position 0 is reported as banner_slot
                        // 1.
                        put("banner_slot", (position + 1).toString())
                        put("banner_category", campaign.bannerCategory)
                        put("banner_sub_category", campaign.bannerSubCategory)
                        put("banner_segment_id", campaign.segmentId)
                        put("banner_id", campaign.campaignCode)
                    }
                }
            )

            InsiderTracker.BannerTracker.trackBannerClick("clicked_home_banner", campaign.campaignCode, campaign.bannerName)

            // The position passed is the one captured at bind time, and with a null listener the
            // tap only logs.
            onClickWhatsHot?.onClickWhatsHotItem(campaign, position)
        }
    }

    interface OnClickWhatsHot {
        fun onClickWhatsHotItem(campaign: Campaign, position: Int)
    }

    /**
     * View Holder
     */
    class WhatsHotViewHolder(binding: ItemWhatsHotBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemWhatsHotBinding = binding
    }
}
