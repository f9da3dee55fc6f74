/*
 * Shared navigation signals for the face ID flow: emitNext and emitRetry each push the value 1 as
 * an event, while error holds the current FaceIDError or null.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.image.EventLiveData
import com.albelio.maxis.faceid.models.FaceIDError

class FaceIdNavViewModel : ViewModel() {
    val nextEvent = EventLiveData<Any>()
    val retryEvent = EventLiveData<Any>()
    val error = MutableLiveData<FaceIDError?>(null)

    fun emitNext() {
        nextEvent.setEventValue(1)
    }

    fun emitRetry() {
        retryEvent.setEventValue(1)
    }
}
