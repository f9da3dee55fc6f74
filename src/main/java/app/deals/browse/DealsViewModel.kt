/*
 * Turns deals screen states into loading, content and error results, then folds them into one view
 * state and into one-shot effects. actionsToResults maps ErrorState to a message result and
 * IdleState to a network fetch with an offline check. It also injects one LoadingState that loads
 * deals behind a loader. reduceState builds the feature, category and personalized sections, and
 * resultsToEffects turns errors into a toast. Both loads run on the io scheduler, and a newer
 * state cancels the load still running.
 */
package app.deals.browse


import com.selmezo.mymaxis.R
import android.app.Application
import android.content.Context
import analytics.DealsTracker
import common.isNetworkAvailable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import lce.LceResult
import mvi.MviViewModel
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DealSection
import my.com.selmezo.deals.data.model.Deals
import app.deals.DealsRepository
import io.reactivex.schedulers.Schedulers
/**
 * Constructor values go unchanged into each repository call; ratePlanId also picks the features,
 * deals and categories that are kept.
 */
class DealsViewModel(
    private val app: Application,
    private val ratePlanId: String,
    private val languageId: String,
    private val token: String,
    private val channelName: String,
    private val msisdn: String,
    private val accountNo: String,
    private val retePlan: String,
    private val dealsRepository: DealsRepository,
    dealsTracker: DealsTracker,
) : MviViewModel<DealsScreenState, DealsFeatureViewState, DealsEffect, LceResult<out DealsResult>>(app, dealsTracker) {

    private val failureMessage = app.getString(R.string.failureMessage)
    /**
     * Written only inside reduceState: true when the latest deals response had no feature
     * sections, or when a personalized reply had no ids while deals were loaded.
     */
    private var lastPageEmpty = false
    /**
     * Put on the violation built for the offline case; reduceState raises no screen error for this
     * code, though the toast still shows its message.
     */
    private val defaultErrorCode: Int = 900

    override fun Observable<DealsScreenState>.actionsToResults(): Observable<LceResult<out DealsResult>> {
        // publish lets both ofType branches share one upstream subscription; the LoadingState
        // branch ignores incoming states and runs once per subscription.
        return publish { shared ->
            Observable.merge(
                shared.ofType(DealsScreenState.ErrorState::class.java).compose(createTrackTransformer()),
                shared.ofType(DealsScreenState.IdleState::class.java).compose(createFetchTransformer(app)),
                Observable.just(DealsScreenState.LoadingState).compose(createPersonalizeTransformer(app))
            )
        }
    }

    override fun Observable<LceResult<out DealsResult>>.resultsToEffects(): Observable<DealsEffect> {
        // Errors become a toast with their first violation's message; deals-response contents pass
        // as NoneEffect, while message contents and loading results never produce an effect.
        return filter { isResultHandled(it) }.map { toErrorMessage(it) }
    }

    override fun Observable<LceResult<out DealsResult>>.resultsToStates(): Observable<DealsFeatureViewState> {
        // Each result is folded into the previous state, starting from the default
        // DealsFeatureViewState; equal consecutive states are dropped.
        return scan(DealsFeatureViewState()) { vs, result -> reduceState(vs, result) }
                .distinctUntilChanged()
    }

    /**
     * Only when ratePlanId is exactly "NON-MOC" are categories dropped whose name contains the
     * fixed marker text, matched case-sensitively; any other plan gets the list unchanged.
     */
    private fun filterMocCategories(categories: List<Deals.Category>) : List<Deals.Category> {
        if (ratePlanId == "NON-MOC") {
            val filteredCategories = categories.filter { !it.name.contains("MaxisONE") }

            return filteredCategories
        }

        return categories
    }

    fun resolveCategories(categories: List<Int>) = dealsRepository.getTopCategoryNames(categories)

    private fun createFetchTransformer(context: Context): ObservableTransformer<DealsScreenState.IdleState, LceResult<DealsResult.DealsResponseResult>> {
        return ObservableTransformer { action ->
            action.switchMap {
                when {
                    // Offline, no request is made: an Error is built from a "fail" response with
                    // one violation carrying defaultErrorCode. The toast then shows the no-network
                    // text, while reduceState only hides the loader.
                    !context.isNetworkAvailable() -> ApiResponse<Any>(null, "fail",
                            listOf(ApiResponse.Violation("", defaultErrorCode, context.getString(R.string.noNetworkMessage)))).let { response ->
                        DealsResult.DealsResponseResult(response).let { result ->
                            Observable.just(LceResult.Error(result))
                        }
                    }
                    else -> {
                        dealsRepository.fetchDealsFromNetwork(context, ratePlanId, languageId, token, channelName, msisdn, accountNo)
                                .subscribeOn(Schedulers.io())
                                .map {
                                    when {
                                        // Any violation makes the response an error even if it
                                        // also carries data; only a response with no violations
                                        // counts as content.
                                        it!!.violations.isNotEmpty() -> LceResult.Error(DealsResult.DealsResponseResult(it))
                                        else -> LceResult.LceContent(DealsResult.DealsResponseResult(it))
                                    }
                                }.toObservable()
                    }
                }
            }
        }
    }

    private fun createPersonalizeTransformer(context: Context): ObservableTransformer<DealsScreenState.LoadingState, LceResult<DealsResult.DealsResponseResult>> {
        return ObservableTransformer { action ->
            action.switchMap {
                // Runs for the single injected LoadingState; startWith emits LceLoading first, so
                // the loader shows before the io-thread request answers.
                dealsRepository
                        .getDeals(context, ratePlanId, languageId, token, channelName, msisdn, accountNo)
                        .subscribeOn(Schedulers.io())
                        .map {
                            when {
                                it!!.violations.isNotEmpty() -> LceResult.Error(DealsResult.DealsResponseResult(it))
                                else -> LceResult.LceContent(DealsResult.DealsResponseResult(it))
                            }
                        }.toObservable().startWith(LceResult.LceLoading())
            }
        }
    }

    private fun createTrackTransformer(): ObservableTransformer<DealsScreenState.ErrorState, LceResult<DealsResult.MessageResult>> {
        return ObservableTransformer { action ->
            action.map {
                // The empty message is never read by reduceState; this content only clears the
                // loader and isResultHandled keeps it out of effects.
                LceResult.LceContent(DealsResult.MessageResult(""))
            }
        }
    }

    /**
     * Keeps the available deals whose id is listed, in id order, then strips any deal found in a
     * feature section. Example: ids [5, 2], available ids 2, 3 and 5, deal 2 featured gives [deal
     * 5]. A repeated id adds its deal twice; an empty input gives an empty list.
     */
    private fun personalizeDeals(availableDeals: List<Deals.Deal>, personalizedDealIds: List<Int>, featureDeals: List<DealSection>): List<Deals.Deal> {
        val personalizedDeals: MutableList<Deals.Deal> = mutableListOf()

        fun personalizeAndRemoveFeatureDeals() : List<Deals.Deal> {
            val featureDealsItem: MutableList<Deals.Deal> = mutableListOf()

            featureDeals.forEach { dealSection ->
                dealSection.deals.forEach { deal ->
                    featureDealsItem.add(deal)
                }
            }

            // removeAll compares by equality and removes every copy, so no featured deal stays in
            // the list.
            personalizedDeals.removeAll(featureDealsItem)

            return personalizedDeals
        }


        when {
            (availableDeals.isEmpty() || personalizedDealIds.isEmpty()) -> {
                return personalizeAndRemoveFeatureDeals()
            }
            else -> {
                personalizedDealIds.forEach { dealId ->
                    for (deal in availableDeals) {
                        if (dealId == deal.id) {
                            personalizedDeals.add(deal)
                        }
                    }
                }

                return personalizeAndRemoveFeatureDeals()
            }
        }
    }

    /**
     * True for deals-response contents and for every error; message contents and loading results
     * are filtered out.
     */
    private fun isResultHandled(it: LceResult<out DealsResult>) = (it is LceResult.LceContent
            && it.content is DealsResult.DealsResponseResult) || it is LceResult.Error<out DealsResult>

    private fun toErrorMessage(result: LceResult<out DealsResult>): DealsEffect {
        return when (result) {
            is LceResult.Error<out DealsResult> -> {
                when (result.error) {
                    is DealsResult.DealsResponseResult -> {
                        // In the shown transformers an error response always carries at least one
                        // violation.
                        DealsEffect.ToastEffect(result.error.response.violations[0].message)
                    }
                    else -> DealsEffect.NoneEffect
                }
            }
            else -> DealsEffect.NoneEffect
        }
    }

    private fun reduceState(vs: DealsFeatureViewState, result: LceResult<out DealsResult>) : DealsFeatureViewState {
        return when (result) {
            is LceResult.LceContent -> {
                when (val dealsResult = result.content) {
                    //hide loader
                    is DealsResult.MessageResult -> vs.copy(loading = false)
                    is DealsResult.DealsResponseResult -> {
                        val deals = dealsResult.response.responseData as Deals //should not be null
                        val featureList = arrayListOf<DealSection>().also {
                            it.addAll(deals.availableFeature(ratePlanId))
                        }

                        lastPageEmpty = featureList.isEmpty()
                        // personalizedDeals is left as it was; only features, categories,
                        // available deals and the loader change.
                        vs.copy(loading = false,
                            feature = featureList,
                            categories = filterMocCategories(deals.categories),
                            availableDeals = deals.availableDeals(ratePlanId),
                            channelName = channelName)
                    }
                    is DealsResult.PersonalizedResult -> {
                        val personalizedDeals = dealsResult.response.responseData as Deals.Personalized
                        val name = personalizedDeals.name
                        val dealIds = personalizedDeals.deals
                        val item = arrayListOf<DealSection>()

                        // A personalized section is built only after a deals response has filled
                        // availableDeals; otherwise personalizedDeals becomes empty and
                        // lastPageEmpty is untouched.
                        if (vs.availableDeals.isNotEmpty()) {
                            lastPageEmpty = dealIds.isEmpty()
                            item.add(DealSection(true, 0, name, personalizeDeals(vs.availableDeals, dealIds, vs.feature), ""))
                        }
                        // loading is kept, so this result neither shows nor hides the loader.
                        vs.copy(loading = vs.loading, personalizedDeals = item, channelName = channelName)
                    }
                }
            }

            //show loader
            is LceResult.LceLoading -> vs.copy(loading = true)
            is LceResult.Error -> {
                when (val dealsResult = result.error) {
                    is DealsResult.MessageResult -> vs.copy(dealsErrorMessage = dealsResult.message, dealsEnabled = false)
                    is DealsResult.DealsResponseResult -> {
                        //hide loader; show the error only if it is not the default error code and no features are loaded
                        val test = dealsResult.response.violations[0].code != defaultErrorCode && vs.feature.isEmpty()
                        val errorMessage = dealsResult.response.violations[0].message
                        val condition = test

                        // Example: offline, code 900, only the loader is hidden. A violation with
                        // another code before any feature loads sets errorMessage and disables
                        // deals; the same violation after features are shown just hides the
                        // loader.
                        if (condition) vs.copy(loading = false, errorMessage = errorMessage, dealsEnabled = false) else vs.copy(loading = false)
                    }
                    is DealsResult.PersonalizedResult -> {
                        //hide loader
                        vs.copy(loading = false)
                    }
                }
            }
        }
    }
}
