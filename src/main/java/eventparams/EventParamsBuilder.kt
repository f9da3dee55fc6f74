package eventparams

import android.os.Bundle

/**
 * Collects the string parameters of one analytics event; [build] gives them as the Bundle that
 * the analytics SDK takes. A key put twice keeps the later value.
 */
class EventParamsBuilder {

    private val bundle = Bundle()

    fun put(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun build(): Bundle = Bundle(bundle)
}
