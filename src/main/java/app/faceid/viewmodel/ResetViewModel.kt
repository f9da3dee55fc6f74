/*
 * Carries one reset event, and triggerReset sends the constant 1 to observers.
 */
package app.faceid.viewmodel

import androidx.lifecycle.ViewModel
import app.image.EventLiveData

class ResetViewModel : ViewModel() {
	val resetTrigger = EventLiveData<Any>()
	
	fun triggerReset() {
		resetTrigger.setEventValue(1)
	}
}
