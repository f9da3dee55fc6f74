/*
 * Forwards each call unchanged to a single Retrofit service, so callers get the raw Response and
 * must check its status and body themselves. Non-2xx replies come back as Responses rather than
 * exceptions, while transport failures propagate from the suspend call. Every function must be
 * called from a coroutine.
 */
package com.albelio.maxis.faceid.network

import api.ApiClientFactory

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

object FaceIDApiRepository {
    /**
     * Built once in the object's initializer on first access and shared by every call below, so
     * all requests go through the same client configuration.
     */
    private val faceIDApiService = ApiClientFactory.createFaceIDApiService()

    suspend fun docProcessor(request: DocProcessorRequest): Response<DocProcessorResponse> =
        faceIDApiService.docProcessor(request)
    suspend fun docProcessorDocAuth(request: DocAuthRequest): Response<DocAuthResponse> =
        faceIDApiService.docProcessorDocAuth(request)
    suspend fun docProcessorDocAuthResult(request: DocAuthResultRequest): Response<DocAuthResultResponse> =
        faceIDApiService.docProcessorDocAuthResult(request)
    suspend fun docProcessorUpload(request: DocUploadRequest): Response<DocUploadResponse> =
        faceIDApiService.docProcessorUpload(request)
    /**
     * Only the record id is passed, so the service's defaults action=validateToken and paths=new
     * are always sent.
     */
    suspend fun fetchSession(recordId: String): Response<BaseResponse<FetchSessionResponse>> =
        faceIDApiService.fetchSession(recordId)
    suspend fun puzzle(recordId: String, docType: String): Response<PuzzleResponse> =
        faceIDApiService.puzzle(recordId, docType)
    suspend fun recognition(request: RecognitionRequest): Response<RecognitionResponse> =
        faceIDApiService.recognition(request)
    /**
     * Arguments are forwarded by position. The service's paths parameter is never passed, so it
     * stays at its default, and null optional values are left out of the query string.
     */
    suspend fun session(
        docType: String,
        channelId: String,
        callbackUrl: String?,
        retryNo: Int,
        inputDocumentId: String?,
        language: String?,
        msisdn: String?,
        isDigId: Boolean
    ): Response<SessionResponse> = faceIDApiService.session(
        docType,
        channelId,
        callbackUrl,
        retryNo,
        inputDocumentId,
        language,
        msisdn,
        isDigId
    )
}
