package app.roundedcorners

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.selmezo.mymaxis.util.customroundedlayout.CornersHolder

/**
 * Clip helper of the rounded layouts (RoundedLinearLayout, RoundedRelativeLayout): keeps the path
 * of the view's rounded corners for its current size and draws through it.
 */
class DealsAction(private val cornersHolder: CornersHolder) {

    private val path = Path()

    /** Rebuilds the corner path for a view of [width] x [height] pixels. */
    fun updateBounds(width: Int, height: Int) {
        path.reset()
        path.applyCornersHolder(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornersHolder)
        path.close()
    }

    /** Runs [draw] on [canvas] clipped to the corner path. */
    fun drawClipped(canvas: Canvas, draw: (Canvas) -> Unit) {
        val save = canvas.save()
        canvas.clipPath(path)
        draw(canvas)
        canvas.restoreToCount(save)
    }
}
