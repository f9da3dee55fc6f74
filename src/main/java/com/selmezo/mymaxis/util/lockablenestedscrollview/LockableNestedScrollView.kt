package com.selmezo.mymaxis.util.lockablenestedscrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * While locked, touches fall through to the children and touch scrolling stops. The flag can
 * change at any time and applies from the next event.
 */
class LockableNestedScrollView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : NestedScrollView(context, attrs, defStyleAttr) {
    var scrollingEnabled = true

    /**
     * Two-argument form used when inflating from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Don't do anything with intercepted touch events if
        // we are not enabled
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Don't do anything with touch events if
        // we are not enabled
        return scrollingEnabled && super.onTouchEvent(ev)
    }
}
