/*
 * Fetches the order-list page address from so1Manager on an IO thread and, back on the main
 * thread, either hands a valid URL to the view for loading or shows an error. getOrderListUrl
 * starts the request and adds its subscription to the CompositeSubscription created in init.
 * onNext checks server violations first, then passes the URL through returnOrderListUrl and
 * checkValidUrl. Failures go through requestNewToken, whose callback can restart getOrderListUrl.
 * View calls in the subscriber are guarded by isViewAttached, and returnOrderListUrl is only
 * reached from inside such a guard.
 */
package com.selmezo.mymaxis.ui.setting

import android.webkit.URLUtil
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.subscriptions.CompositeSubscription
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OrderListWebPresenter(private val so1Manager: SO1Manager, private val mAccountSyncManager: AccountSyncManager,
                            private val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter<OrderListWebMvpView>() {

    init {
        // Created at construction so getOrderListUrl can add its subscription from the very first
        // call.
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * Delegates to URLUtil.isValidUrl, which returns false for null or empty input, so
     * returnOrderListUrl can unwrap url after a true result.
     */
    private fun checkValidUrl(url: String?): Boolean {
        return URLUtil.isValidUrl(url)
    }

    private fun returnOrderListUrl(url: String?) {
        // An invalid or null URL shows the default error message instead of loading a page.
        if (checkValidUrl(url)) {
            mvpView.loadPageUrl(url!!)
        } else {
            mvpView.showDefaultErrorMessage()
        }
    }

    fun getOrderListUrl() {
        mCompositeSubscription.add(so1Manager.orderListUrl
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    override fun onCompleted() {}

                    // When requestNewToken returns false, the error is shown right here. An
                    // ArtemisException shows its own ErrorObject in a dialog, and any other
                    // throwable shows the default message.
                    override fun onError(e: Throwable) {
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, object : BasePresenter.OnRefreshToken {
                                    override fun retryRequest() {
                                        // Re-runs the whole request, adding a new subscription to
                                        // the same CompositeSubscription.
                                        getOrderListUrl()
                                    }

                                    override fun handleError() {
                                        if (isViewAttached) {
                                            if (e is ArtemisException) {
                                                val mErrorObject = e.errorObject
                                                LOG.trace("mArtemisException=[{}]", e.message)
                                                mvpView.showErrorMessageDialog(mErrorObject)
                                            } else {
                                                mvpView.showDefaultErrorMessage()
                                            }
                                        }
                                    }
                                }, "getAccountInfo")) {
                            if (isViewAttached) {
                                if (e is ArtemisException) {
                                    val mErrorObject = e.errorObject
                                    LOG.trace("mArtemisException=[{}]", e.message)
                                    mvpView.showErrorMessageDialog(mErrorObject)
                                } else {
                                    mvpView.showDefaultErrorMessage()
                                }
                            }
                        }
                    }

                    override fun onNext(response: BaseUrlResponse) {
                        if (isViewAttached) {
                            val responseData = response.responseData
                            val violations = response.violations
                            // Violations take priority over responseData. Only the first one is
                            // shown, as a server error carrying its code as text and its
                            // uiMessage, and the return skips loading any URL.
                            if (!violations.isEmpty()) {
                                val errorObject = ErrorObject.createServerError()
                                val violationResponse = response.violations[0]
                                errorObject.setServerInfo(violationResponse.code.toString(), violationResponse.uiMessage)
                                mvpView.showErrorMessageDialog(errorObject)
                                return
                            }
                            returnOrderListUrl(responseData!!.url)
                        }
                    }
                }))
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(OrderListWebPresenter::class.java)
    }


}
