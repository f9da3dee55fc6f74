/*
 * Runs the view's network steps for an SO1 offer: a two-stage safe-device diagnostic lookup and
 * two commerce URL requests, each sent through so1Manager on the io scheduler and delivered on the
 * Android main thread. Every request is added to the shared mCompositeSubscription created in
 * init, so that field must be set before any method runs. getDiagnosticRedirectionUrl feeds its
 * successful response into getDiagnosticResult, and the view then receives both responses
 * together. Failures go to requestNewToken with a callback whose retry re-invokes the same method
 * with the same arguments, and server violations become error dialogs built from the first
 * violation only.
 */
package com.selmezo.mymaxis.ui.so1.device

import android.content.Context

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.request.DiagnosticRedirectUrlRequest
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticRedirectUrlResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.safedevice.DiagnosticResultResponse
import com.selmezo.mymaxis.ui.base.BasePresenter

import rx.schedulers.Schedulers

import rx.subscriptions.CompositeSubscription

import org.slf4j.LoggerFactory

import rx.Subscriber

import rx.android.schedulers.AndroidSchedulers

/**
 * The context property supplies string resources for null-response errors in getDiagnosticResult.
 * In getDiagnosticRedirectionUrl the context parameter shadows it, so that method's message is
 * resolved with the caller's context.
 */
class SO1OfferInfoPresenter(private val context: Context,
                            val so1Manager: SO1Manager,
                            val mAccountSyncManager: AccountSyncManager,
                            val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter<SO1OfferInfoMvpView>() {
    init {
        // Assigned here because every method dereferences mCompositeSubscription with !!, and each
        // new request is added to this one instance rather than replacing earlier ones.
        mCompositeSubscription = CompositeSubscription()
    }

    companion object {
        /**
         * One logger shared by all instances; only the two diagnostic error paths log, and the
         * commerce paths do not.
         */
        private val LOG = LoggerFactory.getLogger(SO1OfferInfoPresenter::class.java)
    }

    /**
     * Starts the diagnostic chain. On a response with no violations it calls getDiagnosticResult,
     * which never shows the progress dialog itself and relies on the one shown here.
     */
    fun getDiagnosticRedirectionUrl(context: Context, sO1Offer: SO1Offer) {
        // The dialog shown here is hidden by this method's error paths, or in getDiagnosticResult's
        // callbacks, which this method reaches once the redirect call succeeds.
        mvpView!!.showFullScreenProgressDialog()
        // Preconditions: an account manager must exist, and eligibleOffer must be non-null and
        // non-empty, with non-null equipment and article IDs on its first entry. That entry's
        // recommendedDevice must also hold a non-null model at index 0. Otherwise this throws
        // after the dialog is already shown, and no request is sent.
        val msisdn = mSharedPreferencesHelper.getAccountManager()!!.getCurrentMsisdn()
        // Only the first eligible offer and its first recommended device are read, so any further
        // entries have no effect on the request.
        val offerEquipmentId = sO1Offer.eligibleOffer!!.get(0).dvcEquipmentID!!
        val offerArticleId = sO1Offer.eligibleOffer!!.get(0).dvcArticleID!!
        val deviceModel = sO1Offer.eligibleOffer!!.get(0).recommendedDevice!!.get(0).deviceModel!!
        val request = DiagnosticRedirectUrlRequest("MSISDN", msisdn, offerEquipmentId, offerArticleId, deviceModel)
        // Work runs on the io scheduler, and results are observed on AndroidSchedulers.mainThread(),
        // where the callbacks update the view.
        mCompositeSubscription!!.add(so1Manager.getDiagnosticRedirectUrl(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DiagnosticRedirectUrlResponse>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        LOG.error("safeDeviceDiagnosticUrl error", e)
                        // The retry re-runs the whole method, so it re-reads the current msisdn,
                        // rebuilds the request and shows the dialog again. handleError only shows
                        // the default message because the dialog is hidden below before
                        // requestNewToken runs.
                        val onRefreshToken = object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached()) {
                                    mvpView!!.showDefaultErrorMessage()
                                }
                            }

                            override fun retryRequest() {
                                if (isViewAttached()) {
                                    getDiagnosticRedirectionUrl(context, sO1Offer)
                                }
                            }
                        }
                        if (isViewAttached()) {
                            mvpView!!.hideFullScreenProgressDialog()
                            // When requestNewToken returns false, the default message is shown at
                            // once. When it returns true, the outcome is left to the
                            // onRefreshToken callback given to it.
                            val errorAfterRefToken = requestNewToken(e,
                                    mAccountSyncManager!!, mSharedPreferencesHelper!!, onRefreshToken, "safeDeviceDiagnosticUrl")
                            if (!errorAfterRefToken) {
                                mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(diagnosticRedirectUrlResponse: DiagnosticRedirectUrlResponse?) {
                        if (diagnosticRedirectUrlResponse != null) {
                            // An empty violations list is the success case. Any violation stops
                            // the chain, and only the first one is reported.
                            if (diagnosticRedirectUrlResponse.violations.size == 0) {
                                getDiagnosticResult(diagnosticRedirectUrlResponse)

                            } else {
                                if (isViewAttached()) {
                                    // Server info pairs the first violation's code, turned to
                                    // text, with its message. For example, code 42 with message M
                                    // gives info ("42", M) and description M.
                                    val error = ErrorObject.createServerError().setMethodName("GetDiagnosticRedirectUrl")
                                            .setServerInfo(diagnosticRedirectUrlResponse.violations.get(0).code.toString() + "",
                                                    diagnosticRedirectUrlResponse.violations.get(0).message)
                                            .setErrorDescription(diagnosticRedirectUrlResponse.violations.get(0).message)
                                    mvpView!!.hideFullScreenProgressDialog()
                                    mvpView!!.showErrorMessageDialog(error)
                                }
                            }
                        } else {
                            // A null response hides the dialog and shows the generic not-available
                            // string, resolved with the context parameter passed to this method.
                            if (isViewAttached()) {
                                mvpView!!.hideFullScreenProgressDialog()
                                val error = ErrorObject.createServerError().setMethodName("GetDiagnosticRedirectUrl")
                                        .setErrorDescription(context.getString(R.string.so1_error_not_available))
                                mvpView!!.showErrorMessageDialog(error)
                            }
                        }
                    }
                }))
    }

    /**
     * Second stage of the chain, called from the redirect step's success path or from its own
     * retry. It fetches the result for the diagnosticKey carried in the redirect response.
     */
    fun getDiagnosticResult(diagnosticRedirectUrlResponse: DiagnosticRedirectUrlResponse) {
        mCompositeSubscription!!.add(so1Manager.getDiagnosticResult(diagnosticRedirectUrlResponse.diagnosticRedirectUrlResponseData.diagnosticKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DiagnosticResultResponse?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        mvpView!!.hideFullScreenProgressDialog()
                        LOG.error("AcceptOfferQuad error", e)
                        // The retry repeats only this second call with the same redirect response
                        // and key, and does not show the dialog again.
                        val onRefreshToken = object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached()) {
                                    mvpView!!.showDefaultErrorMessage()
                                }
                            }

                            override fun retryRequest() {
                                if (isViewAttached()) {
                                    getDiagnosticResult(diagnosticRedirectUrlResponse)
                                }
                            }
                        }
                        if (isViewAttached()) {
                            val errorAfterRefToken = requestNewToken(e,
                                    mAccountSyncManager!!, mSharedPreferencesHelper!!, onRefreshToken, "commerceUrl")
                            if (!errorAfterRefToken) {
                                mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(diagnosticResultResponse: DiagnosticResultResponse?) {
                        // The dialog is hidden before the response is inspected, so every onNext
                        // outcome, success included, clears it.
                        mvpView!!.hideFullScreenProgressDialog()
                        if (diagnosticResultResponse != null) {
                            if (diagnosticResultResponse.violations.size == 0) {
                                // The view gets the redirect response captured from the first
                                // stage together with this result, so both are available to it in
                                // one call.
                                mvpView!!.onSafeDeviceDiagnosticResult(diagnosticRedirectUrlResponse, diagnosticResultResponse)

                            } else {
                                if (isViewAttached()) {
                                    val error = ErrorObject.createServerError().setMethodName("GetDiagnosticRedirectUrl")
                                            .setServerInfo(diagnosticResultResponse.violations.get(0).code.toString() + "",
                                                    diagnosticResultResponse.violations.get(0).message)
                                            .setErrorDescription(diagnosticResultResponse.violations.get(0).message)
                                    mvpView!!.showErrorMessageDialog(error)
                                }
                            }
                        } else {
                            // A null result shows the not-available string resolved with the class
                            // context property, since this method has no context parameter.
                            if (isViewAttached()) {
                                val error = ErrorObject.createServerError().setMethodName("GetDiagnosticRedirectUrl")
                                        .setErrorDescription(context.getString(R.string.so1_error_not_available))
                                mvpView!!.showErrorMessageDialog(error)
                            }
                        }
                    }

                }))
    }

    /**
     * Same flow as postCommerceUrl but sent through so1Manager.commercePegaUrl. isHome is passed
     * to the manager unchanged, and the retry reuses both the offer and the flag.
     */
    fun postCommercePegaUrl(context: Context, sO1Offer: SO1Offer, isHome: Boolean) {
        mvpView!!.showFullScreenProgressDialog()
        mCompositeSubscription!!.add(so1Manager.commercePegaUrl(sO1Offer, isHome).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<GetDeviceCommerceResponse?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        // Unlike the diagnostic paths, the dialog stays visible while
                        // requestNewToken runs. handleError and the false-return branch below are
                        // what hide it.
                        val onRefreshToken = object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached()) {
                                    mvpView!!.hideFullScreenProgressDialog()
                                    mvpView!!.showDefaultErrorMessage()
                                }
                            }

                            override fun retryRequest() {
                                if (isViewAttached()) {
                                    postCommercePegaUrl(context, sO1Offer, isHome)
                                }
                            }
                        }
                        // requestNewToken is called here whether or not the view is attached; only
                        // the view updates are guarded.
                        val errorAfterRefToken = requestNewToken(e,
                                mAccountSyncManager!!, mSharedPreferencesHelper!!, onRefreshToken, "postCommercePEGAUrl")
                        if (!errorAfterRefToken) {
                            if (isViewAttached()) {
                                mvpView!!.hideFullScreenProgressDialog()
                                mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: GetDeviceCommerceResponse?) {
                        mvpView!!.hideFullScreenProgressDialog()
                        // A null response only hides the dialog, and no message or callback
                        // reaches the view in that case.
                        if (response != null) {
                            if (response.violations.size != 0) {
                                // Worked cases: code 118 with message M calls
                                // onOfferCommerceExpiry(M), which needs M to be non-null. Code 500
                                // or a null code falls to the error dialog, with server info "500"
                                // or "null" respectively.
                                val safeDeviceConstants: Int? = response.violations.get(0).code
                                // violation code 118 is reported as an expired offer
                                if (safeDeviceConstants != null && safeDeviceConstants == 118) {

                                    val message = response.violations.get(0).message
                                    mvpView!!.onOfferCommerceExpiry(message!!)

                                } else {
                                    if (isViewAttached()) {
                                        val error = ErrorObject.createServerError().setMethodName("postCommercePEGAUrl")
                                                .setServerInfo(response.violations.get(0).code.toString() + "",
                                                        response.violations.get(0).message)
                                                .setErrorDescription(response.violations.get(0).message)
                                        mvpView!!.showErrorMessageDialog(error)
                                    }
                                }
                            } else {
                                // No violations means success, and the whole response is handed to
                                // the view unchanged.
                                mvpView!!.onOfferCommerceUrl(response)
                            }

                        }
                    }

                }))
    }

    /**
     * Commerce request through so1Manager.commerceUrl. Error, retry and violation handling mirror
     * postCommercePegaUrl and differ only in the method name set on ErrorObject and the tag given
     * to requestNewToken.
     */
    fun postCommerceUrl(context: Context, sO1Offer: SO1Offer, isHome: Boolean) {
        mvpView!!.showFullScreenProgressDialog()
        mCompositeSubscription!!.add(so1Manager.commerceUrl(sO1Offer, isHome).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<GetDeviceCommerceResponse?>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        val onRefreshToken = object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached()) {
                                    mvpView!!.hideFullScreenProgressDialog()
                                    mvpView!!.showDefaultErrorMessage()
                                }
                            }

                            // Retrying calls postCommerceUrl again, which shows the dialog once
                            // more before re-sending the same offer and isHome.
                            override fun retryRequest() {
                                if (isViewAttached()) {
                                    postCommerceUrl(context, sO1Offer, isHome)
                                }
                            }
                        }
                        val errorAfterRefToken = requestNewToken(e,
                                mAccountSyncManager!!, mSharedPreferencesHelper!!, onRefreshToken, "postCommerceUrl")
                        if (!errorAfterRefToken) {
                            if (isViewAttached()) {
                                mvpView!!.hideFullScreenProgressDialog()
                                mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(deviceCommerceResponse: GetDeviceCommerceResponse?) {
                        mvpView!!.hideFullScreenProgressDialog()
                        // As in postCommercePegaUrl, a null response only clears the dialog.
                        if (deviceCommerceResponse != null) {
                            if (deviceCommerceResponse.violations.size != 0) {
                                val safeDeviceConstants: Int? = deviceCommerceResponse.violations.get(0).code
                                // violation code 118 is reported as an expired offer
                                if (safeDeviceConstants != null && safeDeviceConstants == 118) {

                                    val message = deviceCommerceResponse.violations.get(0).message
                                    mvpView!!.onOfferCommerceExpiry(message!!)

                                } else {
                                    if (isViewAttached()) {
                                        val error = ErrorObject.createServerError().setMethodName("postCommerceUrl")
                                                .setServerInfo(deviceCommerceResponse.violations.get(0).code.toString() + "",
                                                        deviceCommerceResponse.violations.get(0).message)
                                                .setErrorDescription(deviceCommerceResponse.violations.get(0).message)
                                        mvpView!!.showErrorMessageDialog(error)
                                    }
                                }
                            } else {
                                mvpView!!.onOfferCommerceUrl(deviceCommerceResponse)
                            }

                        }
                    }

                }))
    }

}
