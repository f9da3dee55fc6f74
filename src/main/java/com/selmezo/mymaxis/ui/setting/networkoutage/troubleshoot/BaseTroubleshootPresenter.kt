/*
 * Fetches the existing report-issue cases for the troubleshoot screen and hands them to the
 * attached BaseTroubleshootMvpView. Each of the two lookups, standard and MMB, shows progress,
 * runs its request on the io scheduler, delivers on the main thread, and hides progress on either
 * outcome. A successful response with data goes to startReport or startReportMMB; an unsuccessful
 * or empty response shows the default error. Failures first go through requestNewToken, with a
 * callback that can rerun the whole lookup.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.`object`.response.CasesMMBResponse
import com.selmezo.mymaxis.lib.rest.`object`.response.CasesResponse
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BaseTroubleshootPresenter (
        private val reportIssueEngine: ReportIssueEngine,
        private val mAccountSyncManager: AccountSyncManager,
        private val mSharedPreferencesHelper: SharedPreferencesHelper)
    : BasePresenter<BaseTroubleshootMvpView>() {

    fun checkAvailableCase() {
        // Progress is shown before subscribing and hidden in both onNext and onError; onCompleted
        // does nothing.
        mvpView.showProgress()
        (reportIssueEngine.getCases() as Observable<BaseApiResponse<CasesResponse>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseApiResponse<CasesResponse>>() {

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mvpView.hideProgress()

                    // retryRequest restarts checkAvailableCase from the top, so progress is shown
                    // again for the retry. handleError shows the default error only if the view is
                    // still attached.
                    val onRefreshToken = object : OnRefreshToken {
                        override fun retryRequest() {
                            checkAvailableCase()
                        }

                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    // When requestNewToken returns true, the outcome is left to the callback
                    // above; when it returns false, the error is shown right here.
                    val isRequested = requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, onRefreshToken, "checkAvailableCases")

                    if (!isRequested) {
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: BaseApiResponse<CasesResponse>) {
                    mvpView.hideProgress()

                    // A failed flag and missing responseData both end with the default error, so
                    // startReport runs only when responseData is present.
                    if (!response.isSuccessful) {
                        mvpView.showDefaultErrorMessage()
                        return
                    }

                    if (response.responseData == null) {
                        mvpView.showDefaultErrorMessage()
                        return
                    } else {
                        mvpView.startReport(response.responseData!!.caseList)
                    }
                }
            })
    }

    /**
     * Mirrors checkAvailableCase for the MMB request and response type, and passes its own tag to
     * requestNewToken.
     */
    fun checkAvailableCasesMMB() {
        mvpView.showProgress()
        (reportIssueEngine.getMMBCases() as Observable<BaseApiResponse<CasesMMBResponse>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseApiResponse<CasesMMBResponse>>() {

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mvpView.hideProgress()

                    val onRefreshToken = object : OnRefreshToken {
                        // A retry reruns the MMB lookup, not the standard one.
                        override fun retryRequest() {
                            checkAvailableCasesMMB()
                        }

                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    val isRequested = requestNewToken(
                        e,
                        mAccountSyncManager,
                        mSharedPreferencesHelper,
                        onRefreshToken,
                        "checkAvailableCasesMMB"
                    )

                    if (!isRequested) {
                        if (isViewAttached) {
                            mvpView.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: BaseApiResponse<CasesMMBResponse>) {
                    mvpView.hideProgress()

                    if (!response.isSuccessful) {
                        mvpView.showDefaultErrorMessage()
                        return
                    }

                    if (response.responseData == null) {
                        mvpView.showDefaultErrorMessage()
                        return
                    } else {
                        // The full MMB list is passed on unfiltered; the view decides from the
                        // case statuses what to send to the report screen.
                        mvpView.startReportMMB(response.responseData!!.caseList)
                    }
                }
            })
    }

}
