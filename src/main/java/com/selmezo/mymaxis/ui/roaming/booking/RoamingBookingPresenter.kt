/*
 * Loads a line's roaming bookings and places an enterprise roaming pass order charged to the bill,
 * passing results to the attached RoamingBookingsMvpView. Each method shows a progress dialog,
 * runs the manager call on the io scheduler and delivers results on the Android main thread.
 * Failures go first to requestNewToken along with an OnRefreshToken callback. Its retryRequest
 * re-invokes the same method with the same arguments, and its handleError shows the failure. The
 * method shows the failure itself only when requestNewToken returns false. The manager and helper
 * fields are lateinit, so they must be assigned before either method runs.
 */
package com.selmezo.mymaxis.ui.roaming.booking

import android.annotation.SuppressLint
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.subscriptions.CompositeSubscription
import app.ui.CrashLogger
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RoamingBookingPresenter : BasePresenter<RoamingBookingsMvpView>() {

    /**
     * CheckResult is suppressed because the Subscription returned by subscribe in this method is
     * discarded rather than stored in mCompositeSubscription.
     */
    @SuppressLint("CheckResult")
    fun getRoamingBookings(accountDetails: AccountDetailRevamp) {
        mvpView.startProgressDialog()

        // The request is made only when msisdn is non-null, and homeRevampManager receives it with
        // false as its second argument.
        accountDetails.msisdn?.let {
            homeRevampManager.getRoamingBookings(it, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<RoamingBookingData.RoamingBookingResponse?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable?) {
                        mvpView.stopProgressDialog()
                        // The error message is stored as a crash key named after this method
                        // before the throwable itself is recorded.
                        CrashLogger.setCustomKey("getRoamingBookings", e?.message)
                        CrashLogger.recordThrowable(e)

                        // On the token path, retryRequest restarts the whole fetch, including a
                        // new progress dialog, and handleError falls back to an empty booking
                        // list.
                        val onRefreshToken = object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.onRoamingBookings(emptyList())
                                }
                            }

                            override fun retryRequest() {
                                getRoamingBookings(accountDetails)
                            }
                        }
                        // An empty list is sent only when requestNewToken returns false and the
                        // view is still attached, so the screen gets a list to render on failure
                        // too.
                        if (!requestNewToken(e, sharedPreferencesHelper, onRefreshToken, "getRoamingBookings") && isViewAttached) {
                            mvpView.onRoamingBookings(emptyList())
                        }
                    }

                    override fun onNext(data: RoamingBookingData.RoamingBookingResponse?) {
                        mvpView.stopProgressDialog()
                        // A null response sends nothing to the view, while a non-null response
                        // whose responseData is null is reported as an empty list.
                        if (isViewAttached && data != null) {
                            data.responseData?.let {
                                mvpView.onRoamingBookings(it)
                            } ?: run {
                                mvpView.onRoamingBookings(emptyList())
                            }
                        }
                    }
                })
        }
    }

    /**
     * Orders an enterprise roaming pass; pendingItem is not sent to the manager but is handed back
     * to the view with the schedule success or schedule error outcome.
     */
    fun purchaseRoamingEnterpriseChargeToBill(
        accountNo: String?,
        msisdn: String?,
        countryName: String?,
        boid: String?,
        type: String?,
        activationDateTime: String?,
        pendingItem: RoamingBookingData.RoamingPendingItem
    ) {
        mvpView.startProgressDialog()
        // Unlike the bookings fetch, this subscription is added to mCompositeSubscription; the
        // manager takes type before boid, the reverse of this method's parameter order.
        mCompositeSubscription.add(
            purchasePassManager.roamingBookingDataPassEnterprise(
                accountNo,
                msisdn,
                countryName,
                type,
                boid,
                activationDateTime
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<OrderDataPassEnterpriseResponse>() {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        // handleError repeats the mapping of the direct path below:
                        // ScheduleDowntimeException shows the downtime screen, ArtemisException
                        // shows its errorObject in a dialog, and anything else shows the default
                        // message.
                        val onRefreshToken: OnRefreshToken = object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.stopProgressDialog()
                                    when (e) {
                                        is ScheduleDowntimeException -> {
                                            mvpView.showScheduleDowntime()
                                        }
                                        is ArtemisException -> {
                                            mvpView.showErrorMessageDialog(e.errorObject)
                                        }
                                        else -> {
                                            mvpView.showDefaultErrorMessage()
                                        }
                                    }
                                }
                            }

                            // The retry passes the arguments in this method's own order, so the
                            // manager again receives type before boid.
                            override fun retryRequest() {
                                purchaseRoamingEnterpriseChargeToBill(
                                    accountNo,
                                    msisdn,
                                    countryName,
                                    boid,
                                    type,
                                    activationDateTime,
                                    pendingItem
                                )
                            }
                        }
                        // The direct error display below runs only when requestNewToken returns
                        // false; when it returns true, the outcome is left to the onRefreshToken
                        // callbacks.
                        if (!requestNewToken(
                                e,
                                sharedPreferencesHelper,
                                onRefreshToken,
                                "roamingBookingDataPassEnterprise"
                            )
                        ) {
                            if (isViewAttached) {
                                mvpView.stopProgressDialog()
                                when (e) {
                                    is ScheduleDowntimeException -> {
                                        mvpView.showScheduleDowntime()
                                    }
                                    is ArtemisException -> {
                                        mvpView.showErrorMessageDialog(e.errorObject)
                                    }
                                    else -> {
                                        mvpView.showDefaultErrorMessage()
                                    }
                                }
                            }
                        }
                    }

                    override fun onNext(response: OrderDataPassEnterpriseResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            // A response that reaches onNext can still be a rejection: a non-empty
                            // violations list takes this branch, and only the first violation is
                            // read.
                            if (response.violations.size != 0) {
                                // The ErrorObject carries the first violation's numeric code as a
                                // string together with its message, and that message is also set
                                // as the error description.
                                val errorObject = ErrorObject.createServerError()
                                    .setMethodName("https://api.example:443/prod/api/v4.0/orderdata/roaming/booking")
                                    .setServerInfo(
                                        "${response.violations[0].code}",
                                        response.violations[0].message
                                    )
                                    .setErrorDescription(response.violations[0].message)
                                if (isViewAttached) {
                                    // Example: a first violation with code 104 opens the
                                    // not-active dialog and uses no error object; code 108 passes
                                    // the error object with the extra true argument; any other
                                    // code, such as 200, passes it without that argument.
                                    when (response.violations[0].code) {
                                        104 -> { // Not Active
                                            mvpView.showRoamingNotActiveDialog()
                                        }
                                        108 -> {
                                            mvpView.onPurchaseRoamingPassEnterpriseScheduleError(
                                                pendingItem,
                                                errorObject!!,
                                                true
                                            )
                                        }
                                        else -> {
                                            mvpView.onPurchaseRoamingPassEnterpriseScheduleError(
                                                pendingItem,
                                                errorObject!!
                                            )
                                        }
                                    }
                                }
                            } else {
                                // With no violations, success is reported only when
                                // activationDateTime is non-null; a null activation time ends with
                                // just the progress dialog dismissed.
                                if (activationDateTime != null) {
                                    mvpView.onPurchaseRoamingPassEnterpriseScheduleSuccess(
                                        pendingItem,
                                        response
                                    )
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * None of these dependencies is assigned inside this class, so whoever creates the presenter
     * must set them before calling either method.
     */
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    lateinit var purchasePassManager: PurchasePassDataManager

    lateinit var accountSyncManager: AccountSyncManager

    lateinit var homeRevampManager: HomeRevampManager

    /**
     * The composite is created at construction, so purchase subscriptions can be added to it from
     * the first call.
     */
    init {
        mCompositeSubscription = CompositeSubscription()
    }
}
