package common

import android.graphics.Paint
import android.widget.TextView

/** Text styling shared by the deals lists, whose recycled rows must drop the style of the last deal. */
object ViewUtils {

    /** Back to the plain text style (no strike-through) before a row is bound again. */
    @JvmStatic
    fun applyTextStyle(textView: TextView) {
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /** Strikes the text through, as for a retail price that a deal undercuts. */
    @JvmStatic
    fun strikeThrough(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
