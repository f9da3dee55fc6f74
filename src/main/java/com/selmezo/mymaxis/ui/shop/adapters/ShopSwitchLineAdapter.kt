/*
 * Shows the user's subscription lines as cards, with a green border on the selected line and a
 * grey border on the others. Cards are two per screen width on screens under 670 dp wide and four
 * per width otherwise. The title shows the line's msisdn: numbers longer than 7 characters are
 * split into groups with a leading plus, and identifiers containing letters or shorter numbers are
 * shown as they are.
 */
package com.selmezo.mymaxis.ui.shop.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShopSwitchLineItemBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.ui.shop.ShopsPresenter

class ShopSwitchLineAdapter(val context: Context,
                            val presenter: ShopsPresenter): RecyclerView.Adapter<ShopSwitchLineAdapter.ShopSwitchLineViewHolder>() {

    private var lines: ArrayList<TokenAccountSubscription> = arrayListOf()
    private var currentPosition: Int = 0

    /**
     * Exposes the live list, not a copy.
     */
    val currentList get() = lines

    class ShopSwitchLineViewHolder(val binding: ShopSwitchLineItemBinding)
        : RecyclerView.ViewHolder(binding.card)

    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = lines.size

    override fun getItemId(position: Int): Long = position.toLong()

    fun submitData(lines: ArrayList<TokenAccountSubscription>) {
        this.lines = lines
        notifyDataSetChanged()
    }

    fun clearData() {
        lines.clear()
        notifyDataSetChanged()
    }

    fun updateCurrentPosition(position: Int) {
        currentPosition = position
        // Rebinds every row, so both the previously selected card and the newly selected one get
        // their new borders.
        notifyDataSetChanged()
    }

    private fun isStandardView(): Boolean {
        val configuration = context.resources.configuration
        // A 360 dp phone is standard; an 800 dp tablet is not.
        return configuration.screenWidthDp < 670
    }

    override fun onBindViewHolder(holder: ShopSwitchLineViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = lines[position]
        if (position == currentPosition) {
            holder.binding.card.background = ContextCompat.getDrawable(context, R.drawable.bg_border_green_transparent)
        } else {
            holder.binding.card.background = ContextCompat.getDrawable(context, R.drawable.bg_border_grey_transparent)
        }
        // Two cards per screen width on standard screens, four on wide ones
        val parentWidth = if (isStandardView()) context.resources.displayMetrics.widthPixels / 2
                        else context.resources.displayMetrics.widthPixels / 4
        // On a standard screen 1080 px wide each card is 540 px; on a wide screen 2560 px wide
        // each card is 640 px.
        holder.binding.card.layoutParams.width = parentWidth
        holder.binding.card.requestLayout()
        holder.binding.subtitle.text = item.planName
        // When msisdn is null, the title is left empty.
        holder.binding.title.text = ""
        item.msisdn?.let { msisdn ->
            val regEx = ".*[a-zA-Z]+.*"
            // Identifiers containing letters are not formatted as phone numbers
            if(msisdn.matches(regEx.toRegex())) {
                holder.binding.title.text = msisdn.substring(0, 1) + msisdn.substring(1)
            } else if (msisdn.length > 7) {
                // For "60123456789" the groups are "60", "12", "345" and "6789", shown as "+60 12
                // 345 6789"; every character from index 7 onward goes into the last group.
                val countryCode = msisdn.substring(0, 2)
                val operatorCode = msisdn.substring(2, 4)
                val sub1 = msisdn.substring(4, 7)
                val sub2 = msisdn.substring(7)
                val formattedNumber = "+" + countryCode + " " + operatorCode + " " + sub1 + " " + sub2
                holder.binding.title.text = formattedNumber
            } else {
                // Numbers of 7 characters or fewer have too few characters for the fixed groups,
                // so they are shown unchanged.
                holder.binding.title.text = msisdn
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopSwitchLineViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ShopSwitchLineItemBinding.inflate(inflater, parent, false)
        return ShopSwitchLineViewHolder(binding)
    }
}
