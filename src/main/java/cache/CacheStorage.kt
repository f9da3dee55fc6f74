package cache

import android.content.Context
import com.google.gson.GsonBuilder
import lanralia.sdk.LanraliaSdk

/**
 * The survey SDK's small key-value store: each cached object is kept as JSON (its @Expose fields)
 * in the SDK's own preferences file. There is none until the SDK has been set up with a context.
 */
class CacheStorage private constructor(context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    /** The object stored under key, or null when nothing (or nothing readable) is stored. */
    fun <T> load(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun save(key: String, value: Any) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    companion object {
        private const val FILE_NAME = "lanralia_cache"

        @JvmStatic
        fun getInstance(): CacheStorage? = LanraliaSdk.context?.let { CacheStorage(it.applicationContext) }
    }
}
