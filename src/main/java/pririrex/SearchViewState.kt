/*
 * Search screen state holding matching deals and an error message, both empty by default.
 */
package pririrex

import my.com.selmezo.deals.data.model.Deals

data class SearchViewState constructor(
  val searchedDeals: List<Deals.Deal> = emptyList(),
  val errorMessage: String = ""
)
