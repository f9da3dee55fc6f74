/*
 * Runs the network calls behind a roaming pass detail screen and turns each result into calls on
 * RoamingPassDetailMvpView. The calls are: loading a pass's country list, getting a payment URL,
 * booking or buying passes (enterprise, booster, instant and scheduled), a quad order and a
 * roaming status check. Each request comes from purchasePassManager as an RxJava 1 observable,
 * runs on the IO scheduler and is delivered on the Android main thread to an anonymous Subscriber.
 * Most error handlers first pass the failure to requestNewToken together with a callback that can
 * retry the same method with the same arguments, and only show an error themselves when that call
 * returns false. Failures inside a response arrive as a violations list, and the first entry's
 * code picks the dialog. The shared state is sharedPreferencesHelper and mCompositeSubscription,
 * both set in init, plus purchasePassManager, which must be assigned before any request method
 * runs.
 */
package com.selmezo.mymaxis.ui.roaming.passdetail

import android.text.TextUtils
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetProductQuotaRoamingCountries
import com.selmezo.mymaxis.lib.data.model.api.OrderDataPassUrl.OrderDataPassUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass.QuadOrderDataPassResponse
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch.OrderDataPassBatchResponse
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenter
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import rx.android.schedulers.AndroidSchedulers.mainThread
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import retrofit2.Response
import rx.Subscriber

/**
 * The preferences helper passed in is not kept as a constructor property; init copies it into the
 * inherited sharedPreferencesHelper field, which the error paths below pass to requestNewToken.
 */
class RoamingPassDetailPresenter(sharedPref: SharedPreferencesHelper) :
    BasePresenterV2<RoamingPassDetailMvpView>() {

    /**
     * Supplies the observable for every request in this class, so it must be assigned after
     * construction and before the first request method is called; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var purchasePassManager: PurchasePassDataManager
    lateinit var homeRevampManager: HomeRevampManager
    lateinit var accountEngineRevamp: AccountEngineRevamp
    lateinit var accountSyncManager: AccountSyncManager

    init {
        // Set here because each onError handler passes this field to requestNewToken, and
        // getRoamingCountries also writes downtime details through it.
        sharedPreferencesHelper = sharedPref
        // A fresh CompositeSubscription is created per presenter, and most request methods add
        // their subscription to it so the inherited base can treat them as one group.
        mCompositeSubscription = CompositeSubscription()
    }

    //country list
    fun getRoamingCountries(roamingPassName: String?, msisdn: String?, offerId: String?) {
        // Fetches the countries for offerId on msisdn. roamingPassName is never sent to the
        // server; it is only carried through to showCountryList and to the retry, so the view gets
        // back the name it asked about.
        mCompositeSubscription.add(
            purchasePassManager.getRoamingCountries(msisdn, offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(object : Subscriber<GetProductQuotaRoamingCountries>() {
                    // Nothing is done on completion, because onNext already closes the progress
                    // dialog and shows either the list or an error.
                    override fun onCompleted() {
                        //DO NOTHING
                    }

                    // Errors at the transport level land here. The token-refresh step is tried
                    // first, and the generic error is shown only if requestNewToken does not take
                    // over.
                    override fun onError(e: Throwable) {

                        // handleError shows exactly what the fallback below shows. retryRequest
                        // calls getRoamingCountries again with the same three arguments, so a
                        // retried request goes through this whole flow a second time.
                        val onRefreshToken: BasePresenter.OnRefreshToken =
                            object : BasePresenter.OnRefreshToken {

                                override fun handleError() {
                                    if (isViewAttached) {
                                        mvpView.stopProgressDialog()
                                        mvpView.showDefaultErrorMessage()
                                    }
                                }

                                override fun retryRequest() {
                                    getRoamingCountries(roamingPassName, msisdn, offerId)
                                }

                            }

                        // The string is a label for requestNewToken. A true result means the
                        // failure has been handed to the refresh flow, so returning stops this
                        // handler from also closing the dialog and showing an error.
                        if (requestNewToken(
                                e, sharedPreferencesHelper, onRefreshToken,
                                "getRoamingCountries"
                            )
                        ) {
                            return
                        }

                        if (isViewAttached) {
                            mvpView.stopProgressDialog()
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                    // Success is judged by response.isSuccessful rather than by the observable. A
                    // delivered response can still be a failure, and then the first violation
                    // decides the outcome.
                    override fun onNext(response: GetProductQuotaRoamingCountries) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()
                            if (!response.isSuccessful) {
                                if (isViewAttached) {
                                    // Only the first violation is looked at. Its code can be null,
                                    // and in that case the default error is shown, just as it is
                                    // for any code other than 98.
                                    val code = response.violations[0].code
                                    if (code != null) {
                                        when (code) {
                                            98 -> {
                                                // For code 98 the violation's action string is
                                                // written through setDowntimeDetail before
                                                // showScheduleDowntime runs, so the stored detail is
                                                // already in preferences when the downtime view
                                                // appears. On the success branch below,
                                                // responseData!! throws if the body has no data.
                                                sharedPreferencesHelper.setDowntimeDetail(
                                                    response.violations[0].action
                                                )
                                                mvpView.showScheduleDowntime()
                                            }

                                            else -> mvpView.showDefaultErrorMessage()
                                        }
                                    } else mvpView.showDefaultErrorMessage()
                                }
                            } else mvpView.showCountryList(
                                roamingPassName,
                                response.responseData!!.countries
                            )
                        }
                    }
                })
        )
    }

    /**
     * Asks the server for a payment URL for the given pass details. The ten arguments go to the
     * manager unchanged. The result is wrapped in a retrofit Response, so handleResponse decides
     * among error, retry and proceed, and each failure is reported through
     * trackOrderDataPassError.
     */
    fun orderDataPassUrl(
        msisdn: String?, packageType: String?, planType: String?,
        productType: String?, componentId: String?, componentName: String?,
        amount: Double, actionType: String?, countryName: String?, countryCode: String?
    ) {

        purchasePassManager.orderDataPassUrl(
            msisdn, packageType, planType,
            productType, componentId, componentName,
            amount, actionType, countryName, countryCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(object : Subscriber<Response<OrderDataPassUrlResponse>>() {
                override fun onCompleted() {
                    // DO NOTHING
                }

                // This error path has no token-refresh step. It closes the dialog, shows the
                // default message and tracks the failure with a null request id, because there is
                // no response to take an id from.
                override fun onError(e: Throwable) {
                    if (isViewAttached) {
                        mvpView.stopProgressDialog()
                        mvpView.showDefaultErrorMessage()
                        mvpView.trackOrderDataPassError(null)
                    }
                }

                override fun onNext(response: Response<OrderDataPassUrlResponse>) {
                    if (isViewAttached) {
                        mvpView.stopProgressDialog()
                        // The dialog is closed before handleResponse runs, so none of the three
                        // callbacks below needs to close it. "orderDataPassUrl" is the label
                        // handed to handleResponse.
                        handleResponse(response, "orderDataPassUrl",
                            object : ResCallback<OrderDataPassUrlResponse> {
                                override fun handleError(
                                    httpStatusCode: Int,
                                    requestId: String?,
                                    violation: Violation?
                                ) {
                                    // When the server sent a violation, the dialog shows its code
                                    // as a string ("" + 42 gives "42"), its uiMessage and the
                                    // request id, and uses violation.message as the description.
                                    // Tracking gets the same request id.
                                    if (violation != null) {
                                        mvpView.showErrorMessageDialog(
                                            ErrorObject.createServerError()
                                                .setMethodName("orderDataPassUrl")
                                                .setServerInfo(
                                                    ("" + violation.code), violation.uiMessage,
                                                    requestId
                                                )
                                                .setErrorDescription(violation.message)
                                        )
                                        mvpView.trackOrderDataPassError(requestId)
                                    } else {
                                        // With no violation the only detail left is the request
                                        // id, so the default message is shown with that id, and
                                        // the id is tracked as well.
                                        mvpView.showDefaultErrorMessageWithRequestId(
                                            requestId
                                        )
                                        mvpView.trackOrderDataPassError(requestId)
                                    }
                                }

                                // Sends the same request again with every original argument,
                                // including the Double amount.
                                override fun retryRequest() {
                                    orderDataPassUrl(
                                        msisdn, packageType, planType,
                                        productType, componentId, componentName,
                                        amount, actionType, countryName, countryCode
                                    )
                                }

                                // TextUtils.isEmpty is true for both null and "", so a missing or
                                // blank url shows the default error instead of opening the web
                                // view. responseData!! throws if the body has no responseData.
                                override fun proceed(responseBody: OrderDataPassUrlResponse) {
                                    val responseData = responseBody.responseData
                                    if (!TextUtils.isEmpty(responseData!!.url))
                                        mvpView.sendToMaxisPayWebView(
                                            responseBody.responseData!!.url
                                        )
                                    else
                                        mvpView.showDefaultErrorMessage()
                                }
                            })
                    }
                }
            })

    }

    /**
     * Books an enterprise roaming pass charged to the bill. This method opens the progress dialog
     * itself before subscribing. The manager receives type before boid, which is the reverse of
     * this method's parameter order. activationDateTime being non-null is what turns the outcome
     * into a scheduled booking rather than an instant one.
     */
    fun purchaseRoamingEnterpriseChargeToBill(
        accountNo: String?, msisdn: String?, countryName: String?,
        boid: String?, type: String?, activationDateTime: String?
    ) {
        mvpView.startProgressDialog()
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
                .observeOn(mainThread())
                .subscribe(object : Subscriber<OrderDataPassEnterpriseResponse>() {
                    override fun onCompleted() {}

                    // Same two-step error flow as the other purchase methods: offer the error to
                    // the token refresh, then map the exception type to a view message.
                    override fun onError(e: Throwable) {
                        val onRefreshToken: BasePresenter.OnRefreshToken =
                            object : BasePresenter.OnRefreshToken {

                                // Maps the exception: ScheduleDowntimeException shows the downtime
                                // view, ArtemisException shows its own ErrorObject, and anything
                                // else shows the default message. The fallback below repeats the
                                // same mapping.
                                override fun handleError() {
                                    if (isViewAttached) {
                                        mvpView.stopProgressDialog()
                                        when (e) {
                                            is ScheduleDowntimeException -> {
                                                mvpView.showScheduleDowntime()
                                            }
                                            is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                                mvpView.showErrorMessageDialog(e.getErrorObject())
                                            }
                                            else -> mvpView.showDefaultErrorMessage()
                                        }
                                    }
                                }

                                override fun retryRequest() {
                                    // The retry re-enters this method, so startProgressDialog runs
                                    // again before the second request.
                                    purchaseRoamingEnterpriseChargeToBill(
                                        accountNo,
                                        msisdn, countryName, boid, type, activationDateTime
                                    )
                                }

                            }

                        // The label given to requestNewToken differs from this method's name and
                        // names the manager call instead.
                        if (requestNewToken(
                                e,
                                sharedPreferencesHelper,
                                onRefreshToken,
                                "roamingBookingDataPassEnterprise"
                            )
                        )
                            return

                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            // The when checks ScheduleDowntimeException before ArtemisException,
                            // so if an exception were both types it would be shown as downtime.
                            when (e) {
                                is ScheduleDowntimeException -> {
                                    mvpView.showScheduleDowntime()
                                }
                                is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                    mvpView.showErrorMessageDialog(e.getErrorObject())
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    // A non-empty violations list means the booking failed even though the
                    // response arrived. An empty list is treated as success.
                    override fun onNext(response: OrderDataPassEnterpriseResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            if (response.violations.size != 0) {
                                if (isViewAttached) {
                                    // The error object is built from the first violation, with its
                                    // message used both as the server message and as the
                                    // description. Its method name is set to a fixed endpoint
                                    // string.
                                    val errorObject: ErrorObject =
                                        ErrorObject.createServerError()
                                            .setMethodName(
                                                "https://api-digital.example:443/prod/api/v4.0/orderdata/" + "" + "roaming/booking"
                                            )
                                            .setServerInfo(
                                                ("" + response.violations[0].code), response.violations[0].message
                                            )
                                            .setErrorDescription(
                                                response.violations[0].message
                                            )
                                    val code = response.violations[0].code
                                    when (code) {
                                        // Code 104 shows the roaming-not-active dialog, and the
                                        // error object built above is not used in this branch.
                                        104 -> mvpView.showRoamingNotActiveDialog()
                                        108 -> {
                                            // Code 108 always sets isNotEligible. For example,
                                            // code 108 with activationDateTime "x" calls
                                            // onPurchaseRoamingPassEnterpriseError(errorObject,
                                            // isNotEligible = true, isSchedule = true), and code
                                            // 108 with a null time leaves out isSchedule.
                                            if (activationDateTime != null)
                                                mvpView.onPurchaseRoamingPassEnterpriseError(
                                                    errorObject, isNotEligible = true, isSchedule = true
                                                )
                                            else
                                                mvpView.onPurchaseRoamingPassEnterpriseError(
                                                    errorObject, isNotEligible = true
                                                )
                                        }
                                        else -> {
                                            // Any other code only passes isSchedule, and only when
                                            // a time was given. For example, code 500 with a null
                                            // time gives
                                            // onPurchaseRoamingPassEnterpriseError(errorObject)
                                            // using the defaults for both flags.
                                            if (activationDateTime != null)
                                                mvpView.onPurchaseRoamingPassEnterpriseError(
                                                    errorObject, isSchedule = true
                                                )
                                            else
                                                mvpView.onPurchaseRoamingPassEnterpriseError(
                                                    errorObject
                                                )
                                        }
                                    }
                                }


                            } else {
                                // The same null check on activationDateTime chooses the success
                                // callback: non-null leads to the schedule success, and null leads
                                // to the instant success. The whole response goes to the view
                                // either way.
                                if (activationDateTime != null)
                                    mvpView.onPurchaseRoamingPassEnterpriseScheduleSuccess(response)
                                else
                                    mvpView.onPurchaseRoamingPassEnterpriseInstantSuccess(response)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Buys a booster pass through prepaidOrderDataPass, passing empty strings in three argument
     * positions and true as the last argument. This method does not open the progress dialog,
     * although every attached outcome closes it.
     */
    fun purchaseRoamingPassBooster(msisdn: String, ratePlanId: String, boid: String) {

        mCompositeSubscription.add(
            purchasePassManager.prepaidOrderDataPass(msisdn, "", boid, "", ratePlanId, "",true)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(object :
                    Subscriber<QuadOrderDataPassResponse>() {
                    override fun onCompleted() {}

                    // Error handling is the same as in the enterprise purchase: token refresh
                    // first, then the downtime, ArtemisException or default mapping.
                    override fun onError(e: Throwable) {
                        val onRefreshToken: BasePresenter.OnRefreshToken =
                            object : BasePresenter.OnRefreshToken {

                                override fun handleError() {
                                    if (isViewAttached) {
                                        mvpView.stopProgressDialog()
                                        when (e) {
                                            is ScheduleDowntimeException -> {
                                                mvpView.showScheduleDowntime()
                                            }
                                            is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                                mvpView.showErrorMessageDialog(e.getErrorObject())
                                            }
                                            else -> mvpView.showDefaultErrorMessage()
                                        }
                                    }
                                }

                                override fun retryRequest() {
                                    // The retry calls purchaseRoamingPassBooster again with the
                                    // same msisdn, ratePlanId and boid.
                                    purchaseRoamingPassBooster(
                                        msisdn, ratePlanId,
                                        boid
                                    )
                                }

                            }

                        // This uses the same requestNewToken label as purchaseRoamingPassInstant,
                        // so failures from the two methods cannot be told apart by that string.
                        if (requestNewToken(
                                e,
                                sharedPreferencesHelper,
                                onRefreshToken,
                                "roamingOrderDataPassBatch"
                            )
                        )
                            return

                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            when (e) {
                                is ScheduleDowntimeException -> {
                                    mvpView.showScheduleDowntime()
                                }
                                is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                    mvpView.showErrorMessageDialog(e.getErrorObject())
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: QuadOrderDataPassResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()
                            // Any violation at all produces the generic booster error, and no
                            // violation code or message is passed to the view. Success hands
                            // msisdn back together with the response.
                            if (response.violations.isNotEmpty()) {
                                mvpView.onPurchaseRoamingPassBoosterError()

                            } else {
                                mvpView.onPurchaseRoamingPassBoosterSuccess(msisdn, response)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Buys a roaming pass that starts now, for msisdn plus the given sharelines, through the batch
     * order call. This method opens the progress dialog itself, and sharelines is passed back to
     * the view on success.
     */
    fun purchaseRoamingPassInstant(
        accountNo: String, msisdn: String, ratePlanId: String, countryName: String,
        boid: String, sharelines: List<String>, channel: String
    ) {
        mvpView.startProgressDialog()
        mCompositeSubscription.add(
            purchasePassManager.roamingOrderDataPassBatch(
                accountNo, msisdn, ratePlanId, countryName, boid, sharelines, channel
            )
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(object :
                    Subscriber<OrderDataPassBatchResponse>() {
                    override fun onCompleted() {}

                    // A transport failure goes to the token refresh first. If requestNewToken
                    // returns false, the exception type picks the message.
                    override fun onError(e: Throwable) {
                        val onRefreshToken: BasePresenter.OnRefreshToken =
                            object : BasePresenter.OnRefreshToken {

                                override fun handleError() {
                                    if (isViewAttached) {
                                        mvpView.stopProgressDialog()
                                        when (e) {
                                            is ScheduleDowntimeException -> {
                                                mvpView.showScheduleDowntime()
                                            }
                                            is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                                mvpView.showErrorMessageDialog(e.getErrorObject())
                                            }
                                            else -> mvpView.showDefaultErrorMessage()
                                        }
                                    }
                                }

                                override fun retryRequest() {
                                    // The retry calls purchaseRoamingPassInstant again with all
                                    // seven original arguments, so it opens a new progress dialog
                                    // and subscribes once more.
                                    purchaseRoamingPassInstant(
                                        accountNo, msisdn, ratePlanId,
                                        countryName, boid, sharelines, channel
                                    )
                                }

                            }

                        if (requestNewToken(
                                e,
                                sharedPreferencesHelper,
                                onRefreshToken,
                                "roamingOrderDataPassBatch"
                            )
                        )
                            return

                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            when (e) {
                                is ScheduleDowntimeException -> {
                                    mvpView.showScheduleDowntime()
                                }
                                is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                    mvpView.showErrorMessageDialog(e.getErrorObject())
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: OrderDataPassBatchResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()
                            // Only the first violation's code is checked. Code 104 shows the
                            // roaming-not-active dialog, and every other code builds a server
                            // error dialog.
                            if (response.violations.isNotEmpty()) {
                                val code = response.violations[0].code
                                when (code) {
                                    104 -> {
                                        mvpView.showRoamingNotActiveDialog()
                                    }
                                    else -> {
                                        // The first violation's code is turned into a string and
                                        // shown with its message, and the message is also used as
                                        // the description. The method name is a fixed endpoint
                                        // string.
                                        val errorObject: ErrorObject =
                                            ErrorObject.createServerError()
                                                .setMethodName(
                                                    "https://api-digital.example:443/prod/api/v4.0/orderdata/" + "" + "batch"
                                                )
                                                .setServerInfo(
                                                    "" + response.violations[0].code,
                                                    response.violations[0].message
                                                )
                                                .setErrorDescription(
                                                    response.violations[0].message
                                                )
                                        mvpView.showErrorMessageDialog(errorObject)
                                    }
                                }
                            } else {
                                // An empty violations list means success. msisdn and the original
                                // sharelines go to the view together with the response.
                                mvpView.onPurchaseRoamingPassInstantSuccess(msisdn, response, sharelines)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Books a roaming pass to start at activationDateTime, for msisdn and sharelines, through
     * roamingBookingDataPass. It has the same shape as the instant purchase but does not open the
     * progress dialog itself.
     */
    fun purchaseRoamingPassSchedule(
        accountNo: String, msisdn: String, ratePlanId: String,
        countryName: String, boid: String, sharelines: List<String>,
        activationDateTime: String
    ) {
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
                .observeOn(mainThread())
                .subscribe(object : Subscriber<OrderDataPassBatchResponse>() {
                    override fun onCompleted() {}

                    // Same error flow as the other booking methods: token refresh first, then a
                    // message chosen by exception type.
                    override fun onError(e: Throwable) {
                        val onRefreshToken: BasePresenter.OnRefreshToken =
                            object : BasePresenter.OnRefreshToken {

                                override fun handleError() {
                                    if (isViewAttached) {
                                        mvpView.stopProgressDialog()
                                        when (e) {
                                            is ScheduleDowntimeException -> {
                                                mvpView.showScheduleDowntime()
                                            }
                                            is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                                mvpView.showErrorMessageDialog(e.getErrorObject())
                                            }
                                            else -> mvpView.showDefaultErrorMessage()
                                        }
                                    }
                                }

                                override fun retryRequest() {
                                    // The retry passes the same activationDateTime and sharelines,
                                    // so the rebooked request targets the same start time.
                                    purchaseRoamingPassSchedule(
                                        accountNo, msisdn, ratePlanId,
                                        countryName, boid, sharelines, activationDateTime
                                    )
                                }

                            }

                        // "roamingBookingDataPass" is the label given to requestNewToken for this
                        // call.
                        if (requestNewToken(
                                e,
                                sharedPreferencesHelper,
                                onRefreshToken,
                                "roamingBookingDataPass"
                            )
                        )
                            return

                        if (isViewAttached) {
                            mvpView.stopProgressDialog()

                            when (e) {
                                is ScheduleDowntimeException -> {
                                    mvpView.showScheduleDowntime()
                                }
                                is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                    mvpView.showErrorMessageDialog(e.getErrorObject())
                                }
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: OrderDataPassBatchResponse) {
                        if (isViewAttached) {
                            mvpView.stopProgressDialog()
                            // A non-empty violations list is a failure. As in the instant
                            // purchase, code 104 shows roaming not active and every other code
                            // shows the first violation in a server error dialog.
                            if (response.violations.isNotEmpty()) {
                                if (isViewAttached) {
                                    val code = response.violations[0].code
                                    when (code) {
                                        104 -> {
                                            mvpView.showRoamingNotActiveDialog()
                                        }
                                        else -> {
                                            val errorObject: ErrorObject =
                                                ErrorObject.createServerError()
                                                    .setMethodName(
                                                        "https://api-digital.example:443/prod/api/v4.0/orderdata/" + "" + "roaming/booking"
                                                    )
                                                    .setServerInfo(
                                                        "" + response.violations[0].code,
                                                        response.violations[0].message
                                                    )
                                                    .setErrorDescription(
                                                        response.violations[0].message
                                                    )
                                            mvpView.showErrorMessageDialog(errorObject)
                                        }
                                    }
                                }
                            } else {
                                // With no violations, the schedule success callback receives
                                // msisdn, the response and the original sharelines.
                                mvpView.onPurchaseRoamingPassScheduleSuccess(msisdn, response, sharelines)
                            }
                        }
                    }
                })
        )
    }

    /**
     * Places a quad data pass order. Because the result is wrapped in a retrofit Response,
     * handleResponse chooses the branch. Unlike orderDataPassUrl, the progress dialog is closed
     * inside each branch of the callback rather than before handleResponse runs.
     */
    fun quadOrderDataPass(
        msisdn: String?, countryName: String?, boid: String?,
        type: String?, channel: String?
    ) {
        mCompositeSubscription.add(purchasePassManager.quadOrderDataPass(msisdn, countryName, boid, type, channel)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(object : Subscriber<Response<QuadOrderDataPassResponse>>() {
                override fun onCompleted() {}

                // There is no token-refresh step here. The handler closes the dialog, shows the
                // default message and tracks the failure with a null request id.
                override fun onError(e: Throwable
                ) {
                    mvpView.stopProgressDialog()
                    mvpView.showDefaultErrorMessage()
                    mvpView.trackOrderDataPassError(null)
                }

                override fun onNext(response: Response<QuadOrderDataPassResponse>) {
                    if (isViewAttached) {
                        // "orderDataPass" is the label handed to handleResponse for this request.
                        handleResponse(response, "orderDataPass",
                            object : ResCallback<QuadOrderDataPassResponse> {
                            override fun handleError(
                                httpStatusCode: Int,
                                requestId: String?,
                                violation: Violation?
                            ) {
                                // The dialog is closed first so that every error outcome below
                                // leaves it closed.
                                mvpView.stopProgressDialog()
                                if (violation != null) {
                                    val code = violation.code
                                    // Code 104 shows the roaming-not-active dialog. Any other code
                                    // shows a server error built from the code, the message and
                                    // the request id. After either branch the failure is tracked
                                    // with the request id, including for code 104.
                                    when (code) {
                                        104 -> mvpView.showRoamingNotActiveDialog()
                                        else -> mvpView.showErrorMessageDialog(
                                            ErrorObject.createServerError()
                                                .setMethodName("orderDataPass")
                                                .setServerInfo(
                                                    violation.code.toString(),
                                                    violation.message,
                                                    requestId
                                                )
                                        )
                                    }
                                    mvpView.trackOrderDataPassError(requestId)
                                } else {
                                    // With no violation, the default message shows the request id,
                                    // and the same id is tracked.
                                    mvpView.showDefaultErrorMessageWithRequestId(requestId)
                                    mvpView.trackOrderDataPassError(requestId)
                                }
                            }

                            override fun retryRequest() {
                                // The retry calls quadOrderDataPass again with the same five
                                // arguments. This retry branch does not close the progress dialog.
                                quadOrderDataPass(msisdn, countryName, boid, type, channel)
                            }

                            // On success the response body is not read; the dialog is closed and a
                            // generic success message is shown.
                            override fun proceed(responseBody: QuadOrderDataPassResponse) {
                                mvpView.stopProgressDialog()
                                mvpView.showSuccessfulMessage()
                            }
                        })
                    }
                }
            }))
    }

    /**
     * Checks roaming status for msisdn and the given share lines, and passes shareLines back to
     * onRoamingStatus so the view can match the result to the lines it asked about.
     */
    fun roamingStatus(msisdn: String?, shareLines: List<String>, channel: String?) {
        mCompositeSubscription.add(purchasePassManager.roamingStatus(msisdn, shareLines, channel)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThread())
            .subscribe(object : Subscriber<OrderDataPassBatchResponse>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable
                ) {
                    // Same two-step error flow: offer the error to the token refresh with a retry
                    // of roamingStatus, then map the exception type if requestNewToken returns
                    // false.
                    val onRefreshToken: BasePresenter.OnRefreshToken =
                        object : BasePresenter.OnRefreshToken {

                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.stopProgressDialog()
                                    when (e) {
                                        is ScheduleDowntimeException -> {
                                            mvpView.showScheduleDowntime()
                                        }
                                        is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                            mvpView.showErrorMessageDialog(e.getErrorObject())
                                        }
                                        else -> mvpView.showDefaultErrorMessage()
                                    }
                                }
                            }

                            override fun retryRequest() {
                                roamingStatus(msisdn, shareLines, channel)
                            }

                        }

                    // "roamingStatus" is the label for requestNewToken. A true result ends this
                    // handler so the refresh flow alone decides what happens next.
                    if (requestNewToken(
                            e,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "roamingStatus"
                        )
                    ) {
                        return
                    }

                    if (isViewAttached) {
                        mvpView.stopProgressDialog()

                        when (e) {
                            is ScheduleDowntimeException -> {
                                mvpView.showScheduleDowntime()
                            }
                            is com.selmezo.mymaxis.lib.rest.exception.ArtemisException -> {
                                mvpView.showErrorMessageDialog(e.getErrorObject())
                            }
                            else -> mvpView.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: OrderDataPassBatchResponse) {
                    if (isViewAttached) {
                        mvpView.stopProgressDialog()
                        // Any violation shows only the default error, and its code and message are
                        // not passed on. An empty list hands msisdn, the response and shareLines
                        // to onRoamingStatus.
                        if (response.violations.isNotEmpty()) {
                            mvpView.showDefaultErrorMessage()
                        } else mvpView.onRoamingStatus(msisdn, response, shareLines)
                    }
                }
            }))
    }
}
