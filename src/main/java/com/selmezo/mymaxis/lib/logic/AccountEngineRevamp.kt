/*
 * Builds one request per account, balance, top-up, favourites, 5G or auto-link call and returns
 * the Observable that RetrofitRevampWrapper.performRequest gives back. Every method takes the same
 * path. It builds a fresh GeneralServerRequestMessage from a builder fed with mAccountSyncManager.
 * It copies the caller's values onto msisdn, accountNumber, channel or holderOfData. It then
 * passes the message, an endpoint, the context and mSharedPreferenceUtil to the wrapper. The
 * methods keep no state between calls, so they may be called in any order and each call yields an
 * independent request.
 */
package com.selmezo.mymaxis.lib.logic

import android.content.Context

import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.MainlineAccount
import com.selmezo.mymaxis.lib.data.model.api.favouriteService.FavouriteServiceResponse
import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData
import com.selmezo.mymaxis.lib.data.model.api.service.ServicesResponse
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper
import com.selmezo.mymaxis.lib.rest.`object`.request.Account5GRedirectionRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.GeneralServerRequestMessage

import java.util.ArrayList

import org.slf4j.LoggerFactory

import rx.Observable

/**
 * The context, mAccountSyncManager and mSharedPreferenceUtil used by every method are not declared
 * here and come through BaseEngine.
 */
class AccountEngineRevamp(context: Context) : BaseEngine(context) {

    /**
     * Uses the same account endpoint as both getAccountInfo overloads, but passes 1 instead of 0
     * as the wrapper's integer argument and sets msisdn and account number. A null channel is
     * copied unchanged onto the message.
     */
    fun getAccountInfoForMsisdn(msisdn: String, accountNo: String, channel: String? = null): Observable<*>? {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        requestMessage.msisdn = msisdn
        requestMessage.accountNumber = accountNo
        requestMessage.channel = channel

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v4.0/bills/account", context, 1, mSharedPreferenceUtil).performRequest()
    }

    /**
     * The wrapper returns Observable<*>, and this method casts it to a typed Observable. Because
     * generics are erased, the cast itself never fails. A response of another type would only
     * throw ClassCastException where a subscriber reads an item.
     */
    fun getFavouriteServices(): Observable<FavouriteServiceResponse?> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()
        // Max cache age is set to zero here and in getGetServices only. Every other method leaves
        // the value the builder produced.
        requestMessage.setMaxCacheAge(0)

        val rxEvent: Observable<FavouriteServiceResponse?> = RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/digitalprofile/favorite", context, 1, mSharedPreferenceUtil).performRequest() as Observable<FavouriteServiceResponse?>

        return rxEvent
    }

    /**
     * Same shape as getFavouriteServices against the services endpoint: no msisdn or account
     * number, wrapper argument 1, and the same unchecked cast, here to ServicesResponse.
     */
    fun getGetServices(): Observable<ServicesResponse?> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()
        requestMessage.setMaxCacheAge(0)

        val rxEvent: Observable<ServicesResponse?> = RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v4.0/bills/services", context, 1, mSharedPreferenceUtil).performRequest() as Observable<ServicesResponse?>

        return rxEvent
    }

    /**
     * Calls the wrapper constructor that has no integer argument, as the balance, top-up and
     * auto-link methods also do. The value that overload applies is decided inside
     * RetrofitRevampWrapper.
     */
    fun getPlanSubscriptionForMsisdn(msisdn: String, channel: String? = null): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        requestMessage.msisdn = msisdn
        requestMessage.channel = channel

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v4.1/data/balance/postpaid", context, mSharedPreferenceUtil).performRequest()
    }

    fun getPrepaidDataBalance(msisdn: String, ratePlanId: Int): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        requestMessage.msisdn = msisdn
        // Channel is the fixed literal "hra" here and in getPrepaidCreditBalance rather than a
        // caller value.
        requestMessage.channel = "hra"
        // The rate plan id travels as holderOfData, boxed from Int.
        requestMessage.holderOfData = ratePlanId

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v5.0/account/balance/data", context, mSharedPreferenceUtil).performRequest()
    }

    fun getPrepaidCreditBalance(msisdn: String): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        requestMessage.msisdn = msisdn
        requestMessage.channel = "hra"

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v5.0/account/balance/credit", context, mSharedPreferenceUtil).performRequest()
    }

    fun getQuickLinks(plan: String?, isResetCache: Boolean?): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        // Only an explicit true resets the cache. Both false and null skip the reset, so
        // getQuickLinks(plan, null) builds the same request as getQuickLinks(plan, false).
        if (isResetCache == true) requestMessage.setResetCache()

        // A null plan is stored unchanged as holderOfData.
        requestMessage.holderOfData = plan

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/quicklink/links", context, 0, mSharedPreferenceUtil).performRequest()
    }

    /**
     * With isResetCache false or null, this builds exactly what the no-argument getAccountInfo
     * builds: same endpoint, argument 0, no reset.
     */
    fun getAccountInfo(isResetCache: Boolean?): Observable<*>? {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        if (isResetCache == true) requestMessage.setResetCache()

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v4.0/bills/account", context, 0, mSharedPreferenceUtil).performRequest()
    }

    fun putUpdateAccountMainLine(msisdn: String, accountNo: String, mainlineAccount: MainlineAccount): Observable<*>? {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()
        requestMessage.run {
            this.msisdn = msisdn
            this.accountNumber = accountNo
            // holderOfData is loosely typed. Across this class it carries an Int, a String, a list
            // or a request object, so whatever reads it must accept each kind.
            this.holderOfData = mainlineAccount
        }

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/openam/profile/subscriptions/mainline", context, 1, mSharedPreferenceUtil).performRequest()
    }

    /**
     * The amount stays a String here, while postPrepaidTopUpAid and postPrepaidTopUpPayment send
     * Int amounts inside dedicated request bodies.
     */
    fun getPrepaidTopUpAmounts(msisdn: String, channel: String, amount: String): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        requestMessage.run {
            this.msisdn = msisdn
            this.channel = channel
            this.holderOfData = amount
        }

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/topup/amounts", context, mSharedPreferenceUtil).performRequest()
    }

    fun postPrepaidTopUpAid(donorMsisdn: String, amount: Int, msisdn: String, channel: String): Observable<*> {
        // The donor number and amount go into the body, while the receiving msisdn and channel sit
        // on the message itself. The two numbers therefore travel in different places.
        val careAidRequestBody = TopUpData.TopUpAidRequest(donorMsisdn, amount)

        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()
                .apply {
                    this.msisdn = msisdn
                    this.channel = channel
                    this.holderOfData = careAidRequestBody
                }

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/topup/postaid", context, mSharedPreferenceUtil).performRequest()
    }

    fun postPrepaidTopUpViaTicket(msisdn: String, channel: String, pinNumber: String): Observable<*> {
        // The voucher pin is wrapped in a TopUpTicketRequest body rather than set on the message
        // directly.
        val ticketRequestBody = TopUpData.TopUpTicketRequest(pinNumber)

        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()
                .apply {
                    this.msisdn = msisdn
                    this.channel = channel
                    this.holderOfData = ticketRequestBody
                }

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/topup/voucher", context, mSharedPreferenceUtil).performRequest()
    }

    fun postPrepaidTopUpPayment(uuid: String, accountNo: String, msisdn: String, amount: Int, paymentMethod: String, channel: String): Observable<*> {
        // Named arguments fix which value lands in which body field, so reordering the parameters
        // of this method cannot swap account number and payment method.
        val paymentRequestBody = TopUpData.TopUpPaymentRequest(accountNumber = accountNo, amount = amount, paymentMethod = paymentMethod)

        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()
                .apply {
                    this.msisdn = msisdn
                    this.channel = channel
                    this.holderOfData = paymentRequestBody
                }

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v3.0/payment/url", context, mSharedPreferenceUtil).performRequest()
    }

    fun saveFavouriteServices(msisdnList: ArrayList<String>): Observable<BaseMXLResponseObject> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build().apply {
                    // The list becomes the body as passed. An empty list is not rejected here and
                    // goes to the wrapper as is.
                    this.holderOfData = msisdnList
                }

        // Same endpoint as getFavouriteServices, but with wrapper argument 2 and a body. The
        // result is cast unchecked to Observable<BaseMXLResponseObject>.
        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/digitalprofile/favorite", context, 2, mSharedPreferenceUtil).performRequest() as Observable<BaseMXLResponseObject>
    }

    /**
     * Account number, msisdn and channel all sit on the message. The call uses wrapper argument 2,
     * like saveFavouriteServices.
     */
    fun get5GUpgradeUrl(accountNo: String, msisdn: String, channel: String?): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()

        requestMessage.accountNumber = accountNo
        requestMessage.msisdn = msisdn
        requestMessage.channel = channel

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/urlredirection/commerce/url", context, 2, mSharedPreferenceUtil).performRequest()
    }

    fun get5GRedirectionUrl(msisdn: String, plan: String, accountNo: String): Observable<*> {
        val requestMessageBuilder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)

        // Plan and account number go into a separate Account5GRedirectionRequestBody. Only msisdn
        // is set on the message. The builder exists before the body is filled but is built
        // afterwards, and the body is attached last.
        val __5GRedirectionRequest = Account5GRedirectionRequestBody()

        __5GRedirectionRequest.plan = plan
        __5GRedirectionRequest.accountNumber = accountNo

        val requestMessage = requestMessageBuilder.build()

        requestMessage.msisdn = msisdn
        requestMessage.holderOfData = __5GRedirectionRequest

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/urlredirection/5gfulfillment/url", context, 0, mSharedPreferenceUtil).performRequest()
    }

    /**
     * Sends only msisdn, with wrapper argument 0 and no channel or body.
     */
    fun get5GFulfillmentStatus(msisdn: String): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()

        requestMessage.msisdn = msisdn

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/fulfillment", context, 0, mSharedPreferenceUtil).performRequest()
    }

    /**
     * checkAutoLinkEligibility and autoLinkService share one endpoint and one wrapper overload.
     * They differ only in the holderOfData string, "CHECK" or "LINK", so that string alone tells
     * the two requests apart.
     */
    fun checkAutoLinkEligibility(): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()

        requestMessage.holderOfData = "CHECK"

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/openam/autolink", context, mSharedPreferenceUtil).performRequest()
    }

    fun autoLinkService(): Observable<*> {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()

        requestMessage.holderOfData = "LINK"

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v1.0/openam/autolink", context, mSharedPreferenceUtil).performRequest()
    }

    /**
     * Builds the same request as getAccountInfo(false) or getAccountInfo(null): account endpoint,
     * argument 0, and no msisdn, account number or cache reset.
     */
    fun getAccountInfo(): Observable<*>? {
        val requestMessage = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
                .build()

        return RetrofitRevampWrapper(requestMessage, "https://api.carrier.example:443/prod/api/v4.0/bills/account", context, 0, mSharedPreferenceUtil).performRequest()
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(AccountEngineRevamp::class.java)
    }
}
