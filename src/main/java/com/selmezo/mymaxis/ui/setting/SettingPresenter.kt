/*
 * Presents the settings screen: each public method starts a request through the data managers,
 * TokenEngine or SelfServeEngine, runs it on the RxJava io scheduler and reports the result on the
 * Android main thread to the attached SettingMvpView. Most URL methods show loading, then either
 * hand the returned URL to the view to open or show an error. The profile, service and main-line
 * flows first refresh the token, store the new token details in shared preferences and only then
 * take their next step. Logout clears local session state whether the server call succeeds or
 * fails. View calls are guarded by isViewAttached and a null check on mvpView, so a detached view
 * simply misses the result.
 */
package com.selmezo.mymaxis.ui.setting

import android.content.Context
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.DataManager
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse
import com.selmezo.mymaxis.lib.logic.SelfServeEngine
import com.selmezo.mymaxis.lib.logic.TokenEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.lib.util.CacheUtil
import com.selmezo.mymaxis.lib.util.store
import com.selmezo.mymaxis.ui.base.BasePresenter
import com.pelteno.insider.Insider
import app.ui.ContextInjectable
import app.ui.SessionCleaner
import rx.subscriptions.CompositeSubscription
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Takes its collaborators through the constructor; homeDataManager is accepted but not kept in a
 * field, while the other managers are stored for the request methods below.
 */
class SettingPresenter(
        context: Context?,
        private val mSettingDataManager: SettingDataManager,
        cacheUtil: CacheUtil,
        sharedPreferenceUtil: SharedPreferencesHelper,
        accountSyncManager: AccountSyncManager,
        homeDataManager: HomeDataManager?,
        dataManager: DataManager,
        private val tokenEngine: TokenEngine) : BasePresenter<SettingMvpView>() {

    /**
     * Declared nullable, yet construction needs a non-null context, because the init block builds
     * SelfServeEngine with context!!, which throws on null.
     */
    private val context: Context?
    private val mCacheUtil: CacheUtil = cacheUtil
    private val mSharedPreferenceUtil: SharedPreferencesHelper = sharedPreferenceUtil
    private val mAccountSyncManager: AccountSyncManager = accountSyncManager
    /**
     * Built once from the constructor context in init and left public and reassignable.
     */
    var mTimeElapseUtils: ContextInjectable
    private val mDataManager: DataManager = dataManager
    /**
     * Source of the wifi activation URL request in getWifiActivationUrl.
     */
    private val selfServeEngine: SelfServeEngine

    init {
        this.context = context
        mTimeElapseUtils = ContextInjectable(context)
        // Assigns the inherited subscription container that the request methods add to; it has to
        // be set here, before any of them can run.
        mCompositeSubscription = CompositeSubscription()
        this.selfServeEngine = SelfServeEngine(context!!)
    }


    /**
     * Shows loading, then asks DataManager for the activity history URL and passes the title and
     * response to the view's redirect. On a failure that requestNewToken does not take over,
     * loading is hidden and the default error is shown.
     */
    fun getActivityHistoryRedirectionUrl(title: String?) {
        if (mvpView != null)
            mvpView!!.showLoading()
        mCompositeSubscription.add(mDataManager
                .activityHistoryRedirectionUrl
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    // Completion does nothing; the view is updated only from onNext or onError.
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // requestNewToken receives the error, an OnRefreshToken callback and a tag
                        // string. Its handleError hides loading and shows the default error, and
                        // its retryRequest runs this method again with the same title. When
                        // requestNewToken returns false, the block below shows the same error
                        // itself.
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferenceUtil, object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            if (mvpView != null)
                                                mvpView!!.hideLoading()
                                            if (mvpView != null)
                                                mvpView!!.showDefaultErrorMessage()
                                        }
                                    }

                                    override fun retryRequest() {
                                        getActivityHistoryRedirectionUrl(title)
                                    }
                                }, "getBillingAddressRedirectionUrl")) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    mvpView!!.hideLoading()
                                if (mvpView != null)
                                    mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }

                    // Loading is hidden before redirect, so the indicator started at the top of
                    // this method is always cleared on success while the view is attached.
                    override fun onNext(response: BaseUrlResponse) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                            if (mvpView != null)
                                mvpView!!.redirect(title, response)
                        }
                    }
                }))
    }

    /**
     * Fetches the annual statement URL for the given account number and MSISDN, then opens it
     * through loadUrl with a null cookie. No loading is shown and errors are ignored, so a failure
     * leaves the view unchanged.
     */
    fun getAnnualStatementUrl(accountNo: String?, msisdn: String?) {
        mCompositeSubscription.add(mDataManager.getAnnualStatement(accountNo, msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(response: BaseUrlResponse) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                // responseData is dereferenced with !!, so a response without it
                                // throws inside onNext instead of reaching the view.
                                mvpView!!.loadUrl(response.responseData!!.url, null)
                        }
                    }
                }))
    }

    /**
     * Follows the same pattern as getActivityHistoryRedirectionUrl, using the billing address URL
     * from DataManager. A retry after a token refresh calls this method again with the original
     * title.
     */
    fun getBillingAddressRedirectionUrl(title: String?) {
        if (mvpView != null)
            mvpView!!.showLoading()

        mCompositeSubscription.add(mDataManager
                .billingAddressRedirectionUrl
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferenceUtil, object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            if (mvpView != null)
                                                mvpView!!.hideLoading()
                                            if (mvpView != null)
                                                mvpView!!.showDefaultErrorMessage()
                                        }
                                    }

                                    override fun retryRequest() {
                                        getBillingAddressRedirectionUrl(title)
                                    }
                                }, "getBillingAddressRedirectionUrl")) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    mvpView!!.hideLoading()
                                if (mvpView != null)
                                    mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: BaseUrlResponse) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                            if (mvpView != null)
                                mvpView!!.redirect(title, response)
                        }
                    }
                }))
    }

    /**
     * Calling this starts the request; it returns nothing. As with the annual statement,
     * errors produce no view callback.
     */
    fun getContactDetailsUrl() {
            mCompositeSubscription.add(mDataManager
                    .contactDetails
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<BaseUrlResponse>() {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onNext(response: BaseUrlResponse) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    // The contact details URL is opened with a null cookie, as the
                                    // annual statement URL is.
                                    mvpView!!.loadUrl(response.responseData!!.url, null)
                            }
                        }
                    }))
        }

    /**
     * Shows loading, requests a URL for the account number and MSISDN, and opens it in custom
     * tabs, titled with the meet_expert_store string. Error handling matches the other redirection
     * methods, using the tag "miraRedirectionUrl".
     */
    fun getMiraRedirectionUrl(accountNo: String?, msisdn: String?) {
        if (mvpView != null)
            mvpView!!.showLoading()
        mCompositeSubscription.add(mDataManager
                .getMiraRedirectionUrl(accountNo, msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!requestNewToken(e, mAccountSyncManager, mSharedPreferenceUtil, object : OnRefreshToken {
                                    override fun handleError() {
                                        if (isViewAttached) {
                                            if (mvpView != null)
                                                mvpView!!.hideLoading()
                                            if (mvpView != null)
                                                mvpView!!.showDefaultErrorMessage()
                                        }
                                    }

                                    override fun retryRequest() {
                                        // The retry reuses the account number and MSISDN captured
                                        // from the first call.
                                        getMiraRedirectionUrl(accountNo, msisdn)
                                    }
                                }, "miraRedirectionUrl")) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    mvpView!!.hideLoading()
                                if (mvpView != null)
                                    mvpView!!.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: BaseUrlResponse) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                            if (mvpView != null)
                                // If context is null the title passed is null, since the safe call
                                // skips getString.
                                mvpView!!.redirectCustomTabs(context?.getString(R.string.meet_expert_store), response)
                        }
                    }
                }))
    }

    /**
     * Calling this starts a token refresh and then a profile URL request every time; it
     * returns nothing. Loading is shown here and is hidden only by getProfileUrl, or on a failure
     * branch below.
     */
    fun getProfileUrl() {
            if (mvpView != null)
                mvpView!!.showLoading()
            tokenEngine.refreshToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<TokenResponse>() {
                        override fun onCompleted() {

                        }

                        // A failure of the refresh call itself hides loading and shows the default
                        // error, without looking at any violation.
                        override fun onError(e: Throwable) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    mvpView!!.hideLoading()
                                if (mvpView != null)
                                    mvpView!!.showDefaultErrorMessage()
                            }
                        }

                        override fun onNext(response: TokenResponse) {
                            // An unsuccessful response is decided only by its first violation. For
                            // example, isSuccessful false with violations [code 401] hides loading
                            // and calls kickOutUser with the stored access and refresh tokens.
                            // [code 98] stores that violation's action as the downtime detail and
                            // shows the scheduled downtime screen. Any other code, a null code or
                            // an empty list shows the default error.
                            if (!response.isSuccessful) {
                                if (isViewAttached) {
                                    if (mvpView != null)
                                        mvpView!!.hideLoading()

                                    if (!response.violations.isEmpty()) {
                                        val violation = response.violations[0]

                                        if (violation.code != null && violation.code == 98) {
                                            // The downtime detail is saved before
                                            // showScheduleDowntime, so the view can read it from
                                            // shared preferences when it opens.
                                            mSharedPreferenceUtil.setDowntimeDetail(violation.action)
                                            if (mvpView != null)
                                                mvpView!!.showScheduleDowntime()
                                        } else if (violation.code != null && violation.code == 401) {
                                            if (mvpView != null)
                                                mvpView!!.kickOutUser(mSharedPreferenceUtil.accountManager.accessToken,
                                                        mSharedPreferenceUtil.accountManager.refreshToken)
                                        } else {
                                            if (mvpView != null)
                                                mvpView!!.showDefaultErrorMessage()
                                        }
                                    } else {
                                        if (mvpView != null)
                                            mvpView!!.showDefaultErrorMessage()
                                    }
                                }
                            } else {

                                // On success loading stays visible. The token details are stored
                                // with the store extension and their cookie is passed to the
                                // second step, which hides loading when it finishes.
                                if (isViewAttached) {
                                    if (response.tokenDetails != null) {
                                        val tokenDetails = response.tokenDetails!!
                                        // Persisting happens before the profile request starts;
                                        // the same cookie is also passed directly to
                                        // getProfileUrl(cookie).
                                        tokenDetails.store(mSharedPreferenceUtil, false)
                                        getProfileUrl(tokenDetails.cookie)
                                    } else {
                                        if (mvpView != null)
                                            mvpView!!.hideLoading()
                                        if (mvpView != null)
                                            mvpView!!.showDefaultErrorMessage()
                                    }
                                }
                            }
                        }
                    })
        }


    /**
     * Same flow as getProfileUrl(), but it ends in getServiceUrl. Loading stays visible until that
     * request finishes.
     */
    fun getServiceUrl() {
            if (mvpView != null)
                mvpView!!.showLoading()
            tokenEngine.refreshToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<TokenResponse>() {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    mvpView!!.hideLoading()
                                if (mvpView != null)
                                    mvpView!!.showDefaultErrorMessage()
                            }
                        }

                        override fun onNext(response: TokenResponse) {
                            // The branches on the first violation are the same as in
                            // getProfileUrl: 98 means downtime, 401 means kick out, and anything
                            // else means the default error.
                            if (!response.isSuccessful) {
                                if (isViewAttached) {
                                    if (mvpView != null)
                                        mvpView!!.hideLoading()

                                    if (!response.violations.isEmpty()) {
                                        val violation = response.violations[0]

                                        if (violation.code != null && violation.code == 98) {
                                            mSharedPreferenceUtil.setDowntimeDetail(violation.action)
                                            if (mvpView != null)
                                                mvpView!!.showScheduleDowntime()
                                        } else if (violation.code != null && violation.code == 401) {
                                            if (mvpView != null)
                                                mvpView!!.kickOutUser(mSharedPreferenceUtil.accountManager.accessToken,
                                                        mSharedPreferenceUtil.accountManager.refreshToken)
                                        } else {
                                            if (mvpView != null)
                                                mvpView!!.showDefaultErrorMessage()
                                        }
                                    } else {
                                        if (mvpView != null)
                                            mvpView!!.showDefaultErrorMessage()
                                    }
                                }
                            } else {
                                if (isViewAttached) {
                                    // Same rule as getProfileUrl(): no token details means no URL
                                    // request and the default error.
                                    if (response.tokenDetails != null) {

                                        val tokenDetails = response.tokenDetails!!
                                        tokenDetails.store(mSharedPreferenceUtil, false)
                                        // The refreshed cookie goes to the private second step,
                                        // which loads the service URL with it.
                                        getServiceUrl(tokenDetails.cookie)
                                    } else {
                                        if (mvpView != null)
                                            mvpView!!.hideLoading()
                                        if (mvpView != null)
                                            mvpView!!.showDefaultErrorMessage()
                                    }
                                }
                            }
                        }
                    })
        }

    /**
     * Calling this starts the request; it returns nothing. No loading indicator is shown
     * for it.
     */
    fun getWifiActivationUrl() {
            mCompositeSubscription.add(selfServeEngine.wifiInABoxUrl()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<BaseUrlResponse>() {
                        override fun onCompleted() {

                        }

                        // With no loading shown, errors only choose a message.
                        // ScheduleDowntimeException shows the downtime screen, ArtemisException
                        // shows a dialog built from its errorObject, and any other throwable shows
                        // the default error.
                        override fun onError(e: Throwable) {

                            if (isViewAttached) {
                                if (e is ScheduleDowntimeException) {
                                    if (mvpView != null)
                                        mvpView!!.showScheduleDowntime()
                                } else if (e is ArtemisException) {

                                    val errorObject = (e as ArtemisException).errorObject
                                    // Only the exception message is logged, at trace level, before
                                    // the dialog is shown.
                                    LOG.trace("mArtemisException=[{}]", e.message)
                                    if (mvpView != null)
                                        mvpView!!.showErrorMessageDialog(errorObject)
                                } else {
                                    if (mvpView != null)
                                        mvpView!!.showDefaultErrorMessage()
                                }

                            }
                        }

                        override fun onNext(response: BaseUrlResponse) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    // Passes a null cookie and the wifi_activation string as the
                                    // page title; a null context makes that title null.
                                    mvpView!!.loadUrl(response.responseData!!.url, null, context?.getString(R.string.wifi_activation))
                            }
                        }
                    }))
        }

    /**
     * Treats an unknown home-product flag as false. For example, if AccountSyncManager reports
     * null, this returns false, not true.
     */
    fun isHomeProduct(): Boolean {
        val homeProduct = mAccountSyncManager.isHomeProduct
        return if (homeProduct != null) {
            homeProduct
        } else false
    }

    /**
     * Sends the logout request and runs all local cleanup in onCompleted. onError only logs and
     * then calls onCompleted, so a failed server logout still clears the session and tells the
     * view logout finished.
     */
    fun logout() {
        mCompositeSubscription.add(mSettingDataManager
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                    override fun onCompleted() {
                        LOG.debug("logout() onCompleted")
                        // SessionCleaner runs first; the cookie given to onLogoutCompleted is
                        // whatever the account manager holds after this call.
                        SessionCleaner.clear(mSharedPreferenceUtil, mCacheUtil)
                        val cookie = mSharedPreferenceUtil.accountManager.cookie

                        // The session is cleared, then the device UUID, both through
                        // AccountSyncManager.
                        mAccountSyncManager.clearSession()
                        mAccountSyncManager.clearDeviceUUID()

                        val insider = Insider.Instance

                        // The Insider current user is opted out of push and logged out before the
                        // landing-page preparation. The three custom attributes are then unset and
                        // logout is called again.
                        insider.currentUser.setPushOptin(false)
                        insider.currentUser.logout()
                        // Called with a null first argument and the shared preferences helper,
                        // after the push opt-out.
                        mCacheUtil.onPreBackToLandingPage(null, mSharedPreferenceUtil)

                        insider.currentUser.unsetCustomAttribute("maxisid_name")
                        insider.currentUser.unsetCustomAttribute("maxisid_uuid")
                        insider.currentUser.unsetCustomAttribute("customer_type")
                        insider.currentUser.logout()

                        // Cleanup above runs even when the view is detached; only the final
                        // notification depends on the view.
                        if (isViewAttached)
                            if (mvpView != null)
                                mvpView!!.onLogoutCompleted(cookie)
                    }

                    override fun onError(e: Throwable) {
                        LOG.error("logout() Error: ", e)
                        onCompleted()
                    }

                    // The response body is only logged and does not change the cleanup that
                    // follows.
                    override fun onNext(logoutResponseMessage: BaseMXLResponseObject) {
                        LOG.debug("logout() logoutResponseMessage: " + logoutResponseMessage)
                    }
                }))
    }

    /**
     * Refreshes the token, then opens main line selection in the view, with no URL request.
     * Failure handling matches getProfileUrl.
     */
    fun openMainLineSelect() {
        if (mvpView != null)
            mvpView!!.showLoading()

        tokenEngine.refreshToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<TokenResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                            if (mvpView != null)
                                mvpView!!.showDefaultErrorMessage()
                        }
                    }

                    override fun onNext(response: TokenResponse) {
                        if (!response.isSuccessful) {
                            if (isViewAttached) {
                                if (mvpView != null)
                                    mvpView!!.hideLoading()

                                if (!response.violations.isEmpty()) {
                                    val violation = response.violations[0]

                                    if (violation.code != null && violation.code == 98) {
                                        mSharedPreferenceUtil.setDowntimeDetail(violation.action)
                                        if (mvpView != null)
                                            mvpView!!.showScheduleDowntime()
                                    } else if (violation.code != null && violation.code == 401) {
                                        if (mvpView != null)
                                            mvpView!!.kickOutUser(mSharedPreferenceUtil.accountManager.accessToken,
                                                    mSharedPreferenceUtil.accountManager.refreshToken)

                                    } else {
                                        if (mvpView != null)
                                            mvpView!!.showDefaultErrorMessage()
                                    }
                                } else {
                                    if (mvpView != null)
                                        mvpView!!.showDefaultErrorMessage()
                                }
                            }
                        } else {
                            // Unlike the profile and service flows, loading is hidden as soon as
                            // the refresh succeeds, because no second request follows.
                            if (isViewAttached) {
                                if (mvpView != null)
                                    mvpView!!.hideLoading()


                                if (response.tokenDetails != null) {
                                    val tokenDetails = response.tokenDetails!!
                                    // The token details must be stored before openMainLineSelect
                                    // is called; if they are missing the view gets the default
                                    // error instead.
                                    tokenDetails.store(mSharedPreferenceUtil, false)
                                    if (mvpView != null)
                                        mvpView!!.openMainLineSelect()
                                } else {
                                    if (mvpView != null)
                                        mvpView!!.showDefaultErrorMessage()
                                }
                            }
                        }
                    }
                })
    }

    fun whatsappLiveChatUrl() {
        // Picks the stored WhatsApp live chat URL by language. Only the exact value "en" selects
        // the English URL, and any other value, including null, selects the Bm one.
        if (mSharedPreferenceUtil.language == "en") {
            if (mvpView != null)
                mvpView!!.redirectLiveChat(mSharedPreferenceUtil.whatsappLiveChatUrlEn)
        } else {
            if (mvpView != null)
                mvpView!!.redirectLiveChat(mSharedPreferenceUtil.whatsappLiveChatUrlBm)
        }
    }


    /**
     * Second step of getServiceUrl(). On error only the loading indicator is hidden and no message is
     * shown. On success the cookie from the refreshed token goes along with the URL.
     */
    private fun getServiceUrl(cookie: String?) {
        mCompositeSubscription.add(mDataManager
                .serviceUrl
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    override fun onCompleted() {

                    }

                    // Loading is hidden here because the public getServiceUrl left it showing
                    // after the token refresh.
                    override fun onError(e: Throwable) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                        }
                    }

                    override fun onNext(response: BaseUrlResponse) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                            if (mvpView != null)
                                // The cookie is the one from the refreshed token details, passed
                                // in by the public getServiceUrl.
                                mvpView!!.loadUrl(response.responseData!!.url, cookie)
                        }
                    }
                }))
    }

    /**
     * Second step of getProfileUrl(), with the same handling as getServiceUrl. It is public, so a
     * caller can pass its own cookie and skip the token refresh.
     */
    fun getProfileUrl(cookie: String?) {
        // Does not show loading itself; when called directly, without the token refresh, no
        // indicator appears, yet success and error still call hideLoading.
        mCompositeSubscription.add(mDataManager
                .profileUrl
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseUrlResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                        }
                    }

                    override fun onNext(response: BaseUrlResponse) {
                        if (isViewAttached) {
                            if (mvpView != null)
                                mvpView!!.hideLoading()
                            if (mvpView != null)
                                mvpView!!.loadUrl(response.responseData!!.url, cookie)
                        }
                    }
                }))
    }

    companion object {
        /**
         * Shared by every instance for the logout logging and the wifi error trace.
         */
        private val LOG: Logger = LoggerFactory.getLogger(SettingPresenter::class.java)
    }
}
