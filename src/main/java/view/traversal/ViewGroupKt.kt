/*
 * Child and descendant sequences over a ViewGroup. Each iterator() call starts from index zero,
 * and descendants come depth-first in pre-order without the group itself.
 */
package view.traversal

import android.view.View
import android.view.ViewGroup

internal fun ViewGroup.getChildAtOrThrow(index: Int) = getChildAt(index)
    ?: throw IndexOutOfBoundsException("Index: $index, Size: $childCount")

internal fun childViews(viewGroup: ViewGroup) = object : Sequence<View> {
    override fun iterator() = childIterator(viewGroup)
}

internal fun descendantViews(viewGroup: ViewGroup) = object : Sequence<View> {
    override fun iterator() =
        DepthFirstIterator(childViews(viewGroup).iterator(), ChildSequenceSelector)
}

internal fun childIterator(viewGroup: ViewGroup) = object : MutableIterator<View> {

    private var index = 0

    override fun next() = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    // childCount is read live, so views added or removed during iteration change where the loop
    // ends.
    override fun hasNext() = index < viewGroup.childCount

    // Stepping the index back makes the next call return the view that moved into the removed
    // slot.
    override fun remove() {
        viewGroup.removeViewAt(--index)
    }
}
