/*
 * Gives a ViewGroup's child iterator, or null for any other View.
 */
package view.traversal

import android.view.View
import android.view.ViewGroup

internal object ChildSequenceSelector : Function1<View, Iterator<View>?> {
    override fun invoke(view: View): Iterator<View>? = (view as? ViewGroup)?.let { childViews(it).iterator() }
}
