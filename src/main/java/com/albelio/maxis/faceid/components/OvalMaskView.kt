/*
 * Paints opaque black everywhere except a centred oval, which stays a see-through window. The oval
 * is as tall as the view and width/1.2 wide, the same radii OvalProgressView uses, so the two line
 * up at equal sizes. onSizeChanged only requests a redraw; onDraw rebuilds all the geometry.
 */
package com.albelio.maxis.faceid.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class OvalMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    private val ovalPath = Path()
    private val outsidePath = Path()
    private val ovalRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips drawing until layout has given the view a size.
        if (width <= 0 || height <= 0) return

        val cx = width / 2f
        val cy = height / 2f
        // Example: width 1200 gives rx 500, a 1000 px wide oval with 100 px black margins on each
        // side.
        val rx = width / 2.4f
        val ry = height / 2f

        // Update oval
        ovalRect.set(cx - rx, cy - ry, cx + rx, cy + ry)
        ovalPath.reset()
        ovalPath.addOval(ovalRect, Path.Direction.CW)

        // restoreToCount in finally undoes the clip set below, so it cannot leak into later
        // drawing even if a draw throws.
        val save = canvas.save()
        try {
            // Build outside area
            outsidePath.reset()
            outsidePath.addRect(
                0f, 0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                Path.Direction.CW
            )

            // Remove oval from outside area
            outsidePath.op(ovalPath, Path.Op.DIFFERENCE)

            // Draw mask outside oval
            canvas.clipPath(outsidePath)
            canvas.drawRect(
                0f, 0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                maskPaint
            )

        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }
}
