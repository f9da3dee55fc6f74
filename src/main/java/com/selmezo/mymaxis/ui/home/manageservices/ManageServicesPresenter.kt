/*
 * Presenter for a services screen that loads account details, prepaid and postpaid balances, the
 * service list, a 5G upgrade URL and subscription nicknames, and passes each result to the
 * attached ManageServicesMvpView. Every request is an RxJava 1 Observable that runs on
 * Schedulers.io() and delivers on the Android main thread. Some calls feed into others:
 * getPrepaidCreditBalance may go on to getPrepaidDataBalance, getAccountDetails may go on to
 * getBalancePostpaid, and a successful updateNickname ends in refreshServices.
 * SharedPreferencesHelper is the shared state: it holds the per-channel data-balance switches, the
 * account manager and the stored token details. Several error paths go through requestNewToken
 * with OnRefreshToken callbacks that either report the error or re-run the original call.
 */
package com.selmezo.mymaxis.ui.home.manageservices

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetPlanSubscriptionsResponse
import com.selmezo.mymaxis.lib.data.model.api.service.ServicesResponse
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine
import com.selmezo.mymaxis.lib.logic.TokenEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.store
import com.selmezo.mymaxis.ui.base.BasePresenter
import app.ui.CrashLogger
import rx.android.schedulers.AndroidSchedulers
import java.util.Locale
import org.slf4j.LoggerFactory
import retrofit2.adapter.rxjava.HttpException
import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ManageServicesPresenter : BasePresenter<ManageServicesMvpView>() {

    companion object {
        private val LOG = LoggerFactory.getLogger(ManageServicesPresenter::class.java)
    }

    /**
     * These collaborators are set from outside after construction. Reading any of them before it
     * is assigned throws UninitializedPropertyAccessException, so injection must happen before the
     * first request.
     */
    lateinit var tokenEngine: TokenEngine

    lateinit var landingPageDataManager: LandingPageDataManager

    lateinit var accountEngineRevamp: AccountEngineRevamp

    lateinit var homeRevampManager: HomeRevampManager

    lateinit var accountSyncManager: AccountSyncManager

    lateinit var digitalIDEngine: DigitalIDEngine

    lateinit var sharedPreferencesHelper: SharedPreferencesHelper


    init {
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * Second step of the prepaid flow, reached only from getPrepaidCreditBalance once a credit
     * balance exists. Every outcome (error, empty data, data present) stops loading and navigates
     * to the prepaid detail screen. The data balance is optional there, so the credit balance
     * already in hand is never lost.
     */
    private fun getPrepaidDataBalance(account: TokenAccount, tokenAcctSubs: TokenAccountSubscription, creditBalance: CreditBalance, msisdn: String) {
        (accountEngineRevamp.getPrepaidDataBalance(msisdn, creditBalance.getRatePlanId()) as Observable<BaseApiResponse<DataBalance>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (object : Subscriber<BaseApiResponse<DataBalance>>() {
                override fun onCompleted() {

                }

                // A failed data-balance call does not block the user. It navigates the same way as
                // a success, with null in place of the DataBalance.
                override fun onError(e: Throwable?) {
                    mvpView?.stopLoading()
                    mvpView?.navigateToPrepaidServiceDetail(
                                            account,
                                            tokenAcctSubs,
                                            creditBalance,
                                            null
                                    )

                }

                override fun onNext(response: BaseApiResponse<DataBalance>) {
                    mvpView?.stopLoading()
                    // A response without responseData ends in the same null navigation as the
                    // error path above.
                    response.responseData?.let { responseData ->
                        mvpView?.navigateToPrepaidServiceDetail(
                                account,
                                tokenAcctSubs,
                                creditBalance,
                                responseData
                        )
                    } ?: run {
                        mvpView?.navigateToPrepaidServiceDetail(
                                account,
                                tokenAcctSubs,
                                creditBalance,
                                null
                        )

                    }

                }

            })
    }

    /**
     * Looks up the switch whose channel equals the argument and returns its enable flag. No
     * matching entry gives false. For example, an entry ("mma", enable = true) makes
     * isDataBalanceRetrievable("mma") true, while "mmb" with no entry yields false.
     */
    private fun isDataBalanceRetrievable(channel: String?): Boolean {
        return sharedPreferencesHelper.showDataBalance.find { it.channel == channel }?.enable
                ?: false
    }

    /**
     * Fetches account info for one line, stores it, then decides by line type whether the screen
     * also needs postpaid plan subscriptions. The channel is forwarded to both the account request
     * and any balance request.
     */
    fun getAccountDetails(
        msisdn: String,
        accountNo: String,
        channel: String? = null
    ) {
        (accountEngineRevamp.getAccountInfoForMsisdn(msisdn, accountNo, channel) as Observable<AccountInfoRevampResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    CrashLogger.setCustomKey("getAccountDetails", e.message)
                    CrashLogger.recordThrowable(e)
                    // requestNewToken receives the two paths below. handleError shows the
                    // subscription error, and retryRequest repeats this call with the same msisdn,
                    // accountNo and channel. When requestNewToken returns false, the error is
                    // shown here directly.
                    if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView!!.onSubscriptionDetailError()
                                }
                            }

                            override fun retryRequest() {
                                getAccountDetails(msisdn, accountNo, channel)
                            }

                        }, "getAccountDetails")) {
                        if (isViewAttached) {
                            mvpView!!.onSubscriptionDetailError()
                        }
                    }
                }

                override fun onNext(response: AccountInfoRevampResponse) {
                    if (isViewAttached) {
                        // An empty violations list is treated as success; any violation falls
                        // through to onSubscriptionDetailError.
                        if (response.violations.size == 0) {
                            val accountManager = sharedPreferencesHelper.accountManager
                            // The account detail is stored before any branching, so it is saved
                            // for every line type, including those that still wait on a balance
                            // call.
                            accountManager.oldStoreAccountDetails(
                                    accountSyncManager,
                                    response.responseData!!.accountDetail
                            )
                            // The line type is uppercased with Locale.ROOT so matching does not
                            // depend on the device language; for example "fiber" becomes "FIBER".
                            // The listed fixed-line types finish at once, with no balance lookup.
                            when (response.responseData!!.accountDetail.lob!!.uppercase(Locale.ROOT)) {
                                "FIXED VOICE", "ADSL", "FTTH", "VOIP", "FIBER" ->
                                    mvpView!!.onSubscriptionDetailComplete(response.responseData!!.accountDetail, channel = channel)
                                else -> {
                                    // Lines that are not GPRS finish with account details only.
                                    // Only GPRS lines can trigger the postpaid balance call.
                                    if (!response.responseData!!.accountDetail.isGprs) {
                                        mvpView!!.onSubscriptionDetailComplete(response.responseData!!.accountDetail)
                                    } else { //Balance API type based on lob
                                        // With an explicit channel, that channel's own switch
                                        // decides. For example, channel "mma" with its switch
                                        // enabled calls getBalancePostpaid, and otherwise the
                                        // details are delivered without subscriptions.
                                        channel?.let { channel ->
                                            if (isDataBalanceRetrievable(channel)) {
                                                getBalancePostpaid(
                                                        msisdn,
                                                        response.responseData!!.accountDetail,
                                                        channel
                                                )
                                            } else {
                                                mvpView!!.onSubscriptionDetailComplete(response.responseData!!.accountDetail, channel = channel)
                                            }
                                        } ?: run {
                                            // With no channel, the switch key depends on the app
                                            // variant: "mma" when MaxisConfig.isMMA() is true,
                                            // else "mmb". The balance request is then made with a
                                            // null channel.
                                            if (isDataBalanceRetrievable(if (MaxisConfig.isMMA()) "mma" else "mmb"))
                                                getBalancePostpaid(msisdn, response.responseData!!.accountDetail)
                                            else
                                                mvpView!!.onSubscriptionDetailComplete(
                                                        response.responseData!!.accountDetail
                                                )
                                        }
                                    }
                                }
                            }
                        } else {
                            mvpView!!.onSubscriptionDetailError()
                        }
                    }
                }
            })
    }


    /**
     * Fetches plan subscriptions for a postpaid line whose account details are already known.
     * Every branch ends in onSubscriptionDetailComplete with those details. The subscription data
     * is attached only when the response has no violations and carries responseData; otherwise
     * null or the default is passed.
     */
    fun getBalancePostpaid(msisdn: String, accountDetails: AccountDetailRevamp, channel: String? = null) {
        (accountEngineRevamp.getPlanSubscriptionForMsisdn(msisdn, channel) as Observable<GetPlanSubscriptionsResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<GetPlanSubscriptionsResponse>() {
                override fun onCompleted() {

                }

                override fun onNext(response: GetPlanSubscriptionsResponse) {
                    if (isViewAttached) {
                        if (response.violations.size == 0) {
                            if (response.responseData != null) {
                                response.responseData.let {
                                    mvpView!!.onSubscriptionDetailComplete(accountDetails, it, channel)
                                }
                            } else {
                                response.responseData.let {
                                    mvpView!!.onSubscriptionDetailComplete(accountDetails, null, channel)
                                }
                            }
                        } else {
                            // A response with violations still completes the screen, but without
                            // subscription data, so the account details are never dropped.
                            mvpView!!.onSubscriptionDetailComplete(accountDetails, channel = channel)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    CrashLogger.setCustomKey("getBalancePostpaid", e.message)
                    CrashLogger.recordThrowable(e)
                    // Unlike getAccountDetails, a final failure here is not shown as an error.
                    // Both handleError and the direct fallback complete the screen with account
                    // details only.
                    if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView!!.onSubscriptionDetailComplete(accountDetails, channel = channel)
                                }
                            }

                            override fun retryRequest() {
                                // The retry path goes through getAccountDetails rather than this
                                // method. It needs accountDetails.accountNo to be non-null, and a
                                // successful retry re-reads the account and decides again by line
                                // type before any balance call.
                                getAccountDetails(msisdn, accountDetails.accountNo!!, channel)
                            }

                        }, "getBalancePostpaid")) {
                        if (isViewAttached) {
                            mvpView!!.onSubscriptionDetailComplete(accountDetails, channel = channel)
                        }
                    }
                }
            })
    }


    /**
     * Starts the prepaid flow. It shows loading, fetches the credit balance and then either
     * fetches the data balance or navigates straight to the prepaid detail screen.
     */
    fun getPrepaidCreditBalance(account: TokenAccount, subscription: TokenAccountSubscription, msisdn: String) {
        mvpView?.showLoading()
        (accountEngineRevamp.getPrepaidCreditBalance(msisdn) as Observable<BaseApiResponse<CreditBalance>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseApiResponse<CreditBalance>>() {
                override fun onCompleted() {
                }

                // No token refresh is tried on this path; any error just stops loading and shows
                // the default message.
                override fun onError(e: Throwable?) {
                    mvpView?.stopLoading()
                    mvpView?.showDefaultErrorMessage()
                }

                override fun onNext(response: BaseApiResponse<CreditBalance>) {
                    // The let on mvpView means a detached view gets no callbacks at all for this
                    // response.
                    mvpView?.let {
                        mvpView?.stopLoading()
                        response.responseData?.let { creditBalance ->
                            if (isDataBalanceRetrievable("hra")) {
                                getPrepaidDataBalance(account, subscription, creditBalance, msisdn)
                            } else {
                                mvpView?.navigateToPrepaidServiceDetail(
                                        account,
                                        subscription,
                                        creditBalance,
                                        null
                                )
                            }
                        } ?: run {
                            // A response without a credit balance counts as an error, unlike a
                            // missing data balance later in the flow, because the detail screen
                            // needs the credit balance.
                            mvpView?.stopLoading()
                            mvpView?.showDefaultErrorMessage()
                        }
                    }
                }

            })
    }

    /**
     * Loads the hotlink services list. Errors and unsuccessful responses hand the view an empty
     * list so it can still render.
     */
    fun getServices() {
        accountEngineRevamp.getGetServices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ServicesResponse>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    CrashLogger.setCustomKey("getServices", e.message)
                    CrashLogger.recordThrowable(e)
                    if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    // An empty ArrayList stands in for the service list when token
                                    // handling gives up.
                                    mvpView!!.onGetHotlinkServicesComplete(ArrayList(listOf()))
                                }
                            }

                            override fun retryRequest() {
                                getServices()
                            }

                        }, "getAccountDetails")) {
                        if (isViewAttached) {
                            mvpView!!.onGetHotlinkServicesComplete(ArrayList(listOf()))
                        }
                    }
                }

                override fun onNext(response: ServicesResponse) {
                    if (isViewAttached) {
                        if (response.isSuccessful) {
                            // When responseData or its accounts list is null, the view gets no
                            // callback from this response.
                            response.responseData?.let { responseData ->
                                responseData.accounts?.let { accounts ->
                                    mvpView!!.onGetHotlinkServicesComplete(accounts)
                                }
                            }
                        } else {
                            mvpView!!.onGetHotlinkServicesComplete(ArrayList())
                        }
                    }
                }
            })

    }

    /**
     * Requests the 5G upgrade URL for an account and line, with null as the third argument. It has
     * no token-refresh handling; errors are logged and shown as the default message.
     */
    fun getUpgradeURL(accountNo: String, msisdn: String) {
        (homeRevampManager.get5GUpgradeUrl(accountNo, msisdn, null) as Observable<BaseUrlResponse>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    LOG.error("get5GUpgradeUrl error", e)
                    if (isViewAttached) {
                        mvpView!!.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: BaseUrlResponse) {
                    if (isViewAttached) {
                        if (response.isSuccessful) {
                            // On success responseData is assumed non-null. Its inAppType is set to
                            // "custom" before the response is passed to urlRedirection with the
                            // mobile_plans title and false.
                            response.responseData!!.inAppType = "custom"
                            mvpView!!.urlRedirection(response, R.string.mobile_plans, false)
                        } else {
                            mvpView!!.showDefaultErrorMessage()
                        }
                    }
                }
            })
    }

    /**
     * Refreshes the token and, on success, stores the new token details in preferences before
     * telling the view the services refresh is done. updateHome is forwarded only on that success
     * path; every failure reports false.
     */
    fun refreshServices(updateHome: Boolean = false) {
        tokenEngine.refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : rx.Subscriber<TokenResponse>() {
                    override fun onNext(response: TokenResponse) {
                        if (isViewAttached) {

                            // Loading is stopped as soon as any response arrives while the view is
                            // attached, before the result is inspected.
                            mvpView!!.stopLoading()
                            if (response.isSuccessful) {
                                response.tokenDetails?.let {
                                    it.store(sharedPreferencesHelper)
                                    mvpView!!.onServicesRefreshComplete(true, updateHome)
                                } ?: run {
                                    mvpView!!.onServicesRefreshComplete(false)
                                }
                            } else {
                                // Only the first violation's code is checked. Code 98 saves that
                                // violation's action as the downtime detail (if present) and then
                                // shows the downtime screen. Code 401 logs the user out with the
                                // currently stored tokens. Any other code reports failure.
                                when (response.violations.firstOrNull()?.code) {
                                    98 -> {
                                        response.violations.firstOrNull()?.let { violation ->
                                            violation.action?.let { action ->
                                                sharedPreferencesHelper.setDowntimeDetail(action)
                                            }
                                        }
                                        mvpView!!.showScheduleDowntime()
                                    }
                                    401 -> mvpView!!.kickOutUser(
                                            sharedPreferencesHelper.accountManager.accessToken,
                                            sharedPreferencesHelper.accountManager.refreshToken
                                    )
                                    else -> {
                                        mvpView!!.onServicesRefreshComplete(false)
                                    }
                                }
                            }
                        }
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        if (isViewAttached) {
                            when (e) {
                                is HttpException -> {
                                    // An HTTP 401 from the token call logs the user out with the
                                    // stored access and refresh tokens. Other HTTP codes stop
                                    // loading and report failure.
                                    if (e.code() == 401) {
                                        mvpView!!.kickOutUser(
                                                sharedPreferencesHelper.accountManager.accessToken,
                                                sharedPreferencesHelper.accountManager.refreshToken
                                        )
                                    } else {
                                        mvpView!!.stopLoading()
                                        mvpView!!.onServicesRefreshComplete(false)
                                    }
                                }

                                null -> {
                                    // this lambda is only created, never invoked
                                    {
                                        mvpView!!.stopLoading()
                                        mvpView!!.onServicesRefreshComplete(false)
                                    }
                                }
                                else -> {
                                    mvpView!!.stopLoading()
                                    mvpView!!.onServicesRefreshComplete(false)
                                }
                            }
                        }
                    }

                })
    }

    /**
     * Sets subscription nicknames for a line. mvpView is dereferenced with !! before the request,
     * so the view must be attached when this is called.
     */
    fun updateNickname(editNickNameDetails: List<EditNickNameDetails>, msisdn: String) {
        mvpView!!.showLoading()
        digitalIDEngine.setSubscriptionNickName(editNickNameDetails, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // The downtime, Artemis and default error mapping appears twice: once in
                    // handleError and once in the fallback used when requestNewToken returns
                    // false. Both copies stop loading and log the error first.
                    if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, object : OnRefreshToken {
                            override fun handleError() {
                                if (isViewAttached) {
                                    mvpView!!.stopLoading()
                                    LOG.error("onError", e)
                                    // ScheduleDowntimeException shows the downtime screen,
                                    // ArtemisException shows a dialog built from its errorObject,
                                    // and any other error shows the default message.
                                    when (e) {
                                        is ScheduleDowntimeException -> mvpView!!.showScheduleDowntime()
                                        is ArtemisException -> mvpView!!.showErrorMessageDialog(e.errorObject)
                                        else -> mvpView!!.showDefaultErrorMessage()
                                    }
                                }
                            }

                            override fun retryRequest() {
                                updateNickname(editNickNameDetails, msisdn)
                            }

                        }, "setSubscriptionNickname")) {
                        if (isViewAttached) {
                            mvpView!!.stopLoading()
                            LOG.error("onError", e)
                            when (e) {
                                is ScheduleDowntimeException -> mvpView!!.showScheduleDowntime()
                                is ArtemisException -> mvpView!!.showErrorMessageDialog(e.errorObject)
                                else -> mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }
                }

                override fun onNext(baseMXLResponseObject: BaseMXLResponseObject) {
                    if (isViewAttached) {
                        // Success does not stop loading here. refreshServices(true) does that when
                        // its own response or error arrives, and also asks the view to update home
                        // after a successful token refresh.
                        refreshServices(true)
                    }
                }

            })
    }

}
