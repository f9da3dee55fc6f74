package viewutils

import android.view.View
import android.view.ViewGroup

/** Insets the view from the start of its cell by [px] pixels (0 fills the cell). */
fun View.setInset(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = px
    layoutParams = params
}
