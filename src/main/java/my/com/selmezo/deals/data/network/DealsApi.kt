/*
 * Declares the deal service's HTTP endpoints for Retrofit, which builds the implementation at
 * runtime. Each call returns an RxJava Single of a Retrofit Response wrapping an ApiResponse
 * model. Because the Response is wrapped, a non-2xx status arrives as a normal emission that the
 * caller must check, and only transport or parse failures reach onError. Every path starts with
 * the caller-supplied channel name. Query keys are sent exactly as spelled, so the two POSTs send
 * accountnumber while the GETs send accountNumber.
 */
package my.com.selmezo.deals.data.network

import io.reactivex.Single
import my.com.selmezo.deals.data.model.ApiResponse
import my.com.selmezo.deals.data.model.DealDetails
import my.com.selmezo.deals.data.model.DealTransaction
import my.com.selmezo.deals.data.model.Deals
import my.com.selmezo.deals.data.model.DownloadedDeal
import my.com.selmezo.deals.data.model.RewardsPoints
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nothing goes over the network until the returned Single is subscribed, and each subscription
 * issues its own request.
 */
interface DealsApi {

    /**
     * The Int clearCache header and the Long lastSyncDatetime query are sent as decimal text. The
     * three version strings are passed through unchanged.
     */
    @GET("{channelName}/api/v2.1/deal")
    @Headers("Content-Type: application/json")
    fun getDeals(
        @Header("ratePlanId") ratePlanId: String,
        @Header("plan") plan: String,
        @Header("languageId") languageId: String,
        @Header("accesstoken") accessToken: String,
        @Header("clearCache") clearCache: Int,
        @Path("channelName") channelName: String,
        @Query("dealversion") dealVersion: String,
        @Query("msisdn") msisdn: String,
        @Query("accountNumber") accountNumber: String,
        @Query("categoryversion") categoryVersion: String,
        @Query("featureversion") featureVersion: String,
        @Query("lastsyncdatetime") lastSyncDatetime: Long
    ): Single<Response<ApiResponse<Deals>>>

    /**
     * The Int dealId fills the path segment, so deal 42 requests {channelName}/api/v2.1/deal/42.
     */
    @GET("{channelName}/api/v2.1/deal/{dealId}")
    @Headers("Content-Type: application/json")
    fun getDealDetails(
        @Header("ratePlanId") ratePlanId: String,
        @Header("plan") plan: String,
        @Header("languageId") languageId: String,
        @Header("accesstoken") accessToken: String,
        @Path("channelName") channelName: String,
        @Path("dealId") dealId: Int,
        @Query("msisdn") msisdn: String,
        @Query("accountNumber") accountNumber: String
    ): Single<Response<ApiResponse<DealDetails>>>

    /**
     * Unlike the other calls, this one authenticates with a header named token rather than
     * accesstoken. It sends no plan, msisdn or accountNumber, and yields the nested
     * Deals.Personalized type.
     */
    @GET("{channelName}/api/v2.1/deal/personalized")
    @Headers("Content-Type: application/json")
    fun getPersonalizedDeals(
        @Header("ratePlanId") ratePlanId: String,
        @Header("languageId") languageId: String,
        @Path("channelName") channelName: String,
        @Header("token") token: String
    ): Single<Response<ApiResponse<Deals.Personalized>>>

    /**
     * The POST carries no body: the transaction is named only by the path id, and the subscriber
     * is identified by the query keys.
     */
    @POST("{channelName}/api/v2.1/voucher/redeem/{transactionId}")
    @Headers("Content-Type: application/json")
    fun postRedeemVoucher(
        @Header("ratePlanId") ratePlanId: String,
        @Header("plan") plan: String,
        @Header("languageId") languageId: String,
        @Header("accesstoken") accessToken: String,
        @Path("channelName") channelName: String,
        @Path("transactionId") transactionId: Int,
        @Query("msisdn") msisdn: String,
        @Query("accountnumber") accountNumber: String
    ): Single<Response<ApiResponse<DealTransaction>>>


    /**
     * Yields the same List<DownloadedDeal> shape as the downloaded history, so callers tell the
     * two apart only by which method they called.
     */
    @GET("{channelName}/api/v2.1/history/redeemed")
    @Headers("Content-Type: application/json")
    fun getHistoryDeals(
        @Header("ratePlanId") ratePlanId: String,
        @Header("plan") plan: String,
        @Path("channelName") channelName: String,
        @Header("languageId") languageId: String,
        @Header("accesstoken") accessToken: String,
        @Query("msisdn") msisdn: String,
        @Query("accountNumber") accountNumber: String
    ): Single<Response<ApiResponse<List<DownloadedDeal>>>>

    /**
     * The parameter order differs from the redeemed call, so positional call sites must not be
     * copied between the two.
     */
    @GET("{channelName}/api/v2.1/history/downloaded")
    @Headers("Content-Type: application/json")
    fun getDownloadedDeals(
        @Header("ratePlanId") ratePlanId: String,
        @Header("plan") plan: String,
        @Header("languageId") languageId: String,
        @Path("channelName") channelName: String,
        @Header("accesstoken") accessToken: String,
        @Query("msisdn") msisdn: String,
        @Query("accountNumber") accountNumber: String
    ): Single<Response<ApiResponse<List<DownloadedDeal>>>>

    /**
     * This is the only v1.0 path here, and the only call that sends a groupid header.
     */
    @GET("{channelName}/api/v1.0/points")
    @Headers("Content-Type: application/json")
    fun getRewardsPoints(
        @Header("ratePlanId") ratePlanId: String,
        @Header("plan") plan: String,
        @Header("languageId") languageId: String,
        @Header("groupid") groupId: String,
        @Header("accesstoken") accessToken: String,
        @Path("channelName") channelName: String,
        @Query("msisdn") msisdn: String,
        @Query("accountNumber") accountNumber: String
    ): Single<Response<ApiResponse<RewardsPoints>>>

    /**
     * The caller's downloadPath picks the voucher action segment. Retrofit percent-encodes it, so
     * a value containing a slash becomes %2F and does not add a path level.
     */
    @POST("{channelName}/api/v2.1/voucher/{downloadPath}/{dealId}")
    @Headers("Content-Type: application/json")
    fun postDownloadDeal(
        @Header("ratePlanId") ratePlanId: String,
        @Header("plan") plan: String,
        @Header("languageId") languageId: String,
        @Header("accesstoken") accessToken: String,
        @Path("channelName") channelName: String,
        @Path("downloadPath") downloadPath: String,
        @Path("dealId") dealId: Int,
        @Query("msisdn") msisdn: String,
        @Query("accountnumber") accountNumber: String
    ): Single<Response<ApiResponse<DealTransaction>>>

}
