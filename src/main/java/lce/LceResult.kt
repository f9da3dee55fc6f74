package lce

/** The outcome of one deals action as its view model sees it: still loading, content, or an error. */
sealed class LceResult<out T> {
    class LceLoading<out T> : LceResult<T>()
    data class LceContent<out T>(val content: T) : LceResult<T>()
    data class Error<out T>(val error: T) : LceResult<T>()
}
