/*
 * Runs the two network requests for the cases screens: getMMBCases fetches the case list and
 * getSelfServeUrl fetches a redirection URL. Each runs on the io scheduler and delivers its result
 * on the Android main thread. Both follow one pattern: show progress, then on a response check
 * that the view is attached, hide progress, and either pass the data on or show the default error.
 * On failure, requestNewToken receives callbacks that can run the same method again from the
 * start. attachView must be called before either method, since both touch mvpView immediately.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.cases

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.`object`.response.CasesMMBResponse
import com.selmezo.mymaxis.ui.base.BasePresenter

import javax.inject.Inject

import rx.Observable
import rx.Subscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CasesPresenter @Inject constructor(
    private val reportIssueEngine: ReportIssueEngine,
    private val mAccountSyncManager: AccountSyncManager,
    private val mSharedPreferencesHelper: SharedPreferencesHelper
) : BasePresenter<CasesMvpView>() {
    /**
     * Progress is shown before subscribing, and each retry through retryRequest shows it again.
     */
    fun getMMBCases() {
        mvpView.showApiProgress()

        (reportIssueEngine.getMMBCases() as Observable<BaseApiResponse<CasesMMBResponse>>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseApiResponse<CasesMMBResponse>>() {
                override fun onCompleted() { // No implementation needed
                }

                override fun onError(e: Throwable) {
                    mvpView.hideApiProgress()

                    // If requestNewToken returns false, the failure is reported here, but only
                    // while the view is still attached. If it returns true, handleError or
                    // retryRequest settles the outcome.
                    if (requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            object : BasePresenter.OnRefreshToken{
                                override fun handleError() {
                                    if (isViewAttached)
                                        mvpView.showDefaultErrorMessage()
                                }

                                override fun retryRequest() {
                                    getMMBCases()
                                }
                            }, "getMMBCases"
                        )
                        .not() && isViewAttached
                    ) {
                        mvpView.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: BaseApiResponse<CasesMMBResponse>) {
                    // A detached view gets nothing, not even hideApiProgress.
                    if (!isViewAttached) {
                        return
                    }

                    mvpView.hideApiProgress()

                    // Order matters here: an unsuccessful response is reported before responseData
                    // is read, and the null check is what makes the later non-null assertion hold.
                    if (!response.isSuccessful) {
                        mvpView.showDefaultErrorMessage()
                        return
                    }


                    if (response.responseData == null) {
                        mvpView.showDefaultErrorMessage()
                        return
                    }
                    mvpView.getCasesCompleted(response.responseData!!.caseList)
                }
            })
    }

    fun getSelfServeUrl(){
        mvpView.showApiProgress()

        reportIssueEngine.getActivityHistoryRedirectionUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() { // No implementation needed
                }

                override fun onError(e: Throwable) {
                    // Unlike in getMMBCases, the attachment check here comes before
                    // hideApiProgress.
                    if (!isViewAttached) {
                        return
                    }
                    mvpView.hideApiProgress()

                    if (requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            object : BasePresenter.OnRefreshToken{
                                override fun handleError() {
                                    if (isViewAttached)
                                        mvpView.showDefaultErrorMessage()
                                }

                                override fun retryRequest() {
                                    getSelfServeUrl()
                                }
                            }, "getSelfServeUrl"
                        )
                            .not() && isViewAttached
                    ) {
                        mvpView.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: BaseUrlResponse) {
                    if (!isViewAttached) {
                        return
                    }

                    mvpView.hideApiProgress()

                    // Any one of three conditions fails the request: an unsuccessful flag, a
                    // non-empty violations list, or missing data. Only when none of them holds is
                    // the URL passed to loadSelfServeUrl.
                    if (!response.isSuccessful ||
                        response.violations.isNotEmpty() ||
                        response.responseData == null) {
                        mvpView.showDefaultErrorMessage()
                        return
                    }

                    mvpView.loadSelfServeUrl(response.responseData!!.url)
                }
            })
    }

}
