/*
 * Thin null-tolerant front for the FirebaseCrashlytics instance, which is obtained once when the
 * object initializes.
 */
package app.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    fun logKeyValue(key: String, value: String?) {
        if (value != null) {
            crashlytics.log("$key: $value")
        } else {
            // A null value logs the bare word "null" and drops the key.
            crashlytics.log("null")
        }
    }
    fun recordException(e: Exception?) {
        if (e != null) {
            crashlytics.recordException(e)
        }
    }
    fun recordThrowable(e: Throwable?) {
        if (e != null) {
            crashlytics.recordException(e)
        }
    }
    fun setCustomKey(key: String, value: String?) {
        if (value != null) {
            crashlytics.setCustomKey(key, value)
        } else {
            // Null becomes the string "null" so the key is still set, whereas null exceptions and
            // null user IDs are ignored.
            crashlytics.setCustomKey(key, "null")
        }
    }
    fun setUserId(identifier: String?) {
        if (identifier != null) {
            crashlytics.setUserId(identifier)
        }
    }
}
