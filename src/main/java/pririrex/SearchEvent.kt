/*
 * Deal search inputs: an initial load, or a text search within a category.
 */
package pririrex

sealed class SearchEvent {
  data class ScreenLoadEvent(val categoryId: Int) : SearchEvent()
  data class PririRexEvent(val categoryId: Int, val search: String) : SearchEvent()
}
