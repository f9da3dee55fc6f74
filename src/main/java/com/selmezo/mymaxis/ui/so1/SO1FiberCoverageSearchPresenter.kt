package com.selmezo.mymaxis.ui.so1

import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.ui.base.BasePresenter
import gu.b_2
import wt.a_2
import java.util.ArrayList
import rx.j_2

class SO1FiberCoverageSearchPresenter(val so1Manager: SO1Manager) : BasePresenter<SO1FiberCoverageSearchMvpView>() {

    init {
        mCompositeSubscription = b_2()
    }


    fun searchFiberCoverage(name: String, houseNo: String? = null, postCode: String? = null) {
        mvpView.showProgress()
        // The subscription is kept in mCompositeSubscription, which is set up in init.
        mCompositeSubscription.a(so1Manager.getFiberSearchResult(name, houseNo, postCode)
                .p(eu.a_2.c())
                .i(a_2.b())
                .m(object : j_2<BaseApiResponse<ArrayList<DeliveryAddress>>>() {

                    override fun onCompleted() {}

                    // Progress is hidden even when no view is attached, but the error message and
                    // onCoverageAddressError reach an attached view only.
                    override fun onError(e: Throwable?) {
                        mvpView.hideProgress()
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                            mvpView.onCoverageAddressError()
                        }
                    }

                    override fun onNext(baseApiResponse: BaseApiResponse<ArrayList<DeliveryAddress>>) {
                        mvpView.hideProgress()
                        // The whole response goes to the view with its violations, and nothing
                        // here checks them.
                        mvpView.onCoverageAddresses(baseApiResponse)
                    }
                }))
    }


}
