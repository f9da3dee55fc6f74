/*
 * Runs a fiber coverage address search off the main thread and hands the result to the attached
 * view. Each call shows progress, subscribes on the io scheduler, and delivers on the Android main
 * thread to either onCoverageAddresses or the error callbacks; the subscription is kept in the
 * presenter's shared CompositeSubscription.
 */
package com.selmezo.mymaxis.ui.so1

import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.ArrayList
import rx.Subscriber

class SO1FiberCoverageSearchPresenter(val so1Manager: SO1Manager) : BasePresenter<SO1FiberCoverageSearchMvpView>() {

    init {
        // Each presenter instance gets its own CompositeSubscription, and every search
        // subscription is added to it.
        mCompositeSubscription = CompositeSubscription()
    }


    /**
     * houseNo and postCode default to null, so a caller can search by name alone; all three values
     * go to the manager unchanged.
     */
    fun searchFiberCoverage(name: String, houseNo: String? = null, postCode: String? = null) {
        mvpView.showProgress()
        mCompositeSubscription.add(so1Manager.getFiberSearchResult(name, houseNo, postCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseApiResponse<ArrayList<DeliveryAddress>>>() {

                    override fun onCompleted() {}

                    // On failure the view gets both a generic error message and
                    // onCoverageAddressError, but only while it is still attached.
                    override fun onError(e: Throwable?) {
                        mvpView.hideProgress()
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                            mvpView.onCoverageAddressError()
                        }
                    }

                    override fun onNext(baseApiResponse: BaseApiResponse<ArrayList<DeliveryAddress>>) {
                        mvpView.hideProgress()
                        mvpView.onCoverageAddresses(baseApiResponse)
                    }
                }))
    }


}
