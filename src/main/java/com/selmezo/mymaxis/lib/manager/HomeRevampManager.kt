/*
 * Gives the home screen one place to make its service calls, passing each call to the home,
 * billing or account engine and returning that engine's rx Observable. No data is cached or
 * changed here. Any caching, such as what a null or true isResetCache does, is left to the engine
 * that gets the flag. Many methods return Observable<*>, so subscribers must cast the emitted item
 * to the response type they expect.
 */
package com.selmezo.mymaxis.lib.manager

import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.GetQuotaSharingReponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetProductQuotaRoamingCountries
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimitQuad
import com.selmezo.mymaxis.lib.data.model.api.favouriteService.FavouriteServiceResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine
import com.selmezo.mymaxis.lib.logic.HomeRevampEngine
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Observable

/**
 * The three engines are injected through the constructor and never reassigned. Each method uses
 * just one of them, so a call reaches only that engine.
 */
class HomeRevampManager(internal var mAccountSyncManager: AccountSyncManager, private val homeRevampEngine : HomeRevampEngine,private val billingRevampEngine: BillingRevampEngine, private val accountEngine: AccountEngineRevamp) {

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(HomeRevampManager::class.java)
    }

    //region Service Calls
    fun getRoamingBookings( msisdn: String,isResetCache: Boolean?): Observable<RoamingBookingData.RoamingBookingResponse> {
        // isResetCache is passed on unchanged, including null. The engine alone decides what null
        // means.
        return homeRevampEngine.getRoamingBookings(msisdn,isResetCache)
    }

    fun getPlanSubscriptions(isResetCache: Boolean?): Observable<*> {
        // The !! turns a nullable engine result into a non-null Observable. If the engine returns
        // null, a NullPointerException is thrown here, when the method is called, not later when
        // the Observable is subscribed.
        return homeRevampEngine.getPlanSubscriptions(isResetCache)!!
    }

    fun getQuotaSharingDetails(): Observable<*> {
        // This reads a property of the engine rather than calling a method with arguments. The
        // engine chooses the target of the request, because no msisdn is passed in.
        return homeRevampEngine.quotaSharingDetail
    }

    fun getQuotaSharingDetailsQuad(msisdn: String): Observable<GetQuotaSharingReponse> {
        // Unlike the method above, this one takes the msisdn and asserts non-null with !!. A null
        // engine result throws here.
        return homeRevampEngine.getQuotaSharingDetailQuad(msisdn)!!
    }

    fun setQuotaShareSoftLimit(quotaSoftLimit: QuotaSoftLimitQuad, msisdn: String): Observable<BaseMXLResponseObject> {
        // The soft limit object and the msisdn are passed in that order, which is the reverse of
        // this method's parameter order.
        return homeRevampEngine.setQuotaShareSoftLimit( quotaSoftLimit, msisdn)
    }

    fun getProductQuotaRoamingCountries(productQuotaRoamingCountryId: String): Observable<GetProductQuotaRoamingCountries> {
        return homeRevampEngine.getProductQuotaRoamingCountries(productQuotaRoamingCountryId)
    }

    fun get5GUpgradeUrl(accountNo: String, msisdn: String, channel: String?): Observable<*> {
        return accountEngine.get5GUpgradeUrl( accountNo, msisdn, channel)
    }

    fun account5GRedirectionUrl(msisdn: String, plan: String, accountNo: String): Observable<*> {
        return accountEngine.get5GRedirectionUrl( msisdn, plan, accountNo)
    }

    fun getAccountInfo(isResetCache: Boolean?): Observable<*> {
        return accountEngine.getAccountInfo( isResetCache)!!
    }

    fun getQuickLinks(plan: String?, isResetCache: Boolean?): Observable<*> {
        return accountEngine.getQuickLinks( plan, isResetCache)
    }

    fun getContractDetailsUrl(msisdn: String, accountNo: String): Observable<*> {
        return billingRevampEngine.getContractDetailsUrl(msisdn, accountNo)!!
    }

    fun getConnectPlanUrl(msisdn: String, accountNo: String): Observable<*> {
        return billingRevampEngine.getConnectPlanUrl(msisdn, accountNo)!!
    }

    /**
     * channel defaults to null, so callers can leave it out. The null is then passed to the
     * engine.
     */
    fun getValueAddedServicesUrl(msisdn: String, accountNo: String, channel: String? = null): Observable<*> {
        return billingRevampEngine.getValueAddedServicesUrl(msisdn, accountNo, channel)!!
    }

    /**
     * This takes the same arguments and default as getValueAddedServicesUrl but calls the engine's
     * V2 method instead.
     */
    fun getValueAddedServicesUrlV2(msisdn: String, accountNo: String, channel: String? = null): Observable<*> {
        return billingRevampEngine.getValueAddedServicesUrlV2(msisdn, accountNo, channel)!!
    }

    fun getAllBills(isResetCache: Boolean?): Observable<*> {
        return billingRevampEngine.getAllBills(isResetCache)!!
    }

    fun getHomeAddOnsUrl(msisdn: String, accountNo: String): Observable<*> {
        return billingRevampEngine.getHomeAddOnsUrl(msisdn, accountNo)!!
    }

    fun getPTPEligibility(msisdn: String, accountNo: String): Observable<*> {
        return billingRevampEngine.getPTPEligibility(msisdn, accountNo)!!
    }

    fun requestPTP(msisdn: String, accountNo: String): Observable<*> {
        // Unlike getPTPEligibility above, this calls the request method. Calling it subscribes to
        // a request rather than an eligibility check.
        return billingRevampEngine.requestPTP(msisdn, accountNo)!!
    }

    fun getAllBillsHotlink(isResetCache: Boolean?): Observable<*> {
        return billingRevampEngine.getAllBillsHotlink(isResetCache)!!
    }

    fun getAccount5GFulfillmentStatus(msisdn: String): Observable<*> {
        return accountEngine.get5GFulfillmentStatus(msisdn)
    }

    fun autoLinkService(): Observable<*> {
        return accountEngine.autoLinkService()
    }

    fun checkAutoLinkEligibility(): Observable<*> {
        return accountEngine.checkAutoLinkEligibility()
    }

    /**
     * The element type is nullable, so subscribers must handle a null FavouriteServiceResponse.
     */
    fun getFavouriteServices(): Observable<FavouriteServiceResponse?> {
        return accountEngine.getFavouriteServices()
    }

    //endregion
}
