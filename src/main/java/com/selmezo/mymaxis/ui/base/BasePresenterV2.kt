/*
 * Maps a Retrofit response to calls on a caller's callback. For status 200 the body is unwrapped
 * and checked for violations. Status 401 goes to requestNewToken with a listener that either
 * retries or reports 401. Status 503 posts an UnscheduledDowntimeEvent on RxBus, and any other
 * code goes straight to handleError with the response's request id. handleResponse takes
 * BaseMXLResponseObject bodies with integer violation codes; handleResponseV2 takes BaseResponse2
 * bodies with string codes. In both, violation code 98 never reaches the callback; the downtime
 * detail is stored and the view shows scheduled downtime, but only while a view is attached.
 */
package com.selmezo.mymaxis.ui.base

import api.model.BaseResponse2
import api.model.Violation2
import app.ui.CrashLogger
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.util.getRequestId
import retrofit2.Response
import javax.inject.Inject

open class BasePresenterV2<T : MvpView> : BasePresenter<T>() {

    @Inject
    protected lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * A 200 with a null body returns without calling the callback at all. A 200 whose body is not
     * a BaseMXLResponseObject is reported as handleError(200, requestId). For example, a 200 with
     * isSuccessful false and first violation code 12 gives handleError(200, requestId, violation).
     */
    fun <RESPONSE_BODY> handleResponse(response: Response<*>, tag: String = "", callback: ResCallback<RESPONSE_BODY>) {
        val requestId = response.getRequestId
        try {
            when (response.code()) {
                200 -> {
                    val callBackResponse = response.body() ?: return
                    if (callBackResponse !is BaseMXLResponseObject) {
                        callback.handleError(200, requestId)
                        return
                    }

                    if (callBackResponse.isSuccessful) {
                        (callback::proceed)(callBackResponse as RESPONSE_BODY)
                    } else {
                        // Only the first violation is examined. A null or empty list gives
                        // handleError(200, requestId) with no violation.
                        val violation = (callBackResponse as BaseMXLResponseObject).violations?.firstOrNull()
                        if (violation == null) {
                            callback.handleError(200, requestId)
                        } else {
                            // 98 marks a scheduled downtime
                            if (violation.code == 98) {
                                if (isViewAttached) {
                                    sharedPreferencesHelper.setDowntimeDetail(violation.action)
                                    // The !! depends on the isViewAttached check just above.
                                    mvpView!!.showScheduleDowntime()
                                }
                            } else {
                                callback.handleError(200, requestId, violation)
                            }
                        }
                    }
                }
                401 -> {
                    // The tag is passed on with the listener. Whichever listener method
                    // requestNewToken calls decides whether the original request is retried or
                    // reported as a 401 error.
                    requestNewToken(sharedPreferencesHelper, object : OnRefreshToken {
                        override fun handleError() {
                            callback.handleError(401, requestId)
                        }

                        override fun retryRequest() {
                            (callback::retryRequest)()
                        }
                    }, tag)
                }
                // The callback is not called for 503; any reaction is left to subscribers of
                // UnscheduledDowntimeEvent.
                503 -> RxBus.getInstance().post(UnscheduledDowntimeEvent())
                else -> callback.handleError(response.code(), requestId)
            }
        } catch (e: Exception) {
            // Any exception raised while handling, including one thrown from callback.proceed, is
            // logged with the tag and reported as a 401 error. With no view attached, nothing is
            // logged and the callback is not called.
            if (isViewAttached) {
                CrashLogger.setCustomKey("Request", tag)
                CrashLogger.recordException(e)
                e.printStackTrace()
                callback.handleError(401, requestId)
            }
        }
    }

    /**
     * proceed receives the body through an unchecked cast, so RESPONSE_BODY has to match the real
     * body type. Otherwise a ClassCastException appears where the body is used.
     */
    interface ResCallback<T> {
        fun proceed(responseBody: T)
        fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation? = null)
        fun retryRequest()
    }

    /**
     * Here success means firstViolation is null, not an isSuccessful flag, and the violation code
     * is compared as the string "98".
     */
    fun <RESPONSE_BODY> handleResponseV2(response: Response<RESPONSE_BODY>, tag: String = "", callback: ResCallbackV2<RESPONSE_BODY>) {
        val requestId = response.getRequestId
        try {
            when (response.code()) {
                200 -> {
                    val callBackResponse = response.body() ?: return
                    if (callBackResponse !is BaseResponse2<*>) {
                        callback.handleError(200, requestId)
                        return
                    }

                    val localViolation = callBackResponse.firstViolation

                    when {
                        localViolation == null -> (callback::proceed)(callBackResponse as RESPONSE_BODY)
                        // "98" marks a scheduled downtime
                        localViolation.code == "98" -> {
                            if (isViewAttached) {
                                sharedPreferencesHelper.setDowntimeDetail(localViolation.action)
                                mvpView!!.showScheduleDowntime()
                            }
                        }
                        else -> callback.handleError(200, requestId, localViolation)
                    }
                }
                401 -> {
                    requestNewToken(sharedPreferencesHelper, object : OnRefreshToken {
                        override fun handleError() {
                            callback.handleError(401, requestId)
                        }

                        override fun retryRequest() {
                            (callback::retryRequest)()
                        }
                    }, tag)
                }
                503 -> RxBus.getInstance().post(UnscheduledDowntimeEvent())
                else -> callback.handleError(response.code(), requestId)
            }
        } catch (e: Exception) {
            if (isViewAttached) {
                CrashLogger.setCustomKey("Request", tag)
                CrashLogger.recordException(e)
                e.printStackTrace()
                // As in handleResponse, an exception is turned into a 401 error only while a view
                // is attached.
                callback.handleError(401, requestId)
            }
        }
    }

    /**
     * This has the same shape as ResCallback, but violations arrive as Violation2 from
     * BaseResponse2 bodies.
     */
    interface ResCallbackV2<T> {
        fun proceed(responseBody: T)
        fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation2? = null)
        fun retryRequest()
    }
}
