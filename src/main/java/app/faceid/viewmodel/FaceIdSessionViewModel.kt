/*
 * Creates a face ID session on the server or fetches one by record id, publishing each call's
 * state through its own LiveData. Both methods launch in viewModelScope, so a request still in
 * flight is cancelled when the ViewModel is cleared. Each posts loading first, then success with
 * the body, error with the failed response, or exception with the caught exception. The two calls
 * share no state and may run at the same time.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.EventLiveData
import com.albelio.maxis.faceid.models.Resource
import com.albelio.maxis.faceid.model.FetchSessionResponse
import com.albelio.maxis.faceid.model.response.BaseResponse
import com.albelio.maxis.faceid.model.response.SessionResponse
import com.albelio.maxis.faceid.network.FaceIDApiRepository
import kotlinx.coroutines.launch

class FaceIdSessionViewModel : ViewModel() {
	val refreshTrigger = EventLiveData<Any>()
	val retryTrigger = EventLiveData<Any>()
	private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
	val sessionResponse = MutableLiveData<Resource<SessionResponse>>()
	val fetchSessionResponse = MutableLiveData<Resource<BaseResponse<FetchSessionResponse>>>()
	
	fun fetchSession(recordId: String) {
		viewModelScope.launch {
			fetchSessionResponse.postValue(Resource.loading(null))
			try {
				FaceIDApiRepository.fetchSession(recordId).also {
					if (it.isSuccessful) fetchSessionResponse.postValue(Resource.success(it.body()))
					else fetchSessionResponse.postValue(Resource.error(it, null))
				}
			} catch (e: Exception) {
				fetchSessionResponse.postValue(Resource.exception(e))
			}
		}
	}
	
	/**
	 * Arguments reach the repository in their declared order. The defaults send null for the
	 * optional strings and false for isDigId, while retryNo has no default, so every caller must
	 * give it.
	 */
	fun createSession(
		docType: String,
		channelId: String,
		callbackUrl: String? = null,
		retryNo: Int,
		inputDocumentId: String? = null,
		language: String? = null,
		msisdn: String? = null,
		isDigId: Boolean = false
	) {
		viewModelScope.launch {
			sessionResponse.postValue(Resource.loading(null))
			try {
				FaceIDApiRepository.session(docType, channelId, callbackUrl, retryNo, inputDocumentId, language, msisdn, isDigId).also {
					if (it.isSuccessful) sessionResponse.postValue(Resource.success(it.body()))
					else sessionResponse.postValue(Resource.error(it, null))
				}
			} catch (e: Exception) {
				sessionResponse.postValue(Resource.exception(e))
			}
		}
	}
	
	fun triggerRefresh() {
		refreshTrigger.setEventValue(1)
	}
	
	fun triggerRetry() {
		retryTrigger.setEventValue(1)
	}
}
