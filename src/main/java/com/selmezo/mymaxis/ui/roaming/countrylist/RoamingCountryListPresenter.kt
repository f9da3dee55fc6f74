/*
 * Loads a line's account details and the roaming country list through RxJava, running each request
 * on the io scheduler and delivering results on the main thread to a RoamingCountryListMvpView.
 * Both calls share one error path. requestNewToken receives an OnRefreshToken callback that can
 * retry the same call or report failure, and when it returns false the failure is reported
 * directly. A country list that loads is not handed to the view; it is stored in
 * RoamingCountryCache, and the view is only told that loading is complete. Each call to the view
 * is made only while isViewAttached is true.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist

import app.ui.CrashLogger
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.roaming.AllRoamingCountries
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.logic.RoamingEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.`object`.response.roaming.GetAllCountryResponse
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.ui.base.BasePresenter

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RoamingCountryListPresenter(
        private val accountSyncManager: AccountSyncManager,
        private val sharedPreferencesHelper: SharedPreferencesHelper,
        private val accountEngineRevamp: AccountEngineRevamp,
        private val roamingEngine: RoamingEngine
) : BasePresenter<RoamingCountryListMvpView>() {

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(RoamingCountryListPresenter::class.java)

    }

    /**
     * The result is reported through switchLineSuccessful, switchLineFailed or
     * showScheduleDowntime; a retry after a token refresh passes a null channel whatever channel
     * was given here.
     */
    fun getAccountDetails(msisdn: String, accountNo: String, channel: String? = null) {
        (accountEngineRevamp.getAccountInfoForMsisdn(msisdn, accountNo, channel) as Observable<AccountInfoRevampResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                    override fun onCompleted() {

                    }

                    // The error is recorded under the key "getAccountDetails" before any token
                    // handling, so every failure is logged, including those that are later
                    // retried.
                    override fun onError(e: Throwable) {
                        CrashLogger.setCustomKey("getAccountDetails", e.message)
                        CrashLogger.recordThrowable(e)
                        val onRefreshToken: BasePresenter.OnRefreshToken = object : BasePresenter.OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.switchLineFailed()
                                }
                            }

                            override fun retryRequest() {
                                getAccountDetails(msisdn, accountNo, null)
                            }
                        }
                        // When this returns true, the callback above decides later between
                        // retrying and failing, so nothing more happens here.
                        if (requestNewToken(e, accountSyncManager, sharedPreferencesHelper,
                                        onRefreshToken, "getAccountDetails")) {
                            return
                        }
                        if (isViewAttached) {
                            mvpView.switchLineFailed()
                        }
                    }

                    override fun onNext(response: AccountInfoRevampResponse) {
                        if (!isViewAttached) {
                            return
                        }
                        // Only the first violation is examined; any later ones are ignored.
                        if (response.violations.size != 0) {
                            val violations = response.violations[0].code
                            // Code "98" stores that violation's action as the downtime detail and
                            // shows the downtime screen, while a null code or any other value,
                            // such as "12", reports switchLineFailed.
                            if (violations != null && violations.toInt() == 98) {
                                sharedPreferencesHelper.setDowntimeDetail(response.violations[0].action)
                                if (isViewAttached) {
                                    mvpView.showScheduleDowntime()
                                }
                            } else {
                                if (isViewAttached) {
                                    mvpView.switchLineFailed()
                                }
                            }
                        } else {
                            // No violations counts as success, and the account detail from the
                            // response data is passed on.
                            val responseData = response.responseData
                            mvpView.switchLineSuccessful(responseData!!.accountDetail)
                        }
                    }
                })
    }

    /**
     * Only msisdn is required; accountNo and channel default to null, and a retry reuses whatever
     * values were given.
     */
    fun getRoamingCountries(msisdn: String, accountNo: String? = null, channel: String? = null) {
        roamingEngine.getRoamingCountries(msisdn, accountNo, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<GetAllCountryResponse?>() {
                    override fun onCompleted() {

                    }

                    // Unlike getAccountDetails, this error is not sent to CrashLogger, and the
                    // possibly null throwable goes straight to requestNewToken.
                    override fun onError(e: Throwable?) {
                        val onRefreshToken: BasePresenter.OnRefreshToken = object : BasePresenter.OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView.onRoamingCountryFailed()
                                }
                            }

                            override fun retryRequest() {
                                getRoamingCountries(msisdn, accountNo, channel)
                            }
                        }
                        if (requestNewToken(e, accountSyncManager, sharedPreferencesHelper,
                                        onRefreshToken, "getRoamingCountries")) {
                            return
                        }
                        if (isViewAttached) {
                            mvpView.onRoamingCountryFailed()
                        }
                    }

                    override fun onNext(getAllCountryResponse: GetAllCountryResponse?) {
                        if (!isViewAttached) {
                            return
                        }
                        // The response must be non-null, carry response data and report success;
                        // if any check fails, the screen gets onRoamingCountryFailed.
                        if (getAllCountryResponse != null && getAllCountryResponse.responseData != null && getAllCountryResponse.isSuccessful()) {
                            // The view receives no data in this callback, so it must read the list
                            // from RoamingCountryCache after onRoamingCountryComplete.
                            RoamingCountryCache.cacheRoamingCountries(getAllCountryResponse.responseData as AllRoamingCountries)
                            mvpView.onRoamingCountryComplete()
                        } else {
                            mvpView.onRoamingCountryFailed()
                        }
                    }
                })
    }


}
