/*
 * Lets the user pick a main line, loads their favourite services, and logs them out. It sends the
 * chosen main line to the server and mirrors the choice in the locally stored accounts. It matches
 * the server's favourite MSISDNs to subscriptions already held by the account manager. Logout
 * clears session, cache and Insider user state. Each request is an RxJava observable run on the io
 * scheduler, delivered on the main thread, and added to the shared CompositeSubscription. The
 * accounts and favourites lists in preferencesHelper.accountManager are shared state that
 * getFavourites and updateLocalAccountList both read and write.
 */
package com.selmezo.mymaxis.ui.jumpstart

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.DataManager
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.MainlineAccount
import com.selmezo.mymaxis.lib.data.model.api.SelectMainLineResponse
import com.selmezo.mymaxis.lib.data.model.api.favouriteService.FavouriteServiceResponse
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.lib.util.CacheUtil
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import com.selmezo.mymaxis.ui.base.BasePresenter
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity
import com.pelteno.insider.Insider
import rx.subscriptions.CompositeSubscription
import app.event.FavouriteServiceUpdateEvent
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.Observer
import rx.Subscriber
import app.ui.SessionCleaner
import app.ui.StringFormatter

/**
 * Every lateinit dependency below is assigned from outside. Calling a method before the ones it
 * uses are set throws UninitializedPropertyAccessException.
 */
class MainLineSelectPresenter : BasePresenter<MainLineSelectActivityMvpView>() {

    lateinit var dataManager: DataManager

    lateinit var googleAnalyticsApp: GoogleAnalyticsHelper

    /**
     * Only the success path of updateAccountMainLine sets this, and only to true; nothing in this
     * class sets it back to false.
     */
    var isMainLineSelected: Boolean = false
    private var observable: Observable<*>? = null
    lateinit var preferencesHelper: SharedPreferencesHelper

    lateinit var settingDataManager: SettingDataManager

    lateinit var accountEngineRevamp: AccountEngineRevamp

    lateinit var cacheUtil: CacheUtil

    lateinit var mAccountSyncManager: AccountSyncManager

    lateinit var mValidateUtil: ValidateUtil
    lateinit var mLandingPageDataManager: LandingPageDataManager

    init {
        // Created at construction so each request method can add its subscription straight away.
        mCompositeSubscription = CompositeSubscription()
    }

    // type 0 registers the FCM token, any other value deregisters it
    private fun registerDeRegisterFCMMobileNotification(type: Int) {

        if (!preferencesHelper.blockPushNotificationAPI &&
            !"mmb".equals(MaxisConfig.CHANNEL_NAME, ignoreCase = true)
        ) {

            FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
                if (type == 0) {

                    val fidFcmToken = preferencesHelper!!.getString("fid") + fcmToken

                    if (!preferencesHelper.isSubscribeAll) {
                        registerDeregisterFCMNotificationAPICall(
                            fidFcmToken,
                            fcmToken!!,
                            0
                        )
                    }
                } else if (!TextUtils.isEmpty(preferencesHelper.fidfcmToken)) {
                    try {

                        registerDeregisterFCMNotificationAPICall("", fcmToken!!, 1)
                    } catch (ex: Exception) {

                    }

                }

            }
                .addOnFailureListener {
                    WebLoginActivity.LOG.error("Firebase Token", it)
                }


        }
    }

    private fun registerDeregisterFCMNotificationAPICall(
        fidFcmToken: String, fcmToken: String,
        type: Int
    ) {
        mCompositeSubscription.add(
            dataManager.FCMmobileNotificationRegisterDeregister(fcmToken, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(baseMXLResponseObject: BaseMXLResponseObject) {

                        if (type == 0) {
                            preferencesHelper.setIsSubscribeAll(true)
                            preferencesHelper.setFIDFCMToken(fidFcmToken)

                        } else {

                            preferencesHelper.setIsSubscribeAll(false)
                        }

                    }
                })
        )

    }

    /**
     * Sends the chosen main line to the server. isFromMe picks what happens on a non-downtime
     * error: true shows a generic error, while false forces the user out using the stored access
     * and refresh tokens.
     */
    fun updateAccountMainLine(
        ratePlanName: String, accountNo: String, mainlineAccount: MainlineAccount,
        isFromMe: Boolean = true
    ) {

        val mCompositeSubscription = mCompositeSubscription
        val updateObservable =
            mLandingPageDataManager.putUpdateAccountMainLine(ratePlanName, accountNo, mainlineAccount)
        mCompositeSubscription.add(updateObservable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SelectMainLineResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // Errors that arrive after the view detached are dropped entirely, including
                    // the log line.
                    if (isViewAttached) {
                        WebLoginActivity.LOG.error("onError", e)
                        if (e is ScheduleDowntimeException) {
                            mvpView.showScheduleDowntime()
                        } else {
                            if (isFromMe)
                                mvpView.showDefaultErrorMessage()
                            else
                                mvpView.kickOutUser(
                                    preferencesHelper.accountManager.accessToken,
                                    preferencesHelper.accountManager.refreshToken
                                )
                        }
                    }
                }

                override fun onNext(selectMainLineResponse: SelectMainLineResponse) {
                    // The stored accounts are rewritten and the update event posted before the
                    // view hears of the new MSISDN, so by then the stored subscriptions already
                    // mark it as main line.
                    isMainLineSelected = true
                    val mainLineMSISDN = selectMainLineResponse.responseData!!.results.msisdn
                    updateLocalAccountList(mainLineMSISDN)
                    mvpView.updateMainLine(mainLineMSISDN)
                }

            })
        )
    }

    /**
     * Rebuilds the favourites list from the server's MSISDN list and main line, resolving each
     * MSISDN to a subscription already stored in the account manager.
     */
    fun getFavourites() {
        mCompositeSubscription.add(mLandingPageDataManager.getFavouriteServices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<FavouriteServiceResponse>() {

                override fun onCompleted() {


                }

                override fun onError(e: Throwable) {

                    // When requestNewToken returns true, the token-refresh path owns the error. It
                    // either calls getFavourites again through retryRequest or reports failure
                    // through handleError, so nothing below runs.
                    if (requestNewToken(
                            e,
                            mAccountSyncManager,
                            preferencesHelper,
                            object : BasePresenter.OnRefreshToken {
                                override fun handleError() {
                                    mvpView.onFavouriteServicesError()
                                }

                                override fun retryRequest() {
                                    getFavourites()

                                }
                            },
                            "getFavourites"
                        )
                    ) {
                        return
                    }

                    if (e is ScheduleDowntimeException) {
                        if (isViewAttached) {
                            mvpView.showScheduleDowntime()
                            mvpView.onFavouriteServicesError()
                        }
                    } else {
                        mvpView.showDefaultErrorMessage()
                    }
                }

                override fun onNext(favouriteServiceResponse: FavouriteServiceResponse) {
                    val data = favouriteServiceResponse.responseData
                    // If responseData or its favourites list is null, nothing is stored and the
                    // view gets neither a success nor an error callback.
                    if (data != null) {
                        run {
                            val serviceMsisdns = data.favourites
                            if (serviceMsisdns != null) {
                                val favouriteSubscription = ArrayList<TokenAccountSubscription>()
                                val accounts = preferencesHelper.accountManager.accounts
                                if (!serviceMsisdns.isEmpty()) {
                                    // Each MSISDN maps to the first subscription with that number
                                    // across all accounts, in stored order; an MSISDN with no
                                    // match is skipped. Example: favourites [A, C] with stored
                                    // subscriptions A and B gives a list holding only A.
                                    for (msisdn in serviceMsisdns) {

                                        val subscribedServices = accounts!!
                                            .flatMap { account -> account.subscriptions }
                                        val subscription =
                                            subscribedServices.firstOrNull { accountManagerSubscribedService ->
                                                accountManagerSubscribedService.msisdn == msisdn
                                            }
                                        subscription?.apply {
                                            favouriteSubscription.add(this)
                                        }

                                    }
                                }

                                // The main line is appended last and flagged isMainLine. If its
                                // MSISDN is also among the favourites, the same subscription
                                // object appears in the list twice.
                                val mainLineMsisdn = data.mainLineMsisdn
                                if (mainLineMsisdn != null && accounts != null) {

                                    val subscribedServices = accounts
                                        .flatMap { account -> account.subscriptions }
                                    val mainlineSubscription =
                                        subscribedServices.firstOrNull { accountManagerSubscribedService ->
                                            accountManagerSubscribedService.msisdn == mainLineMsisdn
                                        }
                                    mainlineSubscription?.apply {
                                        this.isMainLine = true
                                        favouriteSubscription.add(this)
                                    }

                                }


                                // The list is stored even when it is empty, for example when no
                                // favourite matched and no main line was found, and the view is
                                // still told of success.
                                preferencesHelper.accountManager.setFavouriteServiceV2(
                                    favouriteSubscription)

                                mvpView.onFavouriteServicesSuccess()
                            }
                        }
                    }
                }
            }))
    }


    /**
     * Without both tokens there is no server logout and no local cleanup; the view is told logout
     * completed with an empty web session.
     */
    fun logout() {
        if (StringFormatter.isNullOrEmpty(preferencesHelper.accountManager.accessToken) ||
            StringFormatter.isNullOrEmpty(preferencesHelper.accountManager.refreshToken)
        ) {
            mvpView.onLogoutCompleted("")
            return
        }
        mCompositeSubscription.add(
            settingDataManager.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                    // Clears the local session, device UUID and cache, then logs the Insider user
                    // out and removes its custom attributes and push opt-in before the view is
                    // notified.
                    override fun onCompleted() {
                        WebLoginActivity.LOG.debug("logout() onCompleted")

                        // The cookie is read after SessionCleaner.clear but before the account
                        // sync manager clears the session. It is then handed to the view.
                        SessionCleaner.clear(preferencesHelper, cacheUtil)
                        val webSession = preferencesHelper.accountManager.cookie
                        mAccountSyncManager.clearSession()
                        mAccountSyncManager.clearDeviceUUID()
                        val insider = Insider.Instance
                        insider.getCurrentUser().logout()
                        cacheUtil.onPreBackToLandingPage(null, preferencesHelper)
                        insider.getCurrentUser().unsetCustomAttribute("maxisid_name")
                        insider.getCurrentUser().unsetCustomAttribute("maxisid_uuid")
                        insider.getCurrentUser().unsetCustomAttribute("customer_type")
                        insider.getCurrentUser().setPushOptin(false)
                        insider.getCurrentUser().logout()
                        // The view callback is skipped if the view has detached, but all of the
                        // cleanup above has already run.
                        if (isViewAttached)
                            mvpView.onLogoutCompleted(webSession)
                    }

                    // A failed logout call runs the same cleanup as a successful one, so local
                    // session state is cleared whatever the server replies.
                    override fun onError(e: Throwable) {
                        WebLoginActivity.LOG.error("logout() Error: ", e)
                        onCompleted()
                    }

                    override fun onNext(logoutResponseMessage: BaseMXLResponseObject) {
                        WebLoginActivity.LOG.debug("logout() logoutResponseMessage: $logoutResponseMessage")
                    }
                })
        )
    }


    /**
     * Moves the main-line flag to the subscription whose MSISDN matches, keeps the favourites
     * store in step, then saves the accounts and posts FavouriteServiceUpdateEvent.
     */
    fun updateLocalAccountList(msisdn: String) {
        // The copy is shallow: it holds the same TokenAccount objects as the account manager, so
        // the flag changes below act on those objects before setAccounts saves the list.
        val tokenAccounts: ArrayList<TokenAccount> =
            ArrayList(preferencesHelper.accountManager.accounts) //create copy

        // Accounts are handled one at a time, so an MSISDN present in several accounts is marked
        // main line in each of them.
        for (tokenAccount in tokenAccounts) {
            for (subscription in tokenAccount.subscriptions) {
                // A null flag counts as not main line here; the second loop then sets it to true
                // or false.
                if (subscription.isMainLine == null)
                    continue
                // The old main line is removed from favourites before the next loop overwrites its
                // flag; with the loops swapped it could no longer be found. Only the first flagged
                // subscription in each account is removed.
                if (subscription.isMainLine!!) {
                    preferencesHelper.accountManager.removeFavouriteServiceV2(subscription)
                    break
                }
            }

            // Example: an account holds A (flag true) and B (flag null) and msisdn is B. A is
            // removed from favourites, then A is set to false, B to true, and B is added to
            // favourites.
            for (subscription in tokenAccount.subscriptions) {
                if (subscription.msisdn == msisdn) {
                    subscription.isMainLine = true
                    preferencesHelper.accountManager.setFavouriteServiceV2(subscription)
                } else subscription.isMainLine = false
            }

        }
        val result = tokenAccounts.toList()
        // The accounts are saved as a fresh ArrayList, and listeners are then notified through the
        // default EventBus.
        preferencesHelper.accountManager.setAccounts(ArrayList(result)) //update value
        EventBus.getDefault().post(FavouriteServiceUpdateEvent())
    }


}
