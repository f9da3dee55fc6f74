/*
 * Handles the SIM info list response. proceed picks the first SimInfo whose msisdn equals the
 * stored msisdn and passes it to the view with eSimStatusAcquisitionMsisdn. If nothing matches or
 * the data is null, it passes null. retryRequest calls getSimInfo with only the context.
 */
package com.selmezo.mymaxis.ui.home

import android.content.Context
import api.model.BaseResponse2
import api.model.Violation2
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.base.BasePresenterV2

class GetSimInfoProceedCallback(
    private val homePresenter: HomePresenter,
    private val context: Context,
    private val eSimStatusAcquisitionMsisdn: String?,
    private val msisdn: String?
) : BasePresenterV2.ResCallbackV2<BaseResponse2<ArrayList<SimInfo>>> {
    override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation2?) {
    }

    override fun retryRequest() {
        homePresenter.getSimInfo(context)
    }

    override fun proceed(responseBody: BaseResponse2<ArrayList<SimInfo>>) {
        homePresenter.mvpView?.onSimInfoCompleted(
            simInfo = responseBody.responseData?.firstOrNull { it.msisdn == msisdn },
            eSimStatusAcquisitionMsisdn = eSimStatusAcquisitionMsisdn
        )
    }
}
