/*
 * Walks a tree in pre-order without recursion. Each next returns an item and then steps into its
 * children, saving the parent-level iterator on a stack. For a root with children A (holding B)
 * and C, it yields A, B, C.
 */
package view.traversal

internal class DepthFirstIterator<T : Any>(
    rootIterator: Iterator<T>,
    private val childIteratorFactory: (T) -> Iterator<T>?
) : Iterator<T> {

    private val stack = mutableListOf<Iterator<T>>()
    private var current = rootIterator

    private fun descend(parent: T) {
        val childIterator = childIteratorFactory(parent)
        if (childIterator != null && childIterator.hasNext()) {
            stack.add(current)
            current = childIterator
        } else {
            // pop from stack until we arrive at an iterator that has next
            with(stack) {
                while (!current.hasNext() && isNotEmpty()) {
                    current = last()
                    removeLast()
                }
            }
        }
    }


    override fun hasNext() = current.hasNext()

    override fun next() = current.next().also(::descend)
}
