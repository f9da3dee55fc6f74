/*
 * Draws a dimmed fill over the whole view with a bordered, transparent rounded rectangle cut out
 * of the centre, the width minus 48dp wide and 0.704 times that tall. init prepares the paints
 * once. Each onDraw rebuilds the cutout from the current size, fills, strokes the border, then
 * erases the interior and writes the bounds to clearMaskRect.
 */
package com.albelio.maxis.faceid.components

import com.selmezo.mymaxis.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Passport overlay mask that resolves its colors through [ContextCompat] and uses another border color.
 */
class PassportMaskHRA(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Updated in place by each onDraw and all zeros before the first draw; if the view is shorter
     * than the cutout, its top goes negative.
     */
    val clearMaskRect = RectF()
    private var overlayPaint: Paint? = null
    private var clearXfermode: PorterDuffXfermode? = null
    private var strokePaint: Paint? = null
    private var clipPath: Path? = null

    init {
        initPaints()
    }

    private fun initPaints() {
        // The software layer is the bitmap that the CLEAR fill erases, so the hole shows the views
        // beneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 4f * context.resources.displayMetrics.density
            color = ContextCompat.getColor(context, R.color.maskBorderHra)
            style = Paint.Style.STROKE
        }
        clipPath = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val screenDensity = context.resources.displayMetrics.density

        val maskWidth = width.toFloat() - (48 * screenDensity).toInt()

        val maskHeight = maskWidth * 0.704f

        val remainSpace = height - maskHeight
        val maskPaddingTop = remainSpace / 2
        val maskPaddingLeft = (width - maskWidth) / 2
        val radius = 14 * screenDensity

        // Reset first because the paint keeps CLEAR from the last frame, which would otherwise
        // erase the whole view in drawPaint.
        overlayPaint?.xfermode = null
        overlayPaint?.color = ContextCompat.getColor(context, R.color.maskOverlay)
        overlayPaint?.style = Paint.Style.FILL
        canvas.drawPaint(overlayPaint!!)

        // Cutout center
        clearMaskRect.set(
            maskPaddingLeft.toFloat(),
            maskPaddingTop.toFloat(),
            (maskPaddingLeft + maskWidth).toFloat(),
            (maskPaddingTop + maskHeight).toFloat()
        )

        overlayPaint?.xfermode = clearXfermode

        clipPath?.reset()
        clipPath?.addRoundRect(
            clearMaskRect,
            radius,
            radius,
            Path.Direction.CW
        )

        // The following CLEAR round rect erases the stroke's inner half, so 2dp of the 4dp border
        // remains.
        canvas.drawPath(clipPath!!, strokePaint!!)

        canvas.drawRoundRect(
            clearMaskRect,
            radius,
            radius,
            overlayPaint!!
        )
    }
}
