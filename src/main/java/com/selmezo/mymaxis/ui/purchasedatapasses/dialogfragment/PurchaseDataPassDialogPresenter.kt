/*
 * Drives the purchase-pass dialog: each request method sends one call through purchasePassManager
 * on an IO thread, takes the result on the Android main thread, and turns it into calls on the
 * attached PurchaseDataPassDialogMvpView. Methods that receive a plain response body read its
 * violations list themselves, while methods that receive a retrofit Response pass it to
 * handleResponse with a ResCallback that splits the success, error and retry paths. In the roaming
 * and enterprise methods, thrown errors go first to requestNewToken with an OnRefreshToken whose
 * retryRequest calls the same method again with the same arguments. purchasePassManager must be
 * assigned before any request runs, and most subscriptions are added to mCompositeSubscription.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment

import android.text.TextUtils
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetProductQuotaRoamingCountries
import com.selmezo.mymaxis.lib.data.model.api.OrderDataPassUrl.OrderDataPassUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass.QuadOrderDataPassResponse
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.ui.base.BasePresenter
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import retrofit2.Response
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Presenter for the purchase dialog. The nullable sharedPreferencesHelper parameter is still
 * required, because the init block unwraps it with !!.
 */
class PurchaseDataPassDialogPresenter(
    dateUtil: DateUtil, accountSyncManager: AccountSyncManager, sharedPreferencesHelper: SharedPreferencesHelper?
) : BasePresenterV2<PurchaseDataPassDialogMvpView>()
{
    /**
     * Set from outside after construction. Because it is lateinit, calling any request method
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var purchasePassManager: PurchasePassDataManager

    /**
     * Kept from the constructor. None of the methods shown read it.
     */
    private val mDateUtil: DateUtil
    /**
     * Passed to requestNewToken by getRoamingCountries and deleteRoamingBooking. The enterprise
     * method calls the overload that has no sync manager.
     */
    private val mAccountSyncManager: AccountSyncManager

    companion object
    {
        /**
         * Our logger
         */
        private val LOG: Logger = LoggerFactory.getLogger(PurchaseDataPassDialogPresenter::class.java)
    }

    /**
     * Runs once at construction and fills the inherited subscription and preferences fields that
     * every request method below relies on.
     */
    init
    {
        // A fresh CompositeSubscription per presenter. Subscriptions from getRoamingCountries,
        // deleteRoamingBooking, prepaidOrderDataPass, purchasePassEnterpriseChargeToBill and
        // quadOrderDataPass are added to it.
        mCompositeSubscription = CompositeSubscription()
        mDateUtil = dateUtil
        mAccountSyncManager = accountSyncManager
        // The !! makes a null helper throw NullPointerException here, so a presenter never exists
        // without one. The downtime branch in getRoamingCountries and every requestNewToken call
        // use this field.
        this.sharedPreferencesHelper = sharedPreferencesHelper!!
    }

    /**
     * Retrieves the roaming countries for the given offer
     * @param roamingPassName - the pass name shown with the country list
     * @param msisdn - the subscriber number
     * @param offerId - the offer to look up
     */
    fun getRoamingCountries(roamingPassName: String?, msisdn: String?, offerId: String?)
    {
        // The returned Subscription is added to the composite so that it is held together with
        // this presenter's other requests.
        mCompositeSubscription.add(
            purchasePassManager.getRoamingCountries(
                msisdn, offerId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<GetProductQuotaRoamingCountries>()
            {
                // Nothing happens on completion, because the response is handled entirely in
                // onNext.
                override fun onCompleted()
                {

                }

                override fun onError(e: Throwable)
                {
                    // The error is logged before token handling, so it is recorded even when the
                    // request is retried later.
                    LOG.error("getRoamingCountries error", e)

                    // Passed to requestNewToken. handleError is the failure path, and retryRequest
                    // is the path used to repeat this exact lookup with the original three
                    // arguments.
                    val onRefreshToken = object : BasePresenter.OnRefreshToken
                    {
                        override fun handleError()
                        {
                            // The view may have been detached while the request was running, so
                            // every UI call is guarded.
                            if (isViewAttached)
                            {
                                mvpView!!.stopProgressDialog()
                                mvpView!!.showDefaultErrorMessage()
                            }
                        }

                        override fun retryRequest()
                        {
                            // A recursive call creates a brand-new subscription. The pass name is
                            // carried along so the retried result is still shown with the same
                            // title.
                            getRoamingCountries(roamingPassName, msisdn, offerId)
                        }
                    }

                    // A false result means the error is handled here with the default message.
                    // Otherwise the token flow owns the outcome through onRefreshToken.
                    if (!requestNewToken(
                            e, mAccountSyncManager, sharedPreferencesHelper, onRefreshToken, "getRoamingCountries"
                        ))
                    {
                        if (isViewAttached)
                        {
                            mvpView!!.stopProgressDialog()
                            mvpView!!.showDefaultErrorMessage()
                        }
                    }
                }

                // The progress dialog is stopped before branching, so it closes on both the
                // success and the violation paths.
                override fun onNext(response: GetProductQuotaRoamingCountries)
                {
                    if (isViewAttached)
                    {
                        mvpView!!.stopProgressDialog()

                        if (response.isSuccessful)
                        {
                            // On success, responseData is unwrapped with !!, so a successful
                            // response whose data is null throws at this point.
                            mvpView!!.showCountryList(roamingPassName, response.responseData!!.countries)
                        }
                        else
                        {
                            // This check repeats the outer one and always passes here.
                            if (isViewAttached)
                            {
                                // Only the first violation is examined. Any later violations in
                                // the list are ignored.
                                val violationCode: Int? = response.violations[0].code

                                // Because the code is an Int?, a null code matches neither branch
                                // value and falls to else. Example: code 98 goes to the downtime
                                // branch, while code 104 or null shows the default error.
                                when (violationCode?.toInt()) // handle if needed from app point of view
                                {
                                    // scheduled downtime
                                    98 ->
                                    {
                                        // The violation's action is saved before the downtime
                                        // screen is shown, so the view can read the stored detail
                                        // when it displays that screen.
                                        sharedPreferencesHelper.setDowntimeDetail(response.violations[0].action)
                                        mvpView!!.showScheduleDowntime()
                                    }

                                    else ->
                                    {
                                        // Every other violation code, including a null one, ends
                                        // up with the generic error.
                                        mvpView!!.showDefaultErrorMessage()
                                    }
                                }
                            }
                        }
                    }
                }
            })
        )
    }

    /**
     * Cancels a roaming booking identified by msisdn and transaction id. The outcome is reported
     * only through the view, and the method returns nothing.
     */
    fun deleteRoamingBooking(msisdn: String?, orderDataTransactionId: String?)
    {
        // The returned Subscription is added to the composite in the same way as the other roaming
        // requests.
        mCompositeSubscription.add(
            purchasePassManager.deleteRoamingBooking(
                msisdn, orderDataTransactionId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<RoamingBookingData.RoamingBookingCancelResponse>()
            {
                override fun onCompleted()
                {

                }

                override fun onError(e: Throwable)
                {
                    // Logged under a tag that differs from the method name; the same tag is passed
                    // to requestNewToken below.
                    LOG.error("roamingBookingCancel", e)

                    // handleError classifies the original exception e captured from onError, not
                    // any error raised during the token refresh.
                    val onRefreshToken = object : BasePresenter.OnRefreshToken
                    {
                        override fun handleError()
                        {
                            if (isViewAttached)
                            {
                                mvpView!!.stopProgressDialog()
                                // The order of checks matters: ScheduleDowntimeException is tested
                                // before ArtemisException. If one exception type were a subtype of
                                // the other, swapping the checks would change which screen
                                // appears.
                                if (e is ScheduleDowntimeException)
                                {
                                    mvpView!!.showScheduleDowntime()
                                }
                                else if (e is ArtemisException)
                                {
                                    // An ArtemisException carries its own ErrorObject, which is
                                    // shown unchanged instead of the default message.
                                    mvpView!!.showErrorMessageDialog((e as ArtemisException).getErrorObject())
                                }
                                else
                                    mvpView!!.showDefaultErrorMessage()
                            }
                        }

                        override fun retryRequest()
                        {
                            // The retry repeats the cancel with the same msisdn and transaction
                            // id.
                            deleteRoamingBooking(msisdn, orderDataTransactionId)
                        }
                    }

                    // When requestNewToken returns false, the same three-way classification used
                    // in handleError is applied directly below.
                    if (!requestNewToken(
                            e, mAccountSyncManager, sharedPreferencesHelper, onRefreshToken, "roamingBookingCancel"
                        ))
                    {
                        if (isViewAttached)
                        {
                            mvpView!!.stopProgressDialog()
                            if (e is ScheduleDowntimeException)
                            {
                                mvpView!!.showScheduleDowntime()
                            }
                            else if (e is ArtemisException)
                            {
                                mvpView!!.showErrorMessageDialog((e as ArtemisException).getErrorObject())
                            }
                            else
                                mvpView!!.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: RoamingBookingData.RoamingBookingCancelResponse)
                {
                    if (isViewAttached)
                    {
                        mvpView!!.stopProgressDialog()

                        // An empty violations list is treated as success. A non-empty list is
                        // judged only by its first entry.
                        if (response.violations.size != 0)
                        {
                            if (isViewAttached)
                            {
                                // Code 104 shows the dedicated roaming-not-active dialog. Any
                                // other code, or a null code, builds a server ErrorObject instead.
                                when (response.violations[0].code?.toInt())// handle if needed from app point of view
                                {
                                    104 ->
                                    {
                                        mvpView!!.showRoamingNotActiveDialog()
                                    }
                                    else ->
                                    {
                                        // The server info code is built with "" + code, so code
                                        // 105 becomes "105" and a null code becomes the text
                                        // "null". The violation message is used both as server
                                        // info and as the description.
                                        val objErrorObject = ErrorObject.createServerError().setMethodName(
                                            "https://backend.example:443/prod/api/v4.0/orderdata/roaming/booking"
                                        ).setServerInfo("" + response.violations[0].code, response.violations[0].message).setErrorDescription(response.violations[0].message)

                                        mvpView!!.showErrorMessageDialog(objErrorObject)
                                    }
                                }
                            }
                        }
                        else
                        {
                            // Reached only when the cancel response has no violations.
                            mvpView!!.showSuccessfulMessage()
                        }
                    }
                }
            })
        )
    }

    /**
     * Requests a payment URL for ordering a pass and opens it in the Maxis Pay web view
     */
    fun orderDataPassUrl(
        msisdn: String?,
        packageType: String?,
        planType: String?,
        productType: String?,
        componentId: String?,
        componentName: String?,
        amount: Double,
        actionType: String?,
        countryName: String?,
        countryCode: String?
    )
    {
        // This subscription is not added to mCompositeSubscription, unlike the other request
        // methods in this class.
        purchasePassManager.orderDataPassUrl(
            msisdn, packageType, planType, productType, componentId, componentName, amount, actionType, countryName, countryCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Response<OrderDataPassUrlResponse>>()
        {
            override fun onCompleted()
            {

            }

            override fun onError(e: Throwable)
            {
                // Any thrown error, whether network or parsing, gets the default message. The
                // tracking call receives a null request id because no response arrived.
                if (isViewAttached)
                {
                    mvpView!!.stopProgressDialog()
                    mvpView!!.showDefaultErrorMessage()
                    mvpView!!.trackOrderDataPassError(null)
                }
            }

            // The progress dialog is stopped before handleResponse runs, so none of the callback
            // branches below need to stop it again.
            override fun onNext(response: Response<OrderDataPassUrlResponse>)
            {
                if (isViewAttached)
                {
                    mvpView!!.stopProgressDialog()

                    // handleResponse decides from the retrofit Response which of the three
                    // callbacks runs. The string names the call.
                    handleResponse(response, "orderDataPassUrl",
                        object : BasePresenterV2.ResCallback<OrderDataPassUrlResponse>
                        {
                            // The violation may be null. When present, it supplies a code, a UI
                            // message and a detail message. The request id is forwarded to
                            // tracking on both branches.
                            override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?)
                            {
                                if (violation != null)
                                {
                                    // Built with setServerInfo using the violation's uiMessage,
                                    // while setErrorDescription uses its message, so the dialog
                                    // can show the two texts separately.
                                    val objErrorObject =
                                        ErrorObject.createServerError().setMethodName("orderDataPassUrl").setServerInfo("" + violation.code, violation.uiMessage, requestId).setErrorDescription(violation.message)

                                    mvpView!!.showErrorMessageDialog(objErrorObject)
                                    mvpView!!.trackOrderDataPassError(requestId)
                                }
                                else // just use normal default error
                                {
                                    // With no violation, only the request id is shown with the
                                    // default error, so the user still has a reference for the
                                    // failed call.
                                    mvpView!!.showDefaultErrorMessageWithRequestId(requestId)
                                    mvpView!!.trackOrderDataPassError(requestId)
                                }
                            }

                            override fun retryRequest()
                            {
                                // The retry calls the method again with all ten original
                                // arguments, including the numeric amount.
                                orderDataPassUrl(
                                    msisdn,
                                    packageType,
                                    planType,
                                    productType,
                                    componentId,
                                    componentName,
                                    amount,
                                    actionType,
                                    countryName,
                                    countryCode
                                )
                            }

                            // On success, an empty or null URL still counts as a failure.
                            // TextUtils.isEmpty is true for both null and "".
                            override fun proceed(responseBody: OrderDataPassUrlResponse)
                            {
                                if (!TextUtils.isEmpty(responseBody.responseData!!.url))
                                {
                                    // The non-empty URL is passed to the view, which opens it in
                                    // its web view for payment.
                                    mvpView!!.sendToMaxisPayWebView(responseBody.responseData!!.url)
                                }
                                else
                                    mvpView!!.showDefaultErrorMessage()
                            }
                        })

                }
            }
        })
    }

    /**
     * Orders a data pass for a prepaid line
     */
    fun prepaidOrderDataPass(
        msisdn: String?,
        countryName: String?,
        boid: String?,
        type: String?,
        ratePlanId: String?,
        channel: String?
    )
    {
        // The manager call receives a fixed false as its seventh argument, and the retry below
        // gets the same value because it goes back through this method.
        mCompositeSubscription.add(
            purchasePassManager.prepaidOrderDataPass(
                msisdn,
                countryName,
                boid,
                type,
                ratePlanId,
                channel,
                false
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Response<QuadOrderDataPassResponse>>()
            {
                override fun onCompleted()
                {

                }

                override fun onError(e: Throwable)
                {
                    LOG.error("prepaidOrderDataPass", e)
                    // Unlike the roaming methods, this path neither checks the view attachment nor
                    // attempts a token refresh. The tracking call gets a null request id.
                    mvpView!!.stopProgressDialog()
                    mvpView!!.showDefaultErrorMessage()
                    mvpView!!.trackOrderDataPassError(null)
                }

                override fun onNext(response: Response<QuadOrderDataPassResponse>)
                {
                    // The progress dialog is not stopped here. Each ResCallback branch stops it
                    // instead, and retryRequest leaves it running.
                    if (isViewAttached)
                    {
                        handleResponse(response, "prepaidOrderDataPass",
                            object : BasePresenterV2.ResCallback<QuadOrderDataPassResponse>
                            {
                                override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?)
                                {
                                    // The progress dialog is stopped first on every error branch,
                                    // whether or not a violation is present.
                                    mvpView!!.stopProgressDialog()
                                    if (violation != null)
                                    {
                                        // Code 104 shows the roaming-not-active dialog. Any other
                                        // code, or a null one, shows a server ErrorObject.
                                        // Tracking runs afterwards in both cases.
                                        when (violation.code?.toInt())
                                        {
                                            104 ->
                                            {
                                                mvpView!!.showRoamingNotActiveDialog()
                                            }
                                            else ->
                                            {
                                                // The code is converted with toString, so a null
                                                // code appears as "null". No error description is
                                                // set here, unlike orderDataPassUrl.
                                                mvpView!!.showErrorMessageDialog(
                                                    ErrorObject.createServerError().setMethodName(
                                                        "prepaidOrderDataPass"
                                                    ).setServerInfo(violation.code.toString(), violation.message, requestId)
                                                )
                                            }
                                        }
                                        mvpView!!.trackOrderDataPassError(requestId)
                                    }
                                    else // just use normal default error
                                    {
                                        mvpView!!.showDefaultErrorMessageWithRequestId(requestId)
                                        mvpView!!.trackOrderDataPassError(requestId)
                                    }
                                }

                                override fun retryRequest()
                                {
                                    // The retry repeats the order with the same six arguments. The
                                    // fixed false flag is supplied again inside the method.
                                    prepaidOrderDataPass(
                                        msisdn, countryName, boid, type, ratePlanId, channel
                                    )
                                }

                                override fun proceed(responseBody: QuadOrderDataPassResponse)
                                {
                                    // The success path stops the progress dialog itself, because
                                    // onNext leaves it running.
                                    mvpView!!.stopProgressDialog()
                                    mvpView!!.showSuccessfulMessage()
                                }
                            })
                    }
                }
            })
        )
    }

    /**
     * Books a roaming pass for an enterprise account, charged to the bill
     * @param accountNo - the account number
     * @param msisdn - the subscriber number
     */
    fun purchasePassEnterpriseChargeToBill(
        accountNo: String?, msisdn: String?, countryName: String?, boid: String?, type: String?
    )
    {
        // Of the methods shown, this is the only one that starts the progress dialog itself. Every
        // retry through retryRequest therefore starts it again.
        mvpView.startProgressDialog()
        // The enterprise booking call takes boid and type in the reverse order of this method's
        // parameters, with null as its last argument.
        mCompositeSubscription.add(
            purchasePassManager.roamingBookingDataPassEnterprise(
                accountNo, msisdn, countryName, type, boid, null
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<OrderDataPassEnterpriseResponse>()
            {
                override fun onCompleted()
                {

                }

                override fun onError(e: Throwable)
                {
                    // The retry re-enters this method, so the progress dialog is started again
                    // before the new request.
                    val onRefreshToken = object : BasePresenter.OnRefreshToken
                    {
                        override fun handleError()
                        {
                            if (isViewAttached)
                            {
                                mvpView.stopProgressDialog()
                                if (e is ScheduleDowntimeException)
                                {
                                    mvpView.showScheduleDowntime()
                                }
                                else if (e is ArtemisException)
                                {
                                    mvpView.showErrorMessageDialog((e as ArtemisException).getErrorObject())
                                }
                                else
                                    mvpView.showDefaultErrorMessage()
                            }
                        }

                        override fun retryRequest()
                        {
                            purchasePassEnterpriseChargeToBill(accountNo, msisdn, countryName, boid, type)
                        }
                    }

                    // This overload of requestNewToken is called without the account sync manager.
                    // On false, the exception is classified right here.
                    if (!requestNewToken(
                            e, sharedPreferencesHelper, onRefreshToken, "purchasePassEnterpriseChargeToBill"
                        ))
                    {
                        if (isViewAttached)
                        {
                            mvpView.stopProgressDialog()
                            if (e is ScheduleDowntimeException)
                            {
                                mvpView.showScheduleDowntime()
                            }
                            else if (e is ArtemisException)
                            {
                                mvpView.showErrorMessageDialog((e as ArtemisException).getErrorObject())
                            }
                            else
                                mvpView.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: OrderDataPassEnterpriseResponse)
                {
                    if (isViewAttached)
                    {
                        // The progress dialog is stopped once here, so the violation and success
                        // branches below only decide which message to show.
                        mvpView.stopProgressDialog()


                        // An empty violations list means the booking succeeded. Otherwise only the
                        // first violation is considered.
                        if (response.violations.size != 0)
                        {
                            if (isViewAttached)
                            {
                                // The error object is built before the code is checked, so it is
                                // available to every non-104 branch.
                                val objErrorObject = ErrorObject.createServerError().setMethodName(
                                    "https://backend.example:443/prod/api/v4.0/orderdata/roaming/booking"
                                ).setServerInfo("" + response.violations[0].code, response.violations[0].message).setErrorDescription(response.violations[0].message)

                                val violationCode: Int? = response.violations[0].code

                                // Code 104 shows the roaming-not-active dialog. Code 108 and every
                                // other code, including null, show the same objErrorObject.
                                when (violationCode?.toInt()) // handle if needed from app point of view
                                {
                                    104 ->
                                    {
                                        mvpView.showRoamingNotActiveDialog()
                                    }
                                    108 ->
                                    {
                                        mvpView.showErrorMessageDialog(objErrorObject)
                                    }
                                    else ->
                                    {
                                        mvpView.showErrorMessageDialog(objErrorObject)
                                    }
                                }
                            }
                        }
                        else
                        {
                            // On success, the whole response is handed to the view rather than a
                            // plain success message.
                            mvpView.onPurchasePassEnterpriseSuccess(response)
                        }
                    }
                }
            })
        )
    }

    /**
     * Orders a data pass for the given line and country
     */
    fun quadOrderDataPass(
        msisdn: String?, countryName: String?, boid: String?, type: String?, channel: String?
    )
    {
        // Same flow as prepaidOrderDataPass, but the manager call takes channel and has no rate
        // plan or extra flag.
        mCompositeSubscription.add(
            purchasePassManager.quadOrderDataPass(
                msisdn, countryName, boid, type, channel
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Response<QuadOrderDataPassResponse>>()
            {
                override fun onCompleted()
                {

                }

                override fun onError(e: Throwable)
                {
                    LOG.error("orderDataPass", e)
                    // Thrown errors skip the attachment check and token refresh. The default error
                    // is shown, and the tracking call gets a null request id.
                    mvpView!!.stopProgressDialog()
                    mvpView!!.showDefaultErrorMessage()
                    mvpView!!.trackOrderDataPassError(null)
                }

                override fun onNext(response: Response<QuadOrderDataPassResponse>)
                {
                    if (isViewAttached)
                    {
                        // The progress dialog stays open until a callback branch stops it.
                        // retryRequest starts a new request while it is still showing.
                        handleResponse(response, "orderDataPass", object : BasePresenterV2.ResCallback<QuadOrderDataPassResponse>
                        {
                            override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?)
                            {
                                mvpView!!.stopProgressDialog()
                                if (violation != null)
                                {
                                    // Code 104 leads to the roaming-not-active dialog. Any other
                                    // code, or a null one, shows a server ErrorObject whose code
                                    // text comes from toString.
                                    when (violation.code?.toInt())
                                    {
                                        104 ->
                                        {
                                            mvpView!!.showRoamingNotActiveDialog()
                                        }
                                        else ->
                                        {
                                            mvpView!!.showErrorMessageDialog(
                                                ErrorObject.createServerError().setMethodName(
                                                    "orderDataPass"
                                                ).setServerInfo(violation.code.toString(), violation.message, requestId)
                                            )
                                        }
                                    }
                                    // Tracking runs after either branch of the code check, so it
                                    // happens once per violation error.
                                    mvpView!!.trackOrderDataPassError(requestId)
                                }
                                else // just use normal default error
                                {
                                    mvpView!!.showDefaultErrorMessageWithRequestId(requestId)
                                    mvpView!!.trackOrderDataPassError(requestId)
                                }
                            }

                            override fun retryRequest()
                            {
                                // The retry sends the same five arguments again through this
                                // method, which creates a new subscription.
                                quadOrderDataPass(
                                    msisdn, countryName, boid, type, channel
                                )
                            }

                            override fun proceed(responseBody: QuadOrderDataPassResponse)
                            {
                                // The success path closes the progress dialog and then shows the
                                // success message.
                                mvpView!!.stopProgressDialog()
                                mvpView!!.showSuccessfulMessage()
                            }
                        })
                    }
                }

            })
        )
    }

    /**
     * Only delegates to the base attachView. After this call, isViewAttached guards the view calls
     * made in the callbacks above.
     */
    override fun attachView(purchaseDataPassDialogMvpView: PurchaseDataPassDialogMvpView)
    {
        super.attachView(purchaseDataPassDialogMvpView)
    }

}
