/*
 * Turns user actions into screen state for voucher details: actions are split by type into a load
 * path and a redeem path, and their LceResult values are folded into one VoucherDetailsViewState.
 * The load path reads the deal given to setDeal, so setDeal must run before a LoadAction arrives
 * if the screen is to show a code. The redeem path calls the repository on the IO scheduler. The
 * reducer also sends tracking events while it builds each state.
 */
package app.voucher


import com.selmezo.mymaxis.R
import android.app.Application
import analytics.DealsTracker
import app.deals.CachedDealsRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DealTransaction
import my.com.selmezo.deals.data.model.DownloadedDeal
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import lce.LceResult
import mvi.MviViewModel

class VoucherDetailsViewModel(
    private val application: Application,
    private val ratePlanId: String,
    private val languageId: String,
    private val token: String,
    private val channelName: String,
    private val msisdn: String,
    private val accountNo: String,
    private val historyDeal: Boolean,
    private val voucherRepository: CachedDealsRepository,
    dealsTracker: DealsTracker
) : MviViewModel<VoucherAction, VoucherDetailsViewState, Any, LceResult<VoucherResult>>(application, dealsTracker) {


    /**
     * Labels are resolved once, at construction, and reused by the reducer for both button states.
     */
    private val redeemableText : String = application.getString(R.string.redeemable)
    private val redeemedText : String = application.getString(R.string.redeemed)

    /**
     * Read by the load mapper, the redeem request and the reducer. While it is null, the loaded
     * state gets empty code and barcode strings and the redeem request sends transaction id 0.
     */
    private var deal: DownloadedDeal? = null

    fun setDeal(deal: DownloadedDeal?) {
        this.deal = deal
    }

    override fun Observable<VoucherAction>.actionsToResults(): Observable<LceResult<VoucherResult>> {
        val intents = this
        // publish shares one subscription to the action stream between the two ofType branches in
        // mergeIntents, so upstream is not subscribed once per branch.
        return intents.publish { mergeIntents(it) }
    }

    override fun Observable<LceResult<VoucherResult>>.resultsToStates(): Observable<VoucherDetailsViewState> {
        val results = this
        // scan starts from the default state and passes each result through reduceState.
        // distinctUntilChanged drops a state equal to the last one, as after a loading result,
        // which only copies the previous state.
        return results.scan(VoucherDetailsViewState(), ::reduceState).distinctUntilChanged()
    }


    private fun mapShowVoucher(showVoucherIntent: Observable<VoucherAction.LoadAction>): Observable<LceResult<VoucherResult.LoadVoucherDetailsResult>> {
        return showVoucherIntent.map(::createVoucherResult)
    }

    private fun createVoucherResult(intent: VoucherAction.LoadAction): LceResult<VoucherResult.LoadVoucherDetailsResult> {
        // Built at once from the current deal and the constructor flag, with no repository call.
        // The reducer uses historyDeal to choose the button label.
        return LceResult.LceContent(VoucherResult.LoadVoucherDetailsResult(deal, historyDeal))
    }

    private fun mapClaimIntent(claimVoucherIntent: Observable<VoucherAction.RedeemAction>): Observable<LceResult<VoucherResult.RedeemVoucherResult>> {
        // switchMap drops a redemption still in flight when a newer RedeemAction arrives. The
        // leading loading item is emitted on subscription, before any action.
        return claimVoucherIntent.switchMap(::redeemVoucher).startWith(LceResult.LceLoading())
    }

    private fun redeemVoucher(it: VoucherAction.RedeemAction): Observable<LceResult<VoucherResult.RedeemVoucherResult>> {
        var transactionId = 0
        deal?.let { deal ->
            String.format("%1\$s - %2\$s", deal.name, deal.about)
            transactionId = deal.transactionId
        }
        // The single response from the repository is mapped to a result and turned into an
        // Observable so that switchMap can use it.
        return voucherRepository
            .redeemVoucher(
                application,
                ratePlanId,
                languageId,
                token,
                channelName,
                msisdn,
                accountNo,
                transactionId
            )
            .subscribeOn(Schedulers.io())
            .map(::toClaimResult)
            .toObservable()
    }

    private fun toClaimResult(dealTransaction: ApiResponse<DealTransaction>): LceResult<VoucherResult.RedeemVoucherResult> {
        // A non-empty violations list becomes LceResult.Error, and the reducer relies on this when
        // it reads the first violation's message.
        return if (dealTransaction.violations.isNotEmpty()) {
            LceResult.Error(VoucherResult.RedeemVoucherResult(dealTransaction))
        } else LceResult.LceContent(VoucherResult.RedeemVoucherResult(dealTransaction))
    }

    private fun mergeIntents(intents: Observable<VoucherAction>): ObservableSource<LceResult<VoucherResult>> {
        return Observable.merge(
            mapShowVoucher(intents.ofType(VoucherAction.LoadAction::class.java)),
            mapClaimIntent(intents.ofType(VoucherAction.RedeemAction::class.java))
        )
    }

    private fun reduceState(
        previousState: VoucherDetailsViewState,
        result: LceResult<VoucherResult>
    ): VoucherDetailsViewState {

        // Loading produces a state equal to the previous one.
        return when (result) {

            is LceResult.LceLoading -> previousState.copy()

            is LceResult.Error -> {
                when (val error = result.error) {

                    is VoucherResult.RedeemVoucherResult -> {
                        previousState.copy(
                            errorText = error.dealTransaction.violations.get(0).message
                        )
                    }

                    else -> {
                        previousState.copy()
                    }
                }
            }

            is LceResult.LceContent -> {

                // Each content branch also fetches the deal again from the repository, fills in
                // its category names and sends a tracking event before it returns the new state.
                when(val voucherResult = result.content){

                    is VoucherResult.LoadVoucherDetailsResult -> {

                        // Empty strings are used when no deal is set, the same as the view state
                        // defaults.
                        val voucherCode = deal?.voucherCode ?: ""
                        val barcodeFormat = deal?.barcodeFormat ?: ""

                        deal?.let {
                            val dealVal = voucherRepository.getDeal(it.id)
                            dealVal?.let {
                                it.categoriesNamed = voucherRepository.getCategoryNames(it.categories)
                                tracker.trackEventWithDealDetail(
                                    "view_voucher_code",
                                    "Deal Details",
                                    it.name,
                                    "View Voucher Code",
                                    it)
                            }
                        }

                        // A history deal shows as already redeemed, with its button disabled.
                        // Otherwise the button is enabled with the redeemable label. Both branches
                        // reset errorText to its default.
                        if(voucherResult.historyDeal) {
                            previousState.copy(
                                errorText = VoucherDetailsViewState().errorText,
                                voucherCode = voucherCode,
                                barcodeFormat = barcodeFormat,
                                redeemBtnText = redeemedText,
                                redeemBtnEnabled = false
                            )
                        } else {
                            previousState.copy(
                                errorText = VoucherDetailsViewState().errorText,
                                voucherCode = voucherCode,
                                barcodeFormat = barcodeFormat,
                                redeemBtnText = redeemableText,
                                redeemBtnEnabled = true
                            )
                        }
                    }

                    is VoucherResult.RedeemVoucherResult -> {

                        deal?.let {
                            val dealVal = voucherRepository.getDeal(it.id)
                            dealVal?.let {
                                it.categoriesNamed = voucherRepository.getCategoryNames(it.categories)
                                tracker.trackEventWithDealDetail(
                                    "claim_deal",
                                    "Deal Details",
                                    it.name,
                                    "Claim Deal",
                                    it)
                            }
                        }

                        // When isSuccessful is true the button is disabled with the redeemed
                        // label. When it is false the button stays enabled as redeemable.
                        if(voucherResult.dealTransaction.isSuccessful) {
                            previousState.copy(
                                errorText = VoucherDetailsViewState().errorText,
                                redeemBtnText = redeemedText,
                                redeemBtnEnabled = false
                            )
                        } else {
                            previousState.copy(
                                errorText = VoucherDetailsViewState().errorText,
                                redeemBtnText = redeemableText,
                                redeemBtnEnabled = true
                            )
                        }
                    }
                }
            }

        }
    }
}
