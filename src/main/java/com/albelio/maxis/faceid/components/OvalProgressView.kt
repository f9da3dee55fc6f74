/*
 * Draws a fixed oval track and a progress stroke that grows from the bottom up both sides at once,
 * meeting at the top at full progress. A size change sets the oval bounds. setProgress animates
 * the displayed value toward a clamped target, setProgressImmediate jumps to it, and onDraw turns
 * the displayed value into two mirrored arcs. progress holds the requested target, while
 * animatedProgress holds what is on screen.
 */
package com.albelio.maxis.faceid.components

import com.selmezo.mymaxis.R
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat

class OvalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ovalRect = RectF()
    private val arcRect = RectF()

    private var progress = 0f
    private var animatedProgress = 0f
    private var animator: ValueAnimator? = null

    init {
        setupPaints(attrs)
    }

    private fun setupPaints(attrs: AttributeSet?) {
        // Background oval stroke
        trackPaint.color = ContextCompat.getColor(context, R.color.progressTrack)
        trackPaint.style = Paint.Style.STROKE
        // Stroke widths here are raw pixels, not scaled by density.
        trackPaint.strokeWidth = 10f

        // Progress color
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ovalProgress)
        // Falls back to the maskBorder color when the layout sets no ovalProgressColor.
        val progressColor = styledAttrs.getColor(R.styleable.ovalProgress_ovalProgressColor, ContextCompat.getColor(context, R.color.maskBorder))
        styledAttrs.recycle()

        progressPaint.apply {
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = 10f
            strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    /**
     * Uses the same width/2.4 and height/2 radii as OvalMaskView, then pulls the top and bottom in
     * by 4 px; these bounds are set only on a size change, so they are empty before layout.
     */
    private fun updateBounds() {
        val cx = width / 2f
        val cy = height / 2f

        val radiusX = width / 2.4f
        val radiusY = height / 2f

        val strokePadding = 4f

        ovalRect.set(
            cx - radiusX,
            cy - radiusY + strokePadding,
            cx + radiusX,
            cy + radiusY - strokePadding
        )

        arcRect.set(ovalRect)
    }

    fun setProgress(value: Float) {
        val target = value.coerceIn(0f, 1f)

        // If same progress → no animation needed; one still running toward it carries on
        if (progress == target) return

        // Stop any ongoing animation immediately
        animator?.cancel()

        // The target is recorded before the animation runs, so repeating the same value is ignored
        // by the check above.
        progress = target

        // Starting from animatedProgress continues from what is on screen: if a 0→0.8 run is at
        // 0.3 when 0.5 arrives, the new run goes 0.3→0.5 with no jump.
        val anim = ValueAnimator.ofFloat(animatedProgress, target).apply {
            duration = 500
            interpolator = DecelerateInterpolator()

            addUpdateListener {
                animatedProgress = it.animatedValue as Float
                invalidate()
            }
        }

        anim.start()
        animator = anim
    }

    /**
     * Instantly set progress without animation
     */
    fun setProgressImmediate(value: Float) {
        val target = value.coerceIn(0f, 1f)

        // Cancel any running animation
        animator?.cancel()

        progress = target
        animatedProgress = target

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Background oval
        canvas.drawOval(ovalRect, trackPaint)

        // Progress arcs grow from the bottom up both sides
        if (animatedProgress > 0f) {
            // Angle 90 is the bottom and a negative sweep runs counter-clockwise. At 0.5 each arc
            // sweeps 90° to a side midpoint, and at 1 both reach 270°, the top.
            val half = animatedProgress * 180f

            // Counter-clockwise from the bottom, up the right side
            canvas.drawArc(
                arcRect,
                90f,          // start from bottom
                -half,
                false,
                progressPaint
            )

            // Clockwise from the bottom, up the left side
            canvas.drawArc(
                arcRect,
                90f,          // start from bottom
                +half,
                false,
                progressPaint
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator so it no longer updates or invalidates the detached view.
        animator?.cancel()
        animator = null
    }
}
