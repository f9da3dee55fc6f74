/*
 * Holds observable state for the document capture screen and runs its three network calls.
 * fetchSession, processDocument and createSession each launch a coroutine in viewModelScope and
 * post a loading Resource to their own LiveData. They then post success with the body, error with
 * the non-2xx response, or the caught exception. One-shot events for camera, retry and refresh are
 * raised with setEventValue(1), and the payload 1 carries no meaning. onRetryClicked branches on
 * guideState, which processDocument sets to LOADING, so the retry path depends on the step last
 * dispatched.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.image.EventLiveData

import com.albelio.maxis.faceid.model.FetchSessionResponse
import com.albelio.maxis.faceid.model.request.DocProcessorRequest
import com.albelio.maxis.faceid.model.response.BaseResponse
import com.albelio.maxis.faceid.model.response.DocProcessorResponse
import com.albelio.maxis.faceid.model.response.SessionResponse
import com.albelio.maxis.faceid.network.FaceIDApiRepository

import com.albelio.maxis.faceid.models.ScanStep

import kotlinx.coroutines.launch

import com.albelio.maxis.faceid.models.Resource

/**
 * ViewModel for document capture screen.
 */
class DocumentViewModel : ViewModel() {
    val cameraEvent = EventLiveData<Any>()
    val retryEvent = EventLiveData<Any>()
    val refreshEvent = EventLiveData<Any>()
    val loadingState = MutableLiveData<Boolean>(false)
    /**
     * Starts as null so observers can tell that no document request has been sent yet.
     */
    val docProcessorResult: MutableLiveData<Resource<DocProcessorResponse>?> = MutableLiveData(null)
    val guideState: MutableLiveData<ScanStep> = MutableLiveData(ScanStep.USER_GUIDE)

    /**
     * Created without an initial value, so its value stays null until createSession posts.
     */
    val sessionResult: MutableLiveData<Resource<SessionResponse>?> = MutableLiveData()
    val fetchSessionResult: MutableLiveData<Resource<BaseResponse<FetchSessionResponse>>?> = MutableLiveData()

    /**
     * Triggers a refresh event
     */
    fun triggerRefresh() {
        refreshEvent.setEventValue(1)
    }

    /**
     * Fetches the session for the given record id and updates state.
     */
    fun fetchSession(recordId: String) {
        viewModelScope.launch {
            // postValue works from any thread, but queued values reach observers later on the main
            // thread and may be coalesced.
            fetchSessionResult.postValue(Resource.loading(null))
            try {
                val response = FaceIDApiRepository.fetchSession(recordId)
                if (response.isSuccessful) {
                    // isSuccessful covers codes 200 to 299, and body() can still be null there,
                    // for example on 204, and is wrapped as is.
                    fetchSessionResult.postValue(Resource.success(response.body()))
                } else {
                    fetchSessionResult.postValue(Resource.error(response, null))
                }
            } catch (e: Exception) {
                fetchSessionResult.postValue(Resource.exception(e))
            }
        }
    }

    /**
     * Sends a document processor request and updates state.
     */
    fun processDocument(request: DocProcessorRequest) {
        viewModelScope.launch {
            // The guide step switches to LOADING before the request, alongside the loading
            // Resource.
            guideState.postValue(ScanStep.LOADING)
            docProcessorResult.postValue(Resource.loading(null))
            try {
                val response = FaceIDApiRepository.docProcessor(request)
                if (response.isSuccessful) {
                    docProcessorResult.postValue(Resource.success(response.body()))
                } else {
                    docProcessorResult.postValue(Resource.error(response, null))
                }
            } catch (e: Exception) {
                docProcessorResult.postValue(Resource.exception(e))
            }
        }
    }

    /**
     * Handles a retry: restarts from the error state, otherwise shows loading and fires the camera event.
     */
    fun onRetryClicked() {
        // value does not yet show a postValue still queued, such as START posted by a retry
        // moments earlier.
        if (guideState.value == ScanStep.ERROR) {
            retryEvent.setEventValue(1)
            guideState.postValue(ScanStep.START)
            return
        }

        // Direct assignment uses setValue, which LiveData allows only on the main thread, so this
        // method must be called there.
        loadingState.value = true
        cameraEvent.setEventValue(1)
    }

    /**
     * Creates a session request and updates state.
     */
    fun createSession(
        docType: String,
        channelId: String,
        callbackUrl: String? = null,
        retryNo: Int,
        inputDocumentId: String? = null,
        language: String? = null,
        msisdn: String? = null,
        isDigId: Boolean = false,
        processSilently: Boolean = false
    ) {
        viewModelScope.launch {
            // With processSilently true, no loading Resource is posted, so observers see only the
            // final success, error or exception.
            if (!processSilently) sessionResult.postValue(Resource.loading(null))
            try {
                // Arguments go to the repository positionally in this order, ending with isDigId.
                val response = FaceIDApiRepository.session(
                    docType, channelId, callbackUrl, retryNo, inputDocumentId, language, msisdn, isDigId
                )
                if (response.isSuccessful) {
                    sessionResult.postValue(Resource.success(response.body()))
                } else {
                    sessionResult.postValue(Resource.error(response, null))
                }
            } catch (e: Exception) {
                sessionResult.postValue(Resource.exception(e))
            }
        }
    }
}
