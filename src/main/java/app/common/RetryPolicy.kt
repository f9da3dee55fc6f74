/*
 * Declares a retry contract whose awaitRetry by default returns immediately.
 */
package app.common

import kotlin.time.Duration

interface RetryPolicy {
    fun shouldRetry(): Boolean?
    fun getDelay(): Duration?
    fun getFactor(): Double?
    suspend fun awaitRetry() = Unit
}
