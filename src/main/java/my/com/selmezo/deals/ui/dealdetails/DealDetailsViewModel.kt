/*
 * Drives the deal details screen as an MVI pipeline. UI events are split by type, and each type
 * goes through its own transformer, which either answers at once or calls the voucher repository
 * on the io scheduler. The results are merged into one stream that feeds two outputs: a scan that
 * folds results into a DealDetailsViewState, and a filter and map that turn some results into
 * one-shot DealDetailsEffect values. Repository-backed results start with a loading value, then
 * become content when the response has no violations, or an error that carries the same response
 * otherwise. The only mutable state is the downloaded deal, which is saved on screen load and read
 * later when a refresh event opens the voucher.
 */
package my.com.selmezo.deals.ui.dealdetails


import com.selmezo.mymaxis.R
import android.app.Application

import analytics.DealsTracker
import analytics.TopUpLauncher

import app.deals.VoucherRepository

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import common.DateFormatter
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DownloadedDeal
import my.com.selmezo.deals.ui.dealdetails.DealDetailsEffect.ConfirmPurchase
import my.com.selmezo.deals.ui.dealdetails.DealDetailsEffect.DealDownloadFailed
import my.com.selmezo.deals.ui.dealdetails.DealDetailsEffect.DealDownloaded
import my.com.selmezo.deals.ui.dealdetails.DealDetailsEffect.DealPurchaseFailed
import my.com.selmezo.deals.ui.dealdetails.DealDetailsEffect.DealPurchased
import my.com.selmezo.deals.ui.dealdetails.DealDetailsEffect.ViewVoucher
import my.com.selmezo.deals.ui.dealdetails.DealDetailsResult.ConfirmPurchaseResult
import my.com.selmezo.deals.ui.dealdetails.DealDetailsResult.DownloadDealResult
import my.com.selmezo.deals.ui.dealdetails.DealDetailsResult.DownloadRewardPointsResult
import my.com.selmezo.deals.ui.dealdetails.DealDetailsResult.LoadDealDetailsResult
import my.com.selmezo.deals.ui.dealdetails.DealDetailsResult.PurchaseDealResult
import my.com.selmezo.deals.ui.dealdetails.DealDetailsResult.ScreenLoadResult
import my.com.selmezo.deals.ui.dealdetails.DealDetailsResult.ViewVoucherResult

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import lce.LceResult
import lce.LceResult.Error
import lce.LceResult.LceContent
import lce.LceResult.LceLoading

import mvi.MviViewModel

import dealdetails.DealDetailsViewState

/**
 * The session values (ratePlanId, languageId, token, dealId, channelName, msisdn, accountNo) are
 * passed as request context to the repository calls. languageId is also copied into the view
 * state, and historyDeal is only forwarded into ViewVoucher effects.
 */
class DealDetailsViewModel(private val app: Application,
                           private val ratePlanId: String,
                           private val languageId: String,
                           private val token: String,
                           private val dealId: Int,
                           private val channelName: String,
                           private val msisdn: String,
                           private val accountNo: String,
                           private val historyDeal: Boolean,
                           private val dealDetailsRepository: VoucherRepository,
                           private val launchTopUpNavigator: TopUpLauncher,
                           dealsTracker: DealsTracker
) : MviViewModel<
        DealDetailsEvent,
        DealDetailsViewState,
        DealDetailsEffect,
        LceResult<out DealDetailsResult>
        >(app, dealsTracker) {

    /**
     * Every ScreenLoadEvent overwrites this, including with null, and the RefreshEvent transformer
     * reads it, so it holds whatever the latest screen load supplied.
     */
    private var downloadedDeal: DownloadedDeal? = null

    /**
     * Both labels are resolved once at construction from app resources, so they follow the
     * resources in effect when the view model was created.
     */
    private val pendingLabel = app.getString(R.string.PENDING_LABEL)
    private val readyLabel = app.getString(R.string.READY_LABEL)

    /**
     * Handles BackEvent by downloading the deal and reporting the response as a
     * PurchaseDealResult. switchMap disposes any request still running when another BackEvent
     * arrives, so only the latest event's response reaches the results stream. Each request first
     * emits LceLoading.
     */
    private fun buildPurchaseTransformer(): ObservableTransformer<DealDetailsEvent.BackEvent,
                LceResult<PurchaseDealResult>> =
        ObservableTransformer { actions ->
            actions.switchMap { purchaseEvent ->
                dealDetailsRepository
                    .downloadDeal(
                        app,
                        ratePlanId,
                        languageId,
                        token,
                        app.getString(R.string.SOURCE_TYPE),
                        channelName,
                        msisdn,
                        accountNo,
                        dealId)
                    .subscribeOn(Schedulers.io())
                    .map { lst ->
                        if (lst.violations.isEmpty()) {
                                // Only a response with no violations sets the pending points
                                // update flag; failed responses leave that flag untouched.
                                tracker.setPendingPointsUpdate(app, true)
                            // The casts widen each branch to LceResult so that map and startWith
                            // agree on one element type.
                            LceContent(PurchaseDealResult(lst)) as LceResult<PurchaseDealResult>
                        } else {
                            // Error is only built when violations is non-empty, which is what lets
                            // the state and effect reducers read violations[0] without a bounds
                            // check.
                            Error(PurchaseDealResult(lst)) as LceResult<PurchaseDealResult>
                        }
                    }
                    .toObservable()
                    .startWith(LceLoading<PurchaseDealResult>() as LceResult<PurchaseDealResult>)

            }
        }

    /**
     * Handles ScreenLoadEvent synchronously, with no loading step. It stores the event's
     * downloaded deal for later RefreshEvents and reports whether none was given.
     */
    private fun buildDownloadStatusTransformer(): ObservableTransformer<DealDetailsEvent.ScreenLoadEvent,
            LceResult<ScreenLoadResult>> =
        ObservableTransformer { actions ->
            actions.map { screenLoadEvent ->
                downloadedDeal = screenLoadEvent.downloadedDeal
                // This is true when the screen loaded without a downloaded deal. resultsToStates
                // turns true into pendingLabel and false into readyLabel.
                val noDownload = downloadedDeal == null
                LceContent(ScreenLoadResult(noDownload)) as LceResult<ScreenLoadResult>
            }
        }

    /**
     * Handles RefreshEvent by emitting the deal saved from the last ScreenLoadEvent as a
     * ViewVoucherResult, which becomes a ViewVoucher effect. It needs an earlier screen load with
     * a non-null deal, otherwise the !! throws inside the stream.
     */
    private fun buildOpenDealTransformer(): ObservableTransformer<DealDetailsEvent.RefreshEvent,
                LceResult<ViewVoucherResult>> =
        ObservableTransformer { actions ->
            actions.map { openDealEvent ->
                LceContent(ViewVoucherResult(downloadedDeal!!)) as LceResult<ViewVoucherResult>
            }
        }

    /**
     * Handles ConfirmPurchaseEvent without any repository call. The event's price is wrapped at
     * once so resultsToEffects can raise a ConfirmPurchase effect with it.
     */
    private fun buildLaunchTopUpTransformer(): ObservableTransformer<DealDetailsEvent.ConfirmPurchaseEvent,
                LceResult<ConfirmPurchaseResult>> =
        ObservableTransformer { actions ->
    actions.switchMap { purchaseEvent ->
        Observable.just(LceContent(ConfirmPurchaseResult(purchaseEvent.price)) as LceResult<ConfirmPurchaseResult>)
        }
    }

    /**
     * Handles RetryEvent with the same downloadDeal request as the BackEvent path, but wraps the
     * response as DownloadDealResult. Success therefore raises DealDownloaded, and a failure can
     * set downloadError in the state, instead of producing the purchase outcomes.
     */
    private fun buildRewardsTransformer(): ObservableTransformer<DealDetailsEvent.RetryEvent,
                LceResult<DownloadDealResult>> =
        ObservableTransformer { actions ->
            actions.switchMap { purchaseEvent ->
                dealDetailsRepository
                    .downloadDeal(
                        app,
                        ratePlanId,
                        languageId,
                        token,
                        app.getString(R.string.SOURCE_TYPE),
                        channelName,
                        msisdn,
                        accountNo,
                        dealId)
                    .subscribeOn(Schedulers.io())
                    .map { lst ->
                        if (lst.violations.isEmpty()) {
                            // Sets the same pending points flag as the BackEvent path, here
                            // through the application context.
                            tracker.setPendingPointsUpdate(
                                app.applicationContext,
                                true
                            )
                            LceContent(DownloadDealResult(lst)) as LceResult<DownloadDealResult>
                        } else {
                            Error(DownloadDealResult(lst)) as LceResult<DownloadDealResult>
                        }
                    }
                    .toObservable()
                    .startWith(LceLoading<DownloadDealResult>() as LceResult<DownloadDealResult>)
            }
    }

    /**
     * Handles DismissEvent by fetching the reward points balance. Unlike the download paths, it
     * sends no dealId and sets no pending flag. Its content only changes state, because
     * resultsToEffects filters out DownloadRewardPointsResult content.
     */
    private fun buildRedeemTransformer(): ObservableTransformer<DealDetailsEvent.DismissEvent,
                LceResult<DownloadRewardPointsResult>> =
    ObservableTransformer { actions ->
        actions.switchMap { dismissEvent ->
            dealDetailsRepository
                .getRewardsPoints(ratePlanId,
                    languageId,
                    token,
                    channelName,
                    msisdn,
                    accountNo)
                .subscribeOn(Schedulers.io())
                .map { lt ->
                    if (lt.violations.isEmpty()) {
                        LceContent(DownloadRewardPointsResult(lt)) as LceResult<DownloadRewardPointsResult>
                    } else {
                        Error(DownloadRewardPointsResult(lt)) as LceResult<DownloadRewardPointsResult>
                    }
                }
                .toObservable()
                    .startWith(LceLoading<DownloadRewardPointsResult>() as LceResult<DownloadRewardPointsResult>)
        }
    }

    /**
     * Handles LoadDealDetailsEvent by fetching the deal's details. A successful response fills
     * most of the view state in resultsToStates, and its content raises no effect.
     */
    private fun buildPointsTransformer(): ObservableTransformer<DealDetailsEvent.LoadDealDetailsEvent,
    LceResult<LoadDealDetailsResult>> =
        ObservableTransformer{ actions ->
            actions.switchMap { pointsEvent ->
                dealDetailsRepository
                    .getDealDetails(
                        app,
                        ratePlanId,
                        languageId,
                        token,
                        dealId,
                        channelName,
                        msisdn,
                        accountNo
                    )
                    .subscribeOn(Schedulers.io())
                    .map { lt ->
                            if (lt.violations.isEmpty()) {
                                LceContent(LoadDealDetailsResult(lt)) as LceResult<LoadDealDetailsResult>
                            } else {
                                Error(LoadDealDetailsResult(lt)) as LceResult<LoadDealDetailsResult>
                            }
                        }
                    .toObservable()
                    .startWith(LceLoading<LoadDealDetailsResult>() as LceResult<LoadDealDetailsResult>)
            }
        }

    fun getChannelName(): String{
        return channelName
    }

    /**
     * These are synchronous lookups delegated straight to the repository, outside the event stream
     * and with no scheduler change.
     */
    fun getDeal(dealId: Int): Deals.Deal? {
        return dealDetailsRepository.getDeal(dealId)
    }

    fun getDealsByCategories(categories: List<Int>): List<String> {
        return dealDetailsRepository.getCategoryNames(categories)
    }

    /**
     * publish shares one subscription to the event stream among the seven ofType branches. Each
     * event is therefore handed only to the transformer for its type, and events of any other type
     * are dropped. The merged output interleaves results in the order they arrive.
     */
    override fun Observable<DealDetailsEvent>.actionsToResults(): Observable<LceResult<out DealDetailsResult>> = publish { o ->
        Observable.merge(listOf(
            o.ofType(DealDetailsEvent.ScreenLoadEvent::class.java).compose(buildDownloadStatusTransformer()),
            o.ofType(my.com.selmezo.deals.ui.dealdetails.DealDetailsEvent.LoadDealDetailsEvent::class.java)
                .compose(buildPointsTransformer()),
            o.ofType(my.com.selmezo.deals.ui.dealdetails.DealDetailsEvent.RetryEvent::class.java)
                .compose(buildRewardsTransformer()),
            o.ofType(DealDetailsEvent.BackEvent::class.java).compose(buildPurchaseTransformer()),
            o.ofType(DealDetailsEvent.ConfirmPurchaseEvent::class.java)
                .compose(buildLaunchTopUpTransformer()),
            o.ofType(my.com.selmezo.deals.ui.dealdetails.DealDetailsEvent.DismissEvent::class.java)
                .compose(buildRedeemTransformer()),
            o.ofType(DealDetailsEvent.RefreshEvent::class.java).compose(buildOpenDealTransformer())
        ))
    }

    /**
     * Only content of download, confirm, purchase and view-voucher results passes the filter, plus
     * every error. Download and purchase errors become failure effects that carry the first
     * violation's message. For example, a failed BackEvent download yields DealPurchaseFailed with
     * violations[0].message.
     */
    override fun Observable<LceResult<out DealDetailsResult>>.resultsToEffects(): Observable<DealDetailsEffect> =
        this
            .filter { result ->
                when (result) {
                    is LceContent -> when {
                        result.content is DownloadDealResult -> true
                        result.content is ConfirmPurchaseResult -> true
                        result.content is PurchaseDealResult -> true
                        result.content is ViewVoucherResult -> true
                        else -> false
                    }
                    is Error -> true
                    else -> false
                }
            }
            .map { result ->
                when (result) {
                    is LceContent -> when (val dealResultState = result.content) {
                        is DownloadDealResult-> DealDownloaded(
                            dealResultState.dealTransaction
                        )
                        is ConfirmPurchaseResult-> ConfirmPurchase(
                            dealResultState.price)
                        is PurchaseDealResult-> DealPurchased(
                            dealResultState.dealTransaction
                        )
                        is ViewVoucherResult-> ViewVoucher(
                            dealResultState.downloadedDeal,
                            historyDeal
                        )
                        else -> throw RuntimeException("Unexpected result LCE state to view effect. Filter it")
                    }
                    is Error -> when (val dealResultState = result.error) {
                        is DownloadDealResult -> DealDownloadFailed(dealResultState.dealTransaction.violations[0].message)
                        is PurchaseDealResult -> DealPurchaseFailed(dealResultState.dealTransaction.violations[0].message)
                        else -> throw RuntimeException("Unexpected result LCE state to view effect. Filter it")
                    }
                    else -> throw RuntimeException("Unexpected result LCE state to view effect. Filter it")
                }
            }

    /**
     * Folds every result into the view state. scan emits the initial empty state first, then one
     * state per result. Each state copies the previous one, so any field a branch does not name
     * carries over.
     */
    override fun Observable<LceResult<out DealDetailsResult>>.resultsToStates(): Observable<DealDetailsViewState> {
        val initialState = DealDetailsViewState()
        return scan(initialState) { viewState, result ->
            when (result) {
                is LceContent -> when (val dealResultState = result.content) {
                    is ScreenLoadResult -> {
                        // Example: a ScreenLoadEvent with a null deal gives true here, so the
                        // button shows pendingLabel.
                        val buttonText = if (dealResultState.downloadedDeal) pendingLabel else readyLabel
                        viewState.copy(loading = false,
                            languageId = languageId,
                            errorMessage = "",
                            buttonText = buttonText)
                    }
                    is ConfirmPurchaseResult -> {
                        // Clears the title. The price travels through the ConfirmPurchase effect
                        // rather than through the state.
                        viewState.copy(loading = false, title = "")
                    }
                    is LoadDealDetailsResult -> {
                        // Success only checks violations, so responseData must be non-null here or
                        // the !! throws inside the scan.
                        val dealDetail = dealResultState.dealDetail.responseData!!
                        // Copies the deal's display and pricing fields into the state and formats
                        // its end date into timeLeft with DateFormatter.
                        viewState.copy(loading = false,
                            title = dealDetail.name,
                            about = dealDetail.about,
                            imageUrl = dealDetail.imageUrl,
                            description = dealDetail.description,
                            languageId = languageId,
                            locations = dealDetail.locations,
                            phone = dealDetail.contactNo,
                            timeLeft = DateFormatter.format(app, dealDetail.endDate),
                            termsAndConditions = dealDetail.tnc,
                            website = dealDetail.website,
                            errorMessage = "",
                            dealRewardsPoints = dealDetail.rewardPoint,
                            retailprice = dealDetail.retailprice,
                            price = dealDetail.price,
                            voucherthreshold = dealDetail.voucherthreshold)
                    }
                    is DownloadDealResult -> {
                        // Download and purchase successes only clear errors in the state. Their
                        // transaction reaches the UI through the DealDownloaded and DealPurchased
                        // effects.
                        viewState.copy(loading = false, errorMessage = "")
                    }
                    is PurchaseDealResult -> {
                        viewState.copy(loading = false, errorMessage = "")
                    }
                    is ViewVoucherResult -> {
                        viewState.copy(loading = false,
                            errorMessage = "")
                    }
                    is DownloadRewardPointsResult -> {
                        // The fetched balance replaces rewardPoints, with the same non-null
                        // requirement on responseData.
                        viewState.copy(loading = false,
                            errorMessage = "",
                            rewardPoints = dealResultState.rewardPoints.responseData!!)
                    }
                }

                is LceLoading -> viewState.copy(loading = false, errorMessage = "")

                is Error -> when (val dealResultState = result.error) {
                    // Violation code 900 shows the generic error text instead of the server message
                    is PurchaseDealResult -> {
                        // Example: any violation code other than 900 shows that violation's own
                        // message, while code 900 shows the DEFAULT_ERROR string.
                        val defaultError = (dealResultState.dealTransaction.violations[0].code != 900)
                        if (defaultError)
                            viewState.copy(
                                loading = false,
                                errorMessage = dealResultState.dealTransaction.violations[0].message
                            )
                        else
                            viewState.copy(
                                loading = false,
                                errorMessage = app.getString(R.string.DEFAULT_ERROR)
                            )
                    }
                    is DownloadDealResult -> {
                        // Unlike the purchase case, a download failure with a code other than 900
                        // also sets downloadError. The 900 branch leaves downloadError as it was.
                        val defaultError = dealResultState.dealTransaction.violations[0].code != 900
                        if (defaultError)
                            viewState.copy(
                                loading = false,
                                errorMessage = dealResultState.dealTransaction.violations[0].message,
                                downloadError = true,
                            )
                        else {
                            viewState.copy(
                                loading = false,
                                errorMessage = app.getString(R.string.DEFAULT_ERROR)
                            )
                        }
                    }
                    is LoadDealDetailsResult -> {
                        // For detail loading, code 900 clears the message instead of showing
                        // DEFAULT_ERROR. Other codes show the server message and reset
                        // downloadError to false.
                        val defaultError = dealResultState.dealDetail.violations[0].code != 900
                        if (defaultError) {
                            viewState.copy(
                                loading = false,
                                errorMessage = dealResultState.dealDetail.violations[0].message,
                                downloadError = false
                            )
                        } else {
                            viewState.copy(loading = false, errorMessage = "")
                        }
                    }
                    is DownloadRewardPointsResult -> {
                        // A failed points fetch only clears the error message, leaving the
                        // previous rewardPoints in place.
                        viewState.copy(loading = false, errorMessage = "")
                    }
                    else -> throw RuntimeException("Unexpected result LCE state")
                }
            }
        }
    }
}
