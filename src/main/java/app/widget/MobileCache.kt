package app.widget

import cache.CacheStorage
import lh.a_2
import lh.c_2

class MobileCache {

    companion object {
        private var instance: MobileCache? = null

        // Returns the in-memory instance, loading it from storage on first access.
        fun getInstance(): MobileCache? {
            // Only a null instance triggers a load, so a failed load is retried on every call.
            if (instance == null) instance = loadFromStore()
            return instance
        }

        private fun loadFromStore(): MobileCache? {
            // Yields null without loading when CacheStorage.getInstance() returns null.
            return CacheStorage.getInstance()?.load("LANRALIA_MOBILE_CACHE", MobileCache::class.java)
        }
    }

    @a_2
    @c_2("id")
    private var id: String? = null

    @a_2
    @c_2("app_id")
    private var appId: String? = null

    @a_2
    @c_2("access_key")
    private var accessKey: String? = null

    @a_2
    @c_2("code")
    var code: String? = null
        private set

    @a_2
    @c_2("display_rate")
    var displayRate: Int? = null
        private set

    @a_2
    @c_2("mobile_channel")
    var mobileChannel: MobileChannel? = null
        private set

    @a_2
    @c_2("node_id")
    var nodeId: String? = null
        private set

    @a_2
    @c_2("radius")
    var radius: Int? = null
        private set

    @a_2
    @c_2("display_once_delay_period")
    var displayOnceDelayPeriod: Int? = null
        private set

    @a_2
    @c_2("close_on_outside_click")
    var closeOnOutsideClick: Boolean = false
        private set

    @a_2
    @c_2("is_full_screen")
    private var isFullScreen: Boolean = true

    /**
     * Nullable unlike closeOnOutsideClick, so callers must handle null apart from false.
     */
    @a_2
    @c_2("display_once")
    var displayOnce: Boolean? = false
        private set

    fun save() {
        // The in-memory instance is replaced even when storage is unavailable and nothing was
        // written.
        CacheStorage.getInstance()?.save("LANRALIA_MOBILE_CACHE", this)
        instance = this
    }
}
