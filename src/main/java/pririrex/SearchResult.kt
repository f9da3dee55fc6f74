/*
 * Single result type that carries the deals the view-state scan consumes.
 */
package pririrex

import my.com.selmezo.deals.data.model.Deals

sealed class SearchResult {
  data class LoadSearchResult(val deals: List<Deals.Deal>) : SearchResult()
}
