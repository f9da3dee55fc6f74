/*
 * Turns deals screen events into loading, content and error results, then into one-off UI effects
 * and a running view state. actionsToResults shares the event stream and splits it by type in
 * combineEvents. A screen-load event is mapped at once from its own flags. A purchase event starts
 * a repository request that first emits a loading result. resultsToEffects and resultsToStates
 * both read the same result type, which is LceResult<DealsLoadResult>, and are hooks of the
 * MviViewModel base class.
 */
package deals

import android.app.Application
import android.content.Context
import analytics.DealsTracker
import analytics.QualtricsLauncher
import analytics.TopUpLauncher
import app.deals.DealsRepository
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.Deals
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import lce.LceResult
import mvi.MviViewModel

/**
 * ratePlanId, languageId, token, channelName, msisdn and accountNo are passed unchanged to every
 * getDeals request. app and dealsTracker go to the base class.
 */
class DealsViewModel(
        private val app: Application,
        private val ratePlanId: String,
        private val languageId: String,
        private val token: String,
        private val channelName: String,
        private val msisdn: String,
        private val accountNo:String,
        private val dealsRepository: DealsRepository,
        private val topUpNavigator: TopUpLauncher,
        private val qualtricsServeyNavigator: QualtricsLauncher,
        dealsTracker: DealsTracker) : MviViewModel<DealsEvent, FeatureViewState, DealsUiModel, LceResult<DealsLoadResult>>(
        app, dealsTracker) {

    private var dealsEnabled: Boolean = true
    private var dealsErrorMessage: String = ""

    /**
     * Each branch keeps only its own event type and its own transformer. merge interleaves the
     * outputs of both branches in the order they arrive, widened to the common result type.
     */
    private fun combineEvents(events: io.reactivex.Observable<DealsEvent>): Observable<LceResult<DealsLoadResult>> {
        // Built from the current flags but not emitted
        DealsEvent.ScreenLoadEvent(dealsEnabled, dealsErrorMessage)
        return Observable.merge(listOf(
                // Collect all screen load events together
                events.ofType(DealsEvent.ScreenLoadEvent::class.java)
                        .compose(screenLoadTransformer()),
                events.ofType(DealsEvent.PurchaseEvent::class.java)
                        .compose(fetchDealsTransformer(getApplication<Application>()))))
    }

    fun getAccountNo():String{ return this.accountNo }

    fun getQualtricsSurveyNavigator() = qualtricsServeyNavigator

    fun getTopUpNavigator() = topUpNavigator

    /**
     * switchMap drops the request still in flight when a new PurchaseEvent arrives, so only the
     * latest response reaches the results. Each request emits LceLoading first and then its mapped
     * response. subscribeOn runs the repository call on the io scheduler.
     */
    private fun fetchDealsTransformer(context: Context) = ObservableTransformer<DealsEvent.PurchaseEvent, LceResult<DealsLoadResult.LoadFeatureResult>> { upstream ->
        upstream.switchMap { it ->
            dealsRepository.getDeals(context, ratePlanId, languageId, token, channelName, msisdn,accountNo)
                    .subscribeOn(Schedulers.io())
                    .map { it!!.toDealsResult()}
                    .toObservable()
                    .startWith(LceResult.LceLoading<DealsLoadResult.LoadFeatureResult>())
        }
    }

    /**
     * The whole response is wrapped either way. For example, a response with one violation becomes
     * Error, and one with none becomes LceContent.
     */
    private fun ApiResponse<Deals>.toDealsResult(): LceResult<DealsLoadResult.LoadFeatureResult>{
        return if(violations.isNotEmpty())
            LceResult.Error(DealsLoadResult.LoadFeatureResult(this))
        else LceResult.LceContent(DealsLoadResult.LoadFeatureResult(this))
    }

    /**
     * Makes no request and emits exactly one result per event. When dealsEnabled is false, the
     * result is an Error that carries the event's dealsErrorMessage.
     */
    private fun screenLoadTransformer() = ObservableTransformer<DealsEvent.ScreenLoadEvent, LceResult<DealsLoadResult.ScreenLoadResult>>{ upstream ->
        upstream.map {
            when  {
                it.dealsEnabled -> {LceResult.LceContent(DealsLoadResult.ScreenLoadResult(""))}
                else -> {LceResult.Error(DealsLoadResult.ScreenLoadResult(it.dealsErrorMessage))}
            }
        }
    }

    /**
     * publish shares a single upstream subscription between the two ofType branches. Without it,
     * each branch would subscribe to the events separately.
     */
    override fun Observable<DealsEvent>.actionsToResults(): Observable<LceResult<DealsLoadResult>> {
        val events = this
        return events.publish {
            combineEvents(it)
        }
    }

    /**
     * Every LoadFeatureResult content and every error of either kind emits the same
     * EmptyContent("Empty"). Loading and screen-load content emit nothing.
     */
    override fun Observable<LceResult<DealsLoadResult>>.resultsToEffects(): Observable<DealsUiModel> {
        val results = this
        return results
                .filter { it is LceResult.LceContent<*> && it.content is DealsLoadResult.LoadFeatureResult   || it is LceResult.Error<*>}
                .map { DealsUiModel.EmptyContent("Empty") }
    }

    /**
     * scan emits the default FeatureViewState first and then one folded state per result. For
     * example, Loading followed by LoadFeatureResult content gives showSetting false, true, false.
     * An unexpected result type throws, which ends the stream with an error. distinctUntilChanged
     * drops a state equal to the one before it.
     */
    override fun Observable<LceResult<DealsLoadResult>>.resultsToStates(): Observable<FeatureViewState> {
        val results = this
        return results.scan(FeatureViewState(), { vs: FeatureViewState, result -> when (result) {
            is LceResult.LceContent -> when (result.content) {
                is DealsLoadResult.ScreenLoadResult -> {
                    return@scan vs.copy(showSetting = false)
                }
                is DealsLoadResult.LoadFeatureResult -> vs.copy(showSetting = false)
                else -> throw RuntimeException("Unexpected result LCE state")
            }
            is LceResult.LceLoading -> vs.copy(showSetting = true)
            is LceResult.Error -> when(result.error){
                is DealsLoadResult.ScreenLoadResult -> vs.copy(errorMessage = (result.error as DealsLoadResult.ScreenLoadResult).errorMessage, dealsEnabled = false)
                is DealsLoadResult.LoadFeatureResult -> vs.copy(showSetting = false)
                else -> throw RuntimeException("Unexpected result LCE state")
            }
        }}).distinctUntilChanged()
    }

}
