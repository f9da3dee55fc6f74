/*
 * Fetches a URL from SelfServeEngine for the login screen and hands it to the view, showing
 * loading while the request runs. The request runs on the IO scheduler and its results arrive on
 * the main thread, so each view call happens on the UI thread. Every outcome, whether success or
 * any error type, first hides the loading indicator. It then either opens the URL or shows the
 * matching error.
 */
package com.selmezo.mymaxis.ui.digitalid

import android.content.Context
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.logic.SelfServeEngine
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.singleton.SessionPreferences
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class MainLoginPresenter(
    context: Context,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences,
) : BasePresenter2<MainLoginActivityMvpView>() {

    companion object {
        private val LOG = LoggerFactory.getLogger(MainLoginPresenter::class.java)
    }

    private var selfServeEngine = SelfServeEngine(context)

    /**
     * Holds the subscription of each request started by getWifiInABoxUrl.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * mvpView is read with ?. at every step, so if the view is null when results arrive, those
     * calls are skipped.
     */
    fun getWifiInABoxUrl() {
        mvpView?.showLoading()

        compositeSubscription.add(
            selfServeEngine.wifiInABoxUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    override fun onCompleted() {

                    }

                    // Schedule downtime is checked first, then ArtemisException with its error
                    // object. Any other error gets the default message.
                    override fun onError(e: Throwable) {
                        mvpView?.hideLoading()
                        if (e is ScheduleDowntimeException) {
                            mvpView?.showScheduleDowntime()
                        } else if (e is ArtemisException) {
                            val errorObject = e.errorObject

                            LOG.trace("mArtemisException=[{}]", e.message)
                            mvpView?.showErrorMessageDialog(errorObject)

                        } else
                            mvpView?.showDefaultErrorMessage()
                    }

                    // If the response or its data is null, loading is still hidden but nothing is
                    // shown. Otherwise the fixed exit URL is passed with the fetched URL to
                    // showUrl.
                    override fun onNext(appBaseResponse: BaseUrlResponse?) {
                        mvpView?.hideLoading()
                        appBaseResponse?.let { response ->
                            response.responseData?.let { data ->
                                val url =
                                    data.url
                                mvpView?.showUrl(url, "exampleapp://activation/close")

                            }
                        }
                    }
                })
        )
    }
}
