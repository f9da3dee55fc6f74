/*
 * Holds trigger data parsed from JSON and stored in CacheStorage under its own key. getInstance
 * loads from storage only while the in-memory copy is null. save writes to storage and then
 * replaces that copy.
 */
package app.widget

import cache.CacheStorage
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TriggerCache {

    companion object {
        private var instance: TriggerCache? = null

        // Returns the in-memory instance, loading it from storage on first access.
        fun getInstance(): TriggerCache? {
            if (instance == null) instance = loadFromStore()
            return instance
        }

        private fun loadFromStore(): TriggerCache? {
            return CacheStorage.getInstance()?.load("LANRALIA_TRIGGER_CACHE", TriggerCache::class.java)
        }
    }

    @Expose
    @SerializedName("flow_id")
    var flowId: String? = null
        private set

    @Expose
    @SerializedName("customer_id")
    var customerId: String? = null
        private set

    @Expose
    @SerializedName("payload")
    var payload: String? = null
        private set

    @Expose
    @SerializedName("display_rate")
    var displayRate: Int? = null
        private set

    /**
     * Stays false when the stored JSON omits hide_widget, because Gson keeps the initializer value
     * from the no-argument constructor.
     */
    @Expose
    @SerializedName("hide_widget")
    var hideWidget: Boolean = false
        private set

    @Expose
    @SerializedName("hide_widget_type")
    var hideWidgetType: List<String>? = null
        private set

    fun save() {
        CacheStorage.getInstance()?.save("LANRALIA_TRIGGER_CACHE", this)
        instance = this
    }
}
