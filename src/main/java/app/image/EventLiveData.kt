package app.image

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.b0_2

class EventLiveData<T> : b0_2<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observe call throws while h() is true.
        if (h()) throw Throwable("Only one observer at a time may subscribe to a EventLiveData")
        val eventObserver =
            EventObserver<T> {
                // Null values are dropped, so only non-null events reach the observer; q(null)
                // follows each delivery.
                it?.let { event ->
                    observer.onChanged(event)
                    q(null)
                }
            }
        super.observe(owner, eventObserver)
    }

    fun setEventValue(data: T) = q(data)

    // Observer which passes every value on to the function
    private class EventObserver<T>(val function: (T?)->Unit): Observer<T> {
        override fun onChanged(value: T) = function.invoke(value)
    }
}
