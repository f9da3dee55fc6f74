/*
 * Shows a list of CampaignInsider notifications as cards, each with its title, message and
 * creation time converted from UTC to the device's zone. submitData and setOnItemClickListener
 * both redraw every row. Tapping a card marks that item viewed in place and redraws it in the
 * grey, headerless style. It then hands the view and item to the stored listener, so the listener
 * has to be set before any card can be tapped.
 */
package com.selmezo.mymaxis.ui.notifications.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ViewItemNotificationsBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NotificationsListAdapter(private val context: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<NotificationsListAdapter.InboxInsiderViewHolder>() {

    private lateinit var onInboxInsiderInteractionListener: OnInboxInsiderInteractionListener

    interface OnInboxInsiderInteractionListener {
        fun onClickCampaignInsiderItem(v: View, campaignInsider: CampaignInsider)
    }

    /**
     * Starts empty, so getItemCount is zero until submitData runs; the list passed in is kept by
     * reference.
     */
    private var notifications: List<CampaignInsider> = ArrayList()

    override fun getItemCount() = notifications.size

    /**
     * Ids are positions, so they identify slots rather than notifications.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so a holder created for one
     * position is never rebound at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun setOnItemClickListener(onInboxInsiderInteractionListener: OnInboxInsiderInteractionListener) {
        this.onInboxInsiderInteractionListener = onInboxInsiderInteractionListener
        this.notifyDataSetChanged()
    }

    /**
     * Replaces the list and redraws all rows without diffing, so order and viewed flags come
     * entirely from the new list.
     */
    fun submitData(notifications: List<CampaignInsider>) {
        this.notifications = notifications
        this.notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: InboxInsiderViewHolder, position: Int) {
        val insider = notifications[position] as CampaignInsider

        holder.binding.messageText.text = insider.title
        holder.binding.timeText.text = insider.message


        // The source pattern expects a literal Z suffix and no fractional seconds; any other shape
        // falls back to the raw string.
        holder.binding.titleText.text = uTCToLocal(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd MMMM yyyy, h:mm a",
            insider.createdAt
        )

        // The item is changed before the redraw so the rebind picks the viewed style; the listener
        // is called last.
        holder.binding.cardBody.setOnClickListener {
            insider.isViewed = true
            notifyDataSetChanged()
            onInboxInsiderInteractionListener.onClickCampaignInsiderItem(it, insider)
        }


        // Both branches set every property, because a holder keeps whatever the last bind left on
        // it.
        if(insider.isViewed) {
            holder.binding.cardBody.background = ContextCompat.getDrawable(context, R.drawable.bg_border_grey_e5e5e5_14)
            holder.binding.messageText.setTextColor(ContextCompat.getColor(context, R.color.grey_text_2))
            holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_text_4))
            holder.binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.grey_text_2))
            holder.binding.cardHeader.visibility = View.GONE
        } else {
            holder.binding.cardBody.background = ContextCompat.getDrawable(context, R.drawable.bg_border_grey_14)
            holder.binding.messageText.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_text_2))
            holder.binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.binding.cardHeader.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxInsiderViewHolder {
        val itemBinding = ViewItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxInsiderViewHolder(itemBinding)
    }

    class InboxInsiderViewHolder(val binding : ViewItemNotificationsBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    /**
     * Parses the input as UTC and formats it in the device's default zone and locale, so 08:00 UTC
     * on a device at UTC+8 comes out as 4:00 PM. On a ParseException the input is returned
     * unchanged.
     */
    private fun uTCToLocal(dateFormatInPut: String, dateFormatOutPut: String, datesToConvert: String): String {
        var dateToReturn = datesToConvert
        val sourceFormat = SimpleDateFormat(dateFormatInPut, Locale.getDefault())
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
        var gmt: Date? = null
        val destFormat = SimpleDateFormat(dateFormatOutPut, Locale.getDefault())
        destFormat.timeZone = TimeZone.getDefault()
        try {
            gmt = sourceFormat.parse(datesToConvert)
            dateToReturn = destFormat.format(gmt)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateToReturn
    }

}
