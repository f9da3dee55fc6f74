package app.ui

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A link movement that hands a tapped link (its url and its text) to a listener first; when the
 * listener returns false, or there is none, the link opens as usual.
 */
class ClickableLinkMovementMethod : LinkMovementMethod() {

    private var onLinkClick: ((TextView, String?, String?) -> Boolean)? = null

    fun setOnLinkClickListener(listener: (textView: TextView, link: String?, title: String?) -> Boolean) {
        onLinkClick = listener
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (span != null) {
                val title = buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString()
                if (onLinkClick?.invoke(widget, span.url, title) == true) {
                    Selection.removeSelection(buffer)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /** A new instance each time, so each text view keeps its own listener. */
        @JvmStatic
        fun getInstance(): ClickableLinkMovementMethod = ClickableLinkMovementMethod()
    }
}
