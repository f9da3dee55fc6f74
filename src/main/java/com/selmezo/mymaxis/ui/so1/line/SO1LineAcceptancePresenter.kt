/*
 * Accepts a quad offer for the SO1AcceptanceMvpView. acceptOfferQuad shows a full-screen progress
 * dialog, runs SO1Manager.acceptOfferQuad on an IO thread and handles the result on the main
 * thread. Each call's subscription is added to the presenter's CompositeSubscription. Failures are
 * logged and passed to requestNewToken with a callback object that either repeats the call with
 * the same context and request or shows a generic error. A response with no violations counts as
 * success; otherwise the first violation decides which error the view shows.
 */
package com.selmezo.mymaxis.ui.so1.line

import android.content.Context
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.request.AcceptOfferQuadRequestBody
import com.selmezo.mymaxis.ui.base.BasePresenter
import com.selmezo.mymaxis.ui.so1.SO1AcceptanceMvpView
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusPresenter
import rx.subscriptions.CompositeSubscription
import rx.schedulers.Schedulers
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers

class SO1LineAcceptancePresenter(val so1Manager: SO1Manager,
                                 val mAccountSyncManager: AccountSyncManager,
                                 val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter
<SO1AcceptanceMvpView>() {

    companion object {
        private val LOG = LoggerFactory.getLogger(SO1FiberOfferStatusPresenter::class.java)
    }

    // The CompositeSubscription must exist before acceptOfferQuad runs. The add call uses ?., so a
    // null field would mean the subscription is never added.
    init {
        mCompositeSubscription = CompositeSubscription()
    }

    // The context is used only for the error text shown on a null response, and it is captured for
    // retries.
    fun  acceptOfferQuad(context : Context, request : AcceptOfferQuadRequestBody) {
        // Each outcome below hides this dialog again: onNext does so first, and onError does so
        // before asking for a new token.
        mvpView.showFullScreenProgressDialog()
        mCompositeSubscription?.add(so1Manager.acceptOfferQuad(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AcceptOfferReponse>() {
                    // Left empty because all handling happens in onNext and onError.
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        LOG.error("AcceptOfferQuad error", e)
                        // retryRequest calls acceptOfferQuad again from the top, so the dialog is
                        // shown again and a new subscription is added. Both callbacks check
                        // isViewAttached because they may run after the view has gone.
                        val action = object : OnRefreshToken {
                            override fun retryRequest() {
                                if (isViewAttached)
                                {
                                    acceptOfferQuad(context,request)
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
                        // When the view is no longer attached, the error is only logged and
                        // requestNewToken is not called.
                        if (isViewAttached) {
                            mvpView.hideFullScreenProgressDialog()
                            requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, action, "postAcceptOfferQuad")
                        }

                    }

                    override fun onNext(t: AcceptOfferReponse?) {
                        mvpView.hideFullScreenProgressDialog()
                        if (t != null) {
                            // Only the first violation is examined. For example, violations with
                            // codes 118 then 101 are handled as 118 alone.
                            if (t.violations.size == 0) {
                                mvpView.onSuccessAcceptOffer(t)
                            } else {
                                if (isViewAttached) {

                                    // Concatenating with "" turns the code into text, and a null
                                    // code becomes the text "null".
                                    val error = ErrorObject.createServerError()
                                            .setMethodName("AcceptOfferQuad")
                                            .setServerInfo("" + t.violations[0].code, t.violations[0].message)
                                            .setErrorDescription(t.violations[0].message)

                                    // When the violation carries a codeString, the generic message
                                    // is shown and the built error object goes unused. Otherwise
                                    // the dialog shows the server message.
                                    if (t.violations[0].codeString != null) {
                                        mvpView.showDefaultErrorMessage()
                                    } else {
                                        mvpView.showErrorMessageDialog(error)
                                    }

                                    val sc = t.violations[0].code

                                    // Only code 118 gets a further view callback, which receives
                                    // the violation message on top of the dialog already shown.
                                    // Other codes end after the dialog.
                                    if (sc != null && sc == 118) {
                                        mvpView.onErrorAcceptOfferPegaExpiry(t.violations[0].message)
                                        return
                                    }
                                }

                            }
                        } else {
                            // A null response shows the so1_error_not_available text from the
                            // context. Neither the success callback nor a failure callback is
                            // called.
                            if (isViewAttached) {
                                val error = ErrorObject.createServerError()
                                        .setMethodName("AcceptOfferQuad")
                                        .setErrorDescription(context.getString(R.string.so1_error_not_available))

                                mvpView.showErrorMessageDialog(error)
                            }
                        }
                    }

                }))
    }

}
