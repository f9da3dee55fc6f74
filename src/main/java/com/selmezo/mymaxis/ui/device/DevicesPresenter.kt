/*
 * Fetches a devices URL from SSPManager and passes it to the attached view, turning failures into
 * downtime, server-error or generic-error messages. fetchSSPUrl subscribes on the IO scheduler,
 * delivers on the Android main thread, and stores the subscription in the composite created at
 * construction. On error it first asks BasePresenter.requestNewToken to refresh the token, and the
 * refresh callback either repeats the same error classification or calls fetchSSPUrl again. Every
 * view call is guarded by isViewAttached, so results arriving after the view detaches are dropped.
 */
package com.selmezo.mymaxis.ui.device

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SSPManager
import com.selmezo.mymaxis.lib.data.model.api.Devices.DevicesSSPUrlResponse
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.subscriptions.CompositeSubscription
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Subscriber

class DevicesPresenter  constructor(val sspManager: SSPManager, val mAccountSyncManager: AccountSyncManager, val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter<DevicesMvpView>()
     {

         init {
             // mCompositeSubscription is inherited from BasePresenter; assigning it in the
             // constructor means fetchSSPUrl always has a collection to add its subscription to.
             mCompositeSubscription= CompositeSubscription()
         }

    fun fetchSSPUrl() {
        mCompositeSubscription.add(sspManager.DevicesUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DevicesSSPUrlResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // This callback goes to requestNewToken: handleError classifies the
                        // original exception e the same way as the fallback below, and
                        // retryRequest starts a fresh fetch.
                        val onRefreshToken: BasePresenter.OnRefreshToken = object : BasePresenter.OnRefreshToken {
                            override fun handleError() {

                                // This check runs before the ArtemisException check, so an
                                // exception matching both types takes the downtime path.
                                if (e is ScheduleDowntimeException) {
                                    if (isViewAttached()) {
                                        mvpView.showScheduleDowntime()


                                    }
                                } else if (e is ArtemisException) {
                                    val errorObject: ErrorObject = (e as ArtemisException).errorObject

                                    LOG.trace("mArtemisException=[{}]", e.message)
                                    if (isViewAttached()) {
                                        // handle error by server
                                        mvpView.showErrorMessageDialog(errorObject)

                                    }
                                } else {
                                    if (isViewAttached()) {
                                        // handle generic error
                                        mvpView.showDefaultErrorMessage()
                                    }
                                }
                            }

                           override fun retryRequest() {
                                fetchSSPUrl()
                            }
                        }

                        // When requestNewToken returns false, the error is handled right here;
                        // when it returns true, the outcome is left to the onRefreshToken
                        // callback.
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "fetchSSPUrl")) {
                            if (e is ScheduleDowntimeException) {
                                if (isViewAttached()) {
                                    mvpView.showScheduleDowntime()


                                }
                            } else if (e is ArtemisException) {
                                val errorObject: ErrorObject = (e as ArtemisException).errorObject

                                LOG.trace("mArtemisException=[{}]", e.message)
                                if (isViewAttached()) {
                                    // handle error by server
                                    mvpView.showErrorMessageDialog(errorObject)

                                }
                            } else {
                                if (isViewAttached()) {
                                    // handle generic error
                                    mvpView.showDefaultErrorMessage()
                                }
                            }
                        }
                    }

                    override fun onNext(t: DevicesSSPUrlResponse) {
                        if (isViewAttached()) {
                            // Violations arrive inside a successful response, so a non-empty list
                            // is shown as a server error instead of loading the URL.
                            if (t.getViolations().size != 0) {
                                // if violations exist
                                val error = ErrorObject.createServerError()
                                // Only the first violation is reported; its code is turned into a
                                // string, so a code of 400 becomes "400".
                                error.setServerInfo(t.getViolations().get(0).getCode().toString(), t.getViolations().get(0).getUiMessage())
                                mvpView.showErrorMessageDialog(error)

                            } else {
                                // This is reached only when the violations list is empty and the
                                // view is attached.
                                mvpView.loadSSPUrl(t.responseData.url)
                            }
                        }
                    }
                }))
    }


    companion object {
        /**
         * Used only to trace the message of an ArtemisException.
         */
        private val LOG: Logger = LoggerFactory.getLogger(DevicesPresenter::class.java)
    }
}
