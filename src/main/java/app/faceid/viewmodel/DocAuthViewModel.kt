/*
 * Drives two document authentication requests and exposes each one's progress as LiveData. Each
 * submit method sets status synchronously, then launches a viewModelScope coroutine. That
 * coroutine posts loading, awaits the repository, and then posts one of three results: success
 * with the body, error with the failed response, or exception with whatever was thrown. Because
 * status.value is assigned directly, the submit methods and reset must run on the main thread.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.EventLiveData
import com.albelio.maxis.faceid.models.Resource
import com.albelio.maxis.faceid.model.request.DocAuthRequest
import com.albelio.maxis.faceid.model.request.DocAuthResultRequest
import com.albelio.maxis.faceid.model.response.DocAuthResponse
import com.albelio.maxis.faceid.model.response.DocAuthResultResponse
import com.albelio.maxis.faceid.network.FaceIDApiRepository
import kotlinx.coroutines.launch

class DocAuthViewModel : ViewModel() {
	val refreshTrigger = EventLiveData<Any>()
	val retryTrigger = EventLiveData<Any>()
	
	/**
	 * Each submit moves this to its own processing state, and reset puts it back to initialized.
	 */
	val status = MutableLiveData(SessionState.initialized)
	/**
	 * Null until the first submitDocAuth call, and null again after reset.
	 */
	val docAuthResponse = MutableLiveData<Resource<DocAuthResponse>?>(null)
	val docAuthResultResponse = MutableLiveData<Resource<DocAuthResultResponse>?>(null)
	
	fun triggerRetry() {
		retryTrigger.setEventValue(1)
	}
	
	fun submitDocAuth(request: DocAuthRequest) {
		status.value = SessionState.processingDocAuth
		viewModelScope.launch {
			docAuthResponse.postValue(Resource.loading(null))
			try {
				FaceIDApiRepository.docProcessorDocAuth(request).also {
					if (it.isSuccessful) docAuthResponse.postValue(Resource.success(it.body()))
					else docAuthResponse.postValue(Resource.error(it, null))
				}
			} catch (e: Exception) {
				docAuthResponse.postValue(Resource.exception(e))
			}
		}
	}
	
	fun submitDocAuthResult(request: DocAuthResultRequest) {
		status.value = SessionState.processingDocAuthResult
		viewModelScope.launch {
			docAuthResultResponse.postValue(Resource.loading(null))
			try {
				FaceIDApiRepository.docProcessorDocAuthResult(request).also {
					if (it.isSuccessful) docAuthResultResponse.postValue(Resource.success(it.body()))
					else docAuthResultResponse.postValue(Resource.error(it, null))
				}
			} catch (e: Exception) {
				docAuthResultResponse.postValue(Resource.exception(e))
			}
		}
	}
	
	fun reset() {
		status.value = SessionState.initialized
		// These are posted rather than set, so observers see the cleared responses on a later
		// main-thread pass, after status has already changed.
		docAuthResponse.postValue(null)
		docAuthResultResponse.postValue(null)
	}
	
	fun triggerRefresh() {
		refreshTrigger.setEventValue(1)
	}
}
