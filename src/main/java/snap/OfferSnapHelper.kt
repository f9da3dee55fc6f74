/*
 * Snaps a RecyclerView so that one edge or the centre of an item lines up with the same point of
 * the list. listAnchor and childAnchor give those two points along the scrolling axis.
 * findSnapView picks the child nearest the list's point, and calculateDistanceToFinalSnap turns
 * the gap into a scroll offset. A fling moves snapCount items from the current snapped item, and
 * the scroller travels at the configured speed. attachToRecyclerView must be called first: it
 * registers the idle listener that reports resting positions, and it stores the list that
 * createScroller needs.
 */
package snap

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max

/** Edge of the list that a snapped item lines up with. */
enum class SnapPosition { START, CENTER, END }

/** Told the adapter position of each item the list comes to rest on. */
interface OnSnapListener {
    /**
     * Called once each time the list comes to rest on a position different from the last one
     * reported.
     */
    fun snapped(pos: Int)
}

/**
 * Snaps the list so that an item lines up with [position], moves at most [snapCount] items per
 * fling, scrolls at [millisecondsPerInch], and reports every new resting position.
 */
class OfferSnapHelper(
    private val position: SnapPosition,
    private val snapCount: Int,
    private val millisecondsPerInch: Float
) : SnapHelper() {

    private var recyclerView: RecyclerView? = null
    private var listener: OnSnapListener? = null
    /**
     * Starts at NO_POSITION, which no real adapter position equals, so the first rest is always
     * reported.
     */
    private var lastSnapped = RecyclerView.NO_POSITION

    private val idleListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Drag and settle states are ignored, so only the final resting item counts.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager ?: return
            val view = findSnapView(layoutManager) ?: return
            val pos = layoutManager.getPosition(view)
            if (pos != lastSnapped) {
                lastSnapped = pos
                listener?.snapped(pos)
            }
        }
    }

    fun setOnSnapListener(listener: OnSnapListener) {
        this.listener = listener
    }

    /**
     * The listener comes off the old list before the new one is stored, so a helper that moves
     * lists stops reporting from the first; null detaches it.
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(idleListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(idleListener)
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * Horizontal is tested first, so a layout manager that scrolls both ways snaps horizontally.
     */
    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)

    private fun listAnchor(helper: OrientationHelper): Int = when (position) {
        SnapPosition.START -> helper.startAfterPadding
        // Example: startAfterPadding 16 and totalSpace 300 give a list centre of 16 + 150 = 166.
        SnapPosition.CENTER -> helper.startAfterPadding + helper.totalSpace / 2
        SnapPosition.END -> helper.endAfterPadding
    }

    private fun childAnchor(helper: OrientationHelper, child: View): Int = when (position) {
        SnapPosition.START -> helper.getDecoratedStart(child)
        // Example: a child starting at 100 and 80 wide has its centre at 140; against a list
        // centre of 166, the distance is −26, so the list scrolls back 26 px.
        SnapPosition.CENTER -> helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2
        SnapPosition.END -> helper.getDecoratedEnd(child)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        val helper = helper(layoutManager)
        val distance = childAnchor(helper, targetView) - listAnchor(helper)
        // Only the scrolling axis gets the distance; the other entry stays 0.
        if (layoutManager.canScrollHorizontally()) out[0] = distance else out[1] = distance
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = helper(layoutManager)
        val anchor = listAnchor(helper)
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = abs(childAnchor(helper, child) - anchor)
            // Strict < keeps the earlier child on a tie; with no children, null is returned.
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val current = findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return RecyclerView.NO_POSITION
        // Only the sign of the velocity matters; zero counts as backward.
        val forward = if (layoutManager.canScrollHorizontally()) velocityX > 0 else velocityY > 0
        val target = if (forward) current + snapCount else current - snapCount
        // Example: current 4, snapCount 2, forward → 6; with 5 items the target is clamped to 4.
        // max(0, …) keeps the range valid for an empty adapter.
        return target.coerceIn(0, max(0, layoutManager.itemCount - 1))
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Without scroll vectors or an attached list, no snapping scroller is offered.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return null
        val list = recyclerView ?: return null
        return object : LinearSmoothScroller(list.context) {
            /**
             * Once the target is laid out, the remaining scroll is replaced by the exact snap
             * distance, timed by the longer axis. A distance of 0 gives no time and leaves the
             * action as it is.
             */
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                val manager = list.layoutManager ?: return
                val distance = calculateDistanceToFinalSnap(manager, targetView)
                val time = calculateTimeForDeceleration(max(abs(distance[0]), abs(distance[1])))
                if (time > 0) action.update(distance[0], distance[1], time, mDecelerateInterpolator)
            }

            /**
             * Example: 100 ms per inch at 400 dpi gives 0.25 ms per pixel.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisecondsPerInch / displayMetrics.densityDpi
        }
    }
}
