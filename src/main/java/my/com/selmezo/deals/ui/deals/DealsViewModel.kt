/*
 * Turns deals-screen actions into loading, content and error results, then folds those results
 * into view states and one-off error events for an MVI base class. Fetching reads cached deals on
 * the IO scheduler. Filter loading reads location filters from their repository. Load-deals
 * actions narrow the held deal list by category, location and search text. The reducer fills the
 * shared deals, categories and locationFilters lists and the selected category and filter, and the
 * load-deals branch reads them, so deals must be reduced before loading emits anything. The
 * unknown-location branch reads locationFilters[0], so filters must already be loaded.
 */
package my.com.selmezo.deals.ui.deals


import com.selmezo.mymaxis.R
import android.app.Application
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import app.deals.LocationFilterRepository
import app.deals.DealsRepository
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DealLocations
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DealsLocationFilter
import my.com.selmezo.deals.ui.deals.DealsAction.AcknowledgeAction
import my.com.selmezo.deals.ui.deals.DealsAction.FetchDealsAction
import my.com.selmezo.deals.ui.deals.DealsAction.LoadDealsAction
import my.com.selmezo.deals.ui.deals.DealsAction.LoadLocationFiltersAction
import my.com.selmezo.deals.ui.deals.DealsEvent.ShowErrorEvent
import my.com.selmezo.deals.ui.deals.DealsResult.AcknowledgedResult
import my.com.selmezo.deals.ui.deals.DealsResult.DealsListResult
import my.com.selmezo.deals.ui.deals.DealsResult.DealsResponseResult
import my.com.selmezo.deals.ui.deals.DealsResult.LocationFiltersResult
import io.reactivex.schedulers.Schedulers
import lce.LceResult
import lce.LceResult.Error
import lce.LceResult.LceContent
import lce.LceResult.LceLoading
import mvi.MviViewModel
import analytics.DealsTracker
import analytics.DealsViewState
import com.selmezo.mymaxis.model.deal.ParcelableLocation

class DealsViewModel(
    app: Application,
    private val languageId: String,
    private val channelName: String,
    private val ratePlan: String,
    private val currentCategoryId: Int,
    private val locationFilterRepository: LocationFilterRepository,
    private val dealsRepository: DealsRepository,
    dealsTracker: DealsTracker
) :
        MviViewModel<DealsAction, DealsViewState, DealsEvent, LceResult<DealsResult>>(
                app, dealsTracker
        ) {


  /**
   * Holds the deals available for ratePlan from the last reduced response. The reducer replaces it
   * and loadDeals filters it, so both pipelines share this mutable state.
   */
  private val deals = ArrayList<Deals.Deal>()
  private val categories = ArrayList<Deals.Category>()
  private val locationFilters = ArrayList<DealsLocationFilter>()
  /**
   * Null until the first deals response is reduced. After that, each load action sets it to the
   * category matching action.categoryId, or to null if none matches.
   */
  private var selectedCategory: Deals.Category? = null
  private var selectedLocationFilter: DealsLocationFilter? = null
  /**
   * Kept so that the list results can write the last search string back into the view state.
   */
  private var searchText: String = ""
  private val noDealsMessage = app.getString(R.string.no_deals_near_current_location)

  override fun Observable<DealsAction>.actionsToResults(): Observable<LceResult<DealsResult>> {
    // publish shares one subscription to the action stream among the four ofType branches below,
    // and merge emits their results in arrival order.
    return publish {
      LoadDealsAction(currentCategoryId, LocationFilterRepository.allStatesId, null)
      Observable.merge(
              listOf(
                      it.ofType(AcknowledgeAction::class.java).compose(acknowledgeTransformer()),
                      it.ofType(FetchDealsAction::class.java).compose(fetchDealsTransformer()),
                      it.ofType(LoadDealsAction::class.java).compose(loadDealsTransformer()),
                      it.ofType(LoadLocationFiltersAction::class.java)
                              .compose(loadLocationFiltersTransformer()),
              )
      )
    }
  }

  /*
	 * Filtering
	 */

  private fun loadDealsTransformer(): ObservableTransformer<LoadDealsAction, LceResult<DealsResult>> {
    return ObservableTransformer { upstream -> upstream.loadDeals() }
  }

  /**
   * Sorts the deal's own location list in place by distance from currentLocation and stores the
   * nearest one as nearMeLocation. Locations must not be empty, because index 0 is read; the
   * nearby branch filters out deals without locations first. For example, distances 5, 2 and 9
   * sort to 2, 5, 9, and the location at 2 becomes nearMeLocation.
   */
  private fun assignNearestLocation(deal: Deals.Deal,currentLocation: ParcelableLocation?) : Deals.Deal {
    val locations = deal.locations
    if (locations.size == 1) {
      deal.nearMeLocation = locations[0]
    } else {
      (locations as MutableList<DealLocations>).sortWith { l1, l2 ->
        compareDistance(currentLocation,l1,l2)
      }
      deal.nearMeLocation = locations[0]
    }
    return deal
  }
  /**
   * Gives ascending order, so the closest location sorts first.
   */
  private fun compareDistance(currentLocation: ParcelableLocation?,l1: DealLocations, l2: DealLocations): Int {
    return DistanceCalculator.distance(currentLocation,l1).compareTo(DistanceCalculator.distance(currentLocation,l2))
  }
  /**
   * The all-states filter matches every deal, and the online filter matches only deals with no
   * locations. Any other state id matches when at least one of the deal's locations has that
   * stateId.
   */
  private fun matchesFilter(filter: DealsLocationFilter?, deal: Deals.Deal): Boolean {
    var matches = false
    // Side effect: every deal checked here loses any nearMeLocation set by an earlier nearby
    // search.
    deal.nearMeLocation =null
    val filterStateId = filter?.stateId
    if (filterStateId == LocationFilterRepository.allStatesId) {
      matches = true
    } else {
      if (filterStateId == LocationFilterRepository.onlineStatesId) {
        matches = deal.locations.isEmpty()
      } else {
        // Stops at the first location in the matching state.
        for (loc in deal.locations) {

          if (filterStateId == loc.stateId) {
            matches = true
            break
          }
        }
      }
    }
    return matches
  }

  private fun Observable<LoadDealsAction>.loadDeals(): Observable<LceResult<DealsResult>> {
    // listOfNotNull turns each action into zero or one result, so a branch that yields null emits
    // nothing downstream.
    return concatMapIterable { action ->
      listOfNotNull(when {
        // Categories are filled only when a DealsResponseResult is reduced, so this branch emits
        // nothing until then.
        categories.isEmpty() -> {
          null
        }
        // Resets the filter to the first loaded one and emits an Error wrapping an empty list. The
        // reducer turns that into the location-permission message with showSetting set.
        action.locationId == LocationFilterRepository.unknownStatesId -> {
          selectedCategory = categories.firstOrNull { action.categoryId != null && it.id == action.categoryId }
          selectedLocationFilter = locationFilters[0]
          LceResult.Error(
                  DealsResult.DealsListResult(emptyList())
          )
        }
        // Nearby search: keeps deals in the selected category that have at least one location,
        // tags each with its nearest location, and orders the deals by that distance, closest
        // first. selectedCategory!! throws if no category matched action.categoryId.
        action.locationId == LocationFilterRepository.moreStatesId -> {
          selectedCategory = categories.firstOrNull { action.categoryId != null && it.id == action.categoryId }
          selectedLocationFilter = locationFilters.firstOrNull { action.locationId != null && it.stateId == action.locationId }
            val currentLocation = action.currentLocation
            if (deals.size > LocationFilterRepository.maxItems) {
                deals.subList(0, LocationFilterRepository.maxItems)
            }
            val tempDeals = deals.filter { it.categories.contains(selectedCategory!!.id) }
            val withLocations = tempDeals.filter { !it.locations.isNullOrEmpty() }
            var filteredByCategoryId = withLocations.map { deal ->
                assignNearestLocation(deal, currentLocation)
            }.sortedWith { d1, d2 ->
                 DistanceCalculator.distance(currentLocation, d1.nearMeLocation).compareTo(
                    DistanceCalculator.distance(currentLocation, d2.nearMeLocation))
            }.toList()
          LceResult.LceContent(DealsListResult(filteredByCategoryId))

        }
        else -> {
          // Filters by category, then location, then search text.
          selectedCategory = categories.firstOrNull { action.categoryId != null && it.id == action.categoryId }
          selectedLocationFilter = locationFilters.firstOrNull { action.locationId != null && it.stateId == action.locationId }
          searchText = action.searchString

          val filteredByCategoryId = deals.filter{ it.categories.contains(selectedCategory!!.id)}
              .filter { deal -> matchesFilter(selectedLocationFilter, deal) }
          val filteredDeals = filteredByCategoryId.filter {
            // The search is case-insensitive under Locale.ROOT, and an empty search keeps every
            // deal because contains("") is true. For example, "Cafe" matches a deal named "Best
            // CAFE deals".
            val text = action.searchString.lowercase(Locale.ROOT)
            it.name.lowercase(Locale.ROOT).contains(text) ||
                    it.about.lowercase(Locale.ROOT).contains(text)
          }

          LceResult.LceContent(DealsListResult(filteredDeals))
        }
      })
    }
  }

  private fun fetchDealsTransformer(): ObservableTransformer<FetchDealsAction, LceResult<DealsResult>> {
    return ObservableTransformer { upstream ->
      upstream.switchMap {
        requestDeals(it)
      }
    }
  }

    private fun requestDeals(action: FetchDealsAction): Observable<LceResult<DealsResult>> {
        // Emits Loading first, then the mapped response. Any error, including the one thrown by
        // it!! on a null response, is replaced by AcknowledgedResult, which the reducer shows as
        // the no-deals message.
        return dealsRepository.getCachedDeals().toObservable()
        .subscribeOn(Schedulers.io()).map {
            toDealsResult(it!!)
          }.onErrorReturn { LceContent(AcknowledgedResult) }
          .startWith(LceLoading())
    }
  private fun toDealsResult(apiResponse: ApiResponse<Deals>): LceResult<DealsResult> {
    // A response with violations becomes an Error that still carries the response, so the effect
    // and reducer paths can read violations[0].
    return if (apiResponse.violations.isEmpty()) {
      LceContent(
              DealsResponseResult(apiResponse)
      )
    } else {
      Error(
              DealsResponseResult(apiResponse)
      )
    }
  }

  /*
	 * Load Location
	 */

  private fun loadLocationFiltersTransformer():
          ObservableTransformer<LoadLocationFiltersAction, LceResult<DealsResult>> {
    return ObservableTransformer { upstream -> upstream.loadLocationFilters() }
  }

  private fun Observable<LoadLocationFiltersAction>.loadLocationFilters():
          Observable<LceResult<DealsResult>> {
    // loadFilters runs on whatever thread delivers the action, and null filters are dropped.
    return map { action -> toLocationFiltersResult(action) }
  }

  private fun toLocationFiltersResult(
          action: LoadLocationFiltersAction): LceResult<DealsResult> {
    return LceContent(
            LocationFiltersResult(
                    locationFilterRepository.loadFilters().filterNotNull()))
  }

  /*
	 * Acknowledge
	 */

  private fun acknowledgeTransformer(): ObservableTransformer<AcknowledgeAction, LceResult<DealsResult>> {
    return ObservableTransformer { upstream -> upstream.acknowledge() }
  }

  private fun Observable<AcknowledgeAction>.acknowledge(): Observable<LceResult<DealsResult>> {
    return map { action -> toAcknowledgedResult(action) }
  }

  private fun toAcknowledgedResult(action: AcknowledgeAction): LceResult<DealsResult> {
    return LceContent(
            AcknowledgedResult
    )
  }

  /*
	 * MviViewModel
	 */

  override fun Observable<LceResult<DealsResult>>.resultsToEffects(): Observable<DealsEvent> {
    // Loading and AcknowledgedResult results are dropped here. Of the rest, only an Error carrying
    // a DealsResponseResult produces an event; toErrorEvent's null for everything else becomes an
    // empty Observable.
    return filter { result -> isRenderableResult(result) }
            .flatMap { result -> toErrorEvent(result)?.let { Observable.just(it) } ?: Observable.empty() }
  }

  private fun isRenderableResult(result: LceResult<DealsResult>): Boolean {
    return result is LceContent &&
            (
                    result.content is DealsResponseResult ||
                            result.content is DealsListResult ||
                            result.content is LocationFiltersResult) ||
            result is Error
  }

  private fun toErrorEvent(result: LceResult<DealsResult>): DealsEvent? {
    return if (result is Error && result.error is DealsResponseResult) {
      // violations is non-empty here, because toDealsResult builds an Error only when it is
      // non-empty.
      val response = (result.error as DealsResponseResult).apiResponse
      ShowErrorEvent(
              response.violations[0].message)
    } else null
  }

  override fun Observable<LceResult<DealsResult>>.resultsToStates(): Observable<DealsViewState> {
    // Starts from a default DealsViewState and applies each result in order. distinctUntilChanged
    // then suppresses a state equal to the one before it.
    return scan(
            DealsViewState()
    ) { state, result ->
      reduceState(
              state,
              result)
    }
            .distinctUntilChanged()
  }

  /**
   * Besides building the next state, this writes categories, deals, locationFilters and the
   * selections that loadDeals reads.
   */
  private fun reduceState(
          vs: DealsViewState,
          result: LceResult<DealsResult>): DealsViewState {
    return when {
      result is LceContent
              && result.content is AcknowledgedResult -> {
        val values = vs.copy(
                loading = false,
                errorMessage = noDealsMessage,
                languageId = languageId)
        values
      }
      result is LceContent &&
              result.content is DealsResponseResult -> {

        val apiResponse = (result.content as DealsResponseResult).apiResponse
        val mDeals = apiResponse.responseData
        categories.clear()
        categories.addAll((mDeals!! as Deals).categories)
        // Picks the category only once. It takes currentCategoryId when that id is nonzero and
        // present, otherwise the first category. For example, id 7 with categories [3, 7] gives 7,
        // and id 7 with [3, 5] gives 3. categories[0] throws if the response has no categories.
        if (selectedCategory == null) {
          selectedCategory = if (currentCategoryId != 0){
            categories.find { it.id == currentCategoryId } ?: categories[0]

          } else{
            categories[0]
          }

        }
         deals.clear()
         deals.addAll(mDeals.availableDeals(ratePlan))
         // Only the selected category's deals reach the state, and the no-deals message shows when
         // there are none.
         val tempDeals = deals.filter { it.categories.contains(selectedCategory!!.id) }
         val errorMessage =
                 if (tempDeals.isEmpty()) noDealsMessage else ""
         val values = vs.copy(
            loading = false,
            category = selectedCategory!!,
            categories = categories,
            allDeals = tempDeals,
            errorMessage = errorMessage)
        values
      }
      result is LceContent &&
              result.content is DealsListResult -> {
        val deals = (result.content as DealsListResult).deals


        val errorMessage =
                  if (deals.isEmpty()) {
                     // Records the no-deals-nearby screen only when the nearby filter yields an
                     // empty list.
                     if (selectedLocationFilter?.stateId == LocationFilterRepository.moreStatesId) {
                       tracker.trackScreen("Deals - No Deals Nearby")
                     }
                    noDealsMessage
                  }
                  else ""

          val values = vs.copy(
          loading = false,
          category = selectedCategory,
          location = selectedLocationFilter,
          categories = categories,
          locations = locationFilters,
          allDeals = deals,
          errorMessage = errorMessage,
          searchString = searchText)
        values
      }
      /*
			 * Load Location
			 */
      result is LceContent &&
              result.content is LocationFiltersResult -> {
        val notNullTypeFilters =
                (result.content as LocationFiltersResult).locations
        locationFilters.clear()
        locationFilters.addAll((result.content as LocationFiltersResult).locations)

        // The first loaded filter becomes the default only when nothing is selected yet.
        if (selectedLocationFilter == null)
          selectedLocationFilter = locationFilters[0]
           val values = vs.copy(
          loading = false, locations = notNullTypeFilters,
          location = selectedLocationFilter)
        values
      }
      result is LceLoading -> vs.copy(loading = true)


      result is Error -> {
        val violations: List<ApiResponse.Violation>
        if (result.error is DealsResponseResult) {
          violations =
                  (result.error as DealsResponseResult)
                          .apiResponse.violations
          // Shows the first violation message only when its code is not 900 and the state holds no
          // deals. Otherwise it just clears loading and keeps the current deals on screen.
          if (violations[0].code != 900 && vs.allDeals.isEmpty()) {
              val values = vs.copy(
              loading = false,
              errorMessage = violations[0].message)
            values
          } else {
            vs.copy(loading = false)
          }
        } else if (result.error is DealsListResult) {
            // An empty list here comes from the unknown-location branch of loadDeals.
            if ((result.error as DealsListResult).deals.isEmpty())
            vs.copy(
                    loading = false,
                    showSetting = true,
                    errorMessage = "To view deals near you, we require your permission to access your current location."
            )
          else
            vs.copy(loading = false)
        } else {
          // Any other error payload is treated as a state that should not be reached.
          throw RuntimeException("Unexpected result LCE state")
        }
      }

      else ->
        throw NoWhenBranchMatchedException()
    }
  }
}
