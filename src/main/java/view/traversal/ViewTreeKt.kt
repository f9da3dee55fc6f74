/*
 * Yields the view itself first, then its descendants depth-first; a plain View yields only itself.
 */
package view.traversal

import android.view.View
import android.view.ViewGroup

fun viewTreeSequence(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(descendantViews(view))
    }
}
