/*
 * Loads the prepaid roaming catalog for one number, plan and country and hands it to the view. The
 * request runs on the IO scheduler and is observed on the main thread, so every view call below
 * happens on the UI thread. A progress bar is shown before the request and hidden on each outcome:
 * a transport error, an error response, or a successful body passed to setupViewPager.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid

import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.data.model.hra.PrepaidRoamingCatalogResponse
import com.selmezo.mymaxis.lib.logic.RoamingEngine
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import retrofit2.Response
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PrepaidRoamingSpecificCountryPresenter(private val roamingEngine: RoamingEngine) : BasePresenterV2<PrepaidRoamingSpecificCountryMvpView>() {
    fun getHRARoamingCatalog(msisdn: String, pid: String, country: String) {
        mvpView?.showProgressBar()
        // onCompleted does nothing, because onError and the callback paths in onNext already hide
        // the progress bar.
        roamingEngine.getHRARoamingCatalog(msisdn, pid, country).subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Subscriber<Response<PrepaidRoamingCatalogResponse?>>() {
            override fun onCompleted() {}
            override fun onError(e: Throwable?) {
                mvpView?.showProgressBar(false)
                mvpView?.showDefaultErrorMessage()
            }

            override fun onNext(response: Response<PrepaidRoamingCatalogResponse?>) {
                // The callback gives handleResponse three outcomes. retryRequest repeats the whole
                // call with the same arguments, so the progress bar is shown again.
                handleResponse(response, "getHRARoamingCatalog", object : ResCallback<PrepaidRoamingCatalogResponse> {
                    override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?) {
                        mvpView?.showProgressBar(false)
                        if (violation != null) {
                            // A violation's code and UI message go into a server error dialog
                            // tagged with the request id. Without a violation, only the default
                            // message with the request id is shown.
                            mvpView?.showErrorMessageDialog(ErrorObject.createServerError().setMethodName("getHRARoamingCatalog").setServerInfo(violation.code.toString(), violation.uiMessage, requestId))
                        } else {
                            mvpView?.showDefaultErrorMessageWithRequestId(requestId)
                        }
                    }

                    override fun retryRequest() {
                        getHRARoamingCatalog(msisdn, pid, country)
                    }

                    override fun proceed(responseBody: PrepaidRoamingCatalogResponse) {
                        mvpView?.showProgressBar(false)
                        mvpView?.setupViewPager(responseBody)
                    }
                })
            }
        })
    }

}
