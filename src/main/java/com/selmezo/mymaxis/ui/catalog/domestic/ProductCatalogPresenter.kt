/*
 * Loads the domestic pass catalog for a subscriber number and rate plan and passes it to the
 * attached view. The request runs on an IO thread and its result is delivered on the main thread,
 * with a progress bar shown while it waits. Each response goes through the base class's
 * handleResponse, whose callback shows a server violation, repeats the request or passes the data
 * on.
 */
package com.selmezo.mymaxis.ui.catalog.domestic

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.data.model.api.hfa.ProductGroupResponse
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import retrofit2.Response
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ProductCatalogPresenter(
    private val dataManager: PurchasePassDataManager,
    private val mSharedPreferencesHelper: SharedPreferencesHelper
) : BasePresenterV2<ProductCatalogMvpView>() {

    /**
     * These fields must be set here. The add call in getDomesticPasses uses a safe call, so a null
     * subscription would skip evaluating its argument and the request would never be subscribed.
     */
    init {
        sharedPreferencesHelper = mSharedPreferencesHelper
        mCompositeSubscription = CompositeSubscription()
    }

    fun getDomesticPasses(msisdn: String?, ratePlanId: String) {
        mvpView?.startProgressBar()
        mCompositeSubscription?.add(dataManager.getHFADomesticCatalog(msisdn, ratePlanId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Response<ProductGroupResponse>>() {
                override fun onCompleted() {}

                // Failures before any response arrives end up here, so the error is tracked with
                // null because there is no request id.
                override fun onError(e: Throwable) {
                    val isViewAttached: Boolean = isViewAttached()
                    if (isViewAttached) {
                        mvpView?.stopProgressBar()
                        mvpView?.showDefaultErrorMessage()
                        mvpView?.trackGetQuadDomesticPassesError(null)
                    }
                }

                override fun onNext(response: Response<ProductGroupResponse>) {
                    // The response can arrive after the view has detached, so the view is only
                    // touched while it is still attached.
                    val isViewAttached: Boolean = isViewAttached()
                    if (isViewAttached) {
                        mvpView?.stopProgressBar()

                        handleResponse(response, "getDomesticPasses", object : ResCallback<ProductGroupResponse> {

                            // A dialog and tracking happen only when a violation is present; the
                            // progress bar has already been stopped above.
                            override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?) {
                                if (violation != null) {
                                    mvpView!!.showErrorMessageDialog(
                                        ErrorObject.createServerError()
                                            .setMethodName("getDomesticPasses")
                                            .setServerInfo(
                                                violation.code.toString(),
                                                violation.uiMessage,
                                                requestId
                                            )
                                    )
                                    mvpView!!.trackGetQuadDomesticPassesError(requestId)
                                }
                            }

                            // A retry calls the whole method again with the same arguments, which
                            // restarts the progress bar and adds a new subscription.
                            override fun retryRequest() {
                                getDomesticPasses(msisdn, ratePlanId)
                            }

                            // A body without responseData falls back to the default error message.
                            override fun proceed(body: ProductGroupResponse) {
                                if (body.responseData != null) {
                                    mvpView?.onDomesticPassesCompleted(body.responseData!!)
                                } else {
                                    mvpView?.showDefaultErrorMessage()
                                }
                            }
                        })
                    }
                }

            }))
    }
}
