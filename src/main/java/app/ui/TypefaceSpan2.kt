/*
 * A span that sets one Typeface on the paint for both measuring and drawing, so the space given to
 * the text matches the glyphs drawn.
 */
package app.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan2(private val typeface: Typeface) : MetricAffectingSpan() {
    companion object {
        private fun setPaintTypeface(paint: Paint, tf: Typeface) {
            paint.setTypeface(tf)
        }
    }
    override fun updateDrawState(ds: TextPaint) {
        setPaintTypeface(ds, typeface)
    }
    override fun updateMeasureState(paint: TextPaint) {
        setPaintTypeface(paint, typeface)
    }
}
