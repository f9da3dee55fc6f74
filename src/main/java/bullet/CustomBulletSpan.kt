package bullet

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.BulletSpan

/** A bullet of the given radius (px) in the text colour, followed by gapWidth px before the text. */
class CustomBulletSpan(private val gapWidth: Int, private val radius: Int) : BulletSpan(gapWidth) {

    override fun getLeadingMargin(first: Boolean): Int = 2 * radius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if ((text as Spanned).getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        canvas.drawCircle((x + dir * radius).toFloat(), (top + bottom) / 2f, radius.toFloat(), paint)
        paint.style = style
    }
}
