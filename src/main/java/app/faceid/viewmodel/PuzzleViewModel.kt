/*
 * Fetches a puzzle for a record and document type and publishes its state in puzzleResponse.
 * Unlike the other view models here, the refresh event is sent inside fetchPuzzle itself, before
 * the coroutine is launched, so refresh observers are notified on every fetch.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.EventLiveData
import com.albelio.maxis.faceid.models.Resource
import com.albelio.maxis.faceid.model.response.PuzzleResponse
import com.albelio.maxis.faceid.network.FaceIDApiRepository
import kotlinx.coroutines.launch

class PuzzleViewModel : ViewModel() {
	val refreshTrigger = EventLiveData<Any>()
	val puzzleResponse = MutableLiveData<Resource<PuzzleResponse>>()
	
	fun fetchPuzzle(recordId: String, docType: String) {
		refreshTrigger.setEventValue(1)
		viewModelScope.launch {
			puzzleResponse.postValue(Resource.loading(null))
			try {
				FaceIDApiRepository.puzzle(recordId, docType).also {
					if (it.isSuccessful) puzzleResponse.postValue(Resource.success(it.body()))
					else puzzleResponse.postValue(Resource.error(it, null))
				}
			} catch (e: Exception) {
				puzzleResponse.postValue(Resource.exception(e))
			}
		}
	}
}
