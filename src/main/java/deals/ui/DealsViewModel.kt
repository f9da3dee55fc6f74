/*
 * Turns deals screen events into view states through an event, result and state pipeline. The
 * shared event stream is split by type: the downloaded and history requests call the repository on
 * the IO scheduler, and each response becomes an LCE content or error result depending on whether
 * it has violations. A scan folds these results into MyDealsViewState, starting from a default
 * state. While doing so it sorts downloaded deals into unpurchased and purchased lists and fills
 * in empty-list messages. Downloaded content and every error also emit a no-op side effect.
 */
package deals.ui


import com.selmezo.mymaxis.R
import analytics.DealsTracker
import android.app.Application
import android.content.Context
import app.deals.DealsRepository
import deals.TabListener
import deals.ui.DealsEvent.LoadDownloadedDealsEvent
import deals.ui.DealsEvent.LoadHistoryDealsEvent
import deals.ui.DealsEvent.ScreenInitEvent
import deals.ui.DealsResult.LoadDownloadedDealsResult
import deals.ui.DealsResult.LoadHistoryDealsResult
import deals.ui.DealsResult.ScreenLoadResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DownloadedDeal
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import lce.LceResult
import mvi.MviViewModel

class DealsViewModel(
    private val app: Application,
    private val ratePlanId: String,
    private val languageId: String,
    private val token: String,
    private val channelName: String,
    private val msisdn: String,
    private val accountNo: String,
    private val dealsRepository: DealsRepository,
    tracker: DealsTracker
) : MviViewModel<DealsEvent, MyDealsViewState, DealsSideEffect, LceResult<DealsResult>>(app, tracker) {


    /**
     * Both empty-list messages are read from app resources once, at construction, and then reused
     * for every result.
     */
    private val emptyDownloadedMessage: String = app.getString(R.string.emptyDownloadedDeals)

    private val emptyHistoryMessage: String = app.getString(R.string.emptyHistoryDeals)

    private var pageState: TabListener? = null

    /**
     * This flag is rewritten on every downloaded content result: true when that response's list is
     * empty, false otherwise.
     */
    private var downloadedEmpty = false

    /**
     * Passes the lookup straight to the repository; the result is null when the repository returns
     * none.
     */
    fun getDeal(id: Int): Deals.Deal? {
        return dealsRepository.getDealById(id)
    }
 /**
  * Passes the category ids to the repository and returns the names it gives back.
  */
 fun getDealsByCategories(categories: List<Int>) : List<String> = dealsRepository.getTopCategoryNames(categories)

    /**
     * Each branch filters the same published stream by event class, so one upstream subscription
     * feeds all three transformers. The merged results interleave in the order they are emitted.
     */
    private fun mergeEvents(events: Observable<DealsEvent>): ObservableSource<LceResult<DealsResult>> {
        return Observable.merge(
            listOf(
                events.ofType(ScreenInitEvent::class.java).compose(screenLoadTransformer()),
                events.ofType(LoadDownloadedDealsEvent::class.java).compose(downloadedDealsTransformer(app)),
                events.ofType(LoadHistoryDealsEvent::class.java).compose(historyDealsTransformer(app)),
            )
        )
    }

    private fun downloadedDealsTransformer(context:Context): ObservableTransformer<LoadDownloadedDealsEvent, LceResult<LoadDownloadedDealsResult>> = ObservableTransformer { downloadedDealsUpstream(it,context) }

    /**
     * switchMap drops an in-flight request when a newer load event arrives, so two quick loads
     * yield only the second response.
     */
    private fun downloadedDealsUpstream( upstream: Observable<LoadDownloadedDealsEvent>, context:Context) = upstream.switchMap { fetchDownloadedDeals(context) }

    /**
     * The repository call is subscribed on the IO scheduler; its single response is mapped to a
     * result and then exposed as an Observable for the merge.
     */
    private fun fetchDownloadedDeals( context:Context) : Observable<LceResult<LoadDownloadedDealsResult>> =
        dealsRepository.getDownloadedDeals(context,ratePlanId, languageId,channelName,msisdn,accountNo,token)
            .subscribeOn(Schedulers.io())
            .map { apiResponse -> toDownloadedDealsResult(apiResponse) }
            .toObservable()


    /**
     * Any violation makes the result an Error, even if response data is also present. The full
     * response is kept in both cases, so the reducer can read either the violations or the data.
     */
    private fun toDownloadedDealsResult(response: ApiResponse<List<DownloadedDeal>>) : LceResult<LoadDownloadedDealsResult> {
        if (response.violations.isNotEmpty()) {
            return LceResult.Error(LoadDownloadedDealsResult(response))
        } else {
            return LceResult.LceContent(LoadDownloadedDealsResult(response))
        }
    }

    private fun historyDealsTransformer(context:Context): ObservableTransformer<LoadHistoryDealsEvent, LceResult<LoadHistoryDealsResult>> = ObservableTransformer { historyDealsUpstream(it,context) }

    /**
     * History loads are handled the same way: a newer event cancels the pending fetch.
     */
    private fun historyDealsUpstream( upstream: Observable<LoadHistoryDealsEvent>, context:Context) = upstream.switchMap { fetchHistoryDeals(context) }

    private fun screenLoadTransformer() = ObservableTransformer<ScreenInitEvent,LceResult<ScreenLoadResult>> { screenLoadUpstream(it) }

    private fun screenLoadUpstream(upstream: Observable<ScreenInitEvent>) = upstream.map { toScreenLoadResult(it) }

    /**
     * A screen init event always yields content with an empty message and never an Error.
     */
    private fun toScreenLoadResult(event: ScreenInitEvent): LceResult<ScreenLoadResult> {
        return LceResult.LceContent(ScreenLoadResult(""))
    }

    private fun fetchHistoryDeals( context:Context) : Observable<LceResult<LoadHistoryDealsResult>> =
        dealsRepository.getHistoryDeals(context,ratePlanId, languageId,channelName,msisdn,accountNo,token)
            .subscribeOn(Schedulers.io())
            .map { apiResponse -> toHistoryDealsResult(apiResponse) }
            .toObservable()


    private fun toHistoryDealsResult(response: ApiResponse<List<DownloadedDeal>>) : LceResult<LoadHistoryDealsResult> {
        if (response.violations.isNotEmpty()) {
            return LceResult.Error(LoadHistoryDealsResult(response))
        } else {
            return LceResult.LceContent(LoadHistoryDealsResult(response))
        }
    }

    /**
     * publish shares a single subscription to this event stream among the three branches built in
     * mergeEvents.
     */
    override fun Observable<DealsEvent>.actionsToResults(): Observable<LceResult<DealsResult>> {
        return publish(::mergeEvents)
    }

    override fun Observable<LceResult<DealsResult>>.resultsToStates(): Observable<MyDealsViewState> {
        // scan emits a new state for every result, each derived from the previous one.
        // distinctUntilChanged then drops any state equal to the one just emitted.
        return scan(MyDealsViewState()) { vs, result ->
            when (result) {
                is LceResult.LceContent -> when (result.content) {
                    is LoadDownloadedDealsResult -> {
                        val responseData = result.content.downloadedDeals.responseData
                        val downloadedDeals = mutableListOf<DownloadedDeal>()
                        val purchasedDeals = mutableListOf<DownloadedDeal>()
                        // The !! requires non-null response data for content results and throws
                        // otherwise. An empty list sets the empty message as the tab error, and
                        // any deals clear it.
                        val error = if (responseData!!.isEmpty()) {
                            downloadedEmpty = true
                            emptyDownloadedMessage
                        } else {
                            downloadedEmpty = false
                            ""
                        }
                        if (pageState?.selectedTab == 1 && downloadedEmpty) {
                            tracker.trackScreen("Deals - Downloaded Empty")
                        }
                        // deals that already have a purchase transaction are listed as purchased
                        responseData.forEach {
                            // For example, three deals where one has a transaction id yield two
                            // downloaded deals and one purchased deal.
                            if (it.dealVoucherPurchaseTransactionId == null) {
                                downloadedDeals.add(it)
                            } else {
                                purchasedDeals.add(it)
                            }
                        }
                        // Both lists replace the earlier ones wholesale instead of being appended
                        // to.
                        vs.copy( loading = false, downloadedDeals = downloadedDeals, purchasedDeals = purchasedDeals, downloadedDealsError = error)
                    }
                    is LoadHistoryDealsResult -> {
                        // The history list is copied into a new mutable list; an empty list sets
                        // the history empty message, and otherwise the error is cleared.
                        val responseData = result.content.historyDeals.responseData!!
                        vs.copy( loading = false, historyDeals = responseData.toMutableList(), historyDealsError = if (responseData.isEmpty()) emptyHistoryMessage else "")
                    }
                    is ScreenLoadResult -> vs.copy( loading = false, downloadedDealsError = emptyDownloadedMessage)
                }
                is LceResult.LceLoading -> vs.copy( loading = true )
                is LceResult.Error -> when (result.error) {
                    is LoadDownloadedDealsResult -> {
                        // Only the first violation is checked; an Error result always carries at
                        // least one violation. Code 900, or deals already on screen, only clears
                        // loading. Any other code on an empty list shows the violation message.
                        val violation = result.error.downloadedDeals.violations[0]
                        if (violation.code == 900 || vs.downloadedDeals.isNotEmpty()) {
                            vs.copy( loading = false)
                        } else {
                            vs.copy( loading = false, errorMessage = violation.message)
                        }
                    }
                    is LoadHistoryDealsResult -> {
                        // The history error follows the same rule, checked against the history
                        // list already on screen.
                        val violation = result.error.historyDeals.violations[0]
                        if (violation.code == 900 || vs.historyDeals.isNotEmpty()) {
                            vs.copy( loading = false)
                        } else {
                            vs.copy( loading = false, errorMessage = violation.message)
                        }
                    }
                    is ScreenLoadResult ->  vs.copy(dealsErrorMessage = result.error.errorMessage, dealsEnabled = false)
                    else -> throw RuntimeException("Unexpected result LCE state")
                }
            }
        }.distinctUntilChanged()

    }

    override fun Observable<LceResult<DealsResult>>.resultsToEffects(): Observable<DealsSideEffect> {
        // && binds tighter than ||, so this lets through downloaded content results and errors of
        // any kind.
        return filter { it is LceResult.LceContent && it.content is LoadDownloadedDealsResult || it is LceResult.Error }
            .map { toNoOpEffect(it) }
    }

    /**
     * The result is ignored; every result that passes the filter maps to the same no-op effect.
     */
    private fun toNoOpEffect( results: LceResult<DealsResult>) : DealsSideEffect {
        return DealsSideEffect.NoOpEffect
    }
}
