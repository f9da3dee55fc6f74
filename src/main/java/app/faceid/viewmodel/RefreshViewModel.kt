/*
 * Carries one refresh event, and triggerRefresh sends the constant 1 to observers.
 */
package app.faceid.viewmodel

import androidx.lifecycle.ViewModel
import app.image.EventLiveData

class RefreshViewModel : ViewModel() {
	val refreshTrigger = EventLiveData<Any>()
	
	fun triggerRefresh() {
		refreshTrigger.setEventValue(1)
	}
}
