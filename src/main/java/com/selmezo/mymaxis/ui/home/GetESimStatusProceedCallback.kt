/*
 * Handles the response to the eSIM activation status request. On success it hides loading, stores
 * the first registration entry in ESimPreferences and only then passes that entry to the view. Any
 * HTTP error hides loading and shows the default error. retryRequest calls getESimStatus again
 * with the same context.
 */
package com.selmezo.mymaxis.ui.home

import android.content.Context
import api.model.BaseResponse2
import api.model.Violation2
import com.selmezo.mymaxis.model.esim.ESimActivationsResponse
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import esim.ESimPreferences

class GetESimStatusProceedCallback(
        private val homePresenter: HomePresenter,
        private val context: Context
) : BasePresenterV2.ResCallbackV2<BaseResponse2<ESimActivationsResponse>> {
    override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation2?) {
        homePresenter.mvpView.hideLoading()
        homePresenter.mvpView.showDefaultErrorMessage()
    }

    override fun retryRequest() {
        homePresenter.getESimStatus(context)
    }

    override fun proceed(responseBody: BaseResponse2<ESimActivationsResponse>) {
        homePresenter.mvpView.hideLoading()

        // Only the first registration is used. For example, with two entries only entry 0 is saved
        // and shown. Null response data, a null list or an empty list all fall through to the
        // default error message.
        responseBody.responseData?.eSimRegistration?.firstOrNull()?.let { status ->
            ESimPreferences(context).updateStatus(status)
            homePresenter.mvpView.onESimStatusCompleted(status)
        } ?: homePresenter.mvpView.showDefaultErrorMessage()
    }
}
