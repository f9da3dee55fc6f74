/*
 * Base presenter that holds an optional view and sorts Retrofit responses by HTTP status and by
 * the first violation in the body. It also refreshes the token when a request gets a 401.
 * handleResponse is the hub. A 200 with no violation reaches callback.proceed, a "98" violation
 * shows scheduled downtime, a 401 starts requestNewToken through a RefreshCallback, and a 503
 * posts a downtime event. Two per-tag counters track failed token refreshes and retries, and the
 * second failure for a tag signs the user out. ApiSubscriber plugs this into Rx streams, and
 * attachView must run first for any view updates to appear.
 */
package com.selmezo.base.ui

import android.util.Log
import api.model.BaseResponse2
import api.model.Violation2
import app.ui.CrashLogger
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.Action
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse
import com.selmezo.mymaxis.lib.logic.TokenEngine
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.getRequestId
import com.selmezo.mymaxis.lib.util.store
import com.selmezo.mymaxis.singleton.SessionPreferences
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import rx.Subscriber

abstract class BasePresenter2<MvpView : MvpView2> {

    /**
     * Counts 401 outcomes of token refresh per tag. An entry is removed only after a refresh
     * succeeds and stores new tokens, so failures build up across requests that share a tag.
     */
    private val tokenRequestFailCounts = HashMap<String, Int>()
    /**
     * Counts retryRequest calls per ApiSubscriber tag. It is cleared when a response reaches
     * proceed, or when the user is signed out after the second retry.
     */
    private val retryRequestFailCounts = HashMap<String, Int>()
    /**
     * Removing the entry rather than setting it to zero makes the next failure count start again
     * at 1.
     */
    private fun resetTokenRequestFailCount(className: String?) {
        tokenRequestFailCounts.remove(className)
    }

    /**
     * Returns the updated count, and callers compare it with 2. For example, two 401s for tag
     * "bill" return 1, which leads to a retry, and then 2, which signs the user out.
     */
    private fun addTokenRequestFailCount(className: String): Int {
        return if (tokenRequestFailCounts[className] != null) {
            val failCount = tokenRequestFailCounts[className]!! + 1
            tokenRequestFailCounts[className] = failCount
            Log.e("401 $className count", "$failCount")
            failCount
        } else {
            tokenRequestFailCounts[className] = 1
            Log.e("401 $className count", "1")
            1
        }
    }

    /**
     * Counts the same way as addTokenRequestFailCount, but for retries. Two retryRequest calls for
     * one tag with no success in between return 1 and then 2.
     */
    private fun addRequestFailCount(className: String): Int {
        return if (retryRequestFailCounts[className] != null) {
            val failCount = retryRequestFailCounts[className]!! + 1
            retryRequestFailCounts[className] = failCount
            Log.e("Retry", "$className count $failCount")
            failCount
        } else {
            retryRequestFailCounts[className] = 1
            Log.e("Retry", "$className count 1")
            1
        }
    }

    private fun resetRequestFailCount(className: String?) {
        retryRequestFailCounts.remove(className)
    }

    /**
     * Null while detached. Callers use ?. on it, so results that arrive after detachView update no
     * view.
     */
    var mvpView: MvpView? = null

    abstract val sph: SharedPreferencesHelper

    abstract val sphV2: SessionPreferences

    fun attachView(mvpView: MvpView) {
        this.mvpView = mvpView
    }

    fun detachView() {
        mvpView = null
    }

    private fun isViewAttached(): Boolean {
        return mvpView != null
    }

    /**
     * Refreshes the token on the io scheduler and delivers the outcome on the main thread. Nothing
     * happens if the preferences have no context. The outcome reaches the listener as retryRequest
     * after new tokens are stored, kickOutUser after the second 401, or handleError otherwise.
     */
    fun requestNewToken(
        mSharedPreferencesHelper: SharedPreferencesHelper,
        onRefreshToken: TokenRefreshListener,
        tag: String
    ) {
        mSharedPreferencesHelper.context?.let {
            TokenEngine(it)
                .refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<TokenResponse?>() {
                    override fun onCompleted() {
                    }

                    // HttpException is routed by status code. Any other throwable goes to
                    // handleError.
                    override fun onError(e: Throwable) {
                        if (e is HttpException) {
                            when (e.code()) {
                                401 -> {
                                    // Give up and sign the user out after repeated 401s
                                    if (addTokenRequestFailCount(tag) >= 2) {
                                        onRefreshToken.kickOutUser(
                                            mSharedPreferencesHelper.accountManager.accessToken,
                                            mSharedPreferencesHelper.accountManager.refreshToken,
                                            mvpView
                                        )
                                    } else {
                                        onRefreshToken.retryRequest()
                                    }
                                }

                                // No listener method runs here, so the waiting caller gets neither
                                // a retry nor an error. Only the RxBus event is posted.
                                503 -> {
                                    RxBus.getInstance().post(UnscheduledDowntimeEvent())
                                }

                                else -> {
                                    onRefreshToken.handleError()
                                }
                            }
                        } else {
                            onRefreshToken.handleError()
                        }
                    }

                    // A null response falls through to the elvis operator at the end and calls
                    // handleError.
                    override fun onNext(tokenResponse: TokenResponse?) {
                        tokenResponse?.let {
                            if (!tokenResponse.isSuccessful) {
                                // Only the first violation is checked. A failed response with no
                                // violations is treated as a general error.
                                if (tokenResponse.violations.isNotEmpty()) {
                                    val violation = tokenResponse.violations[0]
                                    // Code 98 signals a scheduled downtime
                                    if (violation.code == 98) {
                                        mSharedPreferencesHelper.setDowntimeDetail(
                                            violation.action)
                                        mvpView?.showScheduleDowntime()
                                    } else if (violation.code == 401) {
                                        if (addTokenRequestFailCount(tag) >= 2) {
                                            onRefreshToken.kickOutUser(
                                                mSharedPreferencesHelper.accountManager.accessToken,
                                                mSharedPreferencesHelper.accountManager.refreshToken,
                                                mvpView
                                            )
                                        } else {
                                            onRefreshToken.retryRequest()
                                        }
                                    } else {
                                        onRefreshToken.handleError()
                                    }
                                } else {
                                    onRefreshToken.handleError()
                                }
                            } else {
                                if (tokenResponse.tokenDetails != null) {
                                    val freshTokenDetails =
                                        tokenResponse.tokenDetails
                                    // The tokens are stored before retryRequest fires, so the
                                    // storage is done before the retry starts.
                                    freshTokenDetails!!.store(
                                        mSharedPreferencesHelper, false
                                    )
                                    // Clears the tag's 401 count, so a later 401 for the same tag
                                    // starts again at 1 and retries first.
                                    resetTokenRequestFailCount(tag)
                                    onRefreshToken.retryRequest()
                                } else
                                    onRefreshToken.handleError()
                            }
                        } ?: onRefreshToken.handleError()
                    }
                })
        }
    }

    protected fun getViolation(response: BaseResponse2<Any?>): Violation2? {
        return response.firstViolation
    }

    /**
     * The tag defaults to "", so every caller that omits it shares one counter key.
     */
    fun <RESPONSE_BODY> handleResponse(
        response: Response<RESPONSE_BODY>,
        tag: String = "", callback: ResponseCallback<RESPONSE_BODY>
    ) {
        // Read before the try block so the catch block can still report it.
        val requestId = response.getRequestId
        try {
            when (response.code()) {
                200 -> {
                    // A null body skips this whole block, so no callback method runs.
                    response.body()?.let {
                        // A body that is not a BaseResponse2 is reported as an error with status
                        // 200 and no violation.
                        if (it !is BaseResponse2<*>) {
                            callback.handleError(200, requestId)
                            return
                        }
                        val violation = it.firstViolation
                        if (violation == null) {
                            callback.proceed(it)
                        } else {
                            // Code "98" signals a scheduled downtime
                            if (violation.code == "98") {
                                if (isViewAttached()) {
                                    sph.setDowntimeDetail(violation.action)
                                    mvpView!!.showScheduleDowntime()
                                }
                            } else {
                                callback.handleError(200, requestId, violation)
                            }
                        }
                    }
                }

                // RefreshCallback turns the refresh outcome into callback.retryRequest, or into
                // handleError with 401 and this requestId.
                401 -> {
                    requestNewToken(
                        sph, RefreshCallback(callback, requestId),
                        tag
                    )
                }

                // As in the token path, no callback method runs on 503.
                503 -> {
                    RxBus.getInstance().post(UnscheduledDowntimeEvent())
                }

                else -> {
                    callback.handleError(response.code(), requestId)
                }
            }
        } catch (e: Exception) {
            // Only acts while a view is attached. It then logs the tag and exception and reports
            // 401 whatever the real status was.
            if (isViewAttached()) {
                CrashLogger.setCustomKey("Request", tag)
                CrashLogger.recordException(e)
                e.printStackTrace()
                callback.handleError(401, requestId)
            }
        }
    }

    interface ResponseCallback<T> {
        fun retryRequest()
        fun proceed(responseBody: T)
        /**
         * The violation defaults to null. ApiSubscriber uses that null to pick httpError instead
         * of error.
         */
        fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation2? = null)
    }

    /**
     * Returns true only for an HttpException with code 401, after starting the refresh. Other
     * throwables are left for the caller to handle.
     */
    fun requestNewToken(
        throwable: Throwable?, mSharedPreferencesHelper: SharedPreferencesHelper,
        onRefreshToken: TokenRefreshListener, tag: String
    ): Boolean {
        return if (throwable is HttpException) {
            if (throwable.code() == 401) {
                requestNewToken(mSharedPreferencesHelper, onRefreshToken, tag)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Every method has a default, so implementers override only what they need.
     */
    interface TokenRefreshListener {
        fun retryRequest() {}

        fun kickOutUser(
            accessToken: String?, refreshToken: String?,
            mvpView: MvpView2?
        ) {
            // The user is signed out only when both tokens are non-null. Otherwise the second 401
            // does nothing.
            if (accessToken != null && refreshToken != null) {
                mvpView?.kickOutUser(accessToken, refreshToken)
            }
        }

        fun handleError() {}
        fun handleDowntime(action: Action?) {

        }
    }

    /**
     * Adapts a ResponseCallback to TokenRefreshListener. kickOutUser is not overridden, so the
     * interface default applies.
     */
    class RefreshCallback(
        private val callback: ResponseCallback<*>,
        private val requestId: String?
    ) :
        TokenRefreshListener {
        override fun retryRequest() {
            callback.retryRequest()
        }

        override fun handleError() {
            callback.handleError(401, requestId)
        }
    }

    /**
     * An inner class, so it can reach mvpView, sphV2 and the retry counter of the enclosing
     * presenter. Subclasses implement retry to issue the request again.
     */
    inner abstract class ApiSubscriber<T>(
        private val tag: String,
        private val allowNullResponseData: Boolean = false
    ) :
        Subscriber<Response<BaseResponse2<T>>?>() {

        abstract fun retry()

        open fun next(responseData: T){
        }

        open fun nextNull(){
        }

        /**
         * Called on each response outcome (error, proceed and onError) so the progress dialog is
         * hidden.
         */
        open fun completed() {
            mvpView?.hideProgressDialog()
        }

        open fun error(violation: Violation2, requestId: String?) {
            mvpView?.showErrorMessageDialog(
                ErrorObject.createServerError()
                    .setMethodName(tag)
                    .setServerInfo(
                        violation.code,
                        violation.message,
                        requestId
                    )
            )
        }

        /**
         * Handles stream-level failures such as network errors, and also receives httpError's
         * synthetic throwable.
         */
        override fun onError(e: Throwable?) {
            e?.let {
                Log.e("ApiGatewaySub", it.stackTraceToString())
            }
            mvpView?.showDefaultErrorMessage()
            completed()
        }

        open fun httpError(response: Response<BaseResponse2<T>>?) {
            // Wraps the status code in a Throwable so non-violation errors share onError's default
            // message.
            onError(Throwable("httpError: ${response?.code()}"))
        }

        /**
         * A null response shows the default error message.
         */
        override fun onNext(response: Response<BaseResponse2<T>>?) {
            response?.apply {
                handleResponse(this, tag, object : ResponseCallback<BaseResponse2<T>> {

                    override fun handleError(
                        httpStatusCode: Int,
                        requestId: String?,
                        violation: Violation2?
                    ) {
                        // Runs completed before the error dialog so the progress dialog is hidden
                        // first.
                        completed()
                        violation?.let { error ->
                            this@ApiSubscriber.error(error, requestId)
                        } ?: run {
                            httpError(response)
                        }
                    }

                    override fun proceed(responseBody: BaseResponse2<T>) {
                        completed()
                        // A success ends a tag's retry streak, so only retries with no success
                        // between them reach the sign-out threshold.
                        resetRequestFailCount(tag)
                        // Null responseData calls nextNull, and also shows the default error
                        // unless allowNullResponseData is true.
                        responseBody.responseData?.let {
                            next(it)
                        } ?: run {
                            nextNull()
                            if (!allowNullResponseData)
                                mvpView?.showDefaultErrorMessage()
                        }
                    }


                    // Reached through RefreshCallback once a token refresh succeeds or gets its
                    // first 401. The first call retries, and the second call clears the count and
                    // signs out with the SessionPreferences tokens.
                    override fun retryRequest() {
                        // Sign the user out when retrying keeps failing
                        if (addRequestFailCount(tag) >= 2) {
                            resetRequestFailCount(tag)
                            mvpView?.kickOutUser(
                                sphV2.tokens().accessToken(),
                                sphV2.tokens().refreshToken()
                            )
                        } else {
                            retry()
                        }
                    }

                })
            } ?: mvpView?.showDefaultErrorMessage()
        }

        /**
         * Left empty because completed() already runs on each response path.
         */
        override fun onCompleted() {
        }
    }
}
