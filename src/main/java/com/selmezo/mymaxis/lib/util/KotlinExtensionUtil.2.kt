package com.selmezo.mymaxis.lib.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Runs [block] only when none of [args] is null.
 *
 * [T]     Generic type of objects in [args] array
 * [args]  Array to be checked
 * [block] Action to perform on [args] if all objects are not null
 */
inline fun <T: Any> allNotNull(vararg args: T?, block: (List<T>) -> Unit) {
	// The block gets the values without nulls, in their original order; no arguments means it runs
	// with an empty list.
	if (args.all { it != null }) block(args.filterNotNull())
}

val Boolean.int: Int
	get() {
		return if (this) 1 else 0
	}

fun String?.isNotNullOrEmpty(): Boolean {
	return !this.isNullOrEmpty()
}

/**
 * Returns the boolean indicator or false if null
 */
fun Boolean?.orFalse(): Boolean {
	return this ?: false
}

/**
 * Replaces every link in the text with one that is drawn without an underline.
 */
fun TextView.removeLinksUnderline() {
	val spannable: Spannable = SpannableString(this.text)
	// Each link gets a copy with the same URL over the same range, drawn without an underline.
	for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
		spannable.setSpan(object : URLSpan(u.url) {
			override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				ds.isUnderlineText = false
			}
		}, spannable.getSpanStart(u), spannable.getSpanEnd(u), 0)
	}
	// Edits were made on a copy, so the view only changes once it is assigned back.
	this.text = spannable
}
