/*
 * Draws a dimmed fill over the whole view with a bordered, transparent rounded-rectangle cutout in
 * the centre, the width minus 48dp wide and 0.631 times that tall. init prepares the paints once.
 * Each onDraw rebuilds the geometry from the current size, then fills the overlay, strokes the
 * border and erases the interior.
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
 * Same look as [MyKadMask] but resolves its colors through [ContextCompat] and uses another border color.
 */
class MyKadMaskHRA(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * A new RectF is assigned on each onDraw, so a caller holding an earlier instance keeps stale
     * bounds and should re-read this property; it is empty before the first draw.
     */
    var clearMaskRect = RectF()
        private set
    private var overlayPaint: Paint? = null
    private var clearXfermode: PorterDuffXfermode? = null
    private var strokePaint: Paint? = null
    private var clipPath: Path? = null

    init {
        initPaints()
    }

    private fun initPaints() {
        // Drawing into a software layer makes the CLEAR fill below leave transparent pixels that
        // reveal the views beneath.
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
        val maskHeight = maskWidth * 0.631f
        val remainSpace = height - maskHeight
        val maskPaddingTop = remainSpace / 2
        val maskPaddingLeft = (width - maskWidth) / 2
        val radius = 14 * screenDensity

        overlayPaint?.color = ContextCompat.getColor(context, R.color.maskOverlay)
        overlayPaint?.style = Paint.Style.FILL
        // Removes the CLEAR mode left on this shared paint by the previous frame; otherwise the
        // full-view fill would erase everything.
        overlayPaint?.xfermode = null
        canvas.drawPaint(overlayPaint!!)

        clearMaskRect = RectF(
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

        // Order matters: the CLEAR round rect drawn next removes the inner half of this 4dp
        // stroke, leaving a 2dp visible border.
        canvas.drawPath(clipPath!!, strokePaint!!)

        canvas.drawRoundRect(
            clearMaskRect,
            radius,
            radius,
            overlayPaint!!
        )
    }
}
