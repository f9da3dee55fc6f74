package app.image

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

class EventLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observe call throws while hasObservers() is true.
        if (hasObservers()) throw Throwable("Only one observer at a time may subscribe to a EventLiveData")
        val eventObserver =
            EventObserver<T> {
                // Null values are dropped, so only non-null events reach the observer; setValue(null)
                // follows each delivery.
                it?.let { event ->
                    observer.onChanged(event)
                    setValue(null)
                }
            }
        super.observe(owner, eventObserver)
    }

    fun setEventValue(data: T) = setValue(data)

    // Observer which passes every value on to the function
    private class EventObserver<T>(val function: (T?)->Unit): Observer<T> {
        override fun onChanged(value: T) = function.invoke(value)
    }
}
