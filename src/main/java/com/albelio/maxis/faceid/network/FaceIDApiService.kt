/*
 * Declares the HTTP endpoints as Retrofit suspend functions whose paths resolve against the base
 * URL of the client that creates the service. The four POST calls send their request object as the
 * body through the client's converter, while the GET calls put every argument into query
 * parameters. fetchSession and session both hit the same session path and differ only in the query
 * parameters they send.
 */
package com.albelio.maxis.faceid.network

import com.albelio.maxis.faceid.model.FetchSessionResponse
import com.albelio.maxis.faceid.model.request.DocAuthRequest
import com.albelio.maxis.faceid.model.request.DocAuthResultRequest
import com.albelio.maxis.faceid.model.request.DocProcessorRequest
import com.albelio.maxis.faceid.model.request.DocUploadRequest
import com.albelio.maxis.faceid.model.request.RecognitionRequest
import com.albelio.maxis.faceid.model.response.BaseResponse
import com.albelio.maxis.faceid.model.response.DocAuthResponse
import com.albelio.maxis.faceid.model.response.DocAuthResultResponse
import com.albelio.maxis.faceid.model.response.DocProcessorResponse
import com.albelio.maxis.faceid.model.response.DocUploadResponse
import com.albelio.maxis.faceid.model.response.PuzzleResponse
import com.albelio.maxis.faceid.model.response.RecognitionResponse
import com.albelio.maxis.faceid.model.response.SessionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FaceIDApiService {
    @POST("docprocessor")
    suspend fun docProcessor(
        @Body request: DocProcessorRequest
    ): Response<DocProcessorResponse>
    @POST("docprocessor/docauth")
    suspend fun docProcessorDocAuth(
        @Body request: DocAuthRequest
    ): Response<DocAuthResponse>
    @POST("docprocessor/docauthresult")
    suspend fun docProcessorDocAuthResult(
        @Body request: DocAuthResultRequest
    ): Response<DocAuthResultResponse>
    @POST("docprocessor/upload")
    suspend fun docProcessorUpload(
        @Body request: DocUploadRequest
    ): Response<DocUploadResponse>
    /**
     * recordId is sent under the name transactionId. The Kotlin defaults here apply only when a
     * caller omits them, and the repository never supplies them.
     */
    @GET("session")
    suspend fun fetchSession(
        @Query("transactionId") recordId: String,
        @Query("action") action: String = "validateToken",
        @Query("paths") path: String = "new"
    ): Response<BaseResponse<FetchSessionResponse>>
    @GET("puzzle")
    suspend fun puzzle(
        @Query("recordId") recordId: String,
        @Query("docType") docType: String
    ): Response<PuzzleResponse>
    @POST("recognition")
    suspend fun recognition(
        @Body request: RecognitionRequest
    ): Response<RecognitionResponse>
    /**
     * Retrofit drops null query values and writes booleans and ints as text. For docType=A,
     * channelId=B, retryNo=1, the other nullables null and isDigId=false, the URL becomes
     * session?docType=A&channelId=B&retryNo=1&isDigId=false&paths=new.
     */
    @GET("session")
    suspend fun session(
        @Query("docType") docType: String,
        @Query("channelId") channelId: String,
        @Query("callbackUrl") callbackUrl: String? = null,
        @Query("retryNo") retryNo: Int,
        @Query("inputDocumentId") inputDocumentId: String? = null,
        @Query("language") language: String? = null,
        @Query("msisdn") msisdn: String? = null,
        @Query("isDigId") isDigId: Boolean = false,
        @Query("paths") path: String? = "new"
    ): Response<SessionResponse>
}
