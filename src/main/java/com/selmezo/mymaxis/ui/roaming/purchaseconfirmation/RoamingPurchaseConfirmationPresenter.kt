/*
 * Drives the roaming purchase confirmation screen's network calls. It looks up account details and
 * then a value-added services URL, buys a roaming pass either at once or for a set activation
 * time, fetches an order URL, and checks roaming status. Each call starts the view's progress
 * dialog, runs its request on the IO scheduler and handles results on the Android main thread.
 * Failures are logged to CrashLogger and passed to requestNewToken with a callback that can re-run
 * the same call with the same arguments or report the error. A response that carries violations is
 * shown as an error instead of reaching the success callback.
 */
package com.selmezo.mymaxis.ui.roaming.purchaseconfirmation

import app.ui.CrashLogger
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch.OrderDataPassBatchResponse
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.ArrayList
import javax.inject.Inject

/**
 * Every view call after an async result is guarded by isViewAttached, because the view may detach
 * while a request is in flight.
 */
class RoamingPurchaseConfirmationPresenter : BasePresenter<RoamingPurchaseConfirmationMvpView>() {

    /**
     * Built at construction, so mCompositeSubscription exists before any purchase, order-URL or
     * status call adds its subscription to it.
     */
    init {
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * The injected managers are lateinit, so calling any request method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeRevampManager: HomeRevampManager

    @Inject
    lateinit var accountSyncManager: AccountSyncManager

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    lateinit var purchasePassManager: PurchasePassDataManager

    @Inject
    lateinit var accountEngineRevamp: AccountEngineRevamp

    /**
     * Chains two requests: account info for the line, then getValueAddedServicesUrl with the
     * returned account detail. The progress dialog started here is stopped by this subscriber on
     * error, or by getValueAddedServicesUrl once the URL arrives.
     */
    fun getAccountDetails(msisdn: String, accountNo: String, channel: String? = null) {
        mvpView.startProgressDialog()

        (accountEngineRevamp.getAccountInfoForMsisdn(msisdn,accountNo, channel) as Observable<AccountInfoRevampResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                // Nothing to do on completion; all result handling happens in onNext.
                override fun onCompleted() {}

                // The dialog is stopped before the token check. If a retry follows,
                // getAccountDetails runs again and restarts it.
                override fun onError(e: Throwable) {
                    mvpView.stopProgressDialog()
                    CrashLogger.setCustomKey("getAccountDetails", e.message)
                    CrashLogger.recordThrowable(e)
                    // If requestNewToken returns true, nothing is shown here and the outcome is
                    // left to the callback's retryRequest or handleError. Only when it returns
                    // false does the isViewAttached check run, and then the default error is shown
                    // directly.
                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            object : OnRefreshToken {
                                // Called when the token path cannot recover; it shows the same
                                // default error as the direct branch.
                                override fun handleError() {
                                    if (isViewAttached) {
                                        mvpView.showDefaultErrorMessage()
                                    }
                                }

                                // Repeats the lookup with the original msisdn, accountNo and
                                // channel.
                                override fun retryRequest() {
                                    getAccountDetails(msisdn, accountNo, channel)
                                }
                            },
                            "getAccountDetails"
                        ) && isViewAttached
                    ) {
                        mvpView.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: AccountInfoRevampResponse) {
                    if (isViewAttached) {

                        // Only the first violation is inspected. For example, a first violation
                        // with code 98 stores its action and shows the downtime view. A null code
                        // or any other code falls through to the default error, and both paths
                        // return before the URL lookup.
                        if (response.violations.size != 0) {
                            val code: Int? = response.violations?.get(0)?.code
                            if (code != null) {
                                // 98 marks a scheduled downtime
                                if (code == 98) {
                                    sharedPreferencesHelper.setDowntimeDetail(
                                        response.violations?.get(0)?.action)
                                    if (isViewAttached) {
                                        mvpView.showScheduleDowntime()
                                    }
                                    return
                                }
                            }
                            if (isViewAttached) {
                                mvpView.showDefaultErrorMessage()
                            }
                            return
                        }


                        val responseData = response.responseData

                        // The !! throws if responseData is null. RxJava 1 wraps the subscriber, so
                        // an exception thrown from onNext is delivered to this subscriber's
                        // onError, which stops the dialog and runs the token check.
                        getValueAddedServicesUrl(responseData!!.accountDetail, channel)
                    }
                }


            })
    }

    /**
     * Uses the msisdn and accountNo of the account detail. Either being null makes !! throw before
     * the request is subscribed, which happens inside getAccountDetails's onNext when called from
     * there.
     */
    fun getValueAddedServicesUrl(accountDetailRevamp: AccountDetailRevamp, channel: String? = null) {
        (homeRevampManager.getValueAddedServicesUrl(accountDetailRevamp.msisdn!!, accountDetailRevamp.accountNo!!, channel) as Observable<BaseUrlResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() {
                }

                // A failure is still reported through redirectValueAddedServices, with an empty
                // URL and the flag set to true. This path runs no token refresh or crash logging.
                override fun onError(e: Throwable) {
                    if (isViewAttached) {
                        mvpView.redirectValueAddedServices("", true)
                    }
                }

                // Stops the progress dialog that getAccountDetails started, then hands over the
                // URL with the flag false. A null responseData makes !! throw inside onNext.
                override fun onNext(baseUrlResponse: BaseUrlResponse) {
                    if (isViewAttached) {
                        mvpView.stopProgressDialog()

                        val responseData = baseUrlResponse.responseData

                        mvpView.redirectValueAddedServices(responseData!!.url, false)
                    }
                }
            })
    }

    /**
     * Places a roaming pass order to take effect now. All arguments pass through unchanged to
     * roamingOrderDataPassBatch, and channel defaults to null. The subscription is kept in
     * mCompositeSubscription.
     */
    fun purchaseRoamingPassInstant(
        accountNo: String?,
        msisdn: String?,
        ratePlanId: String?,
        countryName: String?,
        boid: String?,
        sharelines: List<String>?,
        channel: String? = null
    ) {
        mvpView.startProgressDialog()
        mCompositeSubscription.add(
            purchasePassManager.roamingOrderDataPassBatch(
                accountNo,
                msisdn,
                ratePlanId,
                countryName,
                boid,
                sharelines,
                channel
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<OrderDataPassBatchResponse>() {
                    override fun onCompleted() {
                    }

                    // Unlike getAccountDetails, the dialog is not stopped before requestNewToken.
                    // It is stopped in handleError or in the direct branch below. A retry calls
                    // this method again, which calls startProgressDialog again.
                    override fun onError(e: Throwable) {
                        CrashLogger.setCustomKey("purchaseRoamingPassInstant", e.message)
                        CrashLogger.recordThrowable(e)
                        if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper,
                                object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            mvpView.stopProgressDialog()
                                            // The when branches are checked in order, so the first
                                            // matching type wins. ScheduleDowntimeException shows
                                            // the downtime view, ArtemisException shows a dialog
                                            // built from its own errorObject, and any other
                                            // throwable shows the default message.
                                            when (e) {
                                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                                is ArtemisException -> {
                                                    val errorObject: ErrorObject? = e.errorObject
                                                    mvpView.showErrorMessageDialog(errorObject)
                                                }
                                                else -> mvpView.showDefaultErrorMessage()
                                            }
                                        }
                                    }

                                    // Re-sends the order with exactly the arguments of the failed
                                    // attempt.
                                    override fun retryRequest() {
                                        purchaseRoamingPassInstant(accountNo, msisdn, ratePlanId, countryName, boid, sharelines, channel)
                                    }
                                }, "roamingOrderDataPassBatch") && isViewAttached
                        ) {
                            // Reached only when requestNewToken returned false and the view is
                            // attached. It applies the same mapping as handleError.
                            mvpView.stopProgressDialog()
                            when (e) {
                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                is ArtemisException -> {
                                    val errorObject: ErrorObject? = e.errorObject
                                    mvpView.showErrorMessageDialog(errorObject)
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    // The dialog is stopped before the violation check, so every outcome below
                    // leaves it closed.
                    override fun onNext(response: OrderDataPassBatchResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            // Code 104 returns early with the roaming-not-active dialog. Any other
                            // case builds a server ErrorObject from the first violation.
                            if (response.violations.size != 0) {
                                val code: Int? = response.violations?.get(0)?.code
                                if (code != null) {
                                    // 104 means roaming is not active on the line
                                    if (code == 104) {
                                        mvpView.showRoamingNotActiveDialog()
                                        return
                                    }
                                }
                                // The "" + code concatenation turns the Int? into text, so code
                                // 500 gives "500" and a null code gives "null". The message fills
                                // both the server info and the error description, and the method
                                // name records the order endpoint.
                                val errorObject: ErrorObject? = ErrorObject.createServerError()
                                        .setMethodName("https://api.example:443/prod/api/v4.0/orderdata/batch")
                                        .setServerInfo(
                                                "" + (response.violations?.get(0)?.code),
                                                response.violations?.get(0)?.message
                                        )
                                        .setErrorDescription(response.violations?.get(0)?.message)
                                mvpView.showErrorMessageDialog(errorObject)

                                return
                            }

                            // Reached only with an empty violations list. It passes the caller's
                            // msisdn, not a value from the response, along with the full response.
                            mvpView.onRoamingPassInstantPurchaseSuccess(msisdn, response)
                        }
                    }
                })
        )
    }

    /**
     * Books a roaming pass that starts at activationDateTime, using roamingBookingDataPass. It has
     * no channel parameter. Error handling matches purchaseRoamingPassInstant, but success goes to
     * onRoamingPassSchedulePurchaseSuccess.
     */
    fun purchaseRoamingPassSchedule(
        accountNo: String?,
        msisdn: String?,
        ratePlanId: String?,
        countryName: String?,
        boid: String?,
        sharelines: List<String>?,
        activationDateTime: String?
    ) {
        mvpView.startProgressDialog()
        mCompositeSubscription.add(
            purchasePassManager.roamingBookingDataPass(
                accountNo,
                msisdn,
                ratePlanId,
                countryName,
                boid,
                sharelines,
                activationDateTime
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<OrderDataPassBatchResponse>() {
                    override fun onCompleted() {
                    }

                    // Failures are logged under the same CrashLogger key as the instant purchase,
                    // so the two are not told apart by that key.
                    override fun onError(e: Throwable) {
                        CrashLogger.setCustomKey("purchaseRoamingPassInstant", e.message)
                        CrashLogger.recordThrowable(e)
                        if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper,
                                object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            mvpView.stopProgressDialog()
                                            when (e) {
                                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                                is ArtemisException -> {
                                                    val errorObject: ErrorObject? = e.errorObject
                                                    mvpView.showErrorMessageDialog(errorObject)
                                                }
                                                else -> mvpView.showDefaultErrorMessage()
                                            }
                                        }
                                    }

                                    // A retry re-runs the booking with the same activation time,
                                    // so the scheduled start does not move on retry.
                                    override fun retryRequest() {
                                        purchaseRoamingPassSchedule(
                                            accountNo,
                                            msisdn,
                                            ratePlanId,
                                            countryName,
                                            boid,
                                            sharelines,
                                            activationDateTime
                                        )
                                    }
                                }, "roamingBookingDataPass") && isViewAttached
                        ) {
                            mvpView.stopProgressDialog()
                            when (e) {
                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                is ArtemisException -> {
                                    val errorObject: ErrorObject? = e.errorObject
                                    mvpView.showErrorMessageDialog(errorObject)
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    // The dialog is closed first. Violations and success are then handled in
                    // separate if/else branches.
                    override fun onNext(response: OrderDataPassBatchResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            if (response.violations.size != 0) {
                                if (isViewAttached) {
                                    // Same first-violation rule as the instant purchase: code 104
                                    // shows the roaming-not-active dialog, and anything else
                                    // becomes a server error dialog.
                                    val code: Int? = response.violations?.get(0)?.code
                                    if (code != null) {
                                        // 104 means roaming is not active on the line
                                        if (code == 104) {
                                            mvpView.showRoamingNotActiveDialog()
                                            return
                                        }
                                    }

                                    // The method name recorded here is the booking endpoint, so
                                    // error reports tell this path apart from the instant order.
                                    val errorObject: ErrorObject? = ErrorObject.createServerError()
                                            .setMethodName("https://api.example:443/prod/api/v4.0/orderdata/roaming/booking")
                                            .setServerInfo(
                                                    "" + (response.violations?.get(0)?.code),
                                                    response.violations?.get(0)?.message
                                            )
                                            .setErrorDescription(response.violations?.get(0)?.message)
                                    mvpView.showErrorMessageDialog(errorObject)

                                    return
                                }
                            } else {
                                // Only an empty violations list reaches the schedule success
                                // callback.
                                mvpView.onRoamingPassSchedulePurchaseSuccess(msisdn, response)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Fetches a string for an account number and order id, and passes it to the view through
     * onRoamingAiaUrl. The subscription is tracked in mCompositeSubscription like the purchase
     * calls.
     */
    fun roamingAiaUrl(
        accountNumber: String,
        orderId: String
    ) {
        mvpView.startProgressDialog()
        mCompositeSubscription.add(
            purchasePassManager.roamingAiaUrl(
                accountNumber,
                orderId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseApiResponse<String>>() {
                    override fun onCompleted() {
                    }

                    // Same token-refresh and error mapping as the purchase calls. The retry
                    // repeats the request with the same accountNumber and orderId.
                    override fun onError(e: Throwable) {
                        CrashLogger.setCustomKey("roamingStatus", e.message)
                        CrashLogger.recordThrowable(e)
                        if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper,
                                object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            mvpView.stopProgressDialog()
                                            when (e) {
                                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                                is ArtemisException -> {
                                                    val errorObject: ErrorObject? = e.errorObject
                                                    mvpView.showErrorMessageDialog(errorObject)
                                                }
                                                else -> mvpView.showDefaultErrorMessage()
                                            }
                                        }
                                    }

                                    override fun retryRequest() {
                                        roamingAiaUrl(accountNumber, orderId)
                                    }
                                }, "roamingOrderDataPassBatch") && isViewAttached
                        ) {
                            mvpView.stopProgressDialog()
                            when (e) {
                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                is ArtemisException -> {
                                    val errorObject: ErrorObject? = e.errorObject
                                    mvpView.showErrorMessageDialog(errorObject)
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    // This subscriber has no violation check: any response that arrives is treated
                    // as success.
                    override fun onNext(response: BaseApiResponse<String>) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()
                            // The string template turns a null responseData into the text "null"
                            // instead of throwing, so the view always receives a non-null String.
                            mvpView.onRoamingAiaUrl("${response.responseData}")

                        }
                    }
                })
        )
    }

    /**
     * Checks roaming status for msisdn together with the given share lines. An optional channel is
     * passed through to roamingStatus.
     */
    fun roamingStatus(
        msisdn: String,
        shareLines: ArrayList<String>,
        channel: String? = null
    ) {
        mvpView.startProgressDialog()
        mCompositeSubscription.add(
            purchasePassManager.roamingStatus(
                msisdn,
                shareLines,
                channel
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<OrderDataPassBatchResponse>() {
                    override fun onCompleted() {
                    }

                    // Uses the shared failure handling: crash logging, then requestNewToken, then
                    // mapping the exception to the downtime view, an ArtemisException dialog or
                    // the default message.
                    override fun onError(e: Throwable) {
                        CrashLogger.setCustomKey("roamingStatus", e.message)
                        CrashLogger.recordThrowable(e)
                        if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper,
                                object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            mvpView.stopProgressDialog()
                                            when (e) {
                                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                                is ArtemisException -> {
                                                    val errorObject: ErrorObject? = e.errorObject
                                                    mvpView.showErrorMessageDialog(errorObject)
                                                }
                                                else -> mvpView.showDefaultErrorMessage()
                                            }
                                        }
                                    }

                                    // Retries with the same msisdn, share lines and channel.
                                    // Because the same shareLines list is passed again, any change
                                    // made to it by the caller in the meantime would be seen by
                                    // the retry.
                                    override fun retryRequest() {
                                        roamingStatus(msisdn, shareLines, channel)
                                    }
                                }, "roamingOrderDataPassBatch") && isViewAttached
                        ) {
                            mvpView.stopProgressDialog()
                            when (e) {
                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                is ArtemisException -> {
                                    val errorObject: ErrorObject? = e.errorObject
                                    mvpView.showErrorMessageDialog(errorObject)
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: OrderDataPassBatchResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            // Unlike the purchase calls, no violation code is inspected: any
                            // violation, including 104, shows the default error message.
                            if (response.violations.size != 0) {
                                mvpView.showDefaultErrorMessage()
                                return
                            }

                            // Status is passed with the caller's msisdn only when the response has
                            // no violations.
                            mvpView.onRoamingStatus(msisdn, response)
                        }
                    }
                })
        )
    }
}
