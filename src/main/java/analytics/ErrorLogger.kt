/*
 * Declares one sink that receives a Throwable to record.
 */
package analytics

interface ErrorLogger {
    fun log(e: Throwable)
}
