/*
 * Uploads a document through the repository and reports the outcome in uploadResponse, as loading
 * followed by success, error or exception, posted from a viewModelScope coroutine. Retry and
 * refresh share uploadTrigger and differ only by the value sent, 2 or 1, so an observer must
 * compare the event with retryValue and refreshValue.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.EventLiveData
import com.albelio.maxis.faceid.models.Resource
import com.albelio.maxis.faceid.model.request.DocUploadRequest
import com.albelio.maxis.faceid.model.response.DocUploadResponse
import com.albelio.maxis.faceid.network.FaceIDApiRepository
import kotlinx.coroutines.launch

class DocUploadViewModel : ViewModel() {
	// Event values sent through uploadTrigger
	val refreshValue = 1
	val retryValue = 2
	val indexTrigger = EventLiveData<Any>()
	val uploadTrigger = EventLiveData<Any>()
	val uploadResponse = MutableLiveData<Resource<DocUploadResponse>>()
	
	fun uploadDocument(request: DocUploadRequest) {
		viewModelScope.launch {
			uploadResponse.postValue(Resource.loading(null))
			try {
				FaceIDApiRepository.docProcessorUpload(request).also {
					if (it.isSuccessful) uploadResponse.postValue(Resource.success(it.body()))
					else uploadResponse.postValue(Resource.error(it, null))
				}
			} catch (e: Exception) {
				uploadResponse.postValue(Resource.exception(e))
			}
		}
	}
	
	fun triggerRetry() {
		uploadTrigger.setEventValue(retryValue)
	}
	
	fun triggerRefresh() {
		uploadTrigger.setEventValue(refreshValue)
	}
	
	/**
	 * There is no range check, so any Int, including a negative one, is forwarded as is.
	 */
	fun triggerIndex(documentIndex: Int) {
		indexTrigger.setEventValue(documentIndex)
	}
}
