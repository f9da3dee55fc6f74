/*
 * Declares the HTTP calls a Retrofit client makes for a telecom self-care app. They cover sign-in
 * tokens, bills and payments, direct debit, web redirection links, support cases, favourites,
 * prepaid balances and top-ups, quota sharing, product catalogues, offers and roaming data passes,
 * plus one public geocoding lookup and one static JSON file. Retrofit builds the implementation at
 * runtime, and each method returns an RxJava 1 Observable that sends its request only when
 * something subscribes to it. Every annotation holds an absolute URL, so the base URL configured
 * on the Retrofit instance never affects these calls. The interface keeps no state, and
 * generateToken and refreshToken are the only calls that return TokenResponse; most other calls
 * expect the caller to pass an Authorization header value.
 */
package com.selmezo.mymaxis.lib.rest;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse;
import com.selmezo.mymaxis.lib.data.model.api.AnotherUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.BaseApiResponse;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodQuadResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetAllBillsResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLast3PaymentListResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLast3PdfFilesResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLatestLineChargesQuadResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLatestLineChargesResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetOnlinePaymentUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetStatementUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetUnbilledLineChargesResponse;
import com.selmezo.mymaxis.lib.data.model.api.DeliveryAddress;
import com.selmezo.mymaxis.lib.data.model.api.Devices.DevicesSSPUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.GetQuotaSharingReponse;
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetPlanSubscriptionsResponse;
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.GetProductQuotaRoamingCountries;
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse;
import com.selmezo.mymaxis.lib.data.model.api.MainlineAccount;
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetDirectDebitUrlQuadResponse;
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetDirectDebitUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponse;
import com.selmezo.mymaxis.lib.data.model.api.ManagePaymentUrl;
import com.selmezo.mymaxis.lib.data.model.api.OrderDataPassUrl.OrderDataPassUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.QuadOrderDataPass.QuadOrderDataPassResponse;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimitQuad;
import com.selmezo.mymaxis.lib.data.model.api.SelectMainLineResponse;
import com.selmezo.mymaxis.lib.data.model.api.UnscheduledInfo;
import com.selmezo.mymaxis.lib.data.model.api.WhatsHot.WhatsHotTokenRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.favouriteService.FavouriteServiceResponse;
import com.selmezo.mymaxis.lib.data.model.api.hfa.ProductGroupResponse;
import com.selmezo.mymaxis.lib.data.model.api.hotlink.TopUpData;
import com.selmezo.mymaxis.lib.data.model.api.networkChecker.NetworkCheckerRequest;
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch;
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassenterprise.OrderDataPassEnterpriseResponse;
import com.selmezo.mymaxis.lib.data.model.api.ptp.BillingPTPRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse;
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB;
import com.selmezo.mymaxis.lib.data.model.api.reportissue.CreateCaseRequestBody;
import com.selmezo.mymaxis.lib.data.model.api.reportissue.GetCasesRequest;
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData;
import com.selmezo.mymaxis.lib.data.model.api.service.ServicesResponse;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeatureResponseV2;
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopSsoResponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.AcceptOfferReponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.Account5GFulfillmentStatus;
import com.selmezo.mymaxis.lib.data.model.api.so1.GetDeviceCommerceResponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.GetPostpaidOfferQuadResponse;
import com.selmezo.mymaxis.lib.data.model.api.so1.PegaOfferAcceptRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.PegaOfferClickRequest;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer;
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Payload;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenResponse;
import com.selmezo.mymaxis.lib.data.model.hra.PrepaidMiPassesResponse;
import com.selmezo.mymaxis.lib.data.model.hra.PrepaidRoamingCatalogResponse;
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance;
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance;
import com.selmezo.mymaxis.lib.rest.object.request.AcceptOfferQuadRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.AnnualBillSummaryRequest;
import com.selmezo.mymaxis.lib.rest.object.request.MiraRedirectionUrlRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.MobileNotificationRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.OrderDataPassEnterpriseRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.OrderDataPassUrlRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.QuadOrderDataPassRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.SSPUrlRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.UpdateBillMethodQuadRequestBody;
import com.selmezo.mymaxis.lib.rest.object.response.CaseResponse;
import com.selmezo.mymaxis.lib.rest.object.response.CasesMMBResponse;
import com.selmezo.mymaxis.lib.rest.object.response.CasesResponse;
import com.selmezo.mymaxis.lib.rest.object.response.GeneralServerResponse;
import com.selmezo.mymaxis.lib.rest.object.response.GetCampaignListResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.PdpaResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.networkChecker.FavouriteLocationsResponse;
import com.selmezo.mymaxis.lib.rest.object.response.networkChecker.GeocodingResponse;
import com.selmezo.mymaxis.lib.rest.object.response.networkChecker.OutageResponse;
import com.selmezo.mymaxis.lib.rest.object.response.roaming.GetAllCountryResponse;
import com.selmezo.mymaxis.lib.rest.object.response.safedevice.DiagnosticRedirectUrlResponse;
import com.selmezo.mymaxis.lib.rest.object.response.safedevice.DiagnosticResultResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * This interface contains and should only contain RESTful connection to the server
 */
public interface ArtemisRevampApi {

    // BSS
    @POST("https://api.telco.example:443/prod/api/v4.0/users/token")
    Observable<TokenResponse> generateToken(
            @Header("authCode") String authCode,
            @Query("clientId") String clientId,
            @Query("redirectUrl") String redirectUrl,
            @Query("brand") String brand,
            @Query("type") String type,
            @Query("languageId") String languageId);

    /**
     * Uses the same token endpoint as generateToken, but with PUT instead of POST, so the HTTP
     * method alone tells the server which operation is wanted. It sends the current Authorization
     * value and the refresh token as headers and parses the reply into the same TokenResponse
     * model. Retrofit leaves out any header or query whose argument is null rather than sending an
     * empty value, so passing a null refreshToken sends the request without that header at all.
     */
    @PUT("https://api.telco.example:443/prod/api/v4.0/users/token")
    Observable<TokenResponse> refreshToken(
            @Header("Authorization") String authorization,
            @Header("refreshToken") String refreshToken,
            @Query("languageId") String languageId,
            @Query("type") String type
    );

    /**
     * Sends both the access and refresh tokens as headers, like refreshToken, but expects only the
     * generic BaseMXLResponseObject back. As with every Observable in this interface, nothing
     * reaches the server unless the returned Observable is subscribed. A non-2xx status arrives as
     * an HttpException in onError rather than as an emitted item, so a caller that ignores errors
     * never learns that the logout failed.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/users/logout")
    Observable<BaseMXLResponseObject> logout(@Header("Authorization") String authorization,
                                             @Header("refreshToken") String refreshToken,
                                             @Query("languageId") String languageId,
                                             @Query("type") String type);

    /**
     * The primitive boolean checkfssp can never be omitted and is always sent as the text true or
     * false. msisdn and accountNumber are Strings and drop out of the query when null. The
     * Cache-Control argument is forwarded unchanged as a request header, so each caller decides
     * per call whether an HTTP cache on the OkHttp client, if one is configured, may answer
     * instead of the network.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/account")
    Observable<AccountInfoRevampResponse> getAccountInfo(@Header("Authorization") String authorization,
                                                         @Header("Cache-Control") String cacheControl,
                                                         @Header("channel") String channel,
                                                         @Query("checkfssp") boolean checkfssp,
                                                         @Query("languageId") String languageId,
                                                         @Query("msisdn") String msisdn,
                                                         @Query("accountNumber") String accountNumber);

    /**
     * Parses into the same AccountInfoRevampResponse as getAccountInfo, but hits the v2.1
     * enterprise path and sends no channel header. Because both calls share one model, any field
     * added to or renamed in that class changes how both responses are read.
     */
    @GET("https://api.telco.example:443/prod/api/v2.1/bills/enterprise/account")
    Observable<AccountInfoRevampResponse> getAccountInfoMMB(@Header("Authorization") String authorization,
                                                            @Header("Cache-Control") String cacheControl,
                                                            @Query("checkfssp") boolean checkfssp,
                                                            @Query("languageId") String languageId,
                                                            @Query("msisdn") String msisdn,
                                                            @Query("accountNumber") String accountNumber);

    /**
     * The first of three plan-subscription calls that all deserialize into
     * GetPlanSubscriptionsResponse. This one targets the v1.0 postpaid balance path and takes only
     * the token, cache directive, msisdn and language, with no channel header.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/data/balance/postpaid")
    Observable<GetPlanSubscriptionsResponse> getPlanSubscriptions(@Header("Authorization") String authorization,
                                                                  @Header("Cache-Control") String cacheControl,
                                                                  @Query("msisdn") String msisdn,
                                                                  @Query("languageId") String languageId);

    /**
     * Identical in parameters to getPlanSubscriptions, differing only in the v2.1 enterprise path.
     * A caller picks between the two by which backend path applies to the line, and both results
     * are read through the same response model.
     */
    @GET("https://api.telco.example:443/prod/api/v2.1/data/enterprise/balance/postpaid")
    Observable<GetPlanSubscriptionsResponse> getPlanSubscriptionsV2(@Header("Authorization") String authorization,
                                                                    @Header("Cache-Control") String cacheControl,
                                                                    @Query("msisdn") String msisdn,
                                                                    @Query("languageId") String languageId);

    /**
     * The v4.1 variant adds a channel header and lists languageId before msisdn. Retrofit builds
     * the query from the annotations rather than from parameter position, so argument order here
     * has no effect on the request beyond the order the pairs appear in the URL.
     */
    @GET("https://api.telco.example:443/prod/api/v4.1/data/balance/postpaid")
    Observable<GetPlanSubscriptionsResponse> getPlanSubscriptionsQuad(@Header("Authorization") String authorization,
                                                                      @Header("Cache-Control") String cacheControl,
                                                                      @Header("channel") String channel,
                                                                      @Query("languageId") String languageId,
                                                                      @Query("msisdn") String msisdn);

    /**
     * The generic return type BaseApiResponse<ArrayList<DeliveryAddress>> is kept in the method
     * signature at runtime, which lets the converter build a typed list of addresses instead of
     * raw maps. Any of name, houseno or postcode passed as null is simply left out of the query
     * string.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/contact/coveragesearch")
    Observable<BaseApiResponse<ArrayList<DeliveryAddress>>> getFiberCoverage(@Header("Authorization") String authorization,
                                                                             @Query("msisdn") String msisdn,
                                                                             @Query("languageId") String languageId,
                                                                             @Query("name") String name,
                                                                             @Query("houseno") String houseno,
                                                                             @Query("postcode") String postcode
    );

    // --- PDPA ----
    @GET("https://api.telco.example:443/prod/api/v1.0/legaldocument/tnc")
    Observable<PdpaResponseMessage> getPdpa(@Header("Authorization") String authorization,
                                            @Query("category") String category,
                                            @Query("msisdn") String msisdn,
                                            @Query("languageId") String languageId
    );

    /**
     * Takes a refId where getPdpa takes a category, and parses into the same PdpaResponseMessage,
     * so the caller can handle both replies with one code path. The source of refId is entirely up
     * to the caller; this interface only forwards it as a query value.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/legaldocument/tnc/verify")
    Observable<PdpaResponseMessage> verifyPdpa(@Header("Authorization") String authorization,
                                               @Query("refId") String refId,
                                               @Query("msisdn") String msisdn,
                                               @Query("languageId") String languageId);

    /**
     * Needs both docId and refId as query values and declares no body. For a POST without a body
     * Retrofit sends an empty request body, because OkHttp requires one for this method. A missing
     * identifier passed as null is dropped from the query rather than rejected on the client.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/legaldocument/tnc/accept")
    Observable<BaseMXLResponseObject> acceptPdpa(@Header("Authorization") String authorization,
                                                 @Query("docId") String docId,
                                                 @Query("refId") String refId,
                                                 @Query("msisdn") String msisdn,
                                                 @Query("languageId") String languageId);

    /**
     * Registers the device for notifications with a PUT whose payload is the
     * MobileNotificationRequestBody. The explicit Content-type header is matched
     * case-insensitively by Retrofit and its value replaces the media type the converter gives the
     * body; a value that cannot be parsed as a media type makes Retrofit throw when the request is
     * built.
     */
    @PUT("https://api.telco.example:443/prod/api/v1.0/notification")
    Observable<BaseMXLResponseObject> mobileNotificationRegister(@Header("Authorization") String authorization,
                                                                 @Query("msisdn") String msisdn,
                                                                 @Query("languageId") String languageId,
                                                                 @Query("userid") String userID,
                                                                 @Header("Content-type") String contentTpe,
                                                                 @Body MobileNotificationRequestBody requestBody);


    @HTTP(method = "DELETE", path = "https://api.telco.example:443/prod/api/v1.0/notification", hasBody = true)
    Observable<BaseMXLResponseObject> mobileNotificationUnregister(@Header("Authorization") String authorization,
                                                                   @Query("msisdn") String msisdn,
                                                                   @Query("languageId") String languageId,
                                                                   @Query("userid") String userID,
                                                                   @Header("Content-type") String contentTpe,
                                                                   @Body MobileNotificationRequestBody requestBody);

    //MIRA
    @POST("https://api.telco.example:443/prod/api/v1.0/urlredirection/mira/url")
    public Observable<BaseUrlResponse> miraRedirectionUrl(@Header("Authorization") String authorization,
                                                          @Header("platform") String platform,
                                                          @Query("msisdn") String msisdn,
                                                          @Query("accountNumber") String accountNumber,
                                                          @Query("languageId") String languageId,
                                                          @Body MiraRedirectionUrlRequestBody requestBody);

    /**
     * One of the few calls that sends no Authorization header. returnUrl is passed as an ordinary
     * query value, so Retrofit percent-encodes reserved characters in it; a caller must not
     * pre-encode it or it will be encoded twice.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/activation/url")
    Observable<BaseUrlResponse> getWifiInBoxUrl(@Query("languageId") String languageId,
                                                @Query("returnUrl") String returnUrl);

    /**
     * clearCache is a primitive int, so it is always present in the query, for example 0 becomes
     * clearCache=0; it cannot be left out the way the String parameters can. date is sent exactly
     * as given, so its format is the caller's responsibility.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/methods")
    Observable<GetBillsMethodQuadResponse> getBillMethodQuad(@Header("Authorization") String authorization,
                                                             @Header("channel") String channel,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("languageId") String languageId,
                                                             @Query("clearCache") int clearCache,
                                                             @Query("date") String date,
                                                             @Query("accountNumber") String accountNumber
    );

    /**
     * Writes the preferred bill method with a PUT whose payload is
     * UpdateBillMethodQuadRequestBody, while the account and line stay in the query. It uses the
     * same channel header as getBillMethodQuad, so a caller normally reads and writes with
     * matching channel values.
     */
    @PUT("https://api.telco.example:443/prod/api/v4.0/bills/methods/prefer")
    Observable<BaseMXLResponseObject> updateBillMethodQuad(@Header("Authorization") String authorization,
                                                           @Header("channel") String channel,
                                                           @Query("msisdn") String msisdn,
                                                           @Query("languageId") String languageId,
                                                           @Query("accountNumber") String accountNumber,
                                                           @Body UpdateBillMethodQuadRequestBody requestBody
    );

    //ECOMMERCE
    @GET("https://api.telco.example:443/prod/api/v3.0/ecommerce/billpayment/url")
    Observable<GetOnlinePaymentUrlResponse> getOnlinePaymentQuadUrl(@Header("Authorization") String authorization,
                                                                    @Header("channel") String channel,
                                                                    @Query("languageId") String languageId,
                                                                    @Query("email") String email_to,
                                                                    @Query("amount") String amount,
                                                                    @Query("accountNumber") String accountNumber,
                                                                    @Query("msisdn") String msisdn
    );

    @POST("https://api.telco.example:443/prod/api/v3.0/ecommerce/subscribedirectdebit")
    Observable<BaseMXLResponseObject> enablePayDirectDebit(@Header("Authorization") String authorization,
                                                           @Header("channel") String channel,
                                                           @Query("languageId") String languageId,
                                                           @Query("txnId") String txnId,
                                                           @Query("accountNumber") String accountNumber
    );

    /**
     * Adds a mode query on top of the usual account, line, language and email values, and returns
     * the quad-specific GetDirectDebitUrlQuadResponse rather than the v1.0
     * GetDirectDebitUrlResponse used by getManageDirectDebitURL.
     */
    @GET("https://api.telco.example:443/prod/api/v3.0/directdebit/url")
    Observable<GetDirectDebitUrlQuadResponse> getManageDirectDebitURLQuad(@Header("Authorization") String authorization,
                                                                          @Header("channel") String channel,
                                                                          @Query("msisdn") String msisdn,
                                                                          @Query("languageId") String languageId,
                                                                          @Query("email") String email_to,
                                                                          @Query("mode") String mode,
                                                                          @Query("accountNumber") String accountNumber
    );

    @HTTP(method = "DELETE", path = "https://api.telco.example:443/prod/api/v3.0/directdebit", hasBody = false)
    Observable<GetManageDirectDebitStatusResponse> deleteDirectDebitSubscription(@Header("Authorization") String authorization,
                                                                                 @Header("channel") String channel,
                                                                                 @Query("msisdn") String msisdn,
                                                                                 @Query("languageId") String languageId,
                                                                                 @Query("accountNumber") String accountNumber
    );

    /**
     * Reads the current direct-debit state as GetManageDirectDebitStatusResponse, with the same
     * headers and query as deleteDirectDebitSubscription but using GET, so the two share a path
     * and differ only by method.
     */
    @GET("https://api.telco.example:443/prod/api/v3.0/directdebit")
    Observable<GetManageDirectDebitStatusResponse> getManageDirectDebitStatus(@Header("Authorization") String authorization,
                                                                              @Header("channel") String channel,
                                                                              @Query("msisdn") String msisdn,
                                                                              @Query("languageId") String languageId,
                                                                              @Query("accountNumber") String accountNumber);

    //PTP URLRedirection
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/ptp/url")
    Observable<BaseUrlResponse> getPTPUrl(@Header("Authorization") String authorization,
                                          @Query("languageId") String languageId,
                                          @Query("msisdn") String msisdn,
                                          @Query("accountNumber") String accountNumber
    );

    /**
     * The v1.0 payment-link call has no channel header but adds returnUrl, unlike the v3.0 quad
     * variant. amount is a String and is sent verbatim: a caller passing "12.50" produces
     * amount=12.50, so any rounding or formatting has to happen before the call.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/ecommerce/billpayment/url")
    Observable<GetOnlinePaymentUrlResponse> getOnlinePaymentUrl(@Header("Authorization") String authorization,
                                                                @Query("msisdn") String msisdn,
                                                                @Query("languageId") String languageId,
                                                                @Query("email") String email_to,
                                                                @Query("amount") String amount,
                                                                @Query("accountNumber") String accountNumber,
                                                                @Query("returnUrl") String returnUrl
    );

    /**
     * The v1.0 direct-debit link call has no channel header and no mode, and parses into
     * GetDirectDebitUrlResponse. A caller switching to the quad variant must also switch response
     * models.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/directdebit/url")
    Observable<GetDirectDebitUrlResponse> getManageDirectDebitURL(@Header("Authorization") String authorization,
                                                                  @Query("msisdn") String msisdn,
                                                                  @Query("languageId") String languageId,
                                                                  @Query("email") String email_to,
                                                                  @Query("accountNumber") String accountNumber);

    /**
     * Returns GeneralServerResponse<ManagePaymentUrl>; the type argument survives in the method
     * signature so the converter can fill the nested payload with a typed object.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/ecommerce/telcopay/managecard/url")
    Observable<GeneralServerResponse<ManagePaymentUrl>> manageCard(@Header("Authorization") String authorization,
                                                                   @Query("msisdn") String msisdn,
                                                                   @Query("languageId") String languageId,
                                                                   @Query("email") String email_to
    );

    /**
     * Same parameters and response type as manageCard; only the path version differs, v3.0 instead
     * of v1.0. Code that handles one reply can handle the other unchanged.
     */
    @GET("https://api.telco.example:443/prod/api/v3.0/ecommerce/telcopay/managecard/url")
    Observable<GeneralServerResponse<ManagePaymentUrl>> manageCardQuad(@Header("Authorization") String authorization,
                                                                       @Query("msisdn") String msisdn,
                                                                       @Query("languageId") String languageId,
                                                                       @Query("email") String email_to
    );

    //5G REDIRECTION URL
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/5gfulfillment/url")
    Observable<BaseUrlResponse> get5GRedirectionUrl(@Header("Authorization") String authorization,
                                                    @Header("channel") String channel,
                                                    @Query("msisdn") String msisdn,
                                                    @Query("languageId") String languageId,
                                                    @Query("accountNumber") String accountNumber,
                                                    @Query("plan") String plan,
                                                    @Query("type") String type);

    /**
     * A GET on the commerce redirection path that the commerce POST methods below also use; only
     * the HTTP method and the absent body set it apart. nickname is percent-encoded by Retrofit,
     * so a value such as My Line is sent as My%20Line.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/commerce/url")
    Observable<BaseUrlResponse> fiveGUpgradeUrl(@Header("Authorization") String authorization,
                                                @Header("channel") String channel,
                                                @Query("languageId") String languageId,
                                                @Query("accountNumber") String accountNumber,
                                                @Query("msisdn") String msisdn,
                                                @Query("brand") String brand,
                                                @Query("nickname") String nickname,
                                                @Query("urlType") String urlType);

    /**
     * Follows the pattern shared by most self-serve redirection calls: token header, language,
     * line and account in the query, and a BaseUrlResponse carrying the link back.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/homevas/url")
    Observable<BaseUrlResponse> getHomeAddOnsUrl(@Header("Authorization") String authorization,
                                                 @Query("languageId") String languageId,
                                                 @Query("msisdn") String msisdn,
                                                 @Query("accountNumber") String accountNumber
    );

    /**
     * Same shape as the other self-serve link calls, but with msisdn and accountNumber listed
     * before languageId. Retrofit keys each value by its annotation name, so the order only
     * affects where the pairs sit in the query string.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/activityhistory/url")
    Observable<BaseUrlResponse> activityHistoryRedirectionUrl(@Header("Authorization") String authorization,
                                                              @Query("msisdn") String msisdn,
                                                              @Query("accountNumber") String accountNumber,
                                                              @Query("languageId") String languageId
    );

    /**
     * Identical in inputs and response to activityHistoryRedirectionUrl; only the self-serve path
     * segment differs. A wrong path would still parse into BaseUrlResponse, so a mix-up would
     * surface only as the wrong page.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/billingaddress/url")
    Observable<BaseUrlResponse> billingAddressRedirectionUrl(@Header("Authorization") String authorization,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("accountNumber") String accountNumber,
                                                             @Query("languageId") String languageId
    );

    /**
     * Sends only line and language, with no account number, unlike most redirection calls. Compare
     * annualBillSummary, which requests the summary by email through a POST with a request body
     * instead of returning a link.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/statements/url")
    Observable<BaseUrlResponse> getAnnualStatementUrl(@Header("Authorization") String authorization,
                                                      @Query("msisdn") String msisdn,
                                                      @Query("languageId") String languageId);

    /**
     * Posts an AnnualBillSummaryRequest on the v4.0 bills path and expects only the generic
     * BaseMXLResponseObject. The outcome is whatever status that object carries, since no content
     * comes back.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/bills/statements/summary/email")
    Observable<BaseMXLResponseObject> annualBillSummary(@Header("Authorization") String authorization,
                                                        @Header("channel") String channel,
                                                        @Query("msisdn") String msisdn,
                                                        @Query("languageId") String languageId,
                                                        @Body AnnualBillSummaryRequest requestBody);

    /**
     * Adds a channel header, unlike the older self-serve link calls, and lists accountNumber
     * before msisdn. Both values drop out of the query when passed as null.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/creditlimit/url")
    Observable<BaseUrlResponse> getCreditLimitUrl(@Header("Authorization") String authorization,
                                                  @Header("channel") String channel,
                                                  @Query("languageId") String languageId,
                                                  @Query("accountNumber") String accountNumber,
                                                  @Query("msisdn") String msisdn
    );

    /**
     * Has the same parameter shape as getCreditLimitUrl, differing only in the path segment, and
     * returns a BaseUrlResponse that carries the link.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/dcb/url")
    Observable<BaseUrlResponse> getDigitalSpendLimitUrl(@Header("Authorization") String authorization,
                                                        @Header("channel") String channel,
                                                        @Query("languageId") String languageId,
                                                        @Query("accountNumber") String accountNumber,
                                                        @Query("msisdn") String msisdn);

    /**
     * getValueAddedServicesUrl and getValueAddedServicesUrlV2 have identical signatures and
     * response types, so the compiler cannot catch a call to the wrong one; only the last path
     * segment separates them.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/vas/url")
    Observable<BaseUrlResponse> getValueAddedServicesUrl(@Header("Authorization") String authorization,
                                                         @Header("channel") String channel,
                                                         @Query("languageId") String languageId,
                                                         @Query("msisdn") String msisdn,
                                                         @Query("accountNumber") String accountNumber);

    /**
     * The second value-added-services link, with exactly the same inputs as
     * getValueAddedServicesUrl but a different path segment.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/vas2/url")
    Observable<BaseUrlResponse> getValueAddedServicesUrlV2(@Header("Authorization") String authorization,
                                                           @Header("channel") String channel,
                                                           @Query("languageId") String languageId,
                                                           @Query("msisdn") String msisdn,
                                                           @Query("accountNumber") String accountNumber);

    /**
     * Has no channel header, unlike the value-added-services links, and returns a BaseUrlResponse
     * for the connect-plan page.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/oneconnect/url")
    Observable<BaseUrlResponse> getConnectPlanUrl(@Header("Authorization") String authorization,
                                                  @Query("languageId") String languageId,
                                                  @Query("msisdn") String msisdn,
                                                  @Query("accountNumber") String accountNumber);

    /**
     * Sends only token, line and language to the users redirection path rather than the self-serve
     * one, and returns the link as BaseUrlResponse.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/users/redirection/service")
    Observable<BaseUrlResponse> getServiceUrl(@Header("Authorization") String authorization,
                                              @Query("msisdn") String msisdn,
                                              @Query("languageId") String languageId);

    // MMB
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/device/url")
    Observable<DevicesSSPUrlResponse> getDeviceUrl(@Header("Authorization") String authorization,
                                                   @Query("languageId") String languageId,
                                                   @Query("accountNumber") String accountNumber,
                                                   @Query("msisdn") String msisdn);

    /**
     * Same shape as getOrderListUrl, differing only in the self-serve path segment that selects
     * the contract details page.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/contractdetails/url")
    Observable<BaseUrlResponse> getContractDetailsUrl(@Header("Authorization") String authorization,
                                                      @Query("languageId") String languageId,
                                                      @Query("msisdn") String msisdn,
                                                      @Query("accountNumber") String accountNumber);

    /**
     * Returns the wrapped list of strings from the calendar endpoint. stateName, calendarType and
     * source are plain query values that are omitted when null, so the caller controls the filter
     * entirely through which arguments it supplies.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/calendar")
    Observable<BaseApiResponse<ArrayList<String>>> getHolidays(@Header("Authorization") String authorization,
                                                               @Query("msisdn") String msisdn,
                                                               @Query("languageId") String languageId,
                                                               @Query("stateName") String stateName,
                                                               @Query("calendarType") String calendarType,
                                                               @Query("source") String source);

    /**
     * isSupplementary is a boxed Boolean: null leaves it out of the query, while true or false are
     * sent as those words. This lets a caller express "not stated" as well as yes and no.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/profile/url")
    Observable<BaseUrlResponse> getContactDetailsUrl(@Header("Authorization") String authorization,
                                                     @Query("msisdn") String msisdn,
                                                     @Query("languageId") String languageId,
                                                     @Query("isSupplementary") Boolean isSupplementary);

    /**
     * Same inputs and response as getContractDetailsUrl; only the path segment differs.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/orders/url")
    Observable<BaseUrlResponse> getOrderListUrl(@Header("Authorization") String authorization,
                                                @Query("languageId") String languageId,
                                                @Query("msisdn") String msisdn,
                                                @Query("accountNumber") String accountNumber);


    /**
     * numMonth is a primitive int and is always sent, for example 3 gives numMonth=3, while
     * searchText and caseStatus drop out when null. The Java name caseStatus maps to the query key
     * status.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/case")
    public Observable<BaseApiResponse<CasesResponse>> getCase(@Header("Authorization") String authorization,
                                                              @Query("msisdn") String msisdn,
                                                              @Query("accountNumber") String accountNumber,
                                                              @Query("languageId") String languageId,
                                                              @Query("numMonth") int numMonth,
                                                              @Query("searchText") String searchText,
                                                              @Query("status") String caseStatus
    );

    /**
     * Creates a case on the v1.0 path with a CaseMMB payload, returning the same
     * BaseApiResponse<CaseResponse> wrapper as createCase so one handler can read both results.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/case")
    public Observable<BaseApiResponse<CaseResponse>> createCaseMMB(@Header("Authorization") String authorization,
                                                                   @Query("msisdn") String msisdn,
                                                                   @Query("languageId") String languageId,
                                                                   @Query("accountNumber") String accountNumber,
                                                                   @Body CaseMMB caseMMB

    );

    /**
     * A read that uses POST so the search criteria can travel as a GetCasesRequest body rather
     * than as query values. The reply is a wrapped CasesMMBResponse, a different model from the
     * CasesResponse returned by getCase.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/case/getcases")
    public Observable<BaseApiResponse<CasesMMBResponse>> getMMBCases(@Header("Authorization") String authorization,
                                                                     @Query("languageId") String languageId,
                                                                     @Query("msisdn") String msisdn,
                                                                     @Query("accountNumber")String accountNumber,
                                                                     @Body GetCasesRequest body
    );

    /**
     * Shares the v4.0 case path with getCase and differs by method: GET lists cases, POST creates
     * one from a CreateCaseRequestBody.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/case")
    public Observable<BaseApiResponse<CaseResponse>> createCase(@Header("Authorization") String authorization,
                                                                @Query("msisdn") String msisdn,
                                                                @Query("languageId") String languageId,
                                                                @Body CreateCaseRequestBody body);

    /**
     * Declared as a POST without a body, so Retrofit sends an empty body and clientId, brand and
     * action all go in the query string. The payload comes back as a plain String inside
     * BaseApiResponse.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/openam/autolink")
    Observable<BaseApiResponse<String>> getAutoLink(@Header("Authorization") String authorization,
                                                    @Query("languageId") String languageId,
                                                    @Query("clientId") String clientId,
                                                    @Query("brand") String brand,
                                                    @Query("action") String action
    );


    /**
     * Calls the public Google Maps geocoding service directly, with no Authorization header, so
     * the backend token is never sent to that host. The X-Android-Package and X-Android-Cert
     * headers let the service check a key that is restricted to an Android app. latlng carries the
     * coordinates as the service expects them, and resultType narrows which result kinds come
     * back.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Observable<GeocodingResponse> getGeocoding(@Header("X-Android-Package") String appPackage,
                                               @Header("X-Android-Cert") String appCert,
                                               @Query("key") String key,
                                               @Query("latlng") String latlng,
                                               @Query("result_type") String resultType);

    /**
     * An overload of getGeocoding on the same path that looks a place up by place_id instead of
     * coordinates. Retrofit parses each Java method separately, so the two overloads share a name
     * without conflict and are told apart by argument list at the call site.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Observable<GeocodingResponse> getGeocoding(@Header("X-Android-Package") String appPackage,
                                               @Header("X-Android-Cert") String appCert,
                                               @Query("key") String key,
                                               @Query("place_id") String place_id);

    /**
     * Lists the saved locations as a FavouriteLocationsResponse. addNewFavouriteLocation and
     * deleteFavouriteLocation use the same path with PUT and DELETE respectively.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/psm/favorite")
    public Observable<FavouriteLocationsResponse> getFavouriteLocations(@Header("Authorization") String authorization,
                                                                        @Query("msisdn") String msisdn,
                                                                        @Query("languageId") String languageId);

    /**
     * Adds a location with a PUT whose NetworkCheckerRequest body carries the location data, while
     * identity stays in the query.
     */
    @PUT("https://api.telco.example:443/prod/api/v1.0/psm/favorite")
    Observable<BaseMXLResponseObject> addNewFavouriteLocation(@Header("Authorization") String authorization,
                                                              @Query("msisdn") String msisdn,
                                                              @Query("languageId") String languageId,
                                                              @Body NetworkCheckerRequest networkCheckerRequest);

    @DELETE("https://api.telco.example:443/prod/api/v1.0/psm/favorite")
    public Observable<BaseMXLResponseObject> deleteFavouriteLocation(@Header("Authorization") String authorization,
                                                                     @Query("msisdn") String msisdn,
                                                                     @Query("languageId") String languageId,
                                                                     @Query("userFavoriteLocationId") int userFavouriteLocationId);

    // BILLS
    @GET("https://api.telco.example:443/prod/api/v3.0/bills/statements/pdf")
    @Streaming
    Observable<ResponseBody> downloadStatementPdf(@Header("Authorization") String authorization,
                                                  @Header("channel") String channel,
                                                  @Query("msisdn") String msisdn,
                                                  @Query("languageId") String languageId,
                                                  @Query("statementId") String billNumber
    );

    /**
     * Despite the name, this reads a statement reference as a GetStatementUrlResponse model from
     * the v1.0 path and takes accountNumber, whereas downloadStatementPdf streams raw bytes from
     * the v3.0 path. A caller swapping one for the other must change how it handles the result as
     * well.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/bills/statements/pdf")
    Observable<GetStatementUrlResponse> downloadStatementPdfSource1(@Header("Authorization") String authorization,
                                                                    @Header("channel") String channel,
                                                                    @Query("msisdn") String msisdn,
                                                                    @Query("languageId") String languageId,
                                                                    @Query("statementId") String statementId,
                                                                    @Query("accountNumber") String accountNumber
    );

    /**
     * The v1.0 recent-payments call has no channel header. It parses into the same
     * GetLast3PaymentListResponse as the quad variant, so both can share one display path.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/bills/payments")
    Observable<GetLast3PaymentListResponse> getLast3Payments(@Header("Authorization") String authorization,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("languageId") String languageId,
                                                             @Query("accountNumber") String accountNumber
    );

    /**
     * Adds the channel header on the v4.0 path. Its response model matches getLast3Payments, so
     * only the request differs.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/payments")
    Observable<GetLast3PaymentListResponse> getLast3PaymentsQuad(@Header("Authorization") String authorization,
                                                                 @Header("channel") String channel,
                                                                 @Query("msisdn") String msisdn,
                                                                 @Query("languageId") String languageId,
                                                                 @Query("accountNumber") String accountNumber
    );

    /**
     * Lists statements on the v1.0 path without a channel header; the v4.0 getLast3PdfFilesQuad
     * returns the same GetLast3PdfFilesResponse.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/bills/statements")
    Observable<GetLast3PdfFilesResponse> getLast3PdfFiles(@Header("Authorization") String authorization,
                                                          @Query("msisdn") String msisdn,
                                                          @Query("languageId") String languageId,
                                                          @Query("accountNumber") String accountNumber
    );

    /**
     * The v4.0 statement list adds the channel header, with inputs and response otherwise matching
     * getLast3PdfFiles.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/statements")
    Observable<GetLast3PdfFilesResponse> getLast3PdfFilesQuad(@Header("Authorization") String authorization,
                                                              @Header("channel") String channel,
                                                              @Query("msisdn") String msisdn,
                                                              @Query("languageId") String languageId,
                                                              @Query("accountNumber") String accountNumber
    );

    /**
     * Reads unbilled charges from the v1.0 path; the quad variant differs only by the channel
     * header and the v4.0 path.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/bills/linecharges/unbilled")
    Observable<GetUnbilledLineChargesResponse> getUnbilledLineCharges(@Header("Authorization") String authorization,
                                                                      @Query("msisdn") String msisdn,
                                                                      @Query("languageId") String languageId,
                                                                      @Query("accountNumber") String accountNumber
    );

    /**
     * Identical to getUnbilledLineCharges except for the channel header and path version, and
     * parses into the same response class.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/linecharges/unbilled")
    Observable<GetUnbilledLineChargesResponse> getUnbilledLineChargesQuad(@Header("Authorization") String authorization,
                                                                          @Header("channel") String channel,
                                                                          @Query("msisdn") String msisdn,
                                                                          @Query("languageId") String languageId,
                                                                          @Query("accountNumber") String accountNumber
    );

    /**
     * Returns GetLatestLineChargesQuadResponse, a different model from the v1.0
     * getLatestLineCharges, so switching between them changes the fields the caller gets back.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/linecharges/latest")
    Observable<GetLatestLineChargesQuadResponse> getLatestLineChargesQuad(@Header("Authorization") String authorization,
                                                                          @Header("channel") String channel,
                                                                          @Query("msisdn") String msisdn,
                                                                          @Query("languageId") String languageId,
                                                                          @Query("accountNumber") String accountNumber
    );


    /**
     * accountNumberList is a single String, not a collection, so the caller must join several
     * accounts into one value itself; a List would instead have produced a repeated query key. The
     * Cache-Control header is forwarded as given.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/all")
    Observable<GetAllBillsResponse> getAllBillsQuad(@Header("Authorization") String authorization,
                                                    @Header("Cache-Control") String cacheControl,
                                                    @Query("msisdn") String msisdn,
                                                    @Query("languageId") String languageId,
                                                    @Query("accountNumber") String accountNumber,
                                                    @Query("accountNumberList") String accountNumberList

    );

    /**
     * The same signature and response model as getAllBillsQuad, aimed at the v4.1 path. Only the
     * choice of method decides which server version answers.
     */
    @GET("https://api.telco.example:443/prod/api/v4.1/bills/all")
    Observable<GetAllBillsResponse> getAllBillsHotlink(@Header("Authorization") String authorization,
                                                       @Header("Cache-Control") String cacheControl,
                                                       @Query("msisdn") String msisdn,
                                                       @Query("languageId") String languageId,
                                                       @Query("accountNumber") String accountNumber,
                                                       @Query("accountNumberList") String accountNumberList
    );

    /**
     * Fetches the subscribed services with brand as an extra query filter and the caller's
     * Cache-Control directive passed straight through.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/bills/services")
    Observable<ServicesResponse> getServices(@Header("Authorization") String authorization,
                                             @Header("Cache-Control") String cacheControl,
                                             @Query("languageId") String languageId,
                                             @Query("brand") String brand,
                                             @Query("msisdn") String msisdn
    );

    /**
     * The only bills call here that takes no msisdn: the latest charges are requested by account
     * number alone, along with the token and language.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/bills/linecharges/latest")
    Observable<GetLatestLineChargesResponse> getLatestLineCharges(@Header("Authorization") String authorization,
                                                                  @Query("languageId") String languageId,
                                                                  @Query("accountNumber") String accountNumber
    );

    /**
     * plan is sent as a query value alongside line and account. The Cache-Control argument decides
     * whether a cached reply may be reused for this call.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/quicklink/links")
    Observable<QuickLinkResponse> getQuickLinks(@Header("Authorization") String authorization,
                                                @Header("Cache-Control") String cacheControl,
                                                @Query("languageId") String languageId,
                                                @Query("msisdn") String msisdn,
                                                @Query("accountNumber") String accountNumber,
                                                @Query("plan") String plan);

    /**
     * Reads the saved favourite services as a FavouriteServiceResponse. saveFavouriteServices
     * writes to the same path with PUT.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/digitalprofile/favorite")
    Observable<FavouriteServiceResponse> getFavouriteServices(@Header("Authorization") String authorization,
                                                              @Header("Cache-Control") String cacheControl,
                                                              @Query("msisdn") String msisdn,
                                                              @Query("languageId") String languageId);

    /**
     * The List parameter becomes one query pair per element, so ["a","b"] gives
     * msisdnList=a&msisdnList=b. An empty list adds no pairs at all, and a null list is omitted.
     * There is no body, so Retrofit sends an empty PUT body.
     */
    @PUT("https://api.telco.example:443/prod/api/v1.0/digitalprofile/favorite")
    Observable<BaseMXLResponseObject> saveFavouriteServices(@Header("Authorization") String authorization,
                                                            @Header("Cache-Control") String cacheControl,
                                                            @Query("msisdn") String msisdn,
                                                            @Query("languageId") String languageId,
                                                            @Query("msisdnList") List<String> msisdnList);

    /**
     * Sends a sessionId header alongside the token and puts the chosen line in a MainlineAccount
     * body. The reply is a SelectMainLineResponse rather than the generic status object most
     * writes here return.
     */
    @PUT("https://api.telco.example:443/prod/api/v1.0/openam/profile/subscriptions/mainline")
    Observable<SelectMainLineResponse> updateAccountMainline(@Header("Authorization") String authorization,
                                                             @Header("sessionId") String sessionId,
                                                             @Query("languageId") String languageId,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("clientId") String clientId,
                                                             @Body MainlineAccount requestBody
    );

    // SERVICE NICKNAME
    @PUT("https://api.telco.example:443/prod/api/v1.0/users/subscription/name")
    Observable<BaseMXLResponseObject> updateServiceNickname(@Header("Authorization") String authorization,
                                                            @Header("cookie") String cookie,
                                                            @Query("msisdn") String msisdn,
                                                            @Query("languageId") String languageId,
                                                            @Body EditNickNameRequestBody requestBody
    );

    // PREPAID
    @GET("https://api.telco.example:443/prod/api/v5.0/productgroup")
    public Observable<Response<PrepaidMiPassesResponse>> getPrepaidMiPassCatalog(@Header("Authorization") String authorization,
                                                                                 @Header("channel") String channel,
                                                                                 @Header("ratePlanId") int ratePlanId,
                                                                                 @Query("languageId") String languageId,
                                                                                 @Query("msisdn") String msisdn
    );

    /**
     * Posts a TopUpAidRequest, the nested request type from TopUpData, and gets back only a
     * generic BaseMXLResponseObject.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/topup/postaid")
    public Observable<BaseMXLResponseObject> postPrepaidTopUpAid(@Header("Authorization") String authorization,
                                                                 @Header("channel") String channel,
                                                                 @Query("msisdn") String msisdn,
                                                                 @Query("languageId") String languageId,
                                                                 @Body TopUpData.TopUpAidRequest requestBody
    );

    /**
     * ratePlanId is a primitive int header, so it is always sent as its decimal text, for example
     * 0 becomes "0", and cannot be omitted the way a null String header can. The balance arrives
     * wrapped as BaseApiResponse<DataBalance>.
     */
    @GET("https://api.telco.example:443/prod/api/v5.0/account/balance/data")
    public Observable<BaseApiResponse<DataBalance>> getPrepaidDataBalance(@Header("Authorization") String authorization,
                                                                          @Header("channel") String channel,
                                                                          @Header("ratePlanId") int ratePlanId,
                                                                          @Query("languageId") String languageId,
                                                                          @Query("msisdn") String msisdn
    );

    /**
     * Unlike getPrepaidDataBalance, this sends no ratePlanId header, and it returns the credit
     * figures wrapped as BaseApiResponse<CreditBalance>.
     */
    @GET("https://api.telco.example:443/prod/api/v5.0/account/balance/credit")
    public Observable<BaseApiResponse<CreditBalance>> getPrepaidCreditBalance(@Header("Authorization") String authorization,
                                                                              @Header("channel") String channel,
                                                                              @Query("languageId") String languageId,
                                                                              @Query("msisdn") String msisdn
    );

    /**
     * Returns the full roaming country list as a GetAllCountryResponse. The account number is
     * optional on the client, since null leaves it out of the query.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/country")
    public Observable<GetAllCountryResponse> getAllRoamingCountries(@Header("Authorization") String authorization,
                                                                    @Header("channel") String channel,
                                                                    @Query("languageId") String languageId,
                                                                    @Query("msisdn") String msisdn,
                                                                    @Query("accountNumber") String accountNumber
    );

    /**
     * amountType is forwarded as plain text to choose which set of top-up amounts comes back,
     * parsed into the nested TopUpAmountResponse.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/topup/amounts")
    public Observable<TopUpData.TopUpAmountResponse> getPrepaidTopUpAmounts(@Header("Authorization") String authorization,
                                                                            @Header("channel") String channel,
                                                                            @Query("msisdn") String msisdn,
                                                                            @Query("languageId") String languageId,
                                                                            @Query("amountType") String amountType
    );

    /**
     * On top of the token it sends clientversion, platform, clientApiKey and channel headers, any
     * of which is skipped when null. The TopUpPaymentRequest body describes the top-up, and the
     * payment link comes back as a BaseUrlResponse.
     */
    @POST("https://api.telco.example:443/prod/api/v3.0/payment/url")
    public Observable<BaseUrlResponse> postPrepaidPaymentUrl(@Header("Authorization") String authorization,
                                                             @Header("clientversion") String clientVersion,
                                                             @Header("platform") String platform,
                                                             @Header("clientApiKey") String clientApiKey,
                                                             @Header("channel") String channel,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("languageId") String languageId,
                                                             @Query("accountNumber") String accountNumber,
                                                             @Body TopUpData.TopUpPaymentRequest requestBody
    );

    /**
     * Redeems a voucher from a TopUpTicketRequest body and parses the result into the matching
     * nested TopUpTicketResponse.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/topup/voucher")
    public Observable<TopUpData.TopUpTicketResponse> postPrepaidTopUpVoucher(@Header("Authorization") String authorization,
                                                                             @Header("channel") String channel,
                                                                             @Query("msisdn") String msisdn,
                                                                             @Query("languageId") String languageId,
                                                                             @Body TopUpData.TopUpTicketRequest requestBody
    );

    /**
     * Takes only token, line and language on the users redirection path and returns the profile
     * link as a BaseUrlResponse.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/users/redirection/profile")
    Observable<BaseUrlResponse> getProfileUrl(@Header("Authorization") String authorization,
                                              @Query("msisdn") String msisdn,
                                              @Query("languageId") String languageId);

    /**
     * A POST whose SSPUrlRequestBody carries the request details, with account and line kept in
     * the query.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/fibre/url")
    Observable<BaseUrlResponse> getFiberSSPUrl(@Header("Authorization") String authorization,
                                               @Query("languageId") String languageId,
                                               @Query("accountNumber") String accountNumber,
                                               @Query("msisdn") String msisdn,
                                               @Body SSPUrlRequestBody requestBody);

    // QUOTA SHARING
    @GET("https://api.telco.example:443/prod/api/v1.0/data/quotasharing")
    Observable<GetQuotaSharingReponse> getQuotaSharingDetail(@Header("Authorization") String authorization,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("languageId") String languageId);

    /**
     * The v4.0 read of quota-sharing details uses the same parameters and GetQuotaSharingReponse
     * model as the v1.0 getQuotaSharingDetail.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/data/quotasharing")
    Observable<GetQuotaSharingReponse> getQuotaSharingDetailQuad(@Header("Authorization") String authorization,
                                                                 @Query("msisdn") String msisdn,
                                                                 @Query("languageId") String languageId);

    /**
     * Writes quota-sharing settings with a PUT on the v1.0 path, using the same QuotaSoftLimitQuad
     * body type as the v4.0 setter.
     */
    @PUT("https://api.telco.example:443/prod/api/v1.0/data/quotasharing")
    Observable<BaseMXLResponseObject> setQuotaSharingDetail(@Header("Authorization") String authorization,
                                                            @Query("msisdn") String msisdn,
                                                            @Query("languageId") String languageId,
                                                            @Body QuotaSoftLimitQuad quotaSoftLimitQuad
    );

    /**
     * Identical to setQuotaSharingDetail except for the v4.0 path, so one request object can be
     * sent to either version.
     */
    @PUT("https://api.telco.example:443/prod/api/v4.0/data/quotasharing")
    Observable<BaseMXLResponseObject> setQuotaSharingDetailQuad(@Header("Authorization") String authorization,
                                                                @Query("msisdn") String msisdn,
                                                                @Query("languageId") String languageId,
                                                                @Body QuotaSoftLimitQuad quotaSoftLimit
    );

    // CATALOG
    @GET("https://api.telco.example:443/prod/api/v4.1/catalog/products/{rateplanid}")
    public Observable<Response<ProductGroupResponse>> getCatalogQuadV41(@Path("rateplanid") String rateplanid,
                                                                        @Header("Authorization") String authorization,
                                                                        @Header("channel") String channel,
                                                                        @Query("msisdn") String msisdn,
                                                                        @Query("languageId") String languageId,
                                                                        @Query("type") String type,
                                                                        @Query("country") String country,
                                                                        @Query("rateplan") String rateplan,
                                                                        @Query("isPrincipal") Boolean isPrincipal,
                                                                        @Query("prime") Boolean prime
    );

    /**
     * showRebate and isMultiple are Strings, not Booleans, so whatever text the caller passes is
     * sent as is, and null leaves the flag out entirely.
     */
    @GET("https://api.telco.example:443/prod/api/v4.3/so1")
    public Observable<GetPostpaidOfferQuadResponse> getPostPaidOfferQuad(@Header("Authorization") String authorization,
                                                                         @Header("Cache-Control") String cacheControl,
                                                                         @Query("msisdn") String msisdn,
                                                                         @Query("languageId") String languageId,
                                                                         @Query("showRebate") String showRebate,
                                                                         @Query("isMultiple") String isMultiple
    );


    /**
     * Shares the v4.1 catalog path template with getCatalogQuadV41 but fills it from pid. Retrofit
     * percent-encodes the path value and throws IllegalArgumentException if it is null. Wrapping
     * the result in Response means a non-2xx status is emitted normally, with a null body and an
     * error body, instead of going to onError.
     */
    @GET("https://api.telco.example:443/prod/api/v4.1/catalog/products/{pid}")
    public Observable<Response<PrepaidRoamingCatalogResponse>> getRoamingCatalogQuadV41(@Path("pid") String pid,
                                                                                        @Header("Authorization") String authorization,
                                                                                        @Header("channel") String channel,
                                                                                        @Query("msisdn") String msisdn,
                                                                                        @Query("languageId") String languageId,
                                                                                        @Query("type") String type,
                                                                                        @Query("country") String country
    );

    /**
     * Looks countries up by offerId on the v4.1 data product path and returns the same
     * GetProductQuotaRoamingCountries model as getProductQuotaRoamingCountries.
     */
    @GET("https://api.telco.example:443/prod/api/v4.1/data/product/roamingcountry")
    public Observable<GetProductQuotaRoamingCountries> getRoamingCountries(@Header("Authorization") String authorization,
                                                                           @Query("languageId") String languageId,
                                                                           @Query("msisdn") String msisdn,
                                                                           @Query("offerId") String offerId);

    /**
     * The id is placed into the path and must not be null. Parameter order has no effect on the
     * request, so having languageId before Authorization changes only how callers must order their
     * arguments.
     */
    @GET("https://api.telco.example:443/prod/api/v4.1/data/balance/postpaid/roamingcountry/{id}")
    public Observable<GetProductQuotaRoamingCountries> getProductQuotaRoamingCountries(@Path("id") String id,
                                                                                       @Query("languageId") String languageId,
                                                                                       @Header("Authorization") String authorization,
                                                                                       @Query("msisdn") String msisdn);

    // SO1 FRAMEWORK
    @GET("https://api.telco.example:443/prod/api/v5.0/so1")
    public Observable<GetPostpaidOfferQuadResponse> getSO1ATLOffers(@Header("Authorization") String token,
                                                                    @Query("languageId") String languageId,
                                                                    @Query("idType") String idType,
                                                                    @Query("uuid") String uuid,
                                                                    @Query("msisdn") String msisdn,
                                                                    @Query("showRebate") String showRebate,
                                                                    @Query("category") String category
    );


    /**
     * commerceATLUrl, commercePegaUrl and commerceUrl all POST to the same commerce redirection
     * path with the same queries, and differ only in the declared body type. The converter
     * serializes the body according to that declared type, so the overload chosen decides the JSON
     * shape the server receives.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/urlredirection/commerce/url")
    public Observable<GetDeviceCommerceResponse> commerceATLUrl(@Header("Authorization") String authorization,
                                                                @Query("accountNumber") String accountNumber,
                                                                @Query("msisdn") String msisdn,
                                                                @Query("uuid") String uuid,
                                                                @Query("urlType") String type,
                                                                @Query("brand") String brand,
                                                                @Query("nickname") String nickname,
                                                                @Query("languageId") String languageId,
                                                                @Query("offerDetails") String offerDetails,
                                                                @Query("offerCategory") String offerCategory,
                                                                @Query("offerMedium") String offerMedium,
                                                                @Body SO1Offer requestBody
    );


    /**
     * Sends a PegaOfferAcceptRequest as the body on the shared commerce path and returns the same
     * GetDeviceCommerceResponse as the other two commerce calls.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/urlredirection/commerce/url")
    public Observable<GetDeviceCommerceResponse> commercePegaUrl(@Header("Authorization") String authorization,
                                                                 @Query("accountNumber") String accountNumber,
                                                                 @Query("msisdn") String msisdn,
                                                                 @Query("uuid") String uuid,
                                                                 @Query("urlType") String type,
                                                                 @Query("brand") String brand,
                                                                 @Query("nickname") String nickname,
                                                                 @Query("languageId") String languageId,
                                                                 @Query("offerDetails") String offerDetails,
                                                                 @Query("offerCategory") String offerCategory,
                                                                 @Query("offerMedium") String offerMedium,
                                                                 @Body PegaOfferAcceptRequest request);

    /**
     * The SO1Payload variant of the shared commerce POST. The query values, including urlType,
     * which the Java parameter calls type, are identical to the other two.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/urlredirection/commerce/url")
    public Observable<GetDeviceCommerceResponse> commerceUrl(@Header("Authorization") String authorization,
                                                             @Query("accountNumber") String accountNumber,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("uuid") String uuid,
                                                             @Query("urlType") String type,
                                                             @Query("brand") String brand,
                                                             @Query("nickname") String nickname,
                                                             @Query("languageId") String languageId,
                                                             @Query("offerDetails") String offerDetails,
                                                             @Query("offerCategory") String offerCategory,
                                                             @Query("offerMedium") String offerMedium,
                                                             @Body SO1Payload requestBody
    );

    /**
     * Accepts an offer with an AcceptOfferQuadRequestBody. The safe-device accept call uses the
     * same body type and AcceptOfferReponse model but a different path.
     */
    @POST("https://api.telco.example:443/prod/api/v4.1/so1/accept")
    public Observable<AcceptOfferReponse> acceptSO1OfferQuad(@Header("Authorization") String authorization,
                                                             @Query("languageId") String languageId,
                                                             @Query("msisdn") String msisdn,
                                                             @Body AcceptOfferQuadRequestBody requestBody
    );

    //HPP SAFE DEVICE offer accept
    @POST("https://api.telco.example:443/prod/api/v4.0/so1/safedevice/accept")
    public Observable<AcceptOfferReponse> safeDeviceAcceptSO1Offer(@Header("Authorization") String authorization,
                                                                   @Query("languageId") String languageId,
                                                                   @Query("msisdn") String msisdn,
                                                                   @Body AcceptOfferQuadRequestBody requestBody
    );


    //HPP SAFE DEVICE
    @GET("https://api.telco.example:443/prod/api/v4.0/so1/safedevice/diagnostic/url")
    public Observable<DiagnosticRedirectUrlResponse> getDiagnosticRedirectUrl(@Header("Authorization") String authorization,
                                                                              @Query("resourceType") String resourceType,
                                                                              @Query("resourceValue") String resourceValue,
                                                                              @Query("deviceSerial") String deviceSerial,
                                                                              @Query("equipmentSku") String equipmentSku,
                                                                              @Query("makeModel") String makeModel,
                                                                              @Query("msisdn") String msisdn,
                                                                              @Query("languageId") String languageId
    );


    //HPP SAFE DEVICE
    @GET("https://api.telco.example:443/prod/api/v4.0/so1/safedevice/diagnostic/result")
    public Observable<DiagnosticResultResponse> getDiagnosticResult(@Header("Authorization") String authorization,
                                                                    @Query("diagnosticKey") String diagnosticKey,
                                                                    @Query("msisdn") String msisdn,
                                                                    @Query("languageId") String languageId
    );

    /**
     * statusOnly is a String, so the caller sends the exact text it wants, and null omits it from
     * the query.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/fulfillment")
    public Observable<Account5GFulfillmentStatus> get5GFulfillment(@Header("Authorization") String authorization,
                                                                   @Query("msisdn") String msisdn,
                                                                   @Query("languageId") String languageId,
                                                                   @Query("statusOnly") String statusOnly
    );

    /**
     * Records an offer interaction by posting a PegaOfferClickRequest. idType is a query value, as
     * in getSO1ATLOffers.
     */
    @POST("https://api.telco.example:443/prod/api/v5.0/so1/updateinteraction")
    public Observable<BaseMXLResponseObject> offerClickPega(@Header("Authorization") String authorization,
                                                            @Query("languageId") String languageId,
                                                            @Query("idType") String idType,
                                                            @Query("msisdn") String msisdn,
                                                            @Body PegaOfferClickRequest pegaOfferClickRequest
    );

    // OTHERS
    @GET("https://api.telco.example:443/prod/api/v1.0/psm/check")
    Observable<OutageResponse> checkOutage(@Header("Authorization") String authorization,
                                           @Query("msisdn") String msisdn,
                                           @Query("languageId") String languageId,
                                           @Query("latitude") String latitude,
                                           @Query("longitude") String longitude);

    /**
     * Takes no parameters and no Authorization header: it fetches a static JSON document from a
     * CDN host and maps it into UnscheduledInfo. Because every request is identical, an HTTP cache
     * on the OkHttp client, if one is configured, could serve it.
     */
    @GET("https://cdn.telco.example/public/unscheduled-downtime.json")
    Observable<UnscheduledInfo> getUnscheduledDowntimeJsonFileUrl();

    /**
     * Sends clientversion, platform and plan as headers, whereas getWhatsHot sends the same kind
     * of values as query parameters. Callers must not assume the two endpoints read them from the
     * same place.
     */
    @GET("https://api.telco.example:443/prod/api/v2.0/shop")
    Observable<ShopFeatureResponseV2> getShopCategories(
            @Header("Authorization") String auth,
            @Query("msisdn") String msisdn,
            @Query("languageId") String languageId,
            @Header("clientversion") String clientVersion,
            @Header("platform") String platform,
            @Header("plan") String plan);

    /**
     * isdidrequired is a primitive int header and is always sent, for example 1 becomes "1".
     * account and mainmsisdn also travel as headers, while featureurl, brand, nickname, email and
     * plan go in the percent-encoded query.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/shop/ssourl")
    Observable<ShopSsoResponse> getShopSsoUrl(
            @Header("Authorization") String auth,
            @Query("msisdn") String msisdn,
            @Query("languageId") String languageId,
            @Header("account") String account,
            @Query("featureurl") String featureUrl,
            @Header("isdidrequired") int isDidRequired,
            @Header("mainmsisdn") String mainMsisdn,
            @Query("brand") String brand,
            @Query("nickname") String nickname,
            @Query("email") String email,
            @Query("plan") String plan
    );

    /**
     * clientversion and platform are query values here, unlike getShopCategories, and the
     * Cache-Control argument decides whether a cached banner list may be reused.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/whatshot/banners")
    Observable<GetCampaignListResponseMessage> getWhatsHot(
            @Header("Authorization") String auth,
            @Header("Cache-Control") String cacheControl,
            @Query("languageId") String languageId,
            @Query("msisdn") String msisdn,
            @Query("plan") String plan,
            @Query("clientversion") String clientVersion,
            @Query("platform") String platform);

    /**
     * Posts a WhatsHotTokenRequestBody together with plan and account queries, and reads the reply
     * into AnotherUrlResponse.
     */
    @POST("https://api.telco.example:443/prod/api/v2.0/whatshot/token")
    Observable<AnotherUrlResponse> getWhatsHotToken(
            @Header("Authorization") String auth,
            @Query("languageId") String languageId,
            @Query("msisdn") String msisdn,
            @Query("plan") String plan,
            @Query("accountNumber") String accountNumber,
            @Body WhatsHotTokenRequestBody body
    );

    // ORDER DATA PASS
    @POST("https://api.telco.example:443/prod/api/v1.0/ecommerce/mipass/telcopay/url")
    Observable<OrderDataPassUrlResponse> orderDataPassUrl(@Header("Authorization") String authorization,
                                                          @Query("msisdn") String msisdn,
                                                          @Query("languageId") String languageId,
                                                          @Query("accountNumber") String accountNumber,
                                                          @Query("amount") String amount,
                                                          @Query("email") String emailTo,
                                                          @Query("returnUrl") String returnUrl,
                                                          @Query("isPrincipal") Boolean isPrinciple,
                                                          @Query("countryName") String countryName,
                                                          @Query("isPrime") Boolean prime,
                                                          @Query("ratePlanName") String ratePlanName,
                                                          @Body OrderDataPassUrlRequestBody requestBody
    );

    /**
     * Returns Response<QuadOrderDataPassResponse>, so the caller sees the status code and error
     * body of a failed order without an HttpException. roamingOrderDataPassBooster posts to the
     * same path but returns the bare model.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/orderdata")
    Observable<Response<QuadOrderDataPassResponse>> orderDataPass(@Header("Authorization") String authorization,
                                                                  @Header("channel") String channel,
                                                                  @Query("msisdn") String msisdn,
                                                                  @Query("languageId") String languageId,
                                                                  @Body QuadOrderDataPassRequestBody requestBody
    );

    /**
     * Uses the query key accountNo rather than accountNumber, so passing the value through the
     * wrong parameter name on the server side would not be caught on the client.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/orderdata/enterprise/passpurchase")
    Observable<OrderDataPassEnterpriseResponse> orderDataPassEnterprise(@Header("Authorization") String authorization,
                                                                        @Header("channel") String channel,
                                                                        @Query("msisdn") String msisdn,
                                                                        @Query("languageId") String languageId,
                                                                        @Query("accountNo") String accountNo,
                                                                        @Body OrderDataPassEnterpriseRequestBody requestBody
    );


    /**
     * Posts a QuadOrderDataPassRequestBody to the roaming booking path with clientversion and
     * platform headers but no channel, and returns the batch response model.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/orderdata/roaming/booking")
    public Observable<OrderDataPassBatch.OrderDataPassBatchResponse> roamingBookingDataPass(@Header("Authorization") String authorization,
                                                                                           @Header("clientversion") String clientVersion,
                                                                                           @Header("platform") String platform,
                                                                                           @Query("accountNo") String accountNo,
                                                                                           @Query("msisdn") String msisdn,
                                                                                           @Query("languageId") String languageId,
                                                                                           @Body QuadOrderDataPassRequestBody requestBody
    );

    /**
     * Like roamingBookingDataPass but aimed at the batch path and with an added channel header;
     * both use the same request body and OrderDataPassBatchResponse.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/orderdata/batch")
    public Observable<OrderDataPassBatch.OrderDataPassBatchResponse> roamingOrderDataPassBatch(@Header("Authorization") String authorization,
                                                                                              @Header("channel") String channel,
                                                                                              @Header("clientversion") String clientVersion,
                                                                                              @Header("platform") String platform,
                                                                                              @Query("accountNo") String accountNo,
                                                                                              @Query("msisdn") String msisdn,
                                                                                              @Query("languageId") String languageId,
                                                                                              @Body QuadOrderDataPassRequestBody requestBody
    );

    /**
     * The Java parameter ratePlan is sent under the query key rateplanId. The cache directive
     * controls whether a cached booking list may answer.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/orderdata/roaming/booking")
    public Observable<RoamingBookingData.RoamingBookingResponse> getRoamingBookings(@Header("Authorization") String authorization,
                                                                                    @Header("Cache-Control") String cacheControl,
                                                                                    @Query("rateplanId") String ratePlan,
                                                                                    @Query("languageId") String languageId,
                                                                                    @Query("msisdn") String msisdn
    );


    /**
     * Posts a RoamingStatusRequestBody on the roaming status path and reads the result with the
     * same OrderDataPassBatchResponse used by the booking calls.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/orderdata/roaming/status")
    public Observable<OrderDataPassBatch.OrderDataPassBatchResponse> roamingStatus(@Header("Authorization") String authorization,
                                                                                   @Header("channel") String channel,
                                                                                   @Query("languageId") String languageId,
                                                                                   @Query("msisdn") String msisdn,
                                                                                   @Body RoamingBookingData.RoamingStatusRequestBody requestBody
    );

    @HTTP(path = "https://api.telco.example:443/prod/api/v4.0/orderdata/roaming/booking", method = "DELETE", hasBody = true)
    public Observable<RoamingBookingData.RoamingBookingCancelResponse> deleteRoamingBooking(@Header("Authorization") String authorization,
                                                                                            @Query("languageId") String languageId,
                                                                                            @Query("msisdn") String msisdn,
                                                                                            @Body RoamingBookingData.RoamingBookingCancelBody requestBody
    );


    /**
     * POSTs to the same order path as orderDataPass, but with clientversion and platform headers
     * instead of channel, and returns the bare QuadOrderDataPassResponse. A non-2xx status
     * therefore arrives in onError here instead of as an emitted Response.
     */
    @POST("https://api.telco.example:443/prod/api/v4.0/orderdata")
    Observable<QuadOrderDataPassResponse> roamingOrderDataPassBooster(@Header("Authorization") String authorization,
                                                                      @Header("clientversion") String clientversion,
                                                                      @Header("platform") String platform,
                                                                      @Query("msisdn") String msisdn,
                                                                      @Query("languageId") String languageId,
                                                                      @Body QuadOrderDataPassRequestBody requestBody
    );

    /**
     * Shares the v4.0 catalog path template with getRoamingProductCatalogQuad, but uses the query
     * keys country and rateplan and a Boolean isPrincipal, where that method uses countryName,
     * ratePlanName and a String isPrincipal.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/catalog/products/{rateplanid}")
    Observable<Response<ProductCatalogsResponse>> getRoamingCatalogQuad(@Path("rateplanid") String pid,
                                                                         @Header("Authorization") String authorization,
                                                                         @Query("msisdn") String msisdn,
                                                                         @Query("languageId") String languageId,
                                                                         @Query("type") String type,
                                                                         @Query("country") String country,
                                                                         @Query("rateplan") String ratePlan,
                                                                         @Query("isPrincipal") Boolean isPrinciple,
                                                                         @Query("prime") Boolean prime
    );

    /**
     * The v1.0 catalog has no path template: the rate plan goes in a rateplanid header, and the
     * country is given by both countryName and countryId, each omitted when null.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/catalog/products")
    Observable<Response<ProductCatalogsResponse>> getRoamingCatalog(@Header("Authorization") String authorization,
                                                                     @Query("msisdn") String msisdn,
                                                                     @Query("languageId") String languageId,
                                                                     @Header("rateplanid") String ratePlanID,
                                                                     @Query("type") String type,
                                                                     @Query("countryName") String countryName,
                                                                     @Query("ratePlanName") String ratePlanName,
                                                                     @Query("isPrincipal") Boolean isPrinciple,
                                                                     @Query("isPrime") Boolean prime,
                                                                     @Query("countryId") String countryId
    );

    /**
     * Matches getRoamingCatalog except for the v2.0 path and a countryCode query in place of
     * countryId. Both return Response-wrapped ProductCatalogsResponse.
     */
    @GET("https://api.telco.example:443/prod/api/v2.0/catalog/products")
    Observable<Response<ProductCatalogsResponse>> getRoamingCatalogE1(@Header("Authorization") String authorization,
                                                                      @Query("msisdn") String msisdn,
                                                                      @Query("languageId") String languageId,
                                                                      @Header("rateplanid") String ratePlanID,
                                                                      @Query("type") String type,
                                                                      @Query("countryName") String countryName,
                                                                      @Query("ratePlanName") String ratePlanName,
                                                                      @Query("isPrincipal") Boolean isPrinciple,
                                                                      @Query("isPrime") Boolean prime,
                                                                      @Query("countryCode") String countryCode
    );

    /**
     * The v2.0 form of orderDataPassUrl adds countryCode and wraps the result in Response, so HTTP
     * failures are emitted normally rather than raised as HttpException.
     */
    @POST("https://api.telco.example:443/prod/api/v2.0/ecommerce/mipass/telcopay/url")
    Observable<Response<OrderDataPassUrlResponse>> orderDataPassUrlE1(@Header("Authorization") String authorization,
                                                                      @Query("msisdn") String msisdn,
                                                                      @Query("languageId") String languageId,
                                                                      @Query("accountNumber") String accountNumber,
                                                                      @Query("amount") String amount,
                                                                      @Query("email") String emailTo,
                                                                      @Query("returnUrl") String returnUrl,
                                                                      @Query("isPrincipal") Boolean isPrinciple,
                                                                      @Query("countryName") String countryName,
                                                                      @Query("isPrime") Boolean prime,
                                                                      @Query("ratePlanName") String ratePlanName,
                                                                      @Query("countryCode") String countryCode,
                                                                      @Body OrderDataPassUrlRequestBody requestBody
    );

    /**
     * Returns the bare ProductCatalogsResponse, so non-2xx statuses go to onError. isPrincipal is
     * a String here, so the caller passes the exact text, while isPrime stays a Boolean.
     */
    @GET("https://api.telco.example:443/prod/api/v4.0/catalog/products/{rateplanid}")
    Observable<ProductCatalogsResponse> getRoamingProductCatalogQuad(@Path("rateplanid") String ratePlan,
                                                                     @Header("Authorization") String authorization,
                                                                     @Header("channel") String channel,
                                                                     @Query("msisdn") String msisdn,
                                                                     @Query("languageId") String languageId,
                                                                     @Query("type") String type,
                                                                     @Query("countryName") String countryName,
                                                                     @Query("ratePlanName") String ratePlanName,
                                                                     @Query("isPrincipal") String isPrinciple,
                                                                     @Query("isPrime") Boolean prime);

    // PTP
    @GET("https://api.telco.example:443/prod/api/v1.0/ptp")
    Observable<PTPResponse> getPTPEligibility(@Header("Authorization") String authorization,
                                              @Query("languageId") String languageId,
                                              @Query("msisdn") String msisdn,
                                              @Query("accountNumber") String accountNumber
    );

    /**
     * Shares its path with getPTPEligibility and differs by method: this POST sends a
     * BillingPTPRequestBody and reads the reply into the same PTPResponse.
     */
    @POST("https://api.telco.example:443/prod/api/v1.0/ptp")
    Observable<PTPResponse> requestPTP(@Header("Authorization") String authorization,
                                       @Query("languageId") String languageId,
                                       @Query("msisdn") String msisdn,
                                       @Query("accountNumber") String accountNumber,
                                       @Body BillingPTPRequestBody requestBody);

    /**
     * Returns the link as a plain String inside BaseApiResponse rather than as a BaseUrlResponse.
     * orderId and uuid are query values that drop out when null.
     */
    @GET("https://api.telco.example:443/prod/api/v1.0/urlredirection/roaming/order/url")
    public Observable<BaseApiResponse<String>> roamingAiaUrl(@Header("Authorization") String authorization,
                                                             @Query("languageId") String languageId,
                                                             @Query("orderId") String orderId,
                                                             @Query("msisdn") String msisdn,
                                                             @Query("accountNumber") String accountNumber,
                                                             @Query("uuid") String uuid
    );

}
