/*
 * Declares the API gateway's HTTP endpoints as a Retrofit service interface, which Retrofit turns
 * into a working client at runtime. Each method maps its arguments onto path segments, query
 * parameters, headers or a body. Each one returns an RxJava Observable of a Retrofit Response that
 * wraps BaseResponse2 around a model type. Because of the Response wrapper, a non-2xx status
 * arrives as an emitted value that callers must inspect, while transport failures arrive through
 * onError. A request starts only on subscription, and each new subscription sends it again.
 */
package com.selmezo.base.http

import com.selmezo.base.model.BaseRequestBody
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodQuadResponseData
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameRequestBody
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.RoamingCountryResponseData
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponseData
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import com.selmezo.mymaxis.lib.data.model.roaming.AllRoamingCountries
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.rest.`object`.request.MiraRedirectionUrlRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.QuadOrderDataPassRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.UpdateBillMethodQuadRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.response.PdpaResponseBody
import com.selmezo.mymaxis.model.UrlResponse
import com.selmezo.mymaxis.model.bill.BillAccountsResponse
import com.selmezo.mymaxis.model.bill.BillStatementResponse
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
import com.selmezo.mymaxis.model.offer.PegaOfferClickRequestBody
import com.selmezo.mymaxis.model.offer.PersonalizedOfferResponse
import com.selmezo.mymaxis.model.order.OrderDetailRedirectionRequest
import com.selmezo.mymaxis.model.order.OrderRedirection
import com.selmezo.mymaxis.model.order.OrdersResponse
import com.selmezo.mymaxis.model.ptp.PTPResponse
import com.selmezo.mymaxis.model.support.ActivityHistoryRedirectionRequest
import com.selmezo.mymaxis.model.web.UrlResponseData

import api.model.BaseResponse2

import java.util.ArrayList

import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface ApiGatewayClient {

    /**
     * The refresh token travels in a header, not the body, and type goes as a query value. The
     * server's TokenDetails come back inside the BaseResponse2 envelope.
     */
    @PUT("api/v4.0/users/token")
    fun refreshToken(@Header("refreshToken") refreshToken: String?, @Query("type") type: String?): Observable<Response<BaseResponse2<TokenDetails>>>

    /**
     * The Kotlin argument named plan is sent under the query key action. clientId and brand fall
     * back to the same fixed value when omitted, so a Kotlin call that passes only plan still
     * sends all three keys.
     */
    @POST("api/v1.0/openam/autolink")
    fun autoLink(
        @Query("action") plan: String?,
        @Query("clientId") clientId: String? = "MAXIS",
        @Query("brand") brand: String? = "MAXIS"
    ): Observable<Response<BaseResponse2<String>>>

    /**
     * Takes the same refreshToken header and type query as refreshToken. The payload is typed Any,
     * so it has no specific model.
     */
    @POST("api/v4.0/users/logout")
    fun logout(@Header("refreshToken") refreshToken: String?, @Query("type") type: String?): Observable<Response<BaseResponse2<Any>>>

    /**
     * checkFssp is a non-null Boolean, so checkfssp is always sent, and it is true unless the
     * caller passes false. cacheMaxAge defaults to null, which drops the Cache-Control header.
     * Passing a value such as max-age=60 puts that directive on the request.
     */
    @GET("api/v4.0/bills/account")
    fun getAccountInfo(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNumber: String?,
        @Header("Cache-Control") cacheMaxAge: String? = null,
        @Query("checkfssp") checkFssp: Boolean = true
    ): Observable<Response<BaseResponse2<AccountInfoResponseData>>>

    /**
     * Same response model and optional cache and checkfssp parameters as getAccountInfo, but on an
     * enterprise path and without the channel header.
     */
    @GET("api/v2.1/bills/enterprise/account")
    fun getServiceDetailsMMB(
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNumber: String?,
        @Header("Cache-Control") cacheMaxAge: String? = null,
        @Query("checkfssp") checkFssp: Boolean = true
    ): Observable<Response<BaseResponse2<AccountInfoResponseData>>>

    /**
     * Unlike getBillAccounts_4_0, this takes no channel header, and cacheMaxAge has no default, so
     * every caller must pass it (null to omit the header). accountNoList is a single String sent
     * as one query value, so any joining of several account numbers is left to the caller.
     */
    @GET("api/v4.1/bills/all")
    fun getBillAccounts_4_1(
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?,
        @Query("accountNumberList") accountNoList: String?,
        @Header("Cache-Control") cacheMaxAge: String?
    ): Observable<Response<BaseResponse2<BillAccountsResponse>>>

    /**
     * channel comes first and defaults to null, so a Kotlin caller that skips it must name the
     * later arguments. For example: getBillAccounts_4_0(msisdn = m, accountNo = a, accountNoList =
     * null).
     */
    @GET("api/v4.0/bills/all")
    fun getBillAccounts_4_0(
        @Header("channel") channel: String? = null,
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?,
        @Query("accountNumberList") accountNoList: String?,
        @Header("Cache-Control") cacheMaxAge: String? = null
    ): Observable<Response<BaseResponse2<BillAccountsResponse>>>

    /**
     * The billing reads from here through getUnbilledLineCharges share one shape: a channel header
     * plus msisdn and account queries. Only the path, the parameter order and the response model
     * change.
     */
    @GET("api/v4.0/bills/statements")
    fun getBillStatements(
        @Header("channel") channel: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<BillStatementResponse>>>

    @GET("api/v4.0/bills/payments")
    fun getPastPayments(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<PastPaymentsResponse>>>

    /**
     * This call and getUnbilledLineCharges differ only in the final path segment and in the model
     * each response is parsed into.
     */
    @GET("api/v4.0/bills/linecharges/latest")
    fun getCurrentLineCharges(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<LineChargesLatestResponse>>>

    @GET("api/v4.0/bills/linecharges/unbilled")
    fun getUnbilledLineCharges(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<LineChargesUnbilledResponse>>>

    /**
     * Uses the same relative path as getServices but goes through the configured base URL. brand
     * defaults to a fixed value, so a Kotlin call that passes only msisdn still sends it.
     */
    @GET("api/v4.0/bills/services")
    fun getHotlinkServices(
        @Query("msisdn") msisdn: String?,
        @Query("brand") brand: String? = "HOTLINK"
    ): Observable<Response<BaseResponse2<ServicesResponse>>>

    /**
     * The uuid query selects the saved cards to list, and the payload is a bare List rather than a
     * wrapper object.
     */
    @GET("api/v4.0/bills/savedcard")
    fun getSavedCards(
        @Query("uuid") uuid: String?
    ): Observable<Response<BaseResponse2<List<SavedCard>>>>

    @HTTP(method = "DELETE", path = "api/v3.0/directdebit", hasBody = false)
    fun deleteDirectDebitSubscription(
        @Header("channel") channel: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?): Observable<Response<BaseResponse2<GetManageDirectDebitStatusResponseData>>>

    /**
     * This GET reads the PTP path with two optional queries. enablePTP POSTs to the same path with
     * a BaseRequestBody and gets the same PTPResponse model back.
     */
    @GET("api/v1.0/ptp")
    fun checkPTPEligibility(
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<PTPResponse>>>

    @GET("api/v3.0/directdebit")
    fun getManageDirectDebitStatus(
        @Header("channel") channel: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<GetManageDirectDebitStatusResponseData>>>

    /**
     * All six values, including email and paymentToken, are sent as query parameters in the URL
     * rather than in a body, and any null one is left out. The resulting URL comes back as a plain
     * String payload.
     */
    @GET("api/v3.0/directdebit/url")
    fun getDirectDebitUrl(
        @Header("channel") channel: String?,
        @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?,
        @Query("email") email: String?,
        @Query("mode") mode: String?,
        @Query("paymentToken") paymentToken: String?
    ): Observable<Response<BaseResponse2<String>>>

    /**
     * clearCache is a non-null Int and is always sent; for example, 1 produces clearCache=1.
     */
    @GET("api/v4.0/bills/methods")
    fun getBillMethod(
        @Header("channel") channel: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?,
        @Query("clearCache") clearCache: Int,
    ): Observable<Response<BaseResponse2<GetBillsMethodQuadResponseData>>>

    /**
     * The request object is serialized by the Retrofit converter into the PUT body, while channel
     * and the identifiers stay in the header and query. The path extends getBillMethod's path with
     * /prefer.
     */
    @PUT("api/v4.0/bills/methods/prefer")
    fun updateBillMethod(
        @Header("channel") channel: String?,
        @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?,
        @Body request: UpdateBillMethodQuadRequestBody
    ): Observable<Response<BaseResponse2<Any>>>

    @POST("api/v1.0/ptp")
    fun enablePTP(
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?, @Body body: BaseRequestBody
    ): Observable<Response<BaseResponse2<PTPResponse>>>

    /**
     * ratePlanId is a non-null Int sent as header text, so 42 becomes the header value 42. channel
     * defaults to a fixed value that a Kotlin caller can override.
     */
    @GET("api/v5.0/account/balance/data")
    fun getPrepaidDataBalance(
        @Header("ratePlanId") ratePlanId: Int,
        @Query("msisdn") msisdn: String?,
        @Header("channel") channel: String? = "hra"
    ): Observable<Response<BaseResponse2<DataBalance>>>

    /**
     * Shares the default channel value with getPrepaidDataBalance but sends no rate plan header.
     */
    @GET("api/v5.0/account/balance/credit")
    fun getPrepaidCreditBalance(
        @Query("msisdn") msisdn: String?,
        @Header("channel") channel: String? = "hra"
    ): Observable<Response<BaseResponse2<CreditBalance>>>

    /**
     * cacheMaxAge has no default, so callers must pass it explicitly, and null drops the
     * Cache-Control header.
     */
    @GET("api/v4.1/data/balance/postpaid")
    fun getDataBalance(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?,
        @Header("Cache-Control") cacheMaxAge: String?
    ): Observable<Response<BaseResponse2<ServicePlan>>>

    /**
     * Mirrors getDataBalance on an enterprise path without the channel header, and both parse into
     * ServicePlan.
     */
    @GET("api/v2.1/data/enterprise/balance/postpaid")
    fun getDataBalanceMMB(
        @Query("msisdn") msisdn: String?,
        @Header("Cache-Control") cacheMaxAge: String?
    ): Observable<Response<BaseResponse2<ServicePlan>>>

    /**
     * isSupplementary is a nullable Boolean: null omits the query, while true or false is sent as
     * that literal text.
     */
    @GET("api/v1.0/urlredirection/selfserve/billingaddress/url")
    fun getBillingAddress(
        @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?, @Query("isSupplementary")
        isSupplementary: Boolean?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * urlType selects the commerce destination requested. Every argument, header and query alike,
     * is nullable and dropped when null.
     */
    @GET("api/v1.0/urlredirection/commerce/url")
    fun getCommerceUrl(
        @Header("channel") channel: String?, @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?, @Query("brand") brand: String?, @Query("nickname") nickname: String?, @Query("urlType") urlType: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    @GET("api/v1.0/urlredirection/selfserve/creditlimit/url")
    fun getCreditLimitUrl(
        @Header("channel") channel: String?, @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * plan and type are query values that no other urlredirection GET in this interface sends.
     */
    @GET("api/v1.0/urlredirection/5gfulfillment/url")
    fun getBillEInvoiceUrl(
        @Header("channel") channel: String?, @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?, @Query("plan") plan: String?, @Query("type") type: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * Retrofit URL-encodes returnUrl as a query value, so it can itself be a full URL without
     * breaking the request line.
     */
    @GET("api/v1.0/urlredirection/activation/url")
    fun getActivationUrl(
        @Query("returnUrl") returnUrl: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * Takes only channel and msisdn, with no account number, unlike most neighbouring selfserve
     * URL calls.
     */
    @GET("api/v1.0/urlredirection/selfserve/statements/url")
    fun getBillAnnualStatementUrl(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    @GET("api/v1.0/urlredirection/selfserve/contractdetails/url")
    fun getContractDetailUrl(
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * getVasUrl, getOneConnectUrl and getHomeVasUrl take identical arguments in identical order
     * and differ only in the final path segment.
     */
    @GET("api/v1.0/urlredirection/selfserve/vas/url")
    fun getVasUrl(
        @Header("channel") channel: String?, @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    @GET("api/v1.0/urlredirection/selfserve/oneconnect/url")
    fun getOneConnectUrl(
        @Header("channel") channel: String?, @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>


    /**
     * The argument order here is channel, account, msisdn, unlike getVasUrl's channel, msisdn,
     * account. Positional Kotlin calls must therefore follow each signature exactly.
     */
    @GET("api/v1.0/urlredirection/selfserve/ptp/url")
    fun getPTPUrl(
        @Header("channel") channel: String?, @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    @GET("api/v1.0/urlredirection/selfserve/homevas/url")
    fun getHomeVasUrl(
        @Header("channel") channel: String?, @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNo: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * Same argument order as getPTPUrl, not the order used by getVasUrl.
     */
    @GET("api/v1.0/urlredirection/selfserve/dcb/url")
    fun getDigitalSpendLimitUrl(
        @Header("channel") channel: String?, @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * Sits under the ecommerce v3.0 prefix rather than urlredirection and needs no channel or
     * account number, only msisdn and email.
     */
    @GET("api/v3.0/ecommerce/maxispay/managecard/url")
    fun getPaymentMethodUrl(
        @Query("msisdn") msisdn: String?, @Query("email") email: String?
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * amount is a String, so the caller controls its formatting; passing 12.50 sends amount=12.50
     * exactly as written. The result parses into UrlResponse, not the UrlResponseData used by the
     * urlredirection calls.
     */
    @GET("api/v3.0/ecommerce/billpayment/url")
    fun getPaymentUrl(
        @Header("channel") channel: String?,
        @Query("email") email: String?,
        @Query("amount") amount: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?,
        @Query("paymentMethodDetails") paymentMethodDetails: String?,
        @Query("paymentToken") paymentToken: String?
    ): Observable<Response<BaseResponse2<UrlResponse>>>

    /**
     * Returns a list of QuickLinkResponse.QuickLinkCategory. cacheMaxAge is last and defaults to
     * null, so it can be left off positionally.
     */
    @GET("api/v1.0/quicklink/links")
    fun getQuickLinks(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("plan") plan: String?, @Header("Cache-Control") cacheMaxAge: String? = null
    ): Observable<Response<BaseResponse2<List<QuickLinkResponse.QuickLinkCategory>>>>

    /**
     * Both parameters are non-null Strings, so Kotlin callers cannot omit either query.
     */
    @GET("api/v1.0/legaldocument/tnc")
    fun getPDPAUrl(
        @Query("category")
        category: String,
        @Query("msisdn")
        msisdn: String
    ): Observable<Response<BaseResponse2<PdpaResponseBody>>>

    /**
     * The Int voucherTransactionID is written into the path, so 105 yields
     * api/v2.1/deal/voucher/105/status.
     */
    @GET("api/v2.1/deal/voucher/{voucherTransactionID}/status")
    fun getClaimRewardStatus(
        @Path("voucherTransactionID") voucherTransactionID: Int,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<ClaimRewardStatusResponse>>>

    /**
     * getDownloadedDeals and getRedeemDeals differ only in the last path segment, and both return
     * a bare list of DealsResponse.Deal.
     */
    @GET("api/v2.1/deal/voucher/download")
    fun getDownloadedDeals(
        @Query("msisdn") msisdn: String?,@Query("accountNumber") accountNumber: String?
    ): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>>

    /**
     * clearCache is a non-null Int query and is always sent. getDealsHistory below takes the same
     * four values in the same order on the history path.
     */
    @GET("api/v1.0/rewards/deal/claimed")
    fun getClaimedDeals(
        @Query("accountNumber") accountNumber: String?,
        @Query("clearCache") clearCache: Int,@Query("msisdn")
        msisdn: String?,@Query("plan")plan: String?
    ): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>>

    @GET("api/v1.0/rewards/deal/history")
    fun getDealsHistory(
        @Query("accountNumber") accountNumber: String?,
        @Query("clearCache") clearCache: Int,@Query("msisdn")
        msisdn: String?,@Query("plan")plan: String?
    ): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>>

    /**
     * Unlike the other deal reads, ratePlanId and clearCache travel as headers here, with the Int
     * written as decimal text. lastSyncDatetime is a non-null Long and is always sent, while the
     * three version strings are dropped when null.
     */
    @GET("api/v2.1/deal")
    fun getDeals(
        @Header("ratePlanId") ratePlanId: String?,
        @Header("clearCache") clearCache: Int,
        @Query("plan") plan: String?, @Query("msisdn") msisdn: String?,
        @Query("dealversion") dealVersion: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("categoryversion") categoryVersion: String?,
        @Query("featureversion") featureVersion: String?,
          @Query("lastsyncdatetime") lastSyncDatetime: Long
    ): Observable<Response<BaseResponse2<DealsResponse>>>

    /**
     * dealId fills the {dealId} segment, and the other three values are optional queries.
     */
    @GET("api/v2.1/deal/{dealId}")
    fun getDealDetails(
        @Path("dealId") dealId: Int,
        @Query("accountNumber") accountNumber: String?,@Query("msisdn")
        msisdn: String?,@Query("plan")plan: String?
    ): Observable<Response<BaseResponse2<DealDetails>>>

    @GET("api/v2.1/deal/voucher/redeem")
    fun getRedeemDeals(
        @Query("msisdn") msisdn: String?,@Query("accountNumber") accountNumber: String?
    ): Observable<Response<BaseResponse2<List<DealsResponse.Deal>>>>

    /**
     * This POST sends no body, so the deal is identified only by the path value, and
     * DealTransaction carries the outcome.
     */
    @POST("api/v2.1/deal/voucher/download/{dealId}")
    fun postDownloadDeal(
        @Path("dealId") dealId: Int,
        @Query("plan") plan: String?, @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNumber: String?
    ): Observable<Response<BaseResponse2<DealTransaction>>>

    @POST("api/v2.1/deal/voucher/redeem/{id}")
    fun postRedeemVoucher(
        @Path("id") transactionId: Int,
        @Query("plan") plan: String?,
        @Query("msisdn") msisdn: String?,
        @Query("accountNumber") accountNumber: String?
    ): Observable<Response<BaseResponse2<DealTransaction>>>

    /**
     * The single-sign-on URL of a feature page for the signed-in customer and contract, as
     * getShopSSOUrl gives it for the shop.
     */
    @GET("api/v1.0/urlredirection/feature/url")
    fun getFeatureUrl(
        @Query("customerId") customerId: String?, @Query("contractId") contractId: String?,
        @Query("featureurl") featureUrl: String?, @Header("isdidrequired") isDidRequired: Boolean,
        @Header("mainmsisdn") mainmsisdn: String?, @Query("nickname") nickname: String?,
        @Query("email") email: String?, @Query("rateplanId") rateplanId: String?
    ): Observable<Response<BaseResponse2<String>>>

    /**
     * account and mainmsisdn are headers while msisdn is a query. isDidRequired is a non-null
     * Boolean header, always sent as true or false. brand and plan come last with fixed defaults,
     * so a Kotlin call that stops after email still sends both.
     */
    @GET("api/v1.0/shop/ssourl")
    fun getShopSSOUrl(
        @Header("account") account: String?, @Query("msisdn") msisdn: String?,
        @Query("featureurl") featureUrl: String?, @Header("isdidrequired") isDidRequired: Boolean, @Header("mainmsisdn") mainmsisdn: String?, @Query(
            "nickname"
        ) nickname: String?, @Query("email") email: String?, @Query("brand") brand: String? = "maxis", @Query("plan") plan: String? = "postpaid"
    ): Observable<Response<BaseResponse2<String>>>

    /**
     * plan travels as a header here, whereas most other calls send plan as a query.
     */
    @GET("api/v2.0/shop/subscription")
    fun getLifestyleSubscription(@Header("plan") plan: String?, @Query("msisdn") msisdn: String?): Observable<Response<BaseResponse2<LifestyleSubscriptionResponse>>>

    /**
     * getESimActivation and initiateESimActivation take the same four queries in the same order.
     * They differ only by the /activation path suffix and by the response model.
     */
    @GET("api/v1.0/registration/esim")
    fun getESimActivation(
        @Query("accountNumber") accountNo: String?, @Query("msisdn") msisdn: String?, @Query(
            "deviceId"
        ) deviceId: String?, @Query("eSimRegId") eSimRegId: String?
    ): Observable<Response<BaseResponse2<ESimActivationsResponse>>>

    @GET("api/v1.0/registration/esim/activation")
    fun initiateESimActivation(
        @Query("accountNumber") accountNo: String?, @Query("msisdn") msisdn: String?, @Query(
            "deviceId"
        ) deviceId: String?, @Query("eSimRegId") eSimRegId: String?
    ): Observable<Response<BaseResponse2<ESimActivationResponse>>>

    /**
     * isEncrypted is a non-null Boolean and is always sent; the identifiers are optional queries
     * dropped when null.
     */
    @GET("api/v1.0/registration/tracker")
    fun getTrackAcquisitionOrder(
        @Query("idType") idType: String?, @Query("idLast6Value") idLast6Value: String?, @Query(
            "orderId"
        ) orderId: String?, @Query("deviceId") deviceId: String?, @Query("isEncrypted") isEncrypted: Boolean,
        @Query("orderType") orderType: String?
    ): Observable<Response<BaseResponse2<ESimActivationOrderResponse>>>

    /**
     * Shares its path with validateTAC, which POSTs to it. This GET carries no body and returns
     * only a String payload.
     */
    @GET("api/v1.0/registration/esim/tac")
    fun requestTAC(@Query("accountNumber") accountNo: String?, @Query("msisdn") msisdn: String?): Observable<Response<BaseResponse2<String>>>

    /**
     * The TacVerification object goes in the POST body, while account and msisdn stay in the query
     * string as in requestTAC.
     */
    @POST("api/v1.0/registration/esim/tac")
    fun validateTAC(
        @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?,
        @Body tacVerification: TacVerification
    ): Observable<Response<BaseResponse2<ESimVerifyTacResponse>>>

    /**
     * Uses POST because the list of SimService is sent as the request body, serialized by the
     * configured converter. isSupplementary and clearCache are non-null, so both are always sent.
     */
    @POST("api/v1.0/registration/esim/siminfo")
    fun getSimInfos(
        @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?,
            @Query("isSupplementary") isSupplementary: Boolean,@Query("clearCache")
            clearCache: Int,
        @Body services: List<SimService>
    ): Observable<Response<BaseResponse2<ArrayList<SimInfo>>>>

    /**
     * A PUT on the same path that getESimActivation reads with GET. The update travels in the
     * ESimInstallationUpdateRequest body, and ESimStatus comes back.
     */
    @PUT("api/v1.0/registration/esim")
    fun updateESimActivation(
        @Query("accountNumber") accountNo: String?,
        @Query("msisdn") msisdn: String?,
        @Body requestBody: ESimInstallationUpdateRequest
    ): Observable<Response<BaseResponse2<ESimStatus>>>

    /**
     * Sends no query or header values at all, so everything the server receives is in the
     * RetryESimStatus body.
     */
    @POST("api/v1.0/registration/esim/retry")
    fun retryESimActivation(@Body retryESimStatus: RetryESimStatus): Observable<Response<BaseResponse2<RetryESimActivationResponse>>>

    /**
     * ratePlanId fills {id}. Retrofit skips a null query but rejects a null path value with an
     * IllegalArgumentException, so callers must supply one. isPrincipal is an Int flag and isPrime
     * a Boolean, and both are always sent.
     */
    @GET("api/v4.0/catalog/products/{id}")
    fun getRoamingCatalog(
        @Path("id") ratePlanId: String?,
        @Query("msisdn") msisdn: String?,@Query("type") type: String?,
            @Query("countryName") country: String?,@Query("ratePlanName")
            rateplan: String?,@Query("isPrincipal")isPrincipal: Int,@Query("isPrime")isPrime: Boolean
    ): Observable<Response<BaseResponse2<ProductCatalogsResponseData>>>

    /**
     * msisdn is non-null and cannot be omitted. cacheMaxAge comes first without a default, so
     * callers pass null explicitly to send no Cache-Control header.
     */
    @GET("api/v4.0/orderdata/roaming/booking")
    fun getRoamingBookings(@Header("Cache-Control") cacheMaxAge : String?, @Query("rateplanId") ratePlanId : String?,@Query("msisdn")
    msisdn: String): Observable<Response<BaseResponse2<List<RoamingBookingData.RoamingBooking>>>>

    /**
     * channel is last with a null default, so a Kotlin caller can pass just the two identifiers
     * and send no channel header.
     */
    @GET("api/v1.0/country")
    fun getRoamingCountries(@Query("accountNumber") accountNumber: String?,
                            @Query("msisdn") msisdn: String?,@Header("channel") channel: String? = null): Observable<Response<BaseResponse2<AllRoamingCountries>>>

    /**
     * Returns the same list model as the two order calls below, so status and order results share
     * one response type.
     */
    @POST("api/v4.0/orderdata/roaming/status")
    fun roamingStatus(@Header("channel") channel: String?,
                      @Query("msisdn") msisdn: String?,
                      @Body body : RoamingBookingData.RoamingStatusRequestBody): Observable<Response<BaseResponse2<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>>>

    /**
     * roamingOrderDataPassBatch and roamingOrderDataPass take identical arguments and body type
     * and differ only in path. Both send the account under the query key accountNo, not the
     * accountNumber key most calls here use.
     */
    @POST("api/v4.0/orderdata/batch")
    fun roamingOrderDataPassBatch(@Header("channel") channel: String?,
                                  @Query("accountNo") accountNo: String?,
                                  @Query("msisdn") msisdn: String?,
                                  @Body body : QuadOrderDataPassRequestBody)
            : Observable<Response<BaseResponse2<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>>>

    @POST("api/v4.0/orderdata/roaming/booking")
    fun roamingOrderDataPass(@Header("channel") channel: String?,
                             @Query("accountNo") accountNo: String?,
                             @Query("msisdn") msisdn: String?,
                             @Body body : QuadOrderDataPassRequestBody)
            : Observable<Response<BaseResponse2<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>>>

    /**
     * productQuotaRoamingId fills {id}, and as with getRoamingCatalog, a null path value is
     * rejected by Retrofit.
     */
    @GET("api/v4.1/data/balance/postpaid/roamingcountry/{id}")
    fun getSubscriptionRoamingCountries(
        @Path("id") productQuotaRoamingId: String?, @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<RoamingCountryResponseData>>>

    /**
     * With only customerId given, the defaults add filter=Open,Submitted, numMonth=3 and
     * source=allorder, so a one-argument Kotlin call still sends four query values.
     */
    @GET("api/v4.0/ecommerce/order")
    fun getOrders(@Query("customerId") customerId: String?,@Query("filter") filter: String? = "Open,Submitted",
                  @Query("numMonth") numMonth: Int = 3, @Query("source") source: String? = "allorder"): Observable<Response<BaseResponse2<OrdersResponse>>>

    /**
     * Looks up one order by three optional queries and returns OrderRedirection rather than the
     * OrdersResponse model of getOrders.
     */
    @GET("api/v4.0/tracker/check")
    fun checkOrder(@Query("orderId") orderId: String?,@Query("last6Digit")
    last6Digit: String?, @Query("email")email: String?): Observable<Response<BaseResponse2<OrderRedirection>>>

    /**
     * getOrderDetailRedirection and getActivityHistoryRedirection POST to the same path. The two
     * requests differ only in body type and in the extra account and msisdn queries the second one
     * sends.
     */
    @POST("api/v1.0/urlredirection/selfserve/url")
    fun getOrderDetailRedirection(@Query("customerId") customerId: String?, @Body body: OrderDetailRedirectionRequest): Observable<Response<BaseResponse2<UrlResponseData>>>

    @POST("api/v1.0/urlredirection/selfserve/url")
    fun getActivityHistoryRedirection(
        @Query("customerId") customerId: String?, @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?, @Body body: ActivityHistoryRedirectionRequest
    ): Observable<Response<BaseResponse2<UrlResponseData>>>

    /**
     * Returns a JSONObject payload, so whether it parses depends on the converter the Retrofit
     * instance is built with.
     */
    @POST("api/v5.0/so1/updateinteraction")
    fun offerClickPega(@Query("idType") idType: String?, @Query("msisdn") msisdn: String?, @Body body: PegaOfferClickRequestBody):
            Observable<Response<BaseResponse2<JSONObject>>>

    /**
     * request is an OkHttp RequestBody, which Retrofit sends as is without the converter, so the
     * caller sets both the bytes and the content type. billOptionsSubmitOrder takes a typed
     * SubmitOrder body instead.
     */
    @POST("api/v4.0/addons/createorder")
    fun billOptionsCreateOrder(
        @Header("channel") channel: String?, @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?, @Body request: RequestBody
    ): Observable<Response<BaseResponse2<CreateOrderResponseData>>>

    @POST("api/v4.0/addons/submitorder")
    fun billOptionsSubmitOrder(
        @Header("channel") channel: String?, @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?, @Body request: SubmitOrder
    ): Observable<Response<BaseResponse2<SubmitOrderResponseData>>>

    /**
     * A POST with a WhatsHotTokenRequestBody plus three optional queries, returning the token as a
     * bare String payload.
     */
    @POST("api/v2.0/whatshot/token")
    fun getWhatsHotToken(@Query("msisdn") msisdn: String?, @Query("plan") plan: String?,
                         @Query("accountNumber") accountNumber: String?, @Body requestBody: WhatsHotTokenRequestBody): Observable<Response<BaseResponse2<String>>>

    /**
     * All seven arguments are nullable, and each null one is left out, so the server sees only the
     * filters supplied.
     */
    @GET("api/v5.1/so1")
    fun getPersonalizedOffers(
        @Header("channel") channel: String?,
        @Query("msisdn") msisdn: String?,
        @Query("idType") idType: String?,
        @Query("uuid") uuid: String?,
        @Query("showRebate") showRebate: String?,
        @Query("category") category: String?,
        @Query("plan") plan: String?
    ): Observable<Response<BaseResponse2<PersonalizedOfferResponse>>>

    /**
     * Needs only msisdn, and the payload parses into QuotaSharingDetailQuad.
     */
    @GET("api/v4.0/data/quotasharing")
    fun getDataPool(@Query("msisdn") msisdn: String?): Observable<Response<BaseResponse2<QuotaSharingDetailQuad>>>

    /**
     * The cookie header is supplied by the caller for this call, and null omits it.
     */
    @PUT("api/v1.0/users/subscription/name")
    fun updateNickname(
        @Header("cookie") cookie: String?,
        @Query("msisdn") msisdn: String?,
        @Body parameter: EditNickNameRequestBody
    ): Observable<Response<BaseResponse2<Any>>>

    /**
     * The annotation holds an absolute URL, which Retrofit uses in place of the base URL, so this
     * call always reaches that fixed host. brand comes before msisdn here, the reverse of
     * getHotlinkServices, and has no default.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/services")
    fun getServices(
        @Query("brand") brand: String?,
        @Query("msisdn") msisdn: String?
    ): Observable<Response<BaseResponse2<ServicesResponse>>>

    /**
     * platform is a header and the MiraRedirectionUrlRequestBody goes in the POST body. The result
     * is the same UrlResponseData returned by the urlredirection GET calls.
     */
    @POST("api/v1.0/urlredirection/mira/url")
    fun getMiraRedirectionUrl(
        @Header("platform") platform: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("msisdn") msisdn: String?,
        @Body miraRedirectionUrlRequestBody: MiraRedirectionUrlRequestBody
    ): Observable<Response<BaseResponse2<UrlResponseData>>>
    /**
     * POSTs a ManualInstallEmailRequest under the esim registration path with msisdn as the only
     * query; the payload is typed Any.
     */
    @POST("api/v1.0/registration/esim/request")
    fun sendManualInstallEmail(
        @Query("msisdn") msisdn: String?,
        @Body manualInstallEmailRequest: ManualInstallEmailRequest
    ): Observable<Response<BaseResponse2<Any>>>
}
