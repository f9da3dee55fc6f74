package app.io

sealed class Variant {

    companion object {
        /**
         * Shared default for Config.components, in declaration order.
         */
        @JvmField
        val ALL = listOf(Header2, Footer, Body2, Title, Trailer, Divider)
    }

    object Header2 : Variant()
    object Footer : Variant()
    object Body2 : Variant()
    object Title : Variant()
    object Trailer : Variant()
    object Divider : Variant()
}
