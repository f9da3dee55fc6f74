/*
 * Fetches prepaid top-up amount options and submits three kinds of top-up request (payment URL,
 * aid from a donor number, ticket PIN) through accountEngineRevamp, then hands the results to the
 * attached view. Each method casts the engine's result to a typed Observable, subscribes on the IO
 * scheduler and observes on the Android main thread, so every view callback runs on the UI thread.
 * Each onError logs to CrashLogger, then passes the error to requestNewToken with an
 * OnRefreshToken object whose retryRequest re-calls the same method with the same captured
 * arguments. In every onNext, a non-empty violations list takes an error path and returns before
 * the success callback.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid

import app.ui.CrashLogger
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.schedulers.Schedulers
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

class PrepaidTopUpPresenter : BasePresenter<PrepaidTopUpMvpView>() {

    /**
     * Injected and lateinit, so reading any of these before injection throws; this one and
     * accountSyncManager are only passed on to requestNewToken when a request fails.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var homeRevampManager: HomeRevampManager

    @Inject
    lateinit var accountSyncManager: AccountSyncManager

    /**
     * Source of all four network calls; each call's result is cast to the Observable type its
     * Subscriber expects.
     */
    @Inject
    lateinit var accountEngineRevamp: AccountEngineRevamp

    /**
     * Converts the amount type to a code string, e.g. ChargeToBill gives "patu" and any type
     * without a branch gives an empty string, then requests the amount list with the constant
     * "hra" and the same code.
     */
    fun getTopUpAmounts(msisdn: String, amountType: TopUpData.AmountType) {

        val amountCode = when (amountType) {
            TopUpData.AmountType.Card -> {
                "card"
            }
            TopUpData.AmountType.EWallet -> {
                "ewallet"
            }
            TopUpData.AmountType.OnlineBanking -> {
                "onlinebanking"
            }
            TopUpData.AmountType.ChargeToBill -> {
                "patu"
            }
            else -> ""
        }
        (accountEngineRevamp.getPrepaidTopUpAmounts(msisdn, "hra", amountCode) as Observable<TopUpData.TopUpAmountResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<TopUpData.TopUpAmountResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    // The custom key is named after the method so a recorded crash shows which
                    // call failed; e?.message may be null.
                    CrashLogger.setCustomKey("getTopUpAmounts", e?.message)
                    CrashLogger.recordThrowable(e)
                    // On a successful token refresh retryRequest starts a fresh subscription with
                    // the same msisdn and amountType; handleError shows the default error only
                    // while a view is attached.
                    val onRefreshToken = object : OnRefreshToken {
                        override fun retryRequest() {
                            getTopUpAmounts(
                                msisdn = msisdn,
                                amountType = amountType
                            )
                        }

                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }
                    // When requestNewToken returns false, no refresh path takes over, so the
                    // default error is shown here.
                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "getTopUpAmounts"
                        )
                    ) {
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: TopUpData.TopUpAmountResponse) {
                    if (isViewAttached) {
                        // Only the first violation is reported; its code is non-null asserted, so
                        // a violation with a null code throws here instead of showing the dialog.
                        if (response.violations.size != 0) {
                            if (isViewAttached) {
                                mvpView.showErrorMessageDialog(
                                    ErrorObject.createServerError()
                                        .setMethodName("getPrepaidTopUpAmounts")
                                        .setServerInfo(
                                            response.violations[0].code!!.toString(),
                                            response.violations[0].message
                                        )
                                )
                            }
                            // Returning skips onTopUpAmounts, so the view gets either the error
                            // dialog or the amounts, never both.
                            return
                        }
                        if (isViewAttached) {
                            // amountCode goes back with the data, so the view can tell which
                            // payment method the amount list belongs to.
                            mvpView.onTopUpAmounts(response.responseData, amountCode)
                        }
                    }
                }
            })
    }

    /**
     * Submits a prepaid payment with the constant "mmahra" and, on success, gives the returned URL
     * to the view.
     */
    fun postPrepaidPaymentUrl(
        uuid: String,
        accountNo: String,
        msisdn: String,
        amount: Int,
        paymentMethod: String
    ) {
        (accountEngineRevamp.postPrepaidTopUpPayment(
            uuid,
            accountNo,
            msisdn,
            amount,
            paymentMethod,
            "mmahra"
        ) as Observable<BaseUrlResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    CrashLogger.setCustomKey("postPrepaidPaymentUrl", e?.message)
                    CrashLogger.recordThrowable(e)
                    val onRefreshToken = object : OnRefreshToken {
                        override fun retryRequest() {
                            postPrepaidPaymentUrl(
                                uuid,
                                accountNo,
                                msisdn,
                                amount,
                                paymentMethod
                            )
                        }

                        override fun handleError() {
                            // Uses a safe call on mvpView instead of the isViewAttached check that
                            // getTopUpAmounts uses.
                            mvpView?.showDefaultErrorMessage()
                        }
                    }
                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "postPrepaidPaymentUrl"
                        )
                    ) {
                        mvpView?.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: BaseUrlResponse) {
                    if (isViewAttached) {
                        // As in getTopUpAmounts, only violation zero reaches the error dialog,
                        // tagged with this method's name.
                        if (response.violations.size != 0) {
                            if (isViewAttached) {
                                mvpView.showErrorMessageDialog(
                                    ErrorObject.createServerError()
                                        .setMethodName("postPrepaidPaymentUrl")
                                        .setServerInfo(
                                            response.violations[0].code!!.toString(),
                                            response.violations[0].message
                                        )
                                )
                            }
                            return
                        }
                        if (isViewAttached) {
                            val responseData = response.responseData
                            // A null responseData with no violations ends silently: neither the
                            // URL callback nor any error is shown.
                            if (responseData != null) {
                                // Always passes false as the second argument.
                                mvpView.onTopUpPaymentUrl(
                                    responseData.url,
                                    false
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Requests a top-up aid for msisdn from donorMsisdn for the given amount, using the constant
     * "mmahra", with the same refresh-and-retry handling as the other calls.
     */
    fun postPrepaidTopUpAid(donorMsisdn: String, amount: Int, msisdn: String) {
        (accountEngineRevamp.postPrepaidTopUpAid(
            donorMsisdn,
            amount,
            msisdn,
            "mmahra"
        ) as Observable<BaseMXLResponseObject>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    CrashLogger.setCustomKey("postPrepaidTopUpAid", e?.message)
                    CrashLogger.recordThrowable(e)
                    val onRefreshToken = object : OnRefreshToken {
                        override fun retryRequest() {
                            // Retries with the same donor, amount and target number captured when
                            // the request was first made.
                            postPrepaidTopUpAid(
                                donorMsisdn,
                                amount,
                                msisdn
                            )
                        }

                        override fun handleError() {
                            mvpView?.showDefaultErrorMessage()
                        }
                    }
                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "postPrepaidTopUpAid"
                        )
                    ) {
                        mvpView?.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: BaseMXLResponseObject) {
                    if (isViewAttached) {
                        // Violations are turned into a server ErrorObject dialog in the same way
                        // as the payment URL call.
                        if (response.violations.size != 0) {
                            if (isViewAttached) {
                                mvpView.showErrorMessageDialog(
                                    ErrorObject.createServerError()
                                        .setMethodName("postPrepaidTopUpAid")
                                        .setServerInfo(
                                            response.violations[0].code!!.toString(),
                                            response.violations[0].message
                                        )
                                )
                            }
                            return
                        }
                        if (isViewAttached) {
                            // The view receives the response's string form, not the response
                            // object.
                            mvpView.onTopUpAidSuccess(response.toString())
                        }
                    }
                }
            })
    }

    /**
     * Redeems a top-up ticket by its PIN for msisdn; the argument order differs from the other
     * calls, with "mmahra" between msisdn and the PIN.
     */
    fun postTopUpViaTicket(msisdn: String, pinNumber: String) {
        (accountEngineRevamp.postPrepaidTopUpViaTicket(
            msisdn,
            "mmahra",
            pinNumber
        ) as Observable<TopUpData.TopUpTicketResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<TopUpData.TopUpTicketResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    CrashLogger.setCustomKey("postTopUpViaTicket", e?.message)
                    CrashLogger.recordThrowable(e)
                    val onRefreshToken = object : OnRefreshToken {
                        override fun retryRequest() {
                            // Retries with the same msisdn and PIN.
                            postTopUpViaTicket(
                                msisdn,
                                pinNumber
                            )
                        }

                        override fun handleError() {
                            mvpView?.showDefaultErrorMessage()
                        }
                    }
                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "postTopUpViaTicket"
                        )
                    ) {
                        mvpView?.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: TopUpData.TopUpTicketResponse) {
                    if (isViewAttached) {
                        // Unlike the other three methods, violations are not turned into an
                        // ErrorObject dialog; the whole response goes to onTopViaTicketError so
                        // the view decides what to show.
                        if (response.violations.isNotEmpty()) {
                            if (isViewAttached) {
                                mvpView.onTopViaTicketError(response)
                            }
                            return
                        }
                        if (isViewAttached) {
                            // Success also hands over only the response's string form.
                            mvpView.onTopUpViaTicketSuccess(response.toString())
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * A class-wide SLF4J logger.
         */
        private val LOG: Logger = LoggerFactory.getLogger(PrepaidTopUpPresenter::class.java)
    }

}
