/*
 * Turns deal-screen events into view states for an MVI view model. Screen-load events refill the
 * list from deals parsed out of JSON cached in shared preferences. Search events filter those same
 * cached deals by category and text. Both produce LoadSearchResult values, which a scan folds into
 * SearchViewState and which set a no-match message when empty. Parsing is lazy and happens on
 * first use.
 */
package pririrex


import com.selmezo.mymaxis.R
import android.app.Application
import android.content.SharedPreferences
import analytics.DealsTracker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.Locale
import mvi.MviViewModel
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.Deals
class PririRexViewModel constructor(
  private val ratePlan: String,
  private val app: Application,
  private val sharedPreferences: SharedPreferences,
  private val moshi: Moshi,
  dealsTracker: DealsTracker
) : MviViewModel<SearchEvent, SearchViewState, Any, SearchResult>(app, dealsTracker) {

  /**
   * Cleared and refilled on each screen load, and the load result hands out this same list
   * instance.
   */
  private val deals = mutableListOf<Deals.Deal>()

  /**
   * Parsed once on first access and reused by every reload and search after that.
   */
  private val cachedDeals by lazy { loadCachedDeals() }

  private val responseAdapter by lazy { createResponseAdapter() }

  // Parses the deals response cached as JSON in the shared preferences.
  private fun loadCachedDeals(): List<Deals.Deal> {
    return (sharedPreferences.getString("deals_key_evoucher_4.33.3", "") ?: "")
        .let { responseAdapter.fromJson(it)!! }
        .responseData!!.availableDeals(ratePlan)
  }

  private fun createResponseAdapter(): JsonAdapter<ApiResponse<Deals>> {
    val type = Types.newParameterizedType(
        ApiResponse::class.java, Deals::class.java
    )
    return moshi.adapter<ApiResponse<Deals>>(type)
  }

  /**
   * publish shares one upstream subscription between both ofType branches, so each event is routed
   * by its type exactly once.
   */
  override fun Observable<SearchEvent>.actionsToResults(): Observable<SearchResult> = publish { x ->
    Observable.merge(
        x.ofType(SearchEvent.ScreenLoadEvent::class.java).compose(screenLoadTransformer()),
        x.ofType(SearchEvent.PririRexEvent::class.java).compose(searchTransformer())
    )
  }

  private fun screenLoadTransformer(): ObservableTransformer<SearchEvent.ScreenLoadEvent, out SearchResult> {
    // Tracked when the transformer is built, not once per event.
    tracker.trackScreen("Deals - Search")
    return ObservableTransformer {
      it.map { reloadDeals(it) }
    }
  }

  private fun searchTransformer(): ObservableTransformer<SearchEvent.PririRexEvent, out SearchResult> {
    return ObservableTransformer {
      it.map { filterDeals(it) }
    }
  }

  override fun Observable<SearchResult>.resultsToStates(): Observable<SearchViewState> {
    // scan starts from the default empty state, and distinctUntilChanged drops any state equal to
    // the previous one.
    return scan(
        SearchViewState(),
        { vs, result ->
          when (result) {
            is SearchResult.LoadSearchResult -> {
              if (result.deals.isNotEmpty()) {
                vs.copy(searchedDeals = result.deals, errorMessage = "")
              } else {
                vs.copy(searchedDeals = emptyList(), errorMessage = app.getString(R.string.deals_no_match)) // no match string
              }
            }
          }
        }
    ).distinctUntilChanged()
  }

  private fun reloadDeals(event: SearchEvent.ScreenLoadEvent): SearchResult.LoadSearchResult {
    deals.clear()
    deals.addAll(cachedDeals)
    return SearchResult.LoadSearchResult(deals)
  }

  private fun filterDeals(event: SearchEvent.PririRexEvent): SearchResult.LoadSearchResult {
    // The category filter applies to the cached deals on every search.
    val categoryDeals = cachedDeals.filter { it.categories.contains(event.categoryId) }
    // Case-insensitive match on name or about text. For example, a search for "Pizza" matches a
    // deal named "big pizza".
    return SearchResult.LoadSearchResult(categoryDeals.filter {
      it.name.lowercase(Locale.ROOT).contains(event.search.lowercase(Locale.ROOT)) ||
          it.about.lowercase(Locale.ROOT).contains(event.search.lowercase(Locale.ROOT))
    })
  }
}
