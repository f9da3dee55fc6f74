/*
 * Draws a filled round bullet in a paragraph's leading margin and reserves room for it.
 * getLeadingMargin sets the indent width, and drawLeadingMargin draws the bullet inside that
 * indent at the span's first line only. It borrows the layout's Paint and restores its style and
 * color afterwards.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletSpan2(
    private val radius: Int = 4,
    private val gapWidth: Int = 2,
    private val color: Int = 0
) : LeadingMarginSpan {
    /**
     * Built on the first hardware-accelerated draw and reused after that; it is centred at the
     * origin, so each later draw only translates the canvas.
     */
    private var circlePath: Path? = null

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint,
        x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, l: Layout?
    ) {
        val spanned = text as Spanned
        // drawLeadingMargin runs for every line the span covers, and this test limits the bullet
        // to the line where the span starts.
        if (spanned.getSpanStart(this) == start) {
            val style = paint.style
            paint.style = Paint.Style.FILL
            val oldColor = paint.color
            if (color != 0) paint.color = color

            // With a layout, the centre sits two radii above the first line's baseline, so radius
            // 4 and baseline 40 give y 32; without a layout, it is midway between top and bottom.
            val yPosition =
                if (l != null) l.getLineBaseline(l.getLineForOffset(start)) - 2f * radius
                else (top + bottom) / 2.0f

            // dir is the paragraph direction, 1 or -1, so the centre lies one radius into the
            // margin from x.
            val xPosition = (x + dir * radius).toFloat()
            if (canvas.isHardwareAccelerated) {
                if (circlePath == null) {
                    circlePath = Path()
                    circlePath!!.addCircle(0.0f, 0.0f, radius.toFloat(), Path.Direction.CW)
                }
                canvas.save()
                canvas.translate(xPosition, yPosition)
                canvas.drawPath(circlePath!!, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, radius.toFloat(), paint)
            }
            // The paint is shared with text drawing, so its style and color are put back.
            paint.style = style
            paint.color = oldColor
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // The bullet's diameter plus the gap; the defaults, radius 4 and gap 2, give 10 pixels.
        return 2 * radius + gapWidth
    }

    companion object

}
