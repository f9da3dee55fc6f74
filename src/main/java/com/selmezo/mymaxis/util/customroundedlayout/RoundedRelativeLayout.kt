/*
 * A RelativeLayout that draws itself and its children through a DealsAction helper built from the
 * current corner radii. The radii come from the RoundedCorners attributes at inflation, or later
 * from setCornerRadius, which replaces the helper. onSizeChanged keeps the helper's bounds in step
 * with the view's size. Touches are never intercepted, so they go on to the children.
 */
package com.selmezo.mymaxis.util.customroundedlayout

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.roundedcorners.DealsAction
import app.roundedcorners.readCornersHolder
import app.roundedcorners.setCornersHolder
import com.selmezo.mymaxis.R

class RoundedRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var roundedHelper: DealsAction

    init {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedCorners, 0, 0)

        // Indices of the corner attributes within the styled attributes
        val cornerHolder = array.readCornersHolder(2, 3, 4, 1, 0)

        array.recycle()

        roundedHelper = DealsAction(cornerHolder)
        setCornersHolder(cornerHolder)
    }

    /** Gives all four corners the radius [radius] in px. */
    fun setCornerRadius(radius: Int) {
        val r = radius.toFloat()
        val cornerHolder = CornersHolder(r, r, r, r)
        // A fresh helper has no size yet, so it takes the current width and height at once; both
        // are 0 before the first layout.
        roundedHelper = DealsAction(cornerHolder)
        roundedHelper.updateBounds(width, height)
        setCornersHolder(cornerHolder)
        invalidate()
    }

    /** Rounds the corners that [cornerType] names with the radius [radius] in px. */
    fun setRoundedCorners(radius: Float, cornerType: CornerType) {
        when (cornerType) {
            // A radius of 12.7f becomes 12 px, because toInt drops the fraction.
            CornerType.ALL -> setCornerRadius(radius.toInt())
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children's drawing passes through the helper too, not only the view's own draw.
        roundedHelper.drawClipped(canvas) { super.dispatchDraw(it) }
    }

    override fun draw(canvas: Canvas) {
        roundedHelper.drawClipped(canvas) { super.draw(it) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundedHelper.updateBounds(w, h)
    }
}
