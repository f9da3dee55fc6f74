/*
 * Drives the landing step after sign-in: it exchanges an auth code for a token or refreshes the
 * stored one, saves the token details and registers the user with analytics, crash logging and the
 * Insider SDK, then decides which screen comes next. Token calls run on the IO scheduler and
 * deliver on the main thread, and each outcome goes to the attached LandingMvpView. After a token
 * arrives, processHowToGoForward routes the user. It may run the PDPA check (verifyPDPA, then
 * getPDPAUrl when signing is needed), ask for a main line, or load favourites (getFavourites,
 * processFavouriteServices, processFavouriteServicesFallback), which end in proceedToHome. Token
 * failures from every call end in processOnError, which picks a log message from whether an access
 * token is already stored.
 */
package com.selmezo.mymaxis.ui.landingpage

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus
import com.selmezo.mymaxis.lib.adapter.rxbus.event.UnscheduledDowntimeEvent
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager
import com.selmezo.mymaxis.lib.data.model.api.favouriteService.FavouriteServiceResponse
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse
import com.selmezo.mymaxis.lib.logic.TokenEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.`object`.response.PdpaResponseMessage
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.firstSubscription
import com.selmezo.mymaxis.lib.util.mainLineSubscription
import com.selmezo.mymaxis.lib.util.isLoggedInAsPrinciple
import com.selmezo.mymaxis.lib.util.isMainLineAvailable
import com.selmezo.mymaxis.lib.util.store
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import com.selmezo.mymaxis.ui.base.BasePresenter
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import app.event.DeepLinkEvent
import app.ui.CrashLogger
import org.greenrobot.eventbus.EventBus
import retrofit2.adapter.rxjava.HttpException
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Nearly every view call checks isViewAttached first, because the Rx callbacks can arrive after
 * the view has detached. When the view is detached, the call's result is dropped and nothing is
 * navigated.
 */
class LandingPresenter(
    private val accountSyncManager: AccountSyncManager,
    internal val sharedPreferencesHelper: SharedPreferencesHelper,
    private val googleAnalyticsApp: GoogleAnalyticsHelper,
    private val tokenEngine: TokenEngine,
    private var landingPageManager: LandingPageDataManager
) : BasePresenter<LandingMvpView>() {

    /**
     * Forwards a progress or diagnostic line to the view; it is dropped when no view is attached.
     */
    internal fun updateLog(s: String) {
        if (isViewAttached) {
            if (isViewAttached) {
                mvpView.updateLog(s)
            }
        }
    }

    /**
     * Called with no argument when the failure is a response violation rather than a thrown error,
     * so the view receives null.
     */
    private fun showError(throwable: Throwable? = null) {
        if (isViewAttached) {
            mvpView.showError(throwable)
        }
    }

    /**
     * Shared error sink for the token, PDPA and favourite calls. It sorts the failure into HTTP
     * 503, HTTP 401 with or without a violation in the body, other HTTP codes, and non-HTTP
     * errors. Each case logs a message and then either shows an error, logs the user out or
     * switches app.
     */
    fun processOnError(e: Throwable) {
        val accessToken = sharedPreferencesHelper.accountManager.accessToken
        // without a stored access token the failed call was the token generation (POST), otherwise the refresh (PUT)
        val isPost = accessToken.isNullOrEmpty()
        // Only a Retrofit HttpException carries a status code and error body; anything else, such
        // as an IO failure, goes to the final branch.
        if (e is HttpException) {
            when (e.code()) {
                503 -> {
                    if (isPost) {
                        updateLog(
                            String.format(
                                "POST users/token on error HTTP 503"
                            )
                        )
                    } else {
                        updateLog(
                            String.format(
                                "PUT users/token on error HTTP 503"
                            )
                        )
                    }
                    showError(e)
                }
                // For 401 the decision depends on the first violation in the JSON error body
                // rather than on the status alone.
                401 -> {
                    // the error body carries the token violations
                    val string = (e.response()?.errorBody()?.charStream())?.let {
                        // The error body is read into the same TokenResponse type the success path
                        // uses, so violations and tokenDetails are available here as well.
                        Gson().fromJson<TokenResponse>(
                            it,
                            object : TypeToken<TokenResponse>() {

                            }.type
                        )
                    }
                    // Only the first violation is examined. If the body is missing or has an empty
                    // violations list, this block is skipped and the check below logs the user
                    // out.
                    string?.violations?.firstOrNull()?.let {
                        when (it.code) {
                            4, 7 -> {
                                if (isViewAttached) {
                                    // For codes 4 and 7, the view is given the subscription type
                                    // from the error body's token details so it can hand over to
                                    // another app; the value may be null.
                                    mvpView.proceedToSwitchApp(string?.tokenDetails?.subscriptionType)
                                }
                            }
                            401 -> {
                                updateLog(
                                    String.format(
                                        "PUT users/token violation %d",
                                        it.code
                                    )
                                )
                                if (isViewAttached) {
                                    mvpView.logout()
                                }
                            }
                            else -> {
                                if (isPost) {
                                    updateLog(
                                        String.format(
                                            "POST users/token violation %d",
                                            it.code
                                        )
                                    )
                                } else {
                                    updateLog(
                                        String.format(
                                            "PUT users/token violation %d",
                                            it.code
                                        )
                                    )
                                }
                                // No throwable is passed, so the view sees a generic error for
                                // unlisted violation codes.
                                showError()
                            }
                        }
                    }

                    // This also covers an error body that could not be read at all (string is
                    // null): a bare 401 with no violation always ends in logout.
                    if (string?.violations?.firstOrNull() == null) {
                        if (isPost) {
                            updateLog(
                                String.format(
                                    "POST users/token on error HTTP 401"
                                )
                            )
                        } else {
                            updateLog(
                                String.format(
                                    "PUT users/token on error HTTP 401"
                                )
                            )
                        }
                        if (isViewAttached) {
                            mvpView.logout()
                        }
                    }
                }
                else -> {
                    if (isPost) {
                        updateLog(
                            String.format(
                                "POST users/token on error HTTP %d",
                                e.code()
                            )
                        )
                    } else {
                        updateLog(
                            String.format(
                                "PUT users/token on error HTTP %d",
                                e.code()
                            )
                        )
                    }
                    // Example: an HTTP 500 while no access token is stored logs "POST users/token
                    // on error HTTP 500" and shows the error with the exception attached.
                    showError(e)
                }
            }
        } else {
            if (isPost) {
                updateLog(
                    String.format(
                        "POST users/token on error"
                    )
                )
            } else {
                updateLog(
                    String.format(
                        "PUT users/token on error"
                    )
                )
            }
            showError(e)
        }
    }

    /**
     * Exchanges an authorisation code for tokens. A non-null customRedirectionUrl overrides the
     * redirect URL and is also passed on to processHowToGoForward after success.
     */
    fun generateToken(authCode: String, customRedirectionUrl: String? = null) {
        updateLog("Calling POST users/token")
        // When customRedirectionUrl is null the let block does not run, so the observable stays
        // null and the channel defaults below are used.
        var generateTokenObservable = customRedirectionUrl?.let { urlRedirection ->
            tokenEngine.generateToken(
                authCode,
                "ACME",
                urlRedirection,
                "acme"
            )
        }

        if (generateTokenObservable == null) {
            // The channel name is compared case-insensitively. "mma" selects the first set of
            // client and redirect parameters, and every other channel falls back to the second
            // set.
            generateTokenObservable = if (MaxisConfig.CHANNEL_NAME.equals("mma", true)) {
                tokenEngine.generateToken(
                    authCode,
                    "ACME",
                    "myacme://mmalogin",
                    "acme"
                )
            } else {
                tokenEngine.generateToken(
                    authCode,
                    "MMB",
                    "myacme://mmblogin",
                    "enterprise"
                )
            }
        }

        // The network work runs on the IO scheduler and the callbacks run on the Android main
        // thread, so view methods can be called directly inside them.
        generateTokenObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Subscriber<TokenResponse>() {
                    override fun onCompleted() {

                    }

                    // A null throwable cannot reach processOnError, so it is logged and shown as a
                    // generic error here.
                    override fun onError(e: Throwable?) {
                        e?.let {
                            processOnError(it)
                        } ?: run {
                            updateLog(String.format("POST users/token onError"))
                            showError()
                        }
                    }

                    override fun onNext(response: TokenResponse) {
                        // A response can arrive through onNext and still be unsuccessful, so
                        // violations are checked here as well as in processOnError.
                        if (response.isSuccessful) {
                            response.tokenDetails?.let {
                                // The token must be stored before routing, because
                                // processHowToGoForward and the calls it makes read accounts and
                                // tokens back from sharedPreferencesHelper.
                                processTokenResponse(it)
                                processHowToGoForward(customRedirectionUrl)
                            }
                                ?: run {
                                    updateLog(String.format("POST users/token token details null"))
                                    showError()
                                }
                        } else {
                            //this error is when the token is no longer valid and we need to ask user re-do login again
                            val errorCode = response.violations.firstOrNull()?.code
                            // If the violations list is empty, errorCode is null: String.format
                            // writes "null" and the else branch below shows a generic error.
                            updateLog(String.format("POST users/token violation %d", errorCode))
                            if (errorCode == 401) {
                                if (isViewAttached) {
                                    mvpView.logout()
                                }
                            } else {
                                showError()
                            }
                        }
                    }
                }
            )
    }

    /**
     * Refreshes the stored token. This is the same flow as generateToken without a custom
     * redirect, so routing after success never posts the deep link.
     */
    fun refreshToken() {
        updateLog("Calling PUT users/token")
        tokenEngine.refreshToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Subscriber<TokenResponse>() {
                    override fun onCompleted() {

                    }

                    // With a refresh token already stored, processOnError treats the failure as
                    // the PUT call.
                    override fun onError(e: Throwable?) {
                        e?.let {
                            processOnError(it)
                        } ?: run {
                            updateLog(String.format("PUT users/token onError"))
                            showError()
                        }
                    }

                    override fun onNext(response: TokenResponse) {
                        // The success check is the same as in generateToken: the details are
                        // stored first, then the next screen is chosen from the refreshed data.
                        if (response.isSuccessful) {
                            response.tokenDetails?.let {
                                processTokenResponse(it)
                                processHowToGoForward()
                            }
                                ?: run {
                                    updateLog(String.format("PUT users/token token details null"))
                                    showError()
                                }
                        } else {
                            //this error is when the token is no longer valid and we need to ask user re-do login again
                            val errorCode = response.violations.firstOrNull()?.code
                            updateLog(String.format("PUT users/token violation %d", errorCode))
                            if (errorCode == 401) {
                                if (isViewAttached) {
                                    mvpView.logout()
                                }
                            } else {
                                showError()
                            }
                        }
                    }
                }
            )
    }

    /**
     * Stores the token details, then identifies the user to analytics, crash logging and Insider.
     * It picks a valid phone number from the main line, or failing that from the first
     * subscription.
     */
    private fun processTokenResponse(tokenDetails: TokenDetails) {
        updateLog("Storing token details locally")
        // The stored details become the accounts and tokens that processHowToGoForward and the
        // favourite methods read later.
        tokenDetails.store(
            sharedPreferencesHelper,
            true
        )
        tokenDetails.user.uuid.let {
            googleAnalyticsApp.setUserId(it)
            CrashLogger.setUserId(it)
        }

        var phoneNumber: PhoneNumber? = null

        // Numbers are parsed with the default region "MY", so a number without a country code is
        // read as a national number of that region.
        val phoneUtil = PhoneNumberUtil.getInstance()
        tokenDetails.accounts?.mainLineSubscription?.msisdn?.let { msisdn ->
            try {
                // The number is parsed once to check it and again to keep it. Numbers that parse
                // but fail isValidNumber are skipped just like ones that throw.
                if (phoneUtil.isValidNumber(phoneUtil.parse(msisdn, "MY")))
                    phoneNumber = phoneUtil.parse(msisdn, "MY")
            } catch (e: Exception) {
                // a number that cannot be parsed is left out
            }
        }
        // The first subscription is tried only when the main line is missing, has no msisdn, or
        // gave no valid number.
        if (phoneNumber == null) {
            tokenDetails.accounts?.firstSubscription?.msisdn?.let { msisdn ->
                try {
                    if (phoneUtil.isValidNumber(phoneUtil.parse(msisdn, "MY"))) {
                        phoneNumber = phoneUtil.parse(msisdn, "MY")
                    }
                } catch (e: Exception) {
                    // a number that cannot be parsed is left out
                }
            }
        }

        val insiderIdentifiers =
            InsiderIdentifiers().addUserID(tokenDetails.user.uuid)
        phoneNumber?.let {
            // E.164 turns the parsed number into a + followed by the country code and national
            // digits, with no spaces or leading national zero.
            insiderIdentifiers.addPhoneNumber(
                phoneUtil.format(
                    it,
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )
            )
        }
        val email = tokenDetails.user.email
        // Blank or whitespace-only emails are not sent; a valid one is sent trimmed.
        if (email != null && email.trim().isNotEmpty()) {
            insiderIdentifiers.addEmail(email.trim())
        }

        val insider: Insider = Insider.Instance
        // Logging out before logging in means a previous user on the device does not keep these
        // identifiers and attributes.
        insider.currentUser.logout()
        insider.currentUser.login(insiderIdentifiers)
        insider.currentUser.setCustomAttributeWithString(
            "maxisid_uuid",
            tokenDetails.user.uuid
        )
        insider.currentUser.setCustomAttributeWithString(
            "maxisid_name",
            tokenDetails.user.name
        )
        // The channel is compared case-insensitively. Only "mmb" gets the business customer type,
        // and every other channel is tagged as consumer.
        if ("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
            insider.currentUser.setCustomAttributeWithString(
                "customer_type",
                "acmepostpaidbusiness"
            )
        } else {
            insider.currentUser.setCustomAttributeWithString(
                "customer_type",
                "acmepostpaidconsumer"
            )
        }

        // Push opt-in is set on the Insider user, and the matching local preference isSubscribeAll
        // is set to true alongside it.
        insider.currentUser.setPushOptin(true)
        sharedPreferencesHelper.isSubscribeAll = true
    }

    /**
     * Chooses the next step after a token is stored. An isOlo flag wins outright. Otherwise PDPA
     * must be verified before any favourite loading or main-line selection.
     */
    fun processHowToGoForward(customRedirectionUrl: String? = null) {
        if (sharedPreferencesHelper.getBoolean("isOlo")) {
            updateLog("User is OLO")
            if (isViewAttached) {
                mvpView.proceedToOLO()
            }
        } else {
            // The deep link is posted sticky, so a subscriber that registers later still receives
            // it. When verifyPDPA calls back into this method it passes no URL, so the event is
            // not posted twice.
            if (customRedirectionUrl == "mymaxis://noj-login") {
                EventBus.getDefault().postSticky(DeepLinkEvent(Uri.parse("myacme://my-activities?redirect=orders-delivery"), null))
            }
            // Once verifyPDPA succeeds it sets this flag and calls this method again. The second
            // pass then skips the PDPA branch, so the loop ends.
            val isVerifyPdpa = accountSyncManager.getUserDataAsBoolean("verifyPdpa")
            if (!isVerifyPdpa) {
                verifyPDPA()
            } else {
                val accounts = sharedPreferencesHelper.accountManager.accounts
                // Non-MMA channels load favourites directly, without the principal and main-line
                // checks.
                if (!MaxisConfig.isMMA()) {
                    updateLog("User is MMB")
                    getFavourites()
                } else {
                    if (accounts.isLoggedInAsPrinciple()) {
                        // isLoggedInAsPrinciple has just returned true for these accounts, and the
                        // code treats that as proof they are non-null, hence the !!.
                        if (!accounts!!.isMainLineAvailable()) {
                            updateLog("User is MMA & Principle & No MainLine")
                            if (isViewAttached) {
                                mvpView.proceedToSelectMainLine()
                            }
                        } else {
                            updateLog("User is MMA & Principle & Have MainLine")
                            val serviceType = accounts.mainLineSubscription?.serviceType
                            // A main line with no service type is treated the same as a VOIP line:
                            // the user is sent to choose a main line instead of loading
                            // favourites.
                            if (serviceType == null || serviceType.equals("VOIP", true)) {
                                updateLog("User is MMA & Principle & MainLine is VOIP")
                                if (isViewAttached) {
                                    mvpView.proceedToSelectMainLine()
                                }
                            } else {
                                getFavourites()
                            }
                        }
                    } else {
                        updateLog("User is MMA & Supplementary")
                        getFavourites()
                    }
                }
            }
        }
    }

    /**
     * Fetches the PDPA document URL for the user to sign. verifyPDPA calls it when the verify call
     * reports violation 100.
     */
    fun getPDPAUrl() {
        updateLog("Calling GET legaldocument/tnc")
        landingPageManager.getPdpa()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Subscriber<PdpaResponseMessage>() {
                    override fun onCompleted() {

                    }

                    override fun onError(throwable: Throwable?) {
                        // If a token refresh goes ahead, retryRequest runs this whole call again,
                        // while handleError reports the original failure through processOnError.
                        // When requestNewToken returns false, a generic error is shown instead.
                        if (!requestNewToken(
                                throwable,
                                accountSyncManager,
                                sharedPreferencesHelper,
                                object : OnRefreshToken {
                                    override fun retryRequest() {
                                        getPDPAUrl()
                                    }

                                    override fun handleError() {
                                        throwable?.let {
                                            processOnError(it)
                                        } ?: run {
                                            updateLog(String.format("GET legaldocument/tnc token error 1"))
                                            showError()
                                        }
                                    }
                                }, "getPDPAUrl"
                            )
                        ) {
                            updateLog(String.format("GET legaldocument/tnc token error 2"))
                            showError()
                        }
                    }

                    override fun onNext(response: PdpaResponseMessage?) {
                        response?.let {
                            // A null or empty violations list counts as success. The URL then
                            // opens the signing screen, and a missing URL is shown as an error.
                            if (it.violations.isNullOrEmpty()) {
                                it.getPdpaResponseBody?.contentUrl?.let {
                                    if (isViewAttached) {
                                        mvpView.proceedToSignPDPA(it)
                                    }
                                } ?: run {
                                    updateLog(String.format("GET legaldocument/tnc url null"))
                                    showError()
                                }
                            } else if (isViewAttached) {
                                val violationCode = it.violations.firstOrNull()?.code
                                // Violation code 98 shows the scheduled-downtime screen instead of
                                // an error, and any other code is logged with its value.
                                if (violationCode == 98) {
                                    mvpView.showScheduleDowntime()
                                } else {
                                    updateLog(String.format("GET legaldocument/tnc violation %s", violationCode.toString()))
                                    showError()
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Asks the server whether the user has already accepted PDPA. On success it records this with
     * setUserDataAsBoolean and routes again through processHowToGoForward.
     */
    fun verifyPDPA() {
        updateLog("Calling GET legaldocument/tnc/verify")
        landingPageManager.verifyPdpa()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Subscriber<PdpaResponseMessage>() {
                    override fun onCompleted() {

                    }

                    override fun onError(throwable: Throwable?) {
                        // The refresh-and-retry handling is the same as in getPDPAUrl, with this
                        // method as the retried request.
                        if (!requestNewToken(
                                throwable,
                                accountSyncManager,
                                sharedPreferencesHelper,
                                object : OnRefreshToken {
                                    override fun retryRequest() {
                                        verifyPDPA()
                                    }

                                    override fun handleError() {
                                        throwable?.let {
                                            processOnError(it)
                                        } ?: run {
                                            updateLog(String.format("GET legaldocument/tnc/verify token error 1"))
                                            showError()
                                        }
                                    }
                                }, "verifyPDPA"
                            )
                        ) {
                            updateLog(String.format("GET legaldocument/tnc/verify token error 2"))
                            showError()
                        }
                    }

                    override fun onNext(response: PdpaResponseMessage?) {
                        response?.let {
                            if (it.violations.isNullOrEmpty()) {
                                // The flag must be set before processHowToGoForward runs;
                                // otherwise that call would start verifyPDPA again.
                                accountSyncManager.setUserDataAsBoolean("verifyPdpa", true)
                                processHowToGoForward()
                            } else if (isViewAttached) {
                                val violationCode = it.violations.firstOrNull()?.code
                                // Violation 100 fetches the document URL so the user can sign.
                                // Code 98 shows downtime, and any other code is an error.
                                if (violationCode == 100) {
                                    getPDPAUrl()
                                } else if (violationCode == 98) {
                                    mvpView.showScheduleDowntime()
                                } else {
                                    updateLog(String.format("GET legaldocument/tnc/verify violation %s", violationCode.toString()))
                                    showError()
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Loads the user's favourite services. If that fails, it falls back to favourites already
     * cached, or builds one from the main line or first subscription, so the user still reaches
     * home.
     */
    fun getFavourites() {
        updateLog("Calling GET digitalprofile/favorite")
        landingPageManager.getFavouriteServices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Subscriber<FavouriteServiceResponse>() {
                    override fun onCompleted() {

                    }

                    override fun onError(throwable: Throwable?) {
                        // Unlike the PDPA calls, this requestNewToken call is not given
                        // accountSyncManager, and each retry is counted under the "getFavourites"
                        // key.
                        updateLog("Getting refresh token for GET digitalprofile/favorite")
                        if (!requestNewToken(
                                throwable,
                                sharedPreferencesHelper,
                                object : BasePresenter.OnRefreshToken {
                                    override fun retryRequest() {
                                        // The count is kept across retries and reset by onNext.
                                        // Once it reaches 2, the user is kicked out instead of
                                        // retrying. For example, a first failure returns 1 and
                                        // retries, and a second consecutive failure returns 2 and
                                        // calls kickOutUser.
                                        val requestFailCount = addRequestFailCount("getFavourites")
                                        if (requestFailCount >= 2) {
                                            resetRequestFailCount("getFavourites")
                                            updateLog("Exceed number of retry")
                                            kickOutUser(sharedPreferencesHelper.accountManager.accessToken, sharedPreferencesHelper.accountManager.refreshToken, mvpView)
                                        } else {
                                            updateLog("Retrying GET digitalprofile/favorite")
                                            getFavourites()
                                        }
                                    }

                                    override fun handleError() {
                                        // A null throwable does not reach processOnError. It falls
                                        // back to cached favourites, or to a fallback favourite,
                                        // and moves on to home.
                                        throwable?.let {
                                            processOnError(it)
                                        } ?: run {
                                            updateLog(String.format("GET digitalprofile/favorite token error 1"))
                                            val data = sharedPreferencesHelper.accountManager.favouriteServicesV2
                                            if (data.isNullOrEmpty()) {
                                                processFavouriteServicesFallback()
                                            } else {
                                                if (isViewAttached) {
                                                    mvpView.proceedToHome()
                                                }
                                            }
                                        }
                                    }
                                }, "getFavourites"
                            )
                        ) {
                            updateLog(String.format("GET digitalprofile/favorite token error 2"))
                            // When requestNewToken returns false, the same cache-or-fallback path
                            // is taken instead of showing an error.
                            val data = sharedPreferencesHelper.accountManager.favouriteServicesV2
                            if (data.isNullOrEmpty()) {
                                processFavouriteServicesFallback()
                            } else {
                                if (isViewAttached) {
                                    mvpView.proceedToHome()
                                }
                            }
                        }
                    }

                    override fun onNext(response: FavouriteServiceResponse?) {
                        // Any response resets the retry counter, even one carrying violations, so
                        // a later failure starts counting from zero again.
                        resetRequestFailCount("getFavourites")
                        response?.let {
                            if (it.violations.isNullOrEmpty()) {
                                // When no view is attached, the favourites are neither stored nor
                                // acted on.
                                if (isViewAttached) {
                                    it.responseData?.let {
                                        processFavouriteServices(it)
                                    }
                                        ?: run {
                                            updateLog(String.format("GET digitalprofile/favorite response data null"))
                                            showError()
                                        }
                                }
                            } else if (isViewAttached) {
                                val violationCode = it.violations.firstOrNull()?.code
                                if (violationCode == 98) {
                                    mvpView.showScheduleDowntime()
                                } else if (violationCode == 503) {
                                    RxBus.getInstance().post(UnscheduledDowntimeEvent())
                                } else {
                                    updateLog(String.format("GET digitalprofile/favorite violation %s", violationCode.toString()))
                                    // Other violations do not block the user: cached favourites
                                    // lead straight home, and otherwise the fallback list is
                                    // built.
                                    val data = sharedPreferencesHelper.accountManager.favouriteServicesV2
                                    if (data.isNullOrEmpty()) {
                                        processFavouriteServicesFallback()
                                    } else {
                                        if (isViewAttached) {
                                            mvpView.proceedToHome()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Maps the favourite msisdns from the response onto the stored account subscriptions and saves
     * them, with the main line added at the end and marked. A null favourites field leaves
     * everything unchanged and navigates nowhere.
     */
    fun processFavouriteServices(data: FavouriteServiceResponse.FavouriteServiceData) {
        data.favourites?.let { favourites ->
            val favouriteServiceList = arrayListOf<TokenAccountSubscription>()
            val accounts = sharedPreferencesHelper.accountManager.accounts
            // MMB responses without a main line use the current msisdn as the main line, and that
            // value is also saved below as accountMainLine.
            if (data.mainLineMsisdn == null && MaxisConfig.isMMB()) {
                data.mainLineMsisdn = sharedPreferencesHelper.accountManager.currentMsisdn
            }

            if (!favourites.isEmpty()) {
                // Each favourite msisdn matches the first subscription across all accounts with
                // that msisdn, and unmatched numbers are skipped. This loop dereferences accounts
                // with !!, so stored accounts are required whenever favourites is non-empty.
                for (msisdn in favourites) {
                    accounts!!.flatMap { it.subscriptions }
                        .firstOrNull { it.msisdn == msisdn }
                        ?.let { favouriteServiceList.add(it) }
                }
            }

            // Example: favourites ["A","B"], only A matched, mainLineMsisdn "C" matched, gives the
            // list [A, C], with C flagged isMainLine.
            data.mainLineMsisdn?.let { msisdn ->
                    accounts?.flatMap { it.subscriptions }
                        ?.firstOrNull { it.msisdn == msisdn }
                        ?.let {
                        it.isMainLine = true
                        favouriteServiceList.add(it)
                    }
            }

            // The stored list is replaced only when something matched. An empty result builds the
            // fallback list instead, and that call already navigates home.
            if (favouriteServiceList.isNotEmpty()) {
                sharedPreferencesHelper.accountManager.removeAllFavouriteServices()
                sharedPreferencesHelper.accountManager.setFavouriteServiceV2(favouriteServiceList)
            }
            else {
                processFavouriteServicesFallback()
            }
            // The main-line msisdn is saved even when it is null or matched no subscription.
            sharedPreferencesHelper.accountMainLine = data.mainLineMsisdn
            // The list must be non-empty here, because in the empty case
            // processFavouriteServicesFallback has already called proceedToHome and a second call
            // would duplicate it.
            if (favouriteServiceList.isNotEmpty() && isViewAttached) {
                mvpView.proceedToHome()
            }
        }
    }

    /**
     * Stores a single favourite, the main line if present or else the first subscription, and then
     * always goes home, even when neither exists. Stored accounts must be non-null, since they are
     * read with !!.
     */
    fun processFavouriteServicesFallback() {
        val accounts = sharedPreferencesHelper.accountManager.accounts!!
        (accounts.mainLineSubscription ?: accounts.firstSubscription)?.let { subs ->
            val favouriteServiceList = arrayListOf<TokenAccountSubscription>()
            favouriteServiceList.add(subs)
            // Unlike processFavouriteServices, existing favourites are not cleared before this
            // one-item list is set.
            sharedPreferencesHelper.accountManager.setFavouriteServiceV2(favouriteServiceList)
        }
        // Navigation happens whether or not a subscription was found.
        if (isViewAttached) {
            mvpView.proceedToHome()
        }
    }
}
