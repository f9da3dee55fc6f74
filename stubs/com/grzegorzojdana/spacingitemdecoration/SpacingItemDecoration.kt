// Stand-in for com.github.grzegorzojdana:SpacingItemDecoration (served only by JitPack, not here): puts
// spacing.horizontal between items side by side and spacing.vertical between rows, for linear and grid
// layout managers (items of a row are those sharing a span row; none at the outer edges).
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class SpacingItemDecoration(var spacing: Spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val vertical = (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val row = position / spanCount
        val column = position % spanCount
        if (vertical) {
            if (row > 0) outRect.top = spacing.vertical
            // each column gives up a share of the gaps so that all columns stay as wide
            outRect.left = column * spacing.horizontal / spanCount
            outRect.right = spacing.horizontal - (column + 1) * spacing.horizontal / spanCount
        } else {
            if (row > 0) outRect.left = spacing.horizontal
            outRect.top = column * spacing.vertical / spanCount
            outRect.bottom = spacing.vertical - (column + 1) * spacing.vertical / spanCount
        }
    }
}
