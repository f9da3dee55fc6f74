/*
 * Drives a shop screen through an MVP view: it loads offers, shop categories and account details
 * from injected managers and engines, filters or routes the results, and turns feature taps into
 * URL opens, deep links or SSO URL requests. Every request subscribes on the IO scheduler and
 * delivers on the Android main thread, then maps server violations, token failures and null data
 * onto specific view callbacks. A failed request goes first to requestNewToken with an
 * OnRefreshToken whose retry reruns the same method with the same arguments; only when that
 * returns false does the presenter report the error itself. A feature tap flows from
 * onItemClickListener through an eligibility check, then either straight to handleFeatureUrl or
 * through provideFeatureSsoUrl, which needs selectedAccountDetail to be set first.
 */
package com.selmezo.mymaxis.ui.shop

import app.analytics.AnalyticsTracker
import android.content.Context
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopCategory
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeatureResponseV2
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoRequest
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.GetPostpaidOfferQuadResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.orFalse
import com.selmezo.mymaxis.ui.base.BasePresenter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.SO1Helper

/**
 * Presenter bound to a ShopsMvpView that uses BasePresenter's mvpView, isViewAttached,
 * requestNewToken and mCompositeSubscription. Two AccountSyncManager parameters are injected:
 * token refresh uses mAccountSyncManager in the offers, shop, commerce and SSO calls, and
 * accountSyncManager in the account-info and interaction-post calls.
 */
class ShopsPresenter(
    @param:ApplicationContext @property:ApplicationContext private val context: Context,
    val sharedPreferencesHelper: SharedPreferencesHelper,
    private val shopFeatureEngine: ShopFeatureEngine,
    val mAccountSyncManager: AccountSyncManager,
    val firebaseAnalytics: AnalyticsTracker,
    val so1Manager: SO1Manager,
    val accountSyncManager: AccountSyncManager,
    val accountEngineRevamp: AccountEngineRevamp
) : BasePresenter<ShopsMvpView>() {
    /**
     * Account whose msisdn, billing offer id and subscription data feed the SSO request in
     * onItemClickListener; it must be set before an SSO feature is tapped, otherwise the tap only
     * hides the full-screen loader it has just shown.
     */
    var selectedAccountDetail: AccountDetailRevamp? = null

    init {
        // A fresh CompositeSubscription is created per presenter; getShopCategories and
        // provideFeatureSsoUrl are the only requests that add their subscription to it.
        mCompositeSubscription = CompositeSubscription()
    }

    /**
     * Show loading top
     */
    fun showTopLoading() {
        // Each loading helper forwards straight to the view with no attachment check of its own;
        // the request callbacks below call the hide variants at the start of onNext, before any
        // isViewAttached test.
        mvpView.showTopLoading()
    }

    /**
     * Hide loading top
     */
    fun hideTopLoading() {
        mvpView.hideTopLoading()
    }

    /**
     * Show loading middle
     */
    fun showMiddleLoading() {
        mvpView.showMiddleLoading()
    }

    /**
     * Hide loading middle
     */
    fun hideMiddleLoading() {
        mvpView.hideMiddleLoading()
    }

    /**
     * Show loading bottom
     */
    fun showBottomLoading() {
        mvpView.showBottomLoading()
    }

    /**
     * Hide loading bottom
     */
    fun hideBottomLoading() {
        mvpView.hideBottomLoading()
    }

    /**
     * Fetches SO1 offers for a line and hands the view only the ones it may show. Example: offers
     * typed "ATL", "X" with status "NEW" and a device-plan category, "X" with status "old", and
     * one with a null type yield a list of the first two. An empty filtered list still reaches
     * onOffers(list), while a null responseData or offerList calls onOffers() with no argument.
     */
    fun getSO1ATLOffers(msisdn: String, isPrincipal: Boolean, isHome: Boolean) {
        // The cast only checks that the result is an Observable; the element type is erased, so it
        // is not verified here.
        val offersObs = so1Manager.getSO1ATLOffers(msisdn, isPrincipal, isHome) as Observable<GetPostpaidOfferQuadResponse>
        offersObs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<GetPostpaidOfferQuadResponse>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val onRefreshToken = object : BasePresenter.OnRefreshToken {
                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.onOffersFailed()
                            }
                        }

                        override fun retryRequest() {
                            getSO1ATLOffers(msisdn, isPrincipal, isHome)
                        }
                    }

                    // When requestNewToken returns false, the error is handled here: the top
                    // loader is hidden, and onOffersFailed fires only if the throwable carries a
                    // message, so an error without a message gets no failure callback.
                    if (!requestNewToken(
                            e,
                            mAccountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "getSO1ATLOffer"
                        )
                    ) {
                        if (isViewAttached) {
                            hideTopLoading()

                            if (e.message != null) {
                                mvpView.onOffersFailed()
                            }

                        }
                    }
                }

                override fun onNext(response: GetPostpaidOfferQuadResponse) {
                    // The loader is hidden before any branch, so it clears for violations, missing
                    // data and success alike.
                    hideTopLoading()

                    // Any violation, whatever its code, is treated as failure here; this request
                    // has no downtime branch.
                    if (response.violations.isNotEmpty()) {
                        if (isViewAttached) {
                            mvpView.onOffersFailed()

                        }

                    } else {
                        if (response.responseData != null) {
                            val offerList = response.responseData!!.offerList

                            if (offerList != null) {
                                val offers = ArrayList<SO1Offer>()
                                for (offer in offerList) {
                                    val offerType = offer.offerType

                                    if (offerType != null) {
                                        // The comparison is case-sensitive, so an offer typed
                                        // "atl" falls to the device-plan branch instead.
                                        if (offerType.equals("ATL")) {
                                            offers.add(offer)
                                        } else {
                                            // New offers of a device plan category only
                                            if (offer.so1Payload != null) {
                                                // When so1Payload is present, its offerInfo is
                                                // checked; otherwise the offer's own offerInfo is.
                                                // The status match ignores case, so "NEW" and "New"
                                                // both pass, and the category must also satisfy
                                                // SO1Helper.isDevicePlanType.
                                                if (offer.so1Payload!!.offerInfo!!.offerStatus.equals(
                                                        "new",
                                                        ignoreCase = true
                                                    )
                                                    && SO1Helper.isDevicePlanType(offer.so1Payload!!.offerInfo!!.offerCategory)
                                                ) {
                                                    offers.add(offer)
                                                }

                                            } else {
                                                if (offer.offerInfo!!.offerStatus.equals(
                                                        "new",
                                                        ignoreCase = true
                                                    )
                                                    && SO1Helper.isDevicePlanType(offer.offerInfo!!.offerCategory)
                                                ) {
                                                    offers.add(offer)
                                                }

                                            }

                                        }
                                    }
                                }

                                if (isViewAttached) {
                                    mvpView.onOffers(ArrayList(offers))
                                }

                            } else {
                                if (isViewAttached) {
                                    mvpView.onOffers()
                                }
                            }

                        } else {

                            if (isViewAttached) {
                                mvpView.onOffers()
                            }

                        }
                    }
                }
            }
            )
    }

    /**
     * Loads the shop category tree for the given account and lets the view render it, using
     * populateShopsViewEnterprise when isMMB() is true and populateShopsView otherwise; the
     * subscription joins mCompositeSubscription.
     */
    fun getShopCategories(accountDetailRevamp: AccountDetailRevamp) {
        val subscription = shopFeatureEngine.getShopCategories(accountDetailRevamp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ShopFeatureResponseV2>() {
                override fun onCompleted() {
                    // stopRefreshing runs on completion as well as in onNext, so the refresh
                    // indicator is cleared whenever the stream ends normally.
                    mvpView.stopRefreshing()
                }

                override fun onError(e: Throwable?) {
                    val onRefreshToken = object : BasePresenter.OnRefreshToken {
                        override fun handleError() {
                            if (isViewAttached) {
                                hideMiddleLoading()
                                hideBottomLoading()
                                mvpView.stopRefreshing()
                                mvpView.onShopsFailed()
                            }
                        }

                        override fun retryRequest() {
                            getShopCategories(accountDetailRevamp)
                        }
                    }

                    if (!requestNewToken(
                            e,
                            mAccountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "shopsFromServer"
                        )
                    ) {

                        if (isViewAttached) {
                            hideMiddleLoading()
                            hideBottomLoading()
                            mvpView.stopRefreshing()
                            mvpView.onShopsFailed()
                        }
                    }
                }

                override fun onNext(response: ShopFeatureResponseV2?) {
                    hideMiddleLoading()
                    hideBottomLoading()
                    mvpView.stopRefreshing()

                    // A null response or a null isSuccessful counts as unsuccessful through
                    // orFalse. On success, responseData is asserted non-null before rendering.
                    if (response?.isSuccessful.orFalse()) {
                        if (MaxisConfig.isMMB()) {
                            mvpView.populateShopsViewEnterprise(response?.responseData!!)
                        } else {
                            mvpView.populateShopsView(response?.responseData!!)
                        }
                    } else {
                        // A null response falls through with no view callback. Otherwise only the
                        // first violation is read: code 98 stores its action as downtime detail
                        // and shows the scheduled-downtime screen; any other code becomes a server
                        // ErrorObject whose UI message is shown before onShopsFailed.
                        if (response != null) {
                            if (response.violations[0].code != null && response.violations[0].code!!.toInt() == 98) {
                                sharedPreferencesHelper.setDowntimeDetail(response.violations[0].action)
                                mvpView.showScheduleDowntime()
                            } else {
                                //show error message
                                val violation = response.violations[0]
                                val errorObject = ErrorObject.createServerError()
                                errorObject.setServerInfo(
                                    violation.code.toString(),
                                    violation.uiMessage
                                )
                                mvpView.showErrorMessageServer(errorObject.errorUiMessage)
                                mvpView.onShopsFailed()
                            }
                        }
                    }
                }
            })

        mCompositeSubscription.add(subscription)
    }

    /**
     * Fetches account info for a line the user switched to. The bottom loader is shown up front,
     * and both middle and bottom loaders are hidden on any result; isFirstLoad plays no part in
     * the request and is only passed through to switchLineSuccessful and to the retry.
     */
    fun getSwitchLineDetails(msisdn: String, accountNo: String, isFirstLoad: Boolean = false) {
        showBottomLoading()

        val accountObs: Observable<AccountInfoRevampResponse>

        accountObs = accountEngineRevamp.getAccountInfoForMsisdn(msisdn, accountNo) as Observable<AccountInfoRevampResponse>
        accountObs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                override fun onCompleted() {

                }


                override fun onError(e: Throwable) {
                    // The throwable goes to CrashLogger before token handling, so every failure is
                    // logged even when a refresh and retry follow; the custom key name is the same
                    // one getAccountDetails uses.
                    CrashLogger.setCustomKey("getAccountDetails", e.message)
                    CrashLogger.recordThrowable(e)
                    val onRefreshToken = object : BasePresenter.OnRefreshToken {
                        override fun handleError() {
                            if (isViewAttached) {
                                hideMiddleLoading()
                                hideBottomLoading()
                                mvpView.switchLineFailed()
                            }
                        }

                        override fun retryRequest() {
                            getSwitchLineDetails(msisdn, accountNo, isFirstLoad)
                        }
                    }

                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "getAccountDetails"
                        )
                    ) {

                        // Unlike handleError above, this path also calls stopRefreshing before
                        // switchLineFailed.
                        if (isViewAttached) {
                            hideMiddleLoading()
                            hideBottomLoading()
                            mvpView.stopRefreshing()
                            mvpView.switchLineFailed()
                        }
                    }
                }

                override fun onNext(response: AccountInfoRevampResponse) {
                    hideMiddleLoading()
                    hideBottomLoading()
                    mvpView.stopRefreshing()

                    if (isViewAttached) {
                        // Only the first violation decides the outcome: code 98 stores its action
                        // and shows scheduled downtime, and any other code reports
                        // switchLineFailed. With no violations, responseData is asserted non-null
                        // and its accountDetail goes to the view together with isFirstLoad.
                        if (response.violations.size != 0) {
                            when (response.violations[0].code) {
                                98 -> {
                                    sharedPreferencesHelper.setDowntimeDetail(response.violations[0].action)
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
                            if (isViewAttached) {
                                mvpView.switchLineSuccessful(response.responseData!!.accountDetail, isFirstLoad)

                            }

                        }
                    }
                }
            })
    }

    /**
     * Same account-info request as getSwitchLineDetails, but with no loaders or refresh handling;
     * results go to the onAccountDetail callbacks, and all of onNext sits behind a single
     * attachment check.
     */
    fun getAccountDetails(msisdn: String, accountNo: String) {
        val accountObs: Observable<AccountInfoRevampResponse>

        accountObs = accountEngineRevamp.getAccountInfoForMsisdn(msisdn, accountNo) as Observable<AccountInfoRevampResponse>
        accountObs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    CrashLogger.setCustomKey("getAccountDetails", e.message)
                    CrashLogger.recordThrowable(e)
                    val onRefreshToken = object : BasePresenter.OnRefreshToken {
                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.onAccountDetailFailed()
                            }
                        }

                        override fun retryRequest() {
                            getAccountDetails(msisdn, accountNo)
                        }
                    }

                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "getAccountDetails"
                        )
                    ) {

                        if (isViewAttached) {
                            mvpView.onAccountDetailFailed()

                        }
                    }
                }

                override fun onNext(response: AccountInfoRevampResponse) {
                    if (isViewAttached) {

                        if (response.violations.size != 0) {
                            when (response.violations[0].code) {
                                98 -> {
                                    sharedPreferencesHelper.setDowntimeDetail(response.violations[0].action)
                                    mvpView.showScheduleDowntime()
                                }

                                else -> {
                                    mvpView.onAccountDetailFailed()
                                }
                            }

                        } else {
                            mvpView.onAccountDetailSuccessful(response.responseData!!.accountDetail)

                        }
                    }
                }
            })
    }

    /**
     * Builds the switchable-line list synchronously from the accounts stored in
     * SharedPreferencesHelper's account manager, with no network call. Each stored account is
     * rebuilt as a new TokenAccount that keeps accountNo and subscriptions but takes a fixed
     * string as its third argument, so the view receives new objects rather than the stored ones.
     */
    fun getSwitchableLines() {
        var accountModels: MutableList<TokenAccount> = sharedPreferencesHelper.accountManager.accounts.toMutableList()
        val updatedAccounts: MutableList<TokenAccount> = mutableListOf()

        accountModels.forEach { account ->
            updatedAccounts.add(TokenAccount(account.accountNo, account.subscriptions, "MAXIS"))
        }
        mvpView.populateSwitchableLines(ArrayList(updatedAccounts))
    }

    /**
     * Only relays the tapped offer and its position back to the view; no request is made here.
     */
    fun onOfferClickListener(sO1Offer: SO1Offer, position: Int) {
        mvpView.onOfferClickListener(sO1Offer, position)
    }


    /**
     * Post click interaction to PEGA
     * @param offer - SO1Offer
     */
    fun postOfferClickPega(offer: SO1Offer, position: Int) {
        // A full-screen loader is shown for the request and hidden first thing in both onNext and
        // onError.
        mvpView.showFullScreenLoading()

        so1Manager.offerClickPega(offer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                override fun onCompleted() {

                }

                // Whether requestNewToken declines the error or later calls handleError, the view
                // receives onOfferPegaInteractionSuccess, the same callback it gets when the post
                // succeeds.
                override fun onError(e: Throwable) {
                    mvpView.hideFullScreenLoading()

                    val onRefreshToken = object : BasePresenter.OnRefreshToken {
                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.onOfferPegaInteractionSuccess(offer, position)
                            }
                        }

                        override fun retryRequest() {
                            postOfferClickPega(offer, position)
                        }
                    }

                    if (!requestNewToken(
                            e,
                            accountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "postOfferClickPega"
                        )
                    ) {
                        if (isViewAttached) {
                            if (isViewAttached) {
                                mvpView.onOfferPegaInteractionSuccess(offer, position)
                            }
                        }
                    }
                }

                override fun onNext(baseMXLResponseObject: BaseMXLResponseObject?) {
                    mvpView.hideFullScreenLoading()

                    baseMXLResponseObject?.let { response ->
                        if (response.violations.isNotEmpty()) {
                            // Code 118 returns the violation message through
                            // onOfferCommerceFailed; any other violation, like an empty violation
                            // list, leads to onOfferPegaInteractionSuccess. A null response object
                            // produces no callback beyond hiding the loader.
                            when (response.violations[0].code) {
                                118 -> {
                                    val message = response.violations[0].message

                                    if (isViewAttached) {

                                        mvpView.onOfferCommerceFailed(message)
                                    }
                                }
                                else -> {
                                    if (isViewAttached) {

                                        mvpView.onOfferPegaInteractionSuccess(offer, position)
                                    }

                                }
                            }

                        } else {
                            if (isViewAttached) {

                                mvpView.onOfferPegaInteractionSuccess(offer, position)
                            }

                        }

                    }
                }
            })
    }


    /**
     * Requests a commerce URL for an offer and hands a response with no violations to
     * onOfferCommerceUrl. The context parameter shadows the injected application context inside
     * this method, so the not-available text in the null branch is read from the caller's context.
     */
    fun postCommerceATLUrl(context: Context, sO1Offer: SO1Offer, isHome: Boolean) {
        mvpView.showFullScreenLoading()

        so1Manager.commerceATLUrl(sO1Offer, isHome)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<GetDeviceCommerceResponse>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    mvpView.hideFullScreenLoading()
                    val onRefreshToken = object : BasePresenter.OnRefreshToken {
                        override fun handleError() {
                            if (isViewAttached) {

                                mvpView.showDefaultErrorMessage()
                            }
                        }

                        override fun retryRequest() {
                            if (isViewAttached) {
                                // Retry reruns with the same context, offer and isHome, but only
                                // while the view is still attached.
                                postCommerceATLUrl(context, sO1Offer, isHome)
                            }
                        }
                    }

                    // Token handling runs only while the view is attached; when it does not take
                    // the error, the default error message is shown here.
                    if (isViewAttached) {
                        if (!requestNewToken(
                            e,
                            mAccountSyncManager,
                            sharedPreferencesHelper,
                            onRefreshToken,
                            "commerceUrl"
                        )) {
                            mvpView.showDefaultErrorMessage()
                        }
                    }

                }

                override fun onNext(getDeviceCommerceResponse: GetDeviceCommerceResponse?) {
                    mvpView.hideFullScreenLoading()

                    getDeviceCommerceResponse?.let { response ->
                        if (response.violations.isNotEmpty()) {
                            // Code 118 reports the violation message through
                            // onOfferCommerceFailed. Other codes build a server ErrorObject tagged
                            // "postATLCommerceUrl", with the code as text and the message used as
                            // both server info and description, and show it in a dialog; for
                            // example, a violation with code 5 gives the server code "5".
                            when (response.violations[0].code) {
                                118 -> {
                                    val message = response.violations[0].message

                                    if (isViewAttached) {

                                        mvpView.onOfferCommerceFailed(message)
                                    }
                                }
                                else -> {
                                    if (isViewAttached) {
                                        val errorObject = ErrorObject.createServerError()
                                            .setMethodName("postATLCommerceUrl").setServerInfo(
                                                "" + response.violations[0].code,
                                                response.violations[0].message
                                            )
                                            .setErrorDescription(response.violations[0].message)

                                        mvpView.showErrorMessageDialog(errorObject)
                                    }
                                }
                            }

                        } else {
                            mvpView.onOfferCommerceUrl(response)
                        }

                    } ?: run {
                        // A null response shows an error dialog tagged "GetATLCommerceUrl" with
                        // the localized so1_error_not_available text.
                        if (isViewAttached) {
                            val errorObject = ErrorObject.createServerError()
                                .setMethodName("GetATLCommerceUrl").setErrorDescription(
                                    context.getString(R.string.so1_error_not_available)
                                )
                            mvpView.showErrorMessageDialog(errorObject)
                        }
                    }
                }
            })
    }

    /**
     * Entry point for a feature tap. Analytics receive a 1-based position, so the item at position
     * 0 is tracked as 1; openCategoryItem passes doAnalytics as false, so trackOnEvent is skipped
     * for it. An ineligible feature, including one whose isEligible is null, only opens the
     * eligibility dialog.
     */
    fun onItemClickListener(item: ShopFeature, position: Int, doAnalytics : Boolean = true) {

        if(doAnalytics) {
            mvpView.trackOnEvent(item, position + 1)
        }

        if (!item.isEligible.orFalse()) {
            mvpView.showEligibilityDialog(item)
        } else {
            // A feature that needs SSO shows the full-screen loader and builds a ShopSsoRequest
            // from selectedAccountDetail, the account number and subscription found by its msisdn,
            // and the stored "mainMsisdn" and "Email" strings; any other feature opens its
            // configured URL directly.
            if (item.isSsoRequired.orFalse()) {
                mvpView.showFullScreenLoading()

                // The elvis covers the whole chain: if selectedAccountDetail, the account number
                // or the subscription details is null, the nested let/run yields null and the
                // loader is hidden here. Only when all three are present does run return Unit,
                // which leaves the loader for provideFeatureSsoUrl's callbacks to hide.
                selectedAccountDetail?.let {
                    val accountList = sharedPreferencesHelper.accountManager
                    val accountNumber = accountList.getAccountNoByMsisdn(it.msisdn)

                    accountNumber?.let { number ->
                        val subscriptionDetails = sharedPreferencesHelper.accountManager.getSubscriptionDetails(
                            it.msisdn
                        )

                        subscriptionDetails?.run {
                            // msisdn, nickname and ratePlanBillingOfferId must be non-null at this
                            // point; the !! assertions throw otherwise.
                            val reqObj = ShopSsoRequest(
                                item,
                                it.msisdn!!,
                                number,
                                sharedPreferencesHelper.getString("mainMsisdn"),
                                "maxis",
                                subscriptionDetails.nickname!!,
                                sharedPreferencesHelper.getString("Email"),
                                it.ratePlanBillingOfferId!!
                            )

                            provideFeatureSsoUrl(reqObj)

                        }

                    }
                } ?: mvpView.hideFullScreenLoading()
            } else {
                handleFeatureUrl(item)
            }
        }
    }

    /**
     * Asks the engine for an SSO URL for a feature and opens it through handleFeatureUrl, passing
     * responseData as the SSO URL; if that data is null, handleFeatureUrl falls back to the
     * feature's own featureUrl. The subscription joins mCompositeSubscription, and the full-screen
     * loader is hidden in onNext, onCompleted and both failure paths.
     */
    fun provideFeatureSsoUrl(shopSsoRequest: ShopSsoRequest) {
        mCompositeSubscription.add(shopFeatureEngine.getShopSsoUrl(shopSsoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ShopSsoResponse?>() {
                override fun onCompleted() {
                    mvpView.hideFullScreenLoading()
                }

                override fun onError(e: Throwable) {

                    CrashLogger.setCustomKey("provideFeatureSsoUrl", e.message)
                    CrashLogger.recordThrowable(e)
                    val onRefreshToken = object : BasePresenter.OnRefreshToken {
                        override fun handleError() {
                            if (isViewAttached) {
                                mvpView.hideFullScreenLoading()
                                mvpView.showDefaultErrorMessage()
                            }
                        }

                        override fun retryRequest() {
                            if (isViewAttached) {
                                provideFeatureSsoUrl(shopSsoRequest)
                            }
                        }
                    }

                    if (!requestNewToken(e, mAccountSyncManager, sharedPreferencesHelper, onRefreshToken, "provideFeatureSsoUrl")) {
                        if (isViewAttached) {
                            mvpView.hideFullScreenLoading()
                            mvpView.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: ShopSsoResponse?) {
                    // An unsuccessful response puts its first violation into a server ErrorObject
                    // dialog, with the violations list asserted non-null; the loader is hidden
                    // afterwards in either branch.
                    if (response?.isSuccessful.orFalse()) {
                        handleFeatureUrl(shopSsoRequest.shopFeature, response?.responseData)
                    } else {
                        val violation = response?.violations!![0]
                        val errorObject = ErrorObject.createServerError()
                        errorObject.setServerInfo(violation.code.toString(), violation.uiMessage)
                        mvpView.showErrorMessageDialog(errorObject)

                    }
                    mvpView.hideFullScreenLoading()

                }
            })
        )
    }

    /**
     * Opens a feature URL according to featureUrlType. An SSO URL, when given, wins over
     * featureUrl, and a null or empty result does nothing. Example: type "external" with inAppType
     * "custom" opens in-app, any other "external" goes to openUrl, "inapp" always opens in-app,
     * "deeplink" goes to handleDeepLink, and any other or null type uses openUrl.
     */
    fun handleFeatureUrl(item: ShopFeature, ssoUrl: String? = null) {
        val type = item.featureUrlType
        val url = ssoUrl ?: item.featureUrl

        if (!url.isNullOrEmpty()) {

            // parsedUrl is asserted non-null in every branch, so replacePlaceholders must return a
            // value for any non-empty URL.
            val parsedUrl = AppUiUtils.replacePlaceholders(context, url)

            when (type) {
                EXTERNAL -> {
                    if (item.inAppType == "custom") {
                        mvpView.openUrlInApp(item, parsedUrl!!)
                    } else {
                        mvpView.openUrl(parsedUrl!!)
                    }
                }
                INAPP -> mvpView.openUrlInApp(item, parsedUrl!!)
                DEEPLINK -> mvpView.handleDeepLink(parsedUrl!!)
                else -> mvpView.openUrl(parsedUrl!!)
            }
        }
    }

    /**
     * A category with no features is ignored; otherwise its first feature is opened as if it had
     * been tapped.
     */
    fun onDiscoverMoreClickListener(category: ShopCategory) {

        if (category.features.isNotEmpty()) {
            openCategoryItem(category)
        }
    }

    /**
     * This overload only forwards a single feature and its position to the view.
     */
    fun onDiscoverMoreClickListener(shopFeature: ShopFeature, position: Int) {
        mvpView.onDiscoverMoreClickListener(shopFeature, position)
    }

    /**
     * Logs a quick-menu analytics event named after the category's translated name, only when the
     * first feature has both a title and a category. It then opens that feature at position 1 with
     * doAnalytics false whether or not the event was logged.
     */
    private fun openCategoryItem(shopCategory: ShopCategory) {

        val shopFeature = shopCategory.features[0]

        //analytics
        if (shopFeature.title != null && shopFeature.category != null) {

            firebaseAnalytics.trackEvent(
                "quick_menu",
                "Shop",
                "Click Shop Quick Menu",
                shopCategory.featureCategoryTranslationName,
                object : HashMap<String, String>() {
                    init {
                        put("screen_segment", "2")
                    }
                })
        }

        onItemClickListener(shopCategory.features[0], 1, false)
    }

    companion object {
        /**
         * Values compared case-sensitively against featureUrlType in handleFeatureUrl; a type that
         * matches none of them is opened with openUrl.
         */
        internal const val DEEPLINK = "deeplink"
        internal const val EXTERNAL = "external"
        internal const val INAPP = "inapp"
    }
}
