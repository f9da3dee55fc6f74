/*
 * Holds widget display settings parsed from JSON and stored in CacheStorage under one key, with an
 * in-memory copy kept in the companion. getInstance reads storage only while that copy is null, so
 * a missing stored value is looked up again on each call. save writes to storage and then replaces
 * the in-memory copy. Setters are private, so values change only when deserialized.
 */
package app.widget

import cache.CacheStorage
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobileCache {

    companion object {
        /**
         * Stays null until a load returns a value or save runs.
         */
        private var instance: MobileCache? = null

        // Returns the in-memory instance, loading it from storage on first access.
        fun getInstance(): MobileCache? {
            if (instance == null) instance = loadFromStore()
            return instance
        }

        private fun loadFromStore(): MobileCache? {
            return CacheStorage.getInstance()?.load("LANRALIA_MOBILE_CACHE", MobileCache::class.java)
        }
    }

    @Expose
    @SerializedName("id")
    private var id: String? = null

    @Expose
    @SerializedName("app_id")
    private var appId: String? = null

    @Expose
    @SerializedName("access_key")
    private var accessKey: String? = null

    @Expose
    @SerializedName("code")
    var code: String? = null
        private set

    @Expose
    @SerializedName("display_rate")
    var displayRate: Int? = null
        private set

    @Expose
    @SerializedName("mobile_channel")
    var mobileChannel: MobileChannel? = null
        private set

    @Expose
    @SerializedName("node_id")
    var nodeId: String? = null
        private set

    @Expose
    @SerializedName("radius")
    var radius: Int? = null
        private set

    @Expose
    @SerializedName("display_once_delay_period")
    var displayOnceDelayPeriod: Int? = null
        private set

    /**
     * Stays false when the stored JSON lacks this key, since Gson keeps the value set by the
     * no-argument constructor.
     */
    @Expose
    @SerializedName("close_on_outside_click")
    var closeOnOutsideClick: Boolean = false
        private set

    /**
     * Private with no accessor in this class; defaults to true.
     */
    @Expose
    @SerializedName("is_full_screen")
    private var isFullScreen: Boolean = true

    @Expose
    @SerializedName("display_once")
    var displayOnce: Boolean? = false
        private set

    fun save() {
        // If CacheStorage has no instance the write is skipped, but the in-memory copy is still
        // replaced.
        CacheStorage.getInstance()?.save("LANRALIA_MOBILE_CACHE", this)
        instance = this
    }
}
