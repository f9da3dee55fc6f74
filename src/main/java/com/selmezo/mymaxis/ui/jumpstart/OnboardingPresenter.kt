/*
 * Loads the onboarding screen's data: the remote slideshow config, the customer's orders, an order
 * detail URL, and a refreshed token. Every result is passed to the attached view through mvpView,
 * which is null-checked, so results are dropped when no view is attached. Requests go through
 * ApiRepository and are handled by ApiSubscriber callbacks. In getOrder, every outcome except
 * success turns loading off and calls orders() with no argument.
 */
package com.selmezo.mymaxis.ui.jumpstart

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.lib.util.store
import com.selmezo.mymaxis.model.order.OrdersResponse
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity

import retrofit2.Response

import api.ApiRepository
import api.model.BaseResponse2
import api.model.Violation2

import app.ui.CrashLogger

class OnboardingPresenter constructor(private val httpManager: ApiRepository, override val sph: SharedPreferencesHelper, override val sphV2: SessionPreferences
) : BasePresenter2<OnboardingActivityMvpView>() {

    /**
     * Obtained once when the presenter is constructed and reused for every fetch.
     */
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * The 3600 is the minimum fetch interval in seconds. The listener runs on completion whether
     * or not the fetch succeeded, stores whatever getString returns, and then asks the view to
     * build the slideshow.
     */
    fun fetchRemoteConfig() {
        try {
            mFirebaseRemoteConfig.fetch(3600).addOnCompleteListener {
                sph.setPreLoginJumpStartSlideshow(mFirebaseRemoteConfig.getString(Constants.RemoteConfig.KeyPreLoginJumpStartSlideshow))
                mvpView?.setupSlideshow()
            }
        } catch (e: Exception) {
            // If starting the fetch throws, the error is logged and the slideshow is still set up,
            // so the view receives setupSlideshow on both paths.
            WebLoginActivity.LOG.error(e.message)
            CrashLogger.recordThrowable(Throwable(e.message + "on DidLandingCheckRemoteConfig"))
            mvpView?.setupSlideshow()
        }
    }

    fun getOrder() {
        mvpView?.loadingOrders(true)
        // Without a stored customer id no request is made, and loading ends at once with an empty
        // orders() call.
        if (sph.getString("customerId").isNotNullOrEmpty()) {
            httpManager.fetchOrders().subscribe(object : ApiSubscriber<OrdersResponse>("getOrder", true) {
                override fun nextNull() {
                    mvpView?.loadingOrders(false)
                    mvpView?.orders()
                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.loadingOrders(false)
                    mvpView?.orders()
                }

                override fun httpError(response: Response<BaseResponse2<OrdersResponse>>?) {
                    mvpView?.loadingOrders(false)
                    mvpView?.orders()
                }

                override fun onError(e: Throwable?) {
                    mvpView?.loadingOrders(false)
                    mvpView?.orders()
                }

                // Retry reruns the whole method, so the loading indicator and the customer id
                // check are applied again.
                override fun retry() {
                    getOrder()
                }

                override fun next(responseData: OrdersResponse) {
                    mvpView?.loadingOrders(false)
                    // Only this success path passes real orders to the view.
                    mvpView?.orders(responseData.orders)
                }
            })
        } else {
            mvpView?.loadingOrders(false)
            mvpView?.orders()
        }
    }

    fun getOrderDetailRedirection(orderId: String){
        // Nothing in this method hides the progress dialog; on success the URL data is passed to
        // redirectOrderDetail.
        mvpView?.showProgressDialog()
        httpManager.fetchOrderDetailRedirection(orderId).subscribe(object : ApiSubscriber<UrlResponseData>("getOrderDetailRedirection") {
            override fun retry() {
                getOrderDetailRedirection(orderId)
            }

            override fun next(responseData: UrlResponseData) {
                mvpView?.redirectOrderDetail(responseData)
            }
        })
    }


    fun refreshToken(showLoading: Boolean = false) {
        // Here loadingOrders only reflects showLoading, and no callback below resets it.
        mvpView?.loadingOrders(showLoading)
        httpManager.refreshToken().subscribe(
            object : ApiSubscriber<TokenDetails>("refreshToken") {

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.refreshTokenComplete()
                }

                override fun httpError(response: Response<BaseResponse2<TokenDetails>>?) {
                    mvpView?.refreshTokenComplete()
                }

                override fun onError(e: Throwable?) {
                    mvpView?.refreshTokenComplete()
                }

                // Retry calls refreshToken with the default argument, so a retry always passes
                // false to loadingOrders, even if the first call passed true.
                override fun retry() {
                    refreshToken()
                }

                override fun next(responseData: TokenDetails) {
                    // The new token is stored before the view is notified, so code that reacts to
                    // refreshTokenComplete sees it. Failures call the same method, so the view
                    // cannot tell success from failure through this callback.
                    responseData.store(sph, false)
                    mvpView?.refreshTokenComplete()

                }

            }
        )
    }
}
