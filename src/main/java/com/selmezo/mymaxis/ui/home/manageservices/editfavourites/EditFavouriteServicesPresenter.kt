/*
 * Edits the user's favourite services: it sends the chosen favourites to the server, reloads the
 * server's favourites, and keeps the stored favourites, main line and account subscriptions in
 * step. saveFavouriteServices takes the main line entry out, sends the other msisdns, then puts
 * the entry back before telling the view. getFavourites fetches the server's list and passes it to
 * processFavouriteServices, which matches each msisdn against the stored accounts, rewrites
 * preferences and reports the caller's list to the view. Both requests pass errors to
 * requestNewToken with a callback that reruns the same request. The four lateinit dependencies
 * must be set before either public method is called.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.favouriteService.FavouriteServiceResponse
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BasePresenter
import app.ui.CrashLogger
import org.slf4j.LoggerFactory
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class EditFavouriteServicesPresenter : BasePresenter<EditFavouriteServicesMvpView>() {

    lateinit var accountEngineRevamp: AccountEngineRevamp
    lateinit var landingPageDataManager: LandingPageDataManager
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    lateinit var accountSyncManager: AccountSyncManager

    init {
        // Created once at construction so both requests can add their subscriptions to the same
        // composite.
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * Stored accounts must be non-null, since the main line lookup and the account rewrite both
     * dereference them. For example, with favourites ["A","B"] and main line "B", the list becomes
     * [A, B] with only B flagged as main line.
     */
    private fun processFavouriteServices(newFavourites: ArrayList<TokenAccountSubscription>, data: FavouriteServiceResponse.FavouriteServiceData) {
        val list = ArrayList<TokenAccountSubscription>()

        val currentAccountManager = sharedPreferencesHelper.accountManager
        val currentAccounts: List<TokenAccount>? = currentAccountManager.accounts

        if (!data.favourites.isNullOrEmpty()) {
            for (item in data.favourites!!) {
                // Each account is searched, so a msisdn held by more than one account is added
                // once per match.
                for (currentAccount in currentAccounts!!) {
                    val subscription = currentAccount.subscriptions.find {
                        it.msisdn == item
                    }
                    subscription?.let {
                        it.isMainLine = it.msisdn == data.mainLineMsisdn
                        list.add(it)
                    }
                }
            }
        }

        // Only on the mmb channel does a missing main line fall back to the currently selected
        // msisdn.
        if (data.mainLineMsisdn == null && MaxisConfig.CHANNEL_NAME.equals("mmb", ignoreCase = true)) {
            data.mainLineMsisdn = sharedPreferencesHelper.accountManager.currentMsisdn
        }

        // If the main line is not among the favourites, it is appended from the accounts with its
        // flag set. With favourites ["A"] and main line "C", the list becomes [A, C].
        var mainLineSubscription = list.find { it.msisdn == data.mainLineMsisdn }
        if (mainLineSubscription == null) {
            for (currentAccount in currentAccounts!!) {
                mainLineSubscription = currentAccount.subscriptions.find {
                    it.msisdn == data.mainLineMsisdn
                }
                mainLineSubscription?.let {
                    it.isMainLine = true
                    list.add(it)
                }
            }
        }

        // Replace the stored favourite services
        sharedPreferencesHelper.accountManager.removeAllFavouriteServices()
        // Clearing first means favourites missing from the new list do not survive.
        sharedPreferencesHelper.accountManager.setFavouriteServiceV2(list)

        // Store the main line msisdn
        sharedPreferencesHelper.accountMainLine = data.mainLineMsisdn

        // Save Current Accounts
        for (currentAccount in currentAccounts!!) {
            // Every stored subscription is reflagged so that only those matching the main line
            // msisdn are marked, before the accounts are saved back.
            for (subscription in currentAccount.subscriptions) {
                subscription.isMainLine = subscription.msisdn == data.mainLineMsisdn
            }
        }
        sharedPreferencesHelper.accountManager.setAccounts(ArrayList(currentAccounts))

        (mvpView as EditFavouriteServicesMvpView).onFavouriteServiceUpdated(newFavourites)
    }

    fun getFavourites(newFavourites: ArrayList<TokenAccountSubscription>) {
        mCompositeSubscription?.add(landingPageDataManager.favouriteServices
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<FavouriteServiceResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // When requestNewToken returns false, only a scheduled downtime error
                        // reaches the view; other errors show nothing.
                        if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, object : OnRefreshToken {
                                    override fun retryRequest() {
                                      getFavourites(newFavourites)
                                    }

                                    override fun handleError() {
                                        if (isViewAttached())
                                            (mvpView as EditFavouriteServicesMvpView).showErrorMessage()
                                    }
                                }, "getFavourites")) {
                            if (e is ScheduleDowntimeException && isViewAttached()) {
                                (mvpView as EditFavouriteServicesMvpView).apply {
                                    showScheduleDowntime()
                                    showErrorMessage()
                                }
                            }
                        }
                    }

                    override fun onNext(response: FavouriteServiceResponse) {
                        // A response without data leaves storage untouched and never notifies the
                        // view.
                        response.responseData?.let {
                            processFavouriteServices(newFavourites, it)
                        }
                    }
                }))
    }

    fun saveFavouriteServices(newFavourites: ArrayList<TokenAccountSubscription>) {
        // The caller's list is modified in place. The first entry flagged as main line is removed
        // so it is never sent; with [M, A, B] the request carries ["A","B"].
        val mainLineSubscription = newFavourites.find { it.isMainLine == true }
        mainLineSubscription?.let {
            newFavourites.remove(it)
        }

        val msisdns = ArrayList<String>()

        for (newFav in newFavourites) {
            val msisdn = newFav.msisdn
            // Every favourite other than the main line must have a msisdn, or this throws before
            // any request is made.
            msisdns.add(msisdn!!)
        }

        (mvpView as EditFavouriteServicesMvpView).showLoading()
        // The loading indicator is shown before subscribing.
        mCompositeSubscription?.add(accountEngineRevamp.saveFavouriteServices(msisdns)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        // Each failure is recorded with the crash logger before token handling
                        // decides what to do.
                        CrashLogger.setCustomKey("saveFavouriteServices", e.message)
                        CrashLogger.recordThrowable(e)
                        if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, object : OnRefreshToken {
                                    override fun retryRequest() {
                                        // The main line is restored before the retry, because the
                                        // rerun removes it again; skipping this would drop it from
                                        // the list.
                                        mainLineSubscription?.let {
                                            newFavourites.add(it)
                                        }
                                        saveFavouriteServices(newFavourites)
                                    }

                                    override fun handleError() {
                                        if (isViewAttached())
                                            (mvpView as EditFavouriteServicesMvpView).showErrorMessage()
                                    }
                                }, "saveFavouriteServices")) {
                            // Any error that requestNewToken does not take over shows the error
                            // message.
                            if (isViewAttached()) {
                                (mvpView as EditFavouriteServicesMvpView).showErrorMessage()
                            }
                        }
                    }

                    override fun onNext(response: BaseMXLResponseObject) {
                        // A response with violations counts as a failure even though the call
                        // succeeded, and the list is left without its main line.
                        if (!response.violations.isNullOrEmpty()) {
                            (mvpView as EditFavouriteServicesMvpView).showErrorMessage()
                        } else {
                            // On success the main line goes back at the end, so [M, A, B] reaches
                            // the view as [A, B, M].
                            mainLineSubscription?.let {
                                newFavourites.add(it)
                            }
                            (mvpView as EditFavouriteServicesMvpView).onFavouriteServiceUpdated(newFavourites)
                        }
                    }
                }))
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(EditFavouriteServicesPresenter::class.java)
    }
}
