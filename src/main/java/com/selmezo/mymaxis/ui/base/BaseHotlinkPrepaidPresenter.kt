/*
 * Fetches a prepaid number's balances in two chained steps: the credit balance comes first, and
 * its rate plan id keys the data balance request. Each request runs on the io scheduler and
 * reports back on the Android main thread. The attached view either receives the subscription,
 * credit and data balances together in prepaidCreditDataCompleted, or is told to stop loading and
 * shows the default error.
 */
package com.selmezo.mymaxis.ui.base

import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers
import javax.inject.Inject

class BaseHotlinkPrepaidPresenter : BasePresenter<BaseHotlinkPrepaidMvp>() {

    @Inject
    lateinit var accountEngineRevamp: AccountEngineRevamp

    /**
     * This is the entry point. Loading is not stopped on success here, because the data balance
     * request still follows; stopLoading runs here only after an error or a null payload.
     */
    fun getPrepaidCreditBalance(subscription: TokenAccountSubscription, msisdn: String) {
        (accountEngineRevamp
            .getPrepaidCreditBalance(msisdn) as Observable<BaseApiResponse<CreditBalance>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseApiResponse<CreditBalance>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mvpView?.stopLoading()
                    mvpView?.showDefaultErrorMessage()
                }

                override fun onNext(response: BaseApiResponse<CreditBalance>) {
                    val creditBalance = response.responseData
                    // A response with null responseData is handled the same way as onError, so the
                    // chain ends without calling the data balance request.
                    creditBalance?.run {
                        getPrepaidDataBalance(subscription, this, msisdn)
                    } ?: run {
                        mvpView?.stopLoading()
                        mvpView?.showDefaultErrorMessage()
                    }
                }
            })
    }

    /**
     * creditBalance is expected to be the balance returned by the first request, since its rate
     * plan id selects which data balance to load.
     */
    fun getPrepaidDataBalance(
        subscription: TokenAccountSubscription,
        creditBalance: CreditBalance,
        msisdn: String
    ) {
        (accountEngineRevamp
            .getPrepaidDataBalance(msisdn, creditBalance.getRatePlanId()) as Observable<BaseApiResponse<DataBalance>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseApiResponse<DataBalance>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mvpView?.stopLoading()
                    mvpView?.showDefaultErrorMessage()
                }

                override fun onNext(response: BaseApiResponse<DataBalance>) {
                    // Loading stops before the payload is checked, so it ends whether the view
                    // then gets the combined balances or the default error.
                    mvpView?.stopLoading()
                    val dataBalance = response.responseData
                    dataBalance?.run {
                        mvpView?.prepaidCreditDataCompleted(subscription, creditBalance, this)
                    } ?: mvpView?.showDefaultErrorMessage()
                }
            })
    }
}
