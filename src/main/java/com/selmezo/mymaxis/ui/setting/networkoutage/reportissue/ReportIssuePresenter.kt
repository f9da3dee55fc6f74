/*
 * Files a support case for a network issue and reports the outcome to a view. triggerCreateReport
 * shows progress, loads account info for the stored MSISDN and account number, and passes the
 * account detail and the description attributes to the view. createReport and createReportMMB
 * submit the case through ReportIssueEngine and show the case id or a failure. All three run their
 * request on the io scheduler and handle results on the Android main thread. All three share one
 * error path: hide progress, try requestNewToken with a callback that re-runs the same method on
 * retry, and show failure when that returns false.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.reportissue

import rx.schedulers.Schedulers
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.reportissue.DescriptionAttribute
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.`object`.IssueType
import com.selmezo.mymaxis.lib.rest.`object`.response.CaseResponse
import com.selmezo.mymaxis.ui.base.BasePresenter
import java.util.ArrayList
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscriber

/**
 * The two engines supply the request observables. The sync manager and preferences helper are
 * handed to requestNewToken, and the preferences helper also supplies the current account
 * identifiers.
 */
class ReportIssuePresenter(
  private val accountRevampManager: AccountEngineRevamp,
  private val reportIssueEngine: ReportIssueEngine,

  private val mAccountSyncManager: AccountSyncManager,
  private val mSharedPreferencesHelper: SharedPreferencesHelper) : BasePresenter<ReportIssueMvpView>() {

  fun createReport(descAttrs: ArrayList<DescriptionAttribute>) {
    // The engine's result is cast so the subscriber below receives BaseApiResponse<CaseResponse>.
    val caseResponseObservable =
        reportIssueEngine.createCase(descAttrs) as Observable<BaseApiResponse<CaseResponse>>
    // Work runs on the io scheduler while callbacks arrive on the main thread, so the mvpView
    // calls below run on the UI thread.
    caseResponseObservable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Subscriber<BaseApiResponse<CaseResponse>>() {
          override fun onCompleted() {}

          override fun onError(e: Throwable) {
            mvpView.hideProgress()
            // Failure is shown straight away only when requestNewToken returns false. Otherwise
            // the outcome is left to the callback.
            if (!requestNewToken(e,
                    mAccountSyncManager,
                    mSharedPreferencesHelper,
                    object : OnRefreshToken {
                      override fun retryRequest() {
                        // Re-submits with the same attributes, so a refreshed token leads to a
                        // brand new request.
                        createReport(descAttrs)
                      }

                      override fun handleError() {
                        if (isViewAttached) {
                          mvpView.showCreateReportFailed()
                        }
                      }
                    },
                    "triggerCreateReport")) {
              if (isViewAttached) {
                mvpView.showCreateReportFailed()
              }
            }
          }

          override fun onNext(response: BaseApiResponse<CaseResponse>) {
            mvpView.hideProgress()
            // A response without data counts as a failure. Otherwise the case id from the data is
            // passed to the view.
            if (response.responseData == null) {
              mvpView.showCreateReportFailed()
              mvpView.hideProgress()
              return
            }
            mvpView.showCreateReportSuccess(response.responseData!!.caseId)
          }
        })
  }

  /**
   * Works like createReport, but calls createCaseMMB with an issue type as well.
   */
  fun createReportMMB(descAttrs: ArrayList<DescriptionAttribute>,
      issueType: IssueType) {
    val caseResponseObservable =
        reportIssueEngine.createCaseMMB(descAttrs, issueType) as Observable<BaseApiResponse<CaseResponse>>
    caseResponseObservable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Subscriber<BaseApiResponse<CaseResponse>>() {
          override fun onCompleted() {}

          override fun onError(e: Throwable) {
            mvpView.hideProgress()
            if (!requestNewToken(e,
                    mAccountSyncManager,
                    mSharedPreferencesHelper,
                    object : OnRefreshToken {
                      override fun retryRequest() {
                        // The retry keeps the same issue type as the first attempt.
                        createReportMMB(descAttrs, issueType)
                      }

                      override fun handleError() {
                        if (isViewAttached) {
                          mvpView.showCreateReportFailed()
                        }
                      }
                    },
                    "triggerCreateReport")) {
              if (isViewAttached) {
                mvpView.showCreateReportFailed()
              }
            }
          }

          override fun onNext(response: BaseApiResponse<CaseResponse>) {
            mvpView.hideProgress()
            // As in createReport, missing data is a failure and a present caseId is shown as
            // success.
            if (response.responseData == null) {
              mvpView.showCreateReportFailed()
              mvpView.hideProgress()
              return
            }
            mvpView.showCreateReportSuccess(response.responseData!!.caseId)
          }
        })
  }

  /**
   * Progress is shown here and hidden on every error or failure path. On success it is not hidden
   * in this method.
   */
  fun triggerCreateReport(descAttrs: ArrayList<DescriptionAttribute>) {
    mvpView.showProgress()
    // Both identifiers are read from the account manager at the moment of the call. A retry reads
    // them again.
    val currentMSISDN = mSharedPreferencesHelper.accountManager.currentMsisdnEscapeHotlink
    val currentAccountNumber = mSharedPreferencesHelper.accountManager.currentAccountNoEscapeHotlink
    val accountInfoObservable = accountRevampManager.getAccountInfoForMsisdn(currentMSISDN,
        currentAccountNumber) as Observable<AccountInfoRevampResponse>
    accountInfoObservable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
          override fun onCompleted() {}

          override fun onError(e: Throwable) {
            mvpView.hideProgress()
            if (!requestNewToken(e,
                    mAccountSyncManager,
                    mSharedPreferencesHelper,
                    object : OnRefreshToken {
                      override fun retryRequest() {
                        // The retry restarts from the account lookup rather than re-sending the
                        // same observable.
                        triggerCreateReport(descAttrs)
                      }

                      override fun handleError() {
                        if (isViewAttached) {
                          mvpView.showCreateReportFailed()
                        }
                      }
                    },
                    "triggerCreateReport")) {
              if (isViewAttached) {
                mvpView.showCreateReportFailed()
              }
            }
          }

          override fun onNext(response: AccountInfoRevampResponse) {
            // The isSuccessful flag decides the outcome. When it is true, the account detail from
            // responseData goes to the view together with the original attributes.
            if (!response.isSuccessful) {
              mvpView.showCreateReportFailed()
              mvpView.hideProgress()
              return
            }
            mvpView.getAccountInfoSuccess(response.responseData!!.accountDetail, descAttrs)
          }
        })
  }
}
