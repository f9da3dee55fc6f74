/*
 * Drives the fiber offer screens: it accepts a quad offer, accepts a safe-device offer, and loads
 * holiday dates, all through SO1Manager. Each call shows a full-screen progress dialog, subscribes
 * on the io scheduler, observes on the main thread, and stores its subscription in the shared
 * CompositeSubscription created in init. Responses carry a violations list, and an empty list
 * means success. Otherwise the first violation becomes an ErrorObject shown to the view. Network
 * errors on the two accept calls go through requestNewToken with an OnRefreshToken callback, which
 * can re-run the same request or fall back to an error message.
 */
package com.selmezo.mymaxis.ui.so1

import android.content.Context
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptOfferQuadRequestBody
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.ArrayList
import org.slf4j.LoggerFactory
import rx.Subscriber

/**
 * The account sync manager and shared preferences helper are used only as arguments to
 * requestNewToken in the error paths.
 */
class SO1FiberOfferStatusPresenter(val so1Manager: SO1Manager, val mAccountSyncManager: AccountSyncManager, val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter<SO1FiberOfferStatusMvpView>() {

    companion object {
        private val LOG = LoggerFactory.getLogger(SO1FiberOfferStatusPresenter::class.java)
    }

    init {
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * context is used only to read the not-available string when the response is null; context and
     * request are both captured so that a token retry can repeat the identical call.
     */
    fun acceptOfferQuad(context: Context, request: AcceptOfferQuadRequestBody) {
        mvpView.showFullScreenProgressDialog()
        mCompositeSubscription?.add(so1Manager.acceptOfferQuad(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AcceptOfferReponse>() {

                    override fun onCompleted() {}

                    // The view is told of an unknown error right away, before any token handling;
                    // handleError below can report the same error a second time.
                    override fun onError(e: Throwable) {
                        mvpView.hideFullScreenProgressDialog()
                        mvpView.onErrorAcceptOffer("Accept Offer - Unknown Error")

                        LOG.error("AcceptOfferQuad error", e)
                        // retryRequest calls acceptOfferQuad again with the same arguments, which
                        // shows the progress dialog again and adds a new subscription; both
                        // callbacks do nothing once the view has detached.
                        val onRefreshToken = object : OnRefreshToken {
                            override fun retryRequest() {
                                if (isViewAttached) {
                                    acceptOfferQuad(context, request)
                                }
                            }

                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.hideFullScreenProgressDialog()
                                    mvpView.showDefaultErrorMessage()
                                    mvpView.onErrorAcceptOffer("Accept Offer - Unknown Error")
                                }
                            }
                        }

                        if (isViewAttached) {
                            mvpView.hideFullScreenProgressDialog()
                            // The last argument is a label for this request passed along with the
                            // error and the callback.
                            requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "postAcceptOfferQuad")
                        }
                    }

                    override fun onNext(acceptOfferReponse: AcceptOfferReponse?) {
                        mvpView.hideFullScreenProgressDialog()

                        if (acceptOfferReponse != null) {

                            // A response with no violations is treated as success whatever its
                            // other fields hold; otherwise only violations[0] is examined.
                            if (acceptOfferReponse.violations.size == 0) {
                                mvpView.onSuccessAcceptOffer(acceptOfferReponse)

                            } else {
                                if (isViewAttached) {

                                    val error: ErrorObject = ErrorObject.createServerError()
                                            .setMethodName("AcceptOfferQuad")
                                            .setServerInfo((acceptOfferReponse.violations[0].code).toString(), acceptOfferReponse.violations[0].message)
                                            .setErrorDescription(acceptOfferReponse.violations[0].message)

                                    // A violation with a non-null codeString gets the generic
                                    // error message, and the server code and message built into
                                    // error are then not shown; a null codeString shows the dialog
                                    // built from them.
                                    if (acceptOfferReponse.violations[0].codeString != null) {
                                        mvpView.showDefaultErrorMessage()
                                    } else {
                                        mvpView.showErrorMessageDialog(error)
                                    }


                                    // The numeric code picks the label reported to the view: for
                                    // example code 101 reports "Line barred/suspended", 102
                                    // reports "Offer expired/accepted elsewhere", and 118 passes
                                    // the violation's message to onErrorAcceptOfferPegaExpiry; a
                                    // null or any other code reports "Unknown Error".
                                    val errorCode = acceptOfferReponse.violations[0].code
                                    if (errorCode != null && errorCode == 101) {
                                        mvpView.onErrorAcceptOffer("Accept Offer - Line barred/suspended")
                                    } else if (errorCode != null && errorCode == 102) {
                                        mvpView.onErrorAcceptOffer("Accept Offer - Offer expired/accepted elsewhere")
                                    } else if (errorCode != null && errorCode == 118) {
                                        mvpView.onErrorAcceptOfferPegaExpiry(acceptOfferReponse.violations[0].message)
                                    } else {
                                        mvpView.onErrorAcceptOffer("Accept Offer - Unknown Error")
                                    }
                                }
                            }
                        } else {
                            // A null response is shown as the so1_error_not_available string and
                            // reported with the same label as code 102.
                            if (isViewAttached) {
                                val error: ErrorObject = ErrorObject.createServerError()
                                        .setMethodName("AcceptOfferQuad")
                                        .setErrorDescription(context.getString(R.string.so1_error_not_available))
                                mvpView.showErrorMessageDialog(error)
                                mvpView.onErrorAcceptOffer("Accept Offer - Offer expired/accepted elsewhere")
                            }
                        }
                    }
                }))
    }

    /**
     * settingDefault is not used here; it is passed unchanged to onGetHolidays so the view knows
     * how to apply the dates. addressType defaults to null and goes to the manager with stateName.
     */
    fun getHolidays(stateName: String, settingDefault: Boolean=true, addressType:String?=null) {
        mvpView.showFullScreenProgressDialog()

        mCompositeSubscription?.add(so1Manager.getHolidays(stateName,addressType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseApiResponse<ArrayList<String>>>() {

                    override fun onCompleted() {}

                    // Holiday failures get only the generic error message, with no token refresh
                    // or retry.
                    override fun onError(e: Throwable?) {
                        mvpView.hideFullScreenProgressDialog()
                        LOG.error("AcceptOffer error", e)
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                    override fun onNext(calendars: BaseApiResponse<ArrayList<String>>) {
                        mvpView.hideFullScreenProgressDialog()

                        // With no violations, responseData goes to the view as returned; otherwise
                        // the first violation's code and message are shown in a dialog labelled
                        // "Calendar".
                        if (calendars.violations.size == 0) {
                            mvpView.onGetHolidays(calendars.responseData, settingDefault)

                        } else {
                            if (isViewAttached) {

                                val error: ErrorObject = ErrorObject.createServerError()
                                        .setMethodName("Calendar")
                                        .setServerInfo((calendars.violations[0].code).toString(), calendars.violations[0].message)
                                        .setErrorDescription(calendars.violations[0].message)

                                mvpView.showErrorMessageDialog(error)
                            }
                        }
                    }
                }))
    }

    /**
     * Follows the same flow as acceptOfferQuad but calls the manager's safe-device endpoint, and
     * it reports only success or dialogs, never an onErrorAcceptOffer label.
     */
    fun safeDeviceAcceptOffer(context: Context, request: AcceptOfferQuadRequestBody) {
        mvpView.showFullScreenProgressDialog()
        mCompositeSubscription?.add(so1Manager.safeDeviceAcceptOffer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AcceptOfferReponse>() {

                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        mvpView.hideFullScreenProgressDialog()

                        LOG.error("AcceptOfferQuad error", e)
                        // A successful token refresh repeats safeDeviceAcceptOffer with the same
                        // context and request; if the refresh fails, only the generic error
                        // message appears.
                        val onRefreshToken = object : OnRefreshToken {
                            override fun retryRequest() {
                                if (isViewAttached) {
                                    safeDeviceAcceptOffer(context, request)
                                }
                            }

                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.showDefaultErrorMessage()
                                }
                            }
                        }

                        if (isViewAttached) {
                            // This passes the same "postAcceptOfferQuad" label that
                            // acceptOfferQuad uses.
                            requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "postAcceptOfferQuad")
                        }
                    }

                    override fun onNext(acceptOfferReponse: AcceptOfferReponse?) {
                        mvpView.hideFullScreenProgressDialog()

                        if (acceptOfferReponse != null) {

                            if (acceptOfferReponse.violations.size == 0) {
                                mvpView.onSuccessAcceptOffer(acceptOfferReponse)

                            } else {
                                // Whatever the violation code, the first violation's code and
                                // message are shown in a dialog, and no code-specific handling
                                // follows.
                                if (isViewAttached) {

                                    val error: ErrorObject = ErrorObject.createServerError()
                                            .setMethodName("SafeDeviceAcceptOffer")
                                            .setServerInfo((acceptOfferReponse.violations[0].code).toString(), acceptOfferReponse.violations[0].message)
                                            .setErrorDescription(acceptOfferReponse.violations[0].message)

                                    mvpView.showErrorMessageDialog(error)

                                }
                            }
                        } else {
                            // A null response shows the so1_error_not_available string in a dialog
                            // labelled "SafeDeviceAcceptOffer".
                            if (isViewAttached) {

                                val error: ErrorObject = ErrorObject.createServerError()
                                        .setMethodName("SafeDeviceAcceptOffer")
                                        .setErrorDescription(context.getString(R.string.so1_error_not_available))

                                mvpView.showErrorMessageDialog(error)
                            }
                        }
                    }
                }))
    }
}
