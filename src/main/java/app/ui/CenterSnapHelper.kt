/*
 * Keeps the child nearest the middle of a RecyclerView centred once scrolling stops. A scroll
 * listener waits for the idle state, findSnapView picks the closest child, and
 * calculateDistanceToFinalSnap measures how far its centre is from the container centre; the view
 * is then smooth-scrolled by that offset. One OrientationHelper per axis is cached, and the
 * distance code tells the axes apart by comparing against the cached horizontal one.
 * snapToPosition reuses the same distance math.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CenterSnapHelper() : LinearSnapHelper() {


    private var recyclerView: RecyclerView? = null

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    /**
     * Set by any non-idle state, so an idle event only snaps after some movement.
     */
    private var needsSnap = false

    private val scrollListener = object: RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The snap's own smooth scroll passes through a non-idle state too, so the next idle
            // event re-checks the centre.
            if(newState == RecyclerView.SCROLL_STATE_IDLE && needsSnap){
                recyclerView.layoutManager?.let { lm ->
                    val view = findSnapView(lm)
                    view?.let {
                        val distance = calculateDistanceToFinalSnap(lm, it)
                        if (distance != null) {
                            recyclerView.smoothScrollBy(distance[0], distance[1])
                        }
                    }
                }
                needsSnap = false
            } else {
                needsSnap = true
            }
        }
    }

    /**
     * The base attach is not called, so this listener alone triggers snapping; it is taken off any
     * previous RecyclerView before being added to the new one, and null just detaches.
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)
        if(layoutManager.canScrollHorizontally()){
            out[0] = distanceToCenter(layoutManager, targetView,getHorizontalHelper(layoutManager))
        }else{
            out[0] = 0
        }
        if(layoutManager.canScrollVertically()){
            out[1] = distanceToCenter(layoutManager, targetView,getVerticalHelper(layoutManager))
        }else{
            out[1] = 0
        }
        return out
    }

    /**
     * Vertical is checked first, so a layout manager that scrolls both ways is centred vertically
     * only; the result is null when it scrolls neither way.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if(layoutManager == null) return null
        return if(layoutManager.canScrollVertically()){
            findCenterView(layoutManager,getVerticalHelper(layoutManager))
        }else if (layoutManager.canScrollHorizontally()){
            findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        }else{
            null
        }
    }

    /**
     * Rebuilt whenever a different layout manager is passed, so the cached helper matches the
     * current one; getVerticalHelper follows the same pattern.
     */
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        horizontalHelper?.let {
            if(it.layoutManager !== layoutManager){
                horizontalHelper=OrientationHelper.createHorizontalHelper(layoutManager)
            }
        } ?: run {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        verticalHelper?.let {
            if(it.layoutManager != layoutManager){
                verticalHelper=OrientationHelper.createVerticalHelper(layoutManager)
            }
        } ?: run {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }



    /**
     * Example: a child at x = 100 and 200 wide has centre 200; with startAfterPadding 16 and
     * totalSpace 1048 the container centre is 16 + 524 = 540, giving -340, a scroll of 340 pixels
     * toward the start. Without clipToPadding the centre is taken as half of helper.end.
     */
    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val childCenter = if(helper == horizontalHelper){
            targetView.x + (targetView.width /2)
        }else{
            targetView.y + (targetView.height /2)
        }
        val containerCenter = if(layoutManager.clipToPadding){
            helper.startAfterPadding + (helper.totalSpace/2)
        }else{
            helper.end/2
        }
        return childCenter.toInt() - containerCenter
    }

    /**
     * Linear scan of attached children; the strict < keeps the first of equally close children,
     * and no children gives null.
     */
    private fun findCenterView(layoutManager : RecyclerView.LayoutManager, helper: OrientationHelper): View?{
        if(layoutManager.childCount == 0) return null
        val container = if(layoutManager.clipToPadding){
            helper.startAfterPadding + (helper.totalSpace/2)
        } else{
            helper.end /2
        }
        var distance = Int.MAX_VALUE
        var view: View? = null
        var cur= 0
        val last = layoutManager.childCount - 1
        while (cur <= last){
            val child = layoutManager.getChildAt(cur)
            val childCenter = if(helper == horizontalHelper){
                child!!.x + (child.width / 2)
            }else{
                child!!.y + (child.height /2)
            }
            val newDist = abs(childCenter.toInt() - container)
            if(newDist < distance){
                distance=newDist
                view=child
            }
            cur++
        }
        return view
    }

    /**
     * Does nothing until attached. A laid-out item is scrolled by the exact centring distance;
     * otherwise the position is only scrolled into view and is not centred by this method.
     */
    fun snapToPosition(position: Int, smooth: Boolean){
        recyclerView?.let { rv ->
            if(rv.layoutManager == null) return
            val vh = rv.findViewHolderForAdapterPosition(position)
            if(vh != null){
                val distances = calculateDistanceToFinalSnap(rv.layoutManager!!, vh.itemView)!!
                if(smooth)
                rv.smoothScrollBy(distances[0],distances[1])
                else
                rv.scrollBy(distances[0], distances[1])
            }else{
                // let returns Unit, never null, so the elvis branch runs only when smooth is
                // false.
                smooth.takeIf { it }?.let {
                    rv.smoothScrollToPosition(position)
                } ?: rv.scrollToPosition(position)
            }
        }
    }
}
