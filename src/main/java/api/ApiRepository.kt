/*
 * Gives the app one Observable-returning method per ApiGatewayClient endpoint, plus a file
 * download. Each method takes its arguments from its caller or from the session in sph. It turns
 * caller flags into wire values, such as brand "hfa" for Hotlink or a max-age=0 cache header, and
 * forwards them, often in a different order from its own parameters. createBillOrder serializes
 * its body with Gson through CreateOrderTypeToken before sending. downloadFile alone opens its own
 * HttpURLConnection, using oldSph for headers and fileUtil and context for the target folder, and
 * reports its outcome as a string map instead of a typed response.
 */
package api

import com.selmezo.mymaxis.lib.util.BackendRedirect
import android.content.Context
import android.os.Environment
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.selmezo.base.http.ApiGatewayClient
import com.selmezo.base.model.BaseRequestBody
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodQuadResponseData
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameRequestBody
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.RoamingCountryResponseData
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponseData
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import com.selmezo.mymaxis.lib.data.model.roaming.AllRoamingCountries
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.rest.`object`.request.MiraRedirectionUrlRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.QuadOrderDataPassRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.UpdateBillMethodQuadRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.response.PdpaResponseBody
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.FileUtil
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.int
import com.selmezo.mymaxis.model.UrlResponse
import com.selmezo.mymaxis.model.bill.BillAccountsResponse
import com.selmezo.mymaxis.model.bill.BillStatementResponse
import com.selmezo.mymaxis.model.bill.CreateOrder
import com.selmezo.mymaxis.model.bill.CreateOrderResponseData
import com.selmezo.mymaxis.model.bill.LineChargesLatestResponse
import com.selmezo.mymaxis.model.bill.LineChargesUnbilledResponse
import com.selmezo.mymaxis.model.bill.PastPaymentsResponse
import com.selmezo.mymaxis.model.bill.SavedCard
import com.selmezo.mymaxis.model.bill.ServicesResponse
import com.selmezo.mymaxis.model.bill.SubmitOrder
import com.selmezo.mymaxis.model.bill.SubmitOrderResponseData
import com.selmezo.mymaxis.model.campaign.WhatsHotTokenRequestBody
import com.selmezo.mymaxis.model.deal.ClaimRewardStatusResponse
import com.selmezo.mymaxis.model.deal.DealDetails
import com.selmezo.mymaxis.model.deal.DealTransaction
import com.selmezo.mymaxis.model.deal.DealsResponse
import com.selmezo.mymaxis.model.esim.ESimActivationOrderResponse
import com.selmezo.mymaxis.model.esim.ESimActivationResponse
import com.selmezo.mymaxis.model.esim.ESimActivationsResponse
import com.selmezo.mymaxis.model.esim.ESimInstallationUpdateRequest
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.ESimVerifyTacResponse
import com.selmezo.mymaxis.model.esim.ManualInstallEmailRequest
import com.selmezo.mymaxis.model.esim.RetryESimActivationResponse
import com.selmezo.mymaxis.model.esim.RetryESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.model.esim.SimService
import com.selmezo.mymaxis.model.esim.TacVerification
import com.selmezo.mymaxis.model.lifestyle.LifestyleSubscriptionResponse
import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.model.offer.PegaOfferClickRequestBody
import com.selmezo.mymaxis.model.offer.PersonalizedOfferResponse
import com.selmezo.mymaxis.model.offer.SO1Offer
import com.selmezo.mymaxis.model.order.OrderDetailRedirectionRequest
import com.selmezo.mymaxis.model.order.OrderRedirection
import com.selmezo.mymaxis.model.order.OrdersResponse
import com.selmezo.mymaxis.model.ptp.PTPResponse
import com.selmezo.mymaxis.model.support.ActivityHistoryRedirectionRequest
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.singleton.SessionPreferences
import api.model.BaseResponse2
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import rx.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Thin wrapper over ApiGatewayClient. Every call is subscribed on
 * Schedulers.io() and observed on AndroidSchedulers.mainThread(),
 * so callers get results on the observe scheduler without adding their own threading. Results are
 * wrapped in retrofit2.Response, so with Retrofit's Rx adapter a non-2xx reply arrives through
 * onNext and callers must check it; only transport failures reach onError. Session values are read
 * from sph at call time, not cached here.
 */
class ApiRepository (private val api: ApiGatewayClient,
private val sph: SessionPreferences,
private val oldSph: SharedPreferencesHelper,
private val fileUtil: FileUtil,
private val context: Context
) {
    //region bill
    fun fetchBillEInvoiceUrl(
        accountNumber: String,
        msisdn: String,
        plan: String,
        type: String,
        isHotlink: Boolean
    ): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // Hotlink accounts send brand "hfa" and all others send null. Every method below that
        // takes isHotlink repeats this same mapping, so a new brand value would have to be added
        // in each of them.
        val brand = if (isHotlink) "hfa" else null
        return api.getBillEInvoiceUrl(brand, accountNumber, msisdn, plan, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * isHotlink defaults to false, so a caller that omits it always sends brand null.
     */
    fun fetchBillAnnualStatementUrl(msisdn: String, isHotlink: Boolean = false): Observable<Response<BaseResponse2<UrlResponseData>>> {
        val brand = if (isHotlink) "hfa" else null
        return api.getBillAnnualStatementUrl(brand, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchBillMethod(channel: String, accountNumber: String, msisdn: String): Observable<Response<BaseResponse2<GetBillsMethodQuadResponseData>>> {
        // The fourth argument is always the literal 1, and callers cannot change it through this
        // method.
        return api.getBillMethod(channel, accountNumber, msisdn, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The response data is typed Any, so callers get no typed fields from it, only the Response
     * status and the wrapper.
     */
    fun updateBillMethod(channel: String, accountNumber: String, msisdn: String, body:UpdateBillMethodQuadRequestBody): Observable<Response<BaseResponse2<Any>>> {
        return api.updateBillMethod(channel, accountNumber, msisdn, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchLineChargesUnbilled(accountNo: String, msisdn: String, isHotlink: Boolean): Observable<Response<BaseResponse2<LineChargesUnbilledResponse>>> {
        val brand = if (isHotlink) "hfa" else null
        // Arguments go as brand, msisdn, then accountNo, which reverses this method's own
        // accountNo and msisdn order. Both are Strings, so swapping them here would compile and
        // still send each value in the other's slot.
        return api.getUnbilledLineCharges(brand, msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchLineChargesLatest(accountNo: String, msisdn: String, isHotlink: Boolean): Observable<Response<BaseResponse2<LineChargesLatestResponse>>> {
        val brand = if (isHotlink) "hfa" else null
        // Same reversed msisdn and accountNo order as fetchLineChargesUnbilled, with the same risk
        // if the order is changed.
        return api.getCurrentLineCharges(brand, msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchPastPayments(accountNo: String, msisdn: String, isHotlink: Boolean): Observable<Response<BaseResponse2<PastPaymentsResponse>>> {
        val brand = if (isHotlink) "hfa" else null
        // The msisdn and accountNo order is again reversed from the parameters.
        return api.getPastPayments(brand, msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchBillStatements(
        channel: String,
        accountNo: String,
        msisdn: String
    ): Observable<Response<BaseResponse2<BillStatementResponse>>> {
        // The three caller values are passed through in their own order, and no brand is sent.
        return api.getBillStatements(channel, accountNo, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchPaymentMethodUrl(msisdn: String, email:String): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // The email is forwarded as given, and no account number or brand is sent.
        return api.getPaymentMethodUrl(msisdn, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun fetchBillingAddressUrl(): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // The customer and contract ids are read from sessionManager when the method is called.
        // The third argument is null for a customer login and true otherwise, so it is never
        // false.
        return api.getBillingAddress(sph.sessionManager.getCustomerId(), sph.sessionManager.getContractId(),
            if(sph.sessionManager.isCustomerLogin()) null else true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchCreditLimitUrl(accountNumber: String, msisdn: String, isHotlink: Boolean): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // The brand comes first, then accountNumber and msisdn in the caller's order.
        val brand = if (isHotlink) "hfa" else null
        return api.getCreditLimitUrl(brand, accountNumber, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchDigitalSpendLimitUrl(accountNumber: String, msisdn: String, isHotlink: Boolean): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // The argument order and brand handling match fetchCreditLimitUrl.
        val brand = if (isHotlink) "hfa" else null
        return api.getDigitalSpendLimitUrl(brand, accountNumber, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    //endregion

    //region roaming
    fun fetchRoamingCountries(): Observable<Response<BaseResponse2<AllRoamingCountries>>> {
        // The account number and msisdn come from sessionManager rather than from the caller, so
        // the request reflects whichever account is current when this is called.
        return api.getRoamingCountries(sph.sessionManager.getAccountNo(), sph.sessionManager.getMsisdn())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchRoamingStatus(channel: String, msisdn: String, body: RoamingBookingData.RoamingStatusRequestBody): Observable<Response<BaseResponse2<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>>> {
        // The reply uses the same list type as fetchRoamingOrderDataPass, so both can feed the
        // same order-result handling.
        return api.roamingStatus(channel, msisdn, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchSubscriptionRoamingCountries(id: String, msisdn: String?): Observable<Response<BaseResponse2<RoamingCountryResponseData>>> {
        // msisdn may be null and is forwarded unchanged.
        return api.getSubscriptionRoamingCountries(id, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchRoamingCatalog(
        ratePlanId: String,
        msisdn: String,
        type: String,
        country: String,
        rateplan: String,
        isPrincipal: Int,
        isPrime: Boolean
    ): Observable<Response<BaseResponse2<ProductCatalogsResponseData>>> {
        // ratePlanId and rateplan are two separate String arguments, and isPrincipal is an Int
        // while isPrime is a Boolean. All seven values keep the caller's order.
        return api.getRoamingCatalog(ratePlanId, msisdn, type, country, rateplan, isPrincipal, isPrime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchRoamingOrderDataPass(channel: String, accountNo: String, msisdn: String, body: QuadOrderDataPassRequestBody): Observable<Response<BaseResponse2<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>>> {
        // channel, accountNo and msisdn keep the caller's order, followed by the request body.
        return api.roamingOrderDataPass(channel, accountNo, msisdn, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchRoamingBookings(msisdn: String, ratePlanId: String, isResetCache: Boolean): Observable<Response<BaseResponse2<List<RoamingBookingData.RoamingBooking>>>> {
        // When isResetCache is true, the first argument is resetCacheFlag(); otherwise it is null.
        // For example, fetchRoamingBookings(m, r, true) sends "0" first and (m, r, false) sends
        // null. ratePlanId is then sent before msisdn, reversing the parameters.
        return api.getRoamingBookings(if(isResetCache) resetCacheFlag() else null, ratePlanId, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun fetchTrackAcquisitionOrder(
        idType: String, idLast6Value: String, orderId: String, deviceId: String,
        isEncrypted: Boolean, orderType: String
    ): Observable<Response<BaseResponse2<ESimActivationOrderResponse>>> {
        // No session state is read here: all six values, including the isEncrypted flag, come from
        // the caller.
        return api.getTrackAcquisitionOrder(idType, idLast6Value, orderId, deviceId, isEncrypted, orderType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the constant "0". Within this class its only user is fetchRoamingBookings.
     */
    private fun resetCacheFlag(): String {
        return "0"
    }
    //endregion roaming

    fun fetchServices(): Observable<Response<BaseResponse2<ServicesResponse>>> {
        // The first argument is always null, and the msisdn is read from the "mainMsisdn"
        // preference string rather than from sessionManager.
        return api.getServices(null, sph.getStringValue("mainMsisdn"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchOrders(): Observable<Response<BaseResponse2<OrdersResponse>>> {
        // The customer id is read from the "customerId" preference key, which
        // fetchOrderDetailRedirection also uses.
        return api.getOrders(sph.getStringValue("customerId"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchOrderDetailRedirection(orderId: String): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // orderId is wrapped in an OrderDetailRedirectionRequest body, while the customer id goes
        // as a separate argument.
        return api.getOrderDetailRedirection(sph.getStringValue("customerId"),
            OrderDetailRedirectionRequest(orderId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun checkOrder(
        orderId: String,
        last6Digit: String,
        email: String?
    ): Observable<Response<BaseResponse2<OrderRedirection>>> {
        // email may be null and is forwarded as is, alongside the order id and the last-six value.
        return api.checkOrder(orderId, last6Digit, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchCheckUrl(): Observable<Response<BaseResponse2<String>>> {
        // fetchCheckUrl and fetchLinkUrl share the auto-link call and differ only in the action string.
        return api.autoLink("CHECK")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchFeatureUrl(featureUrl: String, isDidRequired: Boolean, nickName: String): Observable<Response<BaseResponse2<String>>> {
        // All five values are read from the session on each call. Nothing is cached between calls.
        val contractId = sph.sessionManager.getContractId()
        val customerId = sph.sessionManager.getCustomerId()
        val msisdn = sph.getStringValue("mainMsisdn")
        val email = sph.getStringValue("Email")
        // The !! throws NullPointerException when getAccountDetail() returns null or its
        // ratePlanBillingOfferId is null. That throw happens on the calling thread while the
        // method runs, before any Observable exists, so it does not reach a subscriber's onError.
        val rateplanId = sph.sessionManager.getAccountDetail()?.ratePlanBillingOfferId!!

        // rateplanId is passed by name, so it binds correctly whatever its position in
        // ApiGatewayClient's parameter list.
        return api.getFeatureUrl(customerId, contractId, featureUrl, isDidRequired, msisdn, nickName, email, rateplanId = rateplanId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchMiraRedirectionUrl(accountNo: String, msisdn: String, body: MiraRedirectionUrlRequestBody): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // The channel comes from sessionManager, while accountNo, msisdn and the body come from
        // the caller.
        return api.getMiraRedirectionUrl(sph.sessionManager.getChannel(), accountNo, msisdn, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun fetchOneConnectUrl(channel: String, msisdn: String, accountNo: String): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // The caller's channel, msisdn, accountNo order is passed through unchanged. fetchVasUrl
        // and fetchHomeVasUrl follow the same pattern.
        return api.getOneConnectUrl(channel, msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchVasUrl(channel: String, msisdn: String, accountNo: String): Observable<Response<BaseResponse2<UrlResponseData>>> {
        return api.getVasUrl(channel, msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchHomeVasUrl(channel: String, msisdn: String, accountNo: String): Observable<Response<BaseResponse2<UrlResponseData>>> {
        return api.getHomeVasUrl(channel, msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchActivityHistoryUrl(accountNo: String?, msisdn: String?): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // A customer id is sent only for a customer login, and other sessions send null. msisdn
        // and accountNo are sent both as arguments (accountNo first) and inside the request body
        // (msisdn first). Either may be null.
        val customerIdNo = if(sph.sessionManager.isCustomerLogin()) sph.getStringValue("customerId") else null
        return api.getActivityHistoryRedirection(customerIdNo, accountNo, msisdn, ActivityHistoryRedirectionRequest(msisdn, accountNo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchContractDetailUrl(accountNo: String?, msisdn: String?): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // Arguments go as msisdn then accountNo, reversing the parameters, and either may be null.
        return api.getContractDetailUrl(msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun offerClickPega(offer: SO1Offer): Observable<Response<BaseResponse2<JSONObject>>> {
        // The body carries the offer's serviceID, its offerInfo.coID and the fixed status
        // "CLICKED". The identifier type "MSISDN" and the session msisdn go as separate arguments.
        val body = PegaOfferClickRequestBody(offer.serviceID, offer.offerInfo.coID, "CLICKED")
        return api.offerClickPega("MSISDN", sph.sessionManager.getMsisdn(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchWhatsHotToken(campaign: Campaign): Observable<Response<BaseResponse2<String>>> {
        // Both campaign fields are converted with toString(). If either field is nullable, a null
        // value is sent as the text "null" instead of being left out. The rate plan comes from the
        // account value "ratePlanBillingOfferId".
        val body = WhatsHotTokenRequestBody(campaign.campaignUrl.toString(), campaign.bannerIntegrationData.toString())
        return api.getWhatsHotToken(sph.sessionManager.getMsisdn(), sph.sessionManager.getAccountValue("ratePlanBillingOfferId"), sph.sessionManager.getAccountNo(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchCreditBalance(msisdn:String): Observable<Response<BaseResponse2<CreditBalance>>> {
        return api.getPrepaidCreditBalance(msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchDataBalanceByRatePlan(msisdn:String, ratePlanId: Int): Observable<Response<BaseResponse2<DataBalance>>> {
        // ratePlanId is sent before msisdn, reversing this method's parameters. ratePlanId stays
        // an Int.
        return api.getPrepaidDataBalance(ratePlanId, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchManageDirectDebitStatus(channel: String, accountNumber: String, msisdn: String): Observable<Response<BaseResponse2<GetManageDirectDebitStatusResponseData>>> {
        // channel, accountNumber and msisdn keep the caller's order.
        return api.getManageDirectDebitStatus(channel, accountNumber, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchDirectDebitUrl(accountNumber: String, msisdn: String, mode: String, isHotlink: Boolean, paymentToken: String?): Observable<Response<BaseResponse2<String>>> {
        val brand = if (isHotlink) "hfa" else null
        // When the session holds no payment reference, an empty string is sent in its place rather
        // than null. paymentToken may be null and is forwarded as given.
        return api.getDirectDebitUrl(brand, accountNumber, msisdn, sph.sessionManager.getPaymentReference() ?: "", mode, paymentToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchPaymentUrl(amount: String, accountNumber: String, msisdn: String,
                        paymentMethodDetails: String?, paymentToken: String?,
                        isHotlink: Boolean): Observable<Response<BaseResponse2<UrlResponse>>> {
        val brand = if(isHotlink) "hfa" else null
        // The payment reference is read and defaulted as in fetchDirectDebitUrl. It goes right
        // after the brand, ahead of the caller's amount, account, msisdn and optional payment
        // details.
        return api.getPaymentUrl(brand, sph.sessionManager.getPaymentReference() ?: "", amount, accountNumber, msisdn,
                        paymentMethodDetails, paymentToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun createBillOrder(channel: String, accountNo: String, msisdn: String, body: CreateOrder): Observable<Response<BaseResponse2<CreateOrderResponseData>>> {
        // Serializes the CreateOrder with Gson, using the type from CreateOrderTypeToken. The JSON
        // string then becomes a request body through ApiClientFactory's toJsonRequestBody
        // extension, which with(ApiClientFactory) brings into scope. Unlike submitBillOrder, which
        // hands its body object over directly, this sends pre-built JSON.
        val json = Gson().toJson(body, CreateOrderTypeToken().type)
        return api.billOptionsCreateOrder(channel, accountNo, msisdn, with(ApiClientFactory) { json.toJsonRequestBody() })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun submitBillOrder(channel: String, accountNo: String, msisdn: String, body: SubmitOrder): Observable<Response<BaseResponse2<SubmitOrderResponseData>>> {
        // The SubmitOrder object is passed as is, without the Gson step that createBillOrder uses.
        return api.billOptionsSubmitOrder(channel, accountNo, msisdn, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchSavedCards(): Observable<Response<BaseResponse2<List<SavedCard>>>> {
        // The card owner id is read from sessionManager, and no caller argument is taken.
        return api.getSavedCards(sph.sessionManager.getCardOwnerId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchCommerceUrl(accountNo: String?, msisdn: String?, brand: String?, nickname: String?, urlType: String, channel: String?): Observable<Response<BaseResponse2<UrlResponseData>>> {
        // channel moves to the front, and the rest keep the caller's order. Every value except
        // urlType may be null.
        return api.getCommerceUrl(channel, accountNo, msisdn, brand, nickname, urlType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    //region loyalty campaign
    fun fetchClaimRewardStatus(voucherTransactionID: Int, msisdn: String?): Observable<Response<BaseResponse2<ClaimRewardStatusResponse>>> {
        // voucherTransactionID stays an Int, and msisdn may be null.
        return api.getClaimRewardStatus(voucherTransactionID, msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

     fun fetchDeals(
        accountNo: String?,
        msisdn: String?,
        plan: String,
        ratePlanId: String,
        clearCache: Int,
        dealVersion: String,
        categoryVersion: String,
        featureVersion: String,
        lastSyncDatetime : Long
    ): Observable<Response<BaseResponse2<DealsResponse>>> {
        // Nine values are forwarded in a different order from the parameters. Because they are
        // positional and several are Strings, reordering either list would silently swap values of
        // the same type. lastSyncDatetime stays a Long and clearCache an Int.
        return api.getDeals(ratePlanId, clearCache, plan, msisdn, dealVersion, accountNo, categoryVersion, featureVersion, lastSyncDatetime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchDealDetails(dealId: Int, plan: String, accountNo: String?, msisdn: String?): Observable<Response<BaseResponse2<DealDetails>>> {
        // dealId goes first, then accountNo, msisdn and plan, with plan moved to the end.
        return api.getDealDetails(dealId, accountNo, msisdn, plan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchClaimedDeals(accountNo: String?, msisdn: String?, clearCache: Int, plan: String?): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>> {
        // clearCache is placed between accountNo and msisdn. fetchDealsHistory uses the same
        // layout.
        return api.getClaimedDeals(accountNo, clearCache, msisdn, plan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchDealsHistory(accountNo: String?, msisdn: String?, clearCache: Int, plan: String?): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>> {
        return api.getDealsHistory(accountNo, clearCache, msisdn, plan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchDownloadedDeals(accountNo: String?, msisdn: String?): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>> {
        // msisdn is sent before accountNo, reversing the parameters, and fetchRedeemDeals does the
        // same.
        return api.getDownloadedDeals(msisdn, accountNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchRedeemDeals(accountNo: String?, msisdn: String?): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>> {
        return api.getRedeemDeals(msisdn, accountNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun postDownloadDeal(ratePlanId: String, dealId: Int, accountNo: String?, msisdn: String?): Observable<Response<BaseResponse2<DealTransaction>>> {
        // dealId is sent before ratePlanId, and msisdn before accountNo, reversing both pairs.
        return api.postDownloadDeal(dealId, ratePlanId, msisdn, accountNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun postRedeemVoucher(ratePlanId: String, transactionId: Int, accountNo: String?, msisdn: String?): Observable<Response<BaseResponse2<DealTransaction>>> {
        // Same layout as postDownloadDeal, with transactionId in the dealId position.
        return api.postRedeemVoucher(transactionId, ratePlanId, msisdn, accountNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    //endregion loyalty campaign

    //region eSim
    fun fetchSimInfos(services: List<SimService>, clearCache: Boolean): Observable<Response<BaseResponse2<ArrayList<SimInfo>>>> {
        // The third argument is the negation of isCustomerLogin, so it is true only for
        // non-customer sessions. clearCache is converted with int before sending.
        return api.getSimInfos(sph.sessionManager.getCustomerId(), sph.sessionManager.getContractId(),
            !sph.sessionManager.isCustomerLogin(), clearCache.int, services)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchESimActivations(accountNo: String,
                             msisdn: String,
                             eSimRegId: String,
                             deviceId: String
    ): Observable<Response<BaseResponse2<ESimActivationsResponse>>> {
        // deviceId is sent before eSimRegId, reversing this method's last two parameters.
        return api.getESimActivation(accountNo, msisdn, deviceId, eSimRegId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun initiateESimActivation(simInfo: SimInfo, eSimRegId: String, deviceId: String): Observable<Response<BaseResponse2<ESimActivationResponse>>> {
        // The account number and msisdn are taken from simInfo, and deviceId again comes before
        // eSimRegId.
        return api.initiateESimActivation(simInfo.accountNo, simInfo.msisdn, deviceId, eSimRegId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestTac(simInfo: SimInfo): Observable<Response<BaseResponse2<String>>> {
        // Only simInfo's accountNo and msisdn are sent.
        return api.requestTAC(simInfo.accountNo, simInfo.msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun validateTac(simInfo: SimInfo, tacVerification: TacVerification): Observable<Response<BaseResponse2<ESimVerifyTacResponse>>> {
        // The TacVerification object follows simInfo's account number and msisdn unchanged.
        return api.validateTAC(simInfo.accountNo, simInfo.msisdn, tacVerification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun retryESimActivation(eSimRegId: String, deviceId: String): Observable<Response<BaseResponse2<RetryESimActivationResponse>>> {
        // RetryESimStatus takes deviceId then eSimRegId. No account number or msisdn is sent.
        return api.retryESimActivation(RetryESimStatus(deviceId, eSimRegId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateESimActivation(accountNo: String, msisdn: String, eSimRegId: String,
                             deviceId: String, isInstalled: Boolean): Observable<Response<BaseResponse2<ESimStatus>>> {
        // isInstalled is set explicitly here. updateESimCancellation builds the same request type
        // with a type value instead.
        return api.updateESimActivation(accountNo, msisdn,ESimInstallationUpdateRequest(eSimRegId, deviceId, isInstalled))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendManualInstallEmail(msisdn: String, eSimRegId: String, deviceId: String): Observable<Response<BaseResponse2<Any>>> {
        // Only msisdn travels as an argument, while eSimRegId and deviceId go inside the
        // ManualInstallEmailRequest body.
        return api.sendManualInstallEmail(msisdn, ManualInstallEmailRequest(eSimRegId, deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateESimCancellation(accountNo: String, msisdn: String, eSimRegId: String, deviceId: String): Observable<Response<BaseResponse2<ESimStatus>>> {
        // Cancellation reuses updateESimActivation. The request is told apart only by type
        // "CANCELLATION", with isInstalled left at its default.
        return api.updateESimActivation(accountNo, msisdn,ESimInstallationUpdateRequest(eSimRegId, deviceId, type = "CANCELLATION"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    //endregion eSim

    fun fetchLifestyleSubscription(msisdn: String?, plan: String?): Observable<Response<BaseResponse2<LifestyleSubscriptionResponse>>> {
        // plan is sent before msisdn, and both may be null.
        return api.getLifestyleSubscription(plan, msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun refreshToken(): Observable<Response<BaseResponse2<TokenDetails>>> {
        // The session auth token is converted with toString(). If getAuthToken() can return null,
        // the text "null" is sent. The second argument is the fixed string "OPENAM", and logout
        // sends the same pair.
        return api.refreshToken(sph.sessionManager.getAuthToken().toString(), "OPENAM")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun enablePtp(accountNo: String, msisdn: String): Observable<Response<BaseResponse2<PTPResponse>>> {
        // msisdn and accountNo go both as arguments and inside a BaseRequestBody, msisdn first in
        // each.
        return api.enablePTP(msisdn, accountNo, BaseRequestBody(msisdn, accountNo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun checkPtpEligibility(accountNo: String, msisdn: String): Observable<Response<BaseResponse2<PTPResponse>>> {
        // Like enablePtp but with no request body, and msisdn again precedes accountNo.
        return api.checkPTPEligibility(msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchPtpUrl(accountNumber: String, msisdn: String, isHotlink: Boolean): Observable<Response<BaseResponse2<UrlResponseData>>> {
        val brand = if(isHotlink) "hfa" else null
        // The brand mapping from isHotlink comes first, then the caller's accountNumber and
        // msisdn.
        return api.getPTPUrl(brand, accountNumber, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun logout(): Observable<Response<BaseResponse2<Any>>> {
        // Uses the same token-and-"OPENAM" pair as refreshToken.
        return api.logout(sph.sessionManager.getAuthToken().toString(), "OPENAM")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchDataPool(msisdn: String): Observable<Response<BaseResponse2<QuotaSharingDetailQuad>>> {
        return api.getDataPool(msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchPdpaUrl(msisdn: String): Observable<Response<BaseResponse2<PdpaResponseBody>>> {
        // The first argument is always the fixed string "PDPA".
        return api.getPDPAUrl("PDPA", msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchLinkUrl(): Observable<Response<BaseResponse2<String>>> {
        return api.autoLink("LINK")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchAccountInfo(channel: String, accountNo: String, msisdn: String): Observable<Response<BaseResponse2<AccountInfoResponseData>>> {
        // msisdn is passed before accountNo, reversing the parameters. fetchAccountInfoForToken
        // calls the same endpoint with an extra cache header.
        return api.getAccountInfo(channel, msisdn, accountNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchActivationUrl(returnUrl: String): Observable<Response<BaseResponse2<UrlResponseData>>> {
        return api.getActivationUrl(returnUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    fun updateNickname(newNickName: String, msisdn: String): Observable<Response<BaseResponse2<Any>>> {
        // The single msisdn and nickname pair is wrapped in a one-element list, so the body always
        // holds exactly one entry. The channel comes from sessionManager.
        val requestBody = EditNickNameRequestBody(listOf(EditNickNameDetails(msisdn, newNickName)))
        return api.updateNickname(sph.sessionManager.getChannel(), msisdn, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

   fun fetchDataBalance(tokenAccountSubscription: TokenAccountSubscription, isResetCache: Boolean): Observable<Response<BaseResponse2<ServicePlan>>> {
        // MaxisConfig.isMMA() chooses the endpoint. The MMA branch also sends the subscription's
        // channel name, while the other branch sends only the msisdn and the cache header. Both
        // branches apply the same schedulers.
        return if(MaxisConfig.isMMA())
            // msisdn!! throws NullPointerException on the calling thread when the subscription has
            // no msisdn, in either branch.
            api.getDataBalance(tokenAccountSubscription.getChannelName(), tokenAccountSubscription.msisdn!!, cacheControlHeader(isResetCache))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        else
            api.getDataBalanceMMB(tokenAccountSubscription.msisdn!!, cacheControlHeader(isResetCache))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchAccountInfoForToken(tokenAccount: TokenAccount, tokenAccountSubscription: TokenAccountSubscription, isResetCache: Boolean): Observable<Response<BaseResponse2<AccountInfoResponseData>>> {
        return if(MaxisConfig.isMMA())
            // The branching matches fetchDataBalance: the MMA branch reuses getAccountInfo with a
            // cache header, and the other branch calls getServiceDetailsMMB without a channel.
            api.getAccountInfo(tokenAccountSubscription.getChannelName(), tokenAccountSubscription.msisdn!!, tokenAccount.accountNo, cacheControlHeader(isResetCache))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        else
            api.getServiceDetailsMMB(tokenAccountSubscription.msisdn!!, tokenAccount.accountNo, cacheControlHeader(isResetCache))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchPersonalizedOffers(channel: String, msisdn: String, category: String, plan: String): Observable<Response<BaseResponse2<PersonalizedOfferResponse>>> {
        // The "fid" preference is trimmed of surrounding whitespace before sending. "MSISDN" and
        // "1" are fixed arguments placed between it and the caller's values.
        return api.getPersonalizedOffers(
            channel,
            msisdn,
            "MSISDN", sph.getStringValue("fid").trim(), "1", category, plan)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns "max-age=0" when a reset is requested and null otherwise. For example,
     * cacheControlHeader(true) gives "max-age=0" and cacheControlHeader(false) gives null. The
     * data balance, account info and bill accounts calls all use it.
     */
    fun cacheControlHeader(isResetCache: Boolean): String? {
        return if(isResetCache) "max-age=0" else null
    }

    fun fetchQuickLinks(tokenAccount: TokenAccount, tokenAccountSubscription: TokenAccountSubscription, plan:String): Observable<Response<BaseResponse2<List<QuickLinkResponse.QuickLinkCategory>>>>{
        // getChannelName is called with true here, unlike the other callers, and msisdn!! throws
        // if the subscription has none.
        return api.getQuickLinks(tokenAccountSubscription.getChannelName(true), tokenAccountSubscription.msisdn!!, tokenAccount.accountNo,plan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteDirectDebit(channel: String, accountNumber: String, msisdn: String): Observable<Response<BaseResponse2<GetManageDirectDebitStatusResponseData>>> {
        return api.deleteDirectDebitSubscription(channel, accountNumber, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchBillAccounts(account: TokenAccount, service: TokenAccountSubscription, isResetCache: Boolean): Observable<Response<BaseResponse2<BillAccountsResponse>>> {
        // Hotlink accounts request only their own account, passing accountNo as both the account
        // and the account list. All other accounts request every token account in the session,
        // keyed by the primary msisdn and primary account number.
        return if(account.isHotlink)
            // service.msisdn is passed without !!, unlike the other token-based methods.
            api.getBillAccounts_4_0(service.getChannelName(), service.msisdn, account.accountNo, account.accountNo, cacheControlHeader(isResetCache))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        else {
            // Builds a "|"-separated list of every token account number in the session. For
            // example, accounts A1, B2 and C3 give "A1|B2|C3", a single account gives "A1", and an
            // empty list leaves the builder empty.
            val list = sph.sessionManager.getTokenAccounts()
            val loopCount = list.size
            var stringBuilder = StringBuilder()
            // account numbers joined with "|"
            for (i in 0 until loopCount) {
                // Only the last index skips the separator, so the result never ends with "|".
                if (i < list.size - 1) {
                    stringBuilder.append(list[i].accountNo + "|")
                } else {
                    stringBuilder.append(list[i].accountNo)
                }
            }
            // Named arguments leave out the first argument used in the Hotlink branch, so its
            // declared default applies. accountNo is the session's primary account rather than the
            // one passed in.
            api.getBillAccounts_4_0(msisdn = sph.sessionManager.getPrimaryMsisdn(), accountNo = sph.sessionManager.getPrimaryAccountNo(),
                accountNoList = stringBuilder.toString(), cacheMaxAge = cacheControlHeader(isResetCache))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Builds the same account list as the non-Hotlink branch of fetchBillAccounts, but always
     * calls the 4_1 endpoint and has no Hotlink case. isResetCache defaults to false, so a caller
     * that omits it sends no cache header.
     */
    fun fetchBillAccountsV41(isResetCache: Boolean = false): Observable<Response<BaseResponse2<BillAccountsResponse>>> {
        val list = sph.sessionManager.getTokenAccounts()
        val loopCount = list.size
        var stringBuilder = StringBuilder()
        // The loop joins account numbers exactly as in fetchBillAccounts, for example "A1|B2" for
        // two accounts.
        for (i in 0 until loopCount) {
            if (i < list.size - 1) {
                stringBuilder.append(list[i].accountNo + "|")
            } else {
                stringBuilder.append(list[i].accountNo)
            }
        }
        return api.getBillAccounts_4_1(sph.sessionManager.getPrimaryMsisdn(), sph.sessionManager.getPrimaryAccountNo(), stringBuilder.toString(), cacheControlHeader(isResetCache))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Downloads fileUrl into a file named fileName and emits exactly one status map, followed by
     * onCompleted. Exceptions thrown in the try block never reach onError; each becomes a map with
     * status "fail" and an error_type. No subscribeOn is applied, so the work runs on whatever
     * thread subscribes.
     */
    fun downloadFile(fileName: String, fileUrl: String, withToken: Boolean = true, downloadLocation: String,
                     isBrandHotlink: Boolean): Observable<Map<String, String>> {
        return Observable.create { subscriber ->
            var output: FileOutputStream? = null
            var outBuff: BufferedOutputStream? = null
            var connection: HttpURLConnection? = null
            val statusMap = HashMap<String, String>()
            try {
                // Only the exact string "downloads" selects the public Downloads directory. Any
                // other value writes into a pdf folder under the app cache path.
                val localStorage = if (downloadLocation == "downloads") {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                } else {
                    File(Constants.LocalPath.getCachePath(context), "/pdf/")
                }

                // Called on the target folder before any stream is opened in it.
                fileUtil.checkFolderAndCreateDirectory(localStorage)

                // The connection opens the URL returned by BackendRedirect.redirect, while the
                // success map's url entry keeps the original fileUrl. The cast to
                // HttpURLConnection throws ClassCastException for a non-HTTP connection, and that
                // exception lands in the generic Exception branch.
                connection = FirebasePerfUrlConnection.instrument(URL(BackendRedirect.redirect(fileUrl)).openConnection()) as HttpURLConnection
                connection.requestMethod = "GET"
                // Headers are set from oldSph, not sph. The returned connection replaces the local
                // one, so every later step uses what setRequestHeaders hands back.
                connection = ApiClientFactory.setRequestHeaders(oldSph, connection, withToken, isBrandHotlink)
                val pdfFile = File(localStorage, fileName)

                // FileOutputStream creates or truncates the file here, before any data is read
                // from the connection.
                output = FileOutputStream(pdfFile)
                outBuff = BufferedOutputStream(output)
                // Bytes are written through the buffered stream, and the second argument is passed
                // as null.
                ApiClientFactory.downloadFile(pdfFile, null, outBuff, connection)
                val absoluteFilePath = pdfFile.absolutePath

                // On success the map holds four keys: prefixkey (the file name), url (the
                // unredirected URL), localpath and status "success".
                statusMap["prefixkey"] = fileName
                statusMap["url"] = fileUrl
                statusMap["localpath"] = absoluteFilePath
                statusMap["status"] = "success"
                subscriber.onNext(statusMap)
            } catch (e: SocketTimeoutException) {
                statusMap["status"] = "fail"
                statusMap["error_type"] = "timeout"
                subscriber.onNext(statusMap)
            } catch (e: IOException) {
                statusMap["status"] = "fail"
                statusMap["error_type"] = "server_error"
                subscriber.onNext(statusMap)
            } catch (e: Exception) {
                // A missing message becomes an empty string before parsing, so parseResponse
                // always receives a non-null String.
                val errorMessage = e.message ?: ""
                val jsonError = ApiClientFactory.parseResponse(errorMessage)
                // A null parse result, or a result with no violations, gives error_type "unknown".
                // Only a parsed error with at least one violation puts the whole raw message into
                // error_type.
                if (jsonError == null) {
                    statusMap["status"] = "fail"
                    statusMap["error_type"] = "unknown"
                } else {
                    if (jsonError.violations.isEmpty()) {
                        statusMap["status"] = "fail"
                        statusMap["error_type"] = "unknown"
                    } else {
                        statusMap["status"] = "fail"
                        statusMap["error_type"] = errorMessage
                    }
                }
                subscriber.onNext(statusMap)
            } finally {
                ApiClientFactory.closeQuietly(output, outBuff, null, connection)
            }
            // Runs after the finally block, so on each path that reaches it, completion follows
            // the single status map.
            subscriber.onCompleted()
        }
    }
}
