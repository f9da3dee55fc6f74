package com.selmezo.mymaxis.ui.order

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Shows fullText with the first occurrence of part drawn in color; without an occurrence the
 * text is shown plain.
 */
fun TextView.highlightPartialTxt(fullText: String, part: String, color: Int) {
    val spannable = SpannableString(fullText)
    val start = fullText.indexOf(part)
    if (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}
