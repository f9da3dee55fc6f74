/*
 * Accepts a quad offer for the SO1OfferAcceptanceActivityMvpView. acceptOfferQuad shows a
 * full-screen progress dialog, runs SO1Manager.acceptOfferQuad on an IO thread and handles the
 * result on the main thread. Errors are logged and handed to requestNewToken with a callback that
 * either retries with the same request or shows a generic error. A response with an empty
 * violation list goes to onSuccessAcceptOffer. Otherwise the first violation drives the error
 * dialog and one failure callback chosen by its code.
 */
package com.selmezo.mymaxis.ui.so1.offeracceptance

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptOfferQuadRequestBody
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.schedulers.Schedulers
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

class SO1OfferAcceptancePresenter(val so1Manager: SO1Manager,
                                  val mAccountSyncManager: AccountSyncManager,
                                  val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter
<SO1OfferAcceptanceActivityMvpView>() {

    // Each presenter instance creates its own logger.
    private val LOG = LoggerFactory.getLogger(SO1OfferAcceptancePresenter::class.java)

    // The request body is captured by the retry callback, so a retry sends the same object again.
    fun acceptOfferQuad(request : AcceptOfferQuadRequestBody) {
        mvpView.showFullScreenProgressDialog()
        so1Manager.acceptOfferQuad(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AcceptOfferReponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        LOG.error("AcceptOfferQuad error", e)
                        // retryRequest restarts the whole call, progress dialog included. Both
                        // callbacks do nothing once the view has detached.
                        val action = object : OnRefreshToken {
                            override fun retryRequest() {
                                if (isViewAttached)
                                {
                                    acceptOfferQuad(request)
                                }
                            }

                            override fun handleError() {
                                if (isViewAttached)
                                {
                                    mvpView.hideFullScreenProgressDialog()
                                    mvpView.showDefaultErrorMessage()
                                    mvpView.onErrorAcceptOffer("Accept Offer - Unknown Error")
                                }
                            }

                        }
                        // A detached view means the error is only logged and no token request is
                        // made.
                        if (isViewAttached) {
                            mvpView.hideFullScreenProgressDialog()
                            requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, action, "postAcceptOfferQuad")
                        }

                    }

                    override fun onNext(t: AcceptOfferReponse) {
                        mvpView.hideFullScreenProgressDialog()
                        // Only the first violation is used, whatever the length of the list.
                        if (t.violations.size == 0) {
                            mvpView.onSuccessAcceptOffer(t)
                        } else {
                            if (isViewAttached) {
                                // The code is joined to "" to make text, so a null code becomes
                                // the text "null".
                                val error = ErrorObject.createServerError()
                                        .setMethodName("AcceptOfferQuad")
                                        .setServerInfo("" + t.violations[0].code, t.violations[0].message)
                                        .setErrorDescription(t.violations[0].message)

                                // When a codeString is present the generic message replaces the
                                // server message, and the error object goes unused.
                                if (t.violations[0].codeString != null) {
                                    mvpView.showDefaultErrorMessage()
                                }else {
                                    mvpView.showErrorMessageDialog(error)
                                }

                                // Code 101 maps to "Line barred/suspended" and 102 to "Offer
                                // expired/accepted elsewhere". Code 118 passes the server message
                                // to onErrorAcceptOfferPegaExpiry, and a null or any other code
                                // gives "Unknown Error". For example, code 102 shows the dialog,
                                // then calls onErrorAcceptOffer with the expired text.
                                val sc = t.violations[0].code
                                if (sc != null && sc == 101)
                                    mvpView.onErrorAcceptOffer("Accept Offer - Line barred/suspended")
                                else if (sc != null && sc == 102)
                                    mvpView.onErrorAcceptOffer("Accept Offer - Offer expired/accepted elsewhere")
                                else if (sc != null && sc == 118)
                                    mvpView.onErrorAcceptOfferPegaExpiry(t.violations[0].message)
                                else
                                    mvpView.onErrorAcceptOffer("Accept Offer - Unknown Error")
                            }
                        }
                    }

                })
    }

}
