/*
 * Drives the home screen: each public method fetches one kind of data (account details, postpaid
 * balance, quick links, bills, roaming, campaigns, offers, eSIM status, auto-link) or writes
 * session state, then reports the outcome to the attached HomeMvpView. Network calls are Rx
 * observables subscribed on the io scheduler and observed on the Android main thread, so
 * subscriber callbacks that touch mvpView run on the main thread. Most onError handlers build a
 * refresh callback holding the call's arguments and pass it to requestNewToken; the view gets an
 * error or empty result only when that returns false. Successful responses are checked for
 * violations, and only the first violation decides the error path. getBalancePostpaid,
 * getQuickLinks, getRoamingBookings and getRoamingCountries take an AccountDetailRevamp, the type
 * getAccountDetails hands to onAccountDetailsComplete.
 */
package com.selmezo.mymaxis.ui.home

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.content.Context
import android.util.Log
import api.model.BaseResponse2
import app.ui.AppUiUtils
import app.ui.CrashLogger
import app.ui.InsiderTracker
import app.ui.SO1Helper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.SO1Manager
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.AnotherUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetAllBillsResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetPlanSubscriptionsResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoRequest
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.GetPostpaidOfferQuadResponse
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.notification.Campaign
import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider
import com.selmezo.mymaxis.lib.data.model.notification.InsiderNotificationStatus
import com.selmezo.mymaxis.lib.logic.CampaignEngine
import com.selmezo.mymaxis.lib.logic.RoamingEngine
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.manager.HomeRevampManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.response.GetCampaignListResponseMessage
import com.selmezo.mymaxis.lib.rest.`object`.response.roaming.GetAllCountryResponse
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.orFalse
import com.selmezo.mymaxis.model.esim.ESimActivationsResponse
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.model.esim.SimService
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.ui.base.BasePresenterV2
import com.pelteno.insider.Insider
import esim.ESimPreferences
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import org.slf4j.LoggerFactory
import retrofit2.Response
import rx.Observable
import rx.Subscriber

/**
 * Dependencies come in through the constructor. mContext is used only for placeholder replacement
 * in handleQuickLinkAction; the eSIM methods take their own Context argument instead.
 */
class HomePresenter(private val mContext: Context, private val accountSyncManager: AccountSyncManager, private val homeRevampManager: HomeRevampManager, private val sph: SharedPreferencesHelper, private val so1Manager: SO1Manager, private val campaignEngine: CampaignEngine, private val shopFeatureEngine: ShopFeatureEngine, private val roamingEngine: RoamingEngine): BasePresenterV2<HomeMvpView>() {

    companion object {

        /**
         * Used only by getWhatsHotUrlWithToken when its failure is not taken over by a token
         * refresh; the other handlers log through Log.e or CrashLogger.
         */
        val LOG = LoggerFactory.getLogger(HomePresenter::class.java)
    }

    /**
     * Later methods read preferences through both sph and the inherited sharedPreferencesHelper;
     * this assignment makes the two names refer to the same object.
     */
    init {
        sharedPreferencesHelper = sph
    }

    /**
     * Recomputed on every read. A fresh Calendar starts at now and moves back one month, so the
     * window passed to getMessageCenterData runs from a month ago to now. Calendar pins the day
     * when the earlier month is shorter, so a read on the 31st of a month that follows a 30-day
     * month gives the 30th.
     */
    private val dateAMonthBefore: Date
        get() {
            val c = Calendar.getInstance()
            c.add(Calendar.MONTH, -1)
            return c.time
        }

    /**
     * Builds the key that getNotificationCount compares with entries of readNotificationIdList.
     * The id and the creation string are joined with no separator, so id 12 and createdAt "abc"
     * give "12abc".
     */
    private fun getNotificationCacheId(id: Int, createdAt: String): String {
        return id.toString() + createdAt
    }

    /**
     * Resolves the msisdn as eSimStatusAcquisitionMsisdn, or the current msisdn when none is
     * given. It then fetches SIM info for the stored eSIM status of that msisdn. No request is
     * sent when no status is stored or the status's msisdn has no account number. The resolved
     * msisdn must be non-null, or the !! below throws.
     */
    fun getSimInfo(context: Context, isResetCache: Boolean = false, eSimStatusAcquisitionMsisdn: String? = null) {
        val token = sph.deviceToken
        val eSimMsisdn = eSimStatusAcquisitionMsisdn ?: sharedPreferencesHelper.accountManager.currentMsisdn
        val eSimPreferences = ESimPreferences(context)

        val status = eSimPreferences.findStatus(eSimMsisdn!!)

        if (status != null) {
            val accountNo = sph.accountManager.getAccountNoByMsisdn(status.msisdn)

            if (accountNo != null) {
                // The request is built from the stored status's own msisdn and eSimRegId, not from
                // eSimMsisdn, so it always matches the record that was found.
                getHttpManager(context).fetchSimInfos(listOf(SimService(status.msisdn, accountNo, token, status.eSimRegId)), isResetCache)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<Response<BaseResponse2<ArrayList<SimInfo>>>>() {
                            override fun onCompleted() {}

                            // Failures are only logged. The view is not told and no token refresh
                            // is tried.
                            override fun onError(e: Throwable?) {
                                if (e != null)
                                    Log.e("getSimInfo", e.stackTraceToString())
                            }

                            override fun onNext(t: Response<BaseResponse2<ArrayList<SimInfo>>>) {
                                val actionLabel = "getSimInfo"
                                // The raw Retrofit response goes to handleResponseV2 together with
                                // GetSimInfoProceedCallback. That callback receives both the
                                // msisdn the caller passed, which may be null, and the one
                                // resolved above.
                                handleResponseV2(t, actionLabel, GetSimInfoProceedCallback(this@HomePresenter, context, eSimStatusAcquisitionMsisdn, eSimMsisdn))
                            }

                        })
            }

        }
    }

    /**
     * Fetches account info, passing isResetCache through to the manager, and reports the result
     * against the service card at cardPosition.
     */
    fun getAccountDetails(cardPosition: Int, isResetCache: Boolean?) {
        val accountInfo = homeRevampManager.getAccountInfo(isResetCache) as Observable<AccountInfoRevampResponse>

        accountInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<AccountInfoRevampResponse>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                CrashLogger.setCustomKey("getAccountDetails", e.message)
                CrashLogger.recordThrowable(e)
                val accountDetailsRefreshToken = GetAccountDetailsRefreshCallback(this@HomePresenter, cardPosition, isResetCache)
                // Unless requestNewToken takes over, a failure marks the card at cardPosition as
                // failed and also raises the general account error.
                if (!requestNewToken(e, accountSyncManager, sph, accountDetailsRefreshToken, "getAccountDetails")) {
                    if (isViewAttached) {
                        mvpView.onServiceCardError(cardPosition, null)
                        mvpView.accountDetailsError()
                    }
                }

            }

            override fun onNext(data: AccountInfoRevampResponse) {
                if (isViewAttached) {
                    // Only the first violation is inspected. Code 98 is handled as scheduled
                    // downtime: its action is saved with setDowntimeDetail before
                    // showScheduleDowntime runs. Any other code marks the card at cardPosition as
                    // failed.
                    if (data.violations.size != 0) {
                        val eCode = data.violations[0].code
                        if (eCode != null && eCode == 98) {
                            sph.setDowntimeDetail(data.violations[0].action)
                            if (isViewAttached) {
                                mvpView.accountDetailsError()
                                mvpView.showScheduleDowntime()
                            }
                        } else {
                            if (isViewAttached) {
                                mvpView.accountDetailsError()
                                mvpView.onServiceCardError(cardPosition, null)
                            }
                        }
                    } else {
                        // With no violations, responseData must be present. The account detail is
                        // stored through oldStoreAccountDetails before the view receives it, so
                        // stored state is already updated when onAccountDetailsComplete runs.
                        sph.accountManager.oldStoreAccountDetails(accountSyncManager, data.responseData!!.accountDetail)

                        mvpView.onAccountDetailsComplete(data.responseData!!.accountDetail, cardPosition, isResetCache)
                    }
                }
            }
        })
    }


    /**
     * accountDetails is not part of the request. Only isResetCache reaches the manager;
     * accountDetails is carried through to the view callbacks and to the refresh callback.
     */
    fun getBalancePostpaid(accountDetails: AccountDetailRevamp, cardPosition: Int, isResetCache: Boolean?) {
        val planSubscriptions = homeRevampManager.getPlanSubscriptions(isResetCache) as Observable<GetPlanSubscriptionsResponse>

        planSubscriptions.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<GetPlanSubscriptionsResponse>() {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                CrashLogger.setCustomKey("getBalancePostpaid", e.message)
                CrashLogger.recordThrowable(e)
                val balancePostpaidRefreshToken = GetBalancePostpaidRefreshCallback(
                        this@HomePresenter, cardPosition, isResetCache, accountDetails)
                if (!requestNewToken(e, accountSyncManager, sph, balancePostpaidRefreshToken, "getBalancePostpaid")) {
                    if (isViewAttached) {
                        mvpView.onBalancePostpaidError(cardPosition, accountDetails)
                    }

                }
            }

            override fun onNext(result: GetPlanSubscriptionsResponse) {
                if (isViewAttached) {
                    // Any violation, whatever its code, gives the same postpaid error as a failed
                    // request. This method has no downtime branch.
                    if (result.violations.size != 0) {
                        mvpView.onBalancePostpaidError(cardPosition, accountDetails)
                    } else {
                        mvpView.onBalancePostpaidComplete(result.responseData!!, accountDetails, cardPosition, isResetCache)
                    }
                }
            }
        })
    }

    /**
     * Quick links are requested for the account's ratePlanBillingOfferId. cardPosition defaults to
     * null and is passed unchanged to onQuickLinksComplete.
     */
    fun getQuickLinks(accountDetails: AccountDetailRevamp, isResetCache: Boolean?, cardPosition: Int? = null) {
        val quickLinks = homeRevampManager.getQuickLinks(accountDetails.ratePlanBillingOfferId, isResetCache) as Observable<QuickLinkResponse>

        quickLinks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<QuickLinkResponse>() {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                CrashLogger.setCustomKey("getQuickLinks", e.message)
                CrashLogger.recordThrowable(e)
                val requestResponseRefreshToken = GetQuickLinksRefreshCallback(this@HomePresenter, accountDetails, isResetCache)
                // When requestNewToken does not take over, the failure reaches the view with no
                // call at all.
                if (!requestNewToken(e, accountSyncManager, sph, requestResponseRefreshToken, "getQuickLinks")) {
                    if (isViewAttached) {

                    }
                }
            }

            override fun onNext(result: QuickLinkResponse) {
                // A response carrying violations is dropped without any view call.
                if (isViewAttached && result.violations.size == 0) {
                    val quickLinkCategories = result.quickLinkCategories
                    mvpView.onQuickLinksComplete(quickLinkCategories, cardPosition)
                }
            }
        })

    }

    /**
     * Sends the PTP request for msisdn and accountNo. ptpExpiry is not sent; it is handed back
     * with the response to onPTPRequest.
     */
    fun requestPTP(msisdn: String, accountNo: String, ptpExpiry: String) {
        mvpView.showLoading()
        val observable = homeRevampManager.requestPTP(msisdn, accountNo) as Observable<PTPResponse>
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PTPResponse>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                CrashLogger.setCustomKey("requestPTP", e.message)
                CrashLogger.recordThrowable(e)
                // Besides the arguments, the refresh callback also receives the throwable itself.
                val requestPtpRefreshToken = RequestPTPRefreshCallback(this@HomePresenter, msisdn, accountNo, ptpExpiry, e)
                if (!requestNewToken(e, accountSyncManager, sph, requestPtpRefreshToken, "requestPTP")) {
                    if (isViewAttached) {
                        mvpView.hideLoading()
                        mvpView.onPTPRequestError(e.localizedMessage)
                    }
                }
            }

            override fun onNext(ptpResponse: PTPResponse) {
                mvpView.hideLoading()
                if (isViewAttached) {
                    // The first violation's message is shown when present. A violation with a null
                    // message leaves the view with only the loader hidden.
                    if (!ptpResponse.violations.isEmpty()) {
                        val ptpViolation = ptpResponse.violations[0]
                        val errorMsg = ptpViolation.message
                        if (errorMsg != null) {
                            mvpView.onPTPRequestError(errorMsg)
                            return
                        }
                    } else {
                        mvpView.onPTPRequest(ptpResponse, ptpExpiry)
                    }
                }
            }
        })
    }

    /**
     * Follows the same flow as requestPTP for the eligibility check. onPTPEligibility receives the
     * whole response, and a violation message goes to onPTPEligibilityError.
     */
    fun getPTPEligibility(msisdn: String, accountNo: String) {
        mvpView.showLoading()
        val ptpEligibility = homeRevampManager.getPTPEligibility(msisdn, accountNo) as Observable<PTPResponse>

        ptpEligibility.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<PTPResponse>() {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                CrashLogger.setCustomKey("requestPTP", e.message)
                CrashLogger.recordThrowable(e)
                val requestResponseRefreshToken = GetPTPEligibilityRefreshCallback(
                        this@HomePresenter, msisdn, accountNo, e)
                if (!requestNewToken(e, accountSyncManager, sph, requestResponseRefreshToken, "requestPTP")) {
                    if (isViewAttached) {
                        mvpView.hideLoading()
                        mvpView.onPTPEligibilityError(e.localizedMessage)
                    }
                }
            }

            override fun onNext(data: PTPResponse) {
                mvpView.hideLoading()
                if (isViewAttached) {
                    if (!data.violations.isEmpty()) {
                        val ptpViolation = data.violations[0]
                        val errorMsg = ptpViolation.message
                        if (errorMsg != null) {
                            mvpView.onPTPEligibilityError(errorMsg)
                            return
                        }
                    } else {
                        mvpView.onPTPEligibility(data)
                    }
                }
            }
        })
    }

    /**
     * Reads favourites synchronously from stored account data, with no request. Null or empty
     * favourites are reported through accountDetailsError.
     */
    fun getFavourites() {
        val favouriteServices = sph.accountManager.favouriteServicesV2

        if (favouriteServices != null && !favouriteServices.isEmpty()) {
            mvpView.onFavouriteServicesComplete(sph.accountManager.favouriteServicesV2)
        } else {
            mvpView.accountDetailsError()
        }
    }

    fun getAllBills(isResetCache: Boolean?) {
        // The mmb channel gets an empty bill list without a request
        if("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
            if (isViewAttached) {
                mvpView.onBillsAllCompleted(Collections.emptyList<BillingDetails>())
            }
            return
        }

        // Any channel other than mmb fetches every bill for the account, with isResetCache passed
        // through.
        val allBills = homeRevampManager.getAllBills(isResetCache) as Observable<GetAllBillsResponse>
        allBills.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<GetAllBillsResponse>() {
            override fun onCompleted() {
            }

            // Nothing is sent to CrashLogger here. Unless a token refresh takes over, a failure is
            // shown as an empty bill list.
            override fun onError(e: Throwable) {
                val requestResponseRefreshToken = GetAllBillsRefreshCallback(this@HomePresenter, isResetCache)
                if (!requestNewToken(e, accountSyncManager, sph, requestResponseRefreshToken, "getAllBills")) {
                    if (isViewAttached) {
                        mvpView.onBillsAllCompleted(Collections.emptyList<BillingDetails>())
                    }
                }
            }

            override fun onNext(getAllBillsResponse: GetAllBillsResponse) {
                // Only the first violation counts. Code 98 stores the downtime action and shows
                // the downtime screen without any bill callback; any other code gives an empty
                // list.
                if (getAllBillsResponse.violations.size != 0) {
                    if (isViewAttached) {
                        val eCode = getAllBillsResponse.violations[0].code
                        if (eCode != null && eCode == 98) {
                            sph.setDowntimeDetail(getAllBillsResponse.violations[0].action)
                            if (isViewAttached) {
                                mvpView.showScheduleDowntime()
                            }
                        } else {
                            if (isViewAttached) {
                                mvpView.onBillsAllCompleted(Collections.emptyList<BillingDetails>())
                                return
                            }
                        }
                    }
                } else {
                    // On success, billingdetail must be non-null. A non-empty list goes to the
                    // view, while an empty one produces no callback.
                    val billDetails = getAllBillsResponse.responseData!!.billingdetail!!
                    if (billDetails != null && !billDetails.isEmpty()) {
                        if (isViewAttached) {
                            mvpView.onBillsAllCompleted(billDetails)
                        }
                    }
                }
            }
        })
    }

    /**
     * Fetches roaming bookings for the account's msisdn. Without an msisdn, no request is made and
     * the view hears nothing. serviceSubscription, cardPosition and isHideRings are not sent; they
     * are echoed to onRoamingBookings on every path that reaches the view.
     */
    fun getRoamingBookings(serviceSubscription: ServicePlan? = null, accountDetails: AccountDetailRevamp, cardPosition: Int, isResetCache: Boolean?, isHideRings: Boolean = false) {
        val msisdn = accountDetails.msisdn

        if (msisdn != null) {
            val observable = homeRevampManager.getRoamingBookings(msisdn, isResetCache)

            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<RoamingBookingData.RoamingBookingResponse?>() {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable?) {

                            // e is nullable here and is passed to requestNewToken as it is. Unless
                            // a refresh takes over, the failure falls back to an empty booking
                            // list, the same call shape as an unsuccessful response.
                            val requestResponseRefreshToken = GetRoamingBookingsRefreshCallback(this@HomePresenter, serviceSubscription, accountDetails, cardPosition, isResetCache, isHideRings)

                            if (!requestNewToken(e, accountSyncManager, sph, requestResponseRefreshToken, "getRoamingBookings")) {
                                if (isViewAttached) {
                                    mvpView.onRoamingBookings(serviceSubscription, accountDetails, emptyList(), cardPosition, isResetCache, isHideRings)
                                }
                            }
                        }

                        override fun onNext(t: RoamingBookingData.RoamingBookingResponse?) {
                            if (isViewAttached && t != null) {
                                // An unsuccessful response gives an empty list. A successful one
                                // with null responseData produces no callback.
                                if (t.isSuccessful) {
                                    val roamingBookings = t.responseData
                                    if (roamingBookings != null) {
                                        mvpView.onRoamingBookings(serviceSubscription, accountDetails, roamingBookings, cardPosition, isResetCache, isHideRings)
                                    }
                                } else {
                                    mvpView.onRoamingBookings(serviceSubscription, accountDetails, emptyList(), cardPosition, isResetCache, isHideRings)
                                }
                            }
                        }

                    })
        }
    }

    /**
     * Requests the roaming country list for the account's msisdn, with the other two arguments
     * null. roamingBookings is not sent; it is only passed on to the view and to the refresh
     * callback.
     */
    fun getRoamingCountries(accountDetails: AccountDetailRevamp, roamingBookings: List<RoamingBookingData.RoamingBooking>?, cardPosition: Int) {
        val observable = roamingEngine.getRoamingCountries(accountDetails.msisdn, null, null)

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<GetAllCountryResponse>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable?) {
                        val requestResponseRefreshToken = GetRoamingCountriesRefreshCallback(
                                this@HomePresenter, accountDetails, roamingBookings, cardPosition)
                        if (!requestNewToken(e, accountSyncManager, sph, requestResponseRefreshToken, "getRoamingCountries")) {
                            if (isViewAttached) {
                                mvpView.onServiceCardError(cardPosition, accountDetails)
                            }
                        }
                    }

                    override fun onNext(data: GetAllCountryResponse?) {
                        if (isViewAttached) {
                            val allCountries = data?.responseData

                            // A null response or null responseData counts as a card error before
                            // isSuccessful is checked. This order is what makes data!! below
                            // non-null.
                            if (allCountries == null) {
                                mvpView.onServiceCardError(cardPosition, accountDetails)
                            } else if (data!!.isSuccessful) {
                                // onRoamingCountries receives no country list of its own. The
                                // countries are left in RoamingCountryCache, which is filled
                                // before the view callback runs.
                                RoamingCountryCache.cacheRoamingCountries(allCountries)

                                mvpView.onRoamingCountries(accountDetails, roamingBookings, cardPosition)

                            } else {
                                if (isViewAttached) {
                                    mvpView.onServiceCardError(cardPosition, accountDetails)
                                }
                            }
                        }
                    }


                })
    }

    /**
     * Loads the campaign list, passing resetCache to campaignEngine. Failures not taken by a token
     * refresh, and responses with violations, both end with onWhatsHotCompleted carrying no list.
     * The card at cardPosition is closed out either way.
     */
    fun getWhatsHot(resetCache: Boolean?, cardPosition: Int? = null) {
        val whatsHot = campaignEngine.getWhatsHot(resetCache) as Observable<GetCampaignListResponseMessage>
        whatsHot.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<GetCampaignListResponseMessage>() {
            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                val whatsHotRefreshToken = GetWhatsHotRefreshCallback(this@HomePresenter, resetCache, cardPosition)
                if (!requestNewToken(e, accountSyncManager, sph, whatsHotRefreshToken, "getWhatsHot")) {
                    if (isViewAttached) {
                        // A failed request shows the server error with a null message. A violation
                        // shows the first violation's uiMessage instead.
                        mvpView.showErrorMessageServer(null)
                        mvpView.onWhatsHotCompleted(cardPosition = cardPosition)
                    }
                }
            }

            override fun onNext(result: GetCampaignListResponseMessage) {
                if (result.violations.isNotEmpty()) {
                    if (isViewAttached) {
                        mvpView.showErrorMessageServer(result.violations!![0].uiMessage)
                        mvpView.onWhatsHotCompleted(cardPosition = cardPosition)
                    }
                } else {
                    if (isViewAttached) {
                        mvpView.onWhatsHotCompleted(result.getCampaignListResponseBody.campaignList, cardPosition)
                    }
                }
            }
        })

    }

    /**
     * Fetches an AnotherUrlResponse for the campaign, then passes its responseData together with
     * the campaign to onHandleCampaignAction.
     */
    fun getWhatsHotUrlWithToken(campaign: Campaign) {
        if (isViewAttached) {
            mvpView.showLoading()
        }

        val observable = campaignEngine.getWhatsHotToken(campaign)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AnotherUrlResponse?>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        val whatsHotUrlRefreshToken = GetWhatsHotUrlWithTokenRefreshCallback(this@HomePresenter, campaign, e)
                        // This call passes the inherited sharedPreferencesHelper where the other
                        // calls pass sph; the init block makes the two the same object.
                        if (!requestNewToken(e, accountSyncManager, sharedPreferencesHelper, whatsHotUrlRefreshToken, "getWhatsHotUrlWithToken")) {
                            LOG.error("getWhatsHotUrlWithToken onError:", e)
                            if (isViewAttached) {
                                mvpView.hideLoading()
                                mvpView.showDefaultErrorMessage()
                            }
                        }
                    }

                    override fun onNext(res: AnotherUrlResponse?) {
                        if (isViewAttached) {
                            // The loader is hidden before the null check, so a null response ends
                            // the call with no further view update.
                            mvpView.hideLoading()
                        }
                        if (res != null) {
                            if (res.violations.isNotEmpty()) {
                                // The first violation becomes a server ErrorObject. Its code is
                                // turned into a string, and its message serves as both server info
                                // and description.
                                val errorObject = ErrorObject.createServerError()
                                        .setMethodName("getWhatsHotUrlWithToken")
                                        .setServerInfo(res.violations[0].code.toString()+"",  res.violations[0].message)
                                        .setErrorDescription(res.violations[0].message)
                                if (isViewAttached) {
                                    mvpView.showErrorMessageDialog(errorObject)
                                }
                            } else {
                                if (isViewAttached) {
                                    mvpView.onHandleCampaignAction(campaign, res.responseData)
                                }
                            }
                        }
                    }

                })
    }

    /**
     * Loads SO1 offers for msisdn, filters them, and always answers the card at cardPosition
     * through onSO1OfferCompleted, except when a token refresh takes over a failure.
     */
    fun getSO1Offer(msisdn: String, isShareline: Boolean, cardPosition: Int? = null) {
        val so1ATLOffers = so1Manager.getSO1ATLOffers(msisdn, isShareline, true) as Observable<GetPostpaidOfferQuadResponse>
        so1ATLOffers.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<GetPostpaidOfferQuadResponse>() {
            override fun onCompleted() {}

            override fun onNext(result: GetPostpaidOfferQuadResponse) {
                // Any violation ends the card with no offers. Unlike the empty cases below, this
                // path leaves the tracker attribute untouched.
                if (result.violations.size != 0) {
                    if (isViewAttached) {
                        mvpView.onSO1OfferCompleted(cardPosition = cardPosition)
                    }
                } else {
                    if (result.responseData != null) {
                        val offers = result.responseData!!.offerList
                        if (offers != null && !offers.isEmpty()) {
                            val so1Offers = ArrayList<SO1Offer>()
                            if (offers != null) {
                                // Offers with a null offerType are dropped. ATL offers are kept as
                                // they are. Any other offer is kept only if its status is "new"
                                // (in any letter case) and SO1Helper.isDevicePlanType accepts its
                                // category. For example, an ATL offer, a non-ATL offer with status
                                // "NEW" and a device category, and a non-ATL offer with status
                                // "active" give a list of two.
                                for (offer in offers) {
                                    if (offer.offerType != null) {
                                        if (offer.offerType == "ATL") {
                                            so1Offers.add(offer)
                                        } else {
                                            // For non-ATL offers, status and category come from
                                            // so1Payload.offerInfo when a payload exists,
                                            // otherwise from the offer's own offerInfo. Whichever
                                            // offerInfo is used must be non-null, or !! throws.
                                            if (offer.so1Payload != null) {
                                                if (offer.so1Payload!!.offerInfo!!.offerStatus.equals("new", ignoreCase = true)
                                                        && SO1Helper.isDevicePlanType(offer.so1Payload!!.offerInfo!!.offerCategory)) {
                                                    so1Offers.add(offer)
                                                }
                                            } else {
                                                if (offer.offerInfo!!.offerStatus.equals("new", ignoreCase = true)
                                                    && SO1Helper.isDevicePlanType(offer.offerInfo!!.offerCategory)) {
                                                    so1Offers.add(offer)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // so1Offers may be empty after filtering, for example when no offer is
                            // ATL or new. The view still gets that empty list, and this branch
                            // makes no tracker call.
                            if (isViewAttached) {
                                mvpView.onSO1OfferCompleted(so1Offers, cardPosition)
                            }
                        } else {
                            // When the server returns no offers, or no responseData, the tracker's
                            // SO1 offer attribute is set to false before the view is told.
                            InsiderTracker.OfferTracker.setSo1OfferAttribute(false, null)
                            if (isViewAttached) {
                                mvpView.onSO1OfferCompleted(cardPosition = cardPosition)
                            }
                        }
                    } else {
                        InsiderTracker.OfferTracker.setSo1OfferAttribute(false, null)
                        if (isViewAttached) {
                            mvpView.onSO1OfferCompleted(cardPosition = cardPosition)
                        }

                    }
                }
            }

            override fun onError(e: Throwable) {
                val token = GetSO1OfferRefreshCallback(this@HomePresenter, msisdn, isShareline, cardPosition)
                // Unless a token refresh takes over, a failure ends the card with no offers, the
                // same as a violation.
                if (!requestNewToken(e, accountSyncManager, sph, token, "getSO1ATLOffer")) {
                    if (isViewAttached) {
                        mvpView.onSO1OfferCompleted(cardPosition = cardPosition)
                    }
                }
            }
        })
    }


    /**
     * Makes the given card's service the current one by writing session user data and the stored
     * home account. Nothing is fetched.
     */
    fun switchCurrentService(serviceCardData: ServiceCardAdapter.ServiceCardData) {
        val msisdnDetails = serviceCardData.msisdnDetails
        // The session keys are written only when the card has an msisdn. session_preferredno and
        // session_msisdn both get that msisdn, and session_accountNo is looked up from stored
        // accounts by it.
        if (msisdnDetails.msisdn != null) {
            accountSyncManager.setUserDataAsString("session_preferredno", msisdnDetails.msisdn)
            accountSyncManager.setUserDataAsString("session_msisdn", msisdnDetails.msisdn)
            accountSyncManager.setUserDataAsString("session_nickname", msisdnDetails.nickname)
            accountSyncManager.setUserDataAsString("session_accountNo", sph.accountManager.getAccountNoByMsisdn(msisdnDetails.msisdn))
            accountSyncManager.setUserDataAsString("session_rate_plan_name", msisdnDetails.planName)
        }
        val servicePlan = serviceCardData.servicePlan
        // isUnlimited is rewritten on both branches, falling back to false when the card has no
        // plan. A value from the previous service therefore never carries over.
        if (servicePlan != null) {
            accountSyncManager.setUserDataAsBoolean("isUnlimited", servicePlan.isUnlimited())
        } else {
            accountSyncManager.setUserDataAsBoolean("isUnlimited", false)
        }

        val accountDetail = serviceCardData.accountDetail
        // The account detail is both stored and made the current home account, and
        // currentHomePosition is set to its msisdn. provideSsoUrl later reads
        // currentHomeAccountDetail to build its request.
        if (accountDetail != null) {
            sph.accountManager.oldStoreAccountDetails(accountSyncManager, accountDetail)
            sph.accountManager.currentHomeAccountDetail = accountDetail
            sph.currentHomePosition = accountDetail.msisdn
        }
    }

    /**
     * Counts unread deeplink messages in the last month of message-center data and reports that
     * count to the view.
     */
    fun getNotificationCount() {
        // The presenter is kept in a local and used inside the asynchronous callback to check
        // isViewAttached before reporting.
        val presenter = this

        Insider.Instance.getMessageCenterData(30, dateAMonthBefore, Date()) {
            // The callback's data is turned back into JSON text with toString, then parsed by Gson
            // into a list of CampaignInsider.
            val campaignInsiders = GsonBuilder().create().fromJson<ArrayList<CampaignInsider>>(it.toString(), object: TypeToken<ArrayList<CampaignInsider>>(){}.type)
            val whatsHotCrmMessages = ArrayList<CampaignInsider>()
            // Only messages with a deeplink take part in the count; all others are ignored.
            for (item in campaignInsiders) {
                if (item.deeplink != null) {
                    whatsHotCrmMessages.add(item)
                }
            }

            val clickedCampaignInsiderIdList = sph.clickedCampaignInsiderIdList

            var clickedInsiderNotificationsId : InsiderNotificationStatus? = null

            // The read record is the first entry whose userUUID equals the stored "fid" string.
            // Records belonging to other users are skipped.
            for (idLogItem in clickedCampaignInsiderIdList) {
                if (idLogItem.userUUID == sph.getString("fid")) {
                    clickedInsiderNotificationsId = idLogItem
                    break
                }
            }

            // Unread count: messages with a deeplink that this user has not read yet
            var unreadNotification = 0

            // Without a read record for this user, the count stays 0 even when deeplink messages
            // exist.
            if(clickedInsiderNotificationsId != null) {

                val totalReadNotifications = ArrayList<CampaignInsider>()
                for (notification in whatsHotCrmMessages) {
                    if(clickedInsiderNotificationsId.readNotificationIdList != null || clickedInsiderNotificationsId.readNotificationIdList?.isEmpty() != true) {
                        for (readNotification in clickedInsiderNotificationsId.readNotificationIdList!!) {
                            // A message counts as read when its getNotificationCacheId key appears
                            // in the list. The break ensures each message is added at most once.
                            if (readNotification == getNotificationCacheId(notification.campId, notification.createdAt)) {
                                totalReadNotifications.add(notification)
                                break
                            }
                        }
                    }
                }
                // Example: 5 deeplink messages, 2 of which have matching read keys, give 5 - 2 = 3
                // unread.
                unreadNotification = whatsHotCrmMessages.size - totalReadNotifications.size
            }

            if (presenter.isViewAttached) {
                presenter.mvpView.onNotificationCountCompleted(unreadNotification)
            }
        }
    }

    /**
     * Cancels the eSIM request for the current msisdn, provided a status is stored and its msisdn
     * maps to an account. sph.deviceToken must be non-null, or token!! throws before anything is
     * sent.
     */
    fun cancelESimRequest(context: Context) {

        val token = sph.deviceToken
        val eSimPreferences = ESimPreferences(context)
        val msisdn = sharedPreferencesHelper.accountManager.currentMsisdn

        val status = eSimPreferences.findStatus(msisdn)

        if (status == null) return

        val accountNo = sph.accountManager.getAccountNoByMsisdn(status.msisdn)

        if (accountNo != null) {

            getHttpManager(context).updateESimCancellation(accountNo, status.msisdn, status.eSimRegId, token!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Response<BaseResponse2<ESimStatus>>>() {
                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable?) {
                            if (e != null)
                                Log.e("getSimInfo", e.stackTraceToString())
                        }

                        // Every response delivered here, including a non-2xx status wrapped in
                        // Retrofit's Response, clears the cached eSIM status for that msisdn.
                        // Failures that reach onError are only logged.
                        override fun onNext(t: Response<BaseResponse2<ESimStatus>>?) {
                            mvpView?.deleteESimCache(status.msisdn)
                        }

                    })
        }
    }

    /**
     * Fetches eSIM activations for the current msisdn's stored status and passes the response to
     * handleResponseV2 with GetESimStatusProceedCallback. The preconditions match
     * cancelESimRequest, and the loader is shown only once a request is about to go out.
     */
    fun getESimStatus(context: Context) {

        val token = sph.deviceToken
        val eSimPreferences = ESimPreferences(context)
        val msisdn = sharedPreferencesHelper.accountManager.currentMsisdn

        val status = eSimPreferences.findStatus(msisdn)

        if (status == null) return

        val accountNo = sph.accountManager.getAccountNoByMsisdn(status.msisdn)

        if (accountNo != null) {

            mvpView.showLoading()
            getHttpManager(context).fetchESimActivations(accountNo, status.msisdn, status.eSimRegId, token!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Response<BaseResponse2<ESimActivationsResponse>>>() {
                        override fun onCompleted() {
                        }

                        // A failure hides the loader and shows the default error. None of the eSIM
                        // calls attempt a token refresh.
                        override fun onError(e: Throwable?) {
                            mvpView.hideLoading()
                            mvpView.showDefaultErrorMessage()
                            if (e != null)
                                Log.e("ESimStatus", e.stackTraceToString())
                        }

                        override fun onNext(t: Response<BaseResponse2<ESimActivationsResponse>>) {
                            val actionLabel = "getESimStatus"
                            handleResponseV2(t, actionLabel, GetESimStatusProceedCallback(this@HomePresenter, context))
                        }

                    })
        }
    }

    /**
     * Reports a click on an SO1 offer. onOfferPegaInteractionSuccess is called in three cases: an
     * error not taken by a token refresh, no violations, or any violation code except 118. Only
     * code 118 calls onOfferCommerceFailed with the violation message.
     */
    fun postOfferClickPega(offer: SO1Offer, position: String) {
        mvpView.showLoading()
        val observable = so1Manager.offerClickPega(offer)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<BaseMXLResponseObject>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                mvpView.hideLoading()
                val callBack = PostOfferClickPegaRefreshCallback(this@HomePresenter, offer, position)
                if (!requestNewToken(e, accountSyncManager, sph, callBack, "postOfferClickPega")) {
                    if (isViewAttached) {
                        mvpView.onOfferPegaInteractionSuccess(offer, position)
                    }
                }
            }

            override fun onNext(response: BaseMXLResponseObject?) {
                mvpView.hideLoading()
                // A null response hides the loader and does nothing else.
                response?.let {
                    if (response.violations.isEmpty()) {
                        if (isViewAttached) {
                            mvpView.onOfferPegaInteractionSuccess(offer, position)
                        }
                    } else {
                        when (response.violations[0].code) {
                            118 -> {
                                if (isViewAttached) {
                                    mvpView.onOfferCommerceFailed(response.violations[0].message)
                                }
                            }
                            else -> {
                                if (isViewAttached) {
                                    mvpView.onOfferPegaInteractionSuccess(offer, position)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Asks whether services can be auto-linked. A successful "eligible" reply, in any letter case,
     * shows the auto-link prompt. Any other successful reply sets autoLinkConsentDone to true.
     * Unsuccessful replies and errors change nothing.
     */
    fun checkAutoLinkEligibility() {
        val observable = homeRevampManager.checkAutoLinkEligibility() as Observable<BaseApiResponse<String>>
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<BaseApiResponse<String>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
            }

            override fun onNext(response: BaseApiResponse<String>) {
                if (isViewAttached) {
                    if (response.isSuccessful) {
                        if (response.responseData.equals("eligible", ignoreCase = true)) {
                            sharedPreferencesHelper.accountManager
                            mvpView.showAutoLink()
                        } else {
                            sharedPreferencesHelper.autoLinkConsentDone = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs the auto-link. Only a successful reply sets autoLinkConsentDone and calls
     * completeServiceLink; any other reply, or an error, shows the default error.
     */
    fun linkService() {
        mvpView.showLoading()
        val observable = homeRevampManager.autoLinkService() as Observable<BaseApiResponse<String>>
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<BaseApiResponse<String>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                mvpView.hideLoading()
                mvpView.showDefaultErrorMessage()
            }

            override fun onNext(response: BaseApiResponse<String>) {
                mvpView.hideLoading()
                if (isViewAttached) {
                    if (response.isSuccessful) {
                        sharedPreferencesHelper.autoLinkConsentDone = true
                        mvpView.completeServiceLink()
                    } else {
                        mvpView.showDefaultErrorMessage()
                    }
                }
            }
        })
    }

    /**
     * Builds a shop SSO request for a quick link, then opens the returned URL through
     * handleQuickLinkAction.
     */
    fun provideSsoUrl(link: QuickLinkResponse.QuickLink) {
        mvpView.showLoading()

        val linkValue = link.linkValue
        val requiredDid = link.requiredDid

        val feature = ShopFeature(featureUrl = linkValue, isDidRequired = requiredDid)
        val accountManager = sph.accountManager

        val accounts = accountManager.getAccounts()
        // The linked subscription is found among stored accounts, first by the current home
        // account's accountNo and then by its msisdn. If either lookup fails, no request is sent.
        val tokenAcc = accounts.find { it.accountNo == accountManager.currentHomeAccountDetail.accountNo }
        val tokenLinkedSub = tokenAcc?.let { account -> account.subscriptions.find { it.msisdn == accountManager.currentHomeAccountDetail.msisdn } }

        if (tokenLinkedSub != null) {
            // The current home account detail must carry msisdn, accountNo and
            // ratePlanBillingOfferId, and the subscription must have a nickname, or the !!
            // assertions throw.
            val shopSsoRequest = ShopSsoRequest(feature, accountManager.currentHomeAccountDetail.msisdn!!,
                    accountManager.currentHomeAccountDetail.accountNo!!,
                    sph.getString("mainMsisdn"), "exampletel", tokenLinkedSub.nickname!!, sph.getString("Email"),
                    accountManager.currentHomeAccountDetail.ratePlanBillingOfferId!!
            )

            shopFeatureEngine.getShopSsoUrl(shopSsoRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ShopSsoResponse>() {
                override fun onCompleted() {
                    if (isViewAttached) {
                        mvpView.hideLoading()
                    }
                }

                override fun onError(e: Throwable?) {
                    if (isViewAttached) {
                        mvpView.hideLoading()
                        mvpView.showDefaultErrorMessage()
                    }
                }

                override fun onNext(t: ShopSsoResponse?) {
                    if (isViewAttached) {
                        // orFalse turns a null isSuccessful, as with a null response, into false.
                        if (t?.isSuccessful.orFalse()) {
                            handleQuickLinkAction(link, t?.responseData)

                        } else {
                            // On failure, t must be non-null with at least one violation. The
                            // first violation's code and uiMessage fill the error dialog.
                            val violation = t?.violations!![0]
                            val errorObj = ErrorObject.createServerError()
                            errorObj.setServerInfo(violation.code.toString(), violation.uiMessage)
                            mvpView.showErrorMessageDialog(errorObj)
                        }

                        mvpView.hideLoading()
                    }
                }
            })
        }
    }

    /**
     * Resolves and opens a quick link. An SSO URL from provideSsoUrl takes precedence over
     * linkValue, and a null or empty URL ends the call. Placeholders are filled by
     * AppUiUtils.replacePlaceholders with mContext, and the result must be non-null for the
     * assertions below.
     */
    fun handleQuickLinkAction(link: QuickLinkResponse.QuickLink, ssoUrl: String? = null) {
        val url = ssoUrl ?: link.linkValue
        val linkType = link.linkType

        if (url == null || url.isEmpty())
            return

        val urlWithParam = AppUiUtils.replacePlaceholders(mContext, url)

        if (linkType != null)
            // Routing by linkType works as follows. "inapp" opens in-app. "external" opens in-app
            // only when linkSubType is "custom", and otherwise goes to openUrl. "deeplink" goes to
            // handleDeepLink. Unknown or null types fall back to openUrl. For example, "external"
            // with subtype "web" calls openUrl.
            when(linkType) {
                "inapp" -> mvpView.openUrlInApp(link, urlWithParam!!)
                "external" -> {
                    if(link.linkSubType == "custom") {
                        mvpView.openUrlInApp(link, urlWithParam!!)
                    }else {
                        mvpView.openUrl(urlWithParam!!)
                    }
                }
                "deeplink" -> mvpView.handleDeepLink(urlWithParam!!)
                else -> mvpView.openUrl(urlWithParam!!)
            }
        else
            mvpView.openUrl(urlWithParam!!)
    }

    /**
     * Both network popup methods call the view with no isViewAttached check, so a view must be
     * attached when they run.
     */
    fun showNetworkError() {
        mvpView.showNetworkErrorPopup()
    }

    fun hideNetworkError() {
        mvpView.hideNetworkErrorPopup()
    }
}
