/*
 * Looks up an order through the API repository and routes the outcome to the attached view. Before
 * the request it shows a progress dialog and reads the client id from session preferences. A
 * success hands the response's redirect URL to the view. Error codes "182" or "183" become an
 * order-not-found message only when a session exists; every other failure shows the generic error.
 */
package com.selmezo.mymaxis.ui.order

import api.ApiRepository
import api.model.BaseResponse2
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.order.OrderRedirection
import com.selmezo.mymaxis.singleton.SessionPreferences
import retrofit2.Response

class TrackOrderPresenter(private val httpManager: ApiRepository,
                          override val sph: SharedPreferencesHelper,
                          override val sphV2: SessionPreferences
                          )
    : BasePresenter2<TrackOrderMvpView>() {

    fun checkOrder(orderId: String, last6Digit: String) {
        mvpView?.showProgressDialog()
        // clientId stays null unless the session holds a non-empty value, so an empty id is sent
        // as null rather than as "".
        var clientId: String? = null
        val clientIdV2 = sphV2.sessionManager.clientId
        if(!clientIdV2.isNullOrEmpty()) {
            clientId = sphV2.sessionManager.clientId
        }
        httpManager.checkOrder(orderId, last6Digit, clientId).subscribe(object : ApiSubscriber<OrderRedirection>("checkOrder", false) {
            override fun onError(e: Throwable?) { mvpView?.showGenericError() }
            override fun httpError(response: Response<BaseResponse2<OrderRedirection>>?) { mvpView?.showGenericError() }
            override fun error(error: Violation2, requestId: String?) {
                // The comparison ignores case. A user whose session id or user id is missing or
                // empty gets the generic error even for these two codes.
                if(error.code.equals("182", true) ||
                    error.code.equals("183", true)) {

                    val sessionId = sphV2.sessionManager.sessionId
                    val userId = sphV2.sessionManager.userId
                    if(!sessionId.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                        mvpView?.orderNotFound()
                    } else {
                        mvpView?.showGenericError()
                    }
                } else {
                    mvpView?.showGenericError()
                }
            }

            // Retry re-runs the whole check with the same order id and digits, so it shows the
            // progress dialog again and re-reads the client id.
            override fun retry() { checkOrder(orderId, last6Digit) }
            override fun next(responseData: OrderRedirection) { mvpView?.redirectToMDI(responseData.redirectUrl) }
        })
    }
}
