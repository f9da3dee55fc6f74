/*
 * Lists pending roaming bookings, and each row shows an activation time and a product name. The
 * raw activation string is reparsed into a display format. The product name is measured off the
 * main thread so that a two-line name can make the row taller before the container is shown. Row
 * taps go to the listener from setOnItemClickListener, which must be set before any row is tapped.
 */
package com.selmezo.mymaxis.ui.roaming.pending

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoamingBookingItemBinding
import app.ui.dpToPx
import app.ui.lowercasePeriod
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData.RoamingPendingItem
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoamingPendingBookingAdapter(
    private var roamingPendingList: List<RoamingPendingItem>
) : RecyclerView.Adapter<RoamingPendingBookingAdapter.RoamingBookingViewHolder>() {

    private lateinit var onRoamingPendingClickListener: OnRoamingPendingClickListener

    /**
     * Reads fourteen digits (year, month, day, hour, minute, second) as a local time and places it
     * in DEFAULT_TIMEZONE_ID. It then formats it with the context's long-month pattern and English
     * month names and applies lowercasePeriod. Input of any other shape throws
     * DateTimeParseException.
     */
    private fun formatDateTime(context: Context, toParsed: String): String {
        val parsed = LocalDateTime.parse(toParsed, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
        val fromDateFormatted = ZonedDateTime.of(parsed, RoamingConstants.DEFAULT_TIMEZONE_ID).format(DateTimeFormatter.ofPattern(
            RoamingConstants.getDateTimeLongMonthPattern(context),
            Locale.ENGLISH))
        return fromDateFormatted.lowercasePeriod()
    }

    // Precomputes the text off the main thread, then applies it and reports the resulting line count
    private fun textLineCount(textView: TextView, text: String, lineCount: (Int) -> Unit) {
        // The metrics are read from the view on the calling thread, so the background precompute
        // uses the view's current text settings.
        val params: PrecomputedTextCompat.Params = TextViewCompat.getTextMetricsParams(textView)
        // Holds the view weakly while the background work runs; if the view has been collected,
        // the callback is skipped.
        val ref: WeakReference<TextView> = WeakReference(textView)
        GlobalScope.launch(Dispatchers.Default) {
            val precomputedText = PrecomputedTextCompat.create(text, params)
            GlobalScope.launch(Dispatchers.Main) {
                ref.get()?.let {
                    TextViewCompat.setPrecomputedText(it, precomputedText)
                    lineCount(it.lineCount)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return roamingPendingList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position, and
     * viewType in onCreateViewHolder equals that position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun setOnItemClickListener(onRoamingPendingClickListener: OnRoamingPendingClickListener) {
        this.onRoamingPendingClickListener = onRoamingPendingClickListener
        // Rebinds every row; the click handlers read this field only when a row is tapped.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RoamingBookingViewHolder, position: Int) {
        val roamingPendingItem = roamingPendingList[position]
        val activationDateTime = roamingPendingItem.activationDateTime
        // With a null activation time the title is left untouched.
        if (activationDateTime != null) {
            holder.binding.titleText.text = formatDateTime(holder.itemView.context, activationDateTime)
        }
        val product = roamingPendingItem.product
        if (product != null) {
            product.name?.let {
                textLineCount(holder.binding.descriptionText, it) { lineCount ->
                    if (lineCount == 2) {
                        holder.binding.container.layoutParams.height = 90.dpToPx()
                    }
                    holder.binding.descriptionText.text = it
                    // The container is made visible only after the line count arrives, so a row
                    // without a product name is never shown here.
                    holder.binding.container.visibility = View.VISIBLE
                }
            }
        }
        holder.itemView.setOnClickListener {
            onRoamingPendingClickListener.onClick(it, roamingPendingItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoamingBookingViewHolder {
        val binding = RoamingBookingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoamingBookingViewHolder(binding)
    }

    class RoamingBookingViewHolder(val binding: RoamingBookingItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnRoamingPendingClickListener {
        fun onClick(v: View, roamingPendingItem: RoamingPendingItem)
    }
}
