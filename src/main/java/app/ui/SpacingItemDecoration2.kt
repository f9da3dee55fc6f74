package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the items of a list, along the list's axis ([horizontal] for a
 * horizontal list); with [withEdge] the first item gets the spacing before it and the last after it.
 */
class SpacingItemDecoration2 @JvmOverloads constructor(
    private val spacing: Int,
    private val withEdge: Boolean,
    private val horizontal: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        val before = if (isFirst) (if (withEdge) spacing else 0) else spacing / 2
        val after = if (isLast) (if (withEdge) spacing else 0) else spacing - spacing / 2
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
