/*
 * Maps one bill's close date, number and source from JSON and derives the file name for its PDF.
 */
package com.selmezo.mymaxis.model.bill

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillStatement(
    @JsonProperty("billCloseDate")
    var billCloseDate: String? = null,
    @JsonProperty("billNumber")
    var billNumber: String? = null,
    @JsonProperty("billSource")
    var billSource: Int? = null
) : Parcelable {
    /**
     * Returns maxis_ebill_<account>_<yyyy_MM>.pdf when both close date and account are present,
     * else maxis_ebill_<billNumber>.pdf.
     */
    fun getFileName(accountNo: String?): String {
        val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        // The pattern quotes Z as literal text, so setting GMT makes the parse read the time as
        // UTC.
        iso8601Format.timeZone = TimeZone.getTimeZone("GMT")
        val formatter = SimpleDateFormat("yyyy_MM", Locale.ENGLISH)

        // A null or empty date yields null; a malformed one throws ParseException.
        val monthAndYear: String? =
            billCloseDate?.takeUnless { it.isEmpty() }?.let { iso8601Format.parse(billCloseDate!!) }
                ?.let { formatter.format(it) }
        return if (monthAndYear != null && accountNo != null) {
            "maxis_ebill_${accountNo}_${monthAndYear}.pdf"
        } else "maxis_ebill_${billNumber}.pdf"
    }
}
