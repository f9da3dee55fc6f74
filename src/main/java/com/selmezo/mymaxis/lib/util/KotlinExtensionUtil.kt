package com.selmezo.mymaxis.lib.util

import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.widget.TextView
import android.text.style.ImageSpan
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import android.text.TextPaint
import android.text.style.URLSpan

object KotlinExtensionUtil {


    /**
     * Returns indices of the leading and trailing spaces only. For example, "  ab " gives {0, 1,
     * 4}. An all-space string is fully covered by the first pass, so the second is skipped. An
     * empty string gives an empty set.
     */
    private fun spacePositionInEnds(string: String): Set<Int> {
        val encounteredCharCoordnates = HashSet<Int>()
        kotlin.run loop@{
            for (i in 0..string.length - 1) {
                if (string[i] == ' ') {
                    encounteredCharCoordnates.add(i)
                } else {
                    return@loop
                }
            }
        }
        if (encounteredCharCoordnates.size != string.length) {
            kotlin.run loop@{
                // Stops at index 1, because index 0 can only be leading and the first pass already
                // handled it.
                for (i in string.length - 1 downTo 1) {
                    if (string[i] == ' ') {
                        encounteredCharCoordnates.add(i)
                    } else {
                        return@loop
                    }
                }
            }
        }
        return encounteredCharCoordnates
    }


    /**
     * Property names match regardless of case, nulls are left out of output, and unknown JSON
     * properties are ignored rather than failing.
     */
    fun  createObjectMapper(): ObjectMapper {
        val objectMapper = jacksonObjectMapper()
        objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
        objectMapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false)
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        return objectMapper
    }

    fun justifyTextView(view: TextView) {
        val TAG = "KotlinExtensionUtil"
        var done = false; /* to avoid multiple calls */
        val viewText = view.text.toString()
        val paint = view.paint
        // Spans go onto the view's own text when it is already Spannable, otherwise onto a copy.
        val spannable: Spannable = if ((view.text is Spannable)) {
            view.text as Spannable
        } else {
            SpannableString(viewText)
        }
        // Runs later on the UI thread, where lineCount, width and layout are read.
        view.post(Runnable {
            if (done) return@Runnable
            try {
                /* for each line of text in the view */
                val lineCount: Int = view.lineCount;
                val viewWidth: Int = view.width - view.paddingLeft - view.paddingRight
                for (line in 0 until lineCount) {
                    /* start and end character offsets of the line */
                    val lineStart: Int = view.layout.getLineStart(line)
                    val lineEnd: Int = view.layout.getLineEnd(line)
                    val lineText: String = viewText.substring(lineStart, lineEnd)
                    /* the last line is left as it is */
                    if (line == lineCount - 1) {
                        break
                    }
                    /* remove spaces at the beginning and at the end of the line */
                    val lineTextTrim: String = lineText.trim()

                    /* line text without any space */
                    val lineTextNoSpace = lineText.replace(" ", "")

                    /* width per space: (view width - width of line text without spaces) / number of spaces in the trimmed line */
                    val ratioF: Float = (viewWidth - paint.measureText(lineTextNoSpace)) / (lineTextTrim.length - lineTextNoSpace.length)
                    val len = lineText.length;
                    val encounteredCharCoordnates =
                        spacePositionInEnds(lineText)

                    for (countLetter in 0 until len) {
                        if (lineText.toCharArray()[countLetter] == ' ') {
                            /* creates a non visible image with specific width */
                            val imageSpace = ColorDrawable(0x00ffffff)
                            // Spaces at a line's ends get zero width so they take no room. Inner
                            // spaces share the leftover width equally. For example, a 300 px view,
                            // 240 px of non-space text and 3 inner spaces gives 20 px each.
                            if (encounteredCharCoordnates.contains(countLetter))
                                  imageSpace.setBounds(0, 0, 0, 0)
                            else imageSpace.setBounds(0, 0, ratioF.toInt(), 0)
                            val imageSpan: ImageSpan = ImageSpan(imageSpace)
                            spannable.setSpan(
                                imageSpan,
                                lineStart + countLetter,
                                lineStart + countLetter + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                view.text = spannable;
                done = true;
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "justifyTextView (line 82)\n" + e.message + "\n" + e.stackTrace
                )
                // On failure the flag stays false and the partly spanned text is still applied.
                done = false;
                view.text = spannable;
            }
        })
    }


}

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
