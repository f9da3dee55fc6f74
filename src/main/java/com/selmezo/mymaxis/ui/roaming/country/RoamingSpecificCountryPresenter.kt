/*
 * Loads account details and roaming product catalogs on an IO thread and hands the results to the
 * attached view on the Android main thread. Each request subscribes with its own anonymous
 * Subscriber. Failures in getAccountDetails and getRoamingCatalogOnline first go through
 * requestNewToken, whose OnRefreshToken callback can re-run the same method with the same
 * arguments. Every view call sits behind isViewAttached, so results that arrive after the view
 * detaches are dropped. The two catalog paths differ: one checks a violations list inside the
 * response body, the other passes the raw retrofit Response to handleResponse.
 */
package com.selmezo.mymaxis.ui.roaming.country

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.RoamingRatesManager
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse
import com.selmezo.mymaxis.lib.data.model.api.Violation
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import app.ui.CrashLogger
import org.slf4j.LoggerFactory
import retrofit2.Response
import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

/**
 * The five collaborators are injected and held for the presenter's lifetime; the view type comes
 * from BasePresenterV2's type parameter.
 */
class RoamingSpecificCountryPresenter(
        private val roamingRatesManager: RoamingRatesManager,
        private val mAccountSyncManager: AccountSyncManager,
        private val mSharedPreferencesHelper: SharedPreferencesHelper,
        private val accountEngineRevamp: AccountEngineRevamp,
        private val homeRevampManager: HomeRevampManager
) : BasePresenterV2<RoamingSpecificCountryMvpView>() {

    companion object {
        /**
         * Used only by getRoamingCatalogOnline, for its completion and error traces.
         */
        private val LOG = LoggerFactory.getLogger(RoamingSpecificCountryPresenter::class.java)
    }

    /**
     * Both catalog paths end here on success. It does not check isViewAttached itself, so each
     * caller checks it first.
     */
    internal fun returnRoamingResponse(quadRoamingResponse: ProductCatalogsResponse) {
        mvpView.setupViewPager(quadRoamingResponse)
    }

    fun getAccountDetails(msisdn: String, accountNo: String) {
        (accountEngineRevamp.getAccountInfoForMsisdn(msisdn, accountNo) as Observable<AccountInfoRevampResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // The crash key and throwable are recorded before any token handling, so
                        // failures that are later retried are still logged.
                        CrashLogger.setCustomKey("getAccountDetails", e.message)
                        CrashLogger.recordThrowable(e)
                        // If requestNewToken returns false, the line switch is reported as failed
                        // right away. If it returns true, the outcome is left to this callback,
                        // which either reports failure or retries.
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferencesHelper, object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            mvpView.switchLineFailed()
                                        }
                                    }

                                    override fun retryRequest() {
                                        // A retry starts a fresh subscription with the same msisdn
                                        // and accountNo.
                                        getAccountDetails(msisdn, accountNo)
                                    }
                                }, "getAccountDetails"
                        )) {
                            if (isViewAttached) {
                                mvpView.switchLineFailed()
                            }
                        }
                    }

                    override fun onNext(response: AccountInfoRevampResponse) {
                        if (isViewAttached) {
                            // Any non-empty violations list means failure, and only the first
                            // violation decides how it is shown.
                            if (response.violations.size != 0) {
                                when (response.violations[0].code) {
                                    // Code 98 carries the scheduled downtime details
                                    98 -> {
                                        // The first violation's action is stored as the downtime
                                        // detail before showScheduleDowntime is called.
                                        mSharedPreferencesHelper.setDowntimeDetail(response.violations[0].action)
                                        if (isViewAttached) {
                                            mvpView.showScheduleDowntime()
                                        }
                                    }
                                    else -> {
                                        if (isViewAttached) {
                                            mvpView.switchLineFailed()
                                        }
                                    }
                                }
                            } else {
                                // With no violations, responseData is dereferenced with !! and its
                                // accountDetail is reported as the switched line.
                                mvpView.switchLineSuccessful(response.responseData!!.accountDetail)
                            }
                        }
                    }
                })
    }

    /**
     * Only countryName, accountDetail and channel reach the manager. countryId and countryCode are
     * carried along only for the retry call.
     */
    fun getRoamingCatalogOnline(countryName: String, countryId: String, countryCode: String, accountDetail: AccountDetailRevamp? = null, channel: String? = null) {

        roamingRatesManager.getRoamingCatalogQuad(countryName, accountDetail, channel)
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<ProductCatalogsResponse>() {
                    override fun onCompleted() {
                        if (isViewAttached) {
                            LOG.debug("onCompleted")
                        }
                    }

                    override fun onError(e: Throwable) {
                        // This overload of requestNewToken is not given the AccountSyncManager.
                        // Both the callback and the fallback branch map errors the same way:
                        // ScheduleDowntimeException shows downtime, ArtemisException shows its own
                        // errorObject, and anything else shows the default message.
                        if (!requestNewToken(e, mSharedPreferencesHelper, object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            LOG.error("onError", e)
                                            when (e) {
                                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                                is ArtemisException -> mvpView.showErrorMessageDialog(e.errorObject)
                                                else -> mvpView.showDefaultErrorMessage()
                                            }
                                        }
                                    }

                                    override fun retryRequest() {
                                        getRoamingCatalogOnline(countryName, countryId, countryCode, accountDetail, channel)
                                    }
                                }, "getRoamingCatalogOnline"
                        )) if (isViewAttached) {
                            LOG.error("onError", e)
                            when (e) {
                                is ScheduleDowntimeException -> mvpView.showScheduleDowntime()
                                is ArtemisException -> mvpView.showErrorMessageDialog(e.errorObject)
                                else -> mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(quadRoamingResponse: ProductCatalogsResponse) {
                        if (isViewAttached) {
                            // A body-level violation becomes a server ErrorObject. For example, a
                            // first violation with code 98 and message "Unavailable" gives server
                            // info "98" and "Unavailable" under the method name
                            // getRoamingCatalogOnline. The code is dereferenced with !!.
                            if (quadRoamingResponse.violations.size != 0) {
                                if (isViewAttached) {
                                    val errorObject = ErrorObject.createServerError()
                                            .setMethodName("getRoamingCatalogOnline")
                                            .setServerInfo(quadRoamingResponse.violations[0].code!!.toString(),
                                                    quadRoamingResponse.violations[0].message)
                                    mvpView.showErrorMessageDialog(errorObject)
                                }
                            } else {
                                returnRoamingResponse(quadRoamingResponse)
                            }
                        }
                    }
                })
    }

    /**
     * The manager receives countryName, countryId and countryCode. accountDetail is used only to
     * rebuild the same call on retry.
     */
    fun getRoamingCatalogOnlineMMB(countryName: String, countryId: String, countryCode: String, accountDetail: AccountDetailRevamp? = null) {

        roamingRatesManager.getRoamingCatalogOnline(countryName, countryId, countryCode)
                .subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<Response<ProductCatalogsResponse>>() {
                    override fun onCompleted() {}

                    // No token refresh is tried on this path. Any stream error goes straight to
                    // the default message.
                    override fun onError(e: Throwable) {
                        if (isViewAttached) {
                            mvpView!!.showDefaultErrorMessage()
                        }
                    }

                    override fun onNext(response: Response<ProductCatalogsResponse>) {
                        if (isViewAttached) {
                            // handleResponse is given the raw Response and this callback. proceed
                            // receives the body, handleError receives the HTTP status, a request
                            // id and an optional violation, and retryRequest re-runs this method.
                            handleResponse(response, "getRoamingCatalogOnlineMMB", object : ResCallback<ProductCatalogsResponse> {
                                override fun proceed(responseBody: ProductCatalogsResponse) {
                                    returnRoamingResponse(responseBody)
                                }

                                override fun handleError(httpStatusCode: Int, requestId: String?, violation: Violation?) {
                                    // With a violation, the dialog shows its code, its uiMessage
                                    // and the request id. Without one, the default message still
                                    // carries the request id.
                                    if (violation != null) {
                                        mvpView!!.showErrorMessageDialog(ErrorObject.createServerError()
                                                .setMethodName("getRoamingCatalogOnlineMMB")
                                                .setServerInfo(violation.code.toString(), violation.uiMessage, requestId))
                                    } else {
                                        mvpView!!.showDefaultErrorMessageWithRequestId(requestId)
                                    }
                                }

                                // The retry passes the same four arguments, so accountDetail is
                                // preserved even though the manager call ignores it.
                                override fun retryRequest() {
                                    getRoamingCatalogOnlineMMB(countryName, countryId, countryCode, accountDetail)
                                }
                            })
                        }
                    }
                })
    }

}
