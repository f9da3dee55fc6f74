/*
 * Defines a closed set of six singleton variants, and ALL exposes them as a read-only list in a
 * fixed order.
 */
package app.io

sealed class Variant {

    companion object {
        @JvmField
        val ALL: List<Variant> = object : AbstractList<Variant>() {
            // The backing list is built on the first read of size or an element, and later reads
            // reuse it.
            private val items by lazy { listOf(Header2, Footer, Body2, Title, Trailer, Divider) }
            override val size: Int get() = items.size
            override fun get(index: Int): Variant = items[index]
        }
    }

    object Header2 : Variant()
    object Footer : Variant()
    object Body2 : Variant()
    object Title : Variant()
    object Trailer : Variant()
    object Divider : Variant()
}
