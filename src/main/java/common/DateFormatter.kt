package common

import android.content.Context
import com.selmezo.mymaxis.R

/** The time left until a deal ends, as the deals screens show it ("3 days left"). */
object DateFormatter {

    /** Empty for no end date; "Expired" once it has passed; else minutes, hours or days left. */
    @JvmStatic
    fun format(context: Context, endDate: Long?): String {
        if (endDate == null) return ""
        val diff = endDate - System.currentTimeMillis()
        if (diff <= 0) return context.getString(R.string.deals_expired)
        val minutes = (diff / 60_000L).toInt()
        val hours = (diff / 3_600_000L).toInt()
        val days = (diff / 86_400_000L).toInt()
        val res = context.resources
        val amount = when {
            minutes < 1 -> res.getQuantityString(R.plurals.generic_less_than_minute, minutes, minutes)
            minutes < 60 -> res.getQuantityString(R.plurals.generic_quantity_minutes_suffix, minutes, minutes)
            hours < 24 -> res.getQuantityString(R.plurals.generic_quantity_hours_suffix, hours, hours)
            else -> res.getQuantityString(R.plurals.generic_quantity_days_suffix, days, days)
        }
        return context.getString(R.string.deals_alldeals_timeleft_suffix, amount)
    }
}
