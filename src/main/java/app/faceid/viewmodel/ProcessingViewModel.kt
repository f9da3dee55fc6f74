/*
 * Sets busy to true before firing the trigger event, so observers of the event already see busy.
 */
package app.faceid.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.image.EventLiveData

class ProcessingViewModel : ViewModel() {
    val triggerEvent = EventLiveData<Any>()
    val busy = MutableLiveData(false)

    fun startProcessing() {
        busy.value = true
        triggerEvent.setEventValue(1)
    }
}
