/*
 * Shows a list of roaming bookings in a RecyclerView, with one item binding inflated per row. When
 * a row is bound, its activation timestamp is parsed and reformatted as the title. Its product
 * name is laid out off the main thread before it is shown, and the row grows taller when the name
 * wraps to exactly two lines. Taps pass the row's view and booking to the listener given through
 * setOnItemClickListener, which must be set before any row is clicked.
 */
package com.selmezo.mymaxis.ui.roaming.booking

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
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.ui.roaming.RoamingConstants
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoamingBookingAdapter(
    private var roamingBookings: List<RoamingBookingData.RoamingBooking>
) : RecyclerView.Adapter<RoamingBookingAdapter.RoamingBookingViewHolder>(){

    /**
     * It is set only through setOnItemClickListener, and a row click reads it when the click
     * happens.
     */
    private lateinit var onRoamingBookingClickListener: OnRoamingBookingClickListener

    interface OnRoamingBookingClickListener{
        fun onClickRoamingBookingItem(v: View, roamingBooking: RoamingBookingData.RoamingBooking)
    }

    class RoamingBookingViewHolder(
        val binding: RoamingBookingItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each position reports its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = roamingBookings.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoamingBookingViewHolder {
        val binding = RoamingBookingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoamingBookingViewHolder(binding)
    }

    fun setOnItemClickListener(onRoamingBookingClickListener: OnRoamingBookingClickListener) {
        this.onRoamingBookingClickListener = onRoamingBookingClickListener
        notifyDataSetChanged()
    }

    /**
     * The input must be exactly fourteen digits, year down to second, or parse throws
     * DateTimeParseException.
     */
    private fun formatDateTime(context: Context, toParsed: String): String {
        val inputDateTime = LocalDateTime.parse(
            toParsed,
            DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        )

        // The default zone is attached without shifting the clock time, so the zone only affects
        // zone fields in the output pattern.
        val zonedDateTime = ZonedDateTime.of(
            inputDateTime,
            RoamingConstants.DEFAULT_TIMEZONE_ID
        )

        val resultDateTime = zonedDateTime.format(
            DateTimeFormatter.ofPattern(
                RoamingConstants.getDateTimeLongMonthPattern(context),
                Locale.ENGLISH
            )
        )
        return resultDateTime.lowercasePeriod()
    }

    // Precomputes the text off the main thread, then applies it and reports the resulting line count
    private fun TextView.textLineCount(text: String, lineCount: (Int) -> Unit) {
        val params = TextViewCompat.getTextMetricsParams(this)
        val reference = WeakReference(this)
        // Measuring the text runs on a background thread, using the metrics captured from the view
        // beforehand.
        GlobalScope.launch(Dispatchers.Default) {
            val precomputedText = PrecomputedTextCompat.create(text, params)
            // Applying the text to the view must happen on the main thread, so the result is
            // posted back there.
            GlobalScope.launch(Dispatchers.Main) {
                // If the view has been collected by now, nothing is applied and the callback is
                // not invoked.
                reference.get()?.let { textView ->
                    TextViewCompat.setPrecomputedText(textView, precomputedText)
                    lineCount.invoke(textView.lineCount)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RoamingBookingViewHolder, position: Int) {
        val roamingBooking = roamingBookings[position]

        roamingBooking.activationDateTime?.let {
            holder.binding.titleText.text = formatDateTime(holder.itemView.context, it)
        }

        roamingBooking.product?.let { product ->
            product.name?.let { productName ->
                holder.binding.descriptionText.textLineCount(productName) {
                    // Only a two-line name sets the container to 90dp; names with any other line
                    // count keep the layout's height.
                    if (it == 2) {
                        holder.binding.container.layoutParams.apply {
                            this.height = 90.dpToPx()
                        }
                    }
                    holder.binding.descriptionText.text = productName
                    // The container becomes visible only after the precomputed name is applied, so
                    // a booking without a product name keeps the layout's visibility.
                    holder.binding.container.visibility = View.VISIBLE
                }
            }
        }

        holder.itemView.setOnClickListener {
            // The booking is the one captured at bind time for this position.
            onRoamingBookingClickListener.onClickRoamingBookingItem(it, roamingBooking)
        }
    }
}
