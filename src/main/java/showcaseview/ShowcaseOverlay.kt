package showcaseview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * The dimmed layer of a tutorial step: covers width x height and leaves the target rectangle
 * (moved by the status bar offset, corners rounded by cornerRadius) uncovered.
 */
class ShowcaseOverlay(
    private val statusBarOffset: Int,
    private val width: Int,
    private val height: Int,
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
    private val cornerRadius: Float
) {
    fun draw(color: Int, alpha: Int, canvas: Canvas) {
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRoundRect(
                RectF(left, top + statusBarOffset, right, bottom + statusBarOffset),
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            this.alpha = alpha
            style = Paint.Style.FILL
        }
        canvas.drawPath(path, paint)
    }
}
