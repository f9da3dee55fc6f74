package pririrex

import android.app.Application
import android.content.SharedPreferences
import analytics.DealsTracker
import gn.f_2
import gn.s_2
import gn.v_2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.Locale
import mvi.MviViewModel
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.Deals
import res.StringIds

class PririRexViewModel constructor(
  private val ratePlan: String,
  private val app: Application,
  private val sharedPreferences: SharedPreferences,
  private val moshi: s_2,
  dealsTracker: DealsTracker
) : MviViewModel<SearchEvent, SearchViewState, Any, SearchResult>(app, dealsTracker) {

  private val deals = mutableListOf<Deals.Deal>()

  /**
   * Parsed at most once per view model; later loads reuse this list.
   */
  private val cachedDeals by lazy { loadCachedDeals() }

  private val responseAdapter by lazy { createResponseAdapter() }

  // Parses the deals response cached as JSON in the shared preferences.
  private fun loadCachedDeals(): List<Deals.Deal> {
    // A missing key falls back to an empty string; both !! make a failed parse or absent
    // responseData throw.
    return (sharedPreferences.getString("deals_key_evoucher_4.33.3", "") ?: "")
        .let { getResponseAdapter().c(it)!! }
        .responseData!!.availableDeals(ratePlan)
  }

  private fun getResponseAdapter(): f_2<ApiResponse<Deals>> = responseAdapter

  private fun createResponseAdapter(): f_2<ApiResponse<Deals>> {
    val type = v_2.j(
        ApiResponse::class.java, Deals::class.java
    )
    return moshi.d<ApiResponse<Deals>>(type)
  }

  private fun getCachedDeals() = cachedDeals

  /**
   * publish shares one upstream subscription, so each event reaches both ofType branches from a
   * single source.
   */
  override fun Observable<SearchEvent>.transformActions(): Observable<SearchResult> = publish { x ->
    Observable.merge(
        x.ofType(SearchEvent.ScreenLoadEvent::class.java).compose(screenLoadTransformer()),
        x.ofType(SearchEvent.PririRexEvent::class.java).compose(searchTransformer())
    )
  }

  private fun screenLoadTransformer(): ObservableTransformer<SearchEvent.ScreenLoadEvent, out SearchResult> {
    // Tracked when the transformer is built, once per subscription rather than per event.
    getTracker().trackScreen("Deals - Search")
    return ObservableTransformer {
      it.map { reloadDeals(it) }
    }
  }

  private fun searchTransformer(): ObservableTransformer<SearchEvent.PririRexEvent, out SearchResult> {
    return ObservableTransformer {
      it.map { filterDeals(it) }
    }
  }

  override fun Observable<SearchResult>.transformStates(): Observable<SearchViewState> {
    return scan(
        SearchViewState(),
        { vs, result ->
          when (result) {
            is SearchResult.LoadSearchResult -> {
              // A non-empty result clears any earlier error; an empty one shows the no-match text.
              if (result.deals.isNotEmpty()) {
                vs.copy(searchedDeals = result.deals, errorMessage = "")
              } else {
                vs.copy(searchedDeals = emptyList(), errorMessage = app.getString(StringIds.deals_no_match)) // no match string
              }
            }
          }
        }
    ).distinctUntilChanged()
  }

  private fun reloadDeals(event: SearchEvent.ScreenLoadEvent): SearchResult.LoadSearchResult {
    // Refills the working list with all cached deals, without category filtering.
    deals.clear()
    deals.addAll(getCachedDeals())
    return SearchResult.LoadSearchResult(deals)
  }

  private fun filterDeals(event: SearchEvent.PririRexEvent): SearchResult.LoadSearchResult {
    // The category filter applies only while the working list is empty, e.g. a search before any
    // screen load.
    if (deals.isEmpty() && getCachedDeals().isNotEmpty()) {
      deals.addAll(getCachedDeals().filter { it.categories.contains(event.categoryId) })
    }
    // Case-insensitive substring match on name or about; Locale.ROOT keeps lowercasing independent
    // of the device locale. Example: "Food" matches "Fast food deal".
    return SearchResult.LoadSearchResult(deals.filter {
      it.name.toLowerCase(Locale.ROOT).contains(event.search.toLowerCase(Locale.ROOT)) ||
          it.about.toLowerCase(Locale.ROOT).contains(event.search.toLowerCase(Locale.ROOT))
    })
  }
}
