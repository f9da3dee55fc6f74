/*
 * Holds the state of a document scan screen. startOrRetry either returns from ERROR to START with
 * a retry event, or sets processing and fires a start event. processDocument calls
 * FaceIDApiRepository on viewModelScope and publishes loading, then a success, error or exception
 * result.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.EventLiveData
import com.albelio.maxis.faceid.model.request.DocProcessorRequest
import com.albelio.maxis.faceid.model.response.DocProcessorResponse
import com.albelio.maxis.faceid.network.FaceIDApiRepository
import kotlinx.coroutines.launch
import com.albelio.maxis.faceid.models.Resource
import com.albelio.maxis.faceid.models.ScanStep

class DocProcessorViewModel : ViewModel() {
    val startEvent = EventLiveData<Any>()
    val retryEvent = EventLiveData<Any>()

    val processing = MutableLiveData(false)
    val result = MutableLiveData<Resource<DocProcessorResponse?>?>(null)
    val state = MutableLiveData(ScanStep.START)

    fun startOrRetry() {
        // Only ERROR leads to a retry; every other state, LOADING included, fires a new start
        // event.
        if (state.value == ScanStep.ERROR) {
            retryEvent.setEventValue(1)
            state.postValue(ScanStep.START)
        } else {
            processing.value = true
            startEvent.setEventValue(1)
        }
    }

    fun processDocument(request: DocProcessorRequest) {
        viewModelScope.launch {
            state.postValue(ScanStep.LOADING)
            result.postValue(Resource.loading(null))
            // A non-successful HTTP response becomes an error result holding the raw response, and
            // a thrown exception becomes an exception result, so a failed call still ends the
            // loading result.
            try {
                val response = FaceIDApiRepository.docProcessor(request)
                if (response.isSuccessful) {
                    result.postValue(Resource.success(response.body()))
                } else {
                    result.postValue(Resource.error(response, null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.exception(e))
            }
        }
    }
}
