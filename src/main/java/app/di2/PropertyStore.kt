/*
 * Keeps string properties in a concurrent map that several threads can read and write; unknown
 * keys return null.
 */
package app.di2

import org.koin.core.Koin
import java.util.concurrent.ConcurrentHashMap

class PropertyStore(
    private val _koin: Koin,
) {
    private val values: MutableMap<String, String> = ConcurrentHashMap()

    fun getProperty(key: String): String? {
        return values[key]
    }

    fun setProperty(key: String, value: String) {
        values[key] = value
    }
}
