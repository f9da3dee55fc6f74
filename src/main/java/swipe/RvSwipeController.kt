package swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-the-left on a list row: while the row moves, a red action area is painted under it
 * (by [draw], called from the list's item decoration); a completed swipe reports the row to
 * [listener] as a right-side action.
 */
class RvSwipeController(
    private val context: Context,
    private val listener: SwipeActionListener
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val paint = Paint().apply { color = Color.RED }
    private var actionArea: RectF? = null

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        actionArea = null
        listener.onRightClicked(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val row = viewHolder.itemView
        actionArea = if (dX < 0) {
            RectF(row.right + dX, row.top.toFloat(), row.right.toFloat(), row.bottom.toFloat())
        } else {
            null
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /** Paints the action area of the row being swiped, if any. */
    fun draw(c: Canvas, parent: RecyclerView) {
        actionArea?.let { c.drawRect(it, paint) }
    }
}
