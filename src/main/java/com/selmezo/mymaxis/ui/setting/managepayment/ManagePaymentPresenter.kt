/*
 * Fetches the payment management URL and routes the outcome to a ManagePaymentMvpView. The request
 * runs on the io scheduler and its result is delivered on the Android main thread, so all view
 * calls happen on the UI thread. A URL in the response is passed to loadManagePaymentUrl; any
 * other outcome shows a server error dialog. Failures are first given to requestNewToken together
 * with a callback whose retry re-runs the whole request. Every view call is guarded by
 * isViewAttached, so a response that arrives after the view is detached is dropped.
 */
package com.selmezo.mymaxis.ui.setting.managepayment

import android.util.Log
import rx.schedulers.Schedulers
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager
import com.selmezo.mymaxis.lib.data.model.api.ManagePaymentUrl
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.response.GeneralServerResponse
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.android.schedulers.AndroidSchedulers
import rx.Subscriber

class ManagePaymentPresenter(val billingDetailDataManager: BillingDetailDataManager,
                             val mAccountSyncManager: AccountSyncManager,
                             val mSharedPreferencesHelper: SharedPreferencesHelper)
    : BasePresenter<ManagePaymentMvpView>() {


    /**
     * Each call subscribes anew, and the retry callback calls this method again, so a retry
     * repeats the whole chain from the data manager onward.
     */
    fun getManagePayment() {

        billingDetailDataManager.managePaymentUrl
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<GeneralServerResponse<ManagePaymentUrl>>() {
                    override fun onCompleted() {

                    }

                    // The callback object is built on every error; handleError shows the same
                    // server error dialog as the fallback below, and retryRequest re-enters
                    // getManagePayment.
                    override fun onError(e: Throwable) {
                        val onRefreshToken = object : BasePresenter.OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.showErrorMessageDialog(ErrorObject.createServerError())
                                }
                            }

                            override fun retryRequest() {
                                getManagePayment()
                            }
                        }

                        // Only when requestNewToken returns false does this method show the error
                        // itself; on true, any further handling is left to the callback passed in.
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper,
                                        onRefreshToken, "getManagePayment")) {
                            if (isViewAttached) {
                                mvpView.showErrorMessageDialog(ErrorObject.createServerError())
                            }
                        }
                    }

                    override fun onNext(generalServerResponse: GeneralServerResponse<ManagePaymentUrl>) {
                        Log.i("", "")
                        // A response without a URL shows the same error dialog as a failed request.
                        val url = generalServerResponse.responsedata.url
                        // The attachment check is repeated in both branches, so neither the URL
                        // nor the error reaches a detached view.
                        if (url != null && isViewAttached) {
                            mvpView.loadManagePaymentUrl(url)
                        } else if (isViewAttached) {
                            mvpView.showErrorMessageDialog(ErrorObject.createServerError())
                        }
                    }
                })
    }
}
